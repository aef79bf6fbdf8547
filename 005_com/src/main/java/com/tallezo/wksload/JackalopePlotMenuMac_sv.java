/*
 * Registers resource strings on a long list of plot command proxies, then builds a Swing "Plot"
 * menu whose items fire those commands. loadCommands turns auto-registration off and creates and
 * registers one proxy for a plot command class. For each dotted command name it finds the command,
 * stores a 13-entry resource array on it and re-registers it only when it came from the local map,
 * then turns auto-registration back on. buildMenu fills the given menu with submenus in a fixed
 * order through per-item helpers. Each helper fetches a proxy by name, creates its JMenuItem,
 * attaches the command as listener and returns null when either step yields nothing.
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
 * Declares no fields, so loadCommands and buildMenu share no state in this object; they meet only
 * through the dotted command names both pass to WmiCommand. Each buildMenu call creates new JMenu
 * objects for every submenu it adds.
 */
public class JackalopePlotMenuMac_sv implements WmiMenuBuilder {

    /**
     * Returns true on every normal exit, since the method has a single return at its end. Each
     * command block stands alone: when one name cannot be found, that block does nothing and the
     * next block still runs. The blocks run in source order, which is not the order the menu later
     * shows.
     */
    @Override
    public boolean loadCommands() {
	// Reports progress through the worksheet's static progress hook before any command work
	// starts, naming this class's source file so the step can be told apart from other builders.
	WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_sv.java");
	// Shared by every block below; each block assigns it from a map lookup before reading it, so
	// no value carries from one command's block into the next.
	WmiCommand command = null;
	
	// Raw HashMap keyed by dotted command name. Every block consults it first and casts the value
	// to WmiCommand, so any value stored under one of these names must be a WmiCommand or the cast
	// throws ClassCastException.
	HashMap commandMap = new HashMap();
	
	// Disable auto-registration
	WmiCommand.setAutoRegister(false);
	
	// Builds a proxy for the plot command class from positional arguments whose meaning is defined
	// by WmiCommandProxy. The class and a resource path are given as strings, so this file holds
	// no compile-time reference to the plot command class.
	command = new  WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand", 
	"", 
	"default", 
	0, 
	false, false, 1, 0, 
	"com.tallezo.mathdoc.controller.plot.resources.Plot",
	null, 
	true 
	);
	
	// Every array passed to setResources in this method has 13 entries. This one is null except
	// the tenth, which holds "default" as it does in every array below.
	command.setResources(new String []
	                                   {null,null,
	null,null,null,null,
	null,null,null,"default",
	null,null,null
	                                   });
	
	// The only unconditional registerCommand call in the method; every later call sits inside an
	// if on fromCommandMap. It runs while auto-registration is switched off, so this explicit call
	// is what hands the proxy over.
	WmiCommand.registerCommand(command);
	
