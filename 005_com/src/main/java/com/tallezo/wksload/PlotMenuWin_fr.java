/*
 * Configures French texts for the plot commands and builds the French "Graphique" plot menu from
 * those commands. loadCommands turns WmiCommand auto-registration off and registers one
 * WmiCommandProxy for the plot command class. It then visits a long list of command keys,
 * attaching a 13-slot string array to each command it can find, and turns auto-registration back
 * on before returning true. buildMenu hands the caller's JMenu to buildPlotMenu, which creates the
 * submenus in a fixed order; each submenu builder calls one item builder per command key. Every
 * item builder looks up a command proxy by key and returns null when there is none, so a missing
 * command leaves no item and no gap in the menu.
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
 * Class containing equivalent menu item resources that are 
 * specific to the Windows platform
 */
public class PlotMenuWin_fr implements WmiMenuBuilder {

    /**
     * The whole body sits between setAutoRegister(false) and setAutoRegister(true), and any
     * registration inside it is done by explicit registerCommand calls. The blocks run strictly in
     * source order, and each block finishes with its key before the next lookup starts, so the
     * order of the blocks is the order in which commands receive their arrays.
     */
    @Override
    public boolean loadCommands() {
        // Sends a marker naming this method to WmiWorksheet.progress before any command is created
        // or changed, so that message comes before every registry call made below.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_fr.java");
        
        // command, resources and registerMenu are reused by every block below. Each block assigns
        // command and registerMenu before reading them, and assigns resources just before
        // setResources, so no value carries over from the previous key.
        WmiCommand command;
        String[] resources;
        boolean registerMenu;

        HashMap commands = new HashMap();
        // Auto-registration stays off for the entire loading pass and is switched back on just
        // before the return. In between, the only registrations are the explicit registerCommand
        // calls on the first proxy and inside the blocks.
        WmiCommand.setAutoRegister(false);

        // The command class and the resource bundle are given as fully qualified names in strings,
        // so neither is imported here. The boolean and numeric arguments are passed as literals.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
            "",
            "default",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true
        );

        // Only slot 10 has content here, the string "default". The inline slot numbers count from
        // 1, so slot 10 is array index 9. Every array built in this method has 13 slots in the
        // same order, and each key that carries no text gets this same all-null shape with only
        // slot 10 set.
        resources = new String[] {
            // 1
            null,
            // 2
            null,
            // 3
            null,
            // 4 
            null,
            // 5 
            null,
            // 6 
            null,
            // 7 
            null,
            // 8 
            null,
            // 9 
            null,
            // 10 
            "default",
            // 11 
            null,
            // 12 
            null,
            // 13 
            null

        };

