/*
 * Configures and builds the Plot menu of a worksheet window through a registry of named commands
 * that is reached only through static WmiCommand calls. loadCommands switches auto-registration
 * off, registers one new proxy for the plot command class, then looks up a long fixed list of keys
 * and attaches a 13-slot string array of resources to each command it finds. buildMenu fills a
 * caller-supplied JMenu: each private submenu builder calls item builders that fetch a command by
 * key, ask it for a menu item, make the command the item's action listener and return null when
 * either step yields nothing, so the caller skips that entry. The two halves share no fields; they
 * meet only in the registry, and the item builders pass their own label, tooltip and mnemonic text
 * rather than reading the resources set by loadCommands.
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
 * Implements WmiMenuBuilder with two public entry points, loadCommands and buildMenu, plus one
 * private builder per submenu and one per menu item. It declares no fields, so each call works
 * only from its arguments and the static WmiCommand registry, and buildMenu can be run again on
 * another JMenu, creating new submenus each time.
 */
public class PlotMenuWin_sv implements WmiMenuBuilder {
    
	/**
	 * Walks a fixed list of command keys and attaches resource strings to every command the
	 * registry returns. The blocks are independent of each other: an unknown key skips its own
	 * block and the next block runs as usual. The only ordering need is that the auto-register
	 * flag stays off while the blocks run. Returns true whenever it reaches its end; a thrown
	 * exception is the only other way out.
	 */
	public boolean loadCommands() {
		// The progress text is sent before the auto-register flag is touched, so it is reported
		// even when a later step in this method throws.
		WmiWorksheet.progress("loadCommands in PlotMenuWin_sv.java");
        WmiCommand command;
        // Set afresh at the start of each block, then read at the block's end to decide whether
        // the command is passed to registerCommand.
        boolean contextHit = false;
        HashMap contexts = null;
        // Starts empty and nothing in this method adds to it, so every contexts.get below returns
        // null and contextHit is false in each block; the command therefore comes from
        // WmiCommand.getCommandProxy in every case.
        contexts = new HashMap();



// Turns auto-registration off for everything built between here and the matching call at the end
// of the method, which is why the main menubar proxy below is handed to registerCommand
// explicitly. The flag is set back to true only when every block completes without throwing.
WmiCommand.setAutoRegister(false);
        
        // main menubar command
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", (String)null, true);
        // Fills only slot 9 of the 13 slots. The keyed blocks below use the same 13-slot layout:
        // slot 0 holds item text, sometimes with a tilde before one letter; slot 1 a short phrase
        // that often equals a builder's tooltip; slot 2 a short identifier; slot 5 a longer
        // phrase; slot 7 READ, WRITE, NONE or null; slot 9 the string default.
        command.setResources(new String[]{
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
            null
        });
        // Registered by hand because auto-registration is off at this point; the resources are set
        // before this call, so the registry receives the proxy already carrying its array.
        WmiCommand.registerCommand(command);
            
        // Axis style Normal
        command = (WmiCommand)contexts.get("Plot.Axes.NORMAL");
        // With the empty map this is false, so the next statement fetches the registry proxy for
        // Plot.Axes.NORMAL; a non-null map hit would skip that fetch and use the map's command
        // instead.
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        // A key the registry does not resolve gives null here, and the block ends quietly with
        // nothing configured for that key; no error is raised and later blocks still run.
        if (command != null){
            // The tilde in ~Normal precedes N. Across this method the letter after the tilde
            // matches the character the corresponding builder passes to setMnemonic, for example
            // the 3D normal-axis item sets N. Slot 7 is WRITE, as for all axis-style entries here.
            command.setResources(new String[]{
                "~Normal", 
                "Axis style Normal", 
                "p2axnorm", 
                null, 
                null, 
                "Axis style Normal", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            // Re-registration happens only for a command taken from the map; a command fetched
            // through getCommandProxy is left as fetched, now carrying the resources set just
            // above.
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Axis style Box
        command = (WmiCommand)contexts.get("Plot.Axes.BOX");
        // Same lookup, null check, resource stamp and conditional registration as the NORMAL
        // block; only the key and the strings change, so a new key is added by copying any one
        // block and editing those parts.
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        if (command != null){
            // ~Boxed marks B. The 2D axis keys in these first four blocks are not fetched by any
            // item builder in this class; the Axes submenu builds its items from the keys ending
            // in 3D further down.
            command.setResources(new String[]{
                "~Boxed", 
                "Axis style Box", 
                "p2axbox", 
                null, 
                null, 
                "Axis style Box", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Axis style Framed
        command = (WmiCommand)contexts.get("Plot.Axes.FRAME");
        // Plot.Axes.FRAME is handled exactly like the two blocks before it; a null proxy again
        // means no resources are attached.
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        if (command != null){
            // ~Framed marks F, the same letter buildAxesFrame3DItem passes to setMnemonic for the
            // 3D counterpart of this entry.
            command.setResources(new String[]{
                "~Framed", 
                "Axis style Framed", 
                "p2axfrme", 
                null, 
                null, 
                "Axis style Framed", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Axis style None
        command = (WmiCommand)contexts.get("Plot.Axes.NONE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        if (command != null){
            // N~one marks o rather than N, leaving N to Normal in the same group;
            // buildAxesNone3DItem likewise sets o for the 3D version.
            command.setResources(new String[]{
                "N~one", 
                "Axis style None", 
                "p2axnone", 
                null, 
                null, 
                "Axis style None", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Axis style Box
        command = (WmiCommand)contexts.get("Plot.Axes.BOX3D");
        // The descriptive comment above repeats the 2D text, so only the key, Plot.Axes.BOX3D,
        // tells this block apart from the earlier Box block.
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        if (command != null){
            // Slot 1 is the lowercase phrase Axis style box while slot 5 keeps the capital B;
            // buildAxesBox3DItem sets exactly the slot 1 wording as its tooltip, so a wording
            // change belongs in both places.
            command.setResources(new String[]{
                "~Boxed", 
                "Axis style box", 
                "p3axbox", 
                null, 
                null, 
                "Axis style Box", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Axis style Framed
        command = (WmiCommand)contexts.get("Plot.Axes.FRAME3D");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        if (command != null){
            // Slot 1 Axis style framed equals the tooltip set by buildAxesFrame3DItem; slot 5
            // keeps the capitalised Axis style Framed used by the 2D block.
            command.setResources(new String[]{
                "~Framed", 
                "Axis style framed", 
                "p3axfrme", 
                null, 
                null, 
                "Axis style Framed", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Axis style None
        command = (WmiCommand)contexts.get("Plot.Axes.NONE3D");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        if (command != null){
            // N~one again marks o; slot 1 Axis style none is the tooltip buildAxesNone3DItem sets,
            // and slot 2 holds p3axnone where the 2D block had p2axnone.
            command.setResources(new String[]{
                "N~one", 
                "Axis style none", 
                "p3axnone", 
                null, 
                null, 
                "Axis style None", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Axis style Normal
        command = (WmiCommand)contexts.get("Plot.Axes.NORMAL3D");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        if (command != null){
            // ~Normal marks N and slot 1 Axis style normal is the tooltip of
            // buildAxesNormal3DItem, which is the first item in the Axes submenu.
            command.setResources(new String[]{
                "~Normal", 
                "Axis style normal", 
                "p3axnorm", 
                null, 
                null, 
                "Axis style Normal", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot.Axes.MODE has no descriptive comment and receives the same minimal array as the
        // main menubar proxy, with nothing but default in slot 9.
        command = (WmiCommand)contexts.get("Plot.Axes.MODE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        if (command != null){
            // With slots 0 to 8 null, no item text, phrase, identifier or READ/WRITE tag is
            // attached to this command here.
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot style Polygon with Outline
        command = (WmiCommand)contexts.get("Plot.Style.PATCH");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        if (command != null){
            // Polygon with Outline carries no tilde, and buildStylePatchItem sets no mnemonic;
            // among the style entries only Line and Point have a tilde, and only their builders
            // call setMnemonic.
            command.setResources(new String[]{
                "Polygon with Outline", 
                "Plot style Polygon with Outline", 
                "p2patch", 
                null, 
                null, 
                "Plot style Polygon with Outline", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot style Polygon
        command = (WmiCommand)contexts.get("Plot.Style.PATCHNOGRID");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        if (command != null){
            // Identifier p2ptchng pairs with p2patch above; the surface entries further down use
            // p3patch and p3ptchng in the same pattern.
            command.setResources(new String[]{
                "Polygon", 
                "Plot style Polygon", 
                "p2ptchng", 
                null, 
                null, 
                "Plot style Polygon", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot style Surface with Outline
        command = (WmiCommand)contexts.get("Plot.Style.SURFACE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        if (command != null){
            // Surface labels carry no tilde, consistent with buildStyleSurfaceItem,
            // buildStyleSurfaceNoGridItem and buildStyleSurfaceContourItem, none of which sets a
            // mnemonic.
            command.setResources(new String[]{
                "Surface with Outline", 
                "Plot style Surface with Outline", 
                "p3patch", 
                null, 
                null, 
                "Plot style Surface with Outline", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot style Surface
        command = (WmiCommand)contexts.get("Plot.Style.SURFACENOGRID");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        if (command != null){
            command.setResources(new String[]{
                "Surface", 
                "Plot style Surface", 
                "p3ptchng", 
                null, 
                null, 
                "Plot style Surface", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot style Surface with Contour
        command = (WmiCommand)contexts.get("Plot.Style.SURFACECONTOUR");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        if (command != null){
            // Slot 1 Plot style Surface with Contour is also the tooltip
            // buildStyleSurfaceContourItem sets; slots 1 and 5 hold the same phrase for all the
            // style entries in this stretch.
            command.setResources(new String[]{
                "Surface with Contour", 
                "Plot style Surface with Contour", 
                "p3ptcont", 
                null, 
                null, 
                "Plot style Surface with Contour", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot style Line
        command = (WmiCommand)contexts.get("Plot.Style.LINE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        if (command != null){
            // ~Line marks L, the mnemonic buildStyleLineItem sets. The Line submenu uses L again
            // for its Long Dash item, but that item lives under a different key and a different
            // submenu.
            command.setResources(new String[]{
                "~Line", 
                "Plot style Line", 
                "p2line", 
                null, 
                null, 
                "Plot style Line", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot style Point
        command = (WmiCommand)contexts.get("Plot.Style.POINT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        if (command != null){
            // P~oint marks o, the second letter, and buildStylePointItem passes o to setMnemonic;
            // the Point and Line item in the same Style submenu takes P.
            command.setResources(new String[]{
                "P~oint", 
                "Plot style Point", 
                "p2point", 
                null, 
                null, 
                "Plot style Point", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Gridstyle Rectangular
        command = (WmiCommand)contexts.get("Plot.Gridstyle.RECTANGULAR");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        if (command != null){
            // Gridstyle and Linestyle entries leave slots 1 and 2 null and carry only item text,
            // the slot 5 phrase, WRITE and default; their builders set no tooltip either.
            command.setResources(new String[]{
                "~Rectangular", 
                null, 
                null, 
                null, 
                null, 
                "Gridstyle Rectangular", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Gridstyle Triangular
        command = (WmiCommand)contexts.get("Plot.Gridstyle.TRIANGULAR");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        if (command != null){
            // ~Triangular marks T, the letter buildGridStyleTriangularItem sets, so both
            // grid-style items have distinct first-letter mnemonics.
            command.setResources(new String[]{
                "~Triangular", 
                null, 
                null, 
                null, 
                null, 
                "Gridstyle Triangular", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Linestyle Solid
        command = (WmiCommand)contexts.get("Plot.Linestyle.SOLID");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        if (command != null){
            // ~Solid marks S, the mnemonic buildLineSolidItem passes to setMnemonic.
            command.setResources(new String[]{
                "~Solid", 
                null, 
                null, 
                null, 
                null, 
                "Linestyle Solid", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Linestyle Dash
        command = (WmiCommand)contexts.get("Plot.Linestyle.DASH");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        if (command != null){
            // D~ash marks a, so Dash and Dot share their first letter but differ in the marked
            // one: Dot below is D~ot with o. buildLineDashItem sets a to match.
            command.setResources(new String[]{
                "D~ash", 
                null, 
                null, 
                null, 
                null, 
                "Linestyle Dash", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Linestyle Dot
        command = (WmiCommand)contexts.get("Plot.Linestyle.DOT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        if (command != null){
            // D~ot marks o, the mnemonic buildLineDotItem sets; the slot 5 phrase is Linestyle
            // Dot.
            command.setResources(new String[]{
                "D~ot", 
                null, 
                null, 
                null, 
                null, 
                "Linestyle Dot", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Linestyle Dash Dot
        command = (WmiCommand)contexts.get("Plot.Linestyle.DASHDOT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        if (command != null){
            // Das~h Dot marks h, the fourth letter; D, a and o are the marked letters of Default,
            // Dash and Dot, and buildLineDashDotItem sets h.
            command.setResources(new String[]{
                "Das~h Dot", 
                null, 
                null, 
                null, 
                null, 
                "Linestyle Dash Dot", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Linestyle Default
        command = (WmiCommand)contexts.get("Plot.Linestyle.DEFAULT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        if (command != null){
            // ~Default marks D. Both Plot.Symbol.DEFAULT and Plot.Linestyle.DEFAULT carry the same
            // item text, so only the key prefix separates them.
            command.setResources(new String[]{
                "~Default", 
                null, 
                null, 
                null, 
                null, 
                "Linestyle Default", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Symbol Box
        command = (WmiCommand)contexts.get("Plot.Symbol.BOX");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        if (command != null){
            // Symbol entries leave slots 1 and 2 null; their builders set mnemonics but no
            // tooltips, in line with the empty slot 1.
            command.setResources(new String[]{
                "~Box", 
                null, 
                null, 
                null, 
                null, 
                "Symbol Box", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Symbol Circle
        command = (WmiCommand)contexts.get("Plot.Symbol.CIRCLE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        if (command != null){
            // ~Circle marks C, which buildSymbolCircleItem sets; the solid circle item takes i
            // instead.
            command.setResources(new String[]{
                "~Circle", 
                null, 
                null, 
                null, 
                null, 
                "Symbol Circle", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Symbol Cross
        command = (WmiCommand)contexts.get("Plot.Symbol.CROSS");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        if (command != null){
            // C~ross marks r, leaving C to Circle; buildSymbolCrossItem passes r to setMnemonic.
            command.setResources(new String[]{
                "C~ross", 
                null, 
                null, 
                null, 
                null, 
                "Symbol Cross", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Symbol Diamond
        command = (WmiCommand)contexts.get("Plot.Symbol.DIAMOND");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        if (command != null){
            // Dia~mond marks m, the letter buildSymbolDiamondItem sets, since D is used elsewhere
            // in the Symbol submenu.
            command.setResources(new String[]{
                "Dia~mond", 
                null, 
                null, 
                null, 
                null, 
                "Symbol Diamond", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Symbol Point
        command = (WmiCommand)contexts.get("Plot.Symbol.POINT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        if (command != null){
            // ~Point marks P here, the mnemonic buildSymbolPointItem sets; compare the style key
            // Plot.Style.POINT above, whose item text P~oint marks o.
            command.setResources(new String[]{
                "~Point", 
                null, 
                null, 
                null, 
                null, 
                "Symbol Point", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Symbol Default
        command = (WmiCommand)contexts.get("Plot.Symbol.DEFAULT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        if (command != null){
            // ~Default marks D, matching buildSymbolDefaultItem, which places this item after a
            // separator in the Symbol submenu.
            command.setResources(new String[]{
                "~Default", 
                null, 
                null, 
                null, 
                null, 
                "Symbol Default", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Scaling Constrained
        command = (WmiCommand)contexts.get("Plot.Scaling.CONSTRAINED");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        if (command != null){
            // The two Scaling entries leave slot 7 null where their neighbours carry WRITE. The
            // Plot menu's scaling item is built from the separate key Plot.SCALING, not from this
            // key or the next.
            command.setResources(new String[]{
                "~Constrained", 
                null, 
                null, 
                null, 
                null, 
                "Scaling Constrained", 
                null, 
                null, 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Scaling Unconstrained
        command = (WmiCommand)contexts.get("Plot.Scaling.UNCONSTRAINED");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        if (command != null){
            // Same shape as the Constrained block: ~Unconstrained marks U, slots 1 and 2 are null
            // and slot 7 stays null.
            command.setResources(new String[]{
                "~Unconstrained", 
                null, 
                null, 
                null, 
                null, 
                "Scaling Unconstrained", 
                null, 
                null, 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Animation First Frame
        command = (WmiCommand)contexts.get("Plot.Animation.FIRSTFRAME");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        if (command != null){
            // The frame-stepping animation entries carry READ in slot 7 where the plot-changing
            // entries carry WRITE, and leave slot 5 null; slots 0 and 1 repeat the same text.
            command.setResources(new String[]{
                "First Frame", 
                "First Frame", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Animation Last Frame
        command = (WmiCommand)contexts.get("Plot.Animation.LASTFRAME");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        if (command != null){
            command.setResources(new String[]{
                "Last Frame", 
                "Last Frame", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Animation Next Frame
        command = (WmiCommand)contexts.get("Plot.Animation.NEXTFRAME");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        if (command != null){
            // Of the four frame keys, only NEXTFRAME is fetched by an item builder,
            // buildAnimationNextFrameItem, which passes the same Next Frame text found here in
            // slots 0 and 1.
            command.setResources(new String[]{
                "Next Frame", 
                "Next Frame", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Animation Previous Frame
        command = (WmiCommand)contexts.get("Plot.Animation.PREVFRAME");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        if (command != null){
            command.setResources(new String[]{
                "Previous Frame", 
                "Previous Frame", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Animation Frame Rate
        command = (WmiCommand)contexts.get("Plot.Animation.FRAMERATE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        if (command != null){
            // Change ~FPS marks F; unlike the four frame entries above, this one carries WRITE in
            // slot 7 and a distinct phrase in slot 1.
            command.setResources(new String[]{
                "Change ~FPS", 
                "Specify rate of animation", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Add Title
        command = (WmiCommand)contexts.get("Plot.Title.ADDTITLE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        if (command != null){
            // Title and caption entries repeat one phrase in slots 0, 1 and 5 and leave slot 2
            // null; their builders pass that same phrase as both item text and tooltip.
            command.setResources(new String[]{
                "Add Title", 
                "Add Title", 
                null, 
                null, 
                null, 
                "Add Title", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Edit Title
        command = (WmiCommand)contexts.get("Plot.Title.EDITTITLE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        if (command != null){
            command.setResources(new String[]{
                "Edit Title", 
                "Edit Title", 
                null, 
                null, 
                null, 
                "Edit Title", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Remove Title
        command = (WmiCommand)contexts.get("Plot.Title.REMOVETITLE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        if (command != null){
            command.setResources(new String[]{
                "Remove Title", 
                "Remove Title", 
                null, 
                null, 
                null, 
                "Remove Title", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Add Caption
        command = (WmiCommand)contexts.get("Plot.Title.ADDCAPTION");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        if (command != null){
            // Caption keys live under Plot.Title, so buildTitleMenu fetches titles and captions
            // from one key family; slots 0, 1 and 5 all read Add Caption.
            command.setResources(new String[]{
                "Add Caption", 
                "Add Caption", 
                null, 
                null, 
                null, 
                "Add Caption", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Edit Caption
        command = (WmiCommand)contexts.get("Plot.Title.EDITCAPTION");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        if (command != null){
            command.setResources(new String[]{
                "Edit Caption", 
                "Edit Caption", 
                null, 
                null, 
                null, 
                "Edit Caption", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Remove Caption
        command = (WmiCommand)contexts.get("Plot.Title.REMOVECAPTION");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        if (command != null){
            command.setResources(new String[]{
                "Remove Caption", 
                "Remove Caption", 
                null, 
                null, 
                null, 
                "Remove Caption", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // The four legend-position keys here start with Plot.LegendPosition, while
        // buildPositionMenu's item builders fetch keys starting with Plot.Legend.LegendPosition
        // and pass their own text, tooltips and mnemonics.
        command = (WmiCommand)contexts.get("Plot.LegendPosition._TOP");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        if (command != null){
            // Only slot 9 is filled, as for the other three legend-position keys that follow.
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        command = (WmiCommand)contexts.get("Plot.LegendPosition._BOTTOM");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        command = (WmiCommand)contexts.get("Plot.LegendPosition._LEFT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        command = (WmiCommand)contexts.get("Plot.LegendPosition._RIGHT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot.View.VIEW0 and VIEW1 receive the minimal slot 9 array; the Axes submenu's
        // move-to-axis items are built from the keys Plot.Axes.VIEW0 and Plot.Axes.VIEW1 with text
        // passed directly by their builders.
        command = (WmiCommand)contexts.get("Plot.View.VIEW0");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        command = (WmiCommand)contexts.get("Plot.View.VIEW1");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // The second-axis keys under Plot.View also get only slot 9; each is processed
        // independently, so an unresolved key here does not affect the next block.
        command = (WmiCommand)contexts.get("Plot.View.REMOVE_SECOND_AXIS");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        command = (WmiCommand)contexts.get("Plot.View.CREATE_SECOND_AXIS");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Light off
        command = (WmiCommand)contexts.get("Plot.Light.NONE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        if (command != null){
            // Lighting entries use plain item text with no tilde, matching buildLightingMenu,
            // which sets no mnemonic on the submenu or on any of its items.
            command.setResources(new String[]{
                "None", 
                null, 
                null, 
                null, 
                null, 
                "Light off", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Light 1
        command = (WmiCommand)contexts.get("Plot.Light.LIGHT_1");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        if (command != null){
            // Light 1 to Light 4 share one form: the same text in slots 0 and 5, null in slots 1
            // and 2, and WRITE in slot 7.
            command.setResources(new String[]{
                "Light 1", 
                null, 
                null, 
                null, 
                null, 
                "Light 1", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Light 2
        command = (WmiCommand)contexts.get("Plot.Light.LIGHT_2");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        if (command != null){
            command.setResources(new String[]{
                "Light 2", 
                null, 
                null, 
                null, 
                null, 
                "Light 2", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Light 3
        command = (WmiCommand)contexts.get("Plot.Light.LIGHT_3");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        if (command != null){
            command.setResources(new String[]{
                "Light 3", 
                null, 
                null, 
                null, 
                null, 
                "Light 3", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Light 4
        command = (WmiCommand)contexts.get("Plot.Light.LIGHT_4");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        if (command != null){
            command.setResources(new String[]{
                "Light 4", 
                null, 
                null, 
                null, 
                null, 
                "Light 4", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        command = (WmiCommand)contexts.get("Plot.Light.USER");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
        if (command != null){
            // Plot.Light.USER differs from the numbered lights: slot 5 is null and slot 7 holds
            // NONE instead of WRITE.
            command.setResources(new String[]{
                "User", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Default Orientation
        command = (WmiCommand)contexts.get("Plot.Orient.DEFAULT_SETTINGS");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        if (command != null){
            // Slot 0 Default is the text buildOrientDefaultSettingsItem passes to createMenuItem,
            // while slot 5 keeps the longer phrase Default Orientation.
            command.setResources(new String[]{
                "Default", 
                null, 
                null, 
                null, 
                null, 
                "Default Orientation", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Default Rotation
        command = (WmiCommand)contexts.get("Plot.Orient.DEFAULT_ROTATION");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        if (command != null){
            // Default rotation is lowercase after the first word, exactly the text
            // buildOrientDefaultRotationItem passes; slot 5 capitalises it as Default Rotation.
            command.setResources(new String[]{
                "Default rotation", 
                null, 
                null, 
                null, 
                null, 
                "Default Rotation", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Default Translation
        command = (WmiCommand)contexts.get("Plot.Orient.DEFAULT_TRANSLATION");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        if (command != null){
            command.setResources(new String[]{
                "Default translation", 
                null, 
                null, 
                null, 
                null, 
                "Default Translation", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Default Size
        command = (WmiCommand)contexts.get("Plot.Orient.DEFAULT_SCALE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        if (command != null){
            // Slot 0 says Default size although the key ends in DEFAULT_SCALE;
            // buildOrientDefaultScaleItem uses the same Default size text.
            command.setResources(new String[]{
                "Default size", 
                null, 
                null, 
                null, 
                null, 
                "Default Size", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Plot.Orient.ZERO_ROTATION receives only slot 9; no item builder in this class fetches
        // this key.
        command = (WmiCommand)contexts.get("Plot.Orient.ZERO_ROTATION");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Add horizontal
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.ADD0X");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        if (command != null){
            // Axis-label entries put the specific phrase Add horizontal axis label in slot 1,
            // which is also the tooltip buildLabelAdd0XItem sets, and the generic Add axis label
            // in slot 5, shared by all three add keys.
            command.setResources(new String[]{
                "Add horizontal", 
                "Add horizontal axis label", 
                null, 
                null, 
                null, 
                "Add axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Edit horizontal
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.EDIT0X");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        if (command != null){
            // The edit keys share Edit axis label in slot 5 for horizontal, vertical and
            // secondary, just as the add keys share Add axis label and the remove keys Remove axis
            // label.
            command.setResources(new String[]{
                "Edit horizontal", 
                "Edit horizontal axis label", 
                null, 
                null, 
                null, 
                "Edit axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Remove horizontal
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.REMOVE0X");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        if (command != null){
            command.setResources(new String[]{
                "Remove horizontal", 
                "Remove horizontal axis label", 
                null, 
                null, 
                null, 
                "Remove axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Add vertical
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.ADD0Y");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        if (command != null){
            command.setResources(new String[]{
                "Add vertical", 
                "Add vertical axis label", 
                null, 
                null, 
                null, 
                "Add axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Edit vertical
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.EDIT0Y");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        if (command != null){
            command.setResources(new String[]{
                "Edit vertical", 
                "Edit vertical axis label", 
                null, 
                null, 
                null, 
                "Edit axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Remove vertical
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.REMOVE0Y");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        if (command != null){
            command.setResources(new String[]{
                "Remove vertical", 
                "Remove vertical axis label", 
                null, 
                null, 
                null, 
                "Remove axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Add secondary
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.ADD1Y");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        if (command != null){
            // The secondary label keys end in 1Y. The Z-axis label keys fetched by buildLabelsMenu
            // get no resources here, so their item text and tooltips come only from their
            // builders.
            command.setResources(new String[]{
                "Add secondary", 
                "Add secondary axis label", 
                null, 
                null, 
                null, 
                "Add axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Edit secondary
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.EDIT1Y");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        if (command != null){
            command.setResources(new String[]{
                "Edit secondary", 
                "Edit secondary axis label", 
                null, 
                null, 
                null, 
                "Edit axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Remove secondary
        command = (WmiCommand)contexts.get("Plot.Axes.Labels.REMOVE1Y");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        if (command != null){
            command.setResources(new String[]{
                "Remove secondary", 
                "Remove secondary axis label", 
                null, 
                null, 
                null, 
                "Remove axis label", 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Point Probe
        command = (WmiCommand)contexts.get("Plot.Transform.MODE_PPROBE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        if (command != null){
            // Transform-mode entries leave slot 5 null and keep WRITE; ~Point Probe marks P, the
            // mnemonic buildManipulatorPointProbeItem sets.
            command.setResources(new String[]{
                "~Point Probe", 
                "Point Probe", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Rotate
        command = (WmiCommand)contexts.get("Plot.Transform.MODE_ROTATE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        if (command != null){
            // ~Rotate marks R, and slot 1 Rotate the plot is the tooltip
            // buildManipulatorRotateItem sets.
            command.setResources(new String[]{
                "~Rotate", 
                "Rotate the plot", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Pan
        command = (WmiCommand)contexts.get("Plot.Transform.MODE_TRANSLATE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        if (command != null){
            // P~an marks a, the Pan builder's mnemonic, leaving P to Point Probe in the
            // Manipulator submenu; slot 1 Translate plot axes is its tooltip.
            command.setResources(new String[]{
                "P~an", 
                "Translate plot axes", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Scale
        command = (WmiCommand)contexts.get("Plot.Transform.MODE_SCALE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        if (command != null){
            // MODE_SCALE and MODE_SCALE_ZOOM_IN share the identifier scale_plus in slot 2, while
            // ZOOM_OUT uses scale_minus; no item builder here fetches MODE_SCALE itself.
            command.setResources(new String[]{
                "~Scale", 
                "Scale plot axes", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Zoom in
        command = (WmiCommand)contexts.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (command != null){
            // The zoom entries carry no tilde, and neither buildManipulatorZoomInItem nor
            // buildManipulatorZoomOutItem sets a mnemonic.
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Zoom out
        command = (WmiCommand)contexts.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (command != null){
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Click and Drag
        command = (WmiCommand)contexts.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (command != null){
            // ~Click and Drag marks C, the letter buildManipulatorClickAndDragItem sets; slot 1 is
            // that builder's tooltip.
            command.setResources(new String[]{
                "~Click and Drag", 
                "Execute click and drag code", 
                "clickonplot", 
                null, 
                null, 
                null, 
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // None
        command = (WmiCommand)contexts.get("Plot.Probe.PROBE_NONE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        if (command != null){
            // Probe entries carry no tilde, and the Probe Info builders set no mnemonic; slot 1
            // Selection tool is the tooltip buildProbeNoneItem sets.
            command.setResources(new String[]{
                "None", 
                "Selection tool", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Cursor position
        command = (WmiCommand)contexts.get("Plot.Probe.PROBE_CURSOR");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        if (command != null){
            // Slot 1 is the whole phrase buildProbeCursorItem uses as its tooltip; the menu order
            // of the probe items is fixed by buildProbeInfoMenu, not by the order of these blocks.
            command.setResources(new String[]{
                "Cursor position", 
                "Position of the cursor in plot coordinates", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Nearest datum
        command = (WmiCommand)contexts.get("Plot.Probe.PROBE_NEARDATUM");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        if (command != null){
            command.setResources(new String[]{
                "Nearest datum", 
                "The nearest point defined in the plot structure", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Nearest point on line
        command = (WmiCommand)contexts.get("Plot.Probe.PROBE_NEARLINE");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        if (command != null){
            command.setResources(new String[]{
                "Nearest point on line", 
                "The nearest point on the line", 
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
            
        // Reset view
        command = (WmiCommand)contexts.get("Plot.Axes.SET_DEFAULT_VIEW");
        contextHit = command != null;
        if (!contextHit)
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        if (command != null){
            // Reset view repeats one phrase in slots 0, 1 and 5 with WRITE in slot 7;
            // buildAxesResetViewItem uses the same phrase as text and tooltip.
            command.setResources(new String[]{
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
                null
            });
            if (contextHit)
                WmiCommand.registerCommand(command);
        }
// Switches auto-registration back on, undoing the call at the top of this method; it is reached
// only when every block above finishes without throwing.
WmiCommand.setAutoRegister(true);

		// A constant result: callers cannot tell from it how many keys the registry resolved.
		return true;
	}

	/**
	 * Entry point for the menu bar: fills the given JMenu in place rather than creating one, so
	 * the caller owns the menu, and any entries it already holds stay ahead of the ones appended
	 * here.
	 */
	public void buildMenu(JMenu menu) {
		buildPlotMenu(menu);
	}

//
// Plot root menu
//
	private void buildPlotMenu(JMenu menu) {
        // The passed menu is renamed to Plot whatever text it had before.
        menu.setText("Plot");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('P');

		
	    // Build the menu Style in the main menu
	    JMenu buildPlot_Style = new JMenu();
        // Each submenu starts as a new empty JMenu that its builder names and fills; it is
        // appended here even if its builder added no items, so an empty submenu can appear.
        buildStyleMenu(buildPlot_Style);
        menu.add(buildPlot_Style);
            
	    // Build the menu Symbol in the main menu
	    JMenu buildPlot_Symbol = new JMenu();
        buildSymbolMenu(buildPlot_Symbol);
        menu.add(buildPlot_Symbol);
            
	    // Build the menu Line in the main menu
	    JMenu buildPlot_Line = new JMenu();
        buildLineMenu(buildPlot_Line);
        menu.add(buildPlot_Line);
            
	    // Build the menu Grid Style in the main menu
	    JMenu buildPlot_GridStyle = new JMenu();
        buildGridStyleMenu(buildPlot_GridStyle);
        menu.add(buildPlot_GridStyle);
            
	    // Build the menu Color in the main menu
	    JMenu buildPlot_Color = new JMenu();
        // The Color submenu holds the most candidate entries of any submenu here; its builder
        // divides colour schemes from named colours with one separator.
        buildColorMenu(buildPlot_Color);
        menu.add(buildPlot_Color);
            
	    // Build the menu Transparency in the main menu
	    JMenu buildPlot_Transparency = new JMenu();
        // Transparency, Glossiness, Orientation and Lighting get text but no mnemonic from their
        // builders, unlike Style, Symbol, Line, Grid Style and Color.
        buildTransparencyMenu(buildPlot_Transparency);
        menu.add(buildPlot_Transparency);
            
	    // Build the menu Glossiness in the main menu
	    JMenu buildPlot_Glossiness = new JMenu();
        buildGlossinessMenu(buildPlot_Glossiness);
        menu.add(buildPlot_Glossiness);
            
	    // Build the menu Orientation in the main menu
	    JMenu buildPlot_Orientation = new JMenu();
        buildOrientationMenu(buildPlot_Orientation);
        menu.add(buildPlot_Orientation);
            
	    // Build the menu Lighting in the main menu
	    JMenu buildPlot_Lighting = new JMenu();
        buildLightingMenu(buildPlot_Lighting);
        menu.add(buildPlot_Lighting);
            
		// Separators are added without checks; since every submenu is always appended, each
		// separator here always has a submenu on both sides.
		menu.addSeparator();
            
	    // Build the menu Axes in the main menu
	    JMenu buildPlot_Axes = new JMenu();
        // Axes starts the second group, the part of the Plot menu dealing with axes, legend, title
        // and scaling.
        buildAxesMenu(buildPlot_Axes);
        menu.add(buildPlot_Axes);
            
	    // Build the menu Legend in the main menu
	    JMenu buildPlot_Legend = new JMenu();
        buildLegendMenu(buildPlot_Legend);
        menu.add(buildPlot_Legend);
            
	    // Build the menu Title in the main menu
	    JMenu buildPlot_Title = new JMenu();
        buildTitleMenu(buildPlot_Title);
        menu.add(buildPlot_Title);
		// Scaling Constrained is the only leaf item on the top level; the Plot menu itself is its
		// parent argument, and it is added only when the Plot.SCALING command and its item both
		// exist.
		JMenuItem item = buildScalingConstrainedItem(menu);
		if (item!= null) menu.add(item);
            
		menu.addSeparator();
            
	    // Build the menu Manipulator in the main menu
	    JMenu buildPlot_Manipulator = new JMenu();
        // Manipulator and Probe Info form the third group, between the separators that bracket
        // them.
        buildManipulatorMenu(buildPlot_Manipulator);
        menu.add(buildPlot_Manipulator);
            
	    // Build the menu Probe Info in the main menu
	    JMenu buildPlot_ProbeInfo = new JMenu();
        buildProbeInfoMenu(buildPlot_ProbeInfo);
        menu.add(buildPlot_ProbeInfo);
            
		menu.addSeparator();
            
	    // Build the menu Animation in the main menu
	    JMenu buildPlot_Animation = new JMenu();
        // Animation and Export close the menu and are appended after the last separator in that
        // order.
        buildAnimationMenu(buildPlot_Animation);
        menu.add(buildPlot_Animation);
            
	    // Build the menu Export in the main menu
	    JMenu buildPlot_Export = new JMenu();
        buildExportMenu(buildPlot_Export);
        menu.add(buildPlot_Export);
        
	}
//
// Plot|Style
//
	private void buildStyleMenu(JMenu menu) {
        // Fills the Style submenu with ten candidate items; the number that appears depends on how
        // many of the ten keys the registry resolves.
        menu.setText("Style");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('S');

		
		// Items are appended in call order; a builder that returns null leaves no gap, so the
		// visible order is this call order with unresolved entries dropped.
		JMenuItem item = buildStylePatchItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildStylePatchNoGridItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildStyleLineItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildStylePointItem(menu);
		if (item!= null) menu.add(item);
            
		// Point and Line uses key Plot.Style._POINTLINE, which loadCommands does not stamp, so its
		// text and tooltip come only from its own builder.
		item = buildStylePointLineItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildStyleSurfaceItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildStyleSurfaceNoGridItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildStyleSurfaceContourItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildStyleContourItem(menu);
		if (item!= null) menu.add(item);
		
		// Hidden closes the list; its key Plot.Style.HIDDEN gets no resources in loadCommands, and
		// like Contour it takes item text and tooltip from its builder alone.
		item = buildStyleHiddenItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Pattern shared by every item builder below: fetch the proxy for a fixed key, let the command
	 * create the item from the given text, make the command the item's ActionListener, set any
	 * tooltip and mnemonic, then pass parent menu and item to addMenuListeners. A null command or
	 * null item returns null, which the caller treats as skip.
	 */
	private JMenuItem buildStylePatchItem(JMenu menu) {
		JMenuItem retval = null;
		// Every builder lookup passes true as the second argument, unlike the one-argument
		// getCommandProxy calls in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
	        // The text given here equals slot 0 of the resources loadCommands attaches to
	        // Plot.Style.PATCH, since that slot carries no tilde.
	        retval = command.createMenuItem("Polygon with Outline");
	        if (retval != null) {
	            // Wired before addMenuListeners; the command itself receives actionPerformed for
	            // this item, which compiles only because WmiCommand is an ActionListener.
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Polygon with Outline");
		        // Receives the parent submenu as well as the item, so whatever listeners the
		        // command adds can work with the submenu that holds this item.
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Same pattern for Plot.Style.PATCHNOGRID; no mnemonic is set, and the tooltip equals slot 1
	 * of that key's resources.
	 */
	private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
	        retval = command.createMenuItem("Polygon");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Polygon");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the Line style item, the first Style item with a mnemonic; it returns null when
	 * Plot.Style.LINE is unresolved.
	 */
	private JMenuItem buildStyleLineItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
	        retval = command.createMenuItem("Line");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Line");
	            // L matches the letter after the tilde in ~Line from loadCommands.
	            retval.setMnemonic('L');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the Point style item from Plot.Style.POINT; a null proxy or null item drops it from
	 * the Style submenu.
	 */
	private JMenuItem buildStylePointItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
	        retval = command.createMenuItem("Point");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Point");
	            // setMnemonic maps a lowercase letter to the key code of its uppercase form, and
	            // Swing underlines the first letter of the text that matches ignoring case; for
	            // Point with o that is the second letter, matching P~oint.
	            retval.setMnemonic('o');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Point and Line from Plot.Style._POINTLINE; its tooltip is the only descriptive text
	 * for this key in the class.
	 */
	private JMenuItem buildStylePointLineItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
	        retval = command.createMenuItem("Point and Line");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style pointline");
	            // P underlines the first letter of Point and Line, since the plain Point item
	            // above uses o.
	            retval.setMnemonic('P');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the Surface with Outline item; text and tooltip match slots 0 and 1 of the
	 * Plot.Style.SURFACE resources.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
	        retval = command.createMenuItem("Surface with Outline");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Surface with Outline");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the plain Surface item from Plot.Style.SURFACENOGRID without a mnemonic.
	 */
	private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
	        retval = command.createMenuItem("Surface");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Surface");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Surface with Contour from Plot.Style.SURFACECONTOUR, the last of the three surface
	 * items.
	 */
	private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
	        retval = command.createMenuItem("Surface with Contour");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Surface with Contour");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Plot.Style.CONTOUR gets no resources in loadCommands; this builder alone supplies the text
	 * Contour and its tooltip.
	 */
	private JMenuItem buildStyleContourItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
	        retval = command.createMenuItem("Contour");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Contour");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
		/**
		 * Builds the Hidden item from Plot.Style.HIDDEN with a tooltip and no mnemonic.
		 */
		private JMenuItem buildStyleHiddenItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
	        retval = command.createMenuItem("Hidden");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Plot style Hidden");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Symbol
//
	private void buildSymbolMenu(JMenu menu) {
        // Builds ten symbol items, then Default, then Symbol Size, each of the last two after a
        // separator that is added whether or not its neighbours exist.
        menu.setText("Symbol");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('S');

		
		JMenuItem item = buildSymbolAsteriskItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolDiagonalCrossItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolBoxItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolSolidBoxItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolCircleItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolSolidCircleItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolCrossItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolDiamondItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolSolidDiamondItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildSymbolPointItem(menu);
		if (item!= null) menu.add(item);
		
		// Added unconditionally: if Default and Symbol Size both resolve to null, the Symbol
		// submenu ends with two adjacent separators.
		menu.addSeparator();

		item = buildSymbolDefaultItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildSymbolSizeItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Key Plot.Symbol._ASTERISK starts with an underscore, like the other symbol keys that
	 * loadCommands leaves without resources.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
	        retval = command.createMenuItem("Asterisk");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('A');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Diagonal Cross from Plot.Symbol._DIAGONALCROSS; text and mnemonic come only from this
	 * builder.
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
	        retval = command.createMenuItem("Diagonal Cross");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('D');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Box from Plot.Symbol.BOX; B matches the letter after the tilde in ~Box from
	 * loadCommands.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
	        retval = command.createMenuItem("Box");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('B');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Box (Solid) from Plot.Symbol._SOLIDBOX, which has no resources from loadCommands.
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
	        retval = command.createMenuItem("Box (Solid)");
	        if (retval != null) {
	            retval.addActionListener(command);
	            // B belongs to the plain Box item, so the solid variant takes o, underlined in Box
	            // as the second letter of the text.
	            retval.setMnemonic('o');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Circle from Plot.Symbol.CIRCLE with mnemonic C, as marked by ~Circle.
	 */
	private JMenuItem buildSymbolCircleItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
	        retval = command.createMenuItem("Circle");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('C');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Circle (Solid) from Plot.Symbol._SOLIDCIRCLE.
	 */
	private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
	        retval = command.createMenuItem("Circle (Solid)");
	        if (retval != null) {
	            retval.addActionListener(command);
	            // C is the plain Circle item's mnemonic, so this takes i; the first i in Circle
	            // (Solid) is its second letter.
	            retval.setMnemonic('i');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Cross from Plot.Symbol.CROSS; r matches the tilde in C~ross and underlines the second
	 * letter.
	 */
	private JMenuItem buildSymbolCrossItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
	        retval = command.createMenuItem("Cross");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('r');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Diamond from Plot.Symbol.DIAMOND; m matches Dia~mond.
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
	        retval = command.createMenuItem("Diamond");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('m');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Diamond (Solid) from Plot.Symbol._SOLIDDIAMOND.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
	        retval = command.createMenuItem("Diamond (Solid)");
	        if (retval != null) {
	            retval.addActionListener(command);
	            // l is taken from the Solid part of the text, Diamond (Solid), since the first l
	            // appears only there; D and m are used by other symbol items.
	            retval.setMnemonic('l');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the symbol Point item from Plot.Symbol.POINT with mnemonic P, matching ~Point.
	 */
	private JMenuItem buildSymbolPointItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
	        retval = command.createMenuItem("Point");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('P');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Default from Plot.Symbol.DEFAULT; buildSymbolMenu places it between the two
	 * separators.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
	        retval = command.createMenuItem("Default");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('D');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Key Plot.Symbol.SYMBOLSIZE gets no resources in loadCommands; the trailing dots in Symbol
	 * Size... are part of the text as passed to createMenuItem.
	 */
	private JMenuItem buildSymbolSizeItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
	        retval = command.createMenuItem("Symbol Size...");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('S');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Line
//
	private void buildLineMenu(JMenu menu) {
        // Seven line styles, then Default, then Line Width, split by two separators that are added
        // whether or not the items around them exist.
        menu.setText("Line");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('L');

		
		JMenuItem item = buildLineSolidItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLineDotItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLineDashItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLineDashDotItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLineLongDashItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLineSpaceDashItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLineSpaceDotItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildLineDefaultItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildLineThicknessItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Solid from Plot.Linestyle.SOLID; S matches the tilde in ~Solid.
	 */
	private JMenuItem buildLineSolidItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
	        retval = command.createMenuItem("Solid");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('S');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Dot from Plot.Linestyle.DOT; o matches D~ot and underlines the second letter.
	 */
	private JMenuItem buildLineDotItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
	        retval = command.createMenuItem("Dot");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('o');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Dash from Plot.Linestyle.DASH; a matches D~ash.
	 */
	private JMenuItem buildLineDashItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
	        retval = command.createMenuItem("Dash");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('a');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Dash Dot from Plot.Linestyle.DASHDOT; h matches Das~h Dot and underlines the fourth
	 * letter.
	 */
	private JMenuItem buildLineDashDotItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
	        retval = command.createMenuItem("Dash Dot");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('h');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Long Dash from Plot.Linestyle._LONGDASH, a key without resources from loadCommands.
	 */
	private JMenuItem buildLineLongDashItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
	        retval = command.createMenuItem("Long Dash");
	        if (retval != null) {
	            retval.addActionListener(command);
	            // L underlines the first letter of Long Dash; the Line submenu's own mnemonic L
	            // belongs to the level above.
	            retval.setMnemonic('L');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Space Dash from Plot.Linestyle._SPACEDASH; c is the fourth letter of Space.
	 */
	private JMenuItem buildLineSpaceDashItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
	        retval = command.createMenuItem("Space Dash");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('c');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Space Dot from Plot.Linestyle._SPACEDOT; with o, Swing underlines the first o in the
	 * text, the one in Dot.
	 */
	private JMenuItem buildLineSpaceDotItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
	        retval = command.createMenuItem("Space Dot");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('o');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Default from Plot.Linestyle.DEFAULT; D matches ~Default in loadCommands.
	 */
	private JMenuItem buildLineDefaultItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
	        retval = command.createMenuItem("Default");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('D');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Key Plot.Linestyle.THICKNESS, shown as Line Width... with mnemonic W; loadCommands attaches
	 * no resources to it.
	 */
	private JMenuItem buildLineThicknessItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
	        retval = command.createMenuItem("Line Width...");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('W');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Grid Style
//
	private void buildGridStyleMenu(JMenu menu) {
        // Two grid-style items, each appended only when its key and item resolve.
        menu.setText("Grid Style");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('G');

		
		JMenuItem item = buildGridStyleRectangularItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildGridStyleTriangularItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Rectangular from Plot.Gridstyle.RECTANGULAR with R, matching ~Rectangular.
	 */
	private JMenuItem buildGridStyleRectangularItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
	        retval = command.createMenuItem("Rectangular");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('R');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Triangular from Plot.Gridstyle.TRIANGULAR with T, matching ~Triangular.
	 */
	private JMenuItem buildGridStyleTriangularItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
	        retval = command.createMenuItem("Triangular");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('T');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Color
//
	private void buildColorMenu(JMenu menu) {
        // Seven scheme items, one separator, then fifteen named colours; of the schemes, XYZ, Z, Z
        // (Hue) and Z (Grayscale) set no mnemonic. No Color key is stamped by loadCommands, so all
        // text here comes from the builders.
        menu.setText("Color");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('C');

		
		JMenuItem item = buildColorXYShadingItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorXYZShadingItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorZShadingItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorZHueItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorZGreyscaleItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorDefaultItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorNoneItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildColorBlueItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorBlackItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorCyanItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorGoldItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorGrayItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorGreenItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorOrangeItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorRedItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorYellowItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorNiagaraAzureItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorNiagaraBlueGreenItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorNiagaraBurgundyItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorNiagaraLeafGreenItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorNiagaraNavyItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildColorNiagaraPurpleItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds the XY shading scheme item from Plot.Color.XYSHADING with mnemonic X.
	 */
	private JMenuItem buildColorXYShadingItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
	        retval = command.createMenuItem("XY Shading scheme");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('X');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the XYZ scheme item from Plot.Color.XYZSHADING; no mnemonic is set.
	 */
	private JMenuItem buildColorXYZShadingItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
	        retval = command.createMenuItem("XYZ");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the Z scheme item from Plot.Color.ZSHADING without a mnemonic.
	 */
	private JMenuItem buildColorZShadingItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
	        retval = command.createMenuItem("Z");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Z (Hue) from Plot.Color.ZHUE without a mnemonic.
	 */
	private JMenuItem buildColorZHueItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
	        retval = command.createMenuItem("Z (Hue)");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * The key is spelled ZGREYSCALE while the text reads Grayscale; the key string has to stay
	 * exactly as written for the registry lookup to find the command.
	 */
	private JMenuItem buildColorZGreyscaleItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
	        retval = command.createMenuItem("Z (Grayscale)");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Default Color from Plot.Color.DEFAULT with mnemonic D, the last item before No Color
	 * and the separator.
	 */
	private JMenuItem buildColorDefaultItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
	        retval = command.createMenuItem("Default Color");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('D');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds No Color from Plot.Color.NONE with mnemonic N.
	 */
	private JMenuItem buildColorNoneItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
	        retval = command.createMenuItem("No Color");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('N');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Blue from Plot.Color.BLUE, the first named colour after the separator, with mnemonic
	 * B.
	 */
	private JMenuItem buildColorBlueItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
	        retval = command.createMenuItem("Blue");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('B');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Black from Plot.Color.BLACK; B belongs to Blue, so l underlines the second letter of
	 * Black.
	 */
	private JMenuItem buildColorBlackItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
	        retval = command.createMenuItem("Black");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('l');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Cyan from Plot.Color.CYAN with mnemonic C.
	 */
	private JMenuItem buildColorCyanItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
	        retval = command.createMenuItem("Cyan");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('C');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Gold from Plot.Color.GOLD; o underlines its second letter.
	 */
	private JMenuItem buildColorGoldItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
	        retval = command.createMenuItem("Gold");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('o');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Gray from Plot.Color.GRAY; a underlines the third letter, as G is used by Green.
	 */
	private JMenuItem buildColorGrayItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
	        retval = command.createMenuItem("Gray");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('a');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Green from Plot.Color.GREEN with mnemonic G.
	 */
	private JMenuItem buildColorGreenItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
	        retval = command.createMenuItem("Green");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('G');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Orange from Plot.Color.ORANGE; uppercase O underlines the first letter of the text.
	 */
	private JMenuItem buildColorOrangeItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
	        retval = command.createMenuItem("Orange");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('O');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Red from Plot.Color.RED with mnemonic R.
	 */
	private JMenuItem buildColorRedItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
	        retval = command.createMenuItem("Red");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('R');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Yellow from Plot.Color.YELLOW with mnemonic Y.
	 */
	private JMenuItem buildColorYellowItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
	        retval = command.createMenuItem("Yellow");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('Y');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Niagara Azure from Plot.Color.NIAGARA_AZURE; Niagara contains no z, so mnemonic z
	 * underlines the z in Azure.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
	        retval = command.createMenuItem("Niagara Azure");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('z');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Niagara BlueGreen from Plot.Color.NIAGARA_BLUEGREEN; with e, the first e in the text
	 * is the one in Blue.
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
	        retval = command.createMenuItem("Niagara BlueGreen");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('e');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Niagara Burgundy from Plot.Color.NIAGARA_BURGUNDY; u underlines the second letter of
	 * Burgundy.
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
	        retval = command.createMenuItem("Niagara Burgundy");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('u');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Niagara LeafGreen from Plot.Color.NIAGARA_LEAFGREEN; f occurs only once in the text,
	 * in Leaf.
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
	        retval = command.createMenuItem("Niagara LeafGreen");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('f');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Niagara Navy from Plot.Color.NIAGARA_NAVY; v occurs only in Navy.
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
	        retval = command.createMenuItem("Niagara Navy");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('v');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Niagara Purple from Plot.Color.NIAGARA_PURPLE; P underlines the first letter of
	 * Purple, as Niagara has no p.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
	        retval = command.createMenuItem("Niagara Purple");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('P');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Transparency
//
	private void buildTransparencyMenu(JMenu menu) {
        // Five preset values and a Set... item after a separator; neither the submenu nor its
        // items get a mnemonic.
        menu.setText("Transparency");
        
		
		JMenuItem item = buildTransparency00Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildTransparency25Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildTransparency50Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildTransparency75Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildTransparency100Item(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildTransparencySetItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * The key suffix is the value times 100: 00 gives the text 0.0, 25 gives 0.25, 50 gives 0.5,
	 * 75 gives 0.75 and 100 gives 1.0, as in the four builders that follow.
	 */
	private JMenuItem buildTransparency00Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
	        retval = command.createMenuItem("0.0");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set transparency=0.0");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 0.25 preset from Plot.Transparency.TRANSPARENCY25; the tooltip spells out the
	 * value being set.
	 */
	private JMenuItem buildTransparency25Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
	        retval = command.createMenuItem("0.25");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set transparency=0.25");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 0.5 preset from Plot.Transparency.TRANSPARENCY50.
	 */
	private JMenuItem buildTransparency50Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
	        retval = command.createMenuItem("0.5");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set transparency=0.5");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 0.75 preset from Plot.Transparency.TRANSPARENCY75.
	 */
	private JMenuItem buildTransparency75Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
	        retval = command.createMenuItem("0.75");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set transparency=0.75");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 1.0 preset from Plot.Transparency.TRANSPARENCY100, the last preset before the
	 * separator.
	 */
	private JMenuItem buildTransparency100Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
	        retval = command.createMenuItem("1.0");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set transparency=1.0");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Key Plot.Transparency.TRANSPARENCY, without a numeric suffix, backs the Set... entry that
	 * follows the presets.
	 */
	private JMenuItem buildTransparencySetItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
	        retval = command.createMenuItem("Set...");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set transparency");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Glossiness
//
	private void buildGlossinessMenu(JMenu menu) {
        // Same layout as Transparency: five presets, a separator and Set..., with no mnemonics
        // anywhere in the submenu.
        menu.setText("Glossiness");
        
		
		JMenuItem item = buildGlossiness00Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildGlossiness25Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildGlossiness50Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildGlossiness75Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildGlossiness100Item(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildGlossinessSetItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Glossiness keys follow the transparency rule: suffix 00 gives text 0.0, and 25, 50, 75 and
	 * 100 give 0.25, 0.5, 0.75 and 1.0.
	 */
	private JMenuItem buildGlossiness00Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
	        retval = command.createMenuItem("0.0");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set glossiness=0.0");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 0.25 glossiness preset from Plot.Glossiness.GLOSSINESS25.
	 */
	private JMenuItem buildGlossiness25Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
	        retval = command.createMenuItem("0.25");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set glossiness=0.25");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 0.5 glossiness preset from Plot.Glossiness.GLOSSINESS50.
	 */
	private JMenuItem buildGlossiness50Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
	        retval = command.createMenuItem("0.5");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set glossiness=0.5");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 0.75 glossiness preset from Plot.Glossiness.GLOSSINESS75.
	 */
	private JMenuItem buildGlossiness75Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
	        retval = command.createMenuItem("0.75");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set glossiness=0.75");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds the 1.0 glossiness preset from Plot.Glossiness.GLOSSINESS100.
	 */
	private JMenuItem buildGlossiness100Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
	        retval = command.createMenuItem("1.0");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set glossiness=1.0");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Key Plot.Glossiness.GLOSSINESS, without a suffix, backs the Set... entry after the
	 * separator.
	 */
	private JMenuItem buildGlossinessSetItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
	        retval = command.createMenuItem("Set...");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Set glossiness");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Orientation
//
	private void buildOrientationMenu(JMenu menu) {
        // Four reset items and three axis items, then Projection after a separator; none of these
        // builders sets a tooltip or mnemonic.
        menu.setText("Orientation");
        
		
		JMenuItem item = buildOrientDefaultSettingsItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildOrientDefaultRotationItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildOrientDefaultTranslationItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildOrientDefaultScaleItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildOrientXAxisItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildOrientYAxisItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildOrientZAxisItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildOrientProjectionItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Default from Plot.Orient.DEFAULT_SETTINGS; its text equals slot 0 of that key's
	 * resources.
	 */
	private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
	        retval = command.createMenuItem("Default");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Default rotation from Plot.Orient.DEFAULT_ROTATION, with the lowercase wording
	 * loadCommands also uses in slot 0.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
	        retval = command.createMenuItem("Default rotation");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Default translation from Plot.Orient.DEFAULT_TRANSLATION.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
	        retval = command.createMenuItem("Default translation");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * The key ends in DEFAULT_SCALE but the text reads Default size, the same text loadCommands
	 * puts in slot 0.
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null) {
	        retval = command.createMenuItem("Default size");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds X Axis from Plot.Orient.X_AXIS; this key and the Y and Z keys get no resources in
	 * loadCommands.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null) {
	        retval = command.createMenuItem("X Axis");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Y Axis from Plot.Orient.Y_AXIS.
	 */
	private JMenuItem buildOrientYAxisItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null) {
	        retval = command.createMenuItem("Y Axis");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Z Axis from Plot.Orient.Z_AXIS.
	 */
	private JMenuItem buildOrientZAxisItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null) {
	        retval = command.createMenuItem("Z Axis");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Projection from Plot.Orient.PROJECTION, the only item after the Orientation
	 * separator.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null) {
	        retval = command.createMenuItem("Projection");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Lighting
//
	private void buildLightingMenu(JMenu menu) {
        // Six lighting items with no separator and no mnemonics, appended in the order none, four
        // numbered lights, user.
        menu.setText("Lighting");
        
		
		JMenuItem item = buildLightNoneItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLight1Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildLight2Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildLight3Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildLight4Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildLightUserItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds None from Plot.Light.NONE; its text equals slot 0 of the resources loadCommands
	 * attached to this key.
	 */
	private JMenuItem buildLightNoneItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null) {
	        retval = command.createMenuItem("None");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Light 1 from Plot.Light.LIGHT_1.
	 */
	private JMenuItem buildLight1Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null) {
	        retval = command.createMenuItem("Light 1");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Light 2 from Plot.Light.LIGHT_2.
	 */
	private JMenuItem buildLight2Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null) {
	        retval = command.createMenuItem("Light 2");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Light 3 from Plot.Light.LIGHT_3.
	 */
	private JMenuItem buildLight3Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null) {
	        retval = command.createMenuItem("Light 3");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Light 4 from Plot.Light.LIGHT_4.
	 */
	private JMenuItem buildLight4Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null) {
	        retval = command.createMenuItem("Light 4");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Plot.Light.USER is the lighting key loadCommands tags NONE instead of WRITE; this builder
	 * treats it like the numbered lights.
	 */
	private JMenuItem buildLightUserItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null) {
	        retval = command.createMenuItem("User");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Axes
//
	private void buildAxesMenu(JMenu menu) {
        // Axis style items, Reset view, Properties, second-axis items, the Labels submenu and two
        // gridline items, in groups split by separators added without checks.
        menu.setText("Axes");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('A');

		
		// Only the 3D axis keys are used for the four style items here; the 2D keys configured in
		// loadCommands are not fetched by this class.
		JMenuItem item = buildAxesNormal3DItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAxesBox3DItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAxesFrame3DItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAxesNone3DItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildAxesResetViewItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		// Properties... sits alone between two separators, so a null item leaves two separators
		// next to each other.
		item = buildAxesPropertiesItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		// The second-axis and move-to-axis items fetch keys under Plot.Axes, each with its own
		// text and tooltip.
		item = buildAxesCreateSecondAxisItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAxesRemoveSecondAxisItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAxesView0Item(menu);
		if (item!= null) menu.add(item);
            
		item = buildAxesView1Item(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

	    // Build the menu Labels in the Axes menu
	    JMenu buildAxes_Labels = new JMenu();
        // The Labels submenu is always appended, even if none of its twelve keys resolves.
        buildLabelsMenu(buildAxes_Labels);
        menu.add(buildAxes_Labels);
		
		menu.addSeparator();

		// The two gridline items follow the last separator.
		item = buildAxesGridlinesItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAxesGridlinePropertiesItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Normal from Plot.Axes.NORMAL3D; tooltip and N match slot 1 and the tilde of that
	 * key's resources.
	 */
	private JMenuItem buildAxesNormal3DItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null) {
	        retval = command.createMenuItem("Normal");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Axis style normal");
	            retval.setMnemonic('N');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Boxed from Plot.Axes.BOX3D with tooltip Axis style box and mnemonic B.
	 */
	private JMenuItem buildAxesBox3DItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null) {
	        retval = command.createMenuItem("Boxed");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Axis style box");
	            retval.setMnemonic('B');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Framed from Plot.Axes.FRAME3D with mnemonic F.
	 */
	private JMenuItem buildAxesFrame3DItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null) {
	        retval = command.createMenuItem("Framed");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Axis style framed");
	            retval.setMnemonic('F');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds None from Plot.Axes.NONE3D.
	 */
	private JMenuItem buildAxesNone3DItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null) {
	        retval = command.createMenuItem("None");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Axis style none");
	            // o matches N~one from loadCommands and underlines the second letter of None.
	            retval.setMnemonic('o');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Reset view from Plot.Axes.SET_DEFAULT_VIEW, using the same phrase for text and
	 * tooltip.
	 */
	private JMenuItem buildAxesResetViewItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null) {
	        retval = command.createMenuItem("Reset view");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Reset view");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Properties... from Plot.Axes.PROPERTIES, a key with no resources from loadCommands.
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null) {
	        retval = command.createMenuItem("Properties...");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Change Axis Properties");
	            retval.setMnemonic('P');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Create second axis from Plot.Axes.CREATE_SECOND_AXIS with a matching tooltip.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (command != null) {
	        retval = command.createMenuItem("Create second axis");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Create second axis");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove second axis from Plot.Axes.REMOVE_SECOND_AXIS.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove second axis");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Remove second axis");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Move to first axis from Plot.Axes.VIEW0.
	 */
	private JMenuItem buildAxesView0Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null) {
	        retval = command.createMenuItem("Move to first axis");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Move to first axis");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Move to second axis from Plot.Axes.VIEW1.
	 */
	private JMenuItem buildAxesView1Item(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null) {
	        retval = command.createMenuItem("Move to second axis");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Move to second axis");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Axes|Labels
//
	private void buildLabelsMenu(JMenu menu) {
        // Four groups of add, edit and remove items for the horizontal, vertical, Z and secondary
        // axes, split by separators added without checks; no mnemonics.
        menu.setText("Labels");
        
		
		JMenuItem item = buildLabelAdd0XItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelEdit0XItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelRemove0XItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildLabelAdd0YItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelEdit0YItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelRemove0YItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildLabelAdd0ZItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelEdit0ZItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelRemove0ZItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildLabelAdd1YItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelEdit1YItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLabelRemove1YItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Add horizontal from Plot.Axes.Labels.ADD0X; its tooltip equals slot 1 of that key's
	 * resources.
	 */
	private JMenuItem buildLabelAdd0XItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (command != null) {
	        retval = command.createMenuItem("Add horizontal");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Add horizontal axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Edit horizontal from Plot.Axes.Labels.EDIT0X.
	 */
	private JMenuItem buildLabelEdit0XItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (command != null) {
	        retval = command.createMenuItem("Edit horizontal");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Edit horizontal axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove horizontal from Plot.Axes.Labels.REMOVE0X.
	 */
	private JMenuItem buildLabelRemove0XItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove horizontal");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Remove horizontal axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Add vertical from Plot.Axes.Labels.ADD0Y, the first item of the second group.
	 */
	private JMenuItem buildLabelAdd0YItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (command != null) {
	        retval = command.createMenuItem("Add vertical");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Add vertical axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Edit vertical from Plot.Axes.Labels.EDIT0Y.
	 */
	private JMenuItem buildLabelEdit0YItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (command != null) {
	        retval = command.createMenuItem("Edit vertical");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Edit vertical axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove vertical from Plot.Axes.Labels.REMOVE0Y.
	 */
	private JMenuItem buildLabelRemove0YItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove vertical");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Remove vertical axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * The Z label keys have no resources from loadCommands; text and tooltip come only from this
	 * builder and the two after it.
	 */
	private JMenuItem buildLabelAdd0ZItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (command != null) {
	        retval = command.createMenuItem("Add Z");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Add Z axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Edit Z from Plot.Axes.Labels.EDIT0Z.
	 */
	private JMenuItem buildLabelEdit0ZItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (command != null) {
	        retval = command.createMenuItem("Edit Z");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Edit Z axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove Z from Plot.Axes.Labels.REMOVE0Z.
	 */
	private JMenuItem buildLabelRemove0ZItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove Z");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Remove Z axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Add secondary from Plot.Axes.Labels.ADD1Y, starting the last group of the Labels
	 * submenu.
	 */
	private JMenuItem buildLabelAdd1YItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (command != null) {
	        retval = command.createMenuItem("Add secondary");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Add secondary axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Edit secondary from Plot.Axes.Labels.EDIT1Y.
	 */
	private JMenuItem buildLabelEdit1YItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (command != null) {
	        retval = command.createMenuItem("Edit secondary");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Edit secondary axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove secondary from Plot.Axes.Labels.REMOVE1Y.
	 */
	private JMenuItem buildLabelRemove1YItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove secondary");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Remove secondary axis label");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Toggle Gridlines from Plot.Axes.DEFAULT_GRIDLINES with mnemonic G.
	 */
	private JMenuItem buildAxesGridlinesItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (command != null) {
	        retval = command.createMenuItem("Toggle Gridlines");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Toggle Gridlines");
	            retval.setMnemonic('G');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Gridlines Properties... from Plot.Axes.GRIDLINE_PROPERTIES with mnemonic G.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (command != null) {
	        retval = command.createMenuItem("Gridlines Properties...");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Change Gridlines Properties");
	            retval.setMnemonic('G');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Legend
//
	private void buildLegendMenu(JMenu menu) {
        // Four legend items, then a Position submenu that is always appended, even when none of
        // its four keys resolves.
        menu.setText("Legend");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('L');

		
		JMenuItem item = buildLegendShowItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLegendEditItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLegendAddItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLegendRemoveItem(menu);
		if (item!= null) menu.add(item);
            
		JMenu buildLegend_Position = new JMenu();
		buildPositionMenu(buildLegend_Position);
		menu.add(buildLegend_Position);
        
}
              
	/**
	 * Builds Show Legend from Plot.Legend.SHOW with mnemonic S.
	 */
	private JMenuItem buildLegendShowItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (command != null) {
	        retval = command.createMenuItem("Show Legend");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('S');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Edit Legend... from Plot.Legend.EDIT with mnemonic E.
	 */
	private JMenuItem buildLegendEditItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (command != null) {
	        retval = command.createMenuItem("Edit Legend...");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setMnemonic('E');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Add Legend from Plot.Legend.ADD without a mnemonic.
	 */
	private JMenuItem buildLegendAddItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (command != null) {
	        retval = command.createMenuItem("Add Legend");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove Legend from Plot.Legend.REMOVE without a mnemonic.
	 */
	private JMenuItem buildLegendRemoveItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove Legend");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Legend|Position
//
	private void buildPositionMenu(JMenu menu) {
        // Four position items; the keys fetched here start with Plot.Legend.LegendPosition.
        menu.setText("Position");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('P');

		
		JMenuItem item = buildLegendPositionTopItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLegendPositionBottomItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLegendPositionLeftItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildLegendPositionRightItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Top from Plot.Legend.LegendPosition._TOP, using the same word as text and tooltip,
	 * with mnemonic T.
	 */
	private JMenuItem buildLegendPositionTopItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (command != null) {
	        retval = command.createMenuItem("Top");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Top");
	            retval.setMnemonic('T');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Bottom from Plot.Legend.LegendPosition._BOTTOM with mnemonic B.
	 */
	private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (command != null) {
	        retval = command.createMenuItem("Bottom");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Bottom");
	            retval.setMnemonic('B');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Left from Plot.Legend.LegendPosition._LEFT.
	 */
	private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (command != null) {
	        retval = command.createMenuItem("Left");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Left");
	            // f is the third letter of Left and the only f in the text.
	            retval.setMnemonic('f');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Right from Plot.Legend.LegendPosition._RIGHT with mnemonic R.
	 */
	private JMenuItem buildLegendPositionRightItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (command != null) {
	        retval = command.createMenuItem("Right");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Right");
	            retval.setMnemonic('R');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Title
//
	private void buildTitleMenu(JMenu menu) {
        // Title items, a separator, then caption items, all fetched from Plot.Title keys.
        menu.setText("Title");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('T');

		
		JMenuItem item = buildTitleAddItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildTitleEditItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildTitleRemoveItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildTitleAddCaptionItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildTitleEditCaptionItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildTitleRemoveCaptionItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Add Title from Plot.Title.ADDTITLE; text and tooltip equal slots 0 and 1 of its
	 * resources.
	 */
	private JMenuItem buildTitleAddItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (command != null) {
	        retval = command.createMenuItem("Add Title");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Add Title");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Edit Title from Plot.Title.EDITTITLE.
	 */
	private JMenuItem buildTitleEditItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (command != null) {
	        retval = command.createMenuItem("Edit Title");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Edit Title");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove Title from Plot.Title.REMOVETITLE.
	 */
	private JMenuItem buildTitleRemoveItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove Title");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Remove Title");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Add Caption from Plot.Title.ADDCAPTION, the first item after the Title separator.
	 */
	private JMenuItem buildTitleAddCaptionItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (command != null) {
	        retval = command.createMenuItem("Add Caption");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Add Caption");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Edit Caption from Plot.Title.EDITCAPTION.
	 */
	private JMenuItem buildTitleEditCaptionItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (command != null) {
	        retval = command.createMenuItem("Edit Caption");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Edit Caption");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Remove Caption from Plot.Title.REMOVECAPTION.
	 */
	private JMenuItem buildTitleRemoveCaptionItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (command != null) {
	        retval = command.createMenuItem("Remove Caption");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Remove Caption");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Called from buildPlotMenu, not from a submenu builder, with the Plot menu as parent; the key
	 * is Plot.SCALING rather than the Plot.Scaling keys stamped in loadCommands.
	 */
	private JMenuItem buildScalingConstrainedItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (command != null) {
	        retval = command.createMenuItem("Scaling Constrained");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Toggle Scaling Constrained");
	            // n underlines the first n in Scaling Constrained, the sixth letter of Scaling.
	            retval.setMnemonic('n');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Manipulator
//
	private void buildManipulatorMenu(JMenu menu) {
        // Six manipulator items, built from Plot.Transform keys, with no separator.
        menu.setText("Manipulator");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('M');

		
		JMenuItem item = buildManipulatorPointProbeItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildManipulatorRotateItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildManipulatorPanItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildManipulatorZoomInItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildManipulatorZoomOutItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildManipulatorClickAndDragItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Point Probe from Plot.Transform.MODE_PPROBE; tooltip and P match its resources.
	 */
	private JMenuItem buildManipulatorPointProbeItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
	        retval = command.createMenuItem("Point Probe");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Point Probe");
	            retval.setMnemonic('P');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Rotate from Plot.Transform.MODE_ROTATE with mnemonic R.
	 */
	private JMenuItem buildManipulatorRotateItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (command != null) {
	        retval = command.createMenuItem("Rotate");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Rotate the plot");
	            retval.setMnemonic('R');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Pan from Plot.Transform.MODE_TRANSLATE with mnemonic a.
	 */
	private JMenuItem buildManipulatorPanItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
	        retval = command.createMenuItem("Pan");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Translate plot axes");
	            retval.setMnemonic('a');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Zoom in from Plot.Transform.MODE_SCALE_ZOOM_IN without a mnemonic.
	 */
	private JMenuItem buildManipulatorZoomInItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
	        retval = command.createMenuItem("Zoom in");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Zoom in");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Zoom out from Plot.Transform.MODE_SCALE_ZOOM_OUT without a mnemonic.
	 */
	private JMenuItem buildManipulatorZoomOutItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
	        retval = command.createMenuItem("Zoom out");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Zoom out");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Click and Drag from Plot.Transform.MODE_CLICK_AND_DRAG with mnemonic C.
	 */
	private JMenuItem buildManipulatorClickAndDragItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
	        retval = command.createMenuItem("Click and Drag");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Execute click and drag code");
	            retval.setMnemonic('C');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Probe Info
//
	private void buildProbeInfoMenu(JMenu menu) {
        // Four probe items appended as none, cursor, nearest line, nearest datum; this order is
        // set here, independent of the order loadCommands visits the keys.
        menu.setText("Probe Info");
        
		
		JMenuItem item = buildProbeNoneItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildProbeCursorItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildProbeNearLineItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildProbeNearDatumItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds None from Plot.Probe.PROBE_NONE with tooltip Selection tool.
	 */
	private JMenuItem buildProbeNoneItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
	        retval = command.createMenuItem("None");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Selection tool");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Cursor position from Plot.Probe.PROBE_CURSOR.
	 */
	private JMenuItem buildProbeCursorItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
	        retval = command.createMenuItem("Cursor position");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Position of the cursor in plot coordinates");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Nearest point on line from Plot.Probe.PROBE_NEARLINE.
	 */
	private JMenuItem buildProbeNearLineItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
	        retval = command.createMenuItem("Nearest point on line");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("The nearest point on the line");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Nearest datum from Plot.Probe.PROBE_NEARDATUM.
	 */
	private JMenuItem buildProbeNearDatumItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
	        retval = command.createMenuItem("Nearest datum");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("The nearest point defined in the plot structure");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Animation
//
	private void buildAnimationMenu(JMenu menu) {
        // Play and Stop, Next Frame, direction items, cycle items and speed items in five groups
        // split by four separators added without checks.
        menu.setText("Animation");
        
		
		JMenuItem item = buildAnimationPlayItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAnimationStopItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildAnimationNextFrameItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildAnimationForwardItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAnimationBackwardItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAnimationOscillateItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildAnimationSingleItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAnimationContinuousItem(menu);
		if (item!= null) menu.add(item);
		
		menu.addSeparator();

		item = buildAnimationFasterItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildAnimationSlowerItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds Play from Plot.Animation.PLAY, a key without resources from loadCommands.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
	        retval = command.createMenuItem("Play");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Start/Resume playing the animation");
	            // l underlines the second letter of Play.
	            retval.setMnemonic('l');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Stop from Plot.Animation.STOP; t underlines its second letter.
	 */
	private JMenuItem buildAnimationStopItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
	        retval = command.createMenuItem("Stop");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Stop/pause the animation");
	            retval.setMnemonic('t');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Next Frame from Plot.Animation.NEXTFRAME, the only frame-stepping key this class
	 * fetches.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
	        retval = command.createMenuItem("Next Frame");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Next Frame");
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Forwards from Plot.Animation.FORWARD with mnemonic F.
	 */
	private JMenuItem buildAnimationForwardItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (command != null) {
	        retval = command.createMenuItem("Forwards");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Play the animation forwards");
	            retval.setMnemonic('F');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Backwards from Plot.Animation.BACKWARD with mnemonic B.
	 */
	private JMenuItem buildAnimationBackwardItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (command != null) {
	        retval = command.createMenuItem("Backwards");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Play the animation backwards");
	            retval.setMnemonic('B');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Oscillate from Plot.Animation.OSCILLATE with mnemonic O.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (command != null) {
	        retval = command.createMenuItem("Oscillate");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Animation plays in both directions");
	            retval.setMnemonic('O');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Single from Plot.Animation.SINGLE with mnemonic S.
	 */
	private JMenuItem buildAnimationSingleItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
	        retval = command.createMenuItem("Single");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Single Cycle");
	            retval.setMnemonic('S');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Continuous from Plot.Animation.CONTINUOUS with mnemonic C.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
	        retval = command.createMenuItem("Continuous");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Continuous Cycle");
	            retval.setMnemonic('C');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Increase FPS from Plot.Animation.FASTER with mnemonic I.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (command != null) {
	        retval = command.createMenuItem("Increase FPS");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Speed up animation");
	            retval.setMnemonic('I');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds Decrease FPS from Plot.Animation.SLOWER with mnemonic D.
	 */
	private JMenuItem buildAnimationSlowerItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (command != null) {
	        retval = command.createMenuItem("Decrease FPS");
	        if (retval != null) {
	            retval.addActionListener(command);
	            retval.setToolTipText("Slow down animation");
	            retval.setMnemonic('D');
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
//
// Plot|Export
//
	private void buildExportMenu(JMenu menu) {
        // Seven Plot2D keys then five Plot3D keys in one list without a separator; any key the
        // registry does not resolve is left out and the rest keep their order.
        menu.setText("Export");
        
        // Mnemonic (Alt + hot key)
        menu.setMnemonic('E');

		
		JMenuItem item = buildExportBmpItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportPngItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportGifItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportJpegItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportEpsItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportPdfItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportWmfItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportX3dItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportX3dgItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportColladaItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportPovItem(menu);
		if (item!= null) menu.add(item);
            
		item = buildExportDxfItem(menu);
		if (item!= null) menu.add(item);
        
}
              
	/**
	 * Builds BMP from Plot2D.Export.BMP with no tooltip or mnemonic, like every export item here.
	 */
	private JMenuItem buildExportBmpItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (command != null) {
	        retval = command.createMenuItem("BMP");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds PNG from Plot2D.Export.PNG.
	 */
	private JMenuItem buildExportPngItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (command != null) {
	        retval = command.createMenuItem("PNG");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds GIF from Plot2D.Export.GIF.
	 */
	private JMenuItem buildExportGifItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (command != null) {
	        retval = command.createMenuItem("GIF");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds JPEG from Plot2D.Export.JPEG.
	 */
	private JMenuItem buildExportJpegItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (command != null) {
	        retval = command.createMenuItem("JPEG");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds EPS from Plot2D.Export.EPS.
	 */
	private JMenuItem buildExportEpsItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (command != null) {
	        retval = command.createMenuItem("EPS");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds PDF from Plot2D.Export.PDF.
	 */
	private JMenuItem buildExportPdfItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (command != null) {
	        retval = command.createMenuItem("PDF");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds WMF from Plot2D.Export.WMF, the last Plot2D key in the list.
	 */
	private JMenuItem buildExportWmfItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (command != null) {
	        retval = command.createMenuItem("WMF");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds X3D from Plot3D.Export.X3D, the first of the Plot3D keys.
	 */
	private JMenuItem buildExportX3dItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (command != null) {
	        retval = command.createMenuItem("X3D");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds X3DG from Plot3D.Export.X3DG.
	 */
	private JMenuItem buildExportX3dgItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (command != null) {
	        retval = command.createMenuItem("X3DG");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds COLLADA from Plot3D.Export.COLLADA.
	 */
	private JMenuItem buildExportColladaItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (command != null) {
	        retval = command.createMenuItem("COLLADA");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds POV from Plot3D.Export.POV.
	 */
	private JMenuItem buildExportPovItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (command != null) {
	        retval = command.createMenuItem("POV");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
	/**
	 * Builds DXF from Plot3D.Export.DXF, the last item of the Export submenu.
	 */
	private JMenuItem buildExportDxfItem(JMenu menu) {
		JMenuItem retval = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (command != null) {
	        retval = command.createMenuItem("DXF");
	        if (retval != null) {
	            retval.addActionListener(command);
		        command.addMenuListeners(menu, retval);
	        }
		}
		return(retval);
	}                
              
}
