/*
 * Localizes the plot commands and builds a French plot menu from them, in two phases that share no
 * fields and meet only through WmiCommand's static registry. loadCommands switches
 * auto-registration off, creates and registers one proxy for the plot command class, and then, for
 * each listed key, fetches the existing proxy and writes a 13-slot string array of French text and
 * resource names into it. It switches auto-registration back on as its last step. buildMenu walks
 * a fixed submenu tree in which each leaf fetches a proxy by key, asks it for an item with an
 * explicit label, and wires the proxy to that item.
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
 * Implements WmiMenuBuilder through its two overridden methods and declares no instance fields.
 * Every call therefore starts from nothing but the static command registry and the arguments it is
 * given. One instance can run loadCommands and buildMenu in any number of repetitions without
 * carrying state from one call to the next.
 */
public class PlotMenuMac_fr implements WmiMenuBuilder
{

	/**
	 * Returns true on every normal completion, so the result carries no failure signal. A key
	 * whose proxy cannot be found is skipped silently, not reported. Every block after the first
	 * repeats one recipe: look the key up in the local map, fall back to
	 * WmiCommand.getCommandProxy, and only when a proxy exists overwrite its 13 resource slots.
	 */
	@Override
	public boolean loadCommands() {
		// Hands a fixed text naming this loader to WmiWorksheet.progress before any command is
		// touched. Because it comes first, the call is made even when a later step throws.
		WmiWorksheet.progress("loadCommands in PlotMenuMac_fr.java");
        // Shared by every block below. Each block reassigns it before reading it, so a proxy from
        // one key never carries over into the configuration of the next key.
        WmiCommand command = null;
        // Passed to the WmiCommandProxy constructor below as its seventh argument. Nothing else in
        // this method reads it.
        int multipleFlag = 1;

        // Consulted first in every block. Nothing in this method puts an entry into it, so each
        // get returns null and every block takes the getCommandProxy branch. The map is raw-typed,
        // which is why each lookup casts its result to WmiCommand.
        HashMap commands = new HashMap();
        // Auto-registration stays off from here until the step just before the return, so anything
        // created in between is registered only by an explicit registerCommand call. An early
        // return or an exception in between would skip the call that turns the flag back on. Code
        // added to this method should therefore not exit before that step.
        WmiCommand.setAutoRegister(false);
        // Creates the one proxy this method builds itself rather than fetches. Its first argument
        // names the plot command class as a fully qualified string, and its ninth names a Plot
        // entry under a resources package. The remaining flags and counts are literals passed
        // straight through, apart from multipleFlag.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "","default", 0,false,false,multipleFlag,0,"com.tallezo.mathdoc.controller.plot.resources.Plot",null,true);
        // Only slot 9 is filled, with "default", the one value that every array in this method
        // shares. All twelve other slots stay null for this command.
        command.setResources( //13 element array
                new String[]{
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
        // With auto-registration switched off above, this explicit call is the only registration
        // step for the proxy just constructed. It must come after setResources so that the proxy
        // already carries its array when it is registered.
        WmiCommand.registerCommand(command);
        // Key for the normal 2D axes style. Worked path: the local map is empty, so get returns
        // null, the branch below sets addCommand to false and fetches the proxy from WmiCommand.
        // If that lookup also returns null, the whole block is skipped and no error is raised.
        command =(WmiCommand) commands.get("Plot.Axes.NORMAL");
        // Starts true, so a command supplied by the local map would be registered again after its
        // resources change. The null branch flips it, so a proxy fetched from WmiCommand is only
        // configured and is never passed to registerCommand in this method.
        boolean addCommand = true;
        if (command == null)
        {
            // Second lookup, by the same key string. Its result may still be null when no command
            // with that key is known, which the guard below handles.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); 
            addCommand = false;
        }
        // Guards setResources. When neither lookup found a proxy, the key is left unconfigured and
        // the method moves on to the next key.
        if (command != null)
        {
            // Slot 0 carries the label with a tilde before the N. Slots 1 and 5 repeat the same
            // descriptive text, slot 2 holds a short resource name, slot 7 holds "WRITE" and slot
            // 9 holds "default". This layout recurs in most blocks below, which differ mainly in
            // which of these slots are null.
            command.setResources( //13 element array
                new String[]{
                        "~Normal",
                        "Style axe normal",
                        "p2axnorm",
                        null,
                        null,
                        "Style axe normal",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            // True only when the proxy came from the local map. For a proxy fetched through
            // getCommandProxy, this registration call is skipped.
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Key for 2D boxed axes, following the same recipe with "p2axbox" in slot 2. Its slot-0
        // text "En ~boîte" is shared verbatim with the BOX3D block further down, which differs
        // only in slot 2.
        command =(WmiCommand) commands.get("Plot.Axes.BOX");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "En ~boîte",
                        "Style axe en boîte",
                        "p2axbox",
                        null,
                        null,
                        "Style axe en boîte",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Key for 2D framed axes. Slot 0 puts the tilde inside a trailing parenthesis, "Cadré
        // (~F)", so the marked letter is not one of the letters of the word. The FRAME3D block
        // below reuses the same three texts.
        command =(WmiCommand) commands.get("Plot.Axes.FRAME");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Cadré (~F)",
                        "Style axe cadré",
                        "p2axfrme",
                        null,
                        null,
                        "Style axe cadré",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Key for 2D axes with none shown. Like FRAME, it puts the tilde in a trailing
        // parenthesis, "Aucun (~O)". It pairs with the NONE3D block below, which differs only in
        // the slot-2 name.
        command =(WmiCommand) commands.get("Plot.Axes.NONE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Aucun (~O)",
                        "Style aucun axe",
                        "p2axnone",
                        null,
                        null,
                        "Style aucun axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // 3D counterpart of BOX. Every slot matches the 2D block except slot 2, which holds
        // "p3axbox" instead of "p2axbox", so that resource name is the only slot that tells the
        // two apart.
        command =(WmiCommand) commands.get("Plot.Axes.BOX3D");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "En ~boîte",
                        "Style axe en boîte",
                        "p3axbox",
                        null,
                        null,
                        "Style axe en boîte",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // 3D counterpart of FRAME. Slot 2 switches from the p2 prefix to the p3 prefix, while the
        // French texts in slots 0, 1 and 5 stay identical.
        command =(WmiCommand) commands.get("Plot.Axes.FRAME3D");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Cadré (~F)",
                        "Style axe cadré",
                        "p3axfrme",
                        null,
                        null,
                        "Style axe cadré",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // 3D counterpart of NONE, with the same texts and a p3-prefixed slot 2.
        // buildAxesNone3DItem later fetches this key and passes "Aucun " with a trailing space and
        // no parenthesized marker.
        command =(WmiCommand) commands.get("Plot.Axes.NONE3D");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Aucun (~O)",
                        "Style aucun axe",
                        "p3axnone",
                        null,
                        null,
                        "Style aucun axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // 3D counterpart of NORMAL. buildAxesNormal3DItem later fetches this same key, passes the
        // unmarked "Normal" as its label and uses the slot-1 text as its tooltip.
        command =(WmiCommand) commands.get("Plot.Axes.NORMAL3D");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Normal",
                        "Style axe normal",
                        "p3axnorm",
                        null,
                        null,
                        "Style axe normal",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Axes mode key. As with the plot command at the top, only slot 9 is set, so this block
        // writes no French text and leaves every other slot null.
        command =(WmiCommand) commands.get("Plot.Axes.MODE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Style key for polygons with an outline. Slot 0 has no tilde, unlike the axes blocks
        // above. buildStylePatchItem later fetches the same key and uses exactly the slot-0 text
        // as its label and the slot-1 text as its tooltip.
        command =(WmiCommand) commands.get("Plot.Style.PATCH");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Polygone avec contour",
                        "Style graphique Polygone avec contour",
                        "p2patch",
                        null,
                        null,
                        "Style graphique Polygone avec contour",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Style key for polygons without a grid, with the same layout as PATCH and "p2ptchng" as
        // its resource name. buildStylePatchNoGridItem reuses "Polygone" and the slot-1 text word
        // for word.
        command =(WmiCommand) commands.get("Plot.Style.PATCHNOGRID");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Polygone",
                        "Style graphique Polygone",
                        "p2ptchng",
                        null,
                        null,
                        "Style graphique Polygone",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Style key for a surface with lines. Its slot-2 name uses the p3 prefix, "p3patch", where
        // the two polygon keys above use p2.
        command =(WmiCommand) commands.get("Plot.Style.SURFACE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Surface avec ligne",
                        "Style graphique Surface avec ligne",
                        "p3patch",
                        null,
                        null,
                        "Style graphique Surface avec ligne",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Style key for a surface without a grid. It pairs with SURFACE the way PATCHNOGRID pairs
        // with PATCH, with p3 in place of p2 in slot 2.
        command =(WmiCommand) commands.get("Plot.Style.SURFACENOGRID");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Surface",
                        "Style graphique Surface",
                        "p3ptchng",
                        null,
                        null,
                        "Style graphique Surface",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Style key for a surface with contour lines. Slots 0, 1 and 5 all match the label and
        // tooltip that buildStyleSurfaceContourItem passes later.
        command =(WmiCommand) commands.get("Plot.Style.SURFACECONTOUR");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Surface avec courbes de niveau",
                        "Style graphique Surface avec courbes de niveau",
                        "p3ptcont",
                        null,
                        null,
                        "Style graphique Surface avec courbes de niveau",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Line style key. Slot 0, "~Ligne", carries a tilde, while buildStyleLineItem passes the
        // plain "Ligne", so the builder's label never contains the marker.
        command =(WmiCommand) commands.get("Plot.Style.LINE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Ligne",
                        "Style graphique Ligne",
                        "p2line",
                        null,
                        null,
                        "Style graphique Ligne",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Point style key. The tilde in "P~oint" sits before the second letter, not the first. The
        // same slot-0 string appears again in the Linestyle.DOT block below.
        command =(WmiCommand) commands.get("Plot.Style.POINT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "P~oint",
                        "Style graphique Point",
                        "p2point",
                        null,
                        null,
                        "Style graphique Point",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Rectangular grid style. Slots 1 and 2 are null, so unlike the style blocks this key gets
        // no text in slot 1 and no resource name. It has only the label, the slot-5 phrase,
        // "WRITE" and "default".
        command =(WmiCommand) commands.get("Plot.Gridstyle.RECTANGULAR");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Rectangulaire",
                        null,
                        null,
                        null,
                        null,
                        "Style du quadrillage Rectangulaire",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Triangular grid style, with the same sparse layout as RECTANGULAR and slots 1 and 2 left
        // null.
        command =(WmiCommand) commands.get("Plot.Gridstyle.TRIANGULAR");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Triangulaire",
                        null,
                        null,
                        null,
                        null,
                        "Style du quadrillage Triangulaire",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Solid line style. The Linestyle blocks follow the sparse grid-style layout: slots 1 and
        // 2 are null and slot 5 holds a "Style de lignes" phrase.
        command =(WmiCommand) commands.get("Plot.Linestyle.SOLID");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Solide",
                        null,
                        null,
                        null,
                        null,
                        "Style de lignes Solide",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Dashed line style with the same layout. The tilde sits inside the word, "Tr~ait", so the
        // marked letter is the third one.
        command =(WmiCommand) commands.get("Plot.Linestyle.DASH");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Tr~ait",
                        null,
                        null,
                        null,
                        null,
                        "Style de lignes Trait",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Dotted line style. Its slot-0 "P~oint" equals the slot 0 of the Style.POINT block, but
        // slot 5 differs, so the two keys stay distinguishable by that text.
        command =(WmiCommand) commands.get("Plot.Linestyle.DOT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "P~oint",
                        null,
                        null,
                        null,
                        null,
                        "Style de lignes Point",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Dash-dot line style. The tilde sits in a parenthesized trailing letter, "Trait Point
        // (~H)", while buildLineStyleDashDotItem passes "Trait Point " with a trailing space and
        // no parenthesis.
        command =(WmiCommand) commands.get("Plot.Linestyle.DASHDOT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Trait Point (~H)",
                        null,
                        null,
                        null,
                        null,
                        "Style de lignes Trait Point",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Default line style. "~Défaut" marks its first letter, and buildLineStyleDefaultItem
        // passes the unmarked "Défaut".
        command =(WmiCommand) commands.get("Plot.Linestyle.DEFAULT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Défaut",
                        null,
                        null,
                        null,
                        null,
                        "Style de lignes Défaut",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Box symbol. Slot 5 here also contains a tilde, "Symbole ~Boîte", while every other
        // Symbol block keeps slot 5 free of markers.
        command =(WmiCommand) commands.get("Plot.Symbol.BOX");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Boîte",
                        null,
                        null,
                        null,
                        null,
                        "Symbole ~Boîte",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Circle symbol, with the sparse layout: slots 1 and 2 are null, slot 0 is "~Cercle", and
        // slot 5 adds the "Symbole" prefix.
        command =(WmiCommand) commands.get("Plot.Symbol.CIRCLE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Cercle",
                        null,
                        null,
                        null,
                        null,
                        "Symbole Cercle",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Cross symbol. The tilde precedes the second letter, "C~roix", and buildSymbolCrossItem
        // passes the unmarked word.
        command =(WmiCommand) commands.get("Plot.Symbol.CROSS");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "C~roix",
                        null,
                        null,
                        null,
                        null,
                        "Symbole Croix",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Diamond symbol. The parenthesized marker in "Losange (~M)" follows the form used by
        // FRAME and NONE, and the builder passes "Losange " with a trailing space in its place.
        command =(WmiCommand) commands.get("Plot.Symbol.DIAMOND");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Losange (~M)",
                        null,
                        null,
                        null,
                        null,
                        "Symbole Losange",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Point symbol. Slot 0, "~Point", marks the first letter, unlike the "P~oint" used by the
        // Style.POINT and Linestyle.DOT keys.
        command =(WmiCommand) commands.get("Plot.Symbol.POINT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Point",
                        null,
                        null,
                        null,
                        null,
                        "Symbole Point",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Default symbol. "Dé~faut" marks the third letter, while Linestyle.DEFAULT marks the
        // first, so the two default entries carry different markers.
        command =(WmiCommand) commands.get("Plot.Symbol.DEFAULT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Dé~faut",
                        null,
                        null,
                        null,
                        null,
                        "Symbole par Défaut",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Constrained scaling. Slot 7 is null here instead of "WRITE", as it is in UNCONSTRAINED,
        // which sets these two keys apart from the style, grid and line blocks that all carry
        // "WRITE".
        command =(WmiCommand) commands.get("Plot.Scaling.CONSTRAINED");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Contrainte",
                        null,
                        null,
                        null,
                        null,
                        "Échelle contrainte",
                        null,
                        null,
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Unconstrained scaling, with the same layout as CONSTRAINED and slot 7 null. Slot 0 uses
        // the parenthesized marker form, "Sans contrainte (~U)".
        command =(WmiCommand) commands.get("Plot.Scaling.UNCONSTRAINED");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Sans contrainte (~U)",
                        null,
                        null,
                        null,
                        null,
                        "Échelle sans contrainte",
                        null,
                        null,
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // First-frame animation key. Slot 7 holds "READ" rather than "WRITE", slot 5 is null, and
        // slots 0 and 1 repeat the same text with no tilde. All four frame-navigation keys share
        // this layout.
        command =(WmiCommand) commands.get("Plot.Animation.FIRSTFRAME");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Premier cadre",
                        "Premier cadre",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Last-frame animation key, with the same "READ" layout as FIRSTFRAME and its own slot-2
        // name.
        command =(WmiCommand) commands.get("Plot.Animation.LASTFRAME");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Dernier cadre",
                        "Dernier cadre",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Next-frame animation key. buildAnimationNextFrameItem later fetches the same key and
        // uses "Cadre suivant" as both label and tooltip, matching slots 0 and 1.
        command =(WmiCommand) commands.get("Plot.Animation.NEXTFRAME");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Cadre suivant",
                        "Cadre suivant",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Previous-frame animation key, the last of the four "READ" blocks. Its texts contain an
        // accented letter written directly in the literal.
        command =(WmiCommand) commands.get("Plot.Animation.PREVFRAME");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Cadre précédent",
                        "Cadre précédent",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Frame-rate key. Slot 7 returns to "WRITE", slot 0 uses a parenthesized marker, and slot
        // 1 holds a longer sentence that differs from the label.
        command =(WmiCommand) commands.get("Plot.Animation.FRAMERATE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Changer CPS (~F)",
                        "Spécifier la vitesse de l'animation",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Add-title key. Slots 0, 1 and 5 hold the same text and slot 2 is null, so no resource
        // name is given. The five Title keys after it follow this layout.
        command =(WmiCommand) commands.get("Plot.Title.ADDTITLE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Ajouter un titre",
                        "Ajouter un titre",
                        null,
                        null,
                        null,
                        "Ajouter un titre",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Edit-title key. buildTitleEditItem passes this same text as both label and tooltip, so
        // all four places agree.
        command =(WmiCommand) commands.get("Plot.Title.EDITTITLE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éditer le titre",
                        "Éditer le titre",
                        null,
                        null,
                        null,
                        "Éditer le titre",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Remove-title key, with the same text repeated three times and no resource name.
        command =(WmiCommand) commands.get("Plot.Title.REMOVETITLE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Enlever le titre",
                        "Enlever le titre",
                        null,
                        null,
                        null,
                        "Enlever le titre",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Add-caption key. Its texts say sous-titre where the title keys say titre, and otherwise
        // the layout is identical.
        command =(WmiCommand) commands.get("Plot.Title.ADDCAPTION");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Ajouter un sous-titre",
                        "Ajouter un sous-titre",
                        null,
                        null,
                        null,
                        "Ajouter un sous-titre",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Edit-caption key, with the same three-fold text layout.
        command =(WmiCommand) commands.get("Plot.Title.EDITCAPTION");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éditer le sous-titre",
                        "Éditer le sous-titre",
                        null,
                        null,
                        null,
                        "Éditer le sous-titre",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Remove-caption key, the last of the six Title blocks. buildCaptionRemoveItem passes the
        // same text.
        command =(WmiCommand) commands.get("Plot.Title.REMOVECAPTION");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Enlever le sous-titre",
                        "Enlever le sous-titre",
                        null,
                        null,
                        null,
                        "Enlever le sous-titre",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Top legend position. This block and the next three, like MODE, set only slot 9 and write
        // no French text.
        command =(WmiCommand) commands.get("Plot.LegendPosition._TOP");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Bottom legend position. Only slot 9 is set, with "default".
        command =(WmiCommand) commands.get("Plot.LegendPosition._BOTTOM");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Left legend position. Only slot 9 is set.
        command =(WmiCommand) commands.get("Plot.LegendPosition._LEFT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Right legend position, the last of the four slot-9-only legend blocks.
        command =(WmiCommand) commands.get("Plot.LegendPosition._RIGHT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // View key. VIEW0, VIEW1 and the two second-axis keys after them set only slot 9, like the
        // legend position blocks.
        command =(WmiCommand) commands.get("Plot.View.VIEW0");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Second view key. Only slot 9 is set.
        command =(WmiCommand) commands.get("Plot.View.VIEW1");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Key for removing the second axis. Only slot 9 is set.
        command =(WmiCommand) commands.get("Plot.View.REMOVE_SECOND_AXIS");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Key for creating the second axis. Only slot 9 is set.
        command =(WmiCommand) commands.get("Plot.View.CREATE_SECOND_AXIS");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // No-lighting key. It uses the sparse layout with slots 1 and 2 null, and slot 0 "Aucun"
        // has no marker, unlike the axes text "Aucun (~O)".
        command =(WmiCommand) commands.get("Plot.Light.NONE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Aucun",
                        null,
                        null,
                        null,
                        null,
                        "Aucun Éclairage",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Light 1. Slots 0 and 5 hold the same text, and the three numbered lights below differ
        // from it only in the digit.
        command =(WmiCommand) commands.get("Plot.Light.LIGHT_1");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éclairage 1",
                        null,
                        null,
                        null,
                        null,
                        "Éclairage 1",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Light 2, with the same layout as light 1.
        command =(WmiCommand) commands.get("Plot.Light.LIGHT_2");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éclairage 2",
                        null,
                        null,
                        null,
                        null,
                        "Éclairage 2",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Light 3, with the same layout and only the digit changed.
        command =(WmiCommand) commands.get("Plot.Light.LIGHT_3");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éclairage 3",
                        null,
                        null,
                        null,
                        null,
                        "Éclairage 3",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Light 4, the last of the numbered lights.
        command =(WmiCommand) commands.get("Plot.Light.LIGHT_4");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éclairage 4",
                        null,
                        null,
                        null,
                        null,
                        "Éclairage 4",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // User lighting. Slot 7 holds "NONE", and this is the only block in the method that uses
        // that value. Slot 5 is null, so only the label and "default" accompany it.
        command =(WmiCommand) commands.get("Plot.Light.USER");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Light.USER"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Utilisateur",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Default-orientation key, with the sparse layout and "WRITE".
        // buildOrientDefaultSettingsItem later uses the slot-0 text "Défaut" as its label.
        command =(WmiCommand) commands.get("Plot.Orient.DEFAULT_SETTINGS");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Défaut",
                        null,
                        null,
                        null,
                        null,
                        "Orientation par défaut",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Default rotation. Slots 0 and 5 hold the same text, which buildOrientDefaultRotationItem
        // also uses as its label.
        command =(WmiCommand) commands.get("Plot.Orient.DEFAULT_ROTATION");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Rotation par défaut",
                        null,
                        null,
                        null,
                        null,
                        "Rotation par défaut",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Default translation, with the same layout as default rotation.
        command =(WmiCommand) commands.get("Plot.Orient.DEFAULT_TRANSLATION");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Déplacement par défaut",
                        null,
                        null,
                        null,
                        null,
                        "Déplacement par défaut",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Default size, the last of the four orientation defaults that carry text.
        command =(WmiCommand) commands.get("Plot.Orient.DEFAULT_SCALE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Taille par défaut",
                        null,
                        null,
                        null,
                        null,
                        "Taille par défaut",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Zero-rotation key. Only slot 9 is set, as with MODE and the legend and view keys.
        command =(WmiCommand) commands.get("Plot.Orient.ZERO_ROTATION");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Add-label key for the horizontal axis. Slots 0, 1 and 5 hold three different texts and
        // slot 2 is null. Slot 5 is the short generic phrase shared by every add-label block.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.ADD0X");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Ajouter l'horizontal",
                        "Ajouter une étiquette à l'axe horizontal",
                        null,
                        null,
                        null,
                        "Ajouter l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Edit-label key for the horizontal axis. Slot 5 is the generic edit phrase shared with
        // EDIT0Y and EDIT1Y, so only slots 0 and 1 name the axis.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.EDIT0X");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éditer l'horizontal",
                        "Éditer l'étiquette de l'axe horizontal",
                        null,
                        null,
                        null,
                        "Éditer l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Remove-label key for the horizontal axis. It follows the same pattern, with the generic
        // remove phrase in slot 5.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0X");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Enlever l'horizontal",
                        "Enlever l'étiquette de l'axe horizontal",
                        null,
                        null,
                        null,
                        "Enlever l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Add-label key for the vertical axis. Slot 5 equals the ADD0X slot 5.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.ADD0Y");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Ajouter le vertical",
                        "Ajouter une étiquette à l'axe vertical",
                        null,
                        null,
                        null,
                        "Ajouter l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Edit-label key for the vertical axis. Slot 1 names the vertical axis, while slot 5 stays
        // generic.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.EDIT0Y");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éditer le vertical",
                        "Éditer l'étiquette de l'axe vertical",
                        null,
                        null,
                        null,
                        "Éditer l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Remove-label key for the vertical axis.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0Y");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Enlever le vertical",
                        "Enlever l'étiquette de l'axe vertical",
                        null,
                        null,
                        null,
                        "Enlever l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Add-label key for the secondary axis. Slot 0 reads as adding a secondary axis while slot
        // 1 speaks of its label, and buildLabelAdd1YItem reuses both.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.ADD1Y");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Ajouter un axe secondaire",
                        "Ajouter l'étiquette de l'axe secondaire",
                        null,
                        null,
                        null,
                        "Ajouter l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Edit-label key for the secondary axis. Slot 1 uses the verb form "Édite", which
        // buildLabelEdit1YItem repeats as its tooltip.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.EDIT1Y");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Éditer l'axe secondaire",
                        "Édite une étiquette à l'axe secondaire",
                        null,
                        null,
                        null,
                        "Éditer l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Remove-label key for the secondary axis, the last of the nine label blocks.
        command =(WmiCommand) commands.get("Plot.Axes.Labels.REMOVE1Y");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Enlever l'axe secondaire",
                        "Enlever l'étiquette de l'axe secondaire",
                        null,
                        null,
                        null,
                        "Enlever l'étiquette de l'axe",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Point-probe transform key. Slot 5 is null while slots 0 to 2 carry the label, a second
        // text and a resource name. All seven Transform blocks share this layout.
        command =(WmiCommand) commands.get("Plot.Transform.MODE_PPROBE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Sonde de ~point",
                        "Sonde de point",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Rotate mode. The tilde marks the last letter, "Pivote~r", and slot 1 describes rotating
        // the plot.
        command =(WmiCommand) commands.get("Plot.Transform.MODE_ROTATE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Pivote~r",
                        "Pivoter le graphique",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Translate mode, with the marker on the third letter, "Tr~anslation".
        command =(WmiCommand) commands.get("Plot.Transform.MODE_TRANSLATE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Tr~anslation",
                        "Translation",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Perspective mode. Its slot-2 name, "scale_plus", is the same name the zoom-in block
        // below uses.
        command =(WmiCommand) commands.get("Plot.Transform.MODE_SCALE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Per~spective",
                        "Changer la perspective des axes du graphique",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Zoom-in mode. It shares its slot-2 name with MODE_SCALE, and its label and slot-1 text
        // are the same word.
        command =(WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Agrandir",
                        "Agrandir",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Zoom-out mode. Its slot-2 name, "scale_minus", is the counterpart of the zoom-in name.
        command =(WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Rétrécir",
                        "Rétrécir",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Click-and-drag mode. Its slot-2 name carries a "_mac" suffix, the only such suffix in
        // this method.
        command =(WmiCommand) commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "~Cliquer et Glisser",
                        "Exécuter le code Cliquer et Glisser",
                        "clickonplot_mac",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // No-probe key. Slot 1 reads as a selection tool, and buildProbeNoneItem uses the same
        // text as its tooltip with "Aucun" as its label.
        command =(WmiCommand) commands.get("Plot.Probe.PROBE_NONE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Aucun",
                        "Outil sélection",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Cursor-position probe key. Slot 1 says the position is given in plot coordinates.
        command =(WmiCommand) commands.get("Plot.Probe.PROBE_CURSOR");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Position du curseur",
                        "Position du curseur en coordonnées graphiques",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Nearest-datum probe key. Slot 1 is the long sentence that buildProbeNearDatumItem reuses
        // as its tooltip.
        command =(WmiCommand) commands.get("Plot.Probe.PROBE_NEARDATUM");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Donnée la plus près",
                        "Le point le plus près définie dans la structure graphique",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Nearest-point-on-line probe key. It is configured after NEARDATUM here, although the
        // probe submenu lists it before NEARDATUM.
        command =(WmiCommand) commands.get("Plot.Probe.PROBE_NEARLINE");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Point le plus près sur la ligne",
                        "Le point le plus près sur la ligne",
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
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Default-view axes key, with the full layout: text in slots 0, 1 and 5, "defaxes" in slot
        // 2, and "WRITE" in slot 7. It is the last key configured.
        command =(WmiCommand) commands.get("Plot.Axes.SET_DEFAULT_VIEW");
        addCommand = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"); 
            addCommand = false;
        }
        if (command != null)
        {
            command.setResources( //13 element array
                new String[]{
                        "Réinitialiser l'affichage",
                        "Réinitialiser l'affichage",
                        "defaxes",
                        null,
                        null,
                        "Réinitialiser l'affichage",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
            if (addCommand)
            {
                 WmiCommand.registerCommand(command);
            }

        }
        // Restores auto-registration for code that runs after this method. It must remain the last
        // step before the return so that every block above runs with the flag off.
        WmiCommand.setAutoRegister(true);

        // Constant result, reached after every block whether or not any proxy was found.
        return true;
    }

	 //********************************************************
    //
    //    Interface: WmiMenuBuilder
    //
    //********************************************************/
    @Override
    public void buildMenu(JMenu menu) {
        // Delegates the whole tree to buildPlotMenu. The passed menu is filled in place, so the
        // caller keeps ownership and sees both its text and its children change.
        buildPlotMenu(menu);
    }
    
    /**
     * Fills the top menu with sixteen submenus and one direct item, split by three separators into
     * four groups: appearance, axes and text, interaction, and animation and export. Each submenu
     * is created empty, handed to its builder and then added, even if the builder left it without
     * items.
     */
    private void buildPlotMenu(JMenu menu) {
        // Overwrites any existing text of the passed menu with the French title.
        menu.setText("Graphique");String icon = null;

        // Reused for each submenu. Every use first assigns a fresh JMenu, so no two positions in
        // the tree share a menu object.
        JMenu subMenu;
        JMenuItem menuItem;

        // Style submenu
        subMenu = new JMenu();
        // The builder names and fills the submenu before it is attached. Its items and their
        // listeners are therefore already in place when menu.add runs.
        buildStyleMenu(subMenu);
        menu.add(subMenu);

        // Symbol submenu
        subMenu = new JMenu();
        buildSymbolMenu(subMenu);
        menu.add(subMenu);

        // Line submenu
        subMenu = new JMenu();
        buildLineMenu(subMenu);
        menu.add(subMenu);

        // Gridstyle submenu
        subMenu = new JMenu();
        buildGridStyleMenu(subMenu);
        menu.add(subMenu);

        // Color submenu
        subMenu = new JMenu();
        buildColorMenu(subMenu);
        menu.add(subMenu);

        // Transparency submenu
        subMenu = new JMenu();
        buildTransparencyMenu(subMenu);
        menu.add(subMenu);

        // Glossiness submenu
        subMenu = new JMenu();
        buildGlossinessMenu(subMenu);
        menu.add(subMenu);

        // Orientation submenu
        subMenu = new JMenu();
        buildOrientationMenu(subMenu);
        menu.add(subMenu);

        // Light menu
        subMenu = new JMenu();
        buildLightMenu(subMenu);
        menu.add(subMenu);

        // Closes the nine appearance submenus. The separator is added unconditionally, even if
        // every submenu above came out empty.
        menu.addSeparator();

        // Axes submenu
        subMenu = new JMenu();
        // The axes submenu nests its own labels submenu one level deeper.
        buildAxesMenu(subMenu);
        menu.add(subMenu);

        // Legend submenu
        subMenu = new JMenu();
        buildLegendMenu(subMenu);
        menu.add(subMenu);

        // Title submenu
        subMenu = new JMenu();
        buildTitleMenu(subMenu);
        menu.add(subMenu);

        // Scaling mode
        menuItem = buildScalingItem(menu); 
        // The scaling entry is the only direct item of the top menu. A null from its builder,
        // meaning no proxy or no item, leaves it out while the surrounding separators stay.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the axes and text group from the interaction-mode submenus.
        menu.addSeparator();

        // Manipulator submenu
        subMenu = new JMenu();
        buildManipulatorMenu(subMenu);
        menu.add(subMenu);

        // Probe Info
        subMenu = new JMenu();
        buildProbeInfoMenu(subMenu);
        menu.add(subMenu);

        // Separates the interaction submenus from the animation and export submenus.
        menu.addSeparator();

        // Animation
        subMenu = new JMenu();
        buildAnimationMenu(subMenu);
        menu.add(subMenu);

        // Export submenu
        subMenu = new JMenu();
        // Export is the last submenu. Its builder lists the 2D formats before the 3D ones.
        buildExportMenu(subMenu);
        menu.add(subMenu);
    }
    
    /**
     * Adds ten style entries in a fixed order: the two polygon styles, line, point, point-line,
     * the three surface styles, contour and hidden. A builder that returns null is skipped, so the
     * submenu can end up with fewer than ten entries and no gaps.
     */
    private void buildStyleMenu(JMenu menu) {
        // Sets the submenu title before any item is created, so each item builder receives a menu
        // that is already named.
        menu.setText("Style");String icon = null;

        JMenuItem menuItem;

        // WmiSetStylePatch
        menuItem = buildStylePatchItem(menu); 
        // The same null check guards every item in this file. A null means the builder found no
        // proxy or the proxy made no item; in either case nothing was wired, so skipping it leaves
        // no stray listeners.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStylePatchNoGrid
        menuItem = buildStylePatchNoGridItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStyleLine
        menuItem = buildStyleLineItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStylePoint
        menuItem = buildStylePointItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStylePointLine
        menuItem = buildStylePointLineItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStyleSurface
        menuItem = buildStyleSurfaceItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStyleSurfaceNoGrid
        menuItem = buildStyleSurfaceNoGridItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStyleSurfaceContour
        menuItem = buildStyleSurfaceContourItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStyleContours
        menuItem = buildStyleContourItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetStyleHidden
        menuItem = buildStyleHiddenItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the item for polygons with an outline, and shows the pattern every item builder below
     * follows. It returns null when either the proxy lookup or createMenuItem yields null, and the
     * caller treats null as leaving the entry out.
     */
    private JMenuItem buildStylePatchItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        // Fetched by key with a second argument of true, unlike the one-argument lookups in
        // loadCommands.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // The label equals slot 0 of the resources that loadCommands wrote for this key.
            menuItem = command.createMenuItem("Polygone avec contour");
            if (menuItem != null) {
                // The proxy itself is registered as the ActionListener, so activating the item
                // reaches the command directly.
                menuItem.addActionListener(command);
                // The tooltip equals slots 1 and 5 of this key's resources in loadCommands.
                menuItem.setToolTipText("Style graphique Polygone avec contour");
                // Hooks the command into both the containing menu and the new item. This happens
                // before the caller adds the item to that menu.
                command.addMenuListeners(menu, menuItem);
            }
        }

        // Still null if either step failed, which tells the caller to skip the entry.
        return menuItem;
    }

    /**
     * Polygon without a grid. The label "Polygone" and the tooltip match slots 0 and 1 of the
     * PATCHNOGRID resources written in loadCommands.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Polygone");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Polygone");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Line style item. It passes the plain "Ligne", while the LINE resources carry "~Ligne" in
     * slot 0.
     */
    private JMenuItem buildStyleLineItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ligne");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Ligne");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Point style item. The label "Point" is the unmarked form of this key's slot 0, "P~oint".
     */
    private JMenuItem buildStylePointItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Point");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Point-and-line item. The last part of its key has a leading underscore, and loadCommands
     * writes no resources under it, so this label and tooltip are the only texts this file
     * supplies for it.
     */
    private JMenuItem buildStylePointLineItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ligne et Point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique point ligne");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Surface with lines. The label and tooltip match the SURFACE block in loadCommands.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Surface avec ligne");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Surface avec ligne");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Surface without a grid. The label and tooltip match the SURFACENOGRID block.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Surface");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Surface");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Surface with contour lines, using the same text as slots 0 and 1 of that key.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Surface avec courbes de niveau");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Surface avec courbes de niveau");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Contour-only item. loadCommands sets no resources under Plot.Style.CONTOUR, so only this
     * builder names it.
     */
    private JMenuItem buildStyleContourItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Courbes de niveau");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Courbes de niveau");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Hidden style item, the last entry of the style submenu. Like CONTOUR, its key gets no
     * resources in loadCommands.
     */
    private JMenuItem buildStyleHiddenItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Masqué");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style graphique Masqué");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Lists ten symbol shapes, then a separator, the default symbol, another separator and the
     * size entry. Separators are added unconditionally, so if the default entry comes back null
     * the menu shows two adjacent separators.
     */
    private void buildSymbolMenu(JMenu menu) {
        menu.setText("Symbole");String icon = null;

        JMenuItem menuItem;

        // WmiSetSymbolAsterisk
        menuItem = buildSymbolAsteriskItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolDiagonalCross
        menuItem = buildSymbolDiagonalCrossItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolBox
        menuItem = buildSymbolBoxItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolSolidBox
        menuItem = buildSymbolSolidBoxItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolCircle
        menuItem = buildSymbolCircleItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolSolidCircle
        menuItem = buildSymbolSolidCircleItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolCross
        menuItem = buildSymbolCrossItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolDiamond
        menuItem = buildSymbolDiamondItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolSolidDiamond
        menuItem = buildSymbolSolidDiamondItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetSymbolPoint
        menuItem = buildSymbolPointItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetSymbolDefault
        menuItem = buildSymbolDefaultItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetSymbolSize
        menuItem = buildSymbolSizeItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Asterisk symbol. Unlike the style items, the symbol builders set no tooltip, and this
     * underscore-prefixed key has no resources block in loadCommands.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            menuItem = command.createMenuItem("Astérisque");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Diagonal cross. Its underscore-prefixed key has no resources block in loadCommands, and no
     * tooltip is set.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Croix diagonale");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Box symbol. The label "Boîte" is the unmarked slot 0 of the BOX block, and no tooltip is set
     * even though slot 5 holds text.
     */
    private JMenuItem buildSymbolBoxItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("Boîte");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Filled box. The parenthesized word marks the filled variant, and the key gets no resources
     * in loadCommands.
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("Boîte (pleine)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Circle symbol. The label is the slot 0 of the CIRCLE block without its tilde.
     */
    private JMenuItem buildSymbolCircleItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cercle");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Filled circle, with an underscore-prefixed key and no resources block.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cercle (plein)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Cross symbol. "Croix" is the slot 0 "C~roix" without the marker.
     */
    private JMenuItem buildSymbolCrossItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Croix");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Diamond symbol. The label keeps a trailing space and drops the parenthesized marker of slot
     * 0.
     */
    private JMenuItem buildSymbolDiamondItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("Losange ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Filled diamond, with an underscore-prefixed key and no resources block.
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("Losange (plein)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Point symbol. It has the same label text as the point line style but uses a different key,
     * Plot.Symbol.POINT.
     */
    private JMenuItem buildSymbolPointItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Default symbol, placed alone between the two separators of this submenu.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Défaut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Symbol size entry. The ellipsis is part of the label string, and loadCommands writes no
     * resources for this key.
     */
    private JMenuItem buildSymbolSizeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Taille du symbole...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Seven dash patterns, then the default style and the thickness entry, each set off by an
     * unconditional separator. The order differs from loadCommands, where dash comes before dot.
     */
    private void buildLineMenu(JMenu menu) {
        menu.setText("Ligne");String icon = null;

        JMenuItem menuItem;

        // WmiSetLineStyleSolid
        menuItem = buildLineStyleSolidItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLineStyleDot
        menuItem = buildLineStyleDotItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLineStyleDash
        menuItem = buildLineStyleDashItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLineStyleDashDot
        menuItem = buildLineStyleDashDotItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLineStyleLongDash
        menuItem = buildLineStyleLongDashItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLineStyleSpaceDash
        menuItem = buildLineStyleSpaceDashItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLineStyleSpaceDot
        menuItem = buildLineStyleSpaceDotItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetLineStyleDefault
        menuItem = buildLineStyleDefaultItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetLineStyleThickness
        menuItem = buildLineStyleThicknessItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Solid line. The label is slot 0 "~Solide" without its marker, and no tooltip is set.
     */
    private JMenuItem buildLineStyleSolidItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Solide");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Dotted line. Its label "Point" matches the point style and point symbol labels, so only the
     * key tells these three items apart.
     */
    private JMenuItem buildLineStyleDotItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Dashed line. "Trait" is the unmarked form of slot 0 "Tr~ait".
     */
    private JMenuItem buildLineStyleDashItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Trait");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Dash-dot line. The label has a trailing space and no parenthesized marker.
     */
    private JMenuItem buildLineStyleDashDotItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Trait Point ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Long dash, with an underscore-prefixed key and no resources block in loadCommands.
     */
    private JMenuItem buildLineStyleLongDashItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Long Trait");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Spaced dash, with an underscore-prefixed key and no resources block.
     */
    private JMenuItem buildLineStyleSpaceDashItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Espace Trait");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Spaced dot, with an underscore-prefixed key and no resources block.
     */
    private JMenuItem buildLineStyleSpaceDotItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Espace Point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Default line style, set off by separators on both sides.
     */
    private JMenuItem buildLineStyleDefaultItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Défaut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Thickness entry. The label ends in an ellipsis followed by a space, and it is passed
     * unchanged.
     */
    private JMenuItem buildLineStyleThicknessItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Épaisseur de la ligne... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Two fixed entries, rectangular then triangular, with no separators. If both come back null,
     * buildPlotMenu still adds the submenu, empty.
     */
    private void buildGridStyleMenu(JMenu menu) {
        menu.setText("Style de la grille");String icon = null;

        JMenuItem menuItem;

        // WmiSetGridstyleRectangular
        menuItem = buildGridStyleRectangularItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetGridstyleTriangular
        menuItem = buildGridStyleTriangularItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Rectangular grid. The label is slot 0 "~Rectangulaire" without the marker, and no tooltip is
     * set.
     */
    private JMenuItem buildGridStyleRectangularItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rectangulaire");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Triangular grid, built the same way as the rectangular entry.
     */
    private JMenuItem buildGridStyleTriangularItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Triangulaire");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Seven shading, default and no-colour entries, an unconditional separator, then fifteen named
     * colours ending with six Niagara shades. None of the colour keys has a resources block in
     * loadCommands, so their labels come only from these builders.
     */
    private void buildColorMenu(JMenu menu) {
        menu.setText("Couleur");String icon = null;

        JMenuItem menuItem;

        // WmiSetColorXYShading
        menuItem = buildColorXYItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorXYZShading
        menuItem = buildColorXYZItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorZShading
        menuItem = buildColorZItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorZHue
        menuItem = buildColorZHueItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorZGreyscale
        menuItem = buildColorZGreyscaleItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorDefault
        menuItem = buildColorDefaultItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorNone
        menuItem = buildColorNoneItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetColorBlue
        menuItem = buildColorBlueItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorBlack
        menuItem = buildColorBlackItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorCyan
        menuItem = buildColorCyanItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorGold
        menuItem = buildColorGoldItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorGray
        menuItem = buildColorGrayItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorGreen
        menuItem = buildColorGreenItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorOrange
        menuItem = buildColorOrangeItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorRed
        menuItem = buildColorRedItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorYellow
        menuItem = buildColorYellowItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorNiagaraAzure
        menuItem = buildColorNiagaraAzureItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorNiagaraBlueGreen
        menuItem = buildColorNiagaraBlueGreenItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorNiagaraBurgundy
        menuItem = buildColorNiagaraBurgundyItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorNiagaraLeafGreen
        menuItem = buildColorNiagaraLeafGreenItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorNiagaraNavy
        menuItem = buildColorNiagaraNavyItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetColorNiagaraPurple
        menuItem = buildColorNiagaraPurpleItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * XY shading. The label is the bare axis letters, and no tooltip is set.
     */
    private JMenuItem buildColorXYItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("XY");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * XYZ shading. It has the same shape as the XY builder; only the key and label differ.
     */
    private JMenuItem buildColorXYZItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Z shading, labelled with the single axis letter.
     */
    private JMenuItem buildColorZItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Z hue. "Nuance" follows the axis letter in the label.
     */
    private JMenuItem buildColorZHueItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z Nuance");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Z greyscale. The label contains an accented capital, written directly in the literal.
     */
    private JMenuItem buildColorZGreyscaleItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z Échelle de gris");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Default colour entry.
     */
    private JMenuItem buildColorDefaultItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Couleur par défaut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * No-colour entry, the last one before the separator.
     */
    private JMenuItem buildColorNoneItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sans couleur");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Blue, the first named colour after the separator.
     */
    private JMenuItem buildColorBlueItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Bleu");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Black. The label is passed with a trailing space.
     */
    private JMenuItem buildColorBlackItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            menuItem = command.createMenuItem("Noire ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Cyan. The label is the same word in French.
     */
    private JMenuItem buildColorCyanItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cyan");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Gold. The label has a trailing space.
     */
    private JMenuItem buildColorGoldItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Or ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Gray. The label has a trailing space.
     */
    private JMenuItem buildColorGrayItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Gris ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Green. The label has a trailing space.
     */
    private JMenuItem buildColorGreenItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Vert ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Orange. The label is the same word in French.
     */
    private JMenuItem buildColorOrangeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Orange");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Red, with a label that has no trailing space.
     */
    private JMenuItem buildColorRedItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rouge");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Yellow. The label has a trailing space.
     */
    private JMenuItem buildColorYellowItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("Jaune ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * First of the six Niagara keys. Each of these keys puts an underscore between NIAGARA and the
     * shade name.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara Azure");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Niagara blue-green. The label joins the two colour words without a space.
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara BleuVert");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Niagara burgundy.
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara Bourgogne");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Niagara leaf green. The label again joins two words without a space.
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara FeuilleVerte");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Niagara navy. The label has a trailing space.
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara Marine ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Niagara purple, the last colour entry.
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara Pourpre");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Five preset levels in ascending order, a separator, then a custom entry with an ellipsis
     * label. Worked example: the 0.25 entry uses the key TRANSPARENCY25, whose suffix gives the
     * level in hundredths.
     */
    private void buildTransparencyMenu(JMenu menu) {
        menu.setText("Transparence");String icon = null;

        JMenuItem menuItem;

        // WmiSetTransparency00
        menuItem = buildTransparency00Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetTransparency25
        menuItem = buildTransparency25Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetTransparency50
        menuItem = buildTransparency50Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetTransparency75
        menuItem = buildTransparency75Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetTransparency100
        menuItem = buildTransparency100Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetTransparencySet
        menuItem = buildTransparencySetItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Level 0.0 with key suffix 00. The tooltip restates the value after an equals sign.
     */
    private JMenuItem buildTransparency00Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer la transparence=0.0");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Level 0.25 with key suffix 25.
     */
    private JMenuItem buildTransparency25Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer la transparence=0.25");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Level 0.5. The label has one decimal place while the key suffix is 50.
     */
    private JMenuItem buildTransparency50Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer la transparence=0.5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Level 0.75 with key suffix 75.
     */
    private JMenuItem buildTransparency75Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer la transparence=0.75");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Level 1.0 with key suffix 100, the upper end of the presets.
     */
    private JMenuItem buildTransparency100Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer la transparence=1.0");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Custom transparency. Its key has no numeric suffix, and neither the label nor the tooltip
     * gives a value.
     */
    private JMenuItem buildTransparencySetItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fixer...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer la transparence");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mirrors the transparency submenu: five presets from 0.0 to 1.0, a separator, then a custom
     * entry. The title string has a trailing space, which is passed to setText unchanged.
     */
    private void buildGlossinessMenu(JMenu menu) {
        menu.setText("Lustre ");String icon = null;

        JMenuItem menuItem;

        // WmiSetGlossiness00
        menuItem = buildGlossiness00Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetGlossiness25
        menuItem = buildGlossiness25Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetGlossiness50
        menuItem = buildGlossiness50Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetGlossiness75
        menuItem = buildGlossiness75Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetGlossiness100
        menuItem = buildGlossiness100Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetGlossinessSet
        menuItem = buildGlossinessSetItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Glossiness 0.0 with key suffix 00. The tooltip restates the value after an equals sign.
     */
    private JMenuItem buildGlossiness00Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer le lustre=0.0");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Glossiness 0.25 with key suffix 25.
     */
    private JMenuItem buildGlossiness25Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer le lustre=0.25");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Glossiness 0.5 with key suffix 50.
     */
    private JMenuItem buildGlossiness50Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer le lustre=0.5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Glossiness 0.75 with key suffix 75.
     */
    private JMenuItem buildGlossiness75Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer le lustre=0.75");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Glossiness 1.0 with key suffix 100.
     */
    private JMenuItem buildGlossiness100Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer le lustre=1.0");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Custom glossiness. Its key has no numeric suffix.
     */
    private JMenuItem buildGlossinessSetItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fixer...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fixer le lustre");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four default-restoring entries and three axis entries, then a separator and the projection
     * entry. Only the four defaults have resources blocks in loadCommands.
     */
    private void buildOrientationMenu(JMenu menu) {
        menu.setText("Orientation");String icon = null;

        JMenuItem menuItem;

        // WmiOrientDefaultSettings
        menuItem = buildOrientDefaultSettingsItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiOrientDefaultRotation
        menuItem = buildOrientDefaultRotationItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiOrientDefaultTranslation
        menuItem = buildOrientDefaultTranslationItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiOrientDefaultScale
        menuItem = buildOrientDefaultScaleItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetOrientationXAxis
        menuItem = buildOrientXAxisItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetOrientationYAxis
        menuItem = buildOrientYAxisItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetOrientationZAxis
        menuItem = buildOrientZAxisItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetOrientationProjection
        menuItem = buildOrientProjectionItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Default orientation. The label equals slot 0 of its resources block.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Défaut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Default rotation. The label equals slots 0 and 5 of its block.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rotation par défaut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Default translation. The label equals slots 0 and 5 of its block.
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Déplacement par défaut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Default size. The label equals slots 0 and 5 of its block.
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Taille par défaut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * X axis entry. Its key has no resources block in loadCommands.
     */
    private JMenuItem buildOrientXAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Axe X");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Y axis entry, built like the X axis entry.
     */
    private JMenuItem buildOrientYAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Axe Y");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Z axis entry, built like the X axis entry.
     */
    private JMenuItem buildOrientZAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Axe Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Projection entry, alone after the separator.
     */
    private JMenuItem buildOrientProjectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Projection");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Six lighting entries with no separators: none, four numbered schemes and user. The title
     * string ends in a space.
     */
    private void buildLightMenu(JMenu menu) {
        menu.setText("Éclairage ");String icon = null;

        JMenuItem menuItem;

        // WmiSetLightNone
        menuItem = buildLightNoneItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLight1
        menuItem = buildLight1Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLight2
        menuItem = buildLight2Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLight3
        menuItem = buildLight3Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLight4
        menuItem = buildLight4Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLightUser
        menuItem = buildLightUserItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * No lighting. The label "Aucun" matches slot 0 of the Light.NONE block.
     */
    private JMenuItem buildLightNoneItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Aucun");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Light 1. The label matches slots 0 and 5 of its block.
     */
    private JMenuItem buildLight1Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éclairage 1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Light 2. The label matches slots 0 and 5 of its block.
     */
    private JMenuItem buildLight2Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éclairage 2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Light 3. The label matches slots 0 and 5 of its block.
     */
    private JMenuItem buildLight3Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éclairage 3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Light 4, the last numbered light.
     */
    private JMenuItem buildLight4Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éclairage 4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * User lighting. This is the key whose resources carry "NONE" in slot 7.
     */
    private JMenuItem buildLightUserItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            menuItem = command.createMenuItem("Utilisateur");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four axis styles, the reset-view entry, properties, four second-axis and view entries, the
     * labels submenu and two gridline entries, with five unconditional separators between the
     * groups.
     */
    private void buildAxesMenu(JMenu menu) {
        menu.setText("Axes");String icon = null;

        JMenu subMenu;
        JMenuItem menuItem;

        // WmiSetAxesNormal3D
        menuItem = buildAxesNormal3DItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAxesBox3D
        menuItem = buildAxesBox3DItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAxesFrame3D
        menuItem = buildAxesFrame3DItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAxesNone3D
        menuItem = buildAxesNone3DItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetAxesSetDefaultView
        menuItem = buildAxesSetDefaultViewItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetAxesProperties
        menuItem = buildAxesPropertiesItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiAxesCreateSecondAxis
        menuItem = buildAxesCreateSecondAxisItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiAxesRemoveSecondAxis
        menuItem = buildAxesRemoveSecondAxisItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiAxesView0
        menuItem = buildAxesView0Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiAxesView1
        menuItem = buildAxesView1Item(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiAxesLabels Submenu
        subMenu = new JMenu();
        // The labels submenu is built before it is attached, like the top-level submenus.
        buildLabelsMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        // WmiAxesDefaultGridlines
        menuItem = buildAxesDefaultGridlinesItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiAxesGridlineProperties
        menuItem = buildAxesGridlinePropertiesItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Normal axes. It fetches the 3D key, whose slot 0 "~Normal" appears here unmarked, and uses
     * the slot-1 text as its tooltip.
     */
    private JMenuItem buildAxesNormal3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("Normal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style axe normal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Boxed axes. It uses the BOX3D key, with the unmarked slot-0 text as its label.
     */
    private JMenuItem buildAxesBox3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("En boîte");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style axe en boîte");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Framed axes. The label "Cadré " has a trailing space and no marker.
     */
    private JMenuItem buildAxesFrame3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cadré ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style axe cadré");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * No axes. The label "Aucun " has a trailing space and no marker.
     */
    private JMenuItem buildAxesNone3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("Aucun ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Style aucun axe");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Reset view. The label and tooltip both equal slots 0, 1 and 5 of the SET_DEFAULT_VIEW
     * resources.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            menuItem = command.createMenuItem("Réinitialiser l'affichage");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Réinitialiser l'affichage");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Axis properties entry. The label ends in an ellipsis, and the key has no resources block in
     * loadCommands.
     */
    private JMenuItem buildAxesPropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("Propriétés...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Changer les propriétés de l'axe");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Create second axis. The label doubles as the tooltip.
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Créer un deuxième axe");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Créer un deuxième axe");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove second axis. The label doubles as the tooltip.
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever le deuxième axe");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enlever le deuxième axe");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Move to the first axis. The label doubles as the tooltip.
     */
    private JMenuItem buildAxesView0Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            menuItem = command.createMenuItem("Déplacer au premier axe");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Déplacer au premier axe");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Move to the second axis. The label doubles as the tooltip.
     */
    private JMenuItem buildAxesView1Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            menuItem = command.createMenuItem("Déplacer au deuxième axe");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Déplacer au deuxième axe");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four groups of add, edit and remove entries for the horizontal, vertical, Z and secondary
     * axes, with separators between the groups. Only the Z keys lack resources blocks in
     * loadCommands.
     */
    private void buildLabelsMenu(JMenu menu) {
        menu.setText("Étiquettes");String icon = null;

        JMenuItem menuItem;

        // WmiAxesLabeltext0X
        menuItem = buildLabelAdd0XItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiEditAxesLabelText0X
        menuItem = buildLabelEdit0XItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiRemoveAxesLabelText0X
        menuItem = buildLabelRemove0XItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiAxesLabeltext0Y
        menuItem = buildLabelAdd0YItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiEditAxesLabelText0Y
        menuItem = buildLabelEdit0YItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiRemoveAxesLabelText0Y
        menuItem = buildLabelRemove0YItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiAxesLabeltext0Z
        menuItem = buildLabelAdd0ZItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiEditAxesLabelText0Z
        menuItem = buildLabelEdit0ZItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiRemoveAxesLabelText0Z
        menuItem = buildLabelRemove0ZItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiAxesLabeltext1Y
        menuItem = buildLabelAdd1YItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiEditAxesLabelText1Y
        menuItem = buildLabelEdit1YItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiRemoveAxesLabelText1Y
        menuItem = buildLabelRemove1YItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Add horizontal label. The label and tooltip match slots 0 and 1 of ADD0X.
     */
    private JMenuItem buildLabelAdd0XItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ajouter l'horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ajouter une étiquette à l'axe horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit horizontal label. The label and tooltip match slots 0 and 1 of EDIT0X.
     */
    private JMenuItem buildLabelEdit0XItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éditer l'horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Éditer l'étiquette de l'axe horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove horizontal label. The label and tooltip match slots 0 and 1 of REMOVE0X.
     */
    private JMenuItem buildLabelRemove0XItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever l'horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enlever l'étiquette de l'axe horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add vertical label. The label and tooltip match slots 0 and 1 of ADD0Y.
     */
    private JMenuItem buildLabelAdd0YItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ajouter le vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ajouter une étiquette à l'axe vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit vertical label. The label and tooltip match slots 0 and 1 of EDIT0Y.
     */
    private JMenuItem buildLabelEdit0YItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éditer le vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Éditer l'étiquette de l'axe vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove vertical label. The label and tooltip match slots 0 and 1 of REMOVE0Y.
     */
    private JMenuItem buildLabelRemove0YItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever le vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enlever l'étiquette de l'axe vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add Z label. Its key has no resources block, so this builder supplies the only text for it.
     */
    private JMenuItem buildLabelAdd0ZItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ajouter Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ajouter une étiquette à l'axe Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit Z label. Its key has no resources block.
     */
    private JMenuItem buildLabelEdit0ZItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éditer Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Éditer l'étiquette de l'axe Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove Z label. Its key has no resources block.
     */
    private JMenuItem buildLabelRemove0ZItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enlever une étiquette à l'axe Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add secondary-axis label. The label and tooltip match slots 0 and 1 of ADD1Y.
     */
    private JMenuItem buildLabelAdd1YItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ajouter un axe secondaire");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ajouter l'étiquette de l'axe secondaire");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit secondary-axis label. The tooltip keeps the "Édite" form from slot 1.
     */
    private JMenuItem buildLabelEdit1YItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éditer l'axe secondaire");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Édite une étiquette à l'axe secondaire");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove secondary-axis label, the last entry of the labels submenu.
     */
    private JMenuItem buildLabelRemove1YItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever l'axe secondaire");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enlever l'étiquette de l'axe secondaire");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Gridline toggle. The label doubles as the tooltip.
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            menuItem = command.createMenuItem("Basculer le quadrillage");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Basculer le quadrillage");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Gridline properties. The tooltip describes changing them.
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("Propriétés du quadrillage");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Changer les propriétés du quadrillage");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Show, edit, add and remove entries, followed by a nested position submenu that is attached
     * unconditionally.
     */
    private void buildLegendMenu(JMenu menu) {
        menu.setText("Légende");String icon = null;

        JMenu subMenu;
        JMenuItem menuItem;

        // WmiSetLegendShow
        menuItem = buildLegendShowItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLegendEdit
        menuItem = buildLegendEditItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLegendAdd
        menuItem = buildLegendAddItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetLegendRemove
        menuItem = buildLegendRemoveItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // LegendPositionMenu
        subMenu = new JMenu();
        buildLegendPositionMenu(subMenu);
        menu.add(subMenu);
    }

    /**
     * Show legend. The label has a trailing space, and no tooltip is set.
     */
    private JMenuItem buildLegendShowItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("Afficher la légende ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit legends. The label ends in an ellipsis.
     */
    private JMenuItem buildLegendEditItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éditer les légendes...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add a legend, with no tooltip.
     */
    private JMenuItem buildLegendAddItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ajouter une légende");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove a legend, with no tooltip.
     */
    private JMenuItem buildLegendRemoveItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever une légende");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four positions in the order top, bottom, left, right. Each label doubles as its tooltip.
     */
    private void buildLegendPositionMenu(JMenu menu) {
        menu.setText("Position");String icon = null;

        JMenuItem menuItem;

        // LegendPositionTop
        menuItem = buildLegendPositionTopItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // LegendPositionBottom
        menuItem = buildLegendPositionBottomItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // LegendPositionLeft
        menuItem = buildLegendPositionLeftItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // LegendPositionRight
        menuItem = buildLegendPositionRightItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Top position. The label and tooltip are the same word.
     */
    private JMenuItem buildLegendPositionTopItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Haut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Haut");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Bottom position. The label and tooltip are the same word.
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem("Bas");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Bas");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Left position. The label has a trailing space that the tooltip lacks.
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Gauche ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Gauche");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Right position. The label and tooltip are the same word.
     */
    private JMenuItem buildLegendPositionRightItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Droite");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Droite");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Title add, edit and remove, a separator, then the same three for the caption. All six keys
     * have resources blocks in loadCommands.
     */
    private void buildTitleMenu(JMenu menu) {
        menu.setText("Titre");String icon = null;

        JMenuItem menuItem;

        // Add title
        menuItem = buildTitleAddItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotTitleEdit
        menuItem = buildTitleEditItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotTitleRemove
        menuItem = buildTitleRemoveItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiPlotCaptionAdd
        menuItem = buildCaptionAddItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotCaptionEdit
        menuItem = buildCaptionEditItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotCaptionRemove
        menuItem = buildCaptionRemoveItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Add title. The label and tooltip equal slots 0 and 1 of ADDTITLE.
     */
    private JMenuItem buildTitleAddItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ajouter un titre");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ajouter un titre");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit title. The label and tooltip equal slots 0 and 1 of EDITTITLE.
     */
    private JMenuItem buildTitleEditItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éditer le titre");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Éditer le titre");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove title. The label and tooltip equal slots 0 and 1 of REMOVETITLE.
     */
    private JMenuItem buildTitleRemoveItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever le titre");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enlever le titre");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add caption. The label and tooltip equal slots 0 and 1 of ADDCAPTION.
     */
    private JMenuItem buildCaptionAddItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ajouter un sous-titre");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ajouter un sous-titre");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit caption. The label and tooltip equal slots 0 and 1 of EDITCAPTION.
     */
    private JMenuItem buildCaptionEditItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Éditer le sous-titre");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Éditer le sous-titre");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove caption. The label and tooltip equal slots 0 and 1 of REMOVECAPTION.
     */
    private JMenuItem buildCaptionRemoveItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever le sous-titre");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enlever le sous-titre");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Single scaling entry placed directly in the top menu. Its label names the constrained state,
     * and its tooltip speaks of switching between with and without constraint.
     */
    private JMenuItem buildScalingItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("Échelle contrainte");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Basculer l'échelle avec/sans contrainte");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Six mode entries in a fixed order: point probe, rotate, translate, zoom in, zoom out and
     * click-and-drag, with no separators.
     */
    private void buildManipulatorMenu(JMenu menu) {
        menu.setText("Manipulateur");String icon = null;

        JMenuItem menuItem;

        // WmiSetManipulatorPProbe
        menuItem = buildManipulatorPProbeItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetManipulatorRotate
        menuItem = buildManipulatorRotateItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetManipulatorTranslate
        menuItem = buildManipulatorTranslateItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetManipulatorZoomIn
        menuItem = buildManipulatorZoomInItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetManipulatorZoomOut
        menuItem = buildManipulatorZoomOutItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetManipulatorClickAndDrag
        menuItem = buildManipulatorClickAndDragItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Point probe. The label is slot 0 "Sonde de ~point" without the marker.
     */
    private JMenuItem buildManipulatorPProbeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sonde de point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Sonde de point");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Rotate. The label is slot 0 "Pivote~r" without the marker, and the tooltip equals slot 1.
     */
    private JMenuItem buildManipulatorRotateItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pivoter");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Pivoter le graphique");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Translate. The label and tooltip are the same word.
     */
    private JMenuItem buildManipulatorTranslateItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Translation");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Translation");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Zoom in. The label and tooltip are the same word, matching slots 0 and 1.
     */
    private JMenuItem buildManipulatorZoomInItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Agrandir");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agrandir");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Zoom out. The label and tooltip are the same word, matching slots 0 and 1.
     */
    private JMenuItem buildManipulatorZoomOutItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rétrécir");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Rétrécir");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Click-and-drag. The tooltip equals slot 1 of MODE_CLICK_AND_DRAG.
     */
    private JMenuItem buildManipulatorClickAndDragItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cliquer et Glisser");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Exécuter le code Cliquer et Glisser");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four probe modes: none, cursor position, nearest point on the line and nearest datum. The
     * title has a trailing space.
     */
    private void buildProbeInfoMenu(JMenu menu) {
        menu.setText("Info de la sonde ");String icon = null;

        JMenuItem menuItem;

        // WmiSetProbeNone
        menuItem = buildProbeNoneItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetProbeCursor
        menuItem = buildProbeCursorItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetProbeNearLine
        menuItem = buildProbeNearLineItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetProbeNearDatum
        menuItem = buildProbeNearDatumItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * No probe. The tooltip equals slot 1 of PROBE_NONE.
     */
    private JMenuItem buildProbeNoneItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Aucun");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Outil sélection");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Cursor position. The tooltip equals slot 1 of PROBE_CURSOR.
     */
    private JMenuItem buildProbeCursorItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Position du curseur");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Position du curseur en coordonnées graphiques");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Nearest point on the line. The tooltip equals slot 1 of PROBE_NEARLINE.
     */
    private JMenuItem buildProbeNearLineItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point le plus près sur la ligne");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Le point le plus près sur la ligne");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Nearest datum. The tooltip equals slot 1 of PROBE_NEARDATUM.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("Donnée la plus près");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Le point le plus près définie dans la structure graphique");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Play and stop, next frame, three direction modes, two cycle modes and two speed entries, in
     * five groups split by four unconditional separators.
     */
    private void buildAnimationMenu(JMenu menu) {
        menu.setText("Animation");String icon = null;

        JMenuItem menuItem;

        // WmiSetAnimationPlay
        menuItem = buildAnimationPlayItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAnimationStop
        menuItem = buildAnimationStopItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetAnimationNextFrame
        menuItem = buildAnimationNextFrameItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetAnimationForward
        menuItem = buildAnimationForwardItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAnimationBackward
        menuItem = buildAnimationBackwardItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAnimationOscillate
        menuItem = buildAnimationOscillateItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetAnimationSingle
        menuItem = buildAnimationSingleItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAnimationContinuous
        menuItem = buildAnimationContinuousItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // WmiSetAnimationFaster
        menuItem = buildAnimationFasterItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiSetAnimationSlower
        menuItem = buildAnimationSlowerItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Play. The label has a trailing space.
     */
    private JMenuItem buildAnimationPlayItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Jouer ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Démarrer/Poursuivre l'animation");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Stop. The tooltip pairs stopping with pausing.
     */
    private JMenuItem buildAnimationStopItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Arrêter");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Arrêter/Pauser l'animation");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Next frame. The label and tooltip equal slots 0 and 1 of NEXTFRAME.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cadre suivant");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cadre suivant");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Forward. The label has a trailing space.
     */
    private JMenuItem buildAnimationForwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Vers l'avant ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Jouer l'animation vers l'avant");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Backward. The label has a trailing space.
     */
    private JMenuItem buildAnimationBackwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Vers l'arrière ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Jouer l'animation vers l'arrière");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Oscillate. The tooltip says the animation plays in both directions.
     */
    private JMenuItem buildAnimationOscillateItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Osciller");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("L'animation joue dans les deux directions");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Single cycle.
     */
    private JMenuItem buildAnimationSingleItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Simple");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cycle simple");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Continuous cycle.
     */
    private JMenuItem buildAnimationContinuousItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Continu");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cycle continu");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Faster. The label has a trailing space.
     */
    private JMenuItem buildAnimationFasterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem("Augmenter CPS ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Accélérer l'animation");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Slower, the last entry of the animation submenu.
     */
    private JMenuItem buildAnimationSlowerItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("Diminuer CPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ralentir l'animation");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Seven entries under Plot2D keys followed by five under Plot3D keys, with no separator
     * between the two groups. The labels are the bare format names.
     */
    private void buildExportMenu(JMenu menu) {
        menu.setText("Exporter");String icon = null;

        JMenuItem menuItem;

        // WmiPlotExportBMP
        menuItem = buildExport2DBmpItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportPNG
        menuItem = buildExport2DPngItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportGIF
        menuItem = buildExport2DGifItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportJPG
        menuItem = buildExport2DJpegItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportEPS
        menuItem = buildExport2DEpsItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportPDF
        menuItem = buildExport2DPdfItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportWMF
        menuItem = buildExport2DWmfItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportX3D
        menuItem = buildExport3DX3DItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportX3DG
        menuItem = buildExport3DX3DGItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportCOLLADA
        menuItem = buildExport3DColladaItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportPOV
        menuItem = buildExport3DPovItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // WmiPlotExportDXF
        menuItem = buildExport3DDxfItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * BMP export, the first of the 2D keys.
     */
    private JMenuItem buildExport2DBmpItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * PNG export.
     */
    private JMenuItem buildExport2DPngItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * GIF export.
     */
    private JMenuItem buildExport2DGifItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * JPEG export.
     */
    private JMenuItem buildExport2DJpegItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * EPS export.
     */
    private JMenuItem buildExport2DEpsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * PDF export.
     */
    private JMenuItem buildExport2DPdfItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * WMF export, the last of the 2D keys.
     */
    private JMenuItem buildExport2DWmfItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * X3D export, the first of the 3D keys.
     */
    private JMenuItem buildExport3DX3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * X3DG export.
     */
    private JMenuItem buildExport3DX3DGItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * COLLADA export.
     */
    private JMenuItem buildExport3DColladaItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * POV export.
     */
    private JMenuItem buildExport3DPovItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * DXF export, the last entry built in this file.
     */
    private JMenuItem buildExport3DDxfItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
