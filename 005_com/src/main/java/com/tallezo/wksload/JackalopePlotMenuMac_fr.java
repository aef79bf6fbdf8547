/*
 * Gives French text to the plot commands and builds a nested Swing plot menu whose items are
 * backed by those commands. loadCommands goes through a fixed list of command identifiers with
 * WmiCommand auto-registration switched off. For each one it takes the command from a local map
 * or, failing that, from WmiCommand's proxy lookup, replaces its 13-slot resource array, and
 * registers it again only when it came from the map. buildMenu hands the supplied JMenu to
 * buildPlotMenu, which fills it with submenus. Each submenu builder calls one item builder per
 * entry, and each item builder finds a command by identifier, creates the item from it and wires
 * the command to the item. Entries whose command or item comes back null are left out of their
 * menu.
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
 * Holds no fields, so every method works only from the static WmiCommand registry and the menu
 * passed in. Item builders and loadCommands meet only through identical identifier strings, so
 * renaming one side leaves the other addressing a different command.
 */
public class JackalopePlotMenuMac_fr implements WmiMenuBuilder {
    /**
     * Always returns true, even when some identifiers resolve to no command; such an identifier is
     * simply skipped. The blocks run in a fixed order, but no block reads anything left by
     * another, because each resets identifier, command and fromMap before use. An identifier can
     * therefore be added or removed as one self-contained block, as long as it stays between the
     * two setAutoRegister calls.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_fr.java");
        // Overwritten at the top of every block before it is read, so its starting value plays no
        // part in any lookup.
        String identifier = ""; // Command identifier
        // Raw map created fresh on each call and local to it. Every get is cast to WmiCommand, so
        // any entry placed in it must be a WmiCommand, or the cast throws ClassCastException.
        HashMap commandMap = new HashMap();

        WmiCommand command;
        // Assigned anew in every block from the map lookup, so a value never carries over from the
        // previous identifier.
        boolean fromMap; // Only commands taken from the map are registered again

        // Auto-registration stays off until the matching call just before the return. In that
        // window registration happens only through explicit registerCommand calls, so any code
        // added between the two calls also runs with the flag off.
        WmiCommand.setAutoRegister(false);

        // Builds a proxy from a command class name and a resources path. The other literal
        // arguments go unchanged to the WmiCommandProxy constructor, and this file gives them no
        // further meaning.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every slot is null except slot 9, which holds "default". Every resource array in this
        // method has 13 slots with "default" at index 9, so a new entry should keep that length
        // and layout to line up with the others.
        command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
        // This is the only registerCommand call in the method that does not depend on fromMap;
        // every later call sits inside the map-sourced branch of its block.
        WmiCommand.registerCommand(command);
        // Starts the first per-identifier block. Each block tries commandMap, falls back to
        // WmiCommand.getCommandProxy, replaces the resources when a command was found, and
        // re-registers only when the command came from the map. The blocks differ only in the
        // identifier string and the resource array.
        identifier = "Plot.Axes.NORMAL";
        // The cast is unchecked at compile time because commandMap is a raw HashMap. A null result
        // sends control to the proxy lookup below.
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        // Uses the one-argument getCommandProxy, while every item builder further down passes a
        // second argument, true, to the same lookup.
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		// Null here means neither source returned a command for the identifier. The block then
		// does nothing and the method goes on to the next identifier, with no error reported.
		if (command != null) {
			// Slot 0 is the label with a tilde before one letter, and slots 1 and 5 hold
			// descriptive text. Slot 2 holds a short token and slot 7 holds "WRITE". Across this
			// method slot 7 takes only "WRITE", "READ", "NONE" or null, and slot 9 is "default" in
			// every array.
			command.setResources(new String[]{"~Normal","Style axe normal","p2axnorm",null,null,"Style axe normal",null,"WRITE",null,"default",null,null,null});
			// Only a command taken from the map is registered again after its resources change;
			// one from getCommandProxy keeps its existing registration and is changed in place.
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.BOX";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Same slot layout as the NORMAL entry above. The axes menu builds items only for the
			// 3D identifiers, so no item builder in this class looks up this 2D identifier.
			command.setResources(new String[]{"En ~boîte","Style axe en boîte","p2axbox",null,null,"Style axe en boîte",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.FRAME";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The label carries its marked letter in parentheses, "(~F)", after the word instead
			// of inside it; the 3D twin uses the same label.
			command.setResources(new String[]{"Cadré (~F)","Style axe cadré","p2axfrme",null,null,"Style axe cadré",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.NONE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Each of the four 2D axis entries differs from its 3D twin only in slot 2, where the
			// token starts with p2 instead of p3. Labels and descriptions are identical, so a
			// wording change should be made in both blocks.
			command.setResources(new String[]{"Aucun (~O)","Style aucun axe","p2axnone",null,null,"Style aucun axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.BOX3D";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// buildAxesBox3dItem looks up this identifier, passes "En boîte" as menu text without
			// the tilde, and sets slot 1's text again as the tooltip. Editing a translation
			// therefore means changing both places to keep them in step.
			command.setResources(new String[]{"En ~boîte","Style axe en boîte","p3axbox",null,null,"Style axe en boîte",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.FRAME3D";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Paired with buildAxesFrame3dItem, whose menu text is the word alone, without the
			// parenthesised "(~F)" part of this label.
			command.setResources(new String[]{"Cadré (~F)","Style axe cadré","p3axfrme",null,null,"Style axe cadré",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.NONE3D";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// buildAxesNone3dItem uses this identifier; its tooltip "Style aucun axe" repeats slot
			// 1 and slot 5 here.
			command.setResources(new String[]{"Aucun (~O)","Style aucun axe","p3axnone",null,null,"Style aucun axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.NORMAL3D";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Listed last of the four 3D axis entries, while buildAxesMenu shows NORMAL3D first.
			// Order in this method has no effect on menu order.
			command.setResources(new String[]{"~Normal","Style axe normal","p3axnorm",null,null,"Style axe normal",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.MODE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Only the shared slot 9 value is set for this identifier, and no item builder in this
			// class looks it up.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Style.PATCH";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The texts equal buildStylePatchItem's menu text and tooltip exactly. Slots 1 and 5
			// both hold the tooltip wording, and the token in slot 2 uses the p2 prefix.
			command.setResources(new String[]{"Polygone avec contour","Style graphique Polygone avec contour","p2patch",null,null,"Style graphique Polygone avec contour",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Style.PATCHNOGRID";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The no-grid polygon entry. Its token p2ptchng matches the p3ptchng of the no-grid
			// surface entry below except for the p2/p3 prefix.
			command.setResources(new String[]{"Polygone","Style graphique Polygone","p2ptchng",null,null,"Style graphique Polygone",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Style.SURFACE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// SURFACE pairs "Surface avec ligne" with token p3patch while PATCH uses p2patch, the
			// same p2/p3 split seen between the 2D and 3D axis entries.
			command.setResources(new String[]{"Surface avec ligne","Style graphique Surface avec ligne","p3patch",null,null,"Style graphique Surface avec ligne",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Style.SURFACENOGRID";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The plain surface entry. buildStyleSurfaceNoGridItem shows "Surface" and the tooltip
			// from slot 1.
			command.setResources(new String[]{"Surface","Style graphique Surface","p3ptchng",null,null,"Style graphique Surface",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Style.SURFACECONTOUR";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Last of the surface entries in this method. The style menu also shows CONTOUR,
			// HIDDEN and _POINTLINE items, none of which is given resources in this method.
			command.setResources(new String[]{"Surface avec courbes de niveau","Style graphique Surface avec courbes de niveau","p3ptcont",null,null,"Style graphique Surface avec courbes de niveau",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Style.LINE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The label "~Ligne" and the menu text "Ligne" belong to one command. The style menu
			// places the item third, after the two polygon entries.
			command.setResources(new String[]{"~Ligne","Style graphique Ligne","p2line",null,null,"Style graphique Ligne",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Style.POINT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Style.POINT and Linestyle.DOT both carry the label "P~oint", while Symbol.POINT
			// carries "~Point". The menu texts of all three are plain "Point", and only the
			// identifiers tell them apart.
			command.setResources(new String[]{"P~oint","Style graphique Point","p2point",null,null,"Style graphique Point",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Gridstyle.RECTANGULAR";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Grid-style entries leave slots 1 and 2 null. They keep only the label, the slot 5
			// text and "WRITE" in slot 7, unlike the style entries above, which fill slots 1 and 2
			// as well.
			command.setResources(new String[]{"~Rectangulaire",null,null,null,null,"Style du quadrillage Rectangulaire",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Gridstyle.TRIANGULAR";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Same shape as the rectangular entry. buildGridTriangularItem shows "Triangulaire",
			// which is this label without the tilde.
			command.setResources(new String[]{"~Triangulaire",null,null,null,null,"Style du quadrillage Triangulaire",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Linestyle.SOLID";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Line-style entries are listed here as SOLID, DASH, DOT, DASHDOT, DEFAULT, but
			// buildLineMenu shows DOT before DASH. The order in this method has no effect on the
			// menu.
			command.setResources(new String[]{"~Solide",null,null,null,null,"Style de lignes Solide",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Linestyle.DASH";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The dash entry. Its menu text "Trait" drops the tilde that sits after the first two
			// letters here.
			command.setResources(new String[]{"Tr~ait",null,null,null,null,"Style de lignes Trait",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Linestyle.DOT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// This label repeats the "P~oint" used by Style.POINT. Only slot 5 ("Style de lignes
			// Point") distinguishes the two sets of resources.
			command.setResources(new String[]{"P~oint",null,null,null,null,"Style de lignes Point",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Linestyle.DASHDOT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The label appends "(~H)" to "Trait Point". buildLineDashDotItem passes the words
			// without that suffix.
			command.setResources(new String[]{"Trait Point (~H)",null,null,null,null,"Style de lignes Trait Point",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Linestyle.DEFAULT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The line-style default. buildLineMenu places it between two separators, and its menu
			// text "Défaut" is this label without the tilde.
			command.setResources(new String[]{"~Défaut",null,null,null,null,"Style de lignes Défaut",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Symbol.BOX";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Symbol entries, like the grid and line ones, leave slots 1 and 2 null. The symbol
			// item builders set no tooltip either, so slot 5 is the only description this file
			// gives them.
			command.setResources(new String[]{"~Boîte",null,null,null,null,"Symbole ~Boîte",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Symbol.CIRCLE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The circle entry. buildSymbolCircleItem looks it up, and its text "Cercle" is this
			// label without the tilde.
			command.setResources(new String[]{"~Cercle",null,null,null,null,"Symbole Cercle",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Symbol.CROSS";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The marked letter here is the second one, "C~roix". The diagonal-cross item uses a
			// separate underscore identifier with no entry in this method.
			command.setResources(new String[]{"C~roix",null,null,null,null,"Symbole Croix",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Symbol.DIAMOND";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The symbol menu lists ten shapes. Only BOX, CIRCLE, CROSS, DIAMOND and POINT receive
			// resources here; the _ASTERISK, _DIAGONALCROSS and three _SOLID identifiers do not.
			command.setResources(new String[]{"Losange (~M)",null,null,null,null,"Symbole Losange",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Symbol.POINT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The symbol point entry, marked "~Point", differs from the "P~oint" label of the
			// style and line-dot entries.
			command.setResources(new String[]{"~Point",null,null,null,null,"Symbole Point",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Symbol.DEFAULT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The marked letter is the third one ("Dé~faut"), while the line-style default uses
			// "~Défaut". Both menu texts are plain "Défaut".
			command.setResources(new String[]{"Dé~faut",null,null,null,null,"Symbole par Défaut",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Scaling.CONSTRAINED";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The two scaling entries are the only ones in this method that set a label but leave
			// slot 7 null. The menu's scaling item looks up Plot.SCALING rather than either of
			// these identifiers.
			command.setResources(new String[]{"~Contrainte",null,null,null,null,"Échelle contrainte",null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Scaling.UNCONSTRAINED";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The unconstrained counterpart. It also leaves slots 1, 2 and 7 null and puts its
			// marked letter in parentheses, "(~U)".
			command.setResources(new String[]{"Sans contrainte (~U)",null,null,null,null,"Échelle sans contrainte",null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Animation.FIRSTFRAME";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The four frame-stepping entries carry "READ" in slot 7 and leave slot 5 null,
			// whereas most labelled entries here carry "WRITE" and a slot 5 text. Of these four,
			// only NEXTFRAME gets a menu item, in buildAnimationMenu.
			command.setResources(new String[]{"Premier cadre","Premier cadre","animforw",null,null,null,null,"READ",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Animation.LASTFRAME";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The token animback goes with the last-frame entry and animforw with the first-frame
			// entry. Tokens are set exactly as written here and are not derived from the
			// identifier.
			command.setResources(new String[]{"Dernier cadre","Dernier cadre","animback",null,null,null,null,"READ",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Animation.NEXTFRAME";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// NEXTFRAME is the one frame entry that buildAnimationNextFrameItem looks up. Its menu
			// text and tooltip equal slots 0 and 1 here.
			command.setResources(new String[]{"Cadre suivant","Cadre suivant","animnext",null,null,null,null,"READ",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Animation.PREVFRAME";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The previous-frame entry. It has the same "READ" and null-slot-5 layout as the three
			// before it and gets no menu item in this class.
			command.setResources(new String[]{"Cadre précédent","Cadre précédent","animprev",null,null,null,null,"READ",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Animation.FRAMERATE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Unlike the frame-stepping entries, the rate entry carries "WRITE".
			// buildAnimationMenu has no item for it and offers FASTER and SLOWER instead, which
			// receive no resources in this method.
			command.setResources(new String[]{"Changer CPS (~F)","Spécifier la vitesse de l\'animation","animrate",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Title.ADDTITLE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Title and caption entries set no slot 2 token and repeat one text in slots 0, 1 and
			// 5. That same text is the menu text and tooltip in buildTitleAddItem.
			command.setResources(new String[]{"Ajouter un titre","Ajouter un titre",null,null,null,"Ajouter un titre",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Title.EDITTITLE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The edit-title entry follows the same pattern; all three text slots hold "Éditer le
			// titre".
			command.setResources(new String[]{"Éditer le titre","Éditer le titre",null,null,null,"Éditer le titre",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Title.REMOVETITLE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The remove-title entry. The title menu places it before its separator, with the
			// caption entries after it.
			command.setResources(new String[]{"Enlever le titre","Enlever le titre",null,null,null,"Enlever le titre",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Title.ADDCAPTION";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The first of the caption entries. They mirror the title ones, replacing "titre" with
			// "sous-titre" in every slot.
			command.setResources(new String[]{"Ajouter un sous-titre","Ajouter un sous-titre",null,null,null,"Ajouter un sous-titre",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Title.EDITCAPTION";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Edit-caption, same layout. buildTitleEditCaptionItem sets this text as both its
			// label and its tooltip.
			command.setResources(new String[]{"Éditer le sous-titre","Éditer le sous-titre",null,null,null,"Éditer le sous-titre",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Title.REMOVECAPTION";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The last title-group entry. All six title and caption identifiers have both an entry
			// here and an item builder.
			command.setResources(new String[]{"Enlever le sous-titre","Enlever le sous-titre",null,null,null,"Enlever le sous-titre",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.LegendPosition._TOP";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The four legend-position entries set only slot 9, like the view and second-axis
			// entries below. The only French text for the positions in this file is inside the
			// buildLegendPosition item builders.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.LegendPosition._BOTTOM";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Only slot 9 is set, the same as for the top position.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.LegendPosition._LEFT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Only slot 9 is set, the same as for the other position entries.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.LegendPosition._RIGHT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Last of the four position entries; all four share this one all-null layout.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.View.VIEW0";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// VIEW0, VIEW1 and the two second-axis entries sit under a Plot.View prefix and set
			// only slot 9.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.View.VIEW1";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Only slot 9 is set, the same as for VIEW0.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.View.REMOVE_SECOND_AXIS";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Only slot 9 is set, the same as for the view entries.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.View.CREATE_SECOND_AXIS";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Last of the Plot.View entries, with the same all-null layout apart from slot 9.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Light.NONE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Lighting entries repeat their label in slot 5, with NONE adding a word there ("Aucun
			// Éclairage"). buildLightMenu lists the six lighting items in the same order as this
			// method.
			command.setResources(new String[]{"Aucun",null,null,null,null,"Aucun Éclairage",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Light.LIGHT_1";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The numbered lighting entries differ only by their digit. Slots 0 and 5 hold the
			// same text, and slots 1 and 2 stay null.
			command.setResources(new String[]{"Éclairage 1",null,null,null,null,"Éclairage 1",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Light.LIGHT_2";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The same layout as the first numbered entry, with the digit 2.
			command.setResources(new String[]{"Éclairage 2",null,null,null,null,"Éclairage 2",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Light.LIGHT_3";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The same layout as the first numbered entry, with the digit 3.
			command.setResources(new String[]{"Éclairage 3",null,null,null,null,"Éclairage 3",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Light.LIGHT_4";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The same layout as the first numbered entry, with the digit 4.
			command.setResources(new String[]{"Éclairage 4",null,null,null,null,"Éclairage 4",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Light.USER";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The only entry in this method with "NONE" in slot 7. It also leaves slot 5 null,
			// unlike the other lighting entries.
			command.setResources(new String[]{"Utilisateur",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Orient.DEFAULT_SETTINGS";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The four orientation defaults match the first four items of buildOrientationMenu.
			// The X, Y, Z axis and projection items there have no entry in this method.
			command.setResources(new String[]{"Défaut",null,null,null,null,"Orientation par défaut",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Orient.DEFAULT_ROTATION";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Rotation default; its slot 0 and slot 5 texts equal the menu text in
			// buildOrientDefaultRotationItem.
			command.setResources(new String[]{"Rotation par défaut",null,null,null,null,"Rotation par défaut",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Orient.DEFAULT_TRANSLATION";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The translation default uses the word "Déplacement" in both slots, matching the menu
			// text of its item.
			command.setResources(new String[]{"Déplacement par défaut",null,null,null,null,"Déplacement par défaut",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Orient.DEFAULT_SCALE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The scale default, shown in the menu as "Taille par défaut".
			command.setResources(new String[]{"Taille par défaut",null,null,null,null,"Taille par défaut",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Orient.ZERO_ROTATION";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Only slot 9 is set, and no item builder in this class looks up ZERO_ROTATION.
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.ADD0X";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Label entries share one slot 5 text per action (add, edit or remove "l'étiquette de
			// l'axe") across the X, Y and secondary axes, while slot 1 names the axis. The slot 1
			// text doubles as the tooltip in the matching buildLabel item.
			command.setResources(new String[]{"Ajouter l\'horizontal","Ajouter une étiquette à l\'axe horizontal",null,null,null,"Ajouter l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.EDIT0X";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The edit entry for the horizontal axis. Its slot 5 text is the same for all three
			// edit entries.
			command.setResources(new String[]{"Éditer l\'horizontal","Éditer l\'étiquette de l\'axe horizontal",null,null,null,"Éditer l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.REMOVE0X";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The remove entry for the horizontal axis. buildLabelRemove0XItem shows the slot 0
			// text and uses slot 1 as its tooltip.
			command.setResources(new String[]{"Enlever l\'horizontal","Enlever l\'étiquette de l\'axe horizontal",null,null,null,"Enlever l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.ADD0Y";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The vertical-axis add entry. Slot 0 uses the masculine "le vertical", while the
			// horizontal-axis entries use "l'horizontal".
			command.setResources(new String[]{"Ajouter le vertical","Ajouter une étiquette à l\'axe vertical",null,null,null,"Ajouter l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.EDIT0Y";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The edit entry for the vertical axis. Slot 5 is shared with the other edit entries.
			command.setResources(new String[]{"Éditer le vertical","Éditer l\'étiquette de l\'axe vertical",null,null,null,"Éditer l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.REMOVE0Y";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The remove entry for the vertical axis, with the same layout.
			command.setResources(new String[]{"Enlever le vertical","Enlever l\'étiquette de l\'axe vertical",null,null,null,"Enlever l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.ADD1Y";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Entries here cover 0X, 0Y and 1Y. The Z label items built in buildLabelsMenu have no
			// entry in this method.
			command.setResources(new String[]{"Ajouter un axe secondaire","Ajouter l\'étiquette de l\'axe secondaire",null,null,null,"Ajouter l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.EDIT1Y";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The edit entry for the secondary axis. Slot 1 is the tooltip set by
			// buildLabelEdit1YItem.
			command.setResources(new String[]{"Éditer l\'axe secondaire","Édite une étiquette à l\'axe secondaire",null,null,null,"Éditer l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.Labels.REMOVE1Y";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The remove entry for the secondary axis, last of the label entries.
			command.setResources(new String[]{"Enlever l\'axe secondaire","Enlever l\'étiquette de l\'axe secondaire",null,null,null,"Enlever l\'étiquette de l\'axe",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Transform.MODE_PPROBE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Transform entries set a slot 2 token but no slot 5 text. Slot 1 matches the tooltip
			// set in the corresponding buildManipulator item.
			command.setResources(new String[]{"Sonde de ~point","Sonde de point","pprobe",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Transform.MODE_ROTATE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The rotate entry. Its menu text "Pivoter" drops the tilde placed before the final
			// letter here.
			command.setResources(new String[]{"Pivote~r","Pivoter le graphique","rotate",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Transform.MODE_TRANSLATE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The translate entry. The label puts its tilde mid-word and the menu text is
			// "Translation".
			command.setResources(new String[]{"Tr~anslation","Translation","translate",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Transform.MODE_SCALE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// MODE_SCALE and MODE_SCALE_ZOOM_IN share the slot 2 token scale_plus. The manipulator
			// menu shows the zoom entries but has no item for MODE_SCALE.
			command.setResources(new String[]{"Per~spective","Changer la perspective des axes du graphique","scale_plus",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Transform.MODE_SCALE_ZOOM_IN";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The zoom-in entry repeats "Agrandir" in slots 0 and 1, and its token is the same as
			// MODE_SCALE's.
			command.setResources(new String[]{"Agrandir","Agrandir","scale_plus",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The zoom-out entry uses the token scale_minus, the counterpart of the zoom-in token.
			command.setResources(new String[]{"Rétrécir","Rétrécir","scale_minus",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Transform.MODE_CLICK_AND_DRAG";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The click-and-drag entry's slot 2 token, clickonplot_mac, is the only token here
			// with a trailing _mac part.
			command.setResources(new String[]{"~Cliquer et Glisser","Exécuter le code Cliquer et Glisser","clickonplot_mac",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Probe.PROBE_NONE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// Probe entries use mixed-case tokens, and slot 1 equals the tooltip in the matching
			// buildProbe item. buildProbeInfoMenu lists NEARLINE before NEARDATUM, the reverse of
			// this method.
			command.setResources(new String[]{"Aucun","Outil sélection","FreeCursor",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Probe.PROBE_CURSOR";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The cursor-position entry; its slot 1 text is the tooltip of buildProbeCursorItem.
			command.setResources(new String[]{"Position du curseur","Position du curseur en coordonnées graphiques","ExtendedFreeCursor",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Probe.PROBE_NEARDATUM";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The nearest-datum entry. Its slot 1 wording matches the tooltip in
			// buildProbeNearDatumItem character for character.
			command.setResources(new String[]{"Donnée la plus près","Le point le plus près définie dans la structure graphique","ExtendedSnapDataCursor",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Probe.PROBE_NEARLINE";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The nearest-on-line entry. The menu shows it third in the probe submenu although it
			// is listed last here.
			command.setResources(new String[]{"Point le plus près sur la ligne","Le point le plus près sur la ligne","ExtendedSnapCursor",null,null,null,null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        identifier = "Plot.Axes.SET_DEFAULT_VIEW";
        command= (WmiCommand) commandMap.get(identifier);
        fromMap = (command != null);
        if (!fromMap) {
        	command = WmiCommand.getCommandProxy(identifier);
        } 
		if (command != null) {
			// The final block fills slots 0, 1 and 5 with one text, which matches both the menu
			// text and the tooltip of buildAxesSetDefaultViewItem.
			command.setResources(new String[]{"Réinitialiser l\'affichage","Réinitialiser l\'affichage","defaxes",null,null,"Réinitialiser l\'affichage",null,"WRITE",null,"default",null,null,null});
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}
        // Turned back on only after the last block, so it pairs with the call that switched the
        // flag off. A block added after this line would run with auto-registration on.
        WmiCommand.setAutoRegister(true);

        // Returns true unconditionally; no result from the blocks above reaches the caller.
        return true;
    }

    /**
     * Fills the supplied JMenu in place and returns nothing, so the caller keeps its own reference
     * to the finished menu.
     */
    @Override
    public void buildMenu(JMenu mainMenuBar) {
		buildPlotMenu(mainMenuBar);
	}
    