        // The array is attached before registerCommand, so the proxy already holds its resources
        // when it is registered. This registration is unconditional, unlike the registration
        // inside each per-key block below.
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // START: Objects for Plot.Axes.NORMAL
        command = (WmiCommand) commands.get("Plot.Axes.NORMAL");
        // registerMenu records where the command came from. It stays true only when the local map
        // supplied the command and becomes false when the command had to be fetched with
        // getCommandProxy. The registerCommand call at the end of the block reads this flag.
        registerMenu = true;
        if(command == null) {
            // This lookup passes only the key, while the menu builders further down pass a second
            // argument of true to the same method.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            registerMenu = false;
        }
        // When neither lookup yields a command, the key is skipped entirely: no array is built,
        // nothing is registered, and loading moves on to the next key.
        if (command != null) {
            // Slot 1 holds the label "~Normal", and slots 2 and 6 repeat the same description.
            // Slot 3 holds a short lowercase key, slot 8 holds "WRITE" and slot 10 holds
            // "default"; the other seven slots are null.
            resources = new String[] {
                "~Normal",
                "Style axe normal",
                "p2axnorm",
                null, null,
                "Style axe normal", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            // Each block builds a brand-new array, so no two commands share the same array object,
            // even where their texts are identical.
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.BOX
        command = (WmiCommand) commands.get("Plot.Axes.BOX");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            registerMenu = false;
        }
        if (command != null) {
            // Uses the same French texts as the BOX3D entry further down, and the two arrays
            // differ only in their slot 3 key. The tilde in "En ~boîte" comes before b, the same
            // letter buildAxesBox3dItem passes to setMnemonic.
            resources = new String[] {
                "En ~bo\u00eete",
                "Style axe en bo\u00eete",
                "p2axbox",
                null, null,
                "Style axe en bo\u00eete", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.FRAME
        command = (WmiCommand) commands.get("Plot.Axes.FRAME");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            registerMenu = false;
        }
        if (command != null) {
            // F does not occur in "Cadré", so the letter is added in parentheses and the tilde is
            // placed before it. buildAxesFrame3dItem uses the same letter with setMnemonic('F') on
            // an item labelled "Cadré (F)".
            resources = new String[] {
                "Cadr\u00e9 (~F)",
                "Style axe cadr\u00e9",
                "p2axfrme",
                null, null,
                "Style axe cadr\u00e9", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.NONE
        command = (WmiCommand) commands.get("Plot.Axes.NONE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            registerMenu = false;
        }
        if (command != null) {
            // The word "Aucun" has no o, so "Aucun (~O)" adds the letter in parentheses.
            // buildAxesNone3dItem passes that same letter to setMnemonic.
            resources = new String[] {
                "Aucun (~O)",
                "Style aucun axe",
                "p2axnone",
                null, null,
                "Style aucun axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.BOX3D
        command = (WmiCommand) commands.get("Plot.Axes.BOX3D");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            registerMenu = false;
        }
        if (command != null) {
            // Apart from slot 3, this array matches the one for Plot.Axes.BOX. buildAxesBox3dItem
            // uses this slot 1 text without the tilde as its label and the slot 2 text as its
            // tooltip.
            resources = new String[] {
                "En ~bo\u00eete",
                "Style axe en bo\u00eete",
                "p3axbox",
                null, null,
                "Style axe en bo\u00eete", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.FRAME3D
        command = (WmiCommand) commands.get("Plot.Axes.FRAME3D");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            registerMenu = false;
        }
        if (command != null) {
            // Pairs with Plot.Axes.FRAME the same way BOX3D pairs with BOX: identical texts and
            // flags, and a different slot 3 key.
            resources = new String[] {
                "Cadr\u00e9 (~F)",
                "Style axe cadr\u00e9",
                "p3axfrme",
                null, null,
                "Style axe cadr\u00e9", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.NONE3D
        command = (WmiCommand) commands.get("Plot.Axes.NONE3D");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            registerMenu = false;
        }
        if (command != null) {
            // The 3D form of the no-axes entry. buildAxesNone3dItem sets the tooltip "Style aucun
            // axe", the same string stored here in slots 2 and 6.
            resources = new String[] {
                "Aucun (~O)",
                "Style aucun axe",
                "p3axnone",
                null, null,
                "Style aucun axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.NORMAL3D
        command = (WmiCommand) commands.get("Plot.Axes.NORMAL3D");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            registerMenu = false;
        }
        if (command != null) {
            // buildAxesNormal3dItem is the first item added to the Axes submenu. Its label
            // "Normal" is this slot 1 text without the tilde, and its mnemonic is N.
            resources = new String[] {
                "~Normal",
                "Style axe normal",
                "p3axnorm",
                null, null,
                "Style axe normal", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Axes.MODE
        command = (WmiCommand) commands.get("Plot.Axes.MODE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            registerMenu = false;
        }
        if (command != null) {
            // Even an array that holds nothing but slot 10 is still assigned, so this key gets a
            // resource array even though it has no label or description.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Style.PATCH
        command = (WmiCommand) commands.get("Plot.Style.PATCH");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            registerMenu = false;
        }
        if (command != null) {
            // Slot 1 has no tilde here, and buildStylePatchItem sets no mnemonic either. The text
            // in slots 2 and 6 is the same one that builder uses as its tooltip.
            resources = new String[] {
                "Polygone avec contour",
                "Style graphique Polygone avec contour",
                "p2patch",
                null, null,
                            "Style graphique Polygone avec contour", null,
                            "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Style.PATCHNOGRID
        command = (WmiCommand) commands.get("Plot.Style.PATCHNOGRID");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            registerMenu = false;
        }
        if (command != null) {
            // No tilde and no mnemonic again. The label "Polygone" is the first word of the PATCH
            // label; the two keys differ in their texts and in the slot 3 key.
            resources = new String[] {
                "Polygone",
                "Style graphique Polygone",
                "p2ptchng",
                null, null,
                            "Style graphique Polygone", null,
                            "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Style.SURFACE
        command = (WmiCommand) commands.get("Plot.Style.SURFACE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            registerMenu = false;
        }
        if (command != null) {
            // This key and the two surface keys that follow have no tilde. Their menu builders set
            // only a label and a tooltip, both taken word for word from slots 1 and 2.
            resources = new String[] {
                "Surface avec ligne",
                "Style graphique Surface avec ligne",
                "p3patch",
                null, null,
                            "Style graphique Surface avec ligne", null,
                            "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Style.SURFACENOGRID
        command = (WmiCommand) commands.get("Plot.Style.SURFACENOGRID");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            registerMenu = false;
        }
        if (command != null) {
            // buildStyleSurfaceNoGridItem labels its item "Surface", exactly the slot 1 text, and
            // uses the slot 2 text as its tooltip.
            resources = new String[] {
                "Surface",
                "Style graphique Surface",
                "p3ptchng",
                null, null,
                            "Style graphique Surface", null,
                            "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Style.SURFACECONTOUR
        command = (WmiCommand) commands.get("Plot.Style.SURFACECONTOUR");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            registerMenu = false;
        }
        if (command != null) {
            // The longest style label in the file. buildStyleSurfaceContourItem repeats slots 1
            // and 2 unchanged as its label and tooltip.
            resources = new String[] {
                "Surface avec courbes de niveau",
                "Style graphique Surface avec courbes de niveau",
                "p3ptcont",
                null, null,
                            "Style graphique Surface avec courbes de niveau", null,
                            "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Style.LINE
        command = (WmiCommand) commands.get("Plot.Style.LINE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            registerMenu = false;
        }
        if (command != null) {
            // The tilde before L matches setMnemonic('L') in buildStyleLineItem. That builder's
            // item text is "Ligne", which is the slot 1 text with the tilde removed.
            resources = new String[] {
                "~Ligne",
                "Style graphique Ligne",
                "p2line",
                null, null,
                            "Style graphique Ligne", null,
                            "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Style.POINT
        command = (WmiCommand) commands.get("Plot.Style.POINT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            registerMenu = false;
        }
        if (command != null) {
            // In "P~oint" the tilde marks the second letter. buildStylePointItem passes 'o' to
            // setMnemonic, and Swing underlines the first o in "Point", at index 1.
            resources = new String[] {
                "P~oint",
                "Style graphique Point",
                "p2point",
                null, null,
                            "Style graphique Point", null,
                            "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Gridstyle.RECTANGULAR
        command = (WmiCommand) commands.get("Plot.Gridstyle.RECTANGULAR");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            registerMenu = false;
        }
        if (command != null) {
            // Grid style arrays leave slots 2 to 5 null, so they carry a label and a slot 6
            // description but no slot 2 text and no slot 3 key. Their menu builder sets no
            // tooltip.
            resources = new String[] {
                "~Rectangulaire",
                            // 2, 3, 4, 5
                            null, null, null, null,
                // 6
                "Style du quadrillage Rectangulaire", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Gridstyle.TRIANGULAR
        command = (WmiCommand) commands.get("Plot.Gridstyle.TRIANGULAR");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            registerMenu = false;
        }
        if (command != null) {
            // The tilde before T matches the 'T' that buildGridstyleTriangularItem passes to
            // setMnemonic, which Swing underlines at index 0 of "Triangulaire".
            resources = new String[] {
                "~Triangulaire",
                            // 2, 3, 4, 5
                            null, null, null, null,
                // 6
                "Style du quadrillage Triangulaire", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Linestyle.SOLID
        command = (WmiCommand) commands.get("Plot.Linestyle.SOLID");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            registerMenu = false;
        }
        if (command != null) {
            // Line style arrays use the grid style layout: a label, slots 2 to 5 null, a slot 6
            // description, "WRITE" in slot 8 and "default" in slot 10.
            resources = new String[] {
                "~Solide",
                            // 2, 3, 4, 5
                            null, null, null, null,
                // 6
                "Style de lignes Solide", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Linestyle.DASH
        command = (WmiCommand) commands.get("Plot.Linestyle.DASH");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            registerMenu = false;
        }
        if (command != null) {
            // In "Tr~ait" the tilde comes before a, the letter buildLinestyleDashItem passes to
            // setMnemonic. The first a in "Trait" is at index 2, and that is where the underline
            // appears.
            resources = new String[] {
                "Tr~ait",
                            // 2, 3, 4, 5
                            null, null, null, null,
                // 6
                "Style de lignes Trait", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Linestyle.DOT
        command = (WmiCommand) commands.get("Plot.Linestyle.DOT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            registerMenu = false;
        }
        if (command != null) {
            // The label "P~oint" is the same text as the Plot.Style.POINT label, but the slot 6
            // description is different. buildLinestyleDotItem also uses 'o' as the mnemonic.
            resources = new String[] {
                "P~oint",
                            // 2, 3, 4, 5
                            null, null, null, null,
                // 6
                "Style de lignes Point", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Linestyle.DASHDOT
        command = (WmiCommand) commands.get("Plot.Linestyle.DASHDOT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            registerMenu = false;
        }
        if (command != null) {
            // "Trait Point" contains no h, so the letter is added in parentheses and marked with
            // the tilde. buildLinestyleDashDotItem sets mnemonic 'H' on its item labelled "Trait
            // Point (H)".
            resources = new String[] {
                "Trait Point (~H)",
                            // 2, 3, 4, 5
                            null, null, null, null,
                // 6
                "Style de lignes Trait Point", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Linestyle.DEFAULT
        command = (WmiCommand) commands.get("Plot.Linestyle.DEFAULT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            registerMenu = false;
        }
        if (command != null) {
            // The tilde before D matches setMnemonic('D') in buildLinestyleDefaultItem. The symbol
            // default entry further down puts its tilde before f in the same word.
            resources = new String[] {
                "~D\u00e9faut",
                            // 2, 3, 4, 5
                            null, null, null, null,
                // 6
                "Style de lignes D\u00e9faut", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Symbol.BOX
        command = (WmiCommand) commands.get("Plot.Symbol.BOX");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            registerMenu = false;
        }
        if (command != null) {
            // Unlike the other symbol entries, slot 6 here also contains a tilde, "Symbole
            // ~Boîte". Slot 1 is the label, and buildSymbolBoxItem uses B as the mnemonic.
            resources = new String[] {
                "~Bo\u00eete",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "Symbole ~Bo\u00eete", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Symbol.CIRCLE
        command = (WmiCommand) commands.get("Plot.Symbol.CIRCLE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            registerMenu = false;
        }
        if (command != null) {
            // Symbol arrays leave slots 2 to 5 null. Their menu builders set a label and a
            // mnemonic but no tooltip.
            resources = new String[] {
                "~Cercle",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "Symbole Cercle", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Symbol.CROSS
        command = (WmiCommand) commands.get("Plot.Symbol.CROSS");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            registerMenu = false;
        }
        if (command != null) {
            // In "C~roix" the tilde marks r, the mnemonic buildSymbolCrossItem sets. Swing places
            // the underline on the first r, at index 1.
            resources = new String[] {
                "C~roix",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "Symbole Croix", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Symbol.DIAMOND
        command = (WmiCommand) commands.get("Plot.Symbol.DIAMOND");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            registerMenu = false;
        }
        if (command != null) {
            // The menu label "Losange (M)" keeps the parenthesized letter but drops the tilde.
            // "Losange" has no m, so the underline lands inside the parentheses.
            resources = new String[] {
                "Losange (~M)",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "Symbole Losange", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Symbol.POINT
        command = (WmiCommand) commands.get("Plot.Symbol.POINT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            registerMenu = false;
        }
        if (command != null) {
            // Here the tilde marks the capital P, matching setMnemonic('P'). Plot.Style.POINT and
            // Plot.Linestyle.DOT mark the o of the same word instead.
            resources = new String[] {
                "~Point",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "Symbole Point", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Symbol.DEFAULT
        command = (WmiCommand) commands.get("Plot.Symbol.DEFAULT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            registerMenu = false;
        }
        if (command != null) {
            // In "Dé~faut" the tilde marks f, matching setMnemonic('f') in buildSymbolDefaultItem.
            // Slot 6 reads "Symbole par Défaut".
            resources = new String[] {
                "D\u00e9~faut",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "Symbole par D\u00e9faut", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Scaling.CONSTRAINED
        command = (WmiCommand) commands.get("Plot.Scaling.CONSTRAINED");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            registerMenu = false;
        }
        if (command != null) {
            // Among the arrays that carry text, the two scaling arrays are the only ones that
            // leave slot 8 null, where almost every other text-bearing entry holds "WRITE". Slot 6
            // holds the scaling description, which begins with an escaped É.
            resources = new String[] {
                "~Contrainte",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "\u00c9chelle contrainte", null,
                null,
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Scaling.UNCONSTRAINED
        command = (WmiCommand) commands.get("Plot.Scaling.UNCONSTRAINED");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            registerMenu = false;
        }
        if (command != null) {
            // "Sans contrainte" contains no u, so the letter is added in parentheses and the tilde
            // is placed before it. Slot 6 begins with the escaped É, as in the entry above.
            resources = new String[] {
                "Sans contrainte (~U)",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "\u00c9chelle sans contrainte", null,
                null,
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Animation.FIRSTFRAME
        command = (WmiCommand) commands.get("Plot.Animation.FIRSTFRAME");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            registerMenu = false;
        }
        if (command != null) {
            // Animation frame arrays fill slots 1, 2 and 3 and leave slots 4 to 7 null. Slot 8
            // holds "READ"; the four frame keys are the only ones in this pass that store that
            // value.
            resources = new String[] {
                "Premier cadre",
                // 2, 3
                "Premier cadre",
                "animforw",
                null, null, null, null,
                "READ",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Animation.LASTFRAME
        command = (WmiCommand) commands.get("Plot.Animation.LASTFRAME");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            registerMenu = false;
        }
        if (command != null) {
            // Same layout as the first-frame entry, with both slot 1 and slot 2 set to "Dernier
            // cadre".
            resources = new String[] {
                "Dernier cadre",
                // 2, 3
                "Dernier cadre",
                "animback",
                null, null, null, null,
                "READ",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Animation.NEXTFRAME
        command = (WmiCommand) commands.get("Plot.Animation.NEXTFRAME");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            registerMenu = false;
        }
        if (command != null) {
            // buildAnimationNextFrameItem labels its item and sets its tooltip with "Cadre
            // suivant", matching slots 1 and 2 here.
            resources = new String[] {
                "Cadre suivant",
                // 2, 3
                "Cadre suivant",
                "animnext",
                null, null, null, null,
                "READ",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Animation.PREVFRAME
        command = (WmiCommand) commands.get("Plot.Animation.PREVFRAME");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            registerMenu = false;
        }
        if (command != null) {
            // Slots 1 and 2 hold the same text, with its accented letters written as Unicode
            // escapes.
            resources = new String[] {
                "Cadre pr\u00e9c\u00e9dent",
                // 2, 3
                "Cadre pr\u00e9c\u00e9dent",
                "animprev",
                null, null, null, null,
                "READ",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Animation.FRAMERATE
        command = (WmiCommand) commands.get("Plot.Animation.FRAMERATE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            registerMenu = false;
        }
        if (command != null) {
            // Unlike the four frame entries, this one stores "WRITE" in slot 8, and its slot 2
            // description differs from its label "Changer CPS (~F)".
            resources = new String[] {
                "Changer CPS (~F)",
                // 2, 3
                "Sp\u00e9cifier la vitesse de l'animation",
                "animrate",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Title.ADDTITLE
        command = (WmiCommand) commands.get("Plot.Title.ADDTITLE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            registerMenu = false;
        }
        if (command != null) {
            // Title and caption arrays put the same text in slots 1, 2 and 6, and the matching
            // builders use that text as both label and tooltip.
            resources = new String[] {
                "Ajouter un titre",
                // 2, 3, 4, 5
                "Ajouter un titre", null, null, null,
                // 6
                "Ajouter un titre", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Title.EDITTITLE
        command = (WmiCommand) commands.get("Plot.Title.EDITTITLE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            registerMenu = false;
        }
        if (command != null) {
            // The same three-slot repetition. The accented É is written as an escape in all three
            // slots and again in buildTitleEditItem.
            resources = new String[] {
                "\u00c9diter le titre",
                // 2, 3, 4, 5
                "\u00c9diter le titre", null, null, null,
                // 6
                "\u00c9diter le titre", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Title.REMOVETITLE
        command = (WmiCommand) commands.get("Plot.Title.REMOVETITLE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            registerMenu = false;
        }
        if (command != null) {
            // With ADDTITLE and EDITTITLE this makes up the first group of the Titre submenu,
            // which buildTitleMenu separates from the caption group.
            resources = new String[] {
                "Enlever le titre",
                // 2, 3, 4, 5
                "Enlever le titre", null, null, null,
                // 6
                "Enlever le titre", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Title.ADDCAPTION
        command = (WmiCommand) commands.get("Plot.Title.ADDCAPTION");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            registerMenu = false;
        }
        if (command != null) {
            // The caption keys also sit under the Plot.Title prefix and follow the title layout
            // slot for slot.
            resources = new String[] {
                "Ajouter un sous-titre",
                // 2, 3, 4, 5
                "Ajouter un sous-titre", null, null, null,
                // 6
                "Ajouter un sous-titre", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Title.EDITCAPTION
        command = (WmiCommand) commands.get("Plot.Title.EDITCAPTION");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            registerMenu = false;
        }
        if (command != null) {
            // None of the title or caption entries has a tilde, and their builders set no
            // mnemonic.
            resources = new String[] {
                "\u00c9diter le sous-titre",
                // 2, 3, 4, 5
                "\u00c9diter le sous-titre", null, null, null,
                // 6
                "\u00c9diter le sous-titre", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Title.REMOVECAPTION
        command = (WmiCommand) commands.get("Plot.Title.REMOVECAPTION");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            registerMenu = false;
        }
        if (command != null) {
            // The last caption entry. buildCaptionRemoveItem produces the last item of the Titre
            // submenu.
            resources = new String[] {
                "Enlever le sous-titre",
                // 2, 3, 4, 5
                "Enlever le sous-titre", null, null, null,
                // 6
                "Enlever le sous-titre", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };

            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.LegendPosition._TOP
        command = (WmiCommand) commands.get("Plot.LegendPosition._TOP");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            registerMenu = false;
        }
        if (command != null) {
            // The legend position keys get the all-null array with only slot 10 set. The legend
            // position builders set their label, tooltip and mnemonic directly in code.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.LegendPosition._BOTTOM
        command = (WmiCommand) commands.get("Plot.LegendPosition._BOTTOM");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            registerMenu = false;
        }
        if (command != null) {
            // The same all-null shape as the top position, with only slot 10 set.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.LegendPosition._LEFT
        command = (WmiCommand) commands.get("Plot.LegendPosition._LEFT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            registerMenu = false;
        }
        if (command != null) {
            // Again only slot 10 is set for this position key.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.LegendPosition._RIGHT
        command = (WmiCommand) commands.get("Plot.LegendPosition._RIGHT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            registerMenu = false;
        }
        if (command != null) {
            // The last of the four position keys, in the same all-null shape.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.View.VIEW0
        command = (WmiCommand) commands.get("Plot.View.VIEW0");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            registerMenu = false;
        }
        if (command != null) {
            // The view keys also receive an array with only the slot 10 value.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.View.VIEW1
        command = (WmiCommand) commands.get("Plot.View.VIEW1");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            registerMenu = false;
        }
        if (command != null) {
            // Same all-null shape as VIEW0.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.View.REMOVE_SECOND_AXIS
        command = (WmiCommand) commands.get("Plot.View.REMOVE_SECOND_AXIS");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            registerMenu = false;
        }
        if (command != null) {
            // Only slot 10 is set for this second-axis key.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.View.CREATE_SECOND_AXIS
        command = (WmiCommand) commands.get("Plot.View.CREATE_SECOND_AXIS");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            registerMenu = false;
        }
        if (command != null) {
            // The last view key, again with only slot 10 set.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Light.NONE
        command = (WmiCommand) commands.get("Plot.Light.NONE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            registerMenu = false;
        }
        if (command != null) {
            // The word "Aucun" is used here and for Plot.Probe.PROBE_NONE. The two arrays differ
            // in slot 6 and in slot 3, which is null here.
            resources = new String[] {
                "Aucun",
                // 2, 3, 4, 5
                null, null, null, null,
                // 6
                "Aucun \u00c9clairage", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Light.LIGHT_1
        command = (WmiCommand) commands.get("Plot.Light.LIGHT_1");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            registerMenu = false;
        }
        if (command != null) {
            // Lighting arrays put the label in slot 1 and the same text in slot 6, with "WRITE" in
            // slot 8 and nothing in slots 2 to 5.
            resources = new String[] {
                // 1
                "\u00c9clairage 1",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            "\u00c9clairage 1",
                            // 7 
                            null,
                            // 8 
                            "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Light.LIGHT_2
        command = (WmiCommand) commands.get("Plot.Light.LIGHT_2");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            registerMenu = false;
        }
        if (command != null) {
            // Follows the LIGHT_1 layout with the number changed in slots 1 and 6.
            resources = new String[] {
                // 1
                "\u00c9clairage 2",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            "\u00c9clairage 2",
                            // 7 
                            null,
                            // 8 
                            "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Light.LIGHT_3
        command = (WmiCommand) commands.get("Plot.Light.LIGHT_3");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            registerMenu = false;
        }
        if (command != null) {
            // Same layout again, numbered 3.
            resources = new String[] {
                // 1
                "\u00c9clairage 3",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            "\u00c9clairage 3",
                            // 7 
                            null,
                            // 8 
                            "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Light.LIGHT_4
        command = (WmiCommand) commands.get("Plot.Light.LIGHT_4");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            registerMenu = false;
        }
        if (command != null) {
            // Same layout again, numbered 4.
            resources = new String[] {
                // 1
                "\u00c9clairage 4",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            "\u00c9clairage 4",
                            // 7 
                            null,
                            // 8 
                            "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Light.USER
        command = (WmiCommand) commands.get("Plot.Light.USER");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            registerMenu = false;
        }
        if (command != null) {
            // The only array in this pass with "NONE" in slot 8. Its slot 6 is null, so it carries
            // a label but no description.
            resources = new String[] {
                // 1
                "Utilisateur",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                null,
                            // 7 
                null,
                            // 8 
                "NONE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }

        // START: Objects for Plot.Orient.DEFAULT_SETTINGS
        command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SETTINGS");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            registerMenu = false;
        }
        if (command != null) {
            // Orientation arrays use the lighting layout. Here slot 1 is the short "Défaut", while
            // slot 6 gives the longer "Orientation par défaut".
            resources = new String[] {
                // 1
                "D\u00e9faut",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                "Orientation par d\u00e9faut",
                            // 7 
                null,
                            // 8 
                "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Orient.DEFAULT_ROTATION
        command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_ROTATION");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            registerMenu = false;
        }
        if (command != null) {
            // Slot 1 and slot 6 carry the same text, which buildOrientDefaultRotationItem also
            // uses as its label.
            resources = new String[] {
                // 1
                "Rotation par d\u00e9faut",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            "Rotation par d\u00e9faut",
                            // 7 
                            null,
                            // 8 
                            "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Orient.DEFAULT_TRANSLATION
        command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_TRANSLATION");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            registerMenu = false;
        }
        if (command != null) {
            // Slot 1 and slot 6 hold the same text, "Déplacement par défaut", written with
            // escapes.
            resources = new String[] {
                // 1
                "D\u00e9placement par d\u00e9faut",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            "D\u00e9placement par d\u00e9faut",
                            // 7 
                            null,
                            // 8 
                            "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Orient.DEFAULT_SCALE
        command = (WmiCommand) commands.get("Plot.Orient.DEFAULT_SCALE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            registerMenu = false;
        }
        if (command != null) {
            // Slot 1 and slot 6 hold "Taille par défaut", which also labels the matching
            // orientation item.
            resources = new String[] {
                // 1
                "Taille par d\u00e9faut",
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                "Taille par d\u00e9faut",
                            // 7 
                            null,
                            // 8 
                            "WRITE",
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Orient.ZERO_ROTATION
        command = (WmiCommand) commands.get("Plot.Orient.ZERO_ROTATION");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            registerMenu = false;
        }
        if (command != null) {
            // This orientation key gets the all-null array with only slot 10 set.
            resources = new String[] {
                // 1
                null,
                // 2
                null,
                // 3
                null,
                            // 4 
                            null,
                            // 5 
                            null,
                            // 6 
                            null,
                            // 7 
                            null,
                            // 8 
                            null,
                // 9 
                null,
                // 10 
                "default",
                // 11 
                null,
                // 12 
                null,
                // 13 
                null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.ADD0X
        command = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0X");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            registerMenu = false;
        }
        if (command != null) {
            // Axis label arrays store the short menu label in slot 1, a longer text that names the
            // axis in slot 2, and a text shared by every axis in slot 6. The builders use slot 1
            // as the label and slot 2 as the tooltip.
            resources = new String[] {
                "Ajouter l'horizontal",
                // 2, 3, 4, 5
                "Ajouter une \u00e9tiquette \u00e0 l'axe horizontal", null, null, null,
                // 6
                "Ajouter l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.EDIT0X
        command = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0X");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            registerMenu = false;
        }
        if (command != null) {
            // The slot 6 text "Éditer l'étiquette de l'axe" is shared with the vertical and
            // secondary edit entries.
            resources = new String[] {
                "\u00c9diter l'horizontal",
                // 2, 3, 4, 5
                "\u00c9diter l'\u00e9tiquette de l'axe horizontal", null, null, null,
                // 6
                "\u00c9diter l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.REMOVE0X
        command = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0X");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            registerMenu = false;
        }
        if (command != null) {
            // Remove entry for the horizontal axis. Slot 2 names the axis, and slot 6 is the
            // wording shared by all remove entries.
            resources = new String[] {
                "Enlever l'horizontal",
                // 2, 3, 4, 5
                "Enlever l'\u00e9tiquette de l'axe horizontal", null, null, null,
                // 6
                "Enlever l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.ADD0Y
        command = (WmiCommand) commands.get("Plot.Axes.Labels.ADD0Y");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            registerMenu = false;
        }
        if (command != null) {
            // Add entry for the vertical axis. Slot 6 is identical to the horizontal add entry.
            resources = new String[] {
                "Ajouter le vertical",
                // 2, 3, 4, 5
                "Ajouter une \u00e9tiquette \u00e0 l'axe vertical", null, null, null,
                // 6
                "Ajouter l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.EDIT0Y
        command = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT0Y");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            registerMenu = false;
        }
        if (command != null) {
            // Edit entry for the vertical axis, in the same layout.
            resources = new String[] {
                "\u00c9diter le vertical",
                // 2, 3, 4, 5
                "\u00c9diter l'\u00e9tiquette de l'axe vertical", null, null, null,
                // 6
                "\u00c9diter l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.REMOVE0Y
        command = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE0Y");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            registerMenu = false;
        }
        if (command != null) {
            // Remove entry for the vertical axis, in the same layout.
            resources = new String[] {
                "Enlever le vertical",
                // 2, 3, 4, 5
                "Enlever l'\u00e9tiquette de l'axe vertical", null, null, null,
                // 6
                "Enlever l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.ADD1Y
        command = (WmiCommand) commands.get("Plot.Axes.Labels.ADD1Y");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            registerMenu = false;
        }
        if (command != null) {
            // Add entry for the secondary axis. Its slot 1 label says "un axe secondaire" while
            // slot 2 speaks of the label of that axis.
            resources = new String[] {
                "Ajouter un axe secondaire",
                // 2, 3, 4, 5
                "Ajouter l'\u00e9tiquette de l'axe secondaire", null, null, null,
                // 6
                "Ajouter l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.EDIT1Y
        command = (WmiCommand) commands.get("Plot.Axes.Labels.EDIT1Y");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            registerMenu = false;
        }
        if (command != null) {
            // The slot 2 text here uses "Édite une étiquette à", worded differently from the other
            // edit entries; buildLabelEdit1yItem repeats it as its tooltip.
            resources = new String[] {
                "\u00c9diter l'axe secondaire",
                // 2, 3, 4, 5
                "\u00c9dite une \u00e9tiquette \u00e0 l'axe secondaire", null, null, null,
                // 6
                "\u00c9diter l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.Labels.REMOVE1Y
        command = (WmiCommand) commands.get("Plot.Axes.Labels.REMOVE1Y");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            registerMenu = false;
        }
        if (command != null) {
            // Remove entry for the secondary axis, in the same layout.
            resources = new String[] {
                "Enlever l'axe secondaire",
                // 2, 3, 4, 5
                "Enlever l'\u00e9tiquette de l'axe secondaire", null, null, null,
                // 6
                "Enlever l'\u00e9tiquette de l'axe", null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Transform.MODE_PPROBE
        command = (WmiCommand) commands.get("Plot.Transform.MODE_PPROBE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            registerMenu = false;
        }
        if (command != null) {
            // Transform arrays fill slots 1 to 3 and leave slot 6 null. The tilde in "Sonde de
            // ~point" marks p, matching setMnemonic('p'), and Swing underlines the first p, at
            // index 9.
            resources = new String[] {
                "Sonde de ~point",
                // 2, 3
                "Sonde de point",
                "pprobe",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Transform.MODE_ROTATE
        command = (WmiCommand) commands.get("Plot.Transform.MODE_ROTATE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            registerMenu = false;
        }
        if (command != null) {
            // In "Pivote~r" the tilde marks the final r. The only r in "Pivoter" is at index 6,
            // which is where setMnemonic('r') puts the underline.
            resources = new String[] {
                "Pivote~r",
                // 2, 3
                "Pivoter le graphique",
                "rotate",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Transform.MODE_TRANSLATE
        command = (WmiCommand) commands.get("Plot.Transform.MODE_TRANSLATE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            registerMenu = false;
        }
        if (command != null) {
            // The tilde marks a. buildManipulatorTranslateItem sets 'a', which is underlined at
            // index 2 of "Translation".
            resources = new String[] {
                "Tr~anslation",
                // 2, 3
                "Translation",
                "translate",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Transform.MODE_SCALE
        command = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            registerMenu = false;
        }
        if (command != null) {
            // This entry has the same slot 3 key as the zoom-in entry below; the two differ in
            // label and description.
            resources = new String[] {
                "Per~spective",
                // 2, 3
                "Changer la perspective des axes du graphique",
                "scale_plus",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Transform.MODE_SCALE_ZOOM_IN
        command = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            registerMenu = false;
        }
        if (command != null) {
            // No tilde here, and buildManipulatorZoomInItem sets no mnemonic.
            resources = new String[] {
                "Agrandir",
                // 2, 3
                "Agrandir",
                "scale_plus",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Transform.MODE_SCALE_ZOOM_OUT
        command = (WmiCommand) commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            registerMenu = false;
        }
        if (command != null) {
            // No tilde and no mnemonic, as for zoom-in. Its slot 3 key differs from the one used
            // by zoom-in.
            resources = new String[] {
                "R\u00e9tr\u00e9cir",
                // 2, 3
                "R\u00e9tr\u00e9cir",
                "scale_minus",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Transform.MODE_CLICK_AND_DRAG
        command = (WmiCommand) commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            registerMenu = false;
        }
        if (command != null) {
            // The tilde marks the leading C, matching setMnemonic('C'), and the tooltip the
            // builder sets comes from the slot 2 text.
            resources = new String[] {
                "~Cliquer et Glisser",
                // 2, 3
                "Ex\u00e9cuter le code Cliquer et Glisser",
                "clickonplot",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Probe.PROBE_NONE
        command = (WmiCommand) commands.get("Plot.Probe.PROBE_NONE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            registerMenu = false;
        }
        if (command != null) {
            // Probe arrays use the transform layout. Slot 2 holds the same text that each probe
            // builder sets as its tooltip.
            resources = new String[] {
                "Aucun",
                // 2, 3
                "Outil s\u00e9lection",
                "FreeCursor",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Probe.PROBE_CURSOR
        command = (WmiCommand) commands.get("Plot.Probe.PROBE_CURSOR");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            registerMenu = false;
        }
        if (command != null) {
            // The slot 2 description of the cursor probe is repeated unchanged as the tooltip in
            // buildProbeCursorItem.
            resources = new String[] {
                "Position du curseur",
                // 2, 3
                "Position du curseur en coordonn\u00e9s graphiques",
                "ExtendedFreeCursor",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Probe.PROBE_NEARDATUM
        command = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARDATUM");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            registerMenu = false;
        }
        if (command != null) {
            // The slot 2 text of the nearest-datum probe is repeated as the tooltip in
            // buildProbeNearDatumItem.
            resources = new String[] {
                "Donn\u00e9e la plus pr\u00e8s",
                // 2, 3
                "Le point le plus pr\u00e8s d\u00e9finie dans la structure graphique",
                "ExtendedSnapDataCursor",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Probe.PROBE_NEARLINE
        command = (WmiCommand) commands.get("Plot.Probe.PROBE_NEARLINE");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            registerMenu = false;
        }
        if (command != null) {
            // The last probe entry. Slot 1 is the label and slot 2 the tooltip of
            // buildProbeNearLineItem.
            resources = new String[] {
                "Point le plus pr\u00e8s sur la ligne",
                // 2, 3
                "Le point le plus pr\u00e8s sur la ligne",
                "ExtendedSnapCursor",
                null, null, null, null,
                "WRITE",
                null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // START: Objects for Plot.Axes.SET_DEFAULT_VIEW
        command = (WmiCommand) commands.get("Plot.Axes.SET_DEFAULT_VIEW");
        registerMenu = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            registerMenu = false;
        }
        if (command != null) {
            // Combines both layouts: slots 1, 2 and 6 hold the same text, slot 3 holds a key, and
            // slot 8 holds "WRITE".
            resources = new String[] {
                "R\u00e9initialiser l'affichage",
                // 2, 3
                "R\u00e9initialiser l'affichage",
                "defaxes",
                null, // 4
                        null, 
                        // 6
                        "R\u00e9initialiser l'affichage",
                        // 7
                        null,
                        // 8
                        "WRITE",
                        // 9
                        null,
                "default",
                null, null, null
            };
            command.setResources(resources);
            if(registerMenu) WmiCommand.registerCommand(command);
        }
        
        // Restores auto-registration once every key has been visited. Every path that reaches the
        // return passes through this call.
        WmiCommand.setAutoRegister(true);
        
        // The result is the constant true, whatever number of keys were found or skipped above.
        return true;
    }
    
    /**
     * Entry point through the WmiMenuBuilder interface. It passes the caller's menu straight to
     * buildPlotMenu, which relabels and fills it, so any text or mnemonic the caller set on that
     * menu is overwritten.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildPlotMenu(menu);
    }
    
    
    /**
     * Builds the top-level menu in a fixed order: nine appearance submenus; a separator; Axes,
     * Légende, Titre and the optional scaling item; a separator; Manipulateur and the probe
     * submenu; a separator; then Animation and Exporter. Every submenu is added even if all of its
     * items came back null, whereas the scaling item is added only when it exists.
     */
    private void buildPlotMenu(JMenu plotMenu) {
        plotMenu.setText("Graphique");
        // setMnemonic with a lowercase char is stored by Swing as the uppercase key code, and the
        // underline goes on the first matching letter regardless of case: here the p of
        // "Graphique", at index 3.
        plotMenu.setMnemonic('p');

        // Each submenu is created empty, filled by its builder and only then added, so every item
        // builder receives the submenu itself as the parent it passes to addMenuListeners.
        JMenu styleMenu = new JMenu();
        buildStyleMenu(styleMenu);
        plotMenu.add(styleMenu);
        JMenu symbolMenu = new JMenu();
        buildSymbolMenu(symbolMenu);
        plotMenu.add(symbolMenu);
        JMenu lineMenu = new JMenu();
        buildLineMenu(lineMenu);
        plotMenu.add(lineMenu);
        JMenu gridstyleMenu = new JMenu();
        buildGridstyleMenu(gridstyleMenu);
        plotMenu.add(gridstyleMenu);

        JMenu colorMenu = new JMenu();
        buildColorMenu(colorMenu);
        plotMenu.add(colorMenu);
        JMenu transparencyMenu = new JMenu();
        buildTransparencyMenu(transparencyMenu);
        plotMenu.add(transparencyMenu);
        JMenu glossinessMenu = new JMenu();
        buildGlossinessMenu(glossinessMenu);
        plotMenu.add(glossinessMenu);

        // Across this level the mnemonics are S, y, L, g, C, r, I, O, H, A, d, T, n, M, P and E.
        // They are all distinct ignoring case, and the Animation submenu has none.
        JMenu orientationMenu = new JMenu();
        buildOrientationMenu(orientationMenu);
        plotMenu.add(orientationMenu);
        JMenu lightmenu = new JMenu();
        buildLightMenu(lightmenu);
        plotMenu.add(lightmenu);

        // Separator
        plotMenu.addSeparator();

        // Menu Axes
        JMenu axesMenu = new JMenu();
        buildAxesMenu(axesMenu);
        plotMenu.add(axesMenu);

        // Menu Legende
        JMenu legendMenu = new JMenu();
        buildLegendMenu(legendMenu);
        plotMenu.add(legendMenu);

        // Menu Titre
        JMenu titleMenu = new JMenu();
        buildTitleMenu(titleMenu);
        plotMenu.add(titleMenu);

        // buildScalingItem receives the top-level menu as its parent, so the scaling command's
        // menu listeners are attached to "Graphique" rather than to a submenu. A null result adds
        // nothing.
        JMenuItem scalingItem = buildScalingItem(plotMenu);
        if (scalingItem != null) {
            plotMenu.add(scalingItem);
        }
        
        plotMenu.addSeparator();

        // Menu Manipulateur
        JMenu manipulatorMenu = new JMenu();
        buildManipulatorMenu(manipulatorMenu);
        plotMenu.add(manipulatorMenu);

        // Menu Info de la sonde
        JMenu probeInfoMenu = new JMenu();
        buildProbeInfoMenu(probeInfoMenu);
        plotMenu.add(probeInfoMenu);
        
        plotMenu.addSeparator();
        
        // Menu Animation
        JMenu animationMenu = new JMenu();
        buildAnimationMenu(animationMenu);
        plotMenu.add(animationMenu);
        
        // Menu Export
        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        plotMenu.add(exportMenu);
    }

    
    /**
     * Adds up to ten style items in a fixed order, each only when its builder returned an item.
     * junk is overwritten by every builder call, so each result must be added before the next
     * builder runs.
     */
    private void buildStyleMenu(JMenu menu) {
        menu.setText("Style");
        menu.setMnemonic('S');
        
        JMenuItem junk;
        
        junk = buildStylePatchItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStylePatchNoGridItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStyleLineItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStylePointItem(menu);
        if (junk != null) {
            menu.add(junk);
        }

        junk = buildStylePointLineItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStyleSurfaceItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStyleSurfaceNoGridItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStyleSurfaceContourItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStyleContourItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
        junk = buildStyleHiddenItem(menu);
        if (junk != null) {
            menu.add(junk);
        }
    }
    
    /**
     * Returns null when no proxy exists for Plot.Style.PATCH and also when createMenuItem returns
     * null. Only a non-null item gets the action listener, the tooltip and the menu listeners. The
     * label and tooltip repeat slots 1 and 2 of the array loaded for this key.
     */
    private JMenuItem buildStylePatchItem(JMenu menu) {
        JMenuItem patchItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            patchItem = command.createMenuItem("Polygone avec contour");
            if (patchItem != null) {
                // The command is passed to addActionListener, so WmiCommand must be a
                // java.awt.event.ActionListener; choosing the item calls the command's
                // actionPerformed.
                patchItem.addActionListener(command);
                patchItem.setToolTipText("Style graphique Polygone avec contour");
                // addMenuListeners runs last, after the listener and tooltip are in place, and
                // receives the submenu passed in rather than the top-level menu.
                command.addMenuListeners(menu, patchItem);
            }
        }
        return patchItem;
    }
    
    /**
     * Same shape as the patch builder, keyed by Plot.Style.PATCHNOGRID. It sets a label and
     * tooltip but no mnemonic.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
        JMenuItem patchNoGridItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            patchNoGridItem = command.createMenuItem("Polygone");
            if (patchNoGridItem != null) {
                patchNoGridItem.addActionListener(command);
                patchNoGridItem.setToolTipText("Style graphique Polygone");
                command.addMenuListeners(menu, patchNoGridItem);
            }
        }
        return patchNoGridItem;
    }
    
    /**
     * Differs from the polygon builders by setting mnemonic L, which Swing underlines at index 0
     * of "Ligne".
     */
    private JMenuItem buildStyleLineItem(JMenu menu) {
        JMenuItem lineItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            lineItem = command.createMenuItem("Ligne");
            if (lineItem != null) {
                lineItem.addActionListener(command);
                lineItem.setToolTipText("Style graphique Ligne");
                lineItem.setMnemonic('L');
                command.addMenuListeners(menu, lineItem);
            }
        }
        return lineItem;
    }
    
    /**
     * Mnemonic 'o' is stored as the O key. It is distinct from the P used by the point-and-line
     * item that follows in the same submenu.
     */
    private JMenuItem buildStylePointItem(JMenu menu) {
        JMenuItem pointItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            pointItem = command.createMenuItem("Point");
            if (pointItem != null) {
                pointItem.addActionListener(command);
                pointItem.setToolTipText("Style graphique Point");
                pointItem.setMnemonic('o');
                command.addMenuListeners(menu, pointItem);
            }
        }
        return pointItem;
    }
    
    /**
     * Looks up Plot.Style._POINTLINE, a key that has no block in loadCommands, so the label and
     * tooltip set here are the only texts this file gives it. The 'P' underline lands at index 9
     * of "Ligne et Point".
     */
    private JMenuItem buildStylePointLineItem(JMenu menu) {
        JMenuItem pointLineItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            pointLineItem = command.createMenuItem("Ligne et Point");
            if (pointLineItem != null) {
                pointLineItem.addActionListener(command);
                pointLineItem.setToolTipText("Style graphique point ligne");
                pointLineItem.setMnemonic('P');
                command.addMenuListeners(menu, pointLineItem);
            }
        }
        return pointLineItem;
    }
    
    /**
     * Keyed by Plot.Style.SURFACE, whose resource array is filled in loadCommands. No mnemonic is
     * set.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu menu) {
        JMenuItem surfaceItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            surfaceItem = command.createMenuItem("Surface avec ligne");
            if (surfaceItem != null) {
                surfaceItem.addActionListener(command);
                surfaceItem.setToolTipText("Style graphique Surface avec ligne");
                command.addMenuListeners(menu, surfaceItem);
            }
        }
        return surfaceItem;
    }
    
    /**
     * Keyed by Plot.Style.SURFACENOGRID. Its label and tooltip match slots 1 and 2 of that key's
     * array.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
        JMenuItem surfaceNoGridItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            surfaceNoGridItem = command.createMenuItem("Surface");
            if (surfaceNoGridItem != null) {
                surfaceNoGridItem.addActionListener(command);
                surfaceNoGridItem.setToolTipText("Style graphique Surface");
                command.addMenuListeners(menu, surfaceNoGridItem);
            }
        }
        return surfaceNoGridItem;
    }
    
    /**
     * Keyed by Plot.Style.SURFACECONTOUR, with no mnemonic.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
        JMenuItem surfaceContourItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            surfaceContourItem = command.createMenuItem("Surface avec courbes de niveau");
            if (surfaceContourItem != null) {
                surfaceContourItem.addActionListener(command);
                surfaceContourItem.setToolTipText("Style graphique Surface avec courbes de niveau");
                command.addMenuListeners(menu, surfaceContourItem);
            }
        }
        return surfaceContourItem;
    }
    
    /**
     * Plot.Style.CONTOUR has no block in loadCommands. This builder supplies the label and tooltip
     * itself and sets no mnemonic.
     */
    private JMenuItem buildStyleContourItem(JMenu menu) {
        JMenuItem contourItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            contourItem = command.createMenuItem("Courbes de niveau");
            if (contourItem != null) {
                contourItem.addActionListener(command);
                contourItem.setToolTipText("Style graphique Courbes de niveau");
                command.addMenuListeners(menu, contourItem);
            }
        }
        return contourItem;
    }
    
    /**
     * The last Style item. The label "Masqué" uses an escaped é, and the tooltip puts "Style
     * graphique" in front of it, as the other style tooltips do.
     */
    private JMenuItem buildStyleHiddenItem(JMenu menu) {
        JMenuItem hiddenItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            hiddenItem = command.createMenuItem("Masqu\u00e9");
            if (hiddenItem != null) {
                hiddenItem.addActionListener(command);
                hiddenItem.setToolTipText("Style graphique Masqu\u00e9");
                command.addMenuListeners(menu, hiddenItem);
            }
        }
        return hiddenItem;
    }

    /**
     * Adds ten shape items, a separator, the default item, another separator and the size item;
     * the separators are added even when the items around them are null. The twelve mnemonics A,
     * d, B, o, C, i, r, M, l, P, f and s are distinct ignoring case.
     */
    private void buildSymbolMenu(JMenu menu) {
        menu.setText("Symbole");
        menu.setMnemonic('y');

        JMenuItem junk;
        
        junk = buildSymbolAsteriskItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolDiagonalCrossItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolBoxItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolSolidBoxItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolCircleItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolSolidCircleItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolCrossItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolDiamondItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolSolidDiamondItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildSymbolPointItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();
        junk = buildSymbolDefaultItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();
        junk = buildSymbolSizeItem(menu);
        if(junk != null) menu.add(junk);

    }
    
    /**
     * Plot.Symbol._ASTERISK has no block in loadCommands. The builder sets a label and mnemonic A
     * but no tooltip.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
        JMenuItem asteriskItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            asteriskItem = command.createMenuItem("Ast\u00e9risque");
            if (asteriskItem != null) {
                asteriskItem.addActionListener(command);
                asteriskItem.setMnemonic('A');
                command.addMenuListeners(menu, asteriskItem);
            }
        }
        return asteriskItem;
    }
    
    /**
     * Mnemonic 'd' is underlined at index 6 of "Croix diagonale", the first d in the label.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
        JMenuItem diagonalCrossItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            diagonalCrossItem = command.createMenuItem("Croix diagonale");
            if (diagonalCrossItem != null) {
                diagonalCrossItem.addActionListener(command);
                diagonalCrossItem.setMnemonic('d');
                command.addMenuListeners(menu, diagonalCrossItem);
            }
        }
        return diagonalCrossItem;
    }
    
    /**
     * Plot.Symbol.BOX is loaded with "~Boîte", and the 'B' set here is the letter that follows
     * that tilde.
     */
    private JMenuItem buildSymbolBoxItem(JMenu menu) {
        JMenuItem boxItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            boxItem = command.createMenuItem("Bo\u00eete");
            if (boxItem != null) {
                boxItem.addActionListener(command);
                boxItem.setMnemonic('B');
                command.addMenuListeners(menu, boxItem);
            }
        }
        return boxItem;
    }
    
    /**
     * Mnemonic 'o' is underlined at index 1 of "Boîte (pleine)", the first o; the plain box item
     * above uses B.
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
        JMenuItem solidBoxItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            solidBoxItem = command.createMenuItem("Bo\u00eete (pleine)");
            if (solidBoxItem != null) {
                solidBoxItem.addActionListener(command);
                solidBoxItem.setMnemonic('o');
                command.addMenuListeners(menu, solidBoxItem);
            }
        }
        return solidBoxItem;
    }
    
    /**
     * Mnemonic 'C' is underlined at index 0 of "Cercle".
     */
    private JMenuItem buildSymbolCircleItem(JMenu menu) {
        JMenuItem circleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            circleItem = command.createMenuItem("Cercle");
            if (circleItem != null) {
                circleItem.addActionListener(command);
                circleItem.setMnemonic('C');
                command.addMenuListeners(menu, circleItem);
            }
        }
        return circleItem;
    }
    
    /**
     * The first i in "Cercle (plein)" is the one in "plein", at index 11, so that is where the 'i'
     * mnemonic is underlined.
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
        JMenuItem solidCircleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            solidCircleItem = command.createMenuItem("Cercle (plein)");
            if (solidCircleItem != null) {
                solidCircleItem.addActionListener(command);
                solidCircleItem.setMnemonic('i');
                command.addMenuListeners(menu, solidCircleItem);
            }
        }
        return solidCircleItem;
    }
    
    /**
     * Mnemonic 'r' is underlined at index 1 of "Croix", the letter marked by the tilde in this
     * key's resources.
     */
    private JMenuItem buildSymbolCrossItem(JMenu menu) {
        JMenuItem crossItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            crossItem = command.createMenuItem("Croix");
            if (crossItem != null) {
                crossItem.addActionListener(command);
                crossItem.setMnemonic('r');
                command.addMenuListeners(menu, crossItem);
            }
        }
        return crossItem;
    }
    
    /**
     * "Losange" has no m, so the 'M' mnemonic is underlined at index 9 of "Losange (M)", inside
     * the parentheses.
     */
    private JMenuItem buildSymbolDiamondItem(JMenu menu) {
        JMenuItem diamondItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            diamondItem = command.createMenuItem("Losange (M)");
            if (diamondItem != null) {
                diamondItem.addActionListener(command);
                diamondItem.setMnemonic('M');
                command.addMenuListeners(menu, diamondItem);
            }
        }
        return diamondItem;
    }
    
    /**
     * Mnemonic 'l' matches the capital L at index 0, because Swing's search ignores case.
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
        JMenuItem solidDiamondItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            solidDiamondItem = command.createMenuItem("Losange (plein)");
            if (solidDiamondItem != null) {
                solidDiamondItem.addActionListener(command);
                solidDiamondItem.setMnemonic('l');
                command.addMenuListeners(menu, solidDiamondItem);
            }
        }
        return solidDiamondItem;
    }
    
    /**
     * Mnemonic 'P' is underlined at index 0 of "Point". The Style and Line point items use 'o' for
     * the same word.
     */
    private JMenuItem buildSymbolPointItem(JMenu menu) {
        JMenuItem pointItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            pointItem = command.createMenuItem("Point");
            if (pointItem != null) {
                pointItem.addActionListener(command);
                pointItem.setMnemonic('P');
                command.addMenuListeners(menu, pointItem);
            }
        }
        return pointItem;
    }
    
    /**
     * Mnemonic 'f' is underlined at index 2 of "Défaut".
     */
    private JMenuItem buildSymbolDefaultItem(JMenu menu) {
        JMenuItem defaultItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            defaultItem = command.createMenuItem("D\u00e9faut");
            if (defaultItem != null) {
                defaultItem.addActionListener(command);
                defaultItem.setMnemonic('f');
                command.addMenuListeners(menu, defaultItem);
            }
        }
        return defaultItem;
    }

    /**
     * Plot.Symbol.SYMBOLSIZE has no block in loadCommands. Mnemonic 's' lands at index 10 of
     * "Taille du symbole...", the s of "symbole".
     */
    private JMenuItem buildSymbolSizeItem(JMenu menu) {
        JMenuItem sizeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            sizeItem = command.createMenuItem("Taille du symbole...");
            if (sizeItem != null) {
                sizeItem.addActionListener(command);
                sizeItem.setMnemonic('s');
                command.addMenuListeners(menu, sizeItem);
            }
        }
        return sizeItem;
    }
    
    /**
     * Adds seven pattern items, a separator, the default item, a separator and the thickness item.
     * The mnemonics S, o, a, H, L, c, t, D and W are distinct ignoring case.
     */
    private void buildLineMenu(JMenu menu) {
        menu.setText("Ligne");
        menu.setMnemonic('L');

        JMenuItem junk;
        
        junk = buildLinestyleSolidItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLinestyleDotItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLinestyleDashItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLinestyleDashDotItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLinestyleLongDashItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLinestyleSpaceDashItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLinestyleSpaceDotItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();
        junk = buildLinestyleDefaultItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();
        junk = buildLinestyleThicknessItem(menu);
        if(junk != null) menu.add(junk);

    }

    /**
     * Mnemonic 'S' is underlined at index 0 of "Solide", the letter marked by the tilde in this
     * key's resources.
     */
    private JMenuItem buildLinestyleSolidItem(JMenu menu) {
        JMenuItem solidItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            solidItem = command.createMenuItem("Solide");
            if (solidItem != null) {
                solidItem.addActionListener(command);
                solidItem.setMnemonic('S');
                command.addMenuListeners(menu, solidItem);
            }
        }
        return solidItem;
    }

    /**
     * The label "Point" is also used for the symbol and style point items. Here 'o' is underlined
     * at index 1.
     */
    private JMenuItem buildLinestyleDotItem(JMenu menu) {
        JMenuItem dotItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            dotItem = command.createMenuItem("Point");
            if (dotItem != null) {
                dotItem.addActionListener(command);
                dotItem.setMnemonic('o');
                command.addMenuListeners(menu, dotItem);
            }
        }
        return dotItem;
    }
    
    /**
     * Mnemonic 'a' is underlined at index 2 of "Trait".
     */
    private JMenuItem buildLinestyleDashItem(JMenu menu) {
        JMenuItem dashItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            dashItem = command.createMenuItem("Trait");
            if (dashItem != null) {
                dashItem.addActionListener(command);
                dashItem.setMnemonic('a');
                command.addMenuListeners(menu, dashItem);
            }
        }
        return dashItem;
    }
    
    /**
     * "Trait Point" has no h, so the label carries the letter in parentheses and 'H' is underlined
     * at index 13.
     */
    private JMenuItem buildLinestyleDashDotItem(JMenu menu) {
        JMenuItem dashDotItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            dashDotItem = command.createMenuItem("Trait Point (H)");
            if (dashDotItem != null) {
                dashDotItem.addActionListener(command);
                dashDotItem.setMnemonic('H');
                command.addMenuListeners(menu, dashDotItem);
            }
        }
        return dashDotItem;
    }
    
    /**
     * Plot.Linestyle._LONGDASH has no block in loadCommands. Mnemonic 'L' is underlined at index 0
     * of "Long Trait".
     */
    private JMenuItem buildLinestyleLongDashItem(JMenu menu) {
        JMenuItem longDashItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            longDashItem = command.createMenuItem("Long Trait");
            if (longDashItem != null) {
                longDashItem.addActionListener(command);
                longDashItem.setMnemonic('L');
                command.addMenuListeners(menu, longDashItem);
            }
        }
        return longDashItem;
    }

    /**
     * Plot.Linestyle._SPACEDASH has no block in loadCommands. Mnemonic 'c' is underlined at index
     * 4 of "Espace Trait".
     */
    private JMenuItem buildLinestyleSpaceDashItem(JMenu menu) {
        JMenuItem spaceDashItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            spaceDashItem = command.createMenuItem("Espace Trait");
            if (spaceDashItem != null) {
                spaceDashItem.addActionListener(command);
                spaceDashItem.setMnemonic('c');
                command.addMenuListeners(menu, spaceDashItem);
            }
        }
        return spaceDashItem;
    }

    /**
     * The first t in "Espace Point" is at index 11, where the 't' mnemonic is underlined. This key
     * has no block in loadCommands.
     */
    private JMenuItem buildLinestyleSpaceDotItem(JMenu menu) {
        JMenuItem spaceDotItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            spaceDotItem = command.createMenuItem("Espace Point");
            if (spaceDotItem != null) {
                spaceDotItem.addActionListener(command);
                spaceDotItem.setMnemonic('t');
                command.addMenuListeners(menu, spaceDotItem);
            }
        }
        return spaceDotItem;
    }

    /**
     * Mnemonic 'D' is underlined at index 0 of "Défaut". The symbol default item uses 'f' for the
     * same word.
     */
    private JMenuItem buildLinestyleDefaultItem(JMenu menu) {
        JMenuItem defaultItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            defaultItem = command.createMenuItem("D\u00e9faut");
            if (defaultItem != null) {
                defaultItem.addActionListener(command);
                defaultItem.setMnemonic('D');
                command.addMenuListeners(menu, defaultItem);
            }
        }
        return defaultItem;
    }

    /**
     * W does not appear in the French wording, so the label ends in "(W)" and the underline falls
     * there. Plot.Linestyle.THICKNESS has no block in loadCommands.
     */
    private JMenuItem buildLinestyleThicknessItem(JMenu menu) {
        JMenuItem thicknessItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            thicknessItem = command.createMenuItem("\u00c9paisseur de la ligne... (W)");
            if (thicknessItem != null) {
                thicknessItem.addActionListener(command);
                thicknessItem.setMnemonic('W');
                command.addMenuListeners(menu, thicknessItem);
            }
        }
        return thicknessItem;
    }

    /**
     * Holds two items. The menu mnemonic 'g' is underlined at index 12 of "Style de la grille".
     */
    private void buildGridstyleMenu(JMenu menu) {
        menu.setText("Style de la grille");
        menu.setMnemonic('g');
        
        JMenuItem junk;
        
        junk = buildGridstyleRectangularItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildGridstyleTriangularItem(menu);
        if(junk != null) menu.add(junk);
    }
    
    /**
     * Mnemonic 'R' is underlined at index 0 of "Rectangulaire", the letter after the tilde in this
     * key's resources.
     */
    private JMenuItem buildGridstyleRectangularItem(JMenu menu) {
        JMenuItem rectangularItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            rectangularItem = command.createMenuItem("Rectangulaire");
            if (rectangularItem != null) {
                rectangularItem.addActionListener(command);
                rectangularItem.setMnemonic('R');
                command.addMenuListeners(menu, rectangularItem);
            }
        }
        return rectangularItem;
    }
       
    /**
     * Mnemonic 'T' is underlined at index 0 of "Triangulaire".
     */
    private JMenuItem buildGridstyleTriangularItem(JMenu menu) {
        JMenuItem triangularItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            triangularItem = command.createMenuItem("Triangulaire");
            if (triangularItem != null) {
                triangularItem.addActionListener(command);
                triangularItem.setMnemonic('T');
                command.addMenuListeners(menu, triangularItem);
            }
        }
        return triangularItem;
    }
       
    /**
     * Adds seven shading, default and none items, a separator, then fifteen named colours with no
     * further separator. None of the colour keys has a block in loadCommands.
     */
    private void buildColorMenu(JMenu menu) {
        menu.setText("Couleur");
        menu.setMnemonic('C');

        JMenuItem junk;

        junk = buildColorXyShadingItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorXyzShadingItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorZShadingItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorZHueItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorZGreyscaleItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorDefaultItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorNoneItem(menu);
        if(junk != null) menu.add(junk);

        menu.addSeparator();
        
        junk = buildColorBlueItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorBlackItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorCyanItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorGoldItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorGrayItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorGreenItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorOrangeItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorRedItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorYellowItem(menu);
        if(junk != null) menu.add(junk);

        junk = buildColorNiagaraAzureItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorNiagaraBlueGreenItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorNiagaraBurgundyItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorNiagaraLeafGreenItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorNiagaraNavyItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildColorNiagaraPurpleItem(menu);
        if(junk != null) menu.add(junk);
    }
    
    /**
     * Of the five shading items, only this first one sets a mnemonic: 'X' at index 0.
     */
    private JMenuItem buildColorXyShadingItem(JMenu menu) {
        JMenuItem xyShadingItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            xyShadingItem = command.createMenuItem("XY");
            if (xyShadingItem != null) {
                xyShadingItem.addActionListener(command);
                xyShadingItem.setMnemonic('X');
                command.addMenuListeners(menu, xyShadingItem);
            }
        }
        return xyShadingItem;
    }
    
    /**
     * Sets neither a mnemonic nor a tooltip; only the label "XYZ" is given.
     */
    private JMenuItem buildColorXyzShadingItem(JMenu menu) {
        JMenuItem xyzShadingItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            xyzShadingItem = command.createMenuItem("XYZ");
            if (xyzShadingItem != null) {
                xyzShadingItem.addActionListener(command);
                command.addMenuListeners(menu, xyzShadingItem);
            }
        }
        return xyzShadingItem;
    }
    
    /**
     * Sets only the label "Z".
     */
    private JMenuItem buildColorZShadingItem(JMenu menu) {
        JMenuItem zShadingItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            zShadingItem = command.createMenuItem("Z");
            if (zShadingItem != null) {
                zShadingItem.addActionListener(command);
                command.addMenuListeners(menu, zShadingItem);
            }
        }
        return zShadingItem;
    }
    
    /**
     * Sets only the label "Z Nuance".
     */
    private JMenuItem buildColorZHueItem(JMenu menu) {
        JMenuItem zHueItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            zHueItem = command.createMenuItem("Z Nuance");
            if (zHueItem != null) {
                zHueItem.addActionListener(command);
                command.addMenuListeners(menu, zHueItem);
            }
        }
        return zHueItem;
    }
    
    /**
     * Sets only the label, with the accented É written as an escape.
     */
    private JMenuItem buildColorZGreyscaleItem(JMenu menu) {
        JMenuItem zGreyscaleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            zGreyscaleItem = command.createMenuItem("Z \u00c9chelle de gris");
            if (zGreyscaleItem != null) {
                zGreyscaleItem.addActionListener(command);
                command.addMenuListeners(menu, zGreyscaleItem);
            }
        }
        return zGreyscaleItem;
    }
    
    /**
     * Mnemonic 'd' is underlined at index 12 of "Couleur par défaut", the first d.
     */
    private JMenuItem buildColorDefaultItem(JMenu menu) {
        JMenuItem defaultItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            defaultItem = command.createMenuItem("Couleur par d\u00e9faut");
            if (defaultItem != null) {
                defaultItem.addActionListener(command);
                defaultItem.setMnemonic('d');
                command.addMenuListeners(menu, defaultItem);
            }
        }
        return defaultItem;
    }
    
    /**
     * Mnemonic 'n' is underlined at index 2 of "Sans couleur", the n of "Sans".
     */
    private JMenuItem buildColorNoneItem(JMenu menu) {
        JMenuItem noneItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            noneItem = command.createMenuItem("Sans couleur");
            if (noneItem != null) {
                noneItem.addActionListener(command);
                noneItem.setMnemonic('n');
                command.addMenuListeners(menu, noneItem);
            }
        }
        return noneItem;
    }
    
    /**
     * Mnemonic 'B' is underlined at index 0 of "Bleu".
     */
    private JMenuItem buildColorBlueItem(JMenu menu) {
        JMenuItem blueItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            blueItem = command.createMenuItem("Bleu");
            if (blueItem != null) {
                blueItem.addActionListener(command);
                blueItem.setMnemonic('B');
                command.addMenuListeners(menu, blueItem);
            }
        }
        return blueItem;
    }
    
    /**
     * "Noire" has no l, so the label adds "(L)" and the 'L' mnemonic is underlined at index 7.
     */
    private JMenuItem buildColorBlackItem(JMenu menu) {
        JMenuItem blackItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            blackItem = command.createMenuItem("Noire (L)");
            if (blackItem != null) {
                blackItem.addActionListener(command);
                blackItem.setMnemonic('L');
                command.addMenuListeners(menu, blackItem);
            }
        }
        return blackItem;
    }
    
    /**
     * Mnemonic 'C' is underlined at index 0 of "Cyan".
     */
    private JMenuItem buildColorCyanItem(JMenu menu) {
        JMenuItem cyanItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            cyanItem = command.createMenuItem("Cyan");
            if (cyanItem != null) {
                cyanItem.addActionListener(command);
                cyanItem.setMnemonic('C');
                command.addMenuListeners(menu, cyanItem);
            }
        }
        return cyanItem;
    }
    
    /**
     * "Or" has no d, so the label adds "(D)" and the underline falls at index 4.
     */
    private JMenuItem buildColorGoldItem(JMenu menu) {
        JMenuItem goldItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            goldItem = command.createMenuItem("Or (D)");
            if (goldItem != null) {
                goldItem.addActionListener(command);
                goldItem.setMnemonic('D');
                command.addMenuListeners(menu, goldItem);
            }
        }
        return goldItem;
    }
    
    /**
     * "Gris" has no a, so the label adds "(A)" and the underline falls at index 6.
     */
    private JMenuItem buildColorGrayItem(JMenu menu) {
        JMenuItem grayItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            grayItem = command.createMenuItem("Gris (A)");
            if (grayItem != null) {
                grayItem.addActionListener(command);
                grayItem.setMnemonic('A');
                command.addMenuListeners(menu, grayItem);
            }
        }
        return grayItem;
    }
    
    /**
     * "Vert" has no g, so the label adds "(G)" and the underline falls at index 6.
     */
    private JMenuItem buildColorGreenItem(JMenu menu) {
        JMenuItem greenItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            greenItem = command.createMenuItem("Vert (G)");
            if (greenItem != null) {
                greenItem.addActionListener(command);
                greenItem.setMnemonic('G');
                command.addMenuListeners(menu, greenItem);
            }
        }
        return greenItem;
    }
    
    /**
     * Mnemonic 'O' is underlined at index 0 of "Orange".
     */
    private JMenuItem buildColorOrangeItem(JMenu menu) {
        JMenuItem orangeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            orangeItem = command.createMenuItem("Orange");
            if (orangeItem != null) {
                orangeItem.addActionListener(command);
                orangeItem.setMnemonic('O');
                command.addMenuListeners(menu, orangeItem);
            }
        }
        return orangeItem;
    }
    
    /**
     * Mnemonic 'R' is underlined at index 0 of "Rouge".
     */
    private JMenuItem buildColorRedItem(JMenu menu) {
        JMenuItem redItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            redItem = command.createMenuItem("Rouge");
            if (redItem != null) {
                redItem.addActionListener(command);
                redItem.setMnemonic('R');
                command.addMenuListeners(menu, redItem);
            }
        }
        return redItem;
    }
    
    /**
     * "Jaune" has no y, so the label adds "(Y)" and the underline falls at index 7.
     */
    private JMenuItem buildColorYellowItem(JMenu menu) {
        JMenuItem yellowItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            yellowItem = command.createMenuItem("Jaune (Y)");
            if (yellowItem != null) {
                yellowItem.addActionListener(command);
                yellowItem.setMnemonic('Y');
                command.addMenuListeners(menu, yellowItem);
            }
        }
        return yellowItem;
    }
    
    /**
     * All six Niagara labels share the same first eight characters, so each mnemonic comes from
     * the second word. Here 'z' is underlined at index 9 of "Niagara Azure".
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
        JMenuItem niagaraAzureItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            niagaraAzureItem = command.createMenuItem("Niagara Azure");
            if (niagaraAzureItem != null) {
                niagaraAzureItem.addActionListener(command);
                niagaraAzureItem.setMnemonic('z');
                command.addMenuListeners(menu, niagaraAzureItem);
            }
        }
        return niagaraAzureItem;
    }
    
    /**
     * Mnemonic 'e' is underlined at index 10 of "Niagara BleuVert", the e of "Bleu".
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
        JMenuItem niagaraBlueGreenItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            niagaraBlueGreenItem = command.createMenuItem("Niagara BleuVert");
            if (niagaraBlueGreenItem != null) {
                niagaraBlueGreenItem.addActionListener(command);
                niagaraBlueGreenItem.setMnemonic('e');
                command.addMenuListeners(menu, niagaraBlueGreenItem);
            }
        }
        return niagaraBlueGreenItem;
    }
    
    /**
     * Mnemonic 'u' is underlined at index 10 of "Niagara Bourgogne".
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
        JMenuItem niagaraBurgundyItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            niagaraBurgundyItem = command.createMenuItem("Niagara Bourgogne");
            if (niagaraBurgundyItem != null) {
                niagaraBurgundyItem.addActionListener(command);
                niagaraBurgundyItem.setMnemonic('u');
                command.addMenuListeners(menu, niagaraBurgundyItem);
            }
        }
        return niagaraBurgundyItem;
    }
    
    /**
     * Mnemonic 'F' is underlined at index 8 of "Niagara FeuilleVerte".
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
        JMenuItem niagaraLeafGreenItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            niagaraLeafGreenItem = command.createMenuItem("Niagara FeuilleVerte");
            if (niagaraLeafGreenItem != null) {
                niagaraLeafGreenItem.addActionListener(command);
                niagaraLeafGreenItem.setMnemonic('F');
                command.addMenuListeners(menu, niagaraLeafGreenItem);
            }
        }
        return niagaraLeafGreenItem;
    }
    
    /**
     * "Niagara Marine" has no v, so the label adds "(V)" and the underline falls at index 16.
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
        JMenuItem niagaraNavyItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            niagaraNavyItem = command.createMenuItem("Niagara Marine (V)");
            if (niagaraNavyItem != null) {
                niagaraNavyItem.addActionListener(command);
                niagaraNavyItem.setMnemonic('V');
                command.addMenuListeners(menu, niagaraNavyItem);
            }
        }
        return niagaraNavyItem;
    }
    
    /**
     * Mnemonic 'P' is underlined at index 8 of "Niagara Pourpre".
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
        JMenuItem niagaraPurpleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            niagaraPurpleItem = command.createMenuItem("Niagara Pourpre");
            if (niagaraPurpleItem != null) {
                niagaraPurpleItem.addActionListener(command);
                niagaraPurpleItem.setMnemonic('P');
                command.addMenuListeners(menu, niagaraPurpleItem);
            }
        }
        return niagaraPurpleItem;
    }
    
    /**
     * Adds five preset items, a separator and a free-entry item. None of them sets a mnemonic, and
     * each preset's tooltip repeats its value after "Fixer la transparence=".
     */
    private void buildTransparencyMenu(JMenu menu) {
        menu.setText("Transparence");
        menu.setMnemonic('r');

        JMenuItem junk;
        
        junk = buildTransparency00Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildTransparency25Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildTransparency50Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildTransparency75Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildTransparency100Item(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();
        junk = buildTransparencyItem(menu);
        if(junk != null) menu.add(junk);

    }
    
    /**
     * junk0 holds the item while it is configured, and junk is what the method returns. junk is
     * assigned only inside the command check, so a missing proxy returns the initial null and a
     * null item from createMenuItem is returned unchanged.
     */
    private JMenuItem buildTransparency00Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.0");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer la transparence=0.0");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Preset 0.25. The label and the tooltip both carry the value as text.
     */
    private JMenuItem buildTransparency25Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.25");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer la transparence=0.25");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Preset 0.5, written with a single decimal in both the label and the tooltip.
     */
    private JMenuItem buildTransparency50Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.5");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer la transparence=0.5");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Preset 0.75.
     */
    private JMenuItem buildTransparency75Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.75");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer la transparence=0.75");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Preset 1.0, the last of the five presets.
     */
    private JMenuItem buildTransparency100Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            junk0 = command.createMenuItem("1.0");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer la transparence=1.0");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Free-entry item labelled "Fixer...". The glossiness submenu uses the same label, so the two
     * are told apart only by command key and tooltip.
     */
    private JMenuItem buildTransparencyItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            junk0 = command.createMenuItem("Fixer...");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer la transparence");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * "Lustre" has no i, so the title carries "(I)" and the 'I' mnemonic is underlined at index 8.
     */
    private void buildGlossinessMenu(JMenu menu) {
        menu.setText("Lustre (I)");
        menu.setMnemonic('I');
        
        JMenuItem junk;
        
        junk = buildGlossiness00Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildGlossiness25Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildGlossiness50Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildGlossiness75Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildGlossiness100Item(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();
        junk = buildGlossinessItem(menu);
        if(junk != null) menu.add(junk);

    }
    
    /**
     * Glossiness preset 0.0. The tooltip uses "Fixer le lustre=" in place of the transparency
     * wording.
     */
    private JMenuItem buildGlossiness00Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.0");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer le lustre=0.0");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Glossiness preset 0.25.
     */
    private JMenuItem buildGlossiness25Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.25");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer le lustre=0.25");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Glossiness preset 0.5.
     */
    private JMenuItem buildGlossiness50Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.5");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer le lustre=0.5");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Glossiness preset 0.75.
     */
    private JMenuItem buildGlossiness75Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            junk0 = command.createMenuItem("0.75");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer le lustre=0.75");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Glossiness preset 1.0.
     */
    private JMenuItem buildGlossiness100Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            junk0 = command.createMenuItem("1.0");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer le lustre=1.0");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Free-entry glossiness item, with the same label as the transparency one.
     */
    private JMenuItem buildGlossinessItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            junk0 = command.createMenuItem("Fixer...");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Fixer le lustre");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Adds four reset items and three axis items, a separator, then the projection item. None of
     * these items sets a mnemonic or a tooltip.
     */
    private void buildOrientationMenu(JMenu menu) {
        menu.setText("Orientation");
        menu.setMnemonic('O');

        JMenuItem junk;
        
        junk = buildOrientDefaultSettingsItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildOrientDefaultRotationItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildOrientDefaultTranslationItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildOrientDefaultScaleItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildOrientXAxisItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildOrientYAxisItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildOrientZAxisItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();
        junk = buildOrientProjectionItem(menu);
        if(junk != null) menu.add(junk);
    }

    /**
     * Plot.Orient.DEFAULT_SETTINGS is loaded with slot 1 "Défaut", and this builder repeats that
     * text as its label.
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            junk0 = command.createMenuItem("D\u00e9faut");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
            
    /**
     * The label repeats slot 1 of the DEFAULT_ROTATION array.
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            junk0 = command.createMenuItem("Rotation par d\u00e9faut");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * The label repeats slot 1 of the DEFAULT_TRANSLATION array.
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            junk0 = command.createMenuItem("D\u00e9placement par d\u00e9faut");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * The label repeats slot 1 of the DEFAULT_SCALE array.
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Taille par d\u00e9faut");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Plot.Orient.X_AXIS has no block in loadCommands; its label is set only here.
     */
    private JMenuItem buildOrientXAxisItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            junk0 = command.createMenuItem("Axe X");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Plot.Orient.Y_AXIS has no block in loadCommands either.
     */
    private JMenuItem buildOrientYAxisItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            junk0 = command.createMenuItem("Axe Y");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Plot.Orient.Z_AXIS has no block in loadCommands either.
     */
    private JMenuItem buildOrientZAxisItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            junk0 = command.createMenuItem("Axe Z");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The projection item is the only one after the separator in this submenu.
     */
    private JMenuItem buildOrientProjectionItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            junk0 = command.createMenuItem("Projection");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * "Éclairage" has no h, so the title adds "(H)" and the underline falls at index 11.
     */
    private void buildLightMenu(JMenu menu) {
        menu.setText("\u00c9clairage (H)");
        menu.setMnemonic('H');

        JMenuItem junk;
        
        junk = buildLightNoneItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLight1Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildLight2Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildLight3Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildLight4Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildLightUserItem(menu);
        if(junk != null) menu.add(junk);

    }

    /**
     * The label "Aucun" repeats slot 1 of Plot.Light.NONE. No mnemonic or tooltip is set.
     */
    private JMenuItem buildLightNoneItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Aucun");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The label repeats slot 1 of LIGHT_1, with the escaped É.
     */
    private JMenuItem buildLight1Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9clairage 1");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The label repeats slot 1 of LIGHT_2.
     */
    private JMenuItem buildLight2Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9clairage 2");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The label repeats slot 1 of LIGHT_3.
     */
    private JMenuItem buildLight3Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9clairage 3");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The label repeats slot 1 of LIGHT_4.
     */
    private JMenuItem buildLight4Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9clairage 4");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The last lighting item. Its label "Utilisateur" matches slot 1 of Plot.Light.USER.
     */
    private JMenuItem buildLightUserItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            junk0 = command.createMenuItem("Utilisateur");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Adds four axis-style items, reset view, properties, four second-axis items, the Étiquettes
     * submenu and two gridline items, with a separator between each group. Only the 3D axis-style
     * keys are looked up here.
     */
    private void buildAxesMenu(JMenu menu) {
        menu.setText("Axes");
        menu.setMnemonic('A');
        
        JMenuItem junk;
        
        junk = buildAxesNormal3dItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildAxesBox3dItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildAxesFrame3dItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildAxesNone3dItem(menu);
        if(junk != null) menu.add(junk);
        
        menu.addSeparator();
        
        junk = buildAxesSetDefaultViewItem(menu);
        if(junk != null) menu.add(junk);

        menu.addSeparator();
        
        junk = buildAxesPropertiesItem(menu);
        if(junk != null) menu.add(junk);
        
        menu.addSeparator();

        junk = buildAxesCreateSecondAxisItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildAxesRemoveSecondAxisItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildAxesView0Item(menu);
        if(junk != null) menu.add(junk);
        junk = buildAxesView1Item(menu);
        if(junk != null) menu.add(junk);
        
        menu.addSeparator();
        
        JMenu subMenu = new JMenu();
        buildAxisLabelsMenu(subMenu);
        menu.add(subMenu);
        
        menu.addSeparator();

        junk = buildAxesDefaultGridlinesItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildAxesGridlinePropertiesItem(menu);
        if(junk != null) menu.add(junk);
    }
    
    
        /**
         * Keyed by Plot.Axes.NORMAL3D. The label, tooltip and mnemonic 'N' repeat the texts loaded
         * for that key.
         */
        private JMenuItem buildAxesNormal3dItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            junk0 = command.createMenuItem("Normal");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Style axe normal");
                junk0.setMnemonic('N');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Mnemonic 'b' is underlined at index 3 of "En boîte", found without regard to case.
     */
    private JMenuItem buildAxesBox3dItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            junk0 = command.createMenuItem("En bo\u00eete");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Style axe en bo\u00eete");
                junk0.setMnemonic('b');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Mnemonic 'F' is underlined at index 7 of "Cadré (F)", inside the parentheses.
     */
    private JMenuItem buildAxesFrame3dItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            junk0 = command.createMenuItem("Cadr\u00e9 (F)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Style axe cadr\u00e9");
                junk0.setMnemonic('F');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Mnemonic 'O' is underlined at index 7 of "Aucun (O)", inside the parentheses.
     */
    private JMenuItem buildAxesNone3dItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            junk0 = command.createMenuItem("Aucun (O)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Style aucun axe");
                junk0.setMnemonic('O');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    
    /**
     * Label and tooltip are the same text stored in slots 1, 2 and 6 of
     * Plot.Axes.SET_DEFAULT_VIEW. No mnemonic is set.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            junk0 = command.createMenuItem("R\u00e9initialiser l'affichage");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("R\u00e9initialiser l'affichage");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Plot.Axes.PROPERTIES has no block in loadCommands. Mnemonic 'P' is underlined at index 0.
     */
    private JMenuItem buildAxesPropertiesItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            junk0 = command.createMenuItem("Propri\u00e9t\u00e9s...");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Changer les propri\u00e9t\u00e9s de l'axe");
                junk0.setMnemonic('P');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Label and tooltip share one text, and no mnemonic is set.
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            junk0 = command.createMenuItem("Cr\u00e9er un deuxi\u00e8me axe");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Cr\u00e9er un deuxi\u00e8me axe");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Label and tooltip share one text, and no mnemonic is set.
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever le deuxi\u00e8me axe");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Enlever le deuxi\u00e8me axe");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * Looked up under the Plot.Axes prefix. Label and tooltip are the same text.
     */
    private JMenuItem buildAxesView0Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            junk0 = command.createMenuItem("D\u00e9placer au premier axe");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("D\u00e9placer au premier axe");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The companion to VIEW0 under the same prefix, again with one shared text.
     */
    private JMenuItem buildAxesView1Item(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            junk0 = command.createMenuItem("D\u00e9placer au deuxi\u00e8me axe");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("D\u00e9placer au deuxi\u00e8me axe");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * Adds four groups of add, edit and remove items for the horizontal, vertical, Z and secondary
     * axes, with separators between them. The submenu gets a title but no mnemonic.
     */
    private void buildAxisLabelsMenu(JMenu menu) {
        menu.setText("\u00c9tiquettes");

        JMenuItem junk;
        
        junk = buildLabelAdd0xItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelEdit0xItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelRemove0xItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();

        junk = buildLabelAdd0yItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelEdit0yItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelRemove0yItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();

        junk = buildLabelAdd0zItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelEdit0zItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelRemove0zItem(menu);
        if(junk != null) menu.add(junk);
        menu.addSeparator();

        junk = buildLabelAdd1yItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelEdit1yItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLabelRemove1yItem(menu);
        if(junk != null) menu.add(junk);
    }
    
    /**
     * The label and tooltip repeat slots 1 and 2 of Plot.Axes.Labels.ADD0X.
     */
    private JMenuItem buildLabelAdd0xItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            junk0 = command.createMenuItem("Ajouter l'horizontal");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ajouter une \u00e9tiquette \u00e0 l'axe horizontal");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The label and tooltip repeat slots 1 and 2 of EDIT0X.
     */
    private JMenuItem buildLabelEdit0xItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9diter l'horizontal");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("\u00c9diter l'\u00e9tiquette de l'axe horizontal");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The label and tooltip repeat slots 1 and 2 of REMOVE0X.
     */
    private JMenuItem buildLabelRemove0xItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever l'horizontal");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Enlever l'\u00e9tiquette de l'axe horizontal");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The label and tooltip repeat slots 1 and 2 of ADD0Y.
     */
    private JMenuItem buildLabelAdd0yItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            junk0 = command.createMenuItem("Ajouter le vertical");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ajouter une \u00e9tiquette \u00e0 l'axe vertical");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The label and tooltip repeat slots 1 and 2 of EDIT0Y.
     */
    private JMenuItem buildLabelEdit0yItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9diter le vertical");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("\u00c9diter l'\u00e9tiquette de l'axe vertical");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The label and tooltip repeat slots 1 and 2 of REMOVE0Y.
     */
    private JMenuItem buildLabelRemove0yItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever le vertical");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Enlever l'\u00e9tiquette de l'axe vertical");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The Z label keys have no block in loadCommands, so their texts exist only in these three
     * builders.
     */
    private JMenuItem buildLabelAdd0zItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            junk0 = command.createMenuItem("Ajouter Z");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ajouter une \u00e9tiquette \u00e0 l'axe Z");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    
    /**
     * Edit item for the Z axis label. Its texts are given only here.
     */
    private JMenuItem buildLabelEdit0zItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9diter Z");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("\u00c9diter l'\u00e9tiquette de l'axe Z");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * Remove item for the Z axis label. Its tooltip uses "Enlever une étiquette à" rather than the
     * wording of the other remove tooltips.
     */
    private JMenuItem buildLabelRemove0zItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever Z");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Enlever une \u00e9tiquette \u00e0 l'axe Z");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * The label and tooltip repeat slots 1 and 2 of ADD1Y.
     */
    private JMenuItem buildLabelAdd1yItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            junk0 = command.createMenuItem("Ajouter un axe secondaire");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ajouter l'\u00e9tiquette de l'axe secondaire");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    
    /**
     * The label and tooltip repeat slots 1 and 2 of EDIT1Y.
     */
    private JMenuItem buildLabelEdit1yItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9diter l'axe secondaire");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("\u00c9dite une \u00e9tiquette \u00e0 l'axe secondaire");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    
    /**
     * The last item of the Étiquettes submenu, repeating slots 1 and 2 of REMOVE1Y.
     */
    private JMenuItem buildLabelRemove1yItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever l'axe secondaire");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Enlever l'\u00e9tiquette de l'axe secondaire");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Mnemonic 'g' is underlined at index 21 of "Basculer le quadrillage".
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            junk0 = command.createMenuItem("Basculer le quadrillage");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Basculer le quadrillage");
                junk0.setMnemonic('g');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    
    /**
     * Mnemonic 'g' is underlined at index 23 of "Propriétés du quadrillage", the g of
     * "quadrillage".
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            junk0 = command.createMenuItem("Propri\u00e9t\u00e9s du quadrillage");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Changer les propri\u00e9t\u00e9s du quadrillage");
                junk0.setMnemonic('g');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Mnemonic 'd' is underlined at index 5 of "Légende". The submenu holds four items and then
     * the Position submenu, which is added whether or not its items exist.
     */
    private void buildLegendMenu(JMenu menu) {
        menu.setText("L\u00e9gende");
        menu.setMnemonic('d'); //legend

        JMenuItem junk;
        
        junk = buildLegendShowItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLegendEditItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLegendAddItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLegendRemoveItem(menu);
        if(junk != null) menu.add(junk);

        JMenu subMenu = new JMenu();
        buildLegendPositionMenu(subMenu);
        menu.add(subMenu);
    }

    /**
     * "Afficher la légende" has no s, so the label adds "(S)" and the underline falls at index 21.
     */
    private JMenuItem buildLegendShowItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            junk0 = command.createMenuItem("Afficher la l\u00e9gende (S)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setMnemonic('S');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The accented É is a different character from e, so the 'e' mnemonic is underlined at index 4
     * of "Éditer les légendes...".
     */
    private JMenuItem buildLegendEditItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9diter les l\u00e9gendes...");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setMnemonic('e');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Sets only the label; there is no tooltip or mnemonic.
     */
    private JMenuItem buildLegendAddItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            junk0 = command.createMenuItem("Ajouter une l\u00e9gende");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Sets only the label; there is no tooltip or mnemonic.
     */
    private JMenuItem buildLegendRemoveItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever une l\u00e9gende");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Mnemonic 'P' is underlined at index 0 of "Position". Four items follow, one per side.
     */
    private void buildLegendPositionMenu(JMenu menu) {
        menu.setText("Position");
        menu.setMnemonic('P');

        JMenuItem junk;
        
        junk = buildLegendPositionTopItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLegendPositionBottomItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLegendPositionLeftItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildLegendPositionRightItem(menu);
        if(junk != null) menu.add(junk);

    }

    /**
     * Keyed under Plot.Legend.LegendPosition. Mnemonic 't' is underlined at index 3 of "Haut".
     */
    private JMenuItem buildLegendPositionTopItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            junk0 = command.createMenuItem("Haut");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Haut");
                junk0.setMnemonic('t');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Mnemonic 'B' is underlined at index 0 of "Bas".
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            junk0 = command.createMenuItem("Bas");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Bas");
                junk0.setMnemonic('B');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * "Gauche" has no f, so the label adds "(F)" and the underline falls at index 8, while the
     * tooltip is just "Gauche".
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            junk0 = command.createMenuItem("Gauche (F)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Gauche");
                junk0.setMnemonic('F');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Mnemonic 'r' is underlined at index 1 of "Droite".
     */
    private JMenuItem buildLegendPositionRightItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            junk0 = command.createMenuItem("Droite");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Droite");
                junk0.setMnemonic('r');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Adds three title items, a separator and three caption items. Mnemonic 'T' is underlined at
     * index 0 of "Titre".
     */
    private void buildTitleMenu(JMenu menu) {
        menu.setText("Titre");
        menu.setMnemonic('T');

        JMenuItem junk;
        
        junk = buildTitleAddItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildTitleEditItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildTitleRemoveItem(menu);
        if(junk != null) menu.add(junk);

        menu.addSeparator();
        junk = buildCaptionAddItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildCaptionEditItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildCaptionRemoveItem(menu);
        if(junk != null) menu.add(junk);

    }

    /**
     * The label and tooltip are the text stored in slots 1, 2 and 6 of Plot.Title.ADDTITLE.
     */
    private JMenuItem buildTitleAddItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Ajouter un titre");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ajouter un titre");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The same single text serves as label and tooltip, as in EDITTITLE's array.
     */
    private JMenuItem buildTitleEditItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9diter le titre");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("\u00c9diter le titre");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The same single text serves as label and tooltip, as in REMOVETITLE's array.
     */
    private JMenuItem buildTitleRemoveItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever le titre");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Enlever le titre");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * The first caption item after the separator, with one text used as both label and tooltip.
     */
    private JMenuItem buildCaptionAddItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            junk0 = command.createMenuItem("Ajouter un sous-titre");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ajouter un sous-titre");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * One text is used as both label and tooltip, as in EDITCAPTION's array.
     */
    private JMenuItem buildCaptionEditItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9diter le sous-titre");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("\u00c9diter le sous-titre");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * One text is used as both label and tooltip, as in REMOVECAPTION's array.
     */
    private JMenuItem buildCaptionRemoveItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            junk0 = command.createMenuItem("Enlever le sous-titre");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Enlever le sous-titre");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Plot.SCALING has no block in loadCommands. Mnemonic 'n' is underlined at index 10 of
     * "Échelle contrainte", and the tooltip describes the item as a toggle.
     */
    private JMenuItem buildScalingItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            junk0 = command.createMenuItem("\u00c9chelle contrainte");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Basculer l'\u00e9chelle avec/sans contrainte");
                junk0.setMnemonic('n');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }

    /**
     * Adds six items in one run with no separators. Zoom in and zoom out set no mnemonic, while
     * the others use p, r, a and C.
     */
    private void buildManipulatorMenu(JMenu menu) {
        menu.setText("Manipulateur");
        menu.setMnemonic('M');
        
        JMenuItem junk;

        junk = buildManipulatorPprobeItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildManipulatorRotateItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildManipulatorTranslateItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildManipulatorZoomInItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildManipulatorZoomOutItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildManipulatorClickAndDragItem(menu);
        if(junk != null) menu.add(junk);
    }
    
    /**
     * Mnemonic 'p' is underlined at index 9 of "Sonde de point".
     */
    private JMenuItem buildManipulatorPprobeItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Sonde de point");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Sonde de point");
                junk0.setMnemonic('p');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Mnemonic 'r' is underlined at index 6 of "Pivoter".
     */
    private JMenuItem buildManipulatorRotateItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Pivoter");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Pivoter le graphique");
                junk0.setMnemonic('r');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Mnemonic 'a' is underlined at index 2 of "Translation".
     */
    private JMenuItem buildManipulatorTranslateItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Translation");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Translation");
                junk0.setMnemonic('a');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    /**
     * Label and tooltip are both "Agrandir", and no mnemonic is set.
     */
    private JMenuItem buildManipulatorZoomInItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            junk0 = command.createMenuItem("Agrandir");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Agrandir");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label and tooltip are both "Rétrécir", with escaped accents, and no mnemonic is set.
     */
    private JMenuItem buildManipulatorZoomOutItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            junk0 = command.createMenuItem("R\u00e9tr\u00e9cir");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("R\u00e9tr\u00e9cir");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    /**
     * Mnemonic 'C' is underlined at index 0. The tooltip repeats slot 2 of this key's array.
     */
    private JMenuItem buildManipulatorClickAndDragItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            junk0 = command.createMenuItem("Cliquer et Glisser");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ex\u00e9cuter le code Cliquer et Glisser");
                junk0.setMnemonic('C');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * "Info de la sonde" has no p, so the title adds "(P)" and the underline falls at index 18.
     * The four items are added in the order none, cursor, nearest line, nearest datum.
     */
    private void buildProbeInfoMenu(JMenu menu) {
        menu.setText("Info de la sonde (P)");
        menu.setMnemonic('P');
        
        JMenuItem junk;
        
        junk = buildProbeNoneItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildProbeCursorItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildProbeNearLineItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildProbeNearDatumItem(menu);
        if(junk != null) menu.add(junk);
    }
        
    /**
     * The label "Aucun" is paired with the tooltip "Outil sélection", the slot 2 text of this key.
     */
    private JMenuItem buildProbeNoneItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Aucun");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Outil s\u00e9lection");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * The tooltip repeats slot 2 of Plot.Probe.PROBE_CURSOR.
     */
    private JMenuItem buildProbeCursorItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            junk0 = command.createMenuItem("Position du curseur");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Position du curseur en coordonn\u00e9s graphiques");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Built third, although its key was loaded last. The tooltip repeats slot 2 of that key.
     */
    private JMenuItem buildProbeNearLineItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Point le plus pr\u00e8s sur la ligne");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Le point le plus pr\u00e8s sur la ligne");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Built last. Its tooltip repeats slot 2 of Plot.Probe.PROBE_NEARDATUM.
     */
    private JMenuItem buildProbeNearDatumItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            junk0 = command.createMenuItem("Donn\u00e9e la plus pr\u00e8s");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Le point le plus pr\u00e8s d\u00e9finie dans la structure graphique");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * No mnemonic is set on this submenu. Its items form five groups, play and stop, next frame,
     * the three directions, the two cycle modes, and the two speed items, with a separator between
     * consecutive groups.
     */
    private void buildAnimationMenu(JMenu menu) {
        menu.setText("Animation");

        JMenuItem junk;
        
        junk = buildAnimationPlayItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        
        junk = buildAnimationStopItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        menu.addSeparator();
        
        junk = buildAnimationNextFrameItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        menu.addSeparator();
        
        junk = buildAnimationForwardItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        junk = buildAnimationBackwardItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        junk = buildAnimationOscillateItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        menu.addSeparator();
        
        junk = buildAnimationSingleItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        junk = buildAnimationContinuousItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        menu.addSeparator();
        
        junk = buildAnimationFasterItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
        junk = buildAnimationSlowerItem(menu);
        if(junk != null)
        {
            menu.add(junk);
        }
    }
    
    /**
     * "Jouer" has no l, so the label adds "(L)" and the underline falls at index 7.
     */
    private JMenuItem buildAnimationPlayItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            junk0 = command.createMenuItem("Jouer (L)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("D\u00e9marrer/Poursuivre l'animation");
                junk0.setMnemonic('L');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
        
    }
    
    /**
     * Mnemonic 't' is underlined at index 4 of "Arrêter", after the escaped ê.
     */
    private JMenuItem buildAnimationStopItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            junk0 = command.createMenuItem("Arr\u00eater");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Arr\u00eater/Pauser l'animation");
                junk0.setMnemonic('t');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
        
    }
    
    /**
     * Label and tooltip are both "Cadre suivant", matching slots 1 and 2 of this key. No mnemonic
     * is set.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            junk0 = command.createMenuItem("Cadre suivant");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Cadre suivant");
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
        
    }
    
    /**
     * "Vers l'avant" has no f, so the label adds "(F)" and the underline falls at index 14.
     */
    private JMenuItem buildAnimationForwardItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            junk0 = command.createMenuItem("Vers l'avant (F)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Jouer l'animation vers l'avant");
                junk0.setMnemonic('F');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
        
    }
    
    /**
     * "Vers l'arrière" has no b, so the label adds "(B)" and the underline falls at index 16.
     */
    private JMenuItem buildAnimationBackwardItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            junk0 = command.createMenuItem("Vers l'arri\u00e8re (B)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Jouer l'animation vers l'arri\u00e8re");
                junk0.setMnemonic('B');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        
        return junk;
        
    }
    
    /**
     * Mnemonic 'O' is underlined at index 0 of "Osciller".
     */
    private JMenuItem buildAnimationOscillateItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Osciller");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("L'animation joue dans les deux directions");
                junk0.setMnemonic('O');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        
        return junk;
        
    }

    /**
     * Mnemonic 'S' is underlined at index 0 of "Simple".
     */
    private JMenuItem buildAnimationSingleItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            junk0 = command.createMenuItem("Simple");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Cycle simple");
                junk0.setMnemonic('S');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        
        return junk;
        
    }

    /**
     * Mnemonic 'C' is underlined at index 0 of "Continu".
     */
    private JMenuItem buildAnimationContinuousItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            junk0 = command.createMenuItem("Continu");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Cycle continu");
                junk0.setMnemonic('C');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        
        return junk;
        
    }

    /**
     * "Augmenter CPS" has no i, so the label adds "(I)" and the underline falls at index 15.
     */
    private JMenuItem buildAnimationFasterItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            junk0 = command.createMenuItem("Augmenter CPS (I)");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Acc\u00e9l\u00e9rer l'animation");
                junk0.setMnemonic('I');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        
        return junk;
        
    }
    
    /**
     * Mnemonic 'D' is underlined at index 0 of "Diminuer CPS".
     */
    private JMenuItem buildAnimationSlowerItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            junk0 = command.createMenuItem("Diminuer CPS");
            if (junk0 != null) {
                junk0.addActionListener(command);
                junk0.setToolTipText("Ralentir l'animation");
                junk0.setMnemonic('D');
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        
        return junk;
        
    }
    
    /**
     * Adds twelve format items in one run: seven keyed under Plot2D.Export and five under
     * Plot3D.Export. Mnemonic 'E' is underlined at index 0 of "Exporter", and no export item sets
     * a tooltip or mnemonic.
     */
    private void buildExportMenu(JMenu menu) {
        menu.setText("Exporter");
        menu.setMnemonic('E');
        
        JMenuItem junk;

        junk = buildExportBmpItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportPngItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportGifItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportJpegItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportEpsItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportPdfItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportWmfItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportX3dItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportX3dgItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportColladaItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportPovItem(menu);
        if(junk != null) menu.add(junk);
        junk = buildExportDxfItem(menu);
        if(junk != null) menu.add(junk);
    }
    
    /**
     * Each export builder uses the format name in capitals as its label, so "BMP" is both the
     * label and the last segment of the key.
     */
    private JMenuItem buildExportBmpItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            junk0 = command.createMenuItem("BMP");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "PNG", matching the key's last segment.
     */
    private JMenuItem buildExportPngItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            junk0 = command.createMenuItem("PNG");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "GIF", matching the key's last segment.
     */
    private JMenuItem buildExportGifItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            junk0 = command.createMenuItem("GIF");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "JPEG", matching the key's last segment.
     */
    private JMenuItem buildExportJpegItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            junk0 = command.createMenuItem("JPEG");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "EPS", matching the key's last segment.
     */
    private JMenuItem buildExportEpsItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            junk0 = command.createMenuItem("EPS");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "PDF", matching the key's last segment.
     */
    private JMenuItem buildExportPdfItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            junk0 = command.createMenuItem("PDF");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * The last item keyed under Plot2D.Export.
     */
    private JMenuItem buildExportWmfItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            junk0 = command.createMenuItem("WMF");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * The first item keyed under Plot3D.Export.
     */
    private JMenuItem buildExportX3dItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            junk0 = command.createMenuItem("X3D");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "X3DG", matching the key's last segment.
     */
    private JMenuItem buildExportX3dgItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            junk0 = command.createMenuItem("X3DG");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "COLLADA", matching the key's last segment.
     */
    private JMenuItem buildExportColladaItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            junk0 = command.createMenuItem("COLLADA");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * Label "POV", matching the key's last segment.
     */
    private JMenuItem buildExportPovItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            junk0 = command.createMenuItem("POV");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
    
    /**
     * The last item of the Exporter submenu and of the whole menu tree.
     */
    private JMenuItem buildExportDxfItem(JMenu menu) {
        JMenuItem junk0,
            junk = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            junk0 = command.createMenuItem("DXF");
            if (junk0 != null) {
                junk0.addActionListener(command);
                command.addMenuListeners(menu, junk0);
            }
            junk = junk0;
        }
        return junk;
    }
}