	// Lookup pattern repeated for every name below. The local map is tried first, and on a miss
	// WmiCommand.getCommandProxy is asked for the same dotted name. The flag records which source
	// answered, because only a command taken from the map is passed to registerCommand afterwards.
	// A proxy from the registry gets its resources and nothing more.
	command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL");
	// Only commands taken from the map are registered again
	boolean fromCommandMap = true;
	// A missing key and a key mapped to null both make HashMap.get return null, so both take the
	// registry fallback.
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	// When neither the map nor the registry knows the name, the whole block is skipped silently,
	// with no resources, no registration and no exception.
	if (command!=null){
	    // Entries by position: the first is "~Normal" with a tilde before the N, the second and
	    // sixth hold the same "Axis style Normal" text, and the third is the key "p2axnorm". The
	    // eighth is "WRITE" and the tenth "default", the rest null. Later blocks keep this
	    // positional layout, so an entry must stay at its index.
	    command.setResources(new String []
	                                       {"~Normal","Axis style Normal",
	    "p2axnorm",     null,
	    null,     "Axis style Normal",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    // A registry proxy stops after setResources above; only a map-sourced command reaches
	    // registerCommand again here.
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Same lookup for the boxed 2D axis style. The array differs from the NORMAL block only in the
	// label, the two text entries and the third-entry key.
	command = (WmiCommand) commandMap.get("Plot.Axes.BOX");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    // The label "~Boxed" puts its tilde before the B, and the second and sixth entries both
	    // read "Axis style Box".
	    command.setResources(new String []
	                                       {"~Boxed","Axis style Box",
	    "p2axbox",     null,
	    null,     "Axis style Box",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Framed 2D variant. The label "~Framed", the key "p2axfrme" and the repeated "Axis style
	// Framed" text are the only entries that change from the boxed block.
	command = (WmiCommand) commandMap.get("Plot.Axes.FRAME");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Framed","Axis style Framed",
	    "p2axfrme",     null,
	    null,     "Axis style Framed",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// The none style puts its tilde on the second letter, "N~one", so the marked letter need not
	// be the first one in these labels.
	command = (WmiCommand) commandMap.get("Plot.Axes.NONE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"N~one","Axis style None",
	    "p2axnone",     null,
	    null,     "Axis style None",    null,     "WRITE",
	    null,     "default",    null,     null,   null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// First of the four 3D axis names. buildAxes3dBoxItem later fetches this same name with
	// getCommandProxy(name, true) and shows the plain "Boxed", with the tooltip "Axis style box"
	// that this array holds second.
	command = (WmiCommand) commandMap.get("Plot.Axes.BOX3D");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    // Here the second and sixth entries differ in case, "Axis style box" against "Axis style
	    // Box", whereas the 2D blocks above repeat one identical string.
	    command.setResources(new String []
	                                       {"~Boxed","Axis style box",
	    "p3axbox",     null,
	    null,     "Axis style Box",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// FRAME3D feeds buildAxes3dFrameItem, whose tooltip "Axis style framed" repeats this array's
	// lower-case second entry.
	command = (WmiCommand) commandMap.get("Plot.Axes.FRAME3D");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Framed","Axis style framed",
	    "p3axfrme",     null,
	    null,     "Axis style Framed",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// NONE3D feeds buildAxes3dNoneItem. The label stored here is "N~one", but that helper passes
	// its own plain "None" to createMenuItem.
	command = (WmiCommand) commandMap.get("Plot.Axes.NONE3D");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"N~one","Axis style none",
	    "p3axnone",     null,
	    null,     "Axis style None",    null,     "WRITE",
	    null,     "default",    null,     null,   null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// NORMAL3D is set up last of the 3D group, yet buildAxesMenu adds its item first. The order of
	// blocks in this method does not decide menu order.
	command = (WmiCommand) commandMap.get("Plot.Axes.NORMAL3D");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Normal","Axis style normal",
	    "p3axnorm",     null,
	    null,     "Axis style Normal",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// MODE gets the array that is null except for the tenth entry, the same shape used for the
	// plot command proxy at the top. No label, text or eighth-entry value is stored for it.
	command = (WmiCommand) commandMap.get("Plot.Axes.MODE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the plot style group. buildStylePatchItem uses this name and sets the tooltip "Plot
	// style Polygon with Outline", the same text placed second and sixth here.
	command = (WmiCommand) commandMap.get("Plot.Style.PATCH");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    // Unlike the axis labels, this first entry has no tilde. The blank line inside the
	    // initializer has no effect on the array's length or order.
	    command.setResources(new String []
	                                       {"Polygon with Outline",

	                                        "Plot style Polygon with Outline",
	    "p2patch",     null,
	    null,     "Plot style Polygon with Outline",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// PATCHNOGRID pairs with PATCH. Its label "Polygon" drops "with Outline", and the third-entry
	// key "p2ptchng" is the only other change.
	command = (WmiCommand) commandMap.get("Plot.Style.PATCHNOGRID");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Polygon",

	                                        "Plot style Polygon",
	    "p2ptchng",     null,
	    null,     "Plot style Polygon",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// SURFACE feeds buildStyleSurfaceItem, with the same layout as PATCH but surface texts and the
	// key "p3patch".
	command = (WmiCommand) commandMap.get("Plot.Style.SURFACE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Surface with Outline",

	                                        "Plot style Surface with Outline",
	    "p3patch",     null,
	    null,     "Plot style Surface with Outline",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// SURFACENOGRID mirrors PATCHNOGRID for surfaces, with the label "Surface" and the key
	// "p3ptchng".
	command = (WmiCommand) commandMap.get("Plot.Style.SURFACENOGRID");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Surface",

	                                        "Plot style Surface",
	    "p3ptchng",     null,
	    null,     "Plot style Surface",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// SURFACECONTOUR feeds buildStyleSurfaceContourItem, which shows "Surface with Contour" as
	// label and tooltip, the text this array holds first and second.
	command = (WmiCommand) commandMap.get("Plot.Style.SURFACECONTOUR");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Surface with Contour",

	                                        "Plot style Surface with Contour",
	    "p3ptcont",     null,
	    null,     "Plot style Surface with Contour",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// LINE returns to the tilde form, "~Line"; buildStyleLineItem passes the plain "Line" instead.
	command = (WmiCommand) commandMap.get("Plot.Style.LINE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Style.LINE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Line","Plot style Line",
	    "p2line",     null,
	    null,     "Plot style Line",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Style POINT marks its second letter, "P~oint". The symbol group has its own POINT under
	// Plot.Symbol, so the two are separate registry keys despite the shared last segment.
	command = (WmiCommand) commandMap.get("Plot.Style.POINT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Style.POINT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"P~oint","Plot style Point",
	    "p2point",     null,
	    null,     "Plot style Point",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// First of the symbol group. These arrays leave the second and third entries null and set only
	// the label, the sixth-entry text "Symbol Box", the eighth "WRITE" and the tenth "default".
	command = (WmiCommand) commandMap.get("Plot.Symbol.BOX");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Box",     null,
	    null,     null,
	    null,     "Symbol Box",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// CIRCLE follows the symbol layout. buildSymbolCircleItem shows "Circle" and, like every
	// symbol helper, sets no tooltip.
	command = (WmiCommand) commandMap.get("Plot.Symbol.CIRCLE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Circle",     null,
	    null,     null,
	    null,     "Symbol Circle",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// CROSS marks its second letter, "C~ross". The diagonal cross in the Symbol submenu uses the
	// separate name Plot.Symbol._DIAGONALCROSS.
	command = (WmiCommand) commandMap.get("Plot.Symbol.CROSS");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"C~ross",     null,
	    null,     null,
	    null,     "Symbol Cross",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// DIAMOND marks its fourth letter, "Dia~mond", so the tilde can sit anywhere in a label.
	command = (WmiCommand) commandMap.get("Plot.Symbol.DIAMOND");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Dia~mond",     null,
	    null,     null,
	    null,     "Symbol Diamond",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Symbol POINT uses "~Point" with the tilde first, while style POINT above used "P~oint". Each
	// array is built independently, so the two labels need not agree.
	command = (WmiCommand) commandMap.get("Plot.Symbol.POINT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Point",     null,
	    null,     null,
	    null,     "Symbol Point",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Symbol DEFAULT feeds buildSymbolDefaultItem, which buildSymbolMenu places between two
	// separators.
	command = (WmiCommand) commandMap.get("Plot.Symbol.DEFAULT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Default",     null,
	    null,     null,
	    null,     "Symbol Default",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// First of the line-style group, laid out like the symbol group with "Linestyle Solid" as the
	// sixth entry and the second and third left null.
	command = (WmiCommand) commandMap.get("Plot.Linestyle.SOLID");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Solid",     null,
	    null,     null,
	    null,     "Linestyle Solid",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// DOT uses "D~ot"; buildLineDotItem fetches the same dotted name and shows "Dot".
	command = (WmiCommand) commandMap.get("Plot.Linestyle.DOT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"D~ot",     null,
	    null,     null,
	    null,     "Linestyle Dot",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// DASH uses "D~ash". DOT and DASH both begin with D, so each marks its second letter instead.
	command = (WmiCommand) commandMap.get("Plot.Linestyle.DASH");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"D~ash",     null,
	    null,     null,
	    null,     "Linestyle Dash",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// DASHDOT marks the fourth letter of "Das~h Dot". Its sixth entry "Linestyle Dash Dot" keeps
	// the space that the name DASHDOT drops.
	command = (WmiCommand) commandMap.get("Plot.Linestyle.DASHDOT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Das~h Dot",     null,
	    null,     null,
	    null,     "Linestyle Dash Dot",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Linestyle DEFAULT carries the same "~Default" label as Symbol DEFAULT but under a different
	// group name, so the two commands stay apart.
	command = (WmiCommand) commandMap.get("Plot.Linestyle.DEFAULT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Default",     null,
	    null,     null,
	    null,     "Linestyle Default",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Grid-style pair. buildGridStyleMenu adds exactly these two names, rectangular then
	// triangular, in the order they are set up here.
	command = (WmiCommand) commandMap.get("Plot.Gridstyle.RECTANGULAR");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Rectangular",     null,
	    null,     null,
	    null,     "Gridstyle Rectangular",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// TRIANGULAR completes the grid-style pair with "~Triangular" and "Gridstyle Triangular".
	command = (WmiCommand) commandMap.get("Plot.Gridstyle.TRIANGULAR");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Triangular",     null,
	    null,     null,
	    null,     "Gridstyle Triangular",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the orientation group, whose labels carry no tilde. buildOrientDefaultSettingsItem
	// shows the same "Default" text this array holds first.
	command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Default",     null,
	    null,     null,
	    null,     "Default Orientation",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// The label "Default rotation" is lower case after its first word, while the sixth entry
	// "Default Rotation" is title case; the helper shows the lower-case form.
	command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_ROTATION");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Default rotation",     null,
	    null,     null,
	    null,     "Default Rotation",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// DEFAULT_TRANSLATION splits its text the same way, lower case in the first entry and title
	// case in the sixth.
	command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Default translation",     null,
	    null,     null,
	    null,     "Default Translation",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// DEFAULT_SCALE uses the word size, "Default size", not scale, and buildOrientDefaultScaleItem
	// shows that same label.
	command = (WmiCommand) commandMap.get("Plot.Orient.DEFAULT_SCALE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Default size",     null,
	    null,     null,
	    null,     "Default Size",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// ZERO_ROTATION gets the array that is null except the tenth entry, the same shape as MODE
	// above.
	command = (WmiCommand) commandMap.get("Plot.Orient.ZERO_ROTATION");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the lighting group. NONE stores "Light off" as its sixth entry while its label
	// reads "None".
	command = (WmiCommand) commandMap.get("Plot.Light.NONE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Light.NONE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"None",     null,
	    null,     null,
	    null,     "Light off",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// LIGHT_1 through LIGHT_4 share one layout and differ only in the digit inside the label and
	// the sixth entry.
	command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_1");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Light 1",     null,
	    null,     null,
	    null,     "Light 1",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Second numbered light; buildLight2Item shows "Light 2", the same text set here as label and
	// sixth entry.
	command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_2");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Light 2",     null,
	    null,     null,
	    null,     "Light 2",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Third numbered light, paired with buildLight3Item, which fetches this exact dotted name.
	command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_3");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Light 3",     null,
	    null,     null,
	    null,     "Light 3",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Fourth numbered light. buildLightingMenu adds the four numbered items between None and User
	// with no separators.
	command = (WmiCommand) commandMap.get("Plot.Light.LIGHT_4");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Light 4",     null,
	    null,     null,
	    null,     "Light 4",    null,     "WRITE",
	    null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// USER is the only array in this method whose eighth entry is "NONE" rather than "WRITE",
	// "READ" or null, and its sixth entry is null.
	command = (WmiCommand) commandMap.get("Plot.Light.USER");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Light.USER");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"User",                    null,
	                                        null,                    null,
	null,         null,        null,         "NONE",
	null,     "default",    null,     null,null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Scaling pair. Here the eighth entry is null, unlike the surrounding blocks that store
	// "WRITE" there.
	command = (WmiCommand) commandMap.get("Plot.Scaling.CONSTRAINED");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Constrained",     null,
	    null,     null,
	    null,     "Scaling Constrained",    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// UNCONSTRAINED matches CONSTRAINED entry for entry except the label "~Unconstrained" and the
	// sixth-entry text.
	command = (WmiCommand) commandMap.get("Plot.Scaling.UNCONSTRAINED");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Unconstrained",     null,
	    null,     null,
	    null,     "Scaling Unconstrained",    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the animation frame group. Its eighth entries read "READ" instead of "WRITE", the
	// third entry holds a key and the sixth is left null.
	command = (WmiCommand) commandMap.get("Plot.Animation.FIRSTFRAME");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"First Frame","First Frame",
	    "animforw",     null,
	    null,     null,    null,     "READ",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// LASTFRAME mirrors FIRSTFRAME with the key "animback", and its label and second entry are
	// both "Last Frame".
	command = (WmiCommand) commandMap.get("Plot.Animation.LASTFRAME");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Last Frame","Last Frame",
	    "animback",     null,
	    null,     null,    null,     "READ",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// NEXTFRAME is added to the Animation submenu through buildAnimationNextFrameItem, whose
	// tooltip "Next Frame" matches this array's second entry.
	command = (WmiCommand) commandMap.get("Plot.Animation.NEXTFRAME");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Next Frame","Next Frame",
	    "animnext",     null,
	    null,     null,    null,     "READ",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// PREVFRAME completes the four frame commands, with the key "animprev" and the eighth entry
	// "READ".
	command = (WmiCommand) commandMap.get("Plot.Animation.PREVFRAME");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Previous Frame","Previous Frame",
	    "animprev",     null,
	    null,     null,    null,     "READ",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// FRAMERATE breaks from the frame commands: its eighth entry is "WRITE", and its label "Change
	// ~FPS" marks the F.
	command = (WmiCommand) commandMap.get("Plot.Animation.FRAMERATE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Change ~FPS","Specify rate of animation",
	    "animrate",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the title and caption group. Each of its six arrays repeats one phrase in the
	// first, second and sixth entries and leaves the third null.
	command = (WmiCommand) commandMap.get("Plot.Title.ADDTITLE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Add Title","Add Title",
	    null,     null,
	    null,     "Add Title",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// EDITTITLE feeds buildTitleEditItem, which uses the same "Edit Title" text as both label and
	// tooltip.
	command = (WmiCommand) commandMap.get("Plot.Title.EDITTITLE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Edit Title","Edit Title",
	    null,     null,
	    null,     "Edit Title",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// REMOVETITLE closes the title half; buildTitleMenu places a separator between it and the
	// caption items.
	command = (WmiCommand) commandMap.get("Plot.Title.REMOVETITLE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Remove Title","Remove Title",
	    null,     null,
	    null,     "Remove Title",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// ADDCAPTION begins the caption half with the same layout as the title entries.
	command = (WmiCommand) commandMap.get("Plot.Title.ADDCAPTION");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Add Caption","Add Caption",
	    null,     null,
	    null,     "Add Caption",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// EDITCAPTION pairs with buildTitleEditCaptionItem, which fetches this exact name.
	command = (WmiCommand) commandMap.get("Plot.Title.EDITCAPTION");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Edit Caption","Edit Caption",
	    null,     null,
	    null,     "Edit Caption",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// REMOVECAPTION is the last of the six title and caption arrays.
	command = (WmiCommand) commandMap.get("Plot.Title.REMOVECAPTION");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Remove Caption","Remove Caption",
	    null,     null,
	    null,     "Remove Caption",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Four legend position names each get the array that is null except the tenth entry. Names are
	// plain strings, so a lookup reaches these proxies only with the identical dotted text,
	// leading underscore included.
	command = (WmiCommand) commandMap.get("Plot.LegendPosition._TOP");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Bottom position, same null-except-tenth array as _TOP.
	command = (WmiCommand) commandMap.get("Plot.LegendPosition._BOTTOM");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Left position, same array shape as the other positions.
	command = (WmiCommand) commandMap.get("Plot.LegendPosition._LEFT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Right position, the last of the four legend position blocks.
	command = (WmiCommand) commandMap.get("Plot.LegendPosition._RIGHT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// View group: VIEW0, VIEW1 and the two second-axis names all receive the null-except-tenth
	// array under the Plot.View prefix.
	command = (WmiCommand) commandMap.get("Plot.View.VIEW0");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// VIEW1 is handled exactly like VIEW0; only the dotted name differs.
	command = (WmiCommand) commandMap.get("Plot.View.VIEW1");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// REMOVE_SECOND_AXIS gets the same bare array under the Plot.View prefix.
	command = (WmiCommand) commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// CREATE_SECOND_AXIS closes the view group with the same bare array.
	command = (WmiCommand) commandMap.get("Plot.View.CREATE_SECOND_AXIS");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {null,     null,
	    null,     null,
	    null,     null,    null,     null,
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the axis-label group. The six arrays come as add, edit and remove triples for the
	// horizontal, vertical and secondary labels. Their sixth entries drop the direction word, e.g.
	// "Add axis label".
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0X");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Add horizontal","Add horizontal axis label",
	    null,     null,
	    null,     "Add axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Edit horizontal label; the sixth entry "Edit axis label" is shared with the other two edit
	// blocks.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0X");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Edit horizontal","Edit horizontal axis label",
	    null,     null,
	    null,     "Edit axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Remove horizontal label; its array differs from the add and edit blocks only in the verb.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0X");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Remove horizontal","Remove horizontal axis label",
	    null,     null,
	    null,     "Remove axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Vertical triple begins. The sixth entry "Add axis label" is the same string the horizontal
	// ADD0X block stored.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD0Y");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Add vertical","Add vertical axis label",
	    null,     null,
	    null,     "Add axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Edit vertical label, paired with buildLabelsEdit0YItem.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT0Y");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Edit vertical","Edit vertical axis label",
	    null,     null,
	    null,     "Edit axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Remove vertical label; the eighth entry stays "WRITE" as in every label block.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE0Y");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Remove vertical","Remove vertical axis label",
	    null,     null,
	    null,     "Remove axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Secondary triple begins under the name ADD1Y; the label text says "secondary" rather than
	// naming an axis letter.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.ADD1Y");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Add secondary","Add secondary axis label",
	    null,     null,
	    null,     "Add axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Edit secondary label, paired with buildLabelsEdit1YItem.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.EDIT1Y");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Edit secondary","Edit secondary axis label",
	    null,     null,
	    null,     "Edit axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Remove secondary label, the last of the six label blocks.
	command = (WmiCommand) commandMap.get("Plot.Axes.Labels.REMOVE1Y");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Remove secondary","Remove secondary axis label",
	    null,     null,
	    null,     "Remove axis label",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the transform modes. Each array stores a label, second-entry text, a third-entry
	// key, "WRITE" and "default", leaving the sixth null.
	command = (WmiCommand) commandMap.get("Plot.Transform.MODE_PPROBE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Point Probe","Point Probe",
	    "pprobe",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// MODE_ROTATE marks R in "~Rotate". buildManipulatorRotateItem shows "Rotate" with the tooltip
	// "Rotate the plot", this array's second entry.
	command = (WmiCommand) commandMap.get("Plot.Transform.MODE_ROTATE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Rotate","Rotate the plot",
	    "rotate",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// MODE_TRANSLATE is labelled "P~an" while its name says translate, and buildManipulatorPanItem
	// fetches this same name.
	command = (WmiCommand) commandMap.get("Plot.Transform.MODE_TRANSLATE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"P~an","Translate plot axes",
	    "translate",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// MODE_SCALE shares its third-entry key "scale_plus" with MODE_SCALE_ZOOM_IN below.
	command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Scale","Scale plot axes",
	    "scale_plus",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Zoom in reuses "scale_plus"; zoom out below uses "scale_minus".
	command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Zoom in","Zoom in",
	    "scale_plus",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Zoom out is the counterpart to zoom in, differing in key and text only.
	command = (WmiCommand) commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Zoom out","Zoom out",
	    "scale_minus",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// CLICK_AND_DRAG's third-entry key "clickonplot_mac" is the only key in this method with the
	// "_mac" ending.
	command = (WmiCommand) commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"~Click and Drag","Execute click and drag code",
	    "clickonplot_mac",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Start of the probe group. These four names feed the Probe Info submenu, and their
	// third-entry keys are mixed-case words such as "FreeCursor".
	command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NONE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"None","Selection tool",
	    "FreeCursor",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// PROBE_CURSOR's second entry, "Position of the cursor in plot coordinates", is reused as the
	// tooltip in buildProbeInfoCursorItem.
	command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_CURSOR");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Cursor position","Position of the cursor in plot coordinates",
	    "ExtendedFreeCursor",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// PROBE_NEARDATUM is set up before PROBE_NEARLINE here, but buildProbeInfoMenu adds nearest
	// line first.
	command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARDATUM");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Nearest datum","The nearest point defined in the plot structure",
	    "ExtendedSnapDataCursor",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// PROBE_NEARLINE, key "ExtendedSnapCursor", closes the probe group.
	command = (WmiCommand) commandMap.get("Plot.Probe.PROBE_NEARLINE");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Nearest point on line","The nearest point on the line",
	    "ExtendedSnapCursor",     null,
	    null,     null,    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// SET_DEFAULT_VIEW is the last block. It fills the label, second, third and sixth entries, and
	// buildAxesDefaultViewItem shows the same "Reset view" text.
	command = (WmiCommand) commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
	fromCommandMap = true;
	if (command==null){
	    command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
	    fromCommandMap = false;
	} else {
	    fromCommandMap = true;
	}
	if (command!=null){
	    command.setResources(new String []
	                                       {"Reset view","Reset view",
	    "defaxes",     null,
	    null,     "Reset view",    null,     "WRITE",
	    null,     "default",    null,     null,     null
	                                       });
	    if (fromCommandMap){
		WmiCommand.registerCommand(command);
	    }
	    
	}
	
	// Re-enable auto-registration
	WmiCommand.setAutoRegister(true);

    // An exception from any block above leaves the method before setAutoRegister(true) runs,
    // because that call is a plain statement and not in a finally block.
    return true;
}

 /**
  * Builds the whole tree on the menu passed in. JMenu.add appends without removing existing
  * children, so calling this twice on one JMenu would list every submenu twice.
  */
 @Override
 public void buildMenu(javax.swing.JMenu rootMenu) {
		buildPlotMenu(rootMenu);
	}
	
	/**
	 * Sets the title, then adds sixteen submenus and one plain item in four groups split by three
	 * separators. The groups are Style through Lighting, then Axes, Legend, Title and the scaling
	 * item, then Manipulator and Probe Info, then Animation and Export.
	 */
	private void buildPlotMenu(javax.swing.JMenu rootMenu) {
		rootMenu.setText("Plot");
		// Used only for the scaling entry; every other child at this level is a submenu.
		JMenuItem menuItem = null;
		
																							// Every submenu follows one order: create, fill
																							// through its helper, add to the root, then set its
																							// text. The helpers never read the text, so setting
																							// it last does not change what they build.
																							JMenu styleMenu = new JMenu();
																					buildStyleMenu(styleMenu);
																					rootMenu.add(styleMenu);
																						styleMenu.setText("Style");


																							JMenu symbolMenu = new JMenu();
																					buildSymbolMenu(symbolMenu);
																					rootMenu.add(symbolMenu);
																						symbolMenu.setText("Symbol");


																							JMenu lineMenu = new JMenu();
																					buildLineMenu(lineMenu);
																					rootMenu.add(lineMenu);
																						lineMenu.setText("Line");


																							JMenu gridStyleMenu = new JMenu();
																					buildGridStyleMenu(gridStyleMenu);
																					rootMenu.add(gridStyleMenu);
																						gridStyleMenu.setText("Grid Style");


																							JMenu colorMenu = new JMenu();
																					buildColorMenu(colorMenu);
																					rootMenu.add(colorMenu);
																						colorMenu.setText("Color");


																							JMenu transparencyMenu = new JMenu();
																					buildTransparencyMenu(transparencyMenu);
																					rootMenu.add(transparencyMenu);
																						transparencyMenu.setText("Transparency");


																							JMenu glossinessMenu = new JMenu();
																					buildGlossinessMenu(glossinessMenu);
																					rootMenu.add(glossinessMenu);
																						glossinessMenu.setText("Glossiness");


																							JMenu orientationMenu = new JMenu();
																					buildOrientationMenu(orientationMenu);
																					rootMenu.add(orientationMenu);
																						orientationMenu.setText("Orientation");


																							JMenu lightingMenu = new JMenu();
																					buildLightingMenu(lightingMenu);
																					rootMenu.add(lightingMenu);
																						lightingMenu.setText("Lighting");


																					// First of three separators at this level, added
																					// unconditionally between Lighting and Axes.
																					rootMenu.addSeparator();
																							JMenu axesMenu = new JMenu();
																					buildAxesMenu(axesMenu);
																					rootMenu.add(axesMenu);
																						axesMenu.setText("Axes");


																							JMenu legendMenu = new JMenu();
																					buildLegendMenu(legendMenu);
																					rootMenu.add(legendMenu);
																						legendMenu.setText("Legend");


																							JMenu titleMenu = new JMenu();
																					buildTitleMenu(titleMenu);
																					rootMenu.add(titleMenu);
																						titleMenu.setText("Title");


																					// The scaling entry is a single item added straight
																					// to the Plot menu. When its proxy or item is
																					// missing the helper returns null and nothing is
																					// added, so the separator below follows Title
																					// directly.
																					menuItem = buildPlotScalingItem(rootMenu);
																						if (menuItem != null) {
																							rootMenu.add(menuItem);
																						}


																					// Second separator, between the scaling item and
																					// Manipulator.
																					rootMenu.addSeparator();
																							JMenu manipulatorMenu = new JMenu();
																					buildManipulatorMenu(manipulatorMenu);
																					rootMenu.add(manipulatorMenu);
																						manipulatorMenu.setText("Manipulator");


																							JMenu probeInfoMenu = new JMenu();
																					buildProbeInfoMenu(probeInfoMenu);
																					rootMenu.add(probeInfoMenu);
																						probeInfoMenu.setText("Probe Info");


																					// Third separator, between Probe Info and Animation.
																					rootMenu.addSeparator();
																							JMenu animationMenu = new JMenu();
																					buildAnimationMenu(animationMenu);
																					rootMenu.add(animationMenu);
																						animationMenu.setText("Animation");


																							// Export comes last; its helpers use the Plot2D and
																							// Plot3D prefixes rather than Plot.
																							JMenu exportMenu = new JMenu();
																					buildExportMenu(exportMenu);
																					rootMenu.add(exportMenu);
																						exportMenu.setText("Export");

																	}

	/**
	 * Adds ten style items in fixed order. Each helper may return null when its command or item is
	 * missing; the null is skipped and the remaining items still appear.
	 */
	private void buildStyleMenu(javax.swing.JMenu rootMenu) {
		// Reassigned by each helper call, so a null from one helper has no effect on the next.
		JMenuItem menuItem = null;
		
																						menuItem = buildStylePatchItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStylePatchNoGridItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStyleLineItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStylePointItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStylePointLineItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStyleSurfaceItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStyleSurfaceNoGridItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStyleSurfaceContourItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStyleContourItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildStyleHiddenItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Pattern shared by every item helper. It fetches the proxy with getCommandProxy(name, true),
	 * a two-argument form unlike the lookups in loadCommands, and asks it for a JMenuItem with a
	 * fixed label. It then registers the command as the item's ActionListener, which means
	 * WmiCommand is an ActionListener, and calls addMenuListeners with submenu and item.
	 */
	private JMenuItem buildStylePatchItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			// The label is passed as a literal without the tilde form stored in loadCommands, so
			// "Polygon with Outline" appears exactly as written here.
			menuItem = command.createMenuItem("Polygon with Outline");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Tooltip text matches the second resource entry stored for Plot.Style.PATCH in
				// loadCommands.
				menuItem.setToolTipText("Plot style Polygon with Outline");
				// rootMenu here is the Style submenu handed down by buildStyleMenu, not the
				// top-level Plot menu.
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	// Null when either the proxy or the created item was null; buildStyleMenu checks before
	// adding.
	return menuItem;
    }

	/**
	 * Polygon without outline. It fetches the name loadCommands gave the key "p2ptchng", and its
	 * tooltip is that block's second entry.
	 */
	private JMenuItem buildStylePatchNoGridItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Polygon");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Polygon");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Fetches Plot.Style.LINE, whose stored label is "~Line"; this helper passes the plain "Line".
	 */
	private JMenuItem buildStyleLineItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Line");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Uses Plot.Style.POINT, a different command from Plot.Symbol.POINT used by
	 * buildSymbolPointItem, although both items read "Point".
	 */
	private JMenuItem buildStylePointItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Point");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Uses the underscore name Plot.Style._POINTLINE. Its tooltip "Plot style pointline" is lower
	 * case, unlike the other style tooltips.
	 */
	private JMenuItem buildStylePointLineItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point and Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Sixth style item. Point and Line sits between Point and Surface here, an order that differs
	 * from the blocks in loadCommands.
	 */
	private JMenuItem buildStyleSurfaceItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface with Outline");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Outline");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Surface without outline, the counterpart of the SURFACENOGRID block in loadCommands.
	 */
	private JMenuItem buildStyleSurfaceNoGridItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Label and tooltip match the first and second entries loadCommands stored for SURFACECONTOUR.
	 */
	private JMenuItem buildStyleSurfaceContourItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface with Contour");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Surface with Contour");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Ninth style item, added just before Hidden.
	 */
	private JMenuItem buildStyleContourItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Contour");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Contour");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Last style item; if its proxy is missing, the Style submenu ends at Contour.
	 */
	private JMenuItem buildStyleHiddenItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Hidden");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style Hidden");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Adds ten symbol shapes, a separator, Default, another separator and Symbol Size. The
	 * separators are added whether or not the items beside them were created.
	 */
	private void buildSymbolMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildSymbolAsteriskItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolDiagonalCrossItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolBoxItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolSolidBoxItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolCircleItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolSolidCircleItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolCrossItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolDiamondItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolSolidDiamondItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildSymbolPointItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Unconditional, so if every shape item were missing
												// the submenu would begin with this separator.
												rootMenu.addSeparator();
																				menuItem = buildSymbolDefaultItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Second separator, isolating Default from Symbol
												// Size.
												rootMenu.addSeparator();
																				menuItem = buildSymbolSizeItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Symbol helpers set no tooltip, so the item shows only its label. Asterisk is reached through
	 * the underscore name Plot.Symbol._ASTERISK.
	 */
	private JMenuItem buildSymbolAsteriskItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Asterisk");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Diagonal cross uses the underscore name _DIAGONALCROSS, separate from the plain CROSS used
	 * further down.
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Diagonal Cross");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Fetches Plot.Symbol.BOX, the name loadCommands gave the label "~Box" and sixth entry "Symbol
	 * Box".
	 */
	private JMenuItem buildSymbolBoxItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Box");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Solid variants use underscore names, here _SOLIDBOX, and add "(Solid)" to the label.
	 */
	private JMenuItem buildSymbolSolidBoxItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("Box (Solid)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Plain circle, fetched by the name loadCommands set up as "~Circle".
	 */
	private JMenuItem buildSymbolCircleItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Circle");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Solid circle, underscore name _SOLIDCIRCLE, label with "(Solid)".
	 */
	private JMenuItem buildSymbolSolidCircleItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Circle (Solid)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Plain cross, the name loadCommands labelled "C~ross".
	 */
	private JMenuItem buildSymbolCrossItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cross");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Plain diamond, the name loadCommands labelled "Dia~mond".
	 */
	private JMenuItem buildSymbolDiamondItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Diamond");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Solid diamond, underscore name _SOLIDDIAMOND.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("Diamond (Solid)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Symbol point, the last shape before the first separator.
	 */
	private JMenuItem buildSymbolPointItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Symbol Default, placed alone between the two separators by buildSymbolMenu.
	 */
	private JMenuItem buildSymbolDefaultItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The trailing "..." is part of the label string; this helper builds an ordinary item, and
	 * what happens on selection is left to the command.
	 */
	private JMenuItem buildSymbolSizeItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Symbol Size...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Seven dash patterns, a separator, Default, another separator and Line Width, the same shape
	 * as the Symbol submenu.
	 */
	private void buildLineMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildLineSolidItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLineDotItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLineDashItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLineDashDotItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLineLongDashItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLineSpaceDashItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLineSpaceDotItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												rootMenu.addSeparator();
																				menuItem = buildLineDefaultItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Second separator, isolating Default from Line
												// Width.
												rootMenu.addSeparator();
																				menuItem = buildLineThicknessItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Fetches Plot.Linestyle.SOLID; line helpers set no tooltip.
	 */
	private JMenuItem buildLineSolidItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			menuItem = command.createMenuItem("Solid");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Dot pattern, the name loadCommands labelled "D~ot".
	 */
	private JMenuItem buildLineDotItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dot");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Dash pattern, the name loadCommands labelled "D~ash".
	 */
	private JMenuItem buildLineDashItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dash");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Dash Dot pattern; its label keeps the space that the name DASHDOT drops.
	 */
	private JMenuItem buildLineDashDotItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dash Dot");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Long dash uses the underscore name _LONGDASH.
	 */
	private JMenuItem buildLineLongDashItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Long Dash");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Space dash uses the underscore name _SPACEDASH.
	 */
	private JMenuItem buildLineSpaceDashItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Space Dash");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Space dot uses the underscore name _SPACEDOT, the last pattern before the separator.
	 */
	private JMenuItem buildLineSpaceDotItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Space Dot");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Linestyle Default, kept apart from the patterns by separators on both sides.
	 */
	private JMenuItem buildLineDefaultItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The command name is THICKNESS while the label says "Line Width...".
	 */
	private JMenuItem buildLineThicknessItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Line Width...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Two items only, with no separators.
	 */
	private void buildGridStyleMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildGridRectangularItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildGridTriangularItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Rectangular grid, fetched by the name loadCommands labelled "~Rectangular".
	 */
	private JMenuItem buildGridRectangularItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rectangular");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Triangular grid, the second and last grid item.
	 */
	private JMenuItem buildGridTriangularItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Triangular");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Seven shading and default entries, one separator, then fifteen named colours. The separator
	 * follows the No Color item.
	 */
	private void buildColorMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildColorXyShadingItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorXyzShadingItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorZShadingItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorZHueItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorZGreyscaleItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorDefaultItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorNoneItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// The only separator in the Color submenu, between
												// the shading group and the named colours.
												rootMenu.addSeparator();
																				menuItem = buildColorBlueItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorBlackItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorCyanItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorGoldItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorGrayItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorGreenItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorOrangeItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorRedItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorYellowItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorNiagaraAzureItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorNiagaraBlueGreenItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorNiagaraBurgundyItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorNiagaraLeafGreenItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorNiagaraNavyItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildColorNiagaraPurpleItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Colour helpers set no tooltip. The label "XY Shading scheme" is longer than the other
	 * shading labels.
	 */
	private JMenuItem buildColorXyShadingItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("XY Shading scheme");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The name XYZSHADING is shown simply as "XYZ".
	 */
	private JMenuItem buildColorXyzShadingItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("XYZ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The name ZSHADING is shown simply as "Z".
	 */
	private JMenuItem buildColorZShadingItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Z shading by hue, label "Z (Hue)".
	 */
	private JMenuItem buildColorZHueItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Hue)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The name is spelled ZGREYSCALE while the label spells "Grayscale".
	 */
	private JMenuItem buildColorZGreyscaleItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Grayscale)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Default Color, sixth in the shading group.
	 */
	private JMenuItem buildColorDefaultItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default Color");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * No Color, the last entry before the separator.
	 */
	private JMenuItem buildColorNoneItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("No Color");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * First named colour, Blue, right after the separator.
	 */
	private JMenuItem buildColorBlueItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Blue");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Black follows Blue rather than alphabetical order.
	 */
	private JMenuItem buildColorBlackItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Black");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Cyan, third named colour.
	 */
	private JMenuItem buildColorCyanItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cyan");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Gold, fourth named colour.
	 */
	private JMenuItem buildColorGoldItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gold");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Gray, fifth named colour.
	 */
	private JMenuItem buildColorGrayItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gray");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Green, sixth named colour.
	 */
	private JMenuItem buildColorGreenItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Green");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Orange, seventh named colour.
	 */
	private JMenuItem buildColorOrangeItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Orange");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Red, eighth named colour.
	 */
	private JMenuItem buildColorRedItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			menuItem = command.createMenuItem("Red");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Yellow, last of the nine plain named colours.
	 */
	private JMenuItem buildColorYellowItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Yellow");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * First of six colours whose names carry the NIAGARA_ prefix; the label adds the same word.
	 */
	private JMenuItem buildColorNiagaraAzureItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Azure");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * BlueGreen is written as one word in the label and as BLUEGREEN in the name.
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara BlueGreen");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Burgundy, third prefixed colour.
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Burgundy");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * LeafGreen is one word in the label and LEAFGREEN in the name.
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara LeafGreen");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Navy, fifth prefixed colour.
	 */
	private JMenuItem buildColorNiagaraNavyItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Navy");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Purple, the last colour item in the submenu.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Purple");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Five preset values from 0.0 to 1.0 in steps of 0.25, then a separator and Set.... The digits
	 * in the helper names are the preset times 100, e.g. buildTransparency25Item sets 0.25 and
	 * buildTransparency00Item sets 0.0.
	 */
	private void buildTransparencyMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildTransparency00Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTransparency25Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTransparency50Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTransparency75Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTransparency100Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator between the fixed presets and the
												// free-entry Set... item.
												rootMenu.addSeparator();
																				menuItem = buildTransparencySetItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Label is the bare value; the tooltip spells it as "Set transparency=0.0".
	 */
	private JMenuItem buildTransparency00Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.0");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 0.25, name suffix 25.
	 */
	private JMenuItem buildTransparency25Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.25");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 0.5, name suffix 50; the label drops the trailing zero.
	 */
	private JMenuItem buildTransparency50Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.5");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 0.75, name suffix 75.
	 */
	private JMenuItem buildTransparency75Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=0.75");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 1.0, name suffix 100, the largest value offered.
	 */
	private JMenuItem buildTransparency100Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency=1.0");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The free-entry item uses the name TRANSPARENCY with no numeric suffix.
	 */
	private JMenuItem buildTransparencySetItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Set...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set transparency");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Same layout as the Transparency submenu: presets 0.0 to 1.0 in steps of 0.25, separator,
	 * Set....
	 */
	private void buildGlossinessMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildGlossiness00Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildGlossiness25Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildGlossiness50Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildGlossiness75Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildGlossiness100Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator between the glossiness presets and
												// Set....
												rootMenu.addSeparator();
																				menuItem = buildGlossinessSetItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Preset 0.0 with tooltip "Set glossiness=0.0".
	 */
	private JMenuItem buildGlossiness00Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.0");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 0.25, name suffix 25.
	 */
	private JMenuItem buildGlossiness25Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.25");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 0.5, name suffix 50.
	 */
	private JMenuItem buildGlossiness50Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.5");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 0.75, name suffix 75.
	 */
	private JMenuItem buildGlossiness75Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=0.75");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Preset 1.0, name suffix 100.
	 */
	private JMenuItem buildGlossiness100Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness=1.0");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Free-entry glossiness item, name GLOSSINESS with no suffix.
	 */
	private JMenuItem buildGlossinessSetItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Set...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set glossiness");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Four default-reset items, three axis items, a separator and Projection.
	 */
	private void buildOrientationMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildOrientDefaultSettingsItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildOrientDefaultRotationItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildOrientDefaultTranslationItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildOrientDefaultScaleItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildOrientXAxisItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildOrientYAxisItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildOrientZAxisItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// The only separator in Orientation, set before
												// Projection.
												rootMenu.addSeparator();
																				menuItem = buildOrientProjectionItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Orientation helpers set no tooltip. This one shows "Default", the label loadCommands stored
	 * first for DEFAULT_SETTINGS.
	 */
	private JMenuItem buildOrientDefaultSettingsItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Shows the lower-case "Default rotation", the first resource entry for this name.
	 */
	private JMenuItem buildOrientDefaultRotationItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default rotation");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Shows "Default translation", the first resource entry for this name.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default translation");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Shows "Default size" for the name DEFAULT_SCALE.
	 */
	private JMenuItem buildOrientDefaultScaleItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default size");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * First of three axis items, name X_AXIS.
	 */
	private JMenuItem buildOrientXAxisItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("X Axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Y axis item, name Y_AXIS.
	 */
	private JMenuItem buildOrientYAxisItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Y Axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Z axis item, name Z_AXIS, the last before the separator.
	 */
	private JMenuItem buildOrientZAxisItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z Axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Projection, placed alone after the separator.
	 */
	private JMenuItem buildOrientProjectionItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Projection");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Six items with no separators: None, four numbered lights, then User.
	 */
	private void buildLightingMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildLightNoneItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLight1Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLight2Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLight3Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLight4Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLightUserItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Fetches Plot.Light.NONE, whose resources store "Light off" as the sixth entry; the item
	 * shows "None".
	 */
	private JMenuItem buildLightNoneItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("None");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * First numbered light, same label as stored in loadCommands.
	 */
	private JMenuItem buildLight1Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 1");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Second numbered light.
	 */
	private JMenuItem buildLight2Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 2");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Third numbered light.
	 */
	private JMenuItem buildLight3Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 3");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Fourth numbered light, the last before User.
	 */
	private JMenuItem buildLight4Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null) {
			menuItem = command.createMenuItem("Light 4");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * User is the entry whose resources carry "NONE" as the eighth value.
	 */
	private JMenuItem buildLightUserItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null) {
			menuItem = command.createMenuItem("User");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The longest submenu: 3D axis styles, Reset view, Properties, second-axis items, a nested
	 * Labels submenu and gridline items, split by five separators.
	 */
	private void buildAxesMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildAxes3dNormalItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAxes3dBoxItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAxes3dFrameItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAxes3dNoneItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// First separator, after the four 3D axis styles.
												rootMenu.addSeparator();
																				menuItem = buildAxesDefaultViewItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Second separator, isolating Properties.
												rootMenu.addSeparator();
																				menuItem = buildAxesPropertiesItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Third separator, before the second-axis items.
												rootMenu.addSeparator();
																				menuItem = buildAxesCreateSecondAxisItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAxesRemoveSecondAxisItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAxesView0Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAxesView1Item(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Fourth separator, before the Labels submenu.
												rootMenu.addSeparator();
																				// Labels is built like the top-level submenus:
																				// create, fill, add, then set text.
																				JMenu labelsMenu = new JMenu();
																		buildLabelsMenu(labelsMenu);
																		rootMenu.add(labelsMenu);
																			labelsMenu.setText("Labels");


																					// Fifth separator, before the gridline items.
																					rootMenu.addSeparator();
																							menuItem = buildAxesDefaultGridlinesItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAxesGridlinePropertiesItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Tooltip "Axis style normal" is the second entry loadCommands stored for Plot.Axes.NORMAL3D.
	 */
	private JMenuItem buildAxes3dNormalItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("Normal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style normal");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Tooltip "Axis style box" is the second entry stored for BOX3D.
	 */
	private JMenuItem buildAxes3dBoxItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("Boxed");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style box");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Tooltip "Axis style framed" is the second entry stored for FRAME3D.
	 */
	private JMenuItem buildAxes3dFrameItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("Framed");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style framed");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Tooltip "Axis style none" is the second entry stored for NONE3D.
	 */
	private JMenuItem buildAxes3dNoneItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("None");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Axis style none");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Label and tooltip are both "Reset view", the text stored first and second for
	 * SET_DEFAULT_VIEW.
	 */
	private JMenuItem buildAxesDefaultViewItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Reset view");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Reset view");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Label ends in "..." while the tooltip reads "Change Axis Properties".
	 */
	private JMenuItem buildAxesPropertiesItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Properties...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change Axis Properties");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Creates the second axis; label and tooltip are identical.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Create second axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create second axis");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Removes the second axis, listed right after the create item.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove second axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove second axis");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Fetches Plot.Axes.VIEW0 and shows "Move to first axis".
	 */
	private JMenuItem buildAxesView0Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null) {
			menuItem = command.createMenuItem("Move to first axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to first axis");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Fetches Plot.Axes.VIEW1 and shows "Move to second axis".
	 */
	private JMenuItem buildAxesView1Item(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null) {
			menuItem = command.createMenuItem("Move to second axis");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move to second axis");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Twelve items in four triples: horizontal, vertical, Z and secondary, each as add, edit and
	 * remove. The triples are split by three separators.
	 */
	private void buildLabelsMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildLabelsAdd0XItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsEdit0XItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsRemove0XItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator between the horizontal and vertical
												// triples.
												rootMenu.addSeparator();
																				menuItem = buildLabelsAdd0YItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsEdit0YItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsRemove0YItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator between the vertical and Z triples.
												rootMenu.addSeparator();
																				menuItem = buildLabelsAdd0ZItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsEdit0ZItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsRemove0ZItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator between the Z and secondary triples.
												rootMenu.addSeparator();
																				menuItem = buildLabelsAdd1YItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsEdit1YItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLabelsRemove1YItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Tooltip "Add horizontal axis label" is the second entry loadCommands stored for ADD0X.
	 */
	private JMenuItem buildLabelsAdd0XItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add horizontal axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Edit horizontal label; tooltip matches the EDIT0X second entry.
	 */
	private JMenuItem buildLabelsEdit0XItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit horizontal axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Remove horizontal label; tooltip matches the REMOVE0X second entry.
	 */
	private JMenuItem buildLabelsRemove0XItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove horizontal axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Add vertical label, name ADD0Y.
	 */
	private JMenuItem buildLabelsAdd0YItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add vertical");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add vertical axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Edit vertical label, name EDIT0Y.
	 */
	private JMenuItem buildLabelsEdit0YItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit vertical");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit vertical axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Remove vertical label, name REMOVE0Y.
	 */
	private JMenuItem buildLabelsRemove0YItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove vertical");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove vertical axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Add Z label, name ADD0Z; the label uses the letter Z rather than a direction word.
	 */
	private JMenuItem buildLabelsAdd0ZItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Z axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Edit Z label, name EDIT0Z.
	 */
	private JMenuItem buildLabelsEdit0ZItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Z axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Remove Z label, name REMOVE0Z.
	 */
	private JMenuItem buildLabelsRemove0ZItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Z axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Add secondary label, name ADD1Y.
	 */
	private JMenuItem buildLabelsAdd1YItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add secondary");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add secondary axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Edit secondary label, name EDIT1Y.
	 */
	private JMenuItem buildLabelsEdit1YItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit secondary");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit secondary axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Remove secondary label, name REMOVE1Y, the last item in Labels.
	 */
	private JMenuItem buildLabelsRemove1YItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove secondary");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove secondary axis label");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The label says toggle; how the item reflects on and off states depends on createMenuItem and
	 * the command, since this helper builds it like any other item.
	 */
	private JMenuItem buildAxesDefaultGridlinesItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Toggle Gridlines");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle Gridlines");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Gridline properties, label ending in "...", the last item in Axes.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("Gridlines Properties...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change Gridlines Properties");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Four legend items followed by a nested Position submenu, with no separators.
	 */
	private void buildLegendMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildLegendShowItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLegendEditItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLegendAddItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildLegendRemoveItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				JMenu positionMenu = new JMenu();
																		buildPositionMenu(positionMenu);
																		rootMenu.add(positionMenu);
																			positionMenu.setText("Position");


														}

	/**
	 * Legend helpers set no tooltip; this one shows "Show Legend".
	 */
	private JMenuItem buildLegendShowItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Show Legend");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Edit Legend, label ending in "...".
	 */
	private JMenuItem buildLegendEditItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Legend...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Add Legend, third legend item.
	 */
	private JMenuItem buildLegendAddItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Legend");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Remove Legend, the last plain item before Position.
	 */
	private JMenuItem buildLegendRemoveItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Legend");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Four position items, top, bottom, left and right, with no separators.
	 */
	private void buildPositionMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildPositionTopItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildPositionBottomItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildPositionLeftItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildPositionRightItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Fetches Plot.Legend.LegendPosition._TOP; label and tooltip are the same word.
	 */
	private JMenuItem buildPositionTopItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (command != null) {
			menuItem = command.createMenuItem("Top");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Top");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Bottom position, same pattern as Top.
	 */
	private JMenuItem buildPositionBottomItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (command != null) {
			menuItem = command.createMenuItem("Bottom");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bottom");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Left position, same pattern as Top.
	 */
	private JMenuItem buildPositionLeftItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Left");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Left");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Right position, the last item in Position.
	 */
	private JMenuItem buildPositionRightItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Right");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Right");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Title add, edit and remove, a separator, then the caption triple.
	 */
	private void buildTitleMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildTitleAddItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTitleEditItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTitleRemoveItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// The only separator in Title, between the title and
												// caption triples.
												rootMenu.addSeparator();
																				menuItem = buildTitleAddCaptionItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTitleEditCaptionItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildTitleRemoveCaptionItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Label and tooltip both "Add Title", the text loadCommands stored first, second and sixth for
	 * ADDTITLE.
	 */
	private JMenuItem buildTitleAddItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Title");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Title");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Edit Title, matching the EDITTITLE resource text.
	 */
	private JMenuItem buildTitleEditItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Title");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Title");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Remove Title, the last title item.
	 */
	private JMenuItem buildTitleRemoveItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Title");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Title");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Add Caption, first caption item after the separator.
	 */
	private JMenuItem buildTitleAddCaptionItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Add Caption");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add Caption");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Edit Caption, matching the EDITCAPTION resource text.
	 */
	private JMenuItem buildTitleEditCaptionItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Edit Caption");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Edit Caption");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Remove Caption, the last item in Title.
	 */
	private JMenuItem buildTitleRemoveCaptionItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Caption");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove Caption");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Builds the one plain item at the Plot level from Plot.SCALING, and is handed the Plot menu
	 * itself as rootMenu, so addMenuListeners receives the top-level menu.
	 */
	private JMenuItem buildPlotScalingItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Scaling Constrained");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle Scaling Constrained");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Six tool modes with no separators; scaling appears here only as the two zoom items.
	 */
	private void buildManipulatorMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildManipulatorPointProbeItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildManipulatorRotateItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildManipulatorPanItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildManipulatorZoomInItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildManipulatorZoomOutItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildManipulatorClickAndDragItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Point Probe mode; label and tooltip match the MODE_PPROBE resource text.
	 */
	private JMenuItem buildManipulatorPointProbeItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Point Probe");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Point Probe");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Rotate mode; tooltip "Rotate the plot" matches the MODE_ROTATE second entry.
	 */
	private JMenuItem buildManipulatorRotateItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rotate");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rotate the plot");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * The helper is named Pan and fetches MODE_TRANSLATE; its tooltip is "Translate plot axes".
	 */
	private JMenuItem buildManipulatorPanItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Pan");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Translate plot axes");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Zoom in, fetched by MODE_SCALE_ZOOM_IN.
	 */
	private JMenuItem buildManipulatorZoomInItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Zoom in");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom in");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Zoom out, fetched by MODE_SCALE_ZOOM_OUT.
	 */
	private JMenuItem buildManipulatorZoomOutItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Zoom out");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom out");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Click and Drag mode, the last manipulator item.
	 */
	private JMenuItem buildManipulatorClickAndDragItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
			menuItem = command.createMenuItem("Click and Drag");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Execute click and drag code");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Items run None, Cursor, Nearest point on line, Nearest datum, which swaps the last two
	 * compared with their order in loadCommands.
	 */
	private void buildProbeInfoMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildProbeInfoNoneItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildProbeInfoCursorItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildProbeInfoNearLineItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildProbeInfoNearDatumItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Label "None" with tooltip "Selection tool", the second entry stored for PROBE_NONE.
	 */
	private JMenuItem buildProbeInfoNoneItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("None");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Selection tool");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Cursor position; the tooltip reuses the PROBE_CURSOR second entry.
	 */
	private JMenuItem buildProbeInfoCursorItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cursor position");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Position of the cursor in plot coordinates");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Nearest point on line, fetched by PROBE_NEARLINE.
	 */
	private JMenuItem buildProbeInfoNearLineItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Nearest point on line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point on the line");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Nearest datum, fetched by PROBE_NEARDATUM, the last probe item.
	 */
	private JMenuItem buildProbeInfoNearDatumItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
			menuItem = command.createMenuItem("Nearest datum");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("The nearest point defined in the plot structure");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Play and Stop, then Next Frame, the three directions, Single and Continuous, and Faster and
	 * Slower. Four separators split these five groups.
	 */
	private void buildAnimationMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildAnimationPlayItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAnimationStopItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator after Play and Stop.
												rootMenu.addSeparator();
																				menuItem = buildAnimationNextFrameItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator after Next Frame.
												rootMenu.addSeparator();
																				menuItem = buildAnimationForwardItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAnimationBackwardItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAnimationOscillateItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator after the three direction items.
												rootMenu.addSeparator();
																				menuItem = buildAnimationSingleItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAnimationContinuousItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
												// Separator before the speed items.
												rootMenu.addSeparator();
																				menuItem = buildAnimationFasterItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildAnimationSlowerItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * Play, tooltip "Start/Resume playing the animation".
	 */
	private JMenuItem buildAnimationPlayItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Play");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Start/Resume playing the animation");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Stop, tooltip "Stop/pause the animation".
	 */
	private JMenuItem buildAnimationStopItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
			menuItem = command.createMenuItem("Stop");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Stop/pause the animation");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Next Frame, the one frame-stepping item in this submenu.
	 */
	private JMenuItem buildAnimationNextFrameItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
			menuItem = command.createMenuItem("Next Frame");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Next Frame");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Forwards direction, name FORWARD.
	 */
	private JMenuItem buildAnimationForwardItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Forwards");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation forwards");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Backwards direction, name BACKWARD.
	 */
	private JMenuItem buildAnimationBackwardItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Backwards");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Play the animation backwards");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Oscillate, playing in both directions per its tooltip.
	 */
	private JMenuItem buildAnimationOscillateItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Oscillate");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Animation plays in both directions");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Single cycle, name SINGLE.
	 */
	private JMenuItem buildAnimationSingleItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Single");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Single Cycle");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Continuous cycle, name CONTINUOUS.
	 */
	private JMenuItem buildAnimationContinuousItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Continuous");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Continuous Cycle");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Labelled "Increase FPS" under the name FASTER.
	 */
	private JMenuItem buildAnimationFasterItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (command != null) {
			menuItem = command.createMenuItem("Increase FPS");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Speed up animation");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Labelled "Decrease FPS" under the name SLOWER, the last animation item.
	 */
	private JMenuItem buildAnimationSlowerItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (command != null) {
			menuItem = command.createMenuItem("Decrease FPS");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Slow down animation");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * Twelve exporters with no separators: seven under Plot2D.Export, then five under
	 * Plot3D.Export.
	 */
	private void buildExportMenu(javax.swing.JMenu rootMenu) {
		JMenuItem menuItem = null;
		
																						menuItem = buildExportBmpItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportPngItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportGifItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportJpegItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportEpsItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportPdfItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportWmfItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportX3dItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportX3dgItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportColladaItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportPovItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

							
																				menuItem = buildExportDxfItem(rootMenu);
							if (menuItem != null) {
								rootMenu.add(menuItem);
							}

														}

	/**
	 * First 2D exporter, labelled "Bitmap" with no tooltip.
	 */
	private JMenuItem buildExportBmpItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (command != null) {
			menuItem = command.createMenuItem("Bitmap");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * PNG, with tooltip "Portable Network Graphics".
	 */
	private JMenuItem buildExportPngItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (command != null) {
			menuItem = command.createMenuItem("PNG");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Portable Network Graphics");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * GIF, whose label and tooltip carry the same full format name.
	 */
	private JMenuItem buildExportGifItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (command != null) {
			menuItem = command.createMenuItem("Graphics Interchange Format");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Graphics Interchange Format");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * JPEG, with no tooltip.
	 */
	private JMenuItem buildExportJpegItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (command != null) {
			menuItem = command.createMenuItem("JPEG Format");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * EPS, labelled "Encapsulated Postscript" with no tooltip.
	 */
	private JMenuItem buildExportEpsItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Encapsulated Postscript");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * PDF, with tooltip "Portable Document Format".
	 */
	private JMenuItem buildExportPdfItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (command != null) {
			menuItem = command.createMenuItem("PDF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Portable Document Format");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * WMF, the last 2D exporter, with matching label and tooltip.
	 */
	private JMenuItem buildExportWmfItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (command != null) {
			menuItem = command.createMenuItem("Windows Metafile");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Windows Metafile");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * First 3D exporter, name Plot3D.Export.X3D.
	 */
	private JMenuItem buildExportX3dItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("Extensible 3D");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Extensible 3D");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * X3D geometry variant, name X3DG, with no tooltip.
	 */
	private JMenuItem buildExportX3dgItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (command != null) {
			menuItem = command.createMenuItem("X3D Geometry");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * COLLADA exporter, with no tooltip.
	 */
	private JMenuItem buildExportColladaItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (command != null) {
			menuItem = command.createMenuItem("COLLADA");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * POV exporter, labelled "Persistence of Vision".
	 */
	private JMenuItem buildExportPovItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (command != null) {
			menuItem = command.createMenuItem("Persistence of Vision");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }

	/**
	 * DXF, the last item in Export, with matching label and tooltip.
	 */
	private JMenuItem buildExportDxfItem(javax.swing.JMenu rootMenu) {
	JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (command != null) {
			menuItem = command.createMenuItem("Drawing Exchange Format");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Drawing Exchange Format");
				command.addMenuListeners(rootMenu, menuItem);
			}
		}
	return menuItem;
    }
}