	/**
	 * Sets the top-level text, then appends submenus in four groups split by three separators:
	 * style through lighting, then axes, legend, title and the scaling item, then manipulator and
	 * probe, and finally animation and export. Every submenu is added even if its builder put
	 * nothing into it; only the scaling entry is a plain item that may be left out.
	 */
	private void buildPlotMenu(JMenu plotMenu) {
		plotMenu.setText("Graphique");		
		JMenuItem item = null;
		// Reused for every submenu, but each use gets a fresh JMenu before its builder runs.
		JMenu menu = null;

		// A new JMenu per submenu is needed because a Swing component has a single parent; adding
		// one instance twice would move it rather than duplicate it.
		menu = new JMenu();
		buildStyleMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildSymbolMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildLineMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildGridStyleMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildColorMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildTransparencyMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildGlossinessMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildOrientationMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildLightMenu(menu);
		plotMenu.add(menu);

		// Closes the appearance group. Separators here are added unconditionally, since the
		// submenus on both sides are always present.
		plotMenu.addSeparator();

		menu = new JMenu();
		buildAxesMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildLegendMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildTitleMenu(menu);
		plotMenu.add(menu);

		// The scaling toggle is the only direct item in the top menu. It is built against
		// plotMenu, so its addMenuListeners call receives the top menu, and it is added only if
		// non-null.
		item = buildScalingItem(plotMenu);
		if (item != null) {
			plotMenu.add(item);
		}

		// Added whether or not the scaling item was built. The submenus before it are always
		// present, so the top menu never shows two adjacent separators.
		plotMenu.addSeparator();

		menu = new JMenu();
		buildManipulatorMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildProbeInfoMenu(menu);
		plotMenu.add(menu);

		plotMenu.addSeparator();

		menu = new JMenu();
		buildAnimationMenu(menu);
		plotMenu.add(menu);

		menu = new JMenu();
		buildExportMenu(menu);
		plotMenu.add(menu);

	}

