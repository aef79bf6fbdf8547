/*
 * Defines the English-labelled Plot menu in two passes over a global command registry reached
 * through static WmiCommand calls. loadCommands turns automatic registration off and registers one
 * WmiCommandProxy for the plot command class. It then looks up 82 named plot commands and gives
 * each a thirteen-slot resource array of labels, tooltip texts, name tokens and access words,
 * before turning registration back on. buildMenu later fills a caller's JMenu: buildPlotMenu
 * titles it and calls one builder per submenu. Each item builder fetches a proxy by name, makes a
 * JMenuItem with a fixed label and wires the command in as its action listener. A command or item
 * that cannot be obtained is skipped, so the menu holds only what the registry supplies.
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
 * Holds no fields. Every method works only through static WmiCommand calls and the JMenu passed
 * in, so an instance carries nothing from one call to the next, and each build starts from the
 * objects it creates itself.
 */
public class PlotMenuMac_en implements WmiMenuBuilder
{
    /**
     * Runs a fixed sequence: auto-registration off, base proxy created and registered, resources
     * set name by name, auto-registration back on, return true. Each named command goes through
     * the same block of lookup, null test and setResources, so adding a command means copying one
     * block with a new name and a new flag variable. A name that neither the cache nor the
     * registry knows is passed over silently, and the method goes on to the next one.
     */
    public boolean loadCommands()
    {
		// Reports to WmiWorksheet's progress channel before any command is touched, so a progress
		// trace shows this loader was entered even if a later call throws.
		WmiWorksheet.progress("loadCommands in PlotMenuMac_en.java");
		
        // Reused by all 82 blocks. Each block assigns it from the cache or the registry before
        // reading it, so a command from one block never carries into the next.
        WmiCommand command = null;
        // Raw HashMap read with get and a name key, with the result cast to WmiCommand. It is
        // created empty in this method, and each block consults it before falling back to the
        // registry lookup.
        HashMap commandCache = new HashMap();
	    // Stays false until the matching setAutoRegister(true) just before the return.
	    // Registration of the proxy built next is therefore left to the explicit registerCommand
	    // call that follows it, and every block's registration choice is made by its own flag.
	    WmiCommand.setAutoRegister(false);

// commands that don't need to be localized
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default",
                                      0, false, false, 1, 0 ,"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Only slot 9 is filled, with "default". Every named command below also has "default" in
        // slot 9, so that slot is the one value all 83 arrays in this method share. Every array
        // here has thirteen slots in the same order.
        command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
        // Explicit registration is needed here because auto-registration was switched off two
        // statements earlier.
        WmiCommand.registerCommand(command);

// commands that DO need to be localized
// commands to update:
		command = ( WmiCommand )commandCache.get( "Plot.Axes.NORMAL" );
		// Pattern for every block below. The flag starts true, standing for a command that came
		// from commandCache and must be registered again after its resources change. If the cache
		// has no entry, the proxy comes from the registry and the flag drops to false, so
		// registerCommand is skipped for it. The flags run from register0 to register81, and each
		// is read only inside its own block.
		boolean register0 = true;
		if( command == null ) {
			// Uses the one-argument getCommandProxy, unlike the builders further down, which pass
			// a second argument of true. The result may be null, and the next test guards against
			// that.
			command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL" );
			register0 = false;
		}
		// Null means neither place knew the name. The block then does nothing, so one absent name
		// cannot stop the remaining names from being loaded.
		if (command != null)
		{
			// Slot layout used throughout: slot 0 is a label with a tilde before one of its
			// letters; slot 1 is the same text a menu builder passes to setToolTipText; slot 2 is
			// a short name token; slot 5 is a longer title; slot 7 is WRITE, READ, NONE or null;
			// slot 9 is default. Here the normal axis style gets token p2axnorm.
			command.setResources( new String[] { "~Normal", "Axis style normal", "p2axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null } );
			if( register0 ) {
				// Reached only for a command taken from the cache. Registering after setResources
				// means the registry receives the command with its new strings already in place.
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.BOX" );
		boolean register1 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.BOX" );
			register1 = false;
		}
		if (command != null)
		{
			// BOX differs from BOX3D further down only in slot 2, p2axbox against p3axbox. Label,
			// tooltip text and title are identical, so the two commands are told apart only by
			// name and token.
			command.setResources( new String[] { "~Boxed", "Axis style box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null } );
			if( register1 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.FRAME" );
		boolean register2 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME" );
			register2 = false;
		}
		if (command != null)
		{
			// FRAME mirrors FRAME3D in every slot except the token, p2axfrme against p3axfrme.
			command.setResources( new String[] { "~Framed", "Axis style framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null } );
			if( register2 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.NONE" );
		boolean register3 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.NONE" );
			register3 = false;
		}
		if (command != null)
		{
			// Both NONE and NONE3D put the tilde before the o of None rather than the first
			// letter. Their tokens are p2axnone and p3axnone.
			command.setResources( new String[] { "N~one", "Axis style none", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null } );
			if( register3 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.BOX3D" );
		boolean register4 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D" );
			register4 = false;
		}
		if (command != null)
		{
			// BOX3D is the name that buildAxesBoxItem looks up. Its slot 0 without the tilde
			// equals that item's label Boxed, and slot 1 equals its tooltip Axis style box.
			command.setResources( new String[] { "~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null } );
			if( register4 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.FRAME3D" );
		boolean register5 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D" );
			register5 = false;
		}
		if (command != null)
		{
			// FRAME3D backs buildAxesFrameItem. The label Framed and tooltip Axis style framed
			// there match slots 0 and 1 here once the tilde is dropped.
			command.setResources( new String[] { "~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null } );
			if( register5 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.NONE3D" );
		boolean register6 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D" );
			register6 = false;
		}
		if (command != null)
		{
			// NONE3D backs buildAxesNoneItem. That item's label None is slot 0 with its tilde
			// removed, and its tooltip is slot 1 unchanged.
			command.setResources( new String[] { "N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null } );
			if( register6 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.NORMAL3D" );
		boolean register7 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D" );
			register7 = false;
		}
		if (command != null)
		{
			// NORMAL3D backs buildAxesNormalItem, the first entry of the Axes submenu. It is the
			// last of the eight axis-style names set here.
			command.setResources( new String[] { "~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null } );
			if( register7 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.MODE" );
		boolean register8 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.MODE" );
			register8 = false;
		}
		if (command != null)
		{
			// Axes.MODE receives only the shared default in slot 9, like the base plot command. It
			// gets no label, tooltip text or access word from this method.
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register8 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Style.PATCH" );
		boolean register9 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Style.PATCH" );
			register9 = false;
		}
		if (command != null)
		{
			// Unlike the axis styles, this label has no tilde. Slots 0 and 1 equal the literals in
			// buildStylePatchItem, Polygon with Outline and Plot style polygon with outline.
			command.setResources( new String[] { "Polygon with Outline", "Plot style polygon with outline", "p2patch", null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null } );
			if( register9 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Style.PATCHNOGRID" );
		boolean register10 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID" );
			register10 = false;
		}
		if (command != null)
		{
			// PATCHNOGRID pairs with PATCH: token p2ptchng against p2patch, and a label without
			// the outline words. buildStylePatchNoGridItem uses the same label and tooltip text.
			command.setResources( new String[] { "Polygon", "Plot style polygon", "p2ptchng", null, null, "Plot style Polygon", null, "WRITE", null, "default", null, null, null } );
			if( register10 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Style.SURFACE" );
		boolean register11 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE" );
			register11 = false;
		}
		if (command != null)
		{
			// The three surface styles carry tokens starting p3, while the two polygon styles
			// carry p2. This follows the same prefix split as the 2D and 3D axis styles above.
			command.setResources( new String[] { "Surface with Line", "Plot style surface with line", "p3patch", null, null, "Plot style Surface with Line", null, "WRITE", null, "default", null, null, null } );
			if( register11 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Style.SURFACENOGRID" );
		boolean register12 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID" );
			register12 = false;
		}
		if (command != null)
		{
			// SURFACENOGRID relates to SURFACE as PATCHNOGRID relates to PATCH: the token ends in
			// ng, and the label drops the with-line words.
			command.setResources( new String[] { "Surface", "Plot style surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null } );
			if( register12 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Style.SURFACECONTOUR" );
		boolean register13 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR" );
			register13 = false;
		}
		if (command != null)
		{
			// SURFACECONTOUR backs buildStyleSurfaceContourItem. Its token is p3ptcont, and its
			// label and tooltip text match that builder's literals.
			command.setResources( new String[] { "Surface with Contour", "Plot style surface with contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null } );
			if( register13 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Style.LINE" );
		boolean register14 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Style.LINE" );
			register14 = false;
		}
		if (command != null)
		{
			// LINE and POINT go back to tilde labels (~Line, P~oint) and p2 tokens. In the Style
			// submenu they sit between the polygon and surface entries.
			command.setResources( new String[] { "~Line", "Plot style line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null } );
			if( register14 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Style.POINT" );
		boolean register15 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Style.POINT" );
			register15 = false;
		}
		if (command != null)
		{
			// P~oint marks the second letter. Symbol.POINT further down is a separate command
			// whose label ~Point marks the first, so each Point label marks its own letter.
			command.setResources( new String[] { "P~oint", "Plot style point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null } );
			if( register15 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Gridstyle.RECTANGULAR" );
		boolean register16 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR" );
			register16 = false;
		}
		if (command != null)
		{
			// Grid style entries leave slots 1 and 2 null, so unlike the style entries they get no
			// tooltip text or token here. buildGridStyleRectangularItem sets no tooltip either.
			command.setResources( new String[] { "~Rectangular", null, null, null, null, "Gridstyle Rectangular", null, "WRITE", null, "default", null, null, null } );
			if( register16 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Gridstyle.TRIANGULAR" );
		boolean register17 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR" );
			register17 = false;
		}
		if (command != null)
		{
			// TRIANGULAR has the same shape as RECTANGULAR, with title Gridstyle Triangular and
			// the tilde on its first letter.
			command.setResources( new String[] { "~Triangular", null, null, null, null, "Gridstyle Triangular", null, "WRITE", null, "default", null, null, null } );
			if( register17 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Linestyle.SOLID" );
		boolean register18 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID" );
			register18 = false;
		}
		if (command != null)
		{
			// Line style entries share the grid style shape: label, title made of Linestyle plus a
			// word, WRITE and default. Tooltip and token slots stay null.
			command.setResources( new String[] { "~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE", null, "default", null, null, null } );
			if( register18 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Linestyle.DASH" );
		boolean register19 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH" );
			register19 = false;
		}
		if (command != null)
		{
			// D~ash marks a and D~ot below marks o, so the two entries starting with D do not
			// share a marked letter.
			command.setResources( new String[] { "D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null, "default", null, null, null } );
			if( register19 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Linestyle.DOT" );
		boolean register20 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT" );
			register20 = false;
		}
		if (command != null)
		{
			// Dot follows Dash here, but buildLineMenu lists Dot first. Order of setup in this
			// method has no effect on menu order.
			command.setResources( new String[] { "D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null, "default", null, null, null } );
			if( register20 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Linestyle.DASHDOT" );
		boolean register21 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT" );
			register21 = false;
		}
		if (command != null)
		{
			// Das~h Dot marks the h, a letter not marked by ~Solid, D~ash or D~ot. All five line
			// style labels set here mark different letters.
			command.setResources( new String[] { "Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null, "WRITE", null, "default", null, null, null } );
			if( register21 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Linestyle.DEFAULT" );
		boolean register22 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT" );
			register22 = false;
		}
		if (command != null)
		{
			// The default line style appears after the first separator in buildLineMenu. Its
			// resources have the same shape as the patterns above.
			command.setResources( new String[] { "~Default", null, null, null, null, "Linestyle Default", null, "WRITE", null, "default", null, null, null } );
			if( register22 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Symbol.BOX" );
		boolean register23 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX" );
			register23 = false;
		}
		if (command != null)
		{
			// Symbol entries follow the line style shape, with a title of Symbol plus a word.
			// Tooltip and token slots stay null, matching the Symbol builders, which set no
			// tooltips.
			command.setResources( new String[] { "~Box", null, null, null, null, "Symbol Box", null, "WRITE", null, "default", null, null, null } );
			if( register23 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Symbol.CIRCLE" );
		boolean register24 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE" );
			register24 = false;
		}
		if (command != null)
		{
			// ~Circle marks C. C~ross, next, marks r, so the two labels starting with C differ in
			// their marked letter.
			command.setResources( new String[] { "~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null, "default", null, null, null } );
			if( register24 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Symbol.CROSS" );
		boolean register25 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS" );
			register25 = false;
		}
		if (command != null)
		{
			// Across the six symbols set here the marked letters are B, C, r, m, P and e, with no
			// letter repeated.
			command.setResources( new String[] { "C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null, "default", null, null, null } );
			if( register25 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Symbol.DIAMOND" );
		boolean register26 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND" );
			register26 = false;
		}
		if (command != null)
		{
			// Dia~mond marks m, which leaves the D-words, Diamond and Default, with different
			// marked letters.
			command.setResources( new String[] { "Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE", null, "default", null, null, null } );
			if( register26 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Symbol.POINT" );
		boolean register27 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT" );
			register27 = false;
		}
		if (command != null)
		{
			// This is Symbol.POINT, a command separate from Style.POINT above, even though both
			// labels read Point.
			command.setResources( new String[] { "~Point", null, null, null, null, "Symbol Point", null, "WRITE", null, "default", null, null, null } );
			if( register27 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Symbol.DEFAULT" );
		boolean register28 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT" );
			register28 = false;
		}
		if (command != null)
		{
			// De~fault marks e, while Dia~mond marks m, so no two symbol labels share a marked
			// letter.
			command.setResources( new String[] { "De~fault", null, null, null, null, "Symbol Default", null, "WRITE", null, "default", null, null, null } );
			if( register28 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Scaling.CONSTRAINED" );
		boolean register29 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Scaling.CONSTRAINED" );
			register29 = false;
		}
		if (command != null)
		{
			// Scaling entries differ from the style and axis ones by leaving slot 7 null instead
			// of WRITE.
			command.setResources( new String[] { "~Constrained", null, null, null, null, "Scaling Constrained", null, null, null, "default", null, null, null } );
			if( register29 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Scaling.UNCONSTRAINED" );
		boolean register30 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Scaling.UNCONSTRAINED" );
			register30 = false;
		}
		if (command != null)
		{
			// UNCONSTRAINED has the same shape as CONSTRAINED, with slot 7 also null and title
			// Scaling Unconstrained.
			command.setResources( new String[] { "~Unconstrained", null, null, null, null, "Scaling Unconstrained", null, null, null, "default", null, null, null } );
			if( register30 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Animation.FIRSTFRAME" );
		boolean register31 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Animation.FIRSTFRAME" );
			register31 = false;
		}
		if (command != null)
		{
			// Frame-stepping entries set slot 7 to READ, unlike the WRITE used by style and axis
			// commands, and leave slot 5 null. Their tokens are animforw, animback, animnext and
			// animprev.
			command.setResources( new String[] { "First Frame", "First frame", "animforw", null, null, null, null, "READ", null, "default", null, null, null } );
			if( register31 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Animation.LASTFRAME" );
		boolean register32 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Animation.LASTFRAME" );
			register32 = false;
		}
		if (command != null)
		{
			// LASTFRAME has the same shape as FIRSTFRAME, with token animback. Neither has a
			// builder among the Animation items.
			command.setResources( new String[] { "Last Frame", "Last frame", "animback", null, null, null, null, "READ", null, "default", null, null, null } );
			if( register32 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Animation.NEXTFRAME" );
		boolean register33 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Animation.NEXTFRAME" );
			register33 = false;
		}
		if (command != null)
		{
			// NEXTFRAME backs buildAnimationNextFrameItem. Its label and tooltip text, Next Frame
			// and Next frame, match slots 0 and 1.
			command.setResources( new String[] { "Next Frame", "Next frame", "animnext", null, null, null, null, "READ", null, "default", null, null, null } );
			if( register33 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Animation.PREVFRAME" );
		boolean register34 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Animation.PREVFRAME" );
			register34 = false;
		}
		if (command != null)
		{
			// PREVFRAME completes the four frame-stepping entries, all READ, and none has a title
			// in slot 5.
			command.setResources( new String[] { "Previous Frame", "Previous frame", "animprev", null, null, null, null, "READ", null, "default", null, null, null } );
			if( register34 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Animation.FRAMERATE" );
		boolean register35 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Animation.FRAMERATE" );
			register35 = false;
		}
		if (command != null)
		{
			// FRAMERATE goes back to WRITE. Its label Change ~FPS marks F, and its token is
			// animrate.
			command.setResources( new String[] { "Change ~FPS", "Specify rate of animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register35 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Title.ADDTITLE" );
		boolean register36 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE" );
			register36 = false;
		}
		if (command != null)
		{
			// Title and caption entries leave slot 2 null, so they get no token, but they do fill
			// slot 5. Each backs one item in buildTitleMenu with a matching label and tooltip.
			command.setResources( new String[] { "Add Title", "Add title", null, null, null, "Add Title", null, "WRITE", null, "default", null, null, null } );
			if( register36 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Title.EDITTITLE" );
		boolean register37 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE" );
			register37 = false;
		}
		if (command != null)
		{
			// Slot 1 here is the tooltip text that buildTitleEditItem sets, Edit title, in lower
			// case after the first word.
			command.setResources( new String[] { "Edit Title", "Edit title", null, null, null, "Edit Title", null, "WRITE", null, "default", null, null, null } );
			if( register37 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Title.REMOVETITLE" );
		boolean register38 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE" );
			register38 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Remove Title", "Remove title", null, null, null, "Remove Title", null, "WRITE", null, "default", null, null, null } );
			if( register38 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Title.ADDCAPTION" );
		boolean register39 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION" );
			register39 = false;
		}
		if (command != null)
		{
			// Caption entries repeat the title shape with Caption in place of Title, and they also
			// carry WRITE.
			command.setResources( new String[] { "Add Caption", "Add caption", null, null, null, "Add Caption", null, "WRITE", null, "default", null, null, null } );
			if( register39 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Title.EDITCAPTION" );
		boolean register40 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION" );
			register40 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Edit Caption", "Edit caption", null, null, null, "Edit Caption", null, "WRITE", null, "default", null, null, null } );
			if( register40 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Title.REMOVECAPTION" );
		boolean register41 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION" );
			register41 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Remove Caption", "Remove caption", null, null, null, "Remove Caption", null, "WRITE", null, "default", null, null, null } );
			if( register41 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.LegendPosition._TOP" );
		boolean register42 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.LegendPosition._TOP" );
			register42 = false;
		}
		if (command != null)
		{
			// The four legend position entries receive only the shared default in slot 9, with no
			// label, title or access word.
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register42 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.LegendPosition._BOTTOM" );
		boolean register43 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.LegendPosition._BOTTOM" );
			register43 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register43 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.LegendPosition._LEFT" );
		boolean register44 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.LegendPosition._LEFT" );
			register44 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register44 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.LegendPosition._RIGHT" );
		boolean register45 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.LegendPosition._RIGHT" );
			register45 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register45 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.View.VIEW0" );
		boolean register46 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.View.VIEW0" );
			register46 = false;
		}
		if (command != null)
		{
			// The view and second-axis entries receive only the shared default, like the legend
			// positions above.
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register46 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.View.VIEW1" );
		boolean register47 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.View.VIEW1" );
			register47 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register47 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.View.REMOVE_SECOND_AXIS" );
		boolean register48 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.View.REMOVE_SECOND_AXIS" );
			register48 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register48 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.View.CREATE_SECOND_AXIS" );
		boolean register49 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.View.CREATE_SECOND_AXIS" );
			register49 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register49 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Light.NONE" );
		boolean register50 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Light.NONE" );
			register50 = false;
		}
		if (command != null)
		{
			// Light.NONE's label None matches the Lighting submenu item. Its title is Light off
			// rather than a repeat of the label.
			command.setResources( new String[] { "None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null } );
			if( register50 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Light.LIGHT_1" );
		boolean register51 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1" );
			register51 = false;
		}
		if (command != null)
		{
			// Each numbered light reuses its label as its slot 5 title, for example Light 1 in
			// both slots.
			command.setResources( new String[] { "Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null } );
			if( register51 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Light.LIGHT_2" );
		boolean register52 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2" );
			register52 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null } );
			if( register52 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Light.LIGHT_3" );
		boolean register53 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3" );
			register53 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null } );
			if( register53 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Light.LIGHT_4" );
		boolean register54 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4" );
			register54 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null } );
			if( register54 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Light.USER" );
		boolean register55 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Light.USER" );
			register55 = false;
		}
		if (command != null)
		{
			// USER is the only entry with NONE in slot 7. Its slot 5 is null, unlike the other
			// lighting entries.
			command.setResources( new String[] { "User", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
			if( register55 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Orient.DEFAULT_SETTINGS" );
		boolean register56 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS" );
			register56 = false;
		}
		if (command != null)
		{
			// Orientation entries carry a title in slot 5, such as Default Orientation, and WRITE.
			// Their slot 0 labels match the first four Orientation submenu items.
			command.setResources( new String[] { "Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null } );
			if( register56 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Orient.DEFAULT_ROTATION" );
		boolean register57 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION" );
			register57 = false;
		}
		if (command != null)
		{
			// Slot 0 is lower case after its first word, Default rotation, which is also the
			// literal used by buildOrientDefaultRotationItem.
			command.setResources( new String[] { "Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null } );
			if( register57 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Orient.DEFAULT_TRANSLATION" );
		boolean register58 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION" );
			register58 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null } );
			if( register58 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Orient.DEFAULT_SCALE" );
		boolean register59 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE" );
			register59 = false;
		}
		if (command != null)
		{
			// DEFAULT_SCALE is labelled Default size here and in buildOrientDefaultSizeItem, so
			// the label and the command name use different words.
			command.setResources( new String[] { "Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null } );
			if( register59 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Orient.ZERO_ROTATION" );
		boolean register60 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Orient.ZERO_ROTATION" );
			register60 = false;
		}
		if (command != null)
		{
			// ZERO_ROTATION receives only the shared default. The Orientation submenu builds no
			// item for it.
			command.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
			if( register60 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.ADD0X" );
		boolean register61 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X" );
			register61 = false;
		}
		if (command != null)
		{
			// Axis label entries share slot 5 by action: every add command says Add axis label,
			// and every edit and remove command has its own shared title. Only slots 0 and 1 tell
			// the axes apart.
			command.setResources( new String[] { "Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null } );
			if( register61 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.EDIT0X" );
		boolean register62 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X" );
			register62 = false;
		}
		if (command != null)
		{
			// The edit entries use the same tooltip phrasing as the add entries, with Edit in
			// place of Add.
			command.setResources( new String[] { "Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null } );
			if( register62 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.REMOVE0X" );
		boolean register63 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X" );
			register63 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null } );
			if( register63 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.ADD0Y" );
		boolean register64 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y" );
			register64 = false;
		}
		if (command != null)
		{
			// 0Y entries are labelled vertical, against horizontal for 0X. The rest of the array
			// is identical.
			command.setResources( new String[] { "Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null } );
			if( register64 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.EDIT0Y" );
		boolean register65 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y" );
			register65 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null } );
			if( register65 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.REMOVE0Y" );
		boolean register66 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y" );
			register66 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null } );
			if( register66 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.ADD1Y" );
		boolean register67 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y" );
			register67 = false;
		}
		if (command != null)
		{
			// 1Y entries are labelled secondary. Their slot 5 titles are the same as those of the
			// 0X and 0Y entries.
			command.setResources( new String[] { "Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null } );
			if( register67 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.EDIT1Y" );
		boolean register68 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y" );
			register68 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null } );
			if( register68 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.Labels.REMOVE1Y" );
		boolean register69 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y" );
			register69 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null } );
			if( register69 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Transform.MODE_PPROBE" );
		boolean register70 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE" );
			register70 = false;
		}
		if (command != null)
		{
			// Transform modes fill slot 2 with tokens such as pprobe and rotate but leave slot 5
			// null. ~Point Probe marks its first letter.
			command.setResources( new String[] { "~Point Probe", "Point probe", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register70 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Transform.MODE_ROTATE" );
		boolean register71 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE" );
			register71 = false;
		}
		if (command != null)
		{
			// ~Rotate marks R. The Manipulator builder uses the tilde-free label Rotate and the
			// tooltip Rotate the plot from slot 1.
			command.setResources( new String[] { "~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register71 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Transform.MODE_TRANSLATE" );
		boolean register72 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE" );
			register72 = false;
		}
		if (command != null)
		{
			// P~an marks a. Pan is the label and the tooltip in both places, and the command name
			// is MODE_TRANSLATE.
			command.setResources( new String[] { "P~an", "Pan", "translate", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register72 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Transform.MODE_SCALE" );
		boolean register73 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE" );
			register73 = false;
		}
		if (command != null)
		{
			// MODE_SCALE and MODE_SCALE_ZOOM_IN share the token scale_plus, while ZOOM_OUT uses
			// scale_minus. Only the zoom modes have Manipulator items.
			command.setResources( new String[] { "~Scale", "Scale plot axes", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register73 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
		boolean register74 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
			register74 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register74 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
		boolean register75 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
			register75 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register75 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Transform.MODE_CLICK_AND_DRAG" );
		boolean register76 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG" );
			register76 = false;
		}
		if (command != null)
		{
			// CLICK_AND_DRAG's token is clickonplot_mac. Its label ~Click and Drag and tooltip
			// Execute click and drag code match buildManipulatorClickAndDragItem.
			command.setResources( new String[] { "~Click and Drag", "Execute click and drag code", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register76 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Probe.PROBE_NONE" );
		boolean register77 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE" );
			register77 = false;
		}
		if (command != null)
		{
			// Probe entries put cursor names in slot 2: FreeCursor, ExtendedFreeCursor,
			// ExtendedSnapDataCursor and ExtendedSnapCursor for the four probe modes.
			command.setResources( new String[] { "None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register77 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Probe.PROBE_CURSOR" );
		boolean register78 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR" );
			register78 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register78 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Probe.PROBE_NEARDATUM" );
		boolean register79 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARDATUM" );
			register79 = false;
		}
		if (command != null)
		{
			// NEARDATUM is set up before NEARLINE here, but buildProbeInfoMenu adds NEARLINE
			// first. Menu order depends only on the builder calls.
			command.setResources( new String[] { "Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register79 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Probe.PROBE_NEARLINE" );
		boolean register80 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE" );
			register80 = false;
		}
		if (command != null)
		{
			command.setResources( new String[] { "Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null } );
			if( register80 ) {
				WmiCommand.registerCommand( command );
			}
		}
		command = ( WmiCommand )commandCache.get( "Plot.Axes.SET_DEFAULT_VIEW" );
		boolean register81 = true;
		if( command == null ) {
			command = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW" );
			register81 = false;
		}
		if (command != null)
		{
			// SET_DEFAULT_VIEW is the last block. Right after its closing brace, auto-registration
			// is switched back on, so every block above ran while it was off.
			command.setResources( new String[] { "Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null } );
			if( register81 ) {
				WmiCommand.registerCommand( command );
			}
		}	    WmiCommand.setAutoRegister(true);

// No path returns false. True comes back whatever the lookups found, including when every name was
// absent.
return true;
    }
                
	/**
	 * Entry point required by WmiMenuBuilder. It fills the given JMenu in place and returns
	 * nothing, and the caller owns menuShell. Each call creates new JMenu and JMenuItem objects,
	 * so a second call on the same shell would add every entry again.
	 */
	public void buildMenu(JMenu menuShell)
    {
		// All the work is delegated, so the public method keeps the interface signature while the
		// private one does the building.
		buildPlotMenu(menuShell);
    }


	/**
	 * Builds the Plot menu from sixteen submenus plus one direct item, Scaling Constrained.
	 * Separators split them into four groups: Style through Lighting; Axes, Legend, Title and
	 * scaling; Manipulator and Probe Info; Animation and Export.
	 */
	private void buildPlotMenu(JMenu menuShell)
    {
		// The title is set on the caller's shell. Each sub-builder sets the title of the fresh
		// JMenu it receives.
		menuShell.setText("Plot");
                
		// menu fields
		JMenu menuLevel1;
		// Declared for buildScalingItem's result. Submenus use menuLevel1 instead, since they are
		// always added.
		JMenuItem item;
		
		// local menu shell 1 is Plot
		

				menuLevel1 = new JMenu();
				// menu shell 2 is Style
				buildStyleMenu(menuLevel1);
				// Each submenu is added even if its builder found none of its commands, in which
				// case an empty submenu appears in the Plot menu.
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 3 is Symbol
				buildSymbolMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 4 is Line
				buildLineMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 5 is Grid Style
				buildGridStyleMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 6 is Color
				buildColorMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 7 is Transparency
				buildTransparencyMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 8 is Glossiness
				buildGlossinessMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 9 is Orientation
				buildOrientationMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 10 is Lighting
				buildLightingMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				// Closes the first group after Lighting. Separators here are unconditional, so
				// they appear even if neighbouring submenus are empty.
				menuShell.addSeparator();
				
				menuLevel1 = new JMenu();
				// menu shell 11 is Axes
				buildAxesMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 12 is Legend
				buildLegendMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 13 is Title
				buildTitleMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				// Scaling is the only entry the Plot menu holds directly. Unlike the submenus, it
				// is tested for null and left out when absent.
				item = buildScalingItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				// Closes the annotation group that began with Axes and ends with the scaling item.
				menuShell.addSeparator();
				
				menuLevel1 = new JMenu();
				// menu shell 14 is Manipulator
				buildManipulatorMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 15 is Probe Info
				buildProbeInfoMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				// Closes the interaction group. Animation and Export follow with no separator
				// between them.
				menuShell.addSeparator();
				
				menuLevel1 = new JMenu();
				// menu shell 16 is Animation
				buildAnimationMenu(menuLevel1);
				menuShell.add(menuLevel1);
				

				menuLevel1 = new JMenu();
				// menu shell 17 is Export
				buildExportMenu(menuLevel1);
				// Export is added last, so the Plot menu ends with a submenu rather than a
				// separator.
				menuShell.add(menuLevel1);
	}

	/**
	 * Adds up to ten style items in fixed order. A builder that returns null leaves its entry out
	 * without a gap, and no separators are used.
	 */
	private void buildStyleMenu(JMenu menuShell)
    {
		menuShell.setText("Style");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Style

		

				item = buildStylePatchItem(menuShell);
				// Every item in this class goes through the same null test. A missing command or
				// item is dropped, and later items move up.
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStylePatchNoGridItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStyleLineItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStylePointItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStylePointLineItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStyleSurfaceItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStyleSurfaceNoGridItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStyleSurfaceContourItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStyleContourItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildStyleHiddenItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Template for every item builder in this class. It fetches the proxy by name, creates the
	 * item with a literal label, makes the command the item's ActionListener, sets a tooltip where
	 * one is given, then hands the command the item and its parent menu. A null at either step
	 * returns null.
	 */
	private JMenuItem buildStylePatchItem(JMenu menuShell)
    {
		JMenuItem item = null;
		// The second argument true is passed by every builder. loadCommands uses the one-argument
		// form of the same lookup.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if( command != null ) {
			// The label is a literal. For PATCH it equals slot 0 of the resources set in
			// loadCommands, which has no tilde for this entry.
			item = command.createMenuItem("Polygon with Outline");
			if( item != null ) {
		     	// addActionListener accepts only an ActionListener, so WmiCommand must be one. A
		     	// click goes straight to the command, with no handler in this class.
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style polygon with outline" );
				// Handing over menuShell is the only use each builder makes of that parameter.
				// Items are added to the menu by the caller, not here.
				command.addMenuListeners( menuShell, item );
			}
		}
		// Returns null when the proxy was absent or createMenuItem gave none, so the caller skips
		// the entry.
		return item;
    }
	/**
	 * PATCHNOGRID's label and tooltip equal slots 0 and 1 given to it in loadCommands, Polygon and
	 * Plot style polygon.
	 */
	private JMenuItem buildStylePatchNoGridItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if( command != null ) {
			item = command.createMenuItem("Polygon");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style polygon" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * The label Line is slot 0 of Style.LINE without its tilde. The tooltip Plot style line is
	 * slot 1.
	 */
	private JMenuItem buildStyleLineItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if( command != null ) {
			item = command.createMenuItem("Line");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style line" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildStylePointItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if( command != null ) {
			item = command.createMenuItem("Point");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style point" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Looks up Plot.Style._POINTLINE, whose name starts with an underscore, unlike the other style
	 * names. loadCommands sets no resources for this name.
	 */
	private JMenuItem buildStylePointLineItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if( command != null ) {
			item = command.createMenuItem("Point and Line");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style pointline" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * The label Surface with Line and tooltip match SURFACE's slots 0 and 1. It is the first of
	 * three surface items.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if( command != null ) {
			item = command.createMenuItem("Surface with Line");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style surface with line" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildStyleSurfaceNoGridItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if( command != null ) {
			item = command.createMenuItem("Surface");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style surface" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildStyleSurfaceContourItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if( command != null ) {
			item = command.createMenuItem("Surface with Contour");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style surface with contour" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * CONTOUR and HIDDEN, the last two style items, are also not among the names loadCommands
	 * updates.
	 */
	private JMenuItem buildStyleContourItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if( command != null ) {
			item = command.createMenuItem("Contour");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style contour" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildStyleHiddenItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if( command != null ) {
			item = command.createMenuItem("Hidden");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Plot style hidden" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Ten symbol items, a separator, Default, another separator, then Symbol Size... . None of the
     * symbol builders sets a tooltip.
     */
    private void buildSymbolMenu(JMenu menuShell)
    {
		menuShell.setText("Symbol");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Symbol

		

				item = buildSymbolAsteriskItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolDiagonalCrossItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolBoxItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolSolidBoxItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolCircleItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolSolidCircleItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolCrossItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolDiamondItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolSolidDiamondItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildSymbolPointItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				// Separators are added unconditionally. If Default is absent, two separators end
				// up side by side.
				menuShell.addSeparator();
				

				item = buildSymbolDefaultItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildSymbolSizeItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Underscore-prefixed symbol names (_ASTERISK, _DIAGONALCROSS, _SOLIDBOX, _SOLIDCIRCLE,
	 * _SOLIDDIAMOND) are interleaved with the plain names that loadCommands updates.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if( command != null ) {
			item = command.createMenuItem("Asterisk");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if( command != null ) {
			item = command.createMenuItem("Diagonal Cross");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Box is the plain counterpart of Box (Solid), which follows it. The label matches slot 0 of
	 * Symbol.BOX without its tilde.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if( command != null ) {
			item = command.createMenuItem("Box");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Each solid variant sits directly after its outline counterpart: Box then Box (Solid), Circle
	 * then Circle (Solid), Diamond then Diamond (Solid).
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if( command != null ) {
			item = command.createMenuItem("Box (Solid)");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildSymbolCircleItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if( command != null ) {
			item = command.createMenuItem("Circle");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildSymbolSolidCircleItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if( command != null ) {
			item = command.createMenuItem("Circle (Solid)");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildSymbolCrossItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if( command != null ) {
			item = command.createMenuItem("Cross");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildSymbolDiamondItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if( command != null ) {
			item = command.createMenuItem("Diamond");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildSymbolSolidDiamondItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if( command != null ) {
			item = command.createMenuItem("Diamond (Solid)");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Symbol.POINT, not Style.POINT. The two commands share only the word Point.
	 */
	private JMenuItem buildSymbolPointItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if( command != null ) {
			item = command.createMenuItem("Point");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * The only symbol item between the two separators. Its command Symbol.DEFAULT is set up in
	 * loadCommands with label De~fault.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if( command != null ) {
			item = command.createMenuItem("Default");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Last in the Symbol submenu, after the second separator. The command name SYMBOLSIZE names no
	 * particular symbol, unlike the entries above it.
	 */
	private JMenuItem buildSymbolSizeItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if( command != null ) {
			item = command.createMenuItem("Symbol Size...");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Seven patterns, a separator, Default, a separator, then Line Width... . As in the Symbol
     * submenu, an absent Default leaves two separators side by side.
     */
    private void buildLineMenu(JMenu menuShell)
    {
		menuShell.setText("Line");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Line

		

				item = buildLineSolidItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLineDotItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLineDashItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLineDashDotItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLineLongDashItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLineSpaceDashItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLineSpaceDotItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildLineDefaultItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildLineThicknessItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Line items use Plot.Linestyle names. SOLID, DOT, DASH, DASHDOT and DEFAULT are the ones
	 * loadCommands gives resources to.
	 */
	private JMenuItem buildLineSolidItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if( command != null ) {
			item = command.createMenuItem("Solid");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLineDotItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if( command != null ) {
			item = command.createMenuItem("Dot");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLineDashItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if( command != null ) {
			item = command.createMenuItem("Dash");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLineDashDotItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if( command != null ) {
			item = command.createMenuItem("Dash Dot");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * _LONGDASH, _SPACEDASH and _SPACEDOT carry the underscore prefix, like the extra symbol and
	 * style names.
	 */
	private JMenuItem buildLineLongDashItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if( command != null ) {
			item = command.createMenuItem("Long Dash");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLineSpaceDashItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if( command != null ) {
			item = command.createMenuItem("Space Dash");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLineSpaceDotItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if( command != null ) {
			item = command.createMenuItem("Space Dot");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLineDefaultItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if( command != null ) {
			item = command.createMenuItem("Default");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * THICKNESS is the last Line item and sits below the second separator. Its label ends in an
	 * ellipsis, like Symbol Size... .
	 */
	private JMenuItem buildLineThicknessItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if( command != null ) {
			item = command.createMenuItem("Line Width...");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Two items with no separator. Both names also receive labels and titles in loadCommands.
     */
    private void buildGridStyleMenu(JMenu menuShell)
    {
		menuShell.setText("Grid Style");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Grid Style

		

				item = buildGridStyleRectangularItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildGridStyleTriangularItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
	}

	private JMenuItem buildGridStyleRectangularItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if( command != null ) {
			item = command.createMenuItem("Rectangular");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildGridStyleTriangularItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if( command != null ) {
			item = command.createMenuItem("Triangular");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Seven shading and default entries, one separator, then fifteen named colours: nine plain
     * ones from Blue to Yellow, then six Niagara ones. None of these names is set up by
     * loadCommands, and no colour builder sets a tooltip.
     */
    private void buildColorMenu(JMenu menuShell)
    {
		menuShell.setText("Color");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Color

		

				item = buildColorXyItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorXyzItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorZItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorZHueItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorZGrayscaleItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorDefaultItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorNoneItem(menuShell);
				if ( item != null)
				{
					menuShell.add(item);
				}
				

				// Divides shading modes and the default and none entries from the fixed colours.
				// It is added even if every item above is missing.
				menuShell.addSeparator();
				

				item = buildColorBlueItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorBlackItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorCyanItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorGoldItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorGrayItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorGreenItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorOrangeItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorRedItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorYellowItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorNiagaraAzureItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorNiagaraBlueGreenItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorNiagaraBurgundyItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorNiagaraLeafGreenItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorNiagaraNavyItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildColorNiagaraPurpleItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Labels shorten the command names: XYSHADING becomes XY, XYZSHADING becomes XYZ and ZSHADING
	 * becomes Z.
	 */
	private JMenuItem buildColorXyItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if( command != null ) {
			item = command.createMenuItem("XY");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorXyzItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if( command != null ) {
			item = command.createMenuItem("XYZ");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorZItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if( command != null ) {
			item = command.createMenuItem("Z");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorZHueItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if( command != null ) {
			item = command.createMenuItem("Z (Hue)");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * The command name is spelled ZGREYSCALE, while the label reads Z (Grayscale). A lookup must
	 * use the command spelling.
	 */
	private JMenuItem buildColorZGrayscaleItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if( command != null ) {
			item = command.createMenuItem("Z (Grayscale)");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Default Color and No Color map to Plot.Color.DEFAULT and Plot.Color.NONE. They close the
	 * first group.
	 */
	private JMenuItem buildColorDefaultItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if( command != null ) {
			item = command.createMenuItem("Default Color");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorNoneItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if( command != null ) {
			item = command.createMenuItem("No Color");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * First of the nine plain colours. Each label is the command name's last part in title case,
	 * for example BLUE becomes Blue.
	 */
	private JMenuItem buildColorBlueItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if( command != null ) {
			item = command.createMenuItem("Blue");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorBlackItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if( command != null ) {
			item = command.createMenuItem("Black");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorCyanItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if( command != null ) {
			item = command.createMenuItem("Cyan");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorGoldItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if( command != null ) {
			item = command.createMenuItem("Gold");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorGrayItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if( command != null ) {
			item = command.createMenuItem("Gray");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorGreenItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if( command != null ) {
			item = command.createMenuItem("Green");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorOrangeItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if( command != null ) {
			item = command.createMenuItem("Orange");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorRedItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if( command != null ) {
			item = command.createMenuItem("Red");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorYellowItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if( command != null ) {
			item = command.createMenuItem("Yellow");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Niagara colours use underscore-joined names such as NIAGARA_AZURE. The label swaps the
	 * underscore for a space and keeps camel-case words, for example NIAGARA_BLUEGREEN becomes
	 * Niagara BlueGreen.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if( command != null ) {
			item = command.createMenuItem("Niagara Azure");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if( command != null ) {
			item = command.createMenuItem("Niagara BlueGreen");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if( command != null ) {
			item = command.createMenuItem("Niagara Burgundy");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if( command != null ) {
			item = command.createMenuItem("Niagara LeafGreen");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorNiagaraNavyItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if( command != null ) {
			item = command.createMenuItem("Niagara Navy");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildColorNiagaraPurpleItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if( command != null ) {
			item = command.createMenuItem("Niagara Purple");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Five fixed levels from 0.0 to 1.0 in steps of 0.25, a separator, then Set..., whose command
     * name TRANSPARENCY has no level suffix.
     */
    private void buildTransparencyMenu(JMenu menuShell)
    {
		menuShell.setText("Transparency");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Transparency

		

				item = buildTransparency00Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTransparency25Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTransparency50Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTransparency75Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTransparency100Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildTransparencySetItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * The suffix on the command name reads as hundredths: TRANSPARENCY00 is 0.0, and that value
	 * appears in both the label and the tooltip.
	 */
	private JMenuItem buildTransparency00Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if( command != null ) {
			item = command.createMenuItem("0.0");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set transparency=0.0" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Suffix 25 becomes 0.25, shown as the label and in the tooltip Set transparency=0.25.
	 */
	private JMenuItem buildTransparency25Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if( command != null ) {
			item = command.createMenuItem("0.25");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set transparency=0.25" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildTransparency50Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if( command != null ) {
			item = command.createMenuItem("0.5");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set transparency=0.5" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildTransparency75Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if( command != null ) {
			item = command.createMenuItem("0.75");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set transparency=0.75" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Suffix 100 becomes 1.0, the top of the range and the last fixed level before the separator.
	 */
	private JMenuItem buildTransparency100Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if( command != null ) {
			item = command.createMenuItem("1.0");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set transparency=1.0" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * The only transparency item without a number in its name. Its tooltip drops the =value part
	 * used by the fixed levels.
	 */
	private JMenuItem buildTransparencySetItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if( command != null ) {
			item = command.createMenuItem("Set...");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set transparency" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Same layout as Transparency: five levels 0.0, 0.25, 0.5, 0.75 and 1.0, a separator, then
     * Set... . Every builder here sets a tooltip.
     */
    private void buildGlossinessMenu(JMenu menuShell)
    {
		menuShell.setText("Glossiness");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Glossiness

		

				item = buildGlossiness00Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildGlossiness25Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildGlossiness50Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildGlossiness75Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildGlossiness100Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildGlossinessSetItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * GLOSSINESS00 maps to 0.0 by the same hundredths reading as the transparency names.
	 */
	private JMenuItem buildGlossiness00Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if( command != null ) {
			item = command.createMenuItem("0.0");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set glossiness=0.0" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildGlossiness25Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if( command != null ) {
			item = command.createMenuItem("0.25");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set glossiness=0.25" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildGlossiness50Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if( command != null ) {
			item = command.createMenuItem("0.5");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set glossiness=0.5" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildGlossiness75Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if( command != null ) {
			item = command.createMenuItem("0.75");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set glossiness=0.75" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * GLOSSINESS100 is labelled 1.0, the last fixed level.
	 */
	private JMenuItem buildGlossiness100Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if( command != null ) {
			item = command.createMenuItem("1.0");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set glossiness=1.0" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * GLOSSINESS carries no level suffix and pairs with the label Set... .
	 */
	private JMenuItem buildGlossinessSetItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if( command != null ) {
			item = command.createMenuItem("Set...");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Set glossiness" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Four reset entries, three axis entries, a separator, then Projection. Only the first four
     * names are ones loadCommands gives titles to. No orientation builder sets a tooltip.
     */
    private void buildOrientationMenu(JMenu menuShell)
    {
		menuShell.setText("Orientation");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Orientation

		

				item = buildOrientDefaultItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildOrientDefaultRotationItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildOrientDefaultTranslationItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildOrientDefaultSizeItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildOrientXAxisItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildOrientYAxisItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildOrientZAxisItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildOrientProjectionItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * DEFAULT_SETTINGS is labelled Default. loadCommands gives it the title Default Orientation.
	 */
	private JMenuItem buildOrientDefaultItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if( command != null ) {
			item = command.createMenuItem("Default");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildOrientDefaultRotationItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if( command != null ) {
			item = command.createMenuItem("Default rotation");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildOrientDefaultTranslationItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if( command != null ) {
			item = command.createMenuItem("Default translation");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildOrientDefaultSizeItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if( command != null ) {
			item = command.createMenuItem("Default size");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * X_AXIS, Y_AXIS and Z_AXIS follow the default entries with no separator between them.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if( command != null ) {
			item = command.createMenuItem("X Axis");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildOrientYAxisItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if( command != null ) {
			item = command.createMenuItem("Y Axis");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildOrientZAxisItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if( command != null ) {
			item = command.createMenuItem("Z Axis");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Projection is the only item after the separator in this submenu.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if( command != null ) {
			item = command.createMenuItem("Projection");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Six items with no separator. All six names are among those loadCommands updates, including
     * USER with its NONE access word.
     */
    private void buildLightingMenu(JMenu menuShell)
    {
		menuShell.setText("Lighting");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Lighting

		

				item = buildLightNoneItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLightOneItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLightTwoItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLightThreeItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLightFourItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLightUserItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Labelled None, matching slot 0 of Light.NONE. No lighting builder sets a tooltip.
	 */
	private JMenuItem buildLightNoneItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if( command != null ) {
			item = command.createMenuItem("None");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLightOneItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if( command != null ) {
			item = command.createMenuItem("Light 1");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLightTwoItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if( command != null ) {
			item = command.createMenuItem("Light 2");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLightThreeItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if( command != null ) {
			item = command.createMenuItem("Light 3");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLightFourItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if( command != null ) {
			item = command.createMenuItem("Light 4");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * USER is the last lighting item. Its label User equals slot 0 from loadCommands.
	 */
	private JMenuItem buildLightUserItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if( command != null ) {
			item = command.createMenuItem("User");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Four axis styles, a separator, Reset view, a separator, Properties..., a separator,
     * second-axis controls, a separator, the Labels submenu, a separator, then the gridline items.
     * Separators are unconditional, so a group whose items are all missing leaves two separators
     * side by side.
     */
    private void buildAxesMenu(JMenu menuShell)
    {
		menuShell.setText("Axes");
                
		// menu fields
		JMenu subMenu;
		// item is reused for each direct entry. subMenu holds the Labels submenu, the only nested
		// menu here.
		JMenuItem item;
		
		// local menu shell 1 is Axes

		

				item = buildAxesNormalItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAxesBoxItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAxesFrameItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAxesNoneItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildAxesResetViewItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildAxesPropertiesItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildAxesCreateSecondItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAxesRemoveSecondItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAxesView0Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAxesView1Item(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				
				// Labels is always added, even if none of its twelve commands exists.
				subMenu = new JMenu();
				// menu shell 2 is Labels
				buildAxesLabelsMenu(subMenu);
				menuShell.add(subMenu);
				

				menuShell.addSeparator();
				

				item = buildAxesToggleGridlinesItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAxesGridlinesPropertiesItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Uses the 3D axis style names even though the labels read simply Normal, Boxed, Framed and
	 * None. The tooltip comes from the same text as NORMAL3D's slot 1.
	 */
	private JMenuItem buildAxesNormalItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if( command != null ) {
			item = command.createMenuItem("Normal");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Axis style normal" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildAxesBoxItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if( command != null ) {
			item = command.createMenuItem("Boxed");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Axis style box" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildAxesFrameItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if( command != null ) {
			item = command.createMenuItem("Framed");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Axis style framed" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildAxesNoneItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if( command != null ) {
			item = command.createMenuItem("None");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Axis style none" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * SET_DEFAULT_VIEW, the last name loadCommands sets up. Its label and tooltip both read Reset
	 * view.
	 */
	private JMenuItem buildAxesResetViewItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if( command != null ) {
			item = command.createMenuItem("Reset view");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Reset view" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * PROPERTIES stands alone between two separators. Its tooltip is Change axis properties.
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if( command != null ) {
			item = command.createMenuItem("Properties...");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Change axis properties" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Create and Remove second axis come before the two move items, and all four sit under
	 * Plot.Axes.
	 */
	private JMenuItem buildAxesCreateSecondItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if( command != null ) {
			item = command.createMenuItem("Create second axis");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Create second axis" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildAxesRemoveSecondItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if( command != null ) {
			item = command.createMenuItem("Remove second axis");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Remove second axis" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * VIEW0 pairs with the label Move to first axis, and VIEW1 with Move to second axis. The digit
	 * selects the axis.
	 */
	private JMenuItem buildAxesView0Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if( command != null ) {
			item = command.createMenuItem("Move to first axis");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Move to first axis" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildAxesView1Item(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if( command != null ) {
			item = command.createMenuItem("Move to second axis");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Move to second axis" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Four groups of add, edit and remove, divided by separators: horizontal (0X), vertical (0Y),
     * Z (0Z) and secondary (1Y). Every label builder sets a tooltip naming the axis.
     */
    private void buildAxesLabelsMenu(JMenu menuShell)
    {
		menuShell.setText("Labels");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Labels

		

				item = buildLabelAdd0XItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelEdit0XItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelRemove0XItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildLabelAdd0YItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelEdit0YItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelRemove0YItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildLabelAdd0ZItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelEdit0ZItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelRemove0ZItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildLabelAdd1YItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelEdit1YItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLabelRemove1YItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * ADD0X is labelled Add horizontal. The tooltip Add horizontal axis label equals slot 1 from
	 * loadCommands.
	 */
	private JMenuItem buildLabelAdd0XItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if( command != null ) {
			item = command.createMenuItem("Add horizontal");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Add horizontal axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelEdit0XItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if( command != null ) {
			item = command.createMenuItem("Edit horizontal");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Edit horizontal axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelRemove0XItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if( command != null ) {
			item = command.createMenuItem("Remove horizontal");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Remove horizontal axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelAdd0YItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if( command != null ) {
			item = command.createMenuItem("Add vertical");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Add vertical axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelEdit0YItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if( command != null ) {
			item = command.createMenuItem("Edit vertical");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Edit vertical axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelRemove0YItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if( command != null ) {
			item = command.createMenuItem("Remove vertical");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Remove vertical axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * The Z label commands have no resources set by loadCommands, unlike the 0X, 0Y and 1Y ones.
	 */
	private JMenuItem buildLabelAdd0ZItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if( command != null ) {
			item = command.createMenuItem("Add Z");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Add Z axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelEdit0ZItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if( command != null ) {
			item = command.createMenuItem("Edit Z");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Edit Z axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelRemove0ZItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if( command != null ) {
			item = command.createMenuItem("Remove Z");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Remove Z axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * 1Y entries are labelled secondary and form the last group, after the Z group.
	 */
	private JMenuItem buildLabelAdd1YItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if( command != null ) {
			item = command.createMenuItem("Add secondary");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Add secondary axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelEdit1YItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if( command != null ) {
			item = command.createMenuItem("Edit secondary");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Edit secondary axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLabelRemove1YItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if( command != null ) {
			item = command.createMenuItem("Remove secondary");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Remove secondary axis label" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Toggle Gridlines uses the command name DEFAULT_GRIDLINES, and its tooltip reads Toggle
	 * gridlines.
	 */
	private JMenuItem buildAxesToggleGridlinesItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if( command != null ) {
			item = command.createMenuItem("Toggle Gridlines");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Toggle gridlines" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * The last Axes item. Its label ends with an ellipsis, like Properties... above.
	 */
	private JMenuItem buildAxesGridlinesPropertiesItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if( command != null ) {
			item = command.createMenuItem("Gridlines Properties...");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Change gridlines properties" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Four items, then the Position submenu, with no separator before it. The legend builders here
     * set no tooltips.
     */
    private void buildLegendMenu(JMenu menuShell)
    {
		menuShell.setText("Legend");
                
		// menu fields
		JMenu subMenu;
		JMenuItem item;
		
		// local menu shell 1 is Legend

		

				item = buildLegendShowItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLegendEditItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLegendAddItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLegendRemoveItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				
				// Position is always added, even if none of its four commands exists.
				subMenu = new JMenu();
				// menu shell 2 is Position
				buildLegendPositionMenu(subMenu);
				menuShell.add(subMenu);
	}

	private JMenuItem buildLegendShowItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if( command != null ) {
			item = command.createMenuItem("Show Legend");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLegendEditItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if( command != null ) {
			item = command.createMenuItem("Edit Legend...");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLegendAddItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if( command != null ) {
			item = command.createMenuItem("Add Legend");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLegendRemoveItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if( command != null ) {
			item = command.createMenuItem("Remove Legend");
			if( item != null ) {
		     	item.addActionListener( command );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Four items with no separator. Each one's tooltip repeats its label, for example Top.
     */
    private void buildLegendPositionMenu(JMenu menuShell)
    {
		menuShell.setText("Position");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Position

		

				item = buildLegendPositionTopItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLegendPositionBottomItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLegendPositionLeftItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildLegendPositionRightItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * The command name nests LegendPosition under Plot.Legend. The label and tooltip are both Top.
	 */
	private JMenuItem buildLegendPositionTopItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if( command != null ) {
			item = command.createMenuItem("Top");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Top" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLegendPositionBottomItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if( command != null ) {
			item = command.createMenuItem("Bottom");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Bottom" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLegendPositionLeftItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if( command != null ) {
			item = command.createMenuItem("Left");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Left" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildLegendPositionRightItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if( command != null ) {
			item = command.createMenuItem("Right");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Right" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Three title items, a separator, then three caption items. All six names receive label and
     * tooltip text in loadCommands that match the literals here.
     */
    private void buildTitleMenu(JMenu menuShell)
    {
		menuShell.setText("Title");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Title

		

				item = buildTitleAddItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTitleEditItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTitleRemoveItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildTitleAddCaptionItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTitleEditCaptionItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildTitleRemoveCaptionItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Add Title and its tooltip Add title equal slots 0 and 1 of Plot.Title.ADDTITLE.
	 */
	private JMenuItem buildTitleAddItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if( command != null ) {
			item = command.createMenuItem("Add Title");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Add title" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildTitleEditItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if( command != null ) {
			item = command.createMenuItem("Edit Title");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Edit title" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildTitleRemoveItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if( command != null ) {
			item = command.createMenuItem("Remove Title");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Remove title" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * First caption item, after the separator. It follows the same pattern as the title items.
	 */
	private JMenuItem buildTitleAddCaptionItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if( command != null ) {
			item = command.createMenuItem("Add Caption");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Add caption" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildTitleEditCaptionItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if( command != null ) {
			item = command.createMenuItem("Edit Caption");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Edit caption" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildTitleRemoveCaptionItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if( command != null ) {
			item = command.createMenuItem("Remove Caption");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Remove caption" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * A single toggle item, Plot.SCALING, labelled Scaling Constrained. The Plot menu places it
	 * directly after the Title submenu.
	 */
	private JMenuItem buildScalingItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if( command != null ) {
			item = command.createMenuItem("Scaling Constrained");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Toggle scaling constrained" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Six items with no separator. Every manipulator builder sets a tooltip.
     */
    private void buildManipulatorMenu(JMenu menuShell)
    {
		menuShell.setText("Manipulator");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Manipulator

		

				item = buildManipulatorPointProbeItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildManipulatorRotateItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildManipulatorPanItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildManipulatorZoomInItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildManipulatorZoomOutItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildManipulatorClickAndDragItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * Point Probe is the first manipulator item. Its tooltip Point probe matches slot 1 of
	 * MODE_PPROBE.
	 */
	private JMenuItem buildManipulatorPointProbeItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if( command != null ) {
			item = command.createMenuItem("Point Probe");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Point probe" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildManipulatorRotateItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if( command != null ) {
			item = command.createMenuItem("Rotate");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Rotate the plot" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildManipulatorPanItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if( command != null ) {
			item = command.createMenuItem("Pan");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Pan" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Zoom in and Zoom out use the two MODE_SCALE_ZOOM names. Their labels and tooltips are the
	 * same text.
	 */
	private JMenuItem buildManipulatorZoomInItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if( command != null ) {
			item = command.createMenuItem("Zoom in");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Zoom in" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildManipulatorZoomOutItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if( command != null ) {
			item = command.createMenuItem("Zoom out");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Zoom out" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	/**
	 * Click and Drag is the last manipulator item. Its tooltip equals MODE_CLICK_AND_DRAG's slot
	 * 1.
	 */
	private JMenuItem buildManipulatorClickAndDragItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if( command != null ) {
			item = command.createMenuItem("Click and Drag");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Execute click and drag code" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Order is None, Cursor position, Nearest point on line, Nearest datum. Every builder sets a
     * tooltip from the same text as slot 1 in loadCommands.
     */
    private void buildProbeInfoMenu(JMenu menuShell)
    {
		menuShell.setText("Probe Info");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Probe Info

		

				item = buildProbeNoneItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildProbeCursorItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildProbeNearLineItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildProbeNearDatumItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * PROBE_NONE is labelled None, with tooltip Selection tool, the same text loadCommands puts in
	 * its slot 1.
	 */
	private JMenuItem buildProbeNoneItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if( command != null ) {
			item = command.createMenuItem("None");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Selection tool" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildProbeCursorItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if( command != null ) {
			item = command.createMenuItem("Cursor position");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "Position of the cursor in plot coordinates" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildProbeNearLineItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if( command != null ) {
			item = command.createMenuItem("Nearest point on line");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "The nearest point on the line" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
	private JMenuItem buildProbeNearDatumItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if( command != null ) {
			item = command.createMenuItem("Nearest datum");
			if( item != null ) {
		     	item.addActionListener( command );
		     	item.setToolTipText( "The nearest point defined in the plot structure" );
				command.addMenuListeners( menuShell, item );
			}
		}
		return item;
    }
    /**
     * Play and Stop come first, then Next Frame, then Forwards, Backwards and Oscillate, then
     * Single and Continuous, then Increase FPS and Decrease FPS, with a separator between groups.
     * Every builder sets a tooltip.
     */
    private void buildAnimationMenu(JMenu menuShell)
    {
		menuShell.setText("Animation");
								
		// menu fields
		JMenuItem item;
		
				// local menu shell 1 is Animation

		

				item = buildAnimationPlayItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAnimationStopItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildAnimationNextFrameItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildAnimationForwardItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAnimationBackwardItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAnimationOscillateItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildAnimationSingleItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAnimationContinuousItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				menuShell.addSeparator();
				

				item = buildAnimationFasterItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildAnimationSlowerItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * The animation builders use a different brace layout but take the same steps as every other
	 * item builder.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if ( command != null)
		{
				item = command.createMenuItem("Play");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Start/Resume playing the animation" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildAnimationStopItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if ( command != null)
		{
				item = command.createMenuItem("Stop");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Stop/pause the animation" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	/**
	 * NEXTFRAME is the only frame-stepping command with an Animation item, and it has a separator
	 * on each side.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if ( command != null)
		{
				item = command.createMenuItem("Next Frame");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Next frame" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildAnimationForwardItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if ( command != null)
		{
				item = command.createMenuItem("Forwards");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Play the animation forwards" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildAnimationBackwardItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if ( command != null)
		{
				item = command.createMenuItem("Backwards");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Play the animation backwards" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildAnimationOscillateItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if ( command != null)
		{
				item = command.createMenuItem("Oscillate");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Animation plays in both directions" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildAnimationSingleItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if ( command != null)
		{
				item = command.createMenuItem("Single");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Single cycle" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildAnimationContinuousItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if ( command != null)
		{
				item = command.createMenuItem("Continuous");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Continuous cycle" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	/**
	 * FASTER and SLOWER are labelled Increase FPS and Decrease FPS, while their tooltips speak of
	 * speeding up and slowing down.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if ( command != null)
		{
				item = command.createMenuItem("Increase FPS");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Speed up animation" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildAnimationSlowerItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if ( command != null)
		{
				item = command.createMenuItem("Decrease FPS");
				if ( item != null ) {
					item.addActionListener( command );
					item.setToolTipText( "Slow down animation" );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
    /**
     * Twelve formats: seven under Plot2D.Export (BMP, PNG, GIF, JPEG, EPS, PDF, WMF), then five
     * under Plot3D.Export (X3D, X3DG, COLLADA, POV, DXF). There is no separator between the two
     * families, and no tooltips are set.
     */
    private void buildExportMenu(JMenu menuShell)
    {
		menuShell.setText("Export");
                
		// menu fields
		JMenuItem item;
		
		// local menu shell 1 is Export

		

				item = buildExportBmpItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportPngItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportGifItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportJpegItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportEpsItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportPdfItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportWmfItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportX3dItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportX3dgItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportColladaItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportPovItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
				

				item = buildExportDxfItem(menuShell);
				if (item != null)
				{
					menuShell.add(item);
				}
	}

	/**
	 * The label is the format name, identical to the last part of the command name. The same holds
	 * for every export item.
	 */
	private JMenuItem buildExportBmpItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if ( command != null)
		{
				item = command.createMenuItem("BMP");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportPngItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if ( command != null)
		{
				item = command.createMenuItem("PNG");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportGifItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if ( command != null)
		{
				item = command.createMenuItem("GIF");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportJpegItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if ( command != null)
		{
				item = command.createMenuItem("JPEG");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportEpsItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if ( command != null)
		{
				item = command.createMenuItem("EPS");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportPdfItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if ( command != null)
		{
				item = command.createMenuItem("PDF");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportWmfItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if ( command != null)
		{
				item = command.createMenuItem("WMF");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	/**
	 * First Plot3D name. The item sits directly after WMF, so 2D and 3D formats share one list.
	 */
	private JMenuItem buildExportX3dItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if ( command != null)
		{
				item = command.createMenuItem("X3D");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportX3dgItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if ( command != null)
		{
				item = command.createMenuItem("X3DG");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportColladaItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if ( command != null)
		{
				item = command.createMenuItem("COLLADA");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	private JMenuItem buildExportPovItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if ( command != null)
		{
				item = command.createMenuItem("POV");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
	/**
	 * DXF is the last item of the last submenu, so it closes the whole Plot menu.
	 */
	private JMenuItem buildExportDxfItem(JMenu menuShell)
    {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if ( command != null)
		{
				item = command.createMenuItem("DXF");
				if ( item != null ) {
					item.addActionListener( command );
					command.addMenuListeners( menuShell, item );
				}
		}
		return item;
    }
}
