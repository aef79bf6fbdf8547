/*
 * Builds an English-language Plot menu out of command proxies that are looked up by string name.
 * loadCommands must run first. With automatic registration switched off, it registers one proxy
 * for the plot command class. It then goes through a long list of plot command names, fetching
 * each proxy and filling in its thirteen-slot resource array, and switches registration back on at
 * the end. buildMenu then walks a fixed tree of submenus. Each leaf builder fetches a proxy by
 * name, creates a menu item from it, wires the proxy as the item's action listener and returns
 * null when either step yields nothing, so the caller leaves that item out. The two halves share
 * no fields: they are tied together only by the command names and by label and tooltip text that
 * both repeat.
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
 * Implements WmiMenuBuilder through its two overrides. It keeps no fields, so each buildMenu call
 * creates fresh JMenu and JMenuItem objects, and each loadCommands call rewrites the resource
 * arrays of whatever proxies the registry holds at that moment.
 */
public class JackalopePlotMenuMac_en implements WmiMenuBuilder
{
    /**
     * Runs as one long fixed sequence: register the plot command proxy, then for each command name
     * look it up, overwrite its resources, and register it again only if it came from the local
     * map. Every path that reaches the end returns true. A name that resolves to no command is
     * skipped without changing the result.
     */
    @Override
    public boolean loadCommands()
    {
    	// Reports progress through WmiWorksheet with a message naming this class and method,
    	// before any command is created or changed.
    	WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_en.java");
        // A single variable is reused by every block below. Each block overwrites it before
        // reading it, so no block depends on the value left by the previous one.
        WmiCommand command = null;
        // Raw map from command name to command. Each block looks its name up here first and casts
        // the result to WmiCommand, so a value of another type would fail with ClassCastException
        // at that cast.
        HashMap activeCommands = new HashMap();
        // Automatic registration stays off until the call just before the return. In between, the
        // only registrations are the explicit registerCommand calls. The re-enabling call runs
        // only if every step before it completes without throwing.
        WmiCommand.setAutoRegister(false);


        // The proxy names its command class and its resource bundle as plain strings, so neither
        // class is referenced at compile time here. The remaining literal arguments go to the
        // WmiCommandProxy constructor unchanged.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Only slot 9 is filled. Every resource array in this method has the same thirteen slots
        // and carries "default" in slot 9; the other slots vary from command to command.
        command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });
        // Registered by hand because automatic registration was switched off a few lines earlier.
        WmiCommand.registerCommand(command);
        // Commands taken from the local map are registered again; proxies are only updated
        command = (WmiCommand)activeCommands.get("Plot.Axes.NORMAL");
        // reregister starts as true, which assumes the command came from the map. It drops to
        // false only when the lookup falls through to the registry below.
        boolean reregister = true;
        if(command == null)
        {
        	// Falls back to the registry proxy for the same name through the one-argument
        	// getCommandProxy. The menu builders further down use a two-argument form with true as
        	// the second argument.
        	command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        	reregister = false;
        } 
        // If neither the map nor the registry knows the name, this block changes nothing and the
        // method moves on; an unknown name never stops loadCommands or changes its return value.
        if (command != null)
        {
        	// Slot 0 holds the label with a tilde before one character, slot 1 a short wording,
        	// slot 2 a resource name, slot 5 a second wording and slot 7 the word WRITE. Changing
        	// the array length or slot positions would shift meaning for whatever reads
        	// setResources.
        	command.setResources(new String[]{ "~Normal", "Axis style normal", "p2axnorm", null,                              null, "Axis style Normal", null, "WRITE", null, "default", null, null, null });
        	// A proxy fetched from the registry is changed in place and not registered again. Only
        	// a command taken from the local map goes back through registerCommand.
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
        
        // Same lookup-then-fallback shape as the block above, repeated for each command through
        // the end of the method. Only the name string and the resource array change, so a new
        // command can be added by copying one block and editing those two parts.
        command = (WmiCommand)activeCommands.get("Plot.Axes.BOX");
        reregister = true;
        
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        	reregister = false;
        } 
        
        if (command != null)
        {
        	// Label "~Boxed" and both wordings are the same as in the Plot.Axes.BOX3D block
        	// further down. Only slot 2 differs: p2axbox here, p3axbox there.
        	command.setResources(new String[]{"~Boxed", "Axis style box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
        
        // The 2D framed axis style. Its 3D counterpart FRAME3D is configured a few blocks later
        // with the same label and wordings.
        command = (WmiCommand)activeCommands.get("Plot.Axes.FRAME");
        reregister = true;
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        	reregister = false;
        }
        if (command != null)
        {
    		// Slot 2 is p2axfrme here and p3axfrme in the FRAME3D block. Every other slot matches
    		// between the two.
    		command.setResources(new String[]{ "~Framed", "Axis style framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
         
        // The label "N~one" puts the tilde before the second character, while the Normal, Boxed
        // and Framed labels put it before the first.
        command = (WmiCommand)activeCommands.get("Plot.Axes.NONE");
        reregister = true;
        
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
    		reregister = false;
        }
        if (command != null)
        {
        	// Slot 2 is p2axnone here and p3axnone in the NONE3D block. The labels and wordings
        	// are identical.
        	command.setResources(new String[]{"N~one", "Axis style none", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
          
        // These four 3D axis styles are the ones the Axes submenu reads. buildAxesMenu's first
        // four items fetch NORMAL3D, BOX3D, FRAME3D and NONE3D by these exact names.
        command = (WmiCommand)activeCommands.get("Plot.Axes.BOX3D");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        	reregister = false;
        }

        if (command != null)
        {
        	// buildPlotAxesBox3dItem shows "Boxed" with tooltip "Axis style box", the same text as
        	// slot 0 (without its tilde) and slot 1 here. A wording change has to be made in both
        	// places to stay consistent.
        	command.setResources(new String[]{"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
           
        // Looks up FRAME3D, which buildPlotAxesFrame3dItem later fetches with the two-argument
        // getCommandProxy under the same name.
        command = (WmiCommand)activeCommands.get("Plot.Axes.FRAME3D");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        	reregister = false;
        }
        if (command != null)
        {
           	// buildPlotAxesFrame3dItem repeats "Framed" and "Axis style framed" from slots 0 and 1
           	// of this array.
           	command.setResources(new String[]{"~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null });
           	if (reregister)
        		WmiCommand.registerCommand(command);
        }
            
        // Looks up NONE3D, the last item of the first Axes submenu group.
        command = (WmiCommand)activeCommands.get("Plot.Axes.NONE3D");
        reregister = true;

        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        	reregister = false;
        }
        if (command != null)
        {
        	// buildPlotAxesNone3dItem passes "None" and tooltip "Axis style none", matching slot 0
        	// minus its tilde and slot 1.
        	command.setResources(new String[]{"N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
             
        // NORMAL3D is configured last of the four 3D styles but is the first item in the Axes
        // submenu. The order of these blocks has no effect on menu order, which buildAxesMenu sets
        // on its own.
        command = (WmiCommand)activeCommands.get("Plot.Axes.NORMAL3D");
           reregister = true;
           
           if(command == null)
           {
           	command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
           	reregister = false;
           }
           if (command != null)
           {
               	// buildPlotAxesNormal3dItem shows "Normal" with tooltip "Axis style normal",
               	// matching slots 0 and 1 here. Slot 2 is p3axnorm, paired with p2axnorm in the 2D
               	// block at the top.
               	command.setResources(new String[]{"~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null });
           		if (reregister)
           			WmiCommand.registerCommand(command);
           }
        
        // Plot.Axes.MODE gets only slot 9, the same array contents as the plot command proxy
        // registered at the top of the method.
        command = (WmiCommand)activeCommands.get("Plot.Axes.MODE");
        reregister = true;

        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        	reregister = false;
        }
        if (command != null)
        {
           	// All slots other than slot 9 are null, so this command has no label, wording or
           	// resource name set here.
           	command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
        
        // Most style labels from here on carry no tilde; Line and Point are the exceptions.
        // buildPlotStylePatchItem passes "Polygon with Outline" and the slot 1 text as its label
        // and tooltip.
        command = (WmiCommand)activeCommands.get("Plot.Style.PATCH");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
           	reregister = false;
        }
        if (command != null)
        {
          	// Slot 2 is p2patch. The SURFACE blocks below use p3patch and p3ptchng, and the two
          	// Polygon blocks use the p2 names.
          	command.setResources(new String[]{"Polygon with Outline", "Plot style polygon with outline", "p2patch", null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null });
         	if (reregister)
         		WmiCommand.registerCommand(command);
        }
        
        // Looks up PATCHNOGRID, the second item in the Style submenu.
        command = (WmiCommand)activeCommands.get("Plot.Style.PATCHNOGRID");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        	reregister = false;
        }

        if (command != null)
        {
           	// buildPlotStylePatchnogridItem shows "Polygon" with tooltip "Plot style polygon", the
           	// same as slots 0 and 1 here.
           	command.setResources(new String[]{"Polygon", "Plot style polygon", "p2ptchng", null, null, "Plot style Polygon", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
        
        // Looks up SURFACE. Its menu item carries the label "Surface with Line".
        command = (WmiCommand)activeCommands.get("Plot.Style.SURFACE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        	reregister = false;
        }
        if (command != null)
        {
           	// Slot 2 is p3patch, which shares its ending with p2patch from the PATCH block.
           	// buildPlotStyleSurfaceItem repeats slots 0 and 1 as its label and tooltip.
           	command.setResources(new String[]{"Surface with Line", "Plot style surface with line", "p3patch", null, null, "Plot style Surface with Line", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
          
        // Looks up SURFACENOGRID, which the Style submenu lists right after SURFACE.
        command = (WmiCommand)activeCommands.get("Plot.Style.SURFACENOGRID");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        	reregister = false;
        }
        if (command != null)
        {
           	// buildPlotStyleSurfacenogridItem passes "Surface" and "Plot style surface", matching
           	// slots 0 and 1.
           	command.setResources(new String[]{"Surface", "Plot style surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null });
           	if (reregister)
           			WmiCommand.registerCommand(command);
        }
        
        // Looks up SURFACECONTOUR, which the Style submenu lists right after SURFACENOGRID.
        command = (WmiCommand)activeCommands.get("Plot.Style.SURFACECONTOUR");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
           	reregister = false;
        }

        if (command != null)
        {
           	// Slot 2 is p3ptcont. buildPlotStyleSurfacecontourItem shows "Surface with Contour"
           	// and "Plot style surface with contour", matching slots 0 and 1.
           	command.setResources(new String[]{"Surface with Contour", "Plot style surface with contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           			WmiCommand.registerCommand(command);
        }

        // This block puts its opening brace on the if line; its behaviour is the same as every
        // other block.
        command = (WmiCommand)activeCommands.get("Plot.Style.LINE");
        reregister = true;
        if(command == null){
        	command = WmiCommand.getCommandProxy("Plot.Style.LINE");
        	reregister = false;
        }

        if (command != null)
        {
           	// Slot 0 is "~Line", while buildPlotStyleLineItem passes "Line" to createMenuItem
           	// without the tilde. The tooltip there matches slot 1.
           	command.setResources(new String[]{"~Line", "Plot style line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Plot.Style.POINT is a different command from Plot.Symbol.POINT below. Each has its own
        // block and its own menu builder.
        command = (WmiCommand)activeCommands.get("Plot.Style.POINT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Style.POINT");
        	reregister = false;
        }

        if (command != null)
        {
          	// The label is "P~oint" here, while the symbol block uses "~Point". Both menu builders
          	// pass plain "Point".
          	command.setResources(new String[]{"P~oint", "Plot style point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        
        

        // The style commands _POINTLINE, CONTOUR and HIDDEN, which buildStyleMenu also lists, have
        // no block in this method. The grid style blocks start here.
        command = (WmiCommand)activeCommands.get("Plot.Gridstyle.RECTANGULAR");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        	reregister = false;
        }
        if (command != null)
        {
     		// Slots 1 and 2 are null for both grid styles, and their menu builders set no tooltip
     		// either. Slot 5 carries "Gridstyle Rectangular".
     		command.setResources(new String[]{"~Rectangular", null, null, null, null, "Gridstyle Rectangular", null, "WRITE", null, "default", null, null, null });
     		if (reregister)
           		WmiCommand.registerCommand(command);
        }
        
        
        // Looks up TRIANGULAR, the second and last grid style.
        command = (WmiCommand)activeCommands.get("Plot.Gridstyle.TRIANGULAR");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        	reregister = false;
        }
        if (command != null)
        {
        	// Same layout as the RECTANGULAR array: only slots 0, 5, 7 and 9 are filled.
        	command.setResources(new String[]{"~Triangular", null, null, null, null, "Gridstyle Triangular", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           			WmiCommand.registerCommand(command);
        }
        

        // The line style blocks run Solid, Dash, Dot, Dash Dot, Default, while buildLineMenu shows
        // Solid, Dot, Dash, Dash Dot. Menu order comes from buildLineMenu alone.
        command = (WmiCommand)activeCommands.get("Plot.Linestyle.SOLID");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        	reregister = false;
        }
        if (command != null)
        {
           	// Slots 1 and 2 are null for every line style. buildPlotLinestyleSolidItem shows
           	// "Solid" and sets no tooltip.
           	command.setResources(new String[]{"~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           			WmiCommand.registerCommand(command);
        }
        

        // Looks up DASH, which buildLineMenu places after Dot.
        command = (WmiCommand)activeCommands.get("Plot.Linestyle.DASH");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        	reregister = false;
        }
        if (command != null)
        {
           	// "D~ash" and "D~ot" both put the tilde before the second character, since both labels
           	// begin with D.
           	command.setResources(new String[]{"D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up DOT.
        command = (WmiCommand)activeCommands.get("Plot.Linestyle.DOT");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
           	reregister = false;
        }
        if (command != null)
        {
           	// Slot 5 is "Linestyle Dot". The menu builder's label is "Dot" without the tilde.
           	command.setResources(new String[]{"D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up DASHDOT, whose slot 0 label is longer than the others.
        command = (WmiCommand)activeCommands.get("Plot.Linestyle.DASHDOT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        	reregister = false;
        }
        if (command != null)
        {
 	       // "Das~h Dot" puts the tilde before the fourth character, so it marks a letter that
 	       // neither "D~ash" nor "D~ot" marks.
 	       command.setResources(new String[]{"Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null, "WRITE", null, "default", null, null, null });
 	       if (reregister)
        		WmiCommand.registerCommand(command);
        }
        
        

        // Looks up Linestyle.DEFAULT, which buildLineMenu places after a separator.
        command = (WmiCommand)activeCommands.get("Plot.Linestyle.DEFAULT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        	reregister = false;
        }
        if (command != null)
        {
        	// "~Default" marks the first letter. buildPlotLinestyleDefaultItem shows "Default".
        	command.setResources(new String[]{"~Default", null, null, null, null, "Linestyle Default", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        // The six symbol labels mark B, C, r, m, P and f, so no two of them mark the same
        // character.
        command = (WmiCommand)activeCommands.get("Plot.Symbol.BOX");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        	reregister = false;
        }
        if (command != null)
        {
           	// Slots 1 and 2 are null for every symbol style, and the symbol menu builders set no
           	// tooltip.
           	command.setResources(new String[]{"~Box", null, null, null, null, "Symbol Box", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up Symbol.CIRCLE. "~Circle" takes the leading C, so Cross below marks its second
        // letter instead.
        command = (WmiCommand)activeCommands.get("Plot.Symbol.CIRCLE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        	reregister = false;
        }

        if (command != null)
        {
           	// Slot 5 is "Symbol Circle". buildPlotSymbolCircleItem shows "Circle".
           	command.setResources(new String[]{"~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up Symbol.CROSS.
        command = (WmiCommand)activeCommands.get("Plot.Symbol.CROSS");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        	reregister = false;
        }
        if (command != null)
        {
            // "C~ross" marks the r because "~Circle" already marks the leading C.
            command.setResources(new String[]{"C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up Symbol.DIAMOND.
        command = (WmiCommand)activeCommands.get("Plot.Symbol.DIAMOND");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        	reregister = false;
        }
        if (command != null)
        {
            // "Dia~mond" marks the fourth character. The solid variant _SOLIDDIAMOND has no block
            // in this method.
            command.setResources(new String[]{"Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up Symbol.POINT, which is separate from Plot.Style.POINT.
        command = (WmiCommand)activeCommands.get("Plot.Symbol.POINT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        	reregister = false;
        }
        if (command != null)
        {
            // "~Point" marks the first letter here, while the style block's "P~oint" marks the
            // second.
            command.setResources(new String[]{"~Point", null, null, null, null, "Symbol Point", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up Symbol.DEFAULT, which buildSymbolMenu places between two separators.
        command = (WmiCommand)activeCommands.get("Plot.Symbol.DEFAULT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        	reregister = false;
        }
        if (command != null)
        {
           	// "De~fault" marks the third character, unlike "~Default" in the line style block.
           	command.setResources(new String[]{"De~fault", null, null, null, null, "Symbol Default", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // The two scaling arrays leave slot 7 null, where the styling commands above carry WRITE.
        command = (WmiCommand)activeCommands.get("Plot.Scaling.CONSTRAINED");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
           	reregister = false;
        }
        if (command != null)
        {
        	// Only slots 0, 5 and 9 are filled.
        	command.setResources(new String[]{"~Constrained", null, null, null, null, "Scaling Constrained", null, null, null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up UNCONSTRAINED, the counterpart of CONSTRAINED.
        command = (WmiCommand)activeCommands.get("Plot.Scaling.UNCONSTRAINED");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        	reregister = false;
        }
        if (command != null)
        {
        	// Same layout as the CONSTRAINED array, with slot 7 null.
        	command.setResources(new String[]{"~Unconstrained", null, null, null, null, "Scaling Unconstrained", null, null, null, "default", null, null, null });
        	if (reregister)
        		WmiCommand.registerCommand(command);
        }
        

        // The four frame-stepping commands put READ in slot 7 instead of WRITE and leave slot 5
        // null.
        command = (WmiCommand)activeCommands.get("Plot.Animation.FIRSTFRAME");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
           	reregister = false;
        }
        if (command != null)
        {
           	// Slot 2 is animforw for FIRSTFRAME. LASTFRAME uses animback, NEXTFRAME animnext and
           	// PREVFRAME animprev.
           	command.setResources(new String[]{"First Frame", "First frame", "animforw", null, null, null, null, "READ", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up LASTFRAME, which also carries READ in slot 7.
        command = (WmiCommand)activeCommands.get("Plot.Animation.LASTFRAME");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
           	reregister = false;
        }
        if (command != null)
        {
           	// Slot 0 is "Last Frame" with no tilde, as in all four frame-stepping labels.
           	command.setResources(new String[]{"Last Frame", "Last frame", "animback", null, null, null, null, "READ", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up NEXTFRAME, the only frame-stepping command that buildAnimationMenu lists.
        command = (WmiCommand)activeCommands.get("Plot.Animation.NEXTFRAME");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
           	reregister = false;
        }
        if (command != null)
        {
           	// buildPlotAnimationNextframeItem shows "Next Frame" with tooltip "Next frame",
           	// matching slots 0 and 1 here.
           	command.setResources(new String[]{"Next Frame", "Next frame", "animnext", null, null, null, null, "READ", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up PREVFRAME.
        command = (WmiCommand)activeCommands.get("Plot.Animation.PREVFRAME");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        	reregister = false;
        }

        if (command != null)
        {
           	// Slot 7 is READ and slot 5 null, the same as the other three frame-stepping arrays.
           	command.setResources(new String[]{"Previous Frame", "Previous frame", "animprev", null, null, null, null, "READ", null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up FRAMERATE. Unlike the four frame-stepping commands above, it carries WRITE in
        // slot 7.
        command = (WmiCommand)activeCommands.get("Plot.Animation.FRAMERATE");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
           	reregister = false;
        }

        if (command != null)
        {
           	// "Change ~FPS" marks the F. Slot 1 describes the action and slot 5 is null.
           	command.setResources(new String[]{"Change ~FPS", "Specify rate of animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null });
	       if (reregister)
	           	WmiCommand.registerCommand(command);
	     }
        // Title and caption arrays leave slot 2 null. Slot 0 and slot 5 hold the same text and
        // slot 1 repeats it in lower case.
        command = (WmiCommand)activeCommands.get("Plot.Title.ADDTITLE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        	reregister = false;
        }
        if (command != null)
        {
        	// buildPlotTitleAddtitleItem shows "Add Title" with tooltip "Add title", matching
        	// slots 0 and 1.
        	command.setResources(new String[]{"Add Title", "Add title", null, null, null, "Add Title", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up EDITTITLE.
        command = (WmiCommand)activeCommands.get("Plot.Title.EDITTITLE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        	reregister = false;
        }

        if (command != null)
        {
    		// buildPlotTitleEdittitleItem repeats "Edit Title" and "Edit title".
    		command.setResources(new String[]{"Edit Title", "Edit title", null, null, null, "Edit Title", null, "WRITE", null, "default", null, null, null });
    		if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up REMOVETITLE, the last title item before the caption group.
        command = (WmiCommand)activeCommands.get("Plot.Title.REMOVETITLE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotTitleRemovetitleItem repeats "Remove Title" and "Remove title".
            command.setResources(new String[]{"Remove Title", "Remove title", null, null, null, "Remove Title", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           	WmiCommand.registerCommand(command);
        }
        

        // The caption blocks mirror the title blocks, with Caption in place of Title.
        command = (WmiCommand)activeCommands.get("Plot.Title.ADDCAPTION");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotTitleAddcaptionItem repeats "Add Caption" and "Add caption".
            command.setResources(new String[]{"Add Caption", "Add caption", null, null, null, "Add Caption", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up EDITCAPTION.
        command = (WmiCommand)activeCommands.get("Plot.Title.EDITCAPTION");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotTitleEditcaptionItem repeats "Edit Caption" and "Edit caption".
            command.setResources(new String[]{"Edit Caption", "Edit caption", null, null, null, "Edit Caption", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // Looks up REMOVECAPTION, the last title-related block.
        command = (WmiCommand)activeCommands.get("Plot.Title.REMOVECAPTION");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        	reregister = false;
        }
        if (command != null)
        {
        	// buildPlotTitleRemovecaptionItem repeats "Remove Caption" and "Remove caption".
        	command.setResources(new String[]{"Remove Caption", "Remove caption", null, null, null, "Remove Caption", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }
        

        // The four legend position commands get the slot-9-only array, with no label or wording
        // set.
        command = (WmiCommand)activeCommands.get("Plot.LegendPosition._TOP");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        	reregister = false;
        }
        if (command != null)
        {
           	command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Same handling as _TOP for the bottom position.
        command = (WmiCommand)activeCommands.get("Plot.LegendPosition._BOTTOM");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        	reregister = false;
        }

        if (command != null)
        {
           	command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Same handling for the left position.
        command = (WmiCommand)activeCommands.get("Plot.LegendPosition._LEFT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        	reregister = false;
        }

        if (command != null)
        {
           	command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Same handling for the right position.
        command = (WmiCommand)activeCommands.get("Plot.LegendPosition._RIGHT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        	reregister = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The four Plot.View commands also get the slot-9-only array.
        command = (WmiCommand)activeCommands.get("Plot.View.VIEW0");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        	reregister = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Same handling as VIEW0.
        command = (WmiCommand)activeCommands.get("Plot.View.VIEW1");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        	reregister = false;
        }
        if (command != null)
        {
           	command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Same slot-9-only array for REMOVE_SECOND_AXIS.
        command = (WmiCommand)activeCommands.get("Plot.View.REMOVE_SECOND_AXIS");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        	reregister = false;
        }
        if (command != null)
        {
           	command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });
           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Same slot-9-only array for CREATE_SECOND_AXIS.
        command = (WmiCommand)activeCommands.get("Plot.View.CREATE_SECOND_AXIS");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        	reregister = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The lighting arrays fill slots 0, 5, 7 and 9. Slot 5 is "Light off" for NONE, while the
        // numbered lights repeat their label there.
        command = (WmiCommand)activeCommands.get("Plot.Light.NONE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Light.NONE");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotLightNoneItem shows "None", matching slot 0. It sets no tooltip.
            command.setResources(new String[]{"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up LIGHT_1, the first of four numbered lights.
        command = (WmiCommand)activeCommands.get("Plot.Light.LIGHT_1");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        	reregister = false;
        }
        if (command != null)
        {
        	// "Light 1" appears in both slot 0 and slot 5.
        	command.setResources(new String[]{"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null });

        	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up LIGHT_2.
        command = (WmiCommand)activeCommands.get("Plot.Light.LIGHT_2");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        	reregister = false;
        }
        if (command != null)
        {
        	// Same pattern as LIGHT_1, with the number 2.
        	command.setResources(new String[]{"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up LIGHT_3.
        command = (WmiCommand)activeCommands.get("Plot.Light.LIGHT_3");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        	reregister = false;
        }
        if (command != null)
        {
        	// Same pattern, with the number 3.
        	command.setResources(new String[]{"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null });
        	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up LIGHT_4, the last numbered light.
        command = (WmiCommand)activeCommands.get("Plot.Light.LIGHT_4");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        	reregister = false;
        }
        if (command != null)
        {
            // Same pattern, with the number 4.
            command.setResources(new String[]{"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up Light.USER, whose array differs from the other lighting arrays.
        command = (WmiCommand)activeCommands.get("Plot.Light.USER");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Light.USER");
        	reregister = false;
        }
        if (command != null)
        {
            // This is the only array in the method with NONE in slot 7. Its slot 5 is null, unlike
            // the other lighting arrays.
            command.setResources(new String[]{"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The orientation arrays fill slots 0, 5, 7 and 9. Slot 0 is the label
        // buildOrientationMenu's builders pass to createMenuItem.
        command = (WmiCommand)activeCommands.get("Plot.Orient.DEFAULT_SETTINGS");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 5 reads "Default Orientation", while the menu item label is just "Default".
            command.setResources(new String[]{"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up DEFAULT_ROTATION.
        command = (WmiCommand)activeCommands.get("Plot.Orient.DEFAULT_ROTATION");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 0 "Default rotation" matches the label buildPlotOrientDefaultRotationItem
            // passes.
            command.setResources(new String[]{"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up DEFAULT_TRANSLATION.
        command = (WmiCommand)activeCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        	reregister = false;
        }
        if (command != null)
        {
           	// Slot 0 "Default translation" matches buildPlotOrientDefaultTranslationItem.
           	command.setResources(new String[]{"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null });

           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The command is named DEFAULT_SCALE but its label reads "Default size".
        command = (WmiCommand)activeCommands.get("Plot.Orient.DEFAULT_SCALE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 5 capitalises the same text as "Default Size".
            command.setResources(new String[]{"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // ZERO_ROTATION gets the slot-9-only array.
        command = (WmiCommand)activeCommands.get("Plot.Orient.ZERO_ROTATION");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        	reregister = false;
        }
        if (command != null)
        {
            // No label or wording is set for this command here.
            command.setResources(new String[]{ null, null, null, null, null, null, null, null, null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The axis label arrays share a slot 5 text per action: "Add axis label", "Edit axis
        // label" or "Remove axis label". Slot 1 is what tells horizontal, vertical and secondary
        // apart.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.ADD0X");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotAxesLabelsAdd0xItem shows "Add horizontal" with the slot 1 text as its
            // tooltip.
            command.setResources(new String[]{"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up EDIT0X.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.EDIT0X");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 5 "Edit axis label" is shared with EDIT0Y and EDIT1Y.
            command.setResources(new String[]{"Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up REMOVE0X.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.REMOVE0X");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 0 "Remove horizontal" matches the label buildPlotAxesLabelsRemove0xItem passes.
            command.setResources(new String[]{"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The 0Y blocks mirror the 0X blocks, with vertical in place of horizontal.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.ADD0Y");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotAxesLabelsAdd0yItem repeats "Add vertical" and "Add vertical axis label".
            command.setResources(new String[]{"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up EDIT0Y.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.EDIT0Y");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        	reregister = false;
        }
        if (command != null)
        {
           	// Same layout as EDIT0X, with vertical wording.
           	command.setResources(new String[]{"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null });

           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up REMOVE0Y.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.REMOVE0Y");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        	reregister = false;
        }
        if (command != null)
        {
            // Same layout as REMOVE0X, with vertical wording.
            command.setResources(new String[]{"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The 1Y blocks use "secondary" wording. The Z axis label commands that buildLabelsMenu
        // lists have no block in this method.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.ADD1Y");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotAxesLabelsAdd1yItem repeats "Add secondary" and its slot 1 tooltip.
            command.setResources(new String[]{"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up EDIT1Y.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.EDIT1Y");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 5 is the same "Edit axis label" text used by the X and Y variants.
            command.setResources(new String[]{"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up REMOVE1Y, the last axis label block.
        command = (WmiCommand)activeCommands.get("Plot.Axes.Labels.REMOVE1Y");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        	reregister = false;
        }
        if (command != null)
        {
            // buildPlotAxesLabelsRemove1yItem repeats slots 0 and 1 as its label and tooltip.
            command.setResources(new String[]{"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The transform mode arrays fill slots 0, 1, 2, 7 and 9 and leave slot 5 null.
        command = (WmiCommand)activeCommands.get("Plot.Transform.MODE_PPROBE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 0 "~Point Probe" and slot 1 "Point probe" match
            // buildPlotTransformModePprobeItem's label, which has no tilde, and its tooltip.
            command.setResources(new String[]{"~Point Probe", "Point probe", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up MODE_ROTATE.
        command = (WmiCommand)activeCommands.get("Plot.Transform.MODE_ROTATE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        	reregister = false;
        }
        if (command != null)
        {
            // The slot 1 text "Rotate the plot" is the same tooltip
            // buildPlotTransformModeRotateItem sets.
            command.setResources(new String[]{"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The command is named MODE_TRANSLATE, but both its label and its description say Pan.
        command = (WmiCommand)activeCommands.get("Plot.Transform.MODE_TRANSLATE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        	reregister = false;
        }
        if (command != null)
        {
            // "P~an" marks the a, and slot 1 "Pan" is the tooltip the menu builder sets.
            command.setResources(new String[]{"P~an", "Pan", "translate", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // MODE_SCALE is configured here, but buildManipulatorMenu lists only the zoom-in and
        // zoom-out variants.
        command = (WmiCommand)activeCommands.get("Plot.Transform.MODE_SCALE");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 2 is scale_plus, the same resource name the ZOOM_IN block uses.
            command.setResources(new String[]{"~Scale", "Scale plot axes", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up MODE_SCALE_ZOOM_IN.
        command = (WmiCommand)activeCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
           	reregister = false;
        }

        if (command != null)
        {
            // Slots 0 and 1 both read "Zoom in" and have no tilde. The menu builder uses the same
            // text for label and tooltip.
            command.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up MODE_SCALE_ZOOM_OUT.
        command = (WmiCommand)activeCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        	reregister = false;
        }
        if (command != null)
        {
           	// Slot 2 is scale_minus, the counterpart of scale_plus in the two blocks above.
           	command.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null });

           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up MODE_CLICK_AND_DRAG, the last transform mode.
        command = (WmiCommand)activeCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        reregister = true;
        if(command == null)
        {
        	command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        	reregister = false;
        }
        if (command != null)
        {
            // Slot 2 is clickonplot_mac. "~Click and Drag" loses its tilde in
            // buildPlotTransformModeClickAndDragItem.
            command.setResources(new String[]{"~Click and Drag", "Execute click and drag code", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // The probe arrays follow the transform layout: slots 0, 1, 2, 7 and 9, with slot 5 null.
        command = (WmiCommand)activeCommands.get("Plot.Probe.PROBE_NONE");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
           	reregister = false;
        }
        if (command != null)
        {
           	// PROBE_NONE is labelled "None" but described as "Selection tool", which the menu
           	// builder also uses as its tooltip.
           	command.setResources(new String[]{"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });

           	if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up PROBE_CURSOR.
        command = (WmiCommand)activeCommands.get("Plot.Probe.PROBE_CURSOR");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
           	reregister = false;
        }
        if (command != null)
        {
            // Slot 1 is the long tooltip buildPlotProbeProbeCursorItem sets.
            command.setResources(new String[]{"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null });
            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // NEARDATUM is configured before NEARLINE here, but buildProbeInfoMenu lists NEARLINE
        // first.
        command = (WmiCommand)activeCommands.get("Plot.Probe.PROBE_NEARDATUM");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            reregister = false;
        }
        if (command != null)
        {
            // Slot 2 is ExtendedSnapDataCursor, while NEARLINE uses ExtendedSnapCursor.
            command.setResources(new String[]{"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Looks up PROBE_NEARLINE.
        command = (WmiCommand)activeCommands.get("Plot.Probe.PROBE_NEARLINE");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
           	reregister = false;
        }
        if (command != null)
        {
            // Slot 1 "The nearest point on the line" matches the tooltip its menu builder sets.
            command.setResources(new String[]{"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // SET_DEFAULT_VIEW is the last command handled before automatic registration is switched
        // back on.
        command = (WmiCommand)activeCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
        reregister = true;
        if(command == null)
        {
           	command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
           	reregister = false;
        }
        if (command != null)
        {
            // "Reset view" fills slots 0, 1 and 5, and the menu builder reuses it for label and
            // tooltip. Slot 2 is defaxes.
            command.setResources(new String[]{"Reset view", "Reset view", "defaxes",  null, null, "Reset view", null, "WRITE", null, "default", null, null, null });

            if (reregister)
           		WmiCommand.registerCommand(command);
        }

        // Restores automatic registration. Commands created after this point register without an
        // explicit call.
        WmiCommand.setAutoRegister(true);

        // Returned unconditionally. It does not report whether any lookup above found its command.
        return true;
    }

    /**
     * Fills the menu the caller supplies and returns nothing. The items are built from whatever
     * proxies the registry holds at the time of the call.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // All the work goes through buildPlotMenu, which sets the menu text and adds every
        // submenu.
        buildPlotMenu(menu); // Plot
    }

    /**
     * Sets the top menu's text, then adds fifteen submenus and one direct item in a fixed order,
     * with three unconditional separators splitting them into groups. Each submenu is added even
     * if its builder added no items to it.
     */
    private void buildPlotMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Plot");

        // item is used only for the single direct item; subMenu is reassigned for each new
        // submenu.
        JMenuItem item = null;
        JMenu subMenu = null;

	    // Each submenu starts as a blank JMenu. Its builder sets the text and adds items before it
	    // is attached below.
	    subMenu = new JMenu();
	    buildStyleMenu(subMenu); // Style
       	// Attached after it is filled, so the top menu sees the finished submenu.
       	menu.add(subMenu);

	    // The Symbol submenu follows Style in the first group.
	    subMenu = new JMenu();
	    buildSymbolMenu(subMenu); // Symbol
       	menu.add(subMenu);

	    // The Line submenu is built the same way.
	    subMenu = new JMenu();
	    buildLineMenu(subMenu); // Line
       	menu.add(subMenu);

	    // The Grid Style submenu has only two possible items.
	    subMenu = new JMenu();
	    buildGridStyleMenu(subMenu); // Grid Style
       	menu.add(subMenu);

	    // The Color submenu has two groups of items split by a separator.
	    subMenu = new JMenu();
	    buildColorMenu(subMenu); // Color
       	menu.add(subMenu);

	    // The Transparency and Glossiness submenus share one shape: five fixed values and a
	    // "Set..." item.
	    subMenu = new JMenu();
	    buildTransparencyMenu(subMenu); // Transparency
       	menu.add(subMenu);

	    // Glossiness uses command names parallel to Transparency.
	    subMenu = new JMenu();
	    buildGlossinessMenu(subMenu); // Glossiness
       	menu.add(subMenu);

	    // The Orientation submenu is built next.
	    subMenu = new JMenu();
	    buildOrientationMenu(subMenu); // Orientation
       	menu.add(subMenu);

	    // Lighting closes the first group, before the first separator.
	    subMenu = new JMenu();
	    buildLightingMenu(subMenu); // Lighting
       	menu.add(subMenu);

       	// Separator
        menu.addSeparator();

	    // The second group starts with Axes. Its builder also nests a Labels submenu inside it.
	    subMenu = new JMenu();
	    buildAxesMenu(subMenu); // Axes
       	menu.add(subMenu);

	    // The Legend submenu nests a Position submenu.
	    subMenu = new JMenu();
	    buildLegendMenu(subMenu); // Legend
       	menu.add(subMenu);

	    // The Title submenu covers both titles and captions.
	    subMenu = new JMenu();
	    buildTitleMenu(subMenu); // Title
       	menu.add(subMenu);

	    // The scaling toggle is the only item added directly to the top menu rather than inside a
	    // submenu. It is left out when its builder returns null.
	    item = buildPlotScalingItem(menu);
	    // The same null guard each submenu builder applies to its own items.
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

       	// Separator
        menu.addSeparator();

	    // Manipulator and Probe Info form the third group.
	    subMenu = new JMenu();
	    buildManipulatorMenu(subMenu); // Manipulator
	    menu.add(subMenu);

	    // Probe Info selects which probe readout is active.
	    subMenu = new JMenu();
	    buildProbeInfoMenu(subMenu); // Probe Info
	    menu.add(subMenu);

       	// Separator
        menu.addSeparator();

	    // Animation and Export form the last group, after the third separator.
	    subMenu = new JMenu();
	    buildAnimationMenu(subMenu); // Animation
	    menu.add(subMenu);

	    // Export mixes Plot2D and Plot3D commands in one submenu.
	    subMenu = new JMenu();
	    buildExportMenu(subMenu); // Export
	    menu.add(subMenu);

    }

    /**
     * Asks ten builders for items in a fixed order and adds each non-null result. Any command the
     * registry cannot supply is left out without a gap.
     */
    private void buildStyleMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Style");

        // Reused for each builder result below.
        JMenuItem item = null;

        // Tooltip: Plot style polygon with outline
        item = buildPlotStylePatchItem(menu);
	    // Only items that were actually created get added, so a command the registry lacks leaves
	    // no blank entry.
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style polygon
        item = buildPlotStylePatchnogridItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style line
        item = buildPlotStyleLineItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style point
        item = buildPlotStylePointItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style pointline
        item = buildPlotStylePointlineItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style surface with line
        item = buildPlotStyleSurfaceItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style surface
        item = buildPlotStyleSurfacenogridItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style surface with contour
        item = buildPlotStyleSurfacecontourItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style contour
        item = buildPlotStyleContourItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Plot style hidden
        item = buildPlotStyleHiddenItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Plot style polygon with outline
    private JMenuItem buildPlotStylePatchItem(JMenu menu)
    {
        // Pattern shared by every single-item builder below: look up the proxy, create the item,
        // wire listeners, return the item or null.
        WmiCommand command = null;
        JMenuItem item = null;

        // The two-argument lookup with true is used by every menu builder in this class, unlike
        // the one-argument lookup in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        // No proxy means no item: the method returns null and buildStyleMenu skips the entry.
        if(command != null)
        {
            // The label passed here is the slot 0 text from the loadCommands array, without a
            // tilde.
            item = command.createMenuItem("Polygon with Outline");
            // createMenuItem may also yield null, and then this builder returns null just as when
            // the proxy is missing.
            if(item != null)
            {
                // WmiCommand serves as the ActionListener here, so the proxy itself receives the
                // item's action events.
                item.addActionListener(command);
                // The tooltip repeats slot 1 of this command's resource array. Change both
                // together.
                item.setToolTipText("Plot style polygon with outline");
                // Receives both the menu the item will be added to and the item itself. It runs
                // before the caller adds the item to that menu.
                command.addMenuListeners(menu, item);
            }
        }

        // Either null or an item already wired to its command.
        return item;
    }

    // Tooltip: Plot style polygon
    private JMenuItem buildPlotStylePatchnogridItem(JMenu menu)
    {
        // Same steps as buildPlotStylePatchItem, for PATCHNOGRID.
        WmiCommand command = null;
        JMenuItem item = null;

        // The name must match the string loadCommands uses for its resources, or the item will not
        // pick them up.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if(command != null)
        {
            // "Polygon" is the same text as slot 0 of the PATCHNOGRID array.
            item = command.createMenuItem("Polygon");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style polygon");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style line
    private JMenuItem buildPlotStyleLineItem(JMenu menu)
    {
        // Builds the Line style item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot.Style.LINE, whose resource slot 0 is "~Line".
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if(command != null)
        {
            // Passes "Line" where the resource array has "~Line".
            item = command.createMenuItem("Line");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style line");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style point
    private JMenuItem buildPlotStylePointItem(JMenu menu)
    {
        // Builds the Point style item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot.Style.POINT, not the Symbol command of the same short name.
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if(command != null)
        {
            // Label "Point", the same text as the Symbol menu's Point item.
            item = command.createMenuItem("Point");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style point");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style pointline
    private JMenuItem buildPlotStylePointlineItem(JMenu menu)
    {
        // Builds the Point and Line item.
        WmiCommand command = null;
        JMenuItem item = null;

        // _POINTLINE has no resource block in loadCommands, so only this label and tooltip come
        // from this class.
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if(command != null)
        {
            // The label "Point and Line" differs from the tooltip's "pointline" wording.
            item = command.createMenuItem("Point and Line");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style pointline");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style surface with line
    private JMenuItem buildPlotStyleSurfaceItem(JMenu menu)
    {
        // Builds the surface-with-line item.
        WmiCommand command = null;
        JMenuItem item = null;

        // SURFACE, whose loadCommands array names p3patch.
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if(command != null)
        {
            item = command.createMenuItem("Surface with Line");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style surface with line");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style surface
    private JMenuItem buildPlotStyleSurfacenogridItem(JMenu menu)
    {
        // Builds the plain surface item.
        WmiCommand command = null;
        JMenuItem item = null;

        // SURFACENOGRID, configured in loadCommands with the label "Surface".
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if(command != null)
        {
            item = command.createMenuItem("Surface");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style surface");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style surface with contour
    private JMenuItem buildPlotStyleSurfacecontourItem(JMenu menu)
    {
        // Builds the surface-with-contour item.
        WmiCommand command = null;
        JMenuItem item = null;

        // SURFACECONTOUR, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if(command != null)
        {
            item = command.createMenuItem("Surface with Contour");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style surface with contour");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style contour
    private JMenuItem buildPlotStyleContourItem(JMenu menu)
    {
        // Builds the Contour item.
        WmiCommand command = null;
        JMenuItem item = null;

        // CONTOUR has no resource block in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if(command != null)
        {
            item = command.createMenuItem("Contour");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style contour");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Plot style hidden
    private JMenuItem buildPlotStyleHiddenItem(JMenu menu)
    {
        // Builds the Hidden item, the last style entry.
        WmiCommand command = null;
        JMenuItem item = null;

        // HIDDEN, another style command with no loadCommands block.
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if(command != null)
        {
            item = command.createMenuItem("Hidden");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Plot style hidden");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Ten symbol shapes, then a separator, the Default item, another separator and the size item.
     * The separators are added even if the items beside them are null.
     */
    private void buildSymbolMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Symbol");

        // Reused for each symbol builder result.
        JMenuItem item = null;

        // First entry is the asterisk symbol.
        item = buildPlotSymbolAsteriskItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolDiagonalcrossItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolBoxItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolSolidboxItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolCircleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolSolidcircleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolCrossItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolDiamondItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolSoliddiamondItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotSymbolPointItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Default sits alone between the two separators.
        item = buildPlotSymbolDefaultItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // The symbol size item closes the menu. Its label ends in an ellipsis.
        item = buildPlotSymbolSymbolsizeItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    /**
     * Same lookup-create-wire steps as the style builders, but no tooltip is set. No symbol
     * builder sets one.
     */
    private JMenuItem buildPlotSymbolAsteriskItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // An underscore-prefixed name with no loadCommands block.
        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if(command != null)
        {
            item = command.createMenuItem("Asterisk");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the diagonal cross item.
     */
    private JMenuItem buildPlotSymbolDiagonalcrossItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // _DIAGONALCROSS, another underscore-prefixed symbol.
        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if(command != null)
        {
            item = command.createMenuItem("Diagonal Cross");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the box symbol item.
     */
    private JMenuItem buildPlotSymbolBoxItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Symbol.BOX, configured in loadCommands with "~Box".
        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if(command != null)
        {
            item = command.createMenuItem("Box");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the solid box item.
     */
    private JMenuItem buildPlotSymbolSolidboxItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // _SOLIDBOX, whose label adds "(Solid)" to the Box label.
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if(command != null)
        {
            item = command.createMenuItem("Box (Solid)");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the circle symbol item.
     */
    private JMenuItem buildPlotSymbolCircleItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Symbol.CIRCLE, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if(command != null)
        {
            item = command.createMenuItem("Circle");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the solid circle item.
     */
    private JMenuItem buildPlotSymbolSolidcircleItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // _SOLIDCIRCLE, labelled "Circle (Solid)".
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if(command != null)
        {
            item = command.createMenuItem("Circle (Solid)");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the cross symbol item.
     */
    private JMenuItem buildPlotSymbolCrossItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Symbol.CROSS, configured in loadCommands with "C~ross".
        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if(command != null)
        {
            item = command.createMenuItem("Cross");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the diamond symbol item.
     */
    private JMenuItem buildPlotSymbolDiamondItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Symbol.DIAMOND, configured in loadCommands with "Dia~mond".
        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if(command != null)
        {
            item = command.createMenuItem("Diamond");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the solid diamond item.
     */
    private JMenuItem buildPlotSymbolSoliddiamondItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // _SOLIDDIAMOND, labelled "Diamond (Solid)".
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if(command != null)
        {
            item = command.createMenuItem("Diamond (Solid)");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the point symbol item.
     */
    private JMenuItem buildPlotSymbolPointItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Symbol.POINT, whose resource label is "~Point".
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if(command != null)
        {
            item = command.createMenuItem("Point");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the default symbol item.
     */
    private JMenuItem buildPlotSymbolDefaultItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Symbol.DEFAULT, the only item in its separator group.
        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if(command != null)
        {
            item = command.createMenuItem("Default");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the symbol size item.
     */
    private JMenuItem buildPlotSymbolSymbolsizeItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // SYMBOLSIZE has no loadCommands block. The ellipsis in its label separates it from the
        // direct style picks.
        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if(command != null)
        {
            item = command.createMenuItem("Symbol Size...");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Seven dash patterns, then separator, Default, separator and line width, the same shape as
     * the Symbol submenu.
     */
    private void buildLineMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Line");

        // Reused for each line style result.
        JMenuItem item = null;

        // Solid is first, matching its position in loadCommands.
        item = buildPlotLinestyleSolidItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Dot is second here, though loadCommands handles Dash before Dot.
        item = buildPlotLinestyleDotItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLinestyleDashItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLinestyleDashdotItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // The three underscore-prefixed styles begin here. None of them has a loadCommands block.
        item = buildPlotLinestyleLongdashItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLinestyleSpacedashItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLinestyleSpacedotItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Default sits alone between two separators.
        item = buildPlotLinestyleDefaultItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // The width item closes the Line submenu.
        item = buildPlotLinestyleThicknessItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    /**
     * The line style builders set no tooltip; each passes only a label.
     */
    private JMenuItem buildPlotLinestyleSolidItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Linestyle.SOLID, configured in loadCommands with "~Solid".
        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if(command != null)
        {
            item = command.createMenuItem("Solid");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the dot item.
     */
    private JMenuItem buildPlotLinestyleDotItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Linestyle.DOT, whose resource label is "D~ot".
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if(command != null)
        {
            item = command.createMenuItem("Dot");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the dash item.
     */
    private JMenuItem buildPlotLinestyleDashItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Linestyle.DASH, whose resource label is "D~ash".
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if(command != null)
        {
            item = command.createMenuItem("Dash");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the dash-dot item.
     */
    private JMenuItem buildPlotLinestyleDashdotItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Linestyle.DASHDOT, whose resource label is "Das~h Dot".
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if(command != null)
        {
            item = command.createMenuItem("Dash Dot");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the long dash item.
     */
    private JMenuItem buildPlotLinestyleLongdashItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // _LONGDASH has no loadCommands block.
        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if(command != null)
        {
            item = command.createMenuItem("Long Dash");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the space-dash item.
     */
    private JMenuItem buildPlotLinestyleSpacedashItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // _SPACEDASH has no loadCommands block.
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if(command != null)
        {
            item = command.createMenuItem("Space Dash");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the space-dot item.
     */
    private JMenuItem buildPlotLinestyleSpacedotItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // _SPACEDOT has no loadCommands block.
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if(command != null)
        {
            item = command.createMenuItem("Space Dot");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the default line style item.
     */
    private JMenuItem buildPlotLinestyleDefaultItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Linestyle.DEFAULT, configured in loadCommands with "~Default".
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if(command != null)
        {
            item = command.createMenuItem("Default");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the line width item.
     */
    private JMenuItem buildPlotLinestyleThicknessItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // The command name is THICKNESS but the label reads "Line Width...".
        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if(command != null)
        {
            item = command.createMenuItem("Line Width...");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Two entries and no separators.
     */
    private void buildGridStyleMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Grid Style");

        // Reused for the two grid style results.
        JMenuItem item = null;

        // Rectangular first, then Triangular, the same order as in loadCommands.
        item = buildPlotGridstyleRectangularItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotGridstyleTriangularItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    /**
     * Neither grid builder sets a tooltip, matching the null slot 1 in their resource arrays.
     */
    private JMenuItem buildPlotGridstyleRectangularItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Gridstyle.RECTANGULAR, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if(command != null)
        {
            item = command.createMenuItem("Rectangular");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the triangular grid item.
     */
    private JMenuItem buildPlotGridstyleTriangularItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Gridstyle.TRIANGULAR, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if(command != null)
        {
            item = command.createMenuItem("Triangular");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Seven shading and fallback entries, a separator, then fifteen named colours. None of the
     * colour commands is configured in loadCommands.
     */
    private void buildColorMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Color");

        // Reused for every colour builder result.
        JMenuItem item = null;

        // The shading entries come first and are labelled by coordinate: XY, XYZ, Z, Z (Hue), Z
        // (Grayscale).
        item = buildPlotColorXyshadingItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorXyzshadingItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorZshadingItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorZhueItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorZgreyscaleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Default Color and No Color close the first colour group.
        item = buildPlotColorDefaultItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorNoneItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // The named colours follow the separator in the order the builders are called.
        item = buildPlotColorBlueItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorBlackItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorCyanItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorGoldItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorGrayItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorGreenItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorOrangeItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorRedItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorYellowItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // The last six named colours use NIAGARA_ command names with matching two-word labels.
        item = buildPlotColorNiagaraAzureItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorNiagaraBluegreenItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorNiagaraBurgundyItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorNiagaraLeafgreenItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorNiagaraNavyItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotColorNiagaraPurpleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    /**
     * No colour builder sets a tooltip.
     */
    private JMenuItem buildPlotColorXyshadingItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // XYSHADING is shown with the short label "XY".
        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if(command != null)
        {
            item = command.createMenuItem("XY");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the XYZ shading item.
     */
    private JMenuItem buildPlotColorXyzshadingItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // XYZSHADING is shown as "XYZ".
        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if(command != null)
        {
            item = command.createMenuItem("XYZ");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Z shading item.
     */
    private JMenuItem buildPlotColorZshadingItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // ZSHADING is shown as "Z".
        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if(command != null)
        {
            item = command.createMenuItem("Z");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Z hue item.
     */
    private JMenuItem buildPlotColorZhueItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // ZHUE is shown as "Z (Hue)".
        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if(command != null)
        {
            item = command.createMenuItem("Z (Hue)");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Z grayscale item.
     */
    private JMenuItem buildPlotColorZgreyscaleItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // The command spells ZGREYSCALE while the label spells Grayscale.
        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if(command != null)
        {
            item = command.createMenuItem("Z (Grayscale)");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the default colour item.
     */
    private JMenuItem buildPlotColorDefaultItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Color.DEFAULT is labelled "Default Color", unlike the plain "Default" used in the Symbol
        // and Line menus.
        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if(command != null)
        {
            item = command.createMenuItem("Default Color");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the no-colour item.
     */
    private JMenuItem buildPlotColorNoneItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Color.NONE is labelled "No Color".
        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if(command != null)
        {
            item = command.createMenuItem("No Color");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the blue item, the first named colour.
     */
    private JMenuItem buildPlotColorBlueItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Each named colour uses its upper-case name as the command suffix.
        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if(command != null)
        {
            item = command.createMenuItem("Blue");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the black item.
     */
    private JMenuItem buildPlotColorBlackItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.BLACK, label "Black".
        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if(command != null)
        {
            item = command.createMenuItem("Black");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the cyan item.
     */
    private JMenuItem buildPlotColorCyanItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.CYAN, label "Cyan".
        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if(command != null)
        {
            item = command.createMenuItem("Cyan");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the gold item.
     */
    private JMenuItem buildPlotColorGoldItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.GOLD, label "Gold".
        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if(command != null)
        {
            item = command.createMenuItem("Gold");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the gray item.
     */
    private JMenuItem buildPlotColorGrayItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.GRAY, label "Gray".
        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if(command != null)
        {
            item = command.createMenuItem("Gray");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the green item.
     */
    private JMenuItem buildPlotColorGreenItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.GREEN, label "Green".
        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if(command != null)
        {
            item = command.createMenuItem("Green");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the orange item.
     */
    private JMenuItem buildPlotColorOrangeItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.ORANGE, label "Orange".
        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if(command != null)
        {
            item = command.createMenuItem("Orange");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the red item.
     */
    private JMenuItem buildPlotColorRedItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.RED, label "Red".
        command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if(command != null)
        {
            item = command.createMenuItem("Red");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the yellow item.
     */
    private JMenuItem buildPlotColorYellowItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Command Plot.Color.YELLOW, label "Yellow".
        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if(command != null)
        {
            item = command.createMenuItem("Yellow");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the first of the six NIAGARA_ colour items.
     */
    private JMenuItem buildPlotColorNiagaraAzureItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // The underscore in the suffix becomes a space in the label: NIAGARA_AZURE gives "Niagara
        // Azure".
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if(command != null)
        {
            item = command.createMenuItem("Niagara Azure");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the blue-green item.
     */
    private JMenuItem buildPlotColorNiagaraBluegreenItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // NIAGARA_BLUEGREEN is shown with a capital G inside "BlueGreen".
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if(command != null)
        {
            item = command.createMenuItem("Niagara BlueGreen");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the burgundy item.
     */
    private JMenuItem buildPlotColorNiagaraBurgundyItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // NIAGARA_BURGUNDY, shown as "Niagara Burgundy".
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if(command != null)
        {
            item = command.createMenuItem("Niagara Burgundy");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the leaf-green item.
     */
    private JMenuItem buildPlotColorNiagaraLeafgreenItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // NIAGARA_LEAFGREEN is shown with a capital G inside "LeafGreen".
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if(command != null)
        {
            item = command.createMenuItem("Niagara LeafGreen");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the navy item.
     */
    private JMenuItem buildPlotColorNiagaraNavyItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // NIAGARA_NAVY, shown as "Niagara Navy".
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if(command != null)
        {
            item = command.createMenuItem("Niagara Navy");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the last colour item.
     */
    private JMenuItem buildPlotColorNiagaraPurpleItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // NIAGARA_PURPLE, shown as "Niagara Purple".
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if(command != null)
        {
            item = command.createMenuItem("Niagara Purple");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Five preset values, a separator, then the free-entry item. None of these commands is
     * configured in loadCommands.
     */
    private void buildTransparencyMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Transparency");

        // Reused for each transparency result.
        JMenuItem item = null;

        // Tooltip: Set transparency=0.0
        item = buildPlotTransparencyTransparency00Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set transparency=0.25
        item = buildPlotTransparencyTransparency25Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set transparency=0.5
        item = buildPlotTransparencyTransparency50Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set transparency=0.75
        item = buildPlotTransparencyTransparency75Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set transparency=1.0
        item = buildPlotTransparencyTransparency100Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Set transparency
        item = buildPlotTransparencyTransparencyItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Set transparency=0.0
    private JMenuItem buildPlotTransparencyTransparency00Item(JMenu menu)
    {
        // The command suffix is the value times 100: TRANSPARENCY25 shows 0.25, TRANSPARENCY100
        // shows 1.0 and TRANSPARENCY00 shows 0.0.
        WmiCommand command = null;
        JMenuItem item = null;

        // TRANSPARENCY00 carries two zeros, while the other presets carry 25, 50, 75 and 100.
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if(command != null)
        {
            // The label is the bare value, while the tooltip spells out the setting.
            item = command.createMenuItem("0.0");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set transparency=0.25
    private JMenuItem buildPlotTransparencyTransparency25Item(JMenu menu)
    {
        // Builds the 0.25 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 25 maps to the label 0.25.
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if(command != null)
        {
            item = command.createMenuItem("0.25");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.25");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set transparency=0.5
    private JMenuItem buildPlotTransparencyTransparency50Item(JMenu menu)
    {
        // Builds the 0.5 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 50 maps to 0.5, shown with a single decimal digit.
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if(command != null)
        {
            item = command.createMenuItem("0.5");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.5");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set transparency=0.75
    private JMenuItem buildPlotTransparencyTransparency75Item(JMenu menu)
    {
        // Builds the 0.75 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 75 maps to 0.75.
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if(command != null)
        {
            item = command.createMenuItem("0.75");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.75");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set transparency=1.0
    private JMenuItem buildPlotTransparencyTransparency100Item(JMenu menu)
    {
        // Builds the 1.0 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 100 maps to 1.0, the top of the preset range.
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if(command != null)
        {
            item = command.createMenuItem("1.0");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=1.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set transparency
    private JMenuItem buildPlotTransparencyTransparencyItem(JMenu menu)
    {
        // Builds the free-entry item.
        WmiCommand command = null;
        JMenuItem item = null;

        // TRANSPARENCY without a numeric suffix sits after the separator. Its label is "Set...".
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if(command != null)
        {
            item = command.createMenuItem("Set...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set transparency");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same shape as the Transparency submenu: five presets, a separator and "Set...".
     */
    private void buildGlossinessMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Glossiness");

        // Reused for each glossiness result.
        JMenuItem item = null;

        // Tooltip: Set glossiness=0.0
        item = buildPlotGlossinessGlossiness00Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set glossiness=0.25
        item = buildPlotGlossinessGlossiness25Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set glossiness=0.5
        item = buildPlotGlossinessGlossiness50Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set glossiness=0.75
        item = buildPlotGlossinessGlossiness75Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Set glossiness=1.0
        item = buildPlotGlossinessGlossiness100Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Set glossiness
        item = buildPlotGlossinessGlossinessItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Set glossiness=0.0
    private JMenuItem buildPlotGlossinessGlossiness00Item(JMenu menu)
    {
        // The same suffix rule as transparency: GLOSSINESS25 shows 0.25, GLOSSINESS100 shows 1.0.
        WmiCommand command = null;
        JMenuItem item = null;

        // GLOSSINESS00 is the 0.0 preset.
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if(command != null)
        {
            item = command.createMenuItem("0.0");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set glossiness=0.25
    private JMenuItem buildPlotGlossinessGlossiness25Item(JMenu menu)
    {
        // Builds the 0.25 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 25 maps to 0.25.
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if(command != null)
        {
            item = command.createMenuItem("0.25");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set glossiness=0.5
    private JMenuItem buildPlotGlossinessGlossiness50Item(JMenu menu)
    {
        // Builds the 0.5 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 50 maps to 0.5.
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if(command != null)
        {
            item = command.createMenuItem("0.5");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set glossiness=0.75
    private JMenuItem buildPlotGlossinessGlossiness75Item(JMenu menu)
    {
        // Builds the 0.75 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 75 maps to 0.75.
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if(command != null)
        {
            item = command.createMenuItem("0.75");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set glossiness=1.0
    private JMenuItem buildPlotGlossinessGlossiness100Item(JMenu menu)
    {
        // Builds the 1.0 preset.
        WmiCommand command = null;
        JMenuItem item = null;

        // The suffix 100 maps to 1.0.
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if(command != null)
        {
            item = command.createMenuItem("1.0");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Set glossiness
    private JMenuItem buildPlotGlossinessGlossinessItem(JMenu menu)
    {
        // Builds the free-entry item.
        WmiCommand command = null;
        JMenuItem item = null;

        // GLOSSINESS without a suffix, labelled "Set...", after the separator.
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if(command != null)
        {
            item = command.createMenuItem("Set...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Four default-resetting entries, three axis entries, a separator and Projection.
     */
    private void buildOrientationMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Orientation");

        // Reused for each orientation result.
        JMenuItem item = null;

        // The four defaults come first, in the same order as their loadCommands blocks.
        item = buildPlotOrientDefaultSettingsItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotOrientDefaultRotationItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotOrientDefaultTranslationItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotOrientDefaultScaleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // The X, Y and Z axis entries have no loadCommands block.
        item = buildPlotOrientXAxisItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotOrientYAxisItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotOrientZAxisItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Projection sits alone after the separator.
        item = buildPlotOrientProjectionItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    /**
     * No orientation builder sets a tooltip.
     */
    private JMenuItem buildPlotOrientDefaultSettingsItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // DEFAULT_SETTINGS is shown as "Default", while its slot 5 resource text reads "Default
        // Orientation".
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if(command != null)
        {
            item = command.createMenuItem("Default");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the default rotation item.
     */
    private JMenuItem buildPlotOrientDefaultRotationItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // DEFAULT_ROTATION, whose label matches slot 0 in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if(command != null)
        {
            item = command.createMenuItem("Default rotation");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the default translation item.
     */
    private JMenuItem buildPlotOrientDefaultTranslationItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // DEFAULT_TRANSLATION, whose label matches slot 0 in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if(command != null)
        {
            item = command.createMenuItem("Default translation");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the default size item.
     */
    private JMenuItem buildPlotOrientDefaultScaleItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // DEFAULT_SCALE is shown as "Default size", the same text as its slot 0.
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if(command != null)
        {
            item = command.createMenuItem("Default size");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the X axis item.
     */
    private JMenuItem buildPlotOrientXAxisItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Orient.X_AXIS, labelled "X Axis".
        command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if(command != null)
        {
            item = command.createMenuItem("X Axis");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Y axis item.
     */
    private JMenuItem buildPlotOrientYAxisItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Orient.Y_AXIS, labelled "Y Axis".
        command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if(command != null)
        {
            item = command.createMenuItem("Y Axis");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Z axis item.
     */
    private JMenuItem buildPlotOrientZAxisItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Orient.Z_AXIS, labelled "Z Axis".
        command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if(command != null)
        {
            item = command.createMenuItem("Z Axis");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the projection item.
     */
    private JMenuItem buildPlotOrientProjectionItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Orient.PROJECTION has no loadCommands block.
        command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if(command != null)
        {
            item = command.createMenuItem("Projection");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Six lighting entries with no separators.
     */
    private void buildLightingMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Lighting");

        // Reused for each lighting result.
        JMenuItem item = null;

        // None first, then the four numbered lights, then User, the same order as in loadCommands.
        item = buildPlotLightNoneItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLightLight1Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLightLight2Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLightLight3Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLightLight4Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLightUserItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    /**
     * No lighting builder sets a tooltip.
     */
    private JMenuItem buildPlotLightNoneItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Light.NONE, labelled "None" as in slot 0.
        command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if(command != null)
        {
            item = command.createMenuItem("None");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Light 1 item.
     */
    private JMenuItem buildPlotLightLight1Item(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Light.LIGHT_1, whose label is the same as its slot 0.
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if(command != null)
        {
            item = command.createMenuItem("Light 1");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Light 2 item.
     */
    private JMenuItem buildPlotLightLight2Item(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Light.LIGHT_2, labelled "Light 2".
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if(command != null)
        {
            item = command.createMenuItem("Light 2");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Light 3 item.
     */
    private JMenuItem buildPlotLightLight3Item(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Light.LIGHT_3, labelled "Light 3".
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if(command != null)
        {
            item = command.createMenuItem("Light 3");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Light 4 item.
     */
    private JMenuItem buildPlotLightLight4Item(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Light.LIGHT_4, labelled "Light 4".
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if(command != null)
        {
            item = command.createMenuItem("Light 4");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the User lighting item.
     */
    private JMenuItem buildPlotLightUserItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Light.USER, whose resource array carries NONE in slot 7.
        command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if(command != null)
        {
            item = command.createMenuItem("User");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Five groups split by separators: axis styles, reset, properties, second-axis actions, the
     * Labels submenu, then gridlines.
     */
    private void buildAxesMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Axes");

        // Reused for each direct item in this submenu.
        JMenuItem item = null;
        // Holds the one nested submenu, Labels.
        JMenu subMenu = null;

        // Tooltip: Axis style normal
        item = buildPlotAxesNormal3dItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Axis style box
        item = buildPlotAxesBox3dItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Axis style framed
        item = buildPlotAxesFrame3dItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Axis style none
        item = buildPlotAxesNone3dItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Reset view
        item = buildPlotAxesSetDefaultViewItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Change axis properties
        item = buildPlotAxesPropertiesItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Create second axis
        item = buildPlotAxesCreateSecondAxisItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Remove second axis
        item = buildPlotAxesRemoveSecondAxisItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Move to first axis
        item = buildPlotAxesView0Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Move to second axis
        item = buildPlotAxesView1Item(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Menu Group: Labels
        subMenu = new JMenu();
        // Labels is filled before it is attached, in the same way buildPlotMenu handles its
        // submenus.
        buildLabelsMenu(subMenu);
	    // Attached whether or not any label item was created.
	    menu.add(subMenu);

        // Separator
        menu.addSeparator();

        // Tooltip: Toggle gridlines
        item = buildPlotAxesDefaultGridlinesItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Change gridlines properties
        item = buildPlotAxesGridlinesPropertiesItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Axis style normal
    private JMenuItem buildPlotAxesNormal3dItem(JMenu menu)
    {
        // These axis style builders fetch the 3D command names only.
        WmiCommand command = null;
        JMenuItem item = null;

        // NORMAL3D, labelled "Normal", with the slot 1 text as tooltip.
        command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if(command != null)
        {
            item = command.createMenuItem("Normal");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Axis style normal");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Axis style box
    private JMenuItem buildPlotAxesBox3dItem(JMenu menu)
    {
        // Builds the Boxed axis item.
        WmiCommand command = null;
        JMenuItem item = null;

        // BOX3D, whose label and tooltip match slots 0 and 1 of its array.
        command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if(command != null)
        {
            item = command.createMenuItem("Boxed");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Axis style box");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Axis style framed
    private JMenuItem buildPlotAxesFrame3dItem(JMenu menu)
    {
        // Builds the Framed axis item.
        WmiCommand command = null;
        JMenuItem item = null;

        // FRAME3D, with "Framed" and "Axis style framed".
        command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if(command != null)
        {
            item = command.createMenuItem("Framed");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Axis style framed");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Axis style none
    private JMenuItem buildPlotAxesNone3dItem(JMenu menu)
    {
        // Builds the None axis item.
        WmiCommand command = null;
        JMenuItem item = null;

        // NONE3D, with "None" and "Axis style none".
        command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if(command != null)
        {
            item = command.createMenuItem("None");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Axis style none");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Reset view
    private JMenuItem buildPlotAxesSetDefaultViewItem(JMenu menu)
    {
        // Builds the Reset view item.
        WmiCommand command = null;
        JMenuItem item = null;

        // SET_DEFAULT_VIEW, whose label and tooltip are both "Reset view".
        command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if(command != null)
        {
            item = command.createMenuItem("Reset view");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Reset view");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Change axis properties
    private JMenuItem buildPlotAxesPropertiesItem(JMenu menu)
    {
        // Builds the axis properties item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Axes.PROPERTIES has no loadCommands block. Its label ends in an ellipsis.
        command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if(command != null)
        {
            item = command.createMenuItem("Properties...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Change axis properties");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Create second axis
    private JMenuItem buildPlotAxesCreateSecondAxisItem(JMenu menu)
    {
        // Builds the create-second-axis item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Fetched under the Plot.Axes prefix, with label and tooltip both "Create second axis".
        command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if(command != null)
        {
            item = command.createMenuItem("Create second axis");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Create second axis");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Remove second axis
    private JMenuItem buildPlotAxesRemoveSecondAxisItem(JMenu menu)
    {
        // Builds the remove-second-axis item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Fetched under the Plot.Axes prefix.
        command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove second axis");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remove second axis");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Move to first axis
    private JMenuItem buildPlotAxesView0Item(JMenu menu)
    {
        // Builds the first-axis item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Axes.VIEW0 with "Move to first axis" as both label and tooltip.
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if(command != null)
        {
            item = command.createMenuItem("Move to first axis");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Move to first axis");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Move to second axis
    private JMenuItem buildPlotAxesView1Item(JMenu menu)
    {
        // Builds the second-axis item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Axes.VIEW1 with "Move to second axis" as both label and tooltip.
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if(command != null)
        {
            item = command.createMenuItem("Move to second axis");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Move to second axis");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Four groups of add, edit and remove: horizontal, vertical, Z and secondary, split by three
     * separators.
     */
    private void buildLabelsMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Labels");

        // Reused for each label result.
        JMenuItem item = null;

        // Tooltip: Add horizontal axis label
        item = buildPlotAxesLabelsAdd0xItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Edit horizontal axis label
        item = buildPlotAxesLabelsEdit0xItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Remove horizontal axis label
        item = buildPlotAxesLabelsRemove0xItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Add vertical axis label
        item = buildPlotAxesLabelsAdd0yItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Edit vertical axis label
        item = buildPlotAxesLabelsEdit0yItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Remove vertical axis label
        item = buildPlotAxesLabelsRemove0yItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Add Z axis label
        item = buildPlotAxesLabelsAdd0zItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Edit Z axis label
        item = buildPlotAxesLabelsEdit0zItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Remove Z axis label
        item = buildPlotAxesLabelsRemove0zItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Add secondary axis label
        item = buildPlotAxesLabelsAdd1yItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Edit secondary axis label
        item = buildPlotAxesLabelsEdit1yItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Remove secondary axis label
        item = buildPlotAxesLabelsRemove1yItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Add horizontal axis label
    private JMenuItem buildPlotAxesLabelsAdd0xItem(JMenu menu)
    {
        // Every label builder sets a tooltip naming the axis and the action.
        WmiCommand command = null;
        JMenuItem item = null;

        // ADD0X is configured in loadCommands with the same label and tooltip text.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if(command != null)
        {
            item = command.createMenuItem("Add horizontal");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Add horizontal axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Edit horizontal axis label
    private JMenuItem buildPlotAxesLabelsEdit0xItem(JMenu menu)
    {
        // Builds the edit-horizontal item.
        WmiCommand command = null;
        JMenuItem item = null;

        // EDIT0X, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if(command != null)
        {
            item = command.createMenuItem("Edit horizontal");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Remove horizontal axis label
    private JMenuItem buildPlotAxesLabelsRemove0xItem(JMenu menu)
    {
        // Builds the remove-horizontal item.
        WmiCommand command = null;
        JMenuItem item = null;

        // REMOVE0X, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove horizontal");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Add vertical axis label
    private JMenuItem buildPlotAxesLabelsAdd0yItem(JMenu menu)
    {
        // Builds the add-vertical item.
        WmiCommand command = null;
        JMenuItem item = null;

        // ADD0Y, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if(command != null)
        {
            item = command.createMenuItem("Add vertical");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Add vertical axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Edit vertical axis label
    private JMenuItem buildPlotAxesLabelsEdit0yItem(JMenu menu)
    {
        // Builds the edit-vertical item.
        WmiCommand command = null;
        JMenuItem item = null;

        // EDIT0Y, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if(command != null)
        {
            item = command.createMenuItem("Edit vertical");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Remove vertical axis label
    private JMenuItem buildPlotAxesLabelsRemove0yItem(JMenu menu)
    {
        // Builds the remove-vertical item.
        WmiCommand command = null;
        JMenuItem item = null;

        // REMOVE0Y, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove vertical");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Add Z axis label
    private JMenuItem buildPlotAxesLabelsAdd0zItem(JMenu menu)
    {
        // Builds the add-Z item.
        WmiCommand command = null;
        JMenuItem item = null;

        // The Z label commands have no loadCommands block. Label and tooltip come only from this
        // builder.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if(command != null)
        {
            item = command.createMenuItem("Add Z");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Add Z axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Edit Z axis label
    private JMenuItem buildPlotAxesLabelsEdit0zItem(JMenu menu)
    {
        // Builds the edit-Z item.
        WmiCommand command = null;
        JMenuItem item = null;

        // EDIT0Z, labelled "Edit Z".
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if(command != null)
        {
            item = command.createMenuItem("Edit Z");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Edit Z axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Remove Z axis label
    private JMenuItem buildPlotAxesLabelsRemove0zItem(JMenu menu)
    {
        // Builds the remove-Z item.
        WmiCommand command = null;
        JMenuItem item = null;

        // REMOVE0Z, labelled "Remove Z".
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove Z");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remove Z axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Add secondary axis label
    private JMenuItem buildPlotAxesLabelsAdd1yItem(JMenu menu)
    {
        // Builds the add-secondary item.
        WmiCommand command = null;
        JMenuItem item = null;

        // ADD1Y, configured in loadCommands with the same secondary wording.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if(command != null)
        {
            item = command.createMenuItem("Add secondary");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Add secondary axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Edit secondary axis label
    private JMenuItem buildPlotAxesLabelsEdit1yItem(JMenu menu)
    {
        // Builds the edit-secondary item.
        WmiCommand command = null;
        JMenuItem item = null;

        // EDIT1Y, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if(command != null)
        {
            item = command.createMenuItem("Edit secondary");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Remove secondary axis label
    private JMenuItem buildPlotAxesLabelsRemove1yItem(JMenu menu)
    {
        // Builds the remove-secondary item.
        WmiCommand command = null;
        JMenuItem item = null;

        // REMOVE1Y, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove secondary");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Toggle gridlines
    private JMenuItem buildPlotAxesDefaultGridlinesItem(JMenu menu)
    {
        // Builds the gridlines toggle item.
        WmiCommand command = null;
        JMenuItem item = null;

        // The command is named DEFAULT_GRIDLINES but the label says "Toggle Gridlines".
        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if(command != null)
        {
            item = command.createMenuItem("Toggle Gridlines");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Toggle gridlines");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Change gridlines properties
    private JMenuItem buildPlotAxesGridlinesPropertiesItem(JMenu menu)
    {
        // Builds the gridline properties item.
        WmiCommand command = null;
        JMenuItem item = null;

        // The command name is GRIDLINE_PROPERTIES, singular, while the label says "Gridlines
        // Properties...".
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if(command != null)
        {
            item = command.createMenuItem("Gridlines Properties...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Change gridlines properties");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Four legend actions followed by a nested Position submenu, with no separators.
     */
    private void buildLegendMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Legend");

        // Reused for the four legend action results.
        JMenuItem item = null;
        // Holds the Position submenu.
        JMenu subMenu = null;

        item = buildPlotLegendShowItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLegendEditItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLegendAddItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlotLegendRemoveItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

	    // Position is built last and attached whether or not it received any items.
	    subMenu = new JMenu();
	    buildPositionMenu(subMenu); // Position
       	menu.add(subMenu);

    }

    /**
     * The four legend action builders set no tooltip.
     */
    private JMenuItem buildPlotLegendShowItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Legend.SHOW, labelled "Show Legend".
        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if(command != null)
        {
            item = command.createMenuItem("Show Legend");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the edit legend item.
     */
    private JMenuItem buildPlotLegendEditItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Legend.EDIT's label ends in an ellipsis.
        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if(command != null)
        {
            item = command.createMenuItem("Edit Legend...");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the add legend item.
     */
    private JMenuItem buildPlotLegendAddItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Legend.ADD, labelled "Add Legend".
        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if(command != null)
        {
            item = command.createMenuItem("Add Legend");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the remove legend item.
     */
    private JMenuItem buildPlotLegendRemoveItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Legend.REMOVE, labelled "Remove Legend".
        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove Legend");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Four position entries with no separators.
     */
    private void buildPositionMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Position");

        // Reused for each position result.
        JMenuItem item = null;

        // Tooltip: Top
        item = buildPlotLegendLegendpositionTopItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Bottom
        item = buildPlotLegendLegendpositionBottomItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Left
        item = buildPlotLegendLegendpositionLeftItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Right
        item = buildPlotLegendLegendpositionRightItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Top
    private JMenuItem buildPlotLegendLegendpositionTopItem(JMenu menu)
    {
        // Each position builder uses the same word for label and tooltip.
        WmiCommand command = null;
        JMenuItem item = null;

        // Fetched under Plot.Legend.LegendPosition with an underscore-prefixed suffix.
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if(command != null)
        {
            item = command.createMenuItem("Top");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Top");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Bottom
    private JMenuItem buildPlotLegendLegendpositionBottomItem(JMenu menu)
    {
        // Builds the Bottom item.
        WmiCommand command = null;
        JMenuItem item = null;

        // _BOTTOM under the same Plot.Legend.LegendPosition prefix.
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if(command != null)
        {
            item = command.createMenuItem("Bottom");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Bottom");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Left
    private JMenuItem buildPlotLegendLegendpositionLeftItem(JMenu menu)
    {
        // Builds the Left item.
        WmiCommand command = null;
        JMenuItem item = null;

        // _LEFT under the same prefix.
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if(command != null)
        {
            item = command.createMenuItem("Left");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Left");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Right
    private JMenuItem buildPlotLegendLegendpositionRightItem(JMenu menu)
    {
        // Builds the Right item.
        WmiCommand command = null;
        JMenuItem item = null;

        // _RIGHT under the same prefix.
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if(command != null)
        {
            item = command.createMenuItem("Right");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Right");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Three title actions, a separator, then three caption actions.
     */
    private void buildTitleMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Title");

        // Reused for each title and caption result.
        JMenuItem item = null;

        // Tooltip: Add title
        item = buildPlotTitleAddtitleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Edit title
        item = buildPlotTitleEdittitleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Remove title
        item = buildPlotTitleRemovetitleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Add caption
        item = buildPlotTitleAddcaptionItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Edit caption
        item = buildPlotTitleEditcaptionItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Remove caption
        item = buildPlotTitleRemovecaptionItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Add title
    private JMenuItem buildPlotTitleAddtitleItem(JMenu menu)
    {
        // Each title builder's label and tooltip match slots 0 and 1 of its loadCommands array.
        WmiCommand command = null;
        JMenuItem item = null;

        // Title.ADDTITLE, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if(command != null)
        {
            item = command.createMenuItem("Add Title");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Add title");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Edit title
    private JMenuItem buildPlotTitleEdittitleItem(JMenu menu)
    {
        // Builds the edit title item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Title.EDITTITLE, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if(command != null)
        {
            item = command.createMenuItem("Edit Title");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Edit title");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Remove title
    private JMenuItem buildPlotTitleRemovetitleItem(JMenu menu)
    {
        // Builds the remove title item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Title.REMOVETITLE, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove Title");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remove title");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Add caption
    private JMenuItem buildPlotTitleAddcaptionItem(JMenu menu)
    {
        // Builds the add caption item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Title.ADDCAPTION, which stays under the Title prefix even though it acts on captions.
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if(command != null)
        {
            item = command.createMenuItem("Add Caption");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Add caption");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Edit caption
    private JMenuItem buildPlotTitleEditcaptionItem(JMenu menu)
    {
        // Builds the edit caption item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Title.EDITCAPTION, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if(command != null)
        {
            item = command.createMenuItem("Edit Caption");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Edit caption");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Remove caption
    private JMenuItem buildPlotTitleRemovecaptionItem(JMenu menu)
    {
        // Builds the remove caption item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Title.REMOVECAPTION, configured in loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if(command != null)
        {
            item = command.createMenuItem("Remove Caption");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remove caption");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Toggle scaling constrained
    private JMenuItem buildPlotScalingItem(JMenu menu)
    {
        // Builds the one item buildPlotMenu adds directly instead of inside a submenu.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot.SCALING has no block in loadCommands. The label reads "Scaling Constrained" and the
        // tooltip describes a toggle.
        command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if(command != null)
        {
            item = command.createMenuItem("Scaling Constrained");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Toggle scaling constrained");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Six manipulator entries with no separators.
     */
    private void buildManipulatorMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Manipulator");

        // Reused for each manipulator result.
        JMenuItem item = null;

        // Tooltip: Point probe
        item = buildPlotTransformModePprobeItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Rotate the plot
        item = buildPlotTransformModeRotateItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Pan
        item = buildPlotTransformModeTranslateItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Zoom in
        item = buildPlotTransformModeScaleZoomInItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Zoom out
        item = buildPlotTransformModeScaleZoomOutItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Execute click and drag code
        item = buildPlotTransformModeClickAndDragItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Point probe
    private JMenuItem buildPlotTransformModePprobeItem(JMenu menu)
    {
        // Each manipulator builder sets a tooltip equal to slot 1 of its loadCommands array.
        WmiCommand command = null;
        JMenuItem item = null;

        // MODE_PPROBE, labelled "Point Probe" where its resource label has a tilde.
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if(command != null)
        {
            item = command.createMenuItem("Point Probe");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Point probe");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Rotate the plot
    private JMenuItem buildPlotTransformModeRotateItem(JMenu menu)
    {
        // Builds the rotate item.
        WmiCommand command = null;
        JMenuItem item = null;

        // MODE_ROTATE, labelled "Rotate".
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if(command != null)
        {
            item = command.createMenuItem("Rotate");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Rotate the plot");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Pan
    private JMenuItem buildPlotTransformModeTranslateItem(JMenu menu)
    {
        // Builds the pan item.
        WmiCommand command = null;
        JMenuItem item = null;

        // MODE_TRANSLATE, shown as "Pan" for both label and tooltip.
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if(command != null)
        {
            item = command.createMenuItem("Pan");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Pan");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Zoom in
    private JMenuItem buildPlotTransformModeScaleZoomInItem(JMenu menu)
    {
        // Builds the zoom-in item.
        WmiCommand command = null;
        JMenuItem item = null;

        // MODE_SCALE_ZOOM_IN, the zoom variant listed in place of MODE_SCALE.
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if(command != null)
        {
            item = command.createMenuItem("Zoom in");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom in");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Zoom out
    private JMenuItem buildPlotTransformModeScaleZoomOutItem(JMenu menu)
    {
        // Builds the zoom-out item.
        WmiCommand command = null;
        JMenuItem item = null;

        // MODE_SCALE_ZOOM_OUT, whose resource array names scale_minus.
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if(command != null)
        {
            item = command.createMenuItem("Zoom out");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom out");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Execute click and drag code
    private JMenuItem buildPlotTransformModeClickAndDragItem(JMenu menu)
    {
        // Builds the click-and-drag item.
        WmiCommand command = null;
        JMenuItem item = null;

        // MODE_CLICK_AND_DRAG, the last manipulator entry.
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if(command != null)
        {
            item = command.createMenuItem("Click and Drag");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Execute click and drag code");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Four probe entries with no separators. Nearest-line comes before nearest-datum here.
     */
    private void buildProbeInfoMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Probe Info");

        // Reused for each probe result.
        JMenuItem item = null;

        // Tooltip: Selection tool
        item = buildPlotProbeProbeNoneItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Position of the cursor in plot coordinates
        item = buildPlotProbeProbeCursorItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: The nearest point on the line
        item = buildPlotProbeProbeNearlineItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: The nearest point defined in the plot structure
        item = buildPlotProbeProbeNeardatumItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Selection tool
    private JMenuItem buildPlotProbeProbeNoneItem(JMenu menu)
    {
        // Each probe builder's tooltip equals slot 1 of its loadCommands array.
        WmiCommand command = null;
        JMenuItem item = null;

        // PROBE_NONE is labelled "None" with tooltip "Selection tool".
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if(command != null)
        {
            item = command.createMenuItem("None");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Selection tool");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Position of the cursor in plot coordinates
    private JMenuItem buildPlotProbeProbeCursorItem(JMenu menu)
    {
        // Builds the cursor position item.
        WmiCommand command = null;
        JMenuItem item = null;

        // PROBE_CURSOR, labelled "Cursor position".
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if(command != null)
        {
            item = command.createMenuItem("Cursor position");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: The nearest point on the line
    private JMenuItem buildPlotProbeProbeNearlineItem(JMenu menu)
    {
        // Builds the nearest-line item.
        WmiCommand command = null;
        JMenuItem item = null;

        // PROBE_NEARLINE, built third even though loadCommands handles it last.
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if(command != null)
        {
            item = command.createMenuItem("Nearest point on line");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("The nearest point on the line");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: The nearest point defined in the plot structure
    private JMenuItem buildPlotProbeProbeNeardatumItem(JMenu menu)
    {
        // Builds the nearest-datum item.
        WmiCommand command = null;
        JMenuItem item = null;

        // PROBE_NEARDATUM, the last probe entry.
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if(command != null)
        {
            item = command.createMenuItem("Nearest datum");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Play and Stop, Next Frame, three direction modes, two cycle modes, then two speed steps,
     * split by four separators.
     */
    private void buildAnimationMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Animation");

        // Reused for each animation result.
        JMenuItem item = null;

        // Tooltip: Start/Resume playing the animation
        item = buildPlotAnimationPlayItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Stop/pause the animation
        item = buildPlotAnimationStopItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Next frame
        item = buildPlotAnimationNextframeItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Play the animation forwards
        item = buildPlotAnimationForwardItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Play the animation backwards
        item = buildPlotAnimationBackwardItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Animation plays in both directions
        item = buildPlotAnimationOscillateItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Single cycle
        item = buildPlotAnimationSingleItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Continuous cycle
        item = buildPlotAnimationContinuousItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Separator
        menu.addSeparator();

        // Tooltip: Speed up animation
        item = buildPlotAnimationFasterItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Slow down animation
        item = buildPlotAnimationSlowerItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    // Tooltip: Start/Resume playing the animation
    private JMenuItem buildPlotAnimationPlayItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Animation.PLAY has no block in loadCommands. Its tooltip covers both starting and
        // resuming.
        command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if(command != null)
        {
            item = command.createMenuItem("Play");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Start/Resume playing the animation");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Stop/pause the animation
    private JMenuItem buildPlotAnimationStopItem(JMenu menu)
    {
        // Builds the stop item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Animation.STOP, whose tooltip covers both stopping and pausing.
        command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if(command != null)
        {
            item = command.createMenuItem("Stop");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Stop/pause the animation");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Next frame
    private JMenuItem buildPlotAnimationNextframeItem(JMenu menu)
    {
        // Builds the next frame item.
        WmiCommand command = null;
        JMenuItem item = null;

        // NEXTFRAME is the only frame-stepping command placed in this menu. Its loadCommands array
        // carries READ in slot 7.
        command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if(command != null)
        {
            item = command.createMenuItem("Next Frame");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Next frame");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Play the animation forwards
    private JMenuItem buildPlotAnimationForwardItem(JMenu menu)
    {
        // Builds the forwards item.
        WmiCommand command = null;
        JMenuItem item = null;

        // FORWARD, labelled "Forwards", the first of three direction modes.
        command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if(command != null)
        {
            item = command.createMenuItem("Forwards");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Play the animation forwards");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Play the animation backwards
    private JMenuItem buildPlotAnimationBackwardItem(JMenu menu)
    {
        // Builds the backwards item.
        WmiCommand command = null;
        JMenuItem item = null;

        // BACKWARD, labelled "Backwards".
        command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if(command != null)
        {
            item = command.createMenuItem("Backwards");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Play the animation backwards");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Animation plays in both directions
    private JMenuItem buildPlotAnimationOscillateItem(JMenu menu)
    {
        // Builds the oscillate item.
        WmiCommand command = null;
        JMenuItem item = null;

        // OSCILLATE, whose tooltip says the animation plays in both directions.
        command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if(command != null)
        {
            item = command.createMenuItem("Oscillate");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Animation plays in both directions");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Single cycle
    private JMenuItem buildPlotAnimationSingleItem(JMenu menu)
    {
        // Builds the single cycle item.
        WmiCommand command = null;
        JMenuItem item = null;

        // SINGLE, the first of the two cycle modes.
        command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if(command != null)
        {
            item = command.createMenuItem("Single");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Single cycle");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Continuous cycle
    private JMenuItem buildPlotAnimationContinuousItem(JMenu menu)
    {
        // Builds the continuous cycle item.
        WmiCommand command = null;
        JMenuItem item = null;

        // CONTINUOUS, the second cycle mode.
        command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if(command != null)
        {
            item = command.createMenuItem("Continuous");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Continuous cycle");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Speed up animation
    private JMenuItem buildPlotAnimationFasterItem(JMenu menu)
    {
        // Builds the faster item.
        WmiCommand command = null;
        JMenuItem item = null;

        // The command is named FASTER and labelled "Increase FPS".
        command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if(command != null)
        {
            item = command.createMenuItem("Increase FPS");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Speed up animation");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Slow down animation
    private JMenuItem buildPlotAnimationSlowerItem(JMenu menu)
    {
        // Builds the slower item.
        WmiCommand command = null;
        JMenuItem item = null;

        // The command is named SLOWER and labelled "Decrease FPS".
        command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if(command != null)
        {
            item = command.createMenuItem("Decrease FPS");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Slow down animation");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Twelve export formats in one list with no separators: seven Plot2D commands followed by five
     * Plot3D commands.
     */
    private void buildExportMenu(JMenu menu)
    {

        // Set up the main menu bar items
        menu.setText("Export");

        // Reused for each export result.
        JMenuItem item = null;

        // The Plot2D formats come first, starting with BMP.
        item = buildPlot2dExportBmpItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Portable Network Graphics
        item = buildPlot2dExportPngItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Graphics Interchange Format
        item = buildPlot2dExportGifItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlot2dExportJpegItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlot2dExportEpsItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Portable Document Format
        item = buildPlot2dExportPdfItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Windows Metafile
        item = buildPlot2dExportWmfItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Extensible 3D
        item = buildPlot3dExportX3dItem(menu);
	    // The Plot3D formats start here, with X3D.
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlot3dExportX3dgItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlot3dExportColladaItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        item = buildPlot3dExportPovItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

        // Tooltip: Drawing Exchange Format
        item = buildPlot3dExportDxfItem(menu);
	    if(item != null)
	    {
	    	menu.add(item);
	    	item = null;
	    }

    }

    /**
     * Some export builders set a tooltip and some do not. The BMP builder does not.
     */
    private JMenuItem buildPlot2dExportBmpItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;

        // Uses the Plot2D prefix rather than Plot, unlike every builder above the Export menu.
        command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if(command != null)
        {
            item = command.createMenuItem("Bitmap");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Portable Network Graphics
    private JMenuItem buildPlot2dExportPngItem(JMenu menu)
    {
        // Builds the PNG item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot2D.Export.PNG, with the format's full name as its tooltip.
        command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if(command != null)
        {
            item = command.createMenuItem("PNG");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Portable Network Graphics");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Graphics Interchange Format
    private JMenuItem buildPlot2dExportGifItem(JMenu menu)
    {
        // Builds the GIF item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot2D.Export.GIF, with a full-name tooltip.
        command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if(command != null)
        {
            item = command.createMenuItem("GIF");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Graphics Interchange Format");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildPlot2dExportJpegItem(JMenu menu)
    {
        // Builds the JPEG item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot2D.Export.JPEG, without a tooltip.
        command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if(command != null)
        {
            item = command.createMenuItem("JPEG");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildPlot2dExportEpsItem(JMenu menu)
    {
        // Builds the EPS item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot2D.Export.EPS, whose label spells out the format name.
        command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if(command != null)
        {
            item = command.createMenuItem("Encapsulated Postscript");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Portable Document Format
    private JMenuItem buildPlot2dExportPdfItem(JMenu menu)
    {
        // Builds the PDF item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot2D.Export.PDF, with a full-name tooltip.
        command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if(command != null)
        {
            item = command.createMenuItem("PDF");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Portable Document Format");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Windows Metafile
    private JMenuItem buildPlot2dExportWmfItem(JMenu menu)
    {
        // Builds the WMF item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot2D.Export.WMF, the last of the Plot2D formats.
        command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if(command != null)
        {
            item = command.createMenuItem("WMF");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Windows Metafile");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Extensible 3D
    private JMenuItem buildPlot3dExportX3dItem(JMenu menu)
    {
        // Builds the X3D item.
        WmiCommand command = null;
        JMenuItem item = null;

        // The first command under the Plot3D prefix.
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if(command != null)
        {
            item = command.createMenuItem("X3D");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Extensible 3D");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildPlot3dExportX3dgItem(JMenu menu)
    {
        // Builds the X3D geometry item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot3D.Export.X3DG, labelled "X3D Geometry", with no tooltip.
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if(command != null)
        {
            item = command.createMenuItem("X3D Geometry");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildPlot3dExportColladaItem(JMenu menu)
    {
        // Builds the COLLADA item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot3D.Export.COLLADA, with no tooltip.
        command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if(command != null)
        {
            item = command.createMenuItem("COLLADA");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildPlot3dExportPovItem(JMenu menu)
    {
        // Builds the POV item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot3D.Export.POV, labelled "Persistence of Vision".
        command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if(command != null)
        {
            item = command.createMenuItem("Persistence of Vision");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // Tooltip: Drawing Exchange Format
    private JMenuItem buildPlot3dExportDxfItem(JMenu menu)
    {
        // Builds the DXF item.
        WmiCommand command = null;
        JMenuItem item = null;

        // Plot3D.Export.DXF, the last item in the Export submenu.
        command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if(command != null)
        {
            item = command.createMenuItem("DXF");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Drawing Exchange Format");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

}