	/**
	 * Ten style entries in a fixed order, with no separators. Each builder returns null when its
	 * command or item is unavailable, and the null check leaves that entry out without affecting
	 * the others.
	 */
	private void buildStyleMenu(JMenu styleMenu) {
		styleMenu.setText("Style");		
		JMenuItem item = null;

		item = buildStylePatchItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStylePatchNoGridItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStyleLineItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStylePointItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStylePointLineItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStyleSurfaceItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStyleSurfaceNoGridItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStyleSurfaceContourItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStyleContourItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

		item = buildStyleHiddenItem(styleMenu);
		if (item != null) {
			styleMenu.add(item);
		}

	}

	/**
	 * Looks up the command with the two-argument getCommandProxy and creates its item with fixed
	 * French text. Only after that does it add the command as the item's ActionListener, set the
	 * tooltip and call addMenuListeners with styleMenu. A null command returns null without
	 * touching styleMenu, and a null item returns null with nothing wired. Adding the item to the
	 * menu is left to the caller.
	 */
	private JMenuItem buildStylePatchItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.PATCH"; // The command identifier
		WmiCommand command = null;
		
		// Every item lookup in this class passes true here, unlike the one-argument lookup used in
		// loadCommands.
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Polygone avec contour"); // The menu item text
			// Guards the three calls below, which all need a real item; createMenuItem can yield
			// null, in which case nothing is wired.
			if (menuItem != null) {
				// The command itself is the listener, so choosing the item dispatches straight to
				// the WmiCommand. The call compiles only because WmiCommand is an ActionListener.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Polygone avec contour");
				// Receives the submenu that will contain the item, not the top menu, so each item
				// is tied to its own parent. It runs after the item exists, because the item is
				// passed in.
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		// Null when either lookup failed; buildStyleMenu reads that as "leave this entry out".
		return menuItem;
	}

	/**
	 * Same look-up, create and wire steps as buildStylePatchItem, with the polygon-without-grid
	 * identifier. The text and tooltip equal slots 0 and 1 of its loadCommands entry.
	 */
	private JMenuItem buildStylePatchNoGridItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.PATCHNOGRID"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Polygone"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Polygone");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The menu text "Ligne" is the loadCommands label without its tilde, and the tooltip equals
	 * slot 1 of that entry.
	 */
	private JMenuItem buildStyleLineItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.LINE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ligne"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Ligne");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Shares the text "Point" with the symbol-point and line-dot builders. Only the identifier
	 * distinguishes the three commands, so it must stay exact.
	 */
	private JMenuItem buildStylePointItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.POINT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Point"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Point");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The identifier has a leading underscore and no entry in loadCommands. The text and tooltip
	 * passed here are the only French strings this file gives it, and the tooltip is lower-case,
	 * unlike its neighbours.
	 */
	private JMenuItem buildStylePointLineItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style._POINTLINE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ligne et Point"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique point ligne");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Uses the SURFACE identifier. Its text and tooltip equal slots 0 and 1 of the matching
	 * loadCommands entry.
	 */
	private JMenuItem buildStyleSurfaceItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.SURFACE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface avec ligne"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Surface avec ligne");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The no-grid surface item. It shows "Surface" and the slot 1 tooltip from loadCommands.
	 */
	private JMenuItem buildStyleSurfaceNoGridItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.SURFACENOGRID"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Surface");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The surface-with-contour item. Its tooltip and loadCommands slot 1 are the same sentence.
	 */
	private JMenuItem buildStyleSurfaceContourItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.SURFACECONTOUR"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Surface avec courbes de niveau"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Surface avec courbes de niveau");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Plot.Style.CONTOUR has no loadCommands entry, so its text and tooltip are set only here.
	 */
	private JMenuItem buildStyleContourItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.CONTOUR"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Courbes de niveau"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Courbes de niveau");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Plot.Style.HIDDEN likewise has no loadCommands entry. It is the last item in the style
	 * submenu.
	 */
	private JMenuItem buildStyleHiddenItem(JMenu styleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Style.HIDDEN"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Masqué"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style graphique Masqué");
				command.addMenuListeners(styleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Ten shape items, then a separator and the default item, then another separator and the size
	 * item. Separators are added whether or not the surrounding items exist, so if the default
	 * item were null the two separators would be adjacent.
	 */
	private void buildSymbolMenu(JMenu symbolMenu) {
		symbolMenu.setText("Symbole");		
		JMenuItem item = null;

		item = buildSymbolAsteriskItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolDiagonalCrossItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolBoxItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolSolidBoxItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolCircleItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolSolidCircleItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolCrossItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolDiamondItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolSolidDiamondItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		item = buildSymbolPointItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		symbolMenu.addSeparator();

		item = buildSymbolDefaultItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

		symbolMenu.addSeparator();

		item = buildSymbolSizeItem(symbolMenu);
		if (item != null) {
			symbolMenu.add(item);
		}

	}

	/**
	 * Symbol item builders set no tooltip; only the text and the two listener hookups are applied.
	 * Plot.Symbol._ASTERISK has no entry in loadCommands.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol._ASTERISK"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Astérisque"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The diagonal-cross identifier also carries a leading underscore and has no loadCommands
	 * entry, unlike the plain cross further down.
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol._DIAGONALCROSS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Croix diagonale"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The text "Boîte" is the loadCommands label with its tilde removed, and the identifier
	 * matches that entry exactly.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol.BOX"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Boîte"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The filled variant of the box, with an underscore identifier; loadCommands sets nothing for
	 * it.
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol._SOLIDBOX"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Boîte (pleine)"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The outline circle. Its identifier is configured in loadCommands, while the filled variant
	 * that follows is not.
	 */
	private JMenuItem buildSymbolCircleItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol.CIRCLE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Cercle"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The filled circle, built the same way as the other symbol items and shown without a tooltip.
	 */
	private JMenuItem buildSymbolSolidCircleItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol._SOLIDCIRCLE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Cercle (plein)"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The plain cross. Its text "Croix" is the loadCommands label "C~roix" without the tilde.
	 */
	private JMenuItem buildSymbolCrossItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol.CROSS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Croix"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The diamond item. Plot.Symbol.DIAMOND has a loadCommands label with "(~M)" appended, which
	 * the text here omits.
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol.DIAMOND"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Losange "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The filled diamond. It has no loadCommands entry and is the last shape before the point
	 * item.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol._SOLIDDIAMOND"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Losange (plein)"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last shape in the symbol menu; its identifier is the symbol POINT configured with
	 * "~Point".
	 */
	private JMenuItem buildSymbolPointItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol.POINT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Point"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Sits alone between the two separators of the symbol menu. Its identifier matches the
	 * loadCommands entry labelled "Dé~faut".
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol.DEFAULT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Défaut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The final item of the symbol menu, after the second separator. Plot.Symbol.SYMBOLSIZE has no
	 * loadCommands entry.
	 */
	private JMenuItem buildSymbolSizeItem(JMenu symbolMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Symbol.SYMBOLSIZE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Taille du symbole..."); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(symbolMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Seven dash patterns, a separator, the default, another separator and the thickness entry.
	 * The pattern order here (solid, dot, dash, dash-dot, then the underscore ones) does not
	 * depend on the order used in loadCommands.
	 */
	private void buildLineMenu(JMenu lineMenu) {
		lineMenu.setText("Ligne");		
		JMenuItem item = null;

		item = buildLineSolidItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		item = buildLineDotItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		item = buildLineDashItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		item = buildLineDashDotItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		item = buildLineLongDashItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		item = buildLineSpaceDashItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		item = buildLineSpaceDotItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		lineMenu.addSeparator();

		item = buildLineDefaultItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

		lineMenu.addSeparator();

		item = buildLineThicknessItem(lineMenu);
		if (item != null) {
			lineMenu.add(item);
		}

	}

	/**
	 * The first line-style item. Its text matches the loadCommands label "~Solide" without the
	 * tilde.
	 */
	private JMenuItem buildLineSolidItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle.SOLID"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Solide"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Plot.Linestyle.DOT's loadCommands label is "P~oint", so this text matches it once the tilde
	 * is dropped, just like the style point item.
	 */
	private JMenuItem buildLineDotItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle.DOT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Point"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The dash item. It is listed after the dot item here although loadCommands sets DASH first.
	 */
	private JMenuItem buildLineDashItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle.DASH"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Trait"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The loadCommands label adds "(~H)" to "Trait Point", and the text here omits that suffix.
	 */
	private JMenuItem buildLineDashDotItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle.DASHDOT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Trait Point "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The underscore identifiers _LONGDASH, _SPACEDASH and _SPACEDOT have no entry in
	 * loadCommands; their texts come only from these builders.
	 */
	private JMenuItem buildLineLongDashItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle._LONGDASH"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Long Trait"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Built with the same steps as the other line items and left out when its command lookup
	 * returns null.
	 */
	private JMenuItem buildLineSpaceDashItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle._SPACEDASH"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Espace Trait"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last of the seven pattern items before the first separator.
	 */
	private JMenuItem buildLineSpaceDotItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle._SPACEDOT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Espace Point"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The line default, whose identifier matches the loadCommands entry labelled "~Défaut".
	 */
	private JMenuItem buildLineDefaultItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle.DEFAULT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Défaut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * THICKNESS has no loadCommands entry and stands alone after the last separator of the line
	 * menu.
	 */
	private JMenuItem buildLineThicknessItem(JMenu lineMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Linestyle.THICKNESS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Épaisseur de la ligne... "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lineMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Two items and no separators. Both identifiers have loadCommands entries, but no tooltip is
	 * set on these items, so the entries' slot 5 text is not reused here.
	 */
	private void buildGridStyleMenu(JMenu gridStyleMenu) {
		gridStyleMenu.setText("Style de la grille");		
		JMenuItem item = null;

		item = buildGridRectangularItem(gridStyleMenu);
		if (item != null) {
			gridStyleMenu.add(item);
		}

		item = buildGridTriangularItem(gridStyleMenu);
		if (item != null) {
			gridStyleMenu.add(item);
		}

	}

	/**
	 * The rectangular grid item; its text is the loadCommands label without the tilde.
	 */
	private JMenuItem buildGridRectangularItem(JMenu gridStyleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Gridstyle.RECTANGULAR"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Rectangulaire"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(gridStyleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The triangular grid item. It is the last entry of the grid-style submenu.
	 */
	private JMenuItem buildGridTriangularItem(JMenu gridStyleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Gridstyle.TRIANGULAR"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Triangulaire"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(gridStyleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Seven shading and default entries above a separator, then nine named colours and six Niagara
	 * colours in one run. None of the Plot.Color identifiers has an entry in loadCommands, so
	 * every colour label in this file is set by these builders.
	 */
	private void buildColorMenu(JMenu colorMenu) {
		colorMenu.setText("Couleur");		
		JMenuItem item = null;

		item = buildColorXyItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorXyzItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorZItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorZHueItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorZGreyscaleItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorDefaultItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorNoneItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		colorMenu.addSeparator();

		item = buildColorBlueItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorBlackItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorCyanItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorGoldItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorGrayItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorGreenItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorOrangeItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorRedItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorYellowItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorNiagaraAzureItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorNiagaraBlueGreenItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorNiagaraBurgundyItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorNiagaraLeafGreenItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorNiagaraNavyItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

		item = buildColorNiagaraPurpleItem(colorMenu);
		if (item != null) {
			colorMenu.add(item);
		}

	}

	/**
	 * The shading items use the axis names XY, XYZ and Z as their literal text, and no colour item
	 * sets a tooltip.
	 */
	private JMenuItem buildColorXyItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.XYSHADING"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("XY"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The XYZ shading item, between the XY and Z items.
	 */
	private JMenuItem buildColorXyzItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.XYZSHADING"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("XYZ"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The single-axis shading item. The two Z variants after it differ only in identifier suffix
	 * and text.
	 */
	private JMenuItem buildColorZItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.ZSHADING"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Z"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The hue variant of Z shading, with "Nuance" appended to the axis letter.
	 */
	private JMenuItem buildColorZHueItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.ZHUE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Z Nuance"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The greyscale variant of Z shading, the last shading entry before the two defaults.
	 */
	private JMenuItem buildColorZGreyscaleItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.ZGREYSCALE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Z Échelle de gris"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The colour default. It and the no-colour item close the group above the separator.
	 */
	private JMenuItem buildColorDefaultItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.DEFAULT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Couleur par défaut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Placed directly before the separator that splits the shading and default entries from the
	 * named colours.
	 */
	private JMenuItem buildColorNoneItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.NONE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Sans couleur"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The first named colour after the separator. The named colours follow the identifiers'
	 * English order (blue, black, cyan and so on), not the French alphabetical order.
	 */
	private JMenuItem buildColorBlueItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.BLUE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Bleu"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The black item. It is built with the same steps as every other colour entry.
	 */
	private JMenuItem buildColorBlackItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.BLACK"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Noire "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The cyan item, whose French text is the same word.
	 */
	private JMenuItem buildColorCyanItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.CYAN"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Cyan"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The gold item, with French text "Or ".
	 */
	private JMenuItem buildColorGoldItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.GOLD"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Or "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The gray item; the identifier spells GRAY.
	 */
	private JMenuItem buildColorGrayItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.GRAY"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Gris "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The green item, with French text "Vert ".
	 */
	private JMenuItem buildColorGreenItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.GREEN"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Vert "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The orange item, whose French text is the same word.
	 */
	private JMenuItem buildColorOrangeItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.ORANGE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Orange"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The red item, with French text "Rouge".
	 */
	private JMenuItem buildColorRedItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.RED"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Rouge"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last plain named colour, directly before the Niagara group.
	 */
	private JMenuItem buildColorYellowItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.YELLOW"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Jaune "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Niagara items turn the identifier's NIAGARA_ prefix into the word "Niagara" in the text,
	 * followed by a colour name.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.NIAGARA_AZURE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Azure"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The blue-green Niagara item, shown as one word, "BleuVert".
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.NIAGARA_BLUEGREEN"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara BleuVert"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The burgundy Niagara item, shown with the French "Bourgogne".
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.NIAGARA_BURGUNDY"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Bourgogne"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The leaf-green Niagara item, again joined into one word.
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.NIAGARA_LEAFGREEN"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara FeuilleVerte"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The navy Niagara item, shown as "Marine".
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.NIAGARA_NAVY"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Marine "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last item of the colour submenu.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu colorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Color.NIAGARA_PURPLE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Pourpre"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(colorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Five fixed levels from 0.0 to 1.0 in steps of 0.25, a separator, then the free-value entry.
	 * Each level's identifier carries the value times 100: TRANSPARENCY25 shows "0.25" and
	 * TRANSPARENCY100 shows "1.0".
	 */
	private void buildTransparencyMenu(JMenu transparencyMenu) {
		transparencyMenu.setText("Transparence");		
		JMenuItem item = null;

		item = buildTransparency00Item(transparencyMenu);
		if (item != null) {
			transparencyMenu.add(item);
		}

		item = buildTransparency25Item(transparencyMenu);
		if (item != null) {
			transparencyMenu.add(item);
		}

		item = buildTransparency50Item(transparencyMenu);
		if (item != null) {
			transparencyMenu.add(item);
		}

		item = buildTransparency75Item(transparencyMenu);
		if (item != null) {
			transparencyMenu.add(item);
		}

		item = buildTransparency100Item(transparencyMenu);
		if (item != null) {
			transparencyMenu.add(item);
		}

		transparencyMenu.addSeparator();

		item = buildTransparencyItem(transparencyMenu);
		if (item != null) {
			transparencyMenu.add(item);
		}

	}

	/**
	 * Text and tooltip both carry the level, here 0.0, and the tooltip spells it as
	 * "transparence=0.0".
	 */
	private JMenuItem buildTransparency00Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transparency.TRANSPARENCY00"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer la transparence=0.0");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The 0.25 level. Its identifier suffix 25 equals 0.25 × 100.
	 */
	private JMenuItem buildTransparency25Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transparency.TRANSPARENCY25"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer la transparence=0.25");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The 0.5 level. Its identifier suffix 50 equals 0.5 × 100.
	 */
	private JMenuItem buildTransparency50Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transparency.TRANSPARENCY50"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer la transparence=0.5");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The 0.75 level, suffix 75.
	 */
	private JMenuItem buildTransparency75Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transparency.TRANSPARENCY75"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer la transparence=0.75");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The top level, 1.0, with suffix 100 and the last of the fixed levels.
	 */
	private JMenuItem buildTransparency100Item(JMenu transparencyMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transparency.TRANSPARENCY100"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer la transparence=1.0");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Uses the same "Fixer..." text as the free-value glossiness item, so the two differ only by
	 * identifier and tooltip.
	 */
	private JMenuItem buildTransparencyItem(JMenu transparencyMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transparency.TRANSPARENCY"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Fixer..."); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer la transparence");
				command.addMenuListeners(transparencyMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Mirrors the transparency menu: GLOSSINESS00 to GLOSSINESS100 show 0.0, 0.25, 0.5, 0.75 and
	 * 1.0, followed by a separator and the free-value entry. None of these identifiers has a
	 * loadCommands entry.
	 */
	private void buildGlossinessMenu(JMenu glossinessMenu) {
		glossinessMenu.setText("Lustre ");		
		JMenuItem item = null;

		item = buildGlossiness00Item(glossinessMenu);
		if (item != null) {
			glossinessMenu.add(item);
		}

		item = buildGlossiness25Item(glossinessMenu);
		if (item != null) {
			glossinessMenu.add(item);
		}

		item = buildGlossiness50Item(glossinessMenu);
		if (item != null) {
			glossinessMenu.add(item);
		}

		item = buildGlossiness75Item(glossinessMenu);
		if (item != null) {
			glossinessMenu.add(item);
		}

		item = buildGlossiness100Item(glossinessMenu);
		if (item != null) {
			glossinessMenu.add(item);
		}

		glossinessMenu.addSeparator();

		item = buildGlossinessItem(glossinessMenu);
		if (item != null) {
			glossinessMenu.add(item);
		}

	}

	/**
	 * The 0.0 gloss level. Its tooltip uses "lustre=" in the same form as the transparency
	 * tooltips.
	 */
	private JMenuItem buildGlossiness00Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Glossiness.GLOSSINESS00"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer le lustre=0.0");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The 0.25 gloss level, suffix 25.
	 */
	private JMenuItem buildGlossiness25Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Glossiness.GLOSSINESS25"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer le lustre=0.25");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The 0.5 gloss level, suffix 50.
	 */
	private JMenuItem buildGlossiness50Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Glossiness.GLOSSINESS50"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer le lustre=0.5");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The 0.75 gloss level, suffix 75.
	 */
	private JMenuItem buildGlossiness75Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Glossiness.GLOSSINESS75"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer le lustre=0.75");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The 1.0 gloss level, suffix 100, the last before the separator.
	 */
	private JMenuItem buildGlossiness100Item(JMenu glossinessMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Glossiness.GLOSSINESS100"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer le lustre=1.0");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The free-value gloss entry, placed after the separator like its transparency counterpart.
	 */
	private JMenuItem buildGlossinessItem(JMenu glossinessMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Glossiness.GLOSSINESS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Fixer..."); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Fixer le lustre");
				command.addMenuListeners(glossinessMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Four reset entries, three axis views, a separator and the projection entry. Only the four
	 * resets have loadCommands entries.
	 */
	private void buildOrientationMenu(JMenu orientationMenu) {
		orientationMenu.setText("Orientation");		
		JMenuItem item = null;

		item = buildOrientDefaultSettingsItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

		item = buildOrientDefaultRotationItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

		item = buildOrientDefaultTranslationItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

		item = buildOrientDefaultScaleItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

		item = buildOrientXAxisItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

		item = buildOrientYAxisItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

		item = buildOrientZAxisItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

		orientationMenu.addSeparator();

		item = buildOrientProjectionItem(orientationMenu);
		if (item != null) {
			orientationMenu.add(item);
		}

	}

	/**
	 * The first reset. Its text "Défaut" matches slot 0 of the DEFAULT_SETTINGS entry in
	 * loadCommands, which has no tilde.
	 */
	private JMenuItem buildOrientDefaultSettingsItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.DEFAULT_SETTINGS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Défaut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The rotation reset; its text matches the loadCommands label exactly.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.DEFAULT_ROTATION"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Rotation par défaut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The translation reset, shown as "Déplacement par défaut".
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.DEFAULT_TRANSLATION"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Déplacement par défaut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The scale reset, shown as "Taille par défaut".
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.DEFAULT_SCALE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Taille par défaut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The first of three axis-view items. Plot.Orient.X_AXIS has no loadCommands entry.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.X_AXIS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Axe X"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The Y counterpart, with the same steps and no tooltip.
	 */
	private JMenuItem buildOrientYAxisItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.Y_AXIS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Axe Y"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The Z counterpart, the last item before the orientation separator.
	 */
	private JMenuItem buildOrientZAxisItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.Z_AXIS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Axe Z"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The only item after the separator. Plot.Orient.PROJECTION has no loadCommands entry.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu orientationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Orient.PROJECTION"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Projection"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(orientationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Six items and no separators, in the same order as the lighting entries in loadCommands.
	 */
	private void buildLightMenu(JMenu lightMenu) {
		lightMenu.setText("Éclairage ");		
		JMenuItem item = null;

		item = buildLightNoneItem(lightMenu);
		if (item != null) {
			lightMenu.add(item);
		}

		item = buildLight1Item(lightMenu);
		if (item != null) {
			lightMenu.add(item);
		}

		item = buildLight2Item(lightMenu);
		if (item != null) {
			lightMenu.add(item);
		}

		item = buildLight3Item(lightMenu);
		if (item != null) {
			lightMenu.add(item);
		}

		item = buildLight4Item(lightMenu);
		if (item != null) {
			lightMenu.add(item);
		}

		item = buildLightUserItem(lightMenu);
		if (item != null) {
			lightMenu.add(item);
		}

	}

	/**
	 * The no-lighting item. Its text "Aucun" equals slot 0 of the loadCommands entry.
	 */
	private JMenuItem buildLightNoneItem(JMenu lightMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Light.NONE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Aucun"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The first numbered lighting item; its text equals the loadCommands label.
	 */
	private JMenuItem buildLight1Item(JMenu lightMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Light.LIGHT_1"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éclairage 1"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The second numbered lighting item, built the same way.
	 */
	private JMenuItem buildLight2Item(JMenu lightMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Light.LIGHT_2"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éclairage 2"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The third numbered lighting item.
	 */
	private JMenuItem buildLight3Item(JMenu lightMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Light.LIGHT_3"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éclairage 3"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The fourth numbered lighting item.
	 */
	private JMenuItem buildLight4Item(JMenu lightMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Light.LIGHT_4"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éclairage 4"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The user lighting item, whose loadCommands entry is the one with "NONE" in slot 7.
	 */
	private JMenuItem buildLightUserItem(JMenu lightMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Light.USER"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Utilisateur"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(lightMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Groups, split by five unconditional separators: the four 3D axis styles, reset view,
	 * properties, second-axis create/remove with the two view switches, the labels submenu, and
	 * the two gridline entries. Only the 3D axis identifiers are used, so the 2D ones configured
	 * in loadCommands get no item here.
	 */
	private void buildAxesMenu(JMenu axesMenu) {
		axesMenu.setText("Axes");		
		JMenuItem item = null;
		JMenu menu = null;

		item = buildAxesNormal3dItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		item = buildAxesBox3dItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		item = buildAxesFrame3dItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		item = buildAxesNone3dItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		axesMenu.addSeparator();

		item = buildAxesSetDefaultViewItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		axesMenu.addSeparator();

		item = buildAxesPropertiesItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		axesMenu.addSeparator();

		item = buildAxesCreateSecondAxisItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		item = buildAxesRemoveSecondAxisItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		item = buildAxesView0Item(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		item = buildAxesView1Item(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		axesMenu.addSeparator();

		// The labels submenu is always added, even when none of its twelve items could be built.
		menu = new JMenu();
		buildLabelsMenu(menu);
		axesMenu.add(menu);

		axesMenu.addSeparator();

		item = buildAxesDefaultGridlinesItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

		item = buildAxesGridlinePropertiesItem(axesMenu);
		if (item != null) {
			axesMenu.add(item);
		}

	}

	/**
	 * The first axis style. Its tooltip "Style axe normal" is slot 1 of the NORMAL3D entry in
	 * loadCommands.
	 */
	private JMenuItem buildAxesNormal3dItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.NORMAL3D"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Normal"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style axe normal");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The box style, looked up by the 3D identifier; its tooltip repeats the loadCommands slot 1
	 * text.
	 */
	private JMenuItem buildAxesBox3dItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.BOX3D"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("En boîte"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style axe en boîte");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The framed style, with tooltip "Style axe cadré" from the same loadCommands wording.
	 */
	private JMenuItem buildAxesFrame3dItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.FRAME3D"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Cadré "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style axe cadré");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last axis style before the first separator of the axes menu.
	 */
	private JMenuItem buildAxesNone3dItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.NONE3D"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Aucun "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Style aucun axe");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Sits alone between two separators. Text and tooltip both equal the SET_DEFAULT_VIEW label
	 * from loadCommands.
	 */
	private JMenuItem buildAxesSetDefaultViewItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.SET_DEFAULT_VIEW"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Réinitialiser l\'affichage"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Réinitialiser l\'affichage");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Plot.Axes.PROPERTIES has no loadCommands entry, so the tooltip here is its only description
	 * in this file.
	 */
	private JMenuItem buildAxesPropertiesItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.PROPERTIES"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Propriétés..."); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Changer les propriétés de l\'axe");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Opens the second-axis group. The create and remove items come before the two view switches.
	 */
	private JMenuItem buildAxesCreateSecondAxisItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.CREATE_SECOND_AXIS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Créer un deuxième axe"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Créer un deuxième axe");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The remove-second-axis item; its text and tooltip are the same sentence.
	 */
	private JMenuItem buildAxesRemoveSecondAxisItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.REMOVE_SECOND_AXIS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever le deuxième axe"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enlever le deuxième axe");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The first of two view switches. Text and tooltip repeat one sentence naming the first axis.
	 */
	private JMenuItem buildAxesView0Item(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.VIEW0"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Déplacer au premier axe"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Déplacer au premier axe");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The second view switch, last item before the labels submenu separator.
	 */
	private JMenuItem buildAxesView1Item(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.VIEW1"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Déplacer au deuxième axe"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Déplacer au deuxième axe");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Four groups of add, edit and remove, one per axis (X, Y, Z, secondary Y), split by three
	 * separators. Each group keeps the add-edit-remove order.
	 */
	private void buildLabelsMenu(JMenu labelsMenu) {
		labelsMenu.setText("Étiquettes");		
		JMenuItem item = null;

		item = buildLabelAdd0XItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelEdit0XItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelRemove0XItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		labelsMenu.addSeparator();

		item = buildLabelAdd0YItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelEdit0YItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelRemove0YItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		labelsMenu.addSeparator();

		item = buildLabelAdd0ZItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelEdit0ZItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelRemove0ZItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		labelsMenu.addSeparator();

		item = buildLabelAdd1YItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelEdit1YItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

		item = buildLabelRemove1YItem(labelsMenu);
		if (item != null) {
			labelsMenu.add(item);
		}

	}

	/**
	 * The horizontal-axis add item. Text and tooltip equal slots 0 and 1 of the ADD0X entry in
	 * loadCommands.
	 */
	private JMenuItem buildLabelAdd0XItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.ADD0X"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ajouter l\'horizontal"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ajouter une étiquette à l\'axe horizontal");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The horizontal-axis edit item, matching the EDIT0X entry's slots 0 and 1.
	 */
	private JMenuItem buildLabelEdit0XItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.EDIT0X"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éditer l\'horizontal"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Éditer l\'étiquette de l\'axe horizontal");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The horizontal-axis remove item, closing the X group before its separator.
	 */
	private JMenuItem buildLabelRemove0XItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.REMOVE0X"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever l\'horizontal"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enlever l\'étiquette de l\'axe horizontal");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Opens the vertical-axis group; the tooltip is the ADD0Y entry's slot 1.
	 */
	private JMenuItem buildLabelAdd0YItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.ADD0Y"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ajouter le vertical"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ajouter une étiquette à l\'axe vertical");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The vertical-axis edit item, with the same steps as its X counterpart.
	 */
	private JMenuItem buildLabelEdit0YItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.EDIT0Y"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éditer le vertical"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Éditer l\'étiquette de l\'axe vertical");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The vertical-axis remove item, closing the Y group.
	 */
	private JMenuItem buildLabelRemove0YItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.REMOVE0Y"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever le vertical"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enlever l\'étiquette de l\'axe vertical");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Z-axis label identifiers have no entry in loadCommands. The tooltip names "l'axe Z" where
	 * the X and Y items say horizontal or vertical.
	 */
	private JMenuItem buildLabelAdd0ZItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.ADD0Z"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ajouter Z"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ajouter une étiquette à l\'axe Z");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The Z edit item, with its tooltip set only here.
	 */
	private JMenuItem buildLabelEdit0ZItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.EDIT0Z"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éditer Z"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Éditer l\'étiquette de l\'axe Z");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The Z remove item. Its tooltip reads "Enlever une étiquette" rather than "l'étiquette".
	 */
	private JMenuItem buildLabelRemove0ZItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.REMOVE0Z"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever Z"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enlever une étiquette à l\'axe Z");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Opens the secondary-axis group. Its identifier ends in 1Y, while the first-axis items use
	 * 0X, 0Y and 0Z.
	 */
	private JMenuItem buildLabelAdd1YItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.ADD1Y"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ajouter un axe secondaire"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ajouter l\'étiquette de l\'axe secondaire");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The secondary-axis edit item; its tooltip matches slot 1 of the EDIT1Y entry.
	 */
	private JMenuItem buildLabelEdit1YItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.EDIT1Y"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éditer l\'axe secondaire"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Édite une étiquette à l\'axe secondaire");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last item of the labels submenu.
	 */
	private JMenuItem buildLabelRemove1YItem(JMenu labelsMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.Labels.REMOVE1Y"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever l\'axe secondaire"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enlever l\'étiquette de l\'axe secondaire");
				command.addMenuListeners(labelsMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Text and tooltip are both "Basculer le quadrillage", and the identifier has no loadCommands
	 * entry.
	 */
	private JMenuItem buildAxesDefaultGridlinesItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.DEFAULT_GRIDLINES"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Basculer le quadrillage"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Basculer le quadrillage");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last item of the axes menu, after the gridline toggle.
	 */
	private JMenuItem buildAxesGridlinePropertiesItem(JMenu axesMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Axes.GRIDLINE_PROPERTIES"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Propriétés du quadrillage"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Changer les propriétés du quadrillage");
				command.addMenuListeners(axesMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Four direct items followed by the Position submenu, with no separators. The submenu is added
	 * even when all four of its items are null.
	 */
	private void buildLegendMenu(JMenu legendMenu) {
		legendMenu.setText("Légende");		
		JMenuItem item = null;
		JMenu menu = null;

		item = buildLegendShowItem(legendMenu);
		if (item != null) {
			legendMenu.add(item);
		}

		item = buildLegendEditItem(legendMenu);
		if (item != null) {
			legendMenu.add(item);
		}

		item = buildLegendAddItem(legendMenu);
		if (item != null) {
			legendMenu.add(item);
		}

		item = buildLegendRemoveItem(legendMenu);
		if (item != null) {
			legendMenu.add(item);
		}

		menu = new JMenu();
		buildLegendPositionMenu(menu);
		legendMenu.add(menu);

	}

	/**
	 * The show-legend item. Like the other direct legend items it sets no tooltip.
	 */
	private JMenuItem buildLegendShowItem(JMenu legendMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.SHOW"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Afficher la légende "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The edit-legends item, with a "..." suffix in its text.
	 */
	private JMenuItem buildLegendEditItem(JMenu legendMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.EDIT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éditer les légendes..."); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The add-legend item, built the same way as its neighbours.
	 */
	private JMenuItem buildLegendAddItem(JMenu legendMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.ADD"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ajouter une légende"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last direct legend item before the Position submenu.
	 */
	private JMenuItem buildLegendRemoveItem(JMenu legendMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.REMOVE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever une légende"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(legendMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Top, bottom, left and right in that order, with no separators. Each item sets a one-word
	 * tooltip.
	 */
	private void buildLegendPositionMenu(JMenu legendPositionMenu) {
		legendPositionMenu.setText("Position");		
		JMenuItem item = null;

		item = buildLegendPositionTopItem(legendPositionMenu);
		if (item != null) {
			legendPositionMenu.add(item);
		}

		item = buildLegendPositionBottomItem(legendPositionMenu);
		if (item != null) {
			legendPositionMenu.add(item);
		}

		item = buildLegendPositionLeftItem(legendPositionMenu);
		if (item != null) {
			legendPositionMenu.add(item);
		}

		item = buildLegendPositionRightItem(legendPositionMenu);
		if (item != null) {
			legendPositionMenu.add(item);
		}

	}

	/**
	 * The top position. The identifier sits under the Plot.Legend prefix and the tooltip repeats
	 * the text.
	 */
	private JMenuItem buildLegendPositionTopItem(JMenu legendPositionMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.LegendPosition._TOP"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Haut"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Haut");
				command.addMenuListeners(legendPositionMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The bottom position, with tooltip "Bas".
	 */
	private JMenuItem buildLegendPositionBottomItem(JMenu legendPositionMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.LegendPosition._BOTTOM"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Bas"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Bas");
				command.addMenuListeners(legendPositionMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The left position, with tooltip "Gauche".
	 */
	private JMenuItem buildLegendPositionLeftItem(JMenu legendPositionMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.LegendPosition._LEFT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Gauche "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Gauche");
				command.addMenuListeners(legendPositionMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The right position, last item of the Position submenu.
	 */
	private JMenuItem buildLegendPositionRightItem(JMenu legendPositionMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Legend.LegendPosition._RIGHT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Droite"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Droite");
				command.addMenuListeners(legendPositionMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Title add, edit and remove, a separator, then caption add, edit and remove. All six
	 * identifiers have loadCommands entries whose texts equal the ones set here.
	 */
	private void buildTitleMenu(JMenu titleMenu) {
		titleMenu.setText("Titre");		
		JMenuItem item = null;

		item = buildTitleAddItem(titleMenu);
		if (item != null) {
			titleMenu.add(item);
		}

		item = buildTitleEditItem(titleMenu);
		if (item != null) {
			titleMenu.add(item);
		}

		item = buildTitleRemoveItem(titleMenu);
		if (item != null) {
			titleMenu.add(item);
		}

		titleMenu.addSeparator();

		item = buildTitleAddCaptionItem(titleMenu);
		if (item != null) {
			titleMenu.add(item);
		}

		item = buildTitleEditCaptionItem(titleMenu);
		if (item != null) {
			titleMenu.add(item);
		}

		item = buildTitleRemoveCaptionItem(titleMenu);
		if (item != null) {
			titleMenu.add(item);
		}

	}

	/**
	 * Uses one sentence as both text and tooltip, the same sentence stored in slots 0, 1 and 5 of
	 * the ADDTITLE entry.
	 */
	private JMenuItem buildTitleAddItem(JMenu titleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Title.ADDTITLE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ajouter un titre"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ajouter un titre");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The edit-title item, with the same one-sentence pattern.
	 */
	private JMenuItem buildTitleEditItem(JMenu titleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Title.EDITTITLE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éditer le titre"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Éditer le titre");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The remove-title item, last before the title separator.
	 */
	private JMenuItem buildTitleRemoveItem(JMenu titleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Title.REMOVETITLE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever le titre"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enlever le titre");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Opens the caption group, built the same way as the title items.
	 */
	private JMenuItem buildTitleAddCaptionItem(JMenu titleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Title.ADDCAPTION"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Ajouter un sous-titre"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ajouter un sous-titre");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The edit-caption item, with a matching loadCommands entry.
	 */
	private JMenuItem buildTitleEditCaptionItem(JMenu titleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Title.EDITCAPTION"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Éditer le sous-titre"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Éditer le sous-titre");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last item of the title submenu.
	 */
	private JMenuItem buildTitleRemoveCaptionItem(JMenu titleMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Title.REMOVECAPTION"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Enlever le sous-titre"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enlever le sous-titre");
				command.addMenuListeners(titleMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * A single toggle placed directly in the top menu. Its identifier Plot.SCALING is not one of
	 * the two scaling identifiers configured in loadCommands, and its tooltip describes switching
	 * scaling on or off.
	 */
	private JMenuItem buildScalingItem(JMenu plotMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.SCALING"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Échelle contrainte"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Basculer l\'échelle avec/sans contrainte");
				command.addMenuListeners(plotMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Six modes in one run: point probe, rotate, translate, zoom in, zoom out and click-and-drag.
	 * MODE_SCALE, configured in loadCommands, has no item here.
	 */
	private void buildManipulatorMenu(JMenu manipulatorMenu) {
		manipulatorMenu.setText("Manipulateur");		
		JMenuItem item = null;

		item = buildManipulatorPProbeItem(manipulatorMenu);
		if (item != null) {
			manipulatorMenu.add(item);
		}

		item = buildManipulatorRotateItem(manipulatorMenu);
		if (item != null) {
			manipulatorMenu.add(item);
		}

		item = buildManipulatorTranslateItem(manipulatorMenu);
		if (item != null) {
			manipulatorMenu.add(item);
		}

		item = buildManipulatorZoomInItem(manipulatorMenu);
		if (item != null) {
			manipulatorMenu.add(item);
		}

		item = buildManipulatorZoomOutItem(manipulatorMenu);
		if (item != null) {
			manipulatorMenu.add(item);
		}

		item = buildManipulatorClickAndDragItem(manipulatorMenu);
		if (item != null) {
			manipulatorMenu.add(item);
		}

	}

	/**
	 * The point-probe mode. Text and tooltip equal the loadCommands label without its tilde.
	 */
	private JMenuItem buildManipulatorPProbeItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transform.MODE_PPROBE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Sonde de point"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Sonde de point");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The rotate mode; its tooltip is slot 1 of the MODE_ROTATE entry.
	 */
	private JMenuItem buildManipulatorRotateItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transform.MODE_ROTATE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Pivoter"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Pivoter le graphique");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The translate mode; its text and tooltip are the same word.
	 */
	private JMenuItem buildManipulatorTranslateItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transform.MODE_TRANSLATE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Translation"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Translation");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The zoom-in mode, which shares its loadCommands token with MODE_SCALE.
	 */
	private JMenuItem buildManipulatorZoomInItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transform.MODE_SCALE_ZOOM_IN"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Agrandir"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Agrandir");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The zoom-out mode, configured in loadCommands with the scale_minus token.
	 */
	private JMenuItem buildManipulatorZoomOutItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transform.MODE_SCALE_ZOOM_OUT"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Rétrécir"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rétrécir");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last manipulator item; its tooltip is slot 1 of the click-and-drag entry.
	 */
	private JMenuItem buildManipulatorClickAndDragItem(JMenu manipulatorMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Transform.MODE_CLICK_AND_DRAG"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Cliquer et Glisser"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Exécuter le code Cliquer et Glisser");
				command.addMenuListeners(manipulatorMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Four probe modes with no separators, with the nearest-on-line item before the nearest-datum
	 * item.
	 */
	private void buildProbeInfoMenu(JMenu probeMenu) {
		probeMenu.setText("Info de la sonde ");		
		JMenuItem item = null;

		item = buildProbeNoneItem(probeMenu);
		if (item != null) {
			probeMenu.add(item);
		}

		item = buildProbeCursorItem(probeMenu);
		if (item != null) {
			probeMenu.add(item);
		}

		item = buildProbeNearLineItem(probeMenu);
		if (item != null) {
			probeMenu.add(item);
		}

		item = buildProbeNearDatumItem(probeMenu);
		if (item != null) {
			probeMenu.add(item);
		}

	}

	/**
	 * The no-probe item. Its tooltip "Outil sélection" is slot 1 of PROBE_NONE.
	 */
	private JMenuItem buildProbeNoneItem(JMenu probeMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Probe.PROBE_NONE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Aucun"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Outil sélection");
				command.addMenuListeners(probeMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The cursor-position item, whose tooltip is the fuller loadCommands slot 1 text.
	 */
	private JMenuItem buildProbeCursorItem(JMenu probeMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Probe.PROBE_CURSOR"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Position du curseur"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Position du curseur en coordonnées graphiques");
				command.addMenuListeners(probeMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The nearest-on-line item, placed third although loadCommands lists it last.
	 */
	private JMenuItem buildProbeNearLineItem(JMenu probeMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Probe.PROBE_NEARLINE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Point le plus près sur la ligne"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Le point le plus près sur la ligne");
				command.addMenuListeners(probeMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The nearest-datum item, last in the probe submenu.
	 */
	private JMenuItem buildProbeNearDatumItem(JMenu probeMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Probe.PROBE_NEARDATUM"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Donnée la plus près"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Le point le plus près définie dans la structure graphique");
				command.addMenuListeners(probeMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Play and stop, a separator, next frame, a separator, three direction modes, a separator,
	 * single and continuous, a separator, then faster and slower. Of the animation identifiers in
	 * loadCommands, only NEXTFRAME appears here.
	 */
	private void buildAnimationMenu(JMenu animationMenu) {
		animationMenu.setText("Animation");		
		JMenuItem item = null;

		item = buildAnimationPlayItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		item = buildAnimationStopItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		animationMenu.addSeparator();

		item = buildAnimationNextFrameItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		animationMenu.addSeparator();

		item = buildAnimationForwardItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		item = buildAnimationBackwardItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		item = buildAnimationOscillateItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		animationMenu.addSeparator();

		item = buildAnimationSingleItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		item = buildAnimationContinuousItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		animationMenu.addSeparator();

		item = buildAnimationFasterItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

		item = buildAnimationSlowerItem(animationMenu);
		if (item != null) {
			animationMenu.add(item);
		}

	}

	/**
	 * The play item. Its tooltip covers both starting and resuming.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.PLAY"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Jouer "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Démarrer/Poursuivre l\'animation");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The stop item, closing the first group.
	 */
	private JMenuItem buildAnimationStopItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.STOP"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Arrêter"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Arrêter/Pauser l\'animation");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The next-frame item sits alone between two separators; its text and tooltip equal the
	 * NEXTFRAME label in loadCommands.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.NEXTFRAME"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Cadre suivant"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cadre suivant");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The first of three direction modes. Plot.Animation.FORWARD has no loadCommands entry.
	 */
	private JMenuItem buildAnimationForwardItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.FORWARD"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Vers l\'avant "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Jouer l\'animation vers l\'avant");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The backward direction mode, built like the forward one.
	 */
	private JMenuItem buildAnimationBackwardItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.BACKWARD"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Vers l\'arrière "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Jouer l\'animation vers l\'arrière");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The oscillate mode, whose tooltip describes playing in both directions.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.OSCILLATE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Osciller"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("L\'animation joue dans les deux directions");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The single-cycle item, first of the cycle group.
	 */
	private JMenuItem buildAnimationSingleItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.SINGLE"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Simple"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cycle simple");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The continuous-cycle item, closing the cycle group.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.CONTINUOUS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Continu"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cycle continu");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The faster item; FASTER has no loadCommands entry, unlike FRAMERATE, which has no item.
	 */
	private JMenuItem buildAnimationFasterItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.FASTER"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Augmenter CPS "); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Accélérer l\'animation");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The last item of the animation submenu.
	 */
	private JMenuItem buildAnimationSlowerItem(JMenu animationMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot.Animation.SLOWER"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Diminuer CPS"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ralentir l\'animation");
				command.addMenuListeners(animationMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * Twelve formats in one run: seven under the Plot2D.Export prefix (BMP to WMF), then five
	 * under Plot3D.Export (X3D to DXF). None has a loadCommands entry, and which ones appear
	 * depends only on getCommandProxy and createMenuItem returning non-null.
	 */
	private void buildExportMenu(JMenu exportMenu) {
		exportMenu.setText("Exporter");		
		JMenuItem item = null;

		item = buildExportBmpItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportPngItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportGifItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportJpegItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportEpsItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportPdfItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportWmfItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportX3dItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportX3dgItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportColladaItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportPovItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

		item = buildExportDxfItem(exportMenu);
		if (item != null) {
			exportMenu.add(item);
		}

	}

	/**
	 * The BMP export item, with no tooltip set.
	 */
	private JMenuItem buildExportBmpItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot2D.Export.BMP"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Format BMP"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * PNG export; its tooltip is set here and its text is the bare format name.
	 */
	private JMenuItem buildExportPngItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot2D.Export.PNG"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("PNG"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Portable Network Graphics");
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * GIF export, with tooltip "Format GIF".
	 */
	private JMenuItem buildExportGifItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot2D.Export.GIF"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("GIF"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Format GIF");
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * JPEG export, with no tooltip set.
	 */
	private JMenuItem buildExportJpegItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot2D.Export.JPEG"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("JPEG"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * EPS export; the text carries "Format" and no tooltip is set.
	 */
	private JMenuItem buildExportEpsItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot2D.Export.EPS"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Format EPS"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * PDF export, with its tooltip set here.
	 */
	private JMenuItem buildExportPdfItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot2D.Export.PDF"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("PDF"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Portable Document Format");
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * WMF export, the last of the Plot2D identifiers.
	 */
	private JMenuItem buildExportWmfItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot2D.Export.WMF"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("WMF"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Format WMF");
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * The first Plot3D export, X3D, with a tooltip.
	 */
	private JMenuItem buildExportX3dItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot3D.Export.X3D"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("X3D"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Extensible 3D");
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * X3D geometry export; its identifier differs from the X3D one only by the trailing G.
	 */
	private JMenuItem buildExportX3dgItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot3D.Export.X3DG"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Géométrie X3D"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * COLLADA export, with no tooltip.
	 */
	private JMenuItem buildExportColladaItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot3D.Export.COLLADA"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("COLLADA"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * POV export; its text is a French phrase rather than the identifier's letters.
	 */
	private JMenuItem buildExportPovItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot3D.Export.POV"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("Persistance de la Vision"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}

	/**
	 * DXF export, the last item of the export submenu and of the whole menu.
	 */
	private JMenuItem buildExportDxfItem(JMenu exportMenu) {
		JMenuItem menuItem = null;		
		String identifier = "Plot3D.Export.DXF"; // The command identifier
		WmiCommand command = null;
		
		command = WmiCommand.getCommandProxy(identifier, true);
		if (command != null) {
			menuItem = command.createMenuItem("DXF"); // The menu item text
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Format DXF");
				command.addMenuListeners(exportMenu, menuItem);
			}
		}	
		return menuItem;
	}



}
