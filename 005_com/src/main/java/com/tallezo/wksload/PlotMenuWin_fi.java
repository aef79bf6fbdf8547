/*
 * Sets up the worksheet's plot commands and builds the Swing "Plot" menu that drives them.
 * loadCommands switches the WmiCommand auto-register flag off and registers a proxy for the plot
 * command class. It then walks a fixed list of command names, looking each up first in a local map
 * and then through WmiCommand.getCommandProxy, and hands each found command a 13-slot resource
 * array before switching the flag back on. buildMenu fills a caller-supplied JMenu through a tree
 * of private builders. Each leaf builder resolves one command by name, asks it for a JMenuItem,
 * wires the command as the item's listener and returns the item or null, so a missing command
 * leaves its entry out. The two halves share no fields and meet only through the static WmiCommand
 * registry, keyed by command-name strings.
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
 * Implements WmiMenuBuilder through two public entry points and declares no fields. Each call
 * therefore works only on the static WmiCommand registry and on the menu passed in. Each buildMenu
 * call builds a fresh set of submenus and items rather than reusing earlier ones.
 */
public class PlotMenuWin_fi implements WmiMenuBuilder {
    
    /**
     * Returns true on every path that reaches the end, and no path returns false. The body runs as
     * a fixed sequence: report progress, turn auto-registration off, register the Plot proxy, run
     * one identical lookup-and-configure block per command name, then turn auto-registration back
     * on. Any exception thrown in between propagates to the caller before the flag is restored.
     * For that reason, new blocks must not add an early return, or the flag is left off.
     */
    public boolean loadCommands() {

        // Passes a fixed string that names this class and method to WmiWorksheet.progress before
        // any command is touched. A progress trace therefore shows this step even if a later
        // registration call throws.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_fi.java");
        // Holds only the proxy for the plot command class, built below. The per-name blocks use
        // mapCommand instead, so this variable is not reused after registration.
        WmiCommandProxy proxy = null;
        // Raw-typed lookup table checked before the global registry in each block. Every value
        // fetched from it is cast to WmiCommand, so a value of any other type would throw
        // ClassCastException at the first get for its key.
        HashMap map = new HashMap();
        // Must stay paired with the setAutoRegister(true) call just before the return. Every
        // registration and resource update in this method happens while the flag is false, and the
        // explicit registerCommand calls are made in that state.
        WmiCommand.setAutoRegister(false);
        
        // Register the Plot command proxy
        proxy = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true );
        // The proxy names its command class and a resource bundle as fully qualified strings, so
        // renaming either class means editing these literals; nothing checks them at compile time.
        // Its resources array has 13 slots with "default" at index 9 as the only non-null entry.
        // Each array passed to setResources in this method has that same length and the same value
        // at index 9.
        proxy.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Explicit registration made while the auto-register flag is false. It runs before any
        // per-name lookup below.
        WmiCommand.registerCommand(proxy);


        // Check if there is a default implementation for this command available
        WmiCommand mapCommand = (WmiCommand)map.get("Plot.Axes.NORMAL");
        // Starts true so that a command found in the map counts as not yet registered. It is
        // flipped to false only on the fallback path, where the command came from the registry
        // already.
        boolean registerCommand = true;
        if(mapCommand == null){
            // A command obtained through getCommandProxy is treated as already known to the
            // registry, so this block only updates its resources and does not call registerCommand
            // for it.
            registerCommand = false;
            // Uses the one-argument getCommandProxy, unlike the two-argument form in the menu
            // builders. If this returns null too, the null check below skips the whole block and
            // the name simply gets no resources.
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Fills slots 0, 1, 2, 5, 7 and 9 of the 13. Slot 0 is "~Normal", slots 1 and 5 both
            // read "Axis style Normal", slot 2 is a short identifier string, slot 7 is "WRITE" and
            // slot 9 is "default". The remaining seven slots are passed as null. Slot meaning
            // comes from position alone, so moving a value by one index assigns it to a different
            // resource.
            mapCommand.setResources(new String[]{"~Normal", "Axis style Normal", "p2axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                // Reached only when the map supplied the command, since the registry path sets
                // registerCommand to false. A command from the map would otherwise be configured
                // but never known to WmiCommand.
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.BOX");
        // Reset to true before each lookup because the previous block may have left it false.
        // Without the reset, a map hit for "Plot.Axes.BOX" after a registry hit for NORMAL would
        // get its resources but never be registered.
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            // The name passed here must match the map key used just above, character for
            // character. Both literals have to change together when a command is renamed.
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Same six-slot layout as the Normal block, with "~Boxed" in slot 0, "Axis style Box"
            // in slots 1 and 5, and its own slot 2 identifier. Each block builds its array inline
            // with new String[], so no two commands receive the same array instance.
            mapCommand.setResources(new String[]{"~Boxed", "Axis style Box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.FRAME");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Framed axes follow the same layout. Slots 3, 4, 6, 8, 10, 11 and 12 are passed as
            // null here, as in each axis-style block.
            mapCommand.setResources(new String[]{"~Framed", "Axis style Framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.NONE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Unlike the three axis styles above, the tilde in slot 0 comes before the second
            // letter, giving "N~one". Slots 1 and 5 carry the matching "Axis style None" text and
            // slot 2 a separate identifier.
            mapCommand.setResources(new String[]{"N~one", "Axis style None", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.BOX3D");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // First of the four names ending in 3D, which reuse the 2D layout with their own slot
            // 2 identifiers. Here slot 1 reads "Axis style box" in lower case while slot 5 keeps
            // "Axis style Box", so the two slots hold independent strings and an edit to one does
            // not carry over to the other.
            mapCommand.setResources(new String[]{"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.FRAME3D");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 1 "Axis style framed" is the same string that buildAxesFrame3DItem sets as its
            // tooltip. A wording change in one place therefore needs the same change in the other
            // to keep them identical.
            mapCommand.setResources(new String[]{"~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.NONE3D");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // As with the 2D None entry, slot 0 reads "N~one". The Axes menu item created for this
            // name gets mnemonic 'o' separately through setMnemonic, not from this array.
            mapCommand.setResources(new String[]{"N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.NORMAL3D");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 1 "Axis style normal" matches the tooltip that buildAxesNormal3DItem sets on
            // its menu item. This block configures the same "Plot.Axes.NORMAL3D" name that the
            // Axes submenu looks up.
            mapCommand.setResources(new String[]{"~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.MODE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // The MODE command receives only slot 9, like the Plot proxy above. All text,
            // identifier and slot 7 entries are passed as null, so it gets no label or description
            // from this method.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Style.PATCH");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "Polygon with Outline" contains no tilde. The Style menu item built for
            // "Plot.Style.PATCH" likewise sets no mnemonic, and it uses slot 1's text as its
            // tooltip.
            mapCommand.setResources(new String[]{"Polygon with Outline", "Plot style Polygon with Outline", "p2patch", null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Style.PATCHNOGRID");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // The PATCHNOGRID variant differs from PATCH only in its strings: slot 0 is "Polygon",
            // slots 1 and 5 drop "with Outline", and slot 2 has its own identifier.
            mapCommand.setResources(new String[]{"Polygon", "Plot style Polygon", "p2ptchng", null, null, "Plot style Polygon", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Style.SURFACE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Surface styles follow the same six-slot layout as the polygon styles. The slot 1
            // text "Plot style Surface with Outline" is repeated as the tooltip in
            // buildStyleSurfaceItem.
            mapCommand.setResources(new String[]{"Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Style.SURFACENOGRID");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Pairs with the SURFACE block the same way PATCHNOGRID pairs with PATCH: same slots
            // filled, shorter label, separate slot 2 identifier.
            mapCommand.setResources(new String[]{"Surface", "Plot style Surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Style.SURFACECONTOUR");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Last of the surface-style entries. Its slot 0 text "Surface with Contour" is
            // identical to the label buildStyleSurfaceContourItem passes to createMenuItem.
            mapCommand.setResources(new String[]{"Surface with Contour", "Plot style Surface with Contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Style.LINE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "~Line" puts the tilde before L. Independently of this array,
            // buildStyleLineItem calls setMnemonic('L') on the item it creates for
            // "Plot.Style.LINE".
            mapCommand.setResources(new String[]{"~Line", "Plot style Line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Style.POINT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "P~oint" puts the tilde before o. buildStylePointItem separately gives its
            // item mnemonic 'o', which Swing underlines at index 1 of "Point".
            mapCommand.setResources(new String[]{"P~oint", "Plot style Point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Gridstyle.RECTANGULAR");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Grid styles fill fewer slots: 0, 5, 7 and 9 only. Slots 1 and 2 are null here,
            // whereas the style entries above fill them.
            mapCommand.setResources(new String[]{"~Rectangular", null, null, null, null, "Gridstyle Rectangular", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Gridstyle.TRIANGULAR");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Same reduced layout as RECTANGULAR. The tilde sits before T in slot 0, and slot 5
            // reads "Gridstyle Triangular".
            mapCommand.setResources(new String[]{"~Triangular", null, null, null, null, "Gridstyle Triangular", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Linestyle.SOLID");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Line styles use the grid-style layout (slots 0, 5, 7 and 9). Slot 0 "~Solid" places
            // the tilde on S, the same letter buildLineSolidItem passes to setMnemonic.
            mapCommand.setResources(new String[]{"~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Linestyle.DASH");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "D~ash" places the tilde before a. buildLineDashItem sets mnemonic 'a', which
            // Swing underlines at index 1 of "Dash".
            mapCommand.setResources(new String[]{"D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Linestyle.DOT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "D~ot" marks the o. In the Line menu, the Dot item and the Space Dot item are
            // both given mnemonic 'o', so that key matches two entries there.
            mapCommand.setResources(new String[]{"D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Linestyle.DASHDOT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "Das~h Dot" places the tilde before h. The menu item for this name uses
            // mnemonic 'h', which Swing underlines at index 3 of "Dash Dot".
            mapCommand.setResources(new String[]{"Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Linestyle.DEFAULT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // DEFAULT line style: slot 0 "~Default", slot 5 "Linestyle Default", with slot 7
            // "WRITE" like the other line styles.
            mapCommand.setResources(new String[]{"~Default", null, null, null, null, "Linestyle Default", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Symbol.BOX");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Symbol entries use the same four filled slots as the line styles. Only six symbol
            // names get resources here, while the Symbol menu also looks up names such as
            // "Plot.Symbol._ASTERISK", which this method does not touch.
            mapCommand.setResources(new String[]{"~Box", null, null, null, null, "Symbol Box", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Symbol.CIRCLE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // CIRCLE: "~Circle" in slot 0 and "Symbol Circle" in slot 5. buildSymbolCircleItem
            // sets mnemonic 'C' and no tooltip.
            mapCommand.setResources(new String[]{"~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Symbol.CROSS");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "C~ross" marks the r. buildSymbolCrossItem gives the item mnemonic 'r',
            // underlined at index 1 of "Cross".
            mapCommand.setResources(new String[]{"C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Symbol.DIAMOND");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "Dia~mond" marks the m. buildSymbolDiamondItem uses 'm', which lands at index
            // 3 of "Diamond".
            mapCommand.setResources(new String[]{"Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Symbol.POINT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Symbol POINT is a different command name from "Plot.Style.POINT" configured earlier.
            // The two share a short display word but receive separate arrays and separate slot 5
            // text.
            mapCommand.setResources(new String[]{"~Point", null, null, null, null, "Symbol Point", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Symbol.DEFAULT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // DEFAULT symbol: slot 0 "~Default". The menu places this item between two separators.
            mapCommand.setResources(new String[]{"~Default", null, null, null, null, "Symbol Default", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Scaling.CONSTRAINED");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Scaling entries leave slot 7 null, whereas the axis, style, grid, line and symbol
            // entries above set it to "WRITE".
            mapCommand.setResources(new String[]{"~Constrained", null, null, null, null, "Scaling Constrained", null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Scaling.UNCONSTRAINED");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // UNCONSTRAINED mirrors CONSTRAINED, with slot 7 likewise null. Slots 0 and 5 carry
            // "~Unconstrained" and "Scaling Unconstrained".
            mapCommand.setResources(new String[]{"~Unconstrained", null, null, null, null, "Scaling Unconstrained", null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Animation.FIRSTFRAME");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Animation frame entries fill slot 7 with "READ" instead of "WRITE" and leave slot 5
            // null. Slots 0 and 1 carry the same "First Frame" text, and slot 2 holds an
            // identifier.
            mapCommand.setResources(new String[]{"First Frame", "First Frame", "animforw", null, null, null, null, "READ", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Animation.LASTFRAME");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // LASTFRAME uses the same READ layout as FIRSTFRAME, with "Last Frame" in slots 0 and
            // 1.
            mapCommand.setResources(new String[]{"Last Frame", "Last Frame", "animback", null, null, null, null, "READ", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Animation.NEXTFRAME");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // NEXTFRAME: "Next Frame" in slots 0 and 1 and "READ" in slot 7. This is the only
            // frame-stepping name the Animation menu builds an item for, and that item sets the
            // tooltip "Next Frame".
            mapCommand.setResources(new String[]{"Next Frame", "Next Frame", "animnext", null, null, null, null, "READ", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Animation.PREVFRAME");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // PREVFRAME completes the four READ entries. Its slot 2 identifier differs from
            // NEXTFRAME's.
            mapCommand.setResources(new String[]{"Previous Frame", "Previous Frame", "animprev", null, null, null, null, "READ", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Animation.FRAMERATE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // FRAMERATE goes back to "WRITE" in slot 7 but, like the frame entries, leaves slot 5
            // null. Slot 0 "Change ~FPS" marks F, and slot 1 is a longer description.
            mapCommand.setResources(new String[]{"Change ~FPS", "Specify rate of animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Title.ADDTITLE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Title and caption entries leave slot 2 null and repeat one phrase in slots 0, 1 and
            // 5. The tooltip in buildTitleAddTitleItem is the same "Add Title" string.
            mapCommand.setResources(new String[]{"Add Title", "Add Title", null, null, null, "Add Title", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Title.EDITTITLE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // EDITTITLE follows the ADDTITLE layout, with "Edit Title" in slots 0, 1 and 5.
            mapCommand.setResources(new String[]{"Edit Title", "Edit Title", null, null, null, "Edit Title", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Title.REMOVETITLE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // REMOVETITLE: same layout, "Remove Title" in the three text slots, and "WRITE" in
            // slot 7.
            mapCommand.setResources(new String[]{"Remove Title", "Remove Title", null, null, null, "Remove Title", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Title.ADDCAPTION");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // First caption entry, laid out like the title entries. The menu places the caption
            // group after a separator.
            mapCommand.setResources(new String[]{"Add Caption", "Add Caption", null, null, null, "Add Caption", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Title.EDITCAPTION");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // EDITCAPTION: "Edit Caption" in slots 0, 1 and 5.
            mapCommand.setResources(new String[]{"Edit Caption", "Edit Caption", null, null, null, "Edit Caption", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Title.REMOVECAPTION");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // REMOVECAPTION ends the title and caption group with the same three-slot repetition.
            mapCommand.setResources(new String[]{"Remove Caption", "Remove Caption", null, null, null, "Remove Caption", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.LegendPosition._TOP");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // The four LegendPosition names receive only slot 9, the same minimal array as MODE.
            // Each is looked up under the exact "Plot.LegendPosition._TOP"-style string written
            // here.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.LegendPosition._BOTTOM");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Same minimal array as the _TOP entry.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.LegendPosition._LEFT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Same minimal array as the _TOP entry.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.LegendPosition._RIGHT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Same minimal array as the _TOP entry.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.View.VIEW0");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // View entries, like the LegendPosition ones, get no text or identifier slots, only
            // "default" at index 9.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.View.VIEW1");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Same minimal array as VIEW0.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.View.REMOVE_SECOND_AXIS");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // The second-axis entries under "Plot.View." also receive only the slot 9 value.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.View.CREATE_SECOND_AXIS");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Last of the four View names. It passes the same all-null array apart from index 9.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Light.NONE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Lighting entries fill slots 0, 5, 7 and 9. For NONE, slot 0 reads "None" while slot
            // 5 reads "Light off", so the two texts are not copies of each other.
            mapCommand.setResources(new String[]{"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Light.LIGHT_1");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // LIGHT_1: slot 0 and slot 5 both read "Light 1", without a tilde.
            mapCommand.setResources(new String[]{"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Light.LIGHT_2");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // LIGHT_2 repeats the LIGHT_1 layout.
            mapCommand.setResources(new String[]{"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Light.LIGHT_3");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // LIGHT_3 repeats the LIGHT_1 layout.
            mapCommand.setResources(new String[]{"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Light.LIGHT_4");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // LIGHT_4 repeats the LIGHT_1 layout.
            mapCommand.setResources(new String[]{"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Light.USER");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // USER differs from the other lights: slot 5 is null and slot 7 is "NONE" rather than
            // "WRITE".
            mapCommand.setResources(new String[]{"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Orient.DEFAULT_SETTINGS");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Orientation entries fill slots 0, 5, 7 and 9. DEFAULT_SETTINGS has "Default" in slot
            // 0 and "Default Orientation" in slot 5.
            mapCommand.setResources(new String[]{"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Orient.DEFAULT_ROTATION");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "Default rotation" and slot 5 "Default Rotation" differ only in the case of
            // one letter. buildOrientationDefaultRotationItem passes the slot 0 spelling to
            // createMenuItem.
            mapCommand.setResources(new String[]{"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Orient.DEFAULT_TRANSLATION");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Same case split between slot 0 and slot 5 as the rotation entry.
            mapCommand.setResources(new String[]{"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Orient.DEFAULT_SCALE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // The command name ends in SCALE but both text slots say "size", matching the "Default
            // size" label the Orientation menu uses.
            mapCommand.setResources(new String[]{"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Orient.ZERO_ROTATION");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // ZERO_ROTATION gets only slot 9. The Orientation menu builds no item for this name.
            mapCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.ADD0X");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Axis-label entries fill slots 0, 1, 5, 7 and 9. Slot 5 "Add axis label" is shared by
            // ADD0X, ADD0Y and ADD1Y, while slots 0 and 1 name the specific axis.
            mapCommand.setResources(new String[]{"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0X");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // EDIT0X: slot 1 "Edit horizontal axis label" is repeated as the tooltip in
            // buildLabelEditXItem.
            mapCommand.setResources(new String[]{"Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0X");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // REMOVE0X completes the horizontal trio. Slot 5 "Remove axis label" is shared with
            // the other two remove entries.
            mapCommand.setResources(new String[]{"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.ADD0Y");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Vertical-axis entries use the names ending in 0Y and the same slot layout as the 0X
            // entries.
            mapCommand.setResources(new String[]{"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0Y");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // EDIT0Y: slot 0 "Edit vertical" matches the label passed to createMenuItem for this
            // name.
            mapCommand.setResources(new String[]{"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0Y");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // REMOVE0Y follows the same pattern, with shared slot 5 text.
            mapCommand.setResources(new String[]{"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.ADD1Y");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Secondary-axis entries use names ending in 1Y. No block here configures the 0Z names
            // that the Labels menu also looks up.
            mapCommand.setResources(new String[]{"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.EDIT1Y");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // EDIT1Y: "Edit secondary" in slot 0, with slot 5 shared with the other edit entries.
            mapCommand.setResources(new String[]{"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE1Y");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // REMOVE1Y ends the axis-label entries.
            mapCommand.setResources(new String[]{"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Transform.MODE_PPROBE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Transform entries fill slots 0, 1, 2, 7 and 9 and leave slot 5 null. Slot 0 "~Point
            // Probe" marks P, the mnemonic buildManipulatorPointProbeItem also sets.
            mapCommand.setResources(new String[]{"~Point Probe", "Point Probe", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Transform.MODE_ROTATE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // ROTATE: slot 1 "Rotate the plot" doubles as the Manipulator item's tooltip.
            mapCommand.setResources(new String[]{"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Transform.MODE_TRANSLATE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "P~an" marks a, and the Manipulator menu's Pan item uses mnemonic 'a',
            // underlined at index 1 of "Pan".
            mapCommand.setResources(new String[]{"P~an", "Translate plot axes", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Transform.MODE_SCALE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // MODE_SCALE and MODE_SCALE_ZOOM_IN pass the same slot 2 string, so both commands
            // carry the same identifier. The Manipulator menu builds items only for the zoom
            // variants, not for MODE_SCALE.
            mapCommand.setResources(new String[]{"~Scale", "Scale plot axes", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // ZOOM_IN: "Zoom in" in slots 0 and 1, without a tilde. Its menu item sets no
            // mnemonic.
            mapCommand.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // ZOOM_OUT uses a slot 2 identifier distinct from the one shared by SCALE and ZOOM_IN.
            mapCommand.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Slot 0 "~Click and Drag" marks C, and slot 1 holds the description that
            // buildManipulatorClickAndDragItem also uses as its tooltip.
            mapCommand.setResources(new String[]{"~Click and Drag", "Execute click and drag code", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Probe.PROBE_NONE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // Probe entries share the transform layout (slot 5 null, slot 7 "WRITE"). For
            // PROBE_NONE the slot 1 description "Selection tool" differs from its "None" label.
            mapCommand.setResources(new String[]{"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Probe.PROBE_CURSOR");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // PROBE_CURSOR: slot 1 is the longer description that the Probe Info item shows as its
            // tooltip.
            mapCommand.setResources(new String[]{"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Probe.PROBE_NEARDATUM");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // NEARDATUM is configured before NEARLINE here, while the Probe Info menu lists
            // NEARLINE first. The order of these blocks has no effect on the menu.
            mapCommand.setResources(new String[]{"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Probe.PROBE_NEARLINE");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // NEARLINE is the last probe entry, with its own slot 2 identifier.
            mapCommand.setResources(new String[]{"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Check if there is a default implementation for this command available
        mapCommand = (WmiCommand)map.get("Plot.Axes.SET_DEFAULT_VIEW");
        registerCommand = true;
        if(mapCommand == null){
            registerCommand = false;
            mapCommand = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        //Set/Overwrite the resources for this command
        if(mapCommand != null){
            // SET_DEFAULT_VIEW repeats "Reset view" in slots 0, 1 and 5, which is also the label
            // and tooltip the Axes menu uses for it.
            mapCommand.setResources(new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});

            // Commands taken from the map still need registering
            if(registerCommand){
                WmiCommand.registerCommand(mapCommand);
            }
        }


        // Restores the flag cleared at the start. It runs only if every block above completed
        // without throwing.
        WmiCommand.setAutoRegister(true);
        // A constant result, so callers cannot tell from it whether any name was missing from the
        // registry.
        return true;
    }


    /**
     * WmiMenuBuilder entry point. It delegates the whole job to buildPlotMenu and adds nothing
     * itself, so the menu passed in ends up with the text, mnemonic and children set there.
     */
    public void buildMenu(JMenu menu) {
        buildPlotMenu(menu);
    }


    /**
     * Sets the top-level text and mnemonic, then attaches fifteen children in a fixed order: nine
     * style submenus, a separator, Axes, Legend, Title and the scaling toggle, a separator,
     * Manipulator and Probe Info, a separator, then Animation and Export. Each submenu is created
     * empty, filled by its own builder and only then added.
     */
    private void buildPlotMenu(JMenu plotMenu) {
        plotMenu.setText("Plot");
        // 'P' is matched case-insensitively and underlined at index 0 of "Plot".
        plotMenu.setMnemonic('P');
        // Used only for the scaling toggle. Every other child here is a JMenu added without a null
        // check.
        JMenuItem mi = null;

        //
        // Plot > Style >
        //
        JMenu style = new JMenu();
        // The submenu is filled before it is added, and it is added even if every item lookup
        // inside fails. In that case it appears as an empty "Style" entry.
        buildStyleMenu(style);
        plotMenu.add(style);

        //
        // Plot > Symbol >
        //
        JMenu symbol = new JMenu();
        // Symbol sets its own mnemonic to 'S', the same letter the Style submenu above uses, so
        // both entries in this menu answer to S.
        buildSymbolMenu(symbol);
        plotMenu.add(symbol);

        //
        // Plot > Line >
        //
        JMenu line = new JMenu();
        // The Line submenu's mnemonic 'L' is also used by the Legend submenu added further down.
        buildLineMenu(line);
        plotMenu.add(line);

        //
        // Plot > Grid Style >
        //
        JMenu gridStyle = new JMenu();
        // Grid Style has only two possible items and, like every submenu here, no fallback when
        // both are missing.
        buildGridStyleMenu(gridStyle);
        plotMenu.add(gridStyle);

        //
        // Plot > Color >
        //
        JMenu color = new JMenu();
        // Color holds the largest group: seven shading and default entries, then fifteen named
        // colors after a separator.
        buildColorMenu(color);
        plotMenu.add(color);

        //
        // Plot > Transparency >
        //
        JMenu transparency = new JMenu();
        // Transparency, Glossiness, Orientation and Lighting set no mnemonic on their submenus, so
        // they cannot be opened by letter from this menu.
        buildTransparencyMenu(transparency);
        plotMenu.add(transparency);

        //
        // Plot > Glossiness >
        //
        JMenu glossiness = new JMenu();
        // Glossiness is built the same way as Transparency: five fixed steps, a separator and a
        // "Set..." entry.
        buildGlossinessMenu(glossiness);
        plotMenu.add(glossiness);

        //
        // Plot > Orientation >
        //
        JMenu orientation = new JMenu();
        // The Orientation builder lists seven reset and axis entries, then a separator and
        // Projection.
        buildOrientationMenu(orientation);
        plotMenu.add(orientation);

        //
        // Plot > Lighting >
        //
        JMenu lighting = new JMenu();
        // The Lighting submenu is the last child before the first separator.
        buildLightingMenu(lighting);
        plotMenu.add(lighting);

        //
        // Plot > (separator)
        //
        plotMenu.addSeparator();

        //
        // Plot > Axes >
        //
        JMenu axes = new JMenu();
        // Axes is the largest nested builder. It adds its own separators and a further Labels
        // submenu.
        buildAxesMenu(axes);
        plotMenu.add(axes);

        //
        // Plot > Legend >
        //
        JMenu legend = new JMenu();
        // Legend contains a nested Position submenu built by buildLegendPositionMenu.
        buildLegendMenu(legend);
        plotMenu.add(legend);

        //
        // Plot > Title >
        //
        JMenu title = new JMenu();
        // Title splits into a title trio and a caption trio.
        buildTitleMenu(title);
        plotMenu.add(title);

        // The only direct leaf item of the Plot menu. It is appended after Title and before the
        // second separator, and skipped if buildScalingItem returns null.
        mi = buildScalingItem(plotMenu);
        if (mi != null) {
            plotMenu.add(mi);
        }

        //
        // Plot > (separator)
        //
        plotMenu.addSeparator();

        //
        // Plot > Manipulator >
        //
        JMenu manipulator = new JMenu();
        // Manipulator lists the transform modes configured by the Transform blocks in
        // loadCommands.
        buildManipulatorMenu(manipulator);
        plotMenu.add(manipulator);

        //
        // Plot > Probe Info >
        //
        JMenu probeInfo = new JMenu();
        // The Probe Info submenu has no mnemonic, like the other unlettered submenus above.
        buildProbeInfoMenu(probeInfo);
        plotMenu.add(probeInfo);

        //
        // Plot > (separator)
        //
        plotMenu.addSeparator();

        //
        // Plot > Animation >
        //
        JMenu animation = new JMenu();
        // Animation sets no mnemonic on its submenu but gives letters to most of its items.
        buildAnimationMenu(animation);
        plotMenu.add(animation);

        //
        // Plot > Export >
        //
        JMenu export = new JMenu();
        // Export is the final child and uses mnemonic 'E'.
        buildExportMenu(export);
        plotMenu.add(export);
    }


    /**
     * Adds up to ten style items in a fixed order with no separators. Each helper returns null
     * when its command cannot be resolved, and only non-null results are added, so missing styles
     * close up without gaps.
     */
    private void buildStyleMenu(JMenu styleMenu) {
        styleMenu.setText("Style");
        // Shares 'S' with the Symbol submenu in the same parent menu.
        styleMenu.setMnemonic('S');
        // Reused for each style item. It is overwritten before each null check, so a null from one
        // helper never hides the item from another.
        JMenuItem mi = null;

        //
        // Plot > Style > Polygon with Outline
        //
        mi = buildStylePatchItem(styleMenu);
        // The null check keeps JMenu.add from receiving null when the PATCH command is not
        // registered.
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Polygon
        //
        mi = buildStylePatchNoGridItem(styleMenu);
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Line
        //
        mi = buildStyleLineItem(styleMenu);
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Point
        //
        mi = buildStylePointItem(styleMenu);
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Point and Line
        //
        mi = buildStylePointlineItem(styleMenu);
        // Point and Line resolves "Plot.Style._POINTLINE", a name with a leading underscore that
        // loadCommands does not configure.
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Surface with Outline
        //
        mi = buildStyleSurfaceItem(styleMenu);
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Surface
        //
        mi = buildStyleSurfaceNoGridItem(styleMenu);
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Surface with Contour
        //
        mi = buildStyleSurfaceContourItem(styleMenu);
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Contour
        //
        mi = buildStyleContourItem(styleMenu);
        // Contour and Hidden come last and use names that loadCommands gives no resources.
        if (mi != null) {
            styleMenu.add(mi);
        }

        //
        // Plot > Style > Hidden
        //
        mi = buildStyleHiddenItem(styleMenu);
        if (mi != null) {
            styleMenu.add(mi);
        }
    }


    /**
     * Resolves "Plot.Style.PATCH" with the two-argument lookup and returns null when the command
     * or its menu item is unavailable. Otherwise it returns an item that fires the command and
     * shows "Plot style Polygon with Outline" as its tooltip. The item is not added to styleMenu
     * here; the caller adds it after the null check.
     */
    private JMenuItem buildStylePatchItem(JMenu styleMenu) {
        JMenuItem mi = null;
        // Every leaf builder uses this two-argument getCommandProxy form. A null result skips item
        // creation and leaves mi as null.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // createMenuItem receives the display text directly. It can also return null, which
            // the next check handles separately from a missing command.
            mi = command.createMenuItem("Polygon with Outline");
            if (mi != null) {
                // The command itself is the item's ActionListener, so choosing the item calls the
                // command's actionPerformed. Registering the same listener twice would make Swing
                // call it twice per selection.
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Polygon with Outline");
                // Called last, after the listener and tooltip are set, and given both the parent
                // submenu and the new item.
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Same pattern for "Plot.Style.PATCHNOGRID", labelled "Polygon" with tooltip "Plot style
     * Polygon" and no mnemonic.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            mi = command.createMenuItem("Polygon");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Polygon");
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds the "Line" style item with mnemonic 'L', which Swing underlines at index 0. The
     * tooltip "Plot style Line" matches the slot 1 text loadCommands stores for this name.
     */
    private JMenuItem buildStyleLineItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            mi = command.createMenuItem("Line");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Line");
                // setMnemonic(char) uppercases a lowercase letter, so 'L' and 'l' would both map
                // to the L key. The displayed underline falls on the first matching character of
                // the label.
                mi.setMnemonic('L');
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds the "Point" style item with mnemonic 'o'. "Point" has no leading O, so Swing
     * underlines the o at index 1.
     */
    private JMenuItem buildStylePointItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            mi = command.createMenuItem("Point");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Point");
                mi.setMnemonic('o');
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Point and Line" for "Plot.Style._POINTLINE" with mnemonic 'P' at index 0. Its
     * tooltip is the lower-case "Plot style pointline", which does not match the wording of its
     * label.
     */
    private JMenuItem buildStylePointlineItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            mi = command.createMenuItem("Point and Line");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style pointline");
                mi.setMnemonic('P');
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Surface with Outline" for "Plot.Style.SURFACE" with a tooltip and no mnemonic.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            mi = command.createMenuItem("Surface with Outline");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Surface with Outline");
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds the plain "Surface" item for "Plot.Style.SURFACENOGRID" with no mnemonic.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            mi = command.createMenuItem("Surface");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Surface");
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Surface with Contour" for "Plot.Style.SURFACECONTOUR" with a tooltip and no
     * mnemonic.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            mi = command.createMenuItem("Surface with Contour");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Surface with Contour");
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Contour" for "Plot.Style.CONTOUR". The tooltip is the only text here, since
     * loadCommands sets no resources for this name.
     */
    private JMenuItem buildStyleContourItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            mi = command.createMenuItem("Contour");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Contour");
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Hidden" for "Plot.Style.HIDDEN" with tooltip "Plot style Hidden". It follows the
     * same null-returning contract as the other style helpers.
     */
    private JMenuItem buildStyleHiddenItem(JMenu styleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            mi = command.createMenuItem("Hidden");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Plot style Hidden");
                command.addMenuListeners(styleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Lays out ten symbol shapes, a separator, Default, a second separator and "Symbol Size...".
     * Both separators are added even when the item after them is missing, so the menu can end with
     * a separator.
     */
    private void buildSymbolMenu(JMenu symbolMenu) {
        symbolMenu.setText("Symbol");
        symbolMenu.setMnemonic('S');
        JMenuItem mi = null;

        //
        // Plot > Symbol > Asterisk
        //
        mi = buildSymbolAsteriskItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Diagonal Cross
        //
        mi = buildSymbolDiagonalCrossItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Box
        //
        mi = buildSymbolBoxItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Box (Solid)
        //
        mi = buildSymbolSolidBoxItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Circle
        //
        mi = buildSymbolCircleItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Circle (Solid)
        //
        mi = buildSymbolSolidCircleItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Cross
        //
        mi = buildSymbolCrossItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Diamond
        //
        mi = buildSymbolDiamondItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Diamond (Solid)
        //
        mi = buildSymbolSolidDiamondItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > Point
        //
        mi = buildSymbolPointItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > (separator)
        //
        symbolMenu.addSeparator();

        //
        // Plot > Symbol > Default
        //
        mi = buildSymbolDefaultItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }

        //
        // Plot > Symbol > (separator)
        //
        symbolMenu.addSeparator();

        //
        // Plot > Symbol > Symbol Size...
        //
        mi = buildSymbolSymbolSizeItem(symbolMenu);
        if (mi != null) {
            symbolMenu.add(mi);
        }
    }


    /**
     * Builds "Asterisk" with mnemonic 'A' at index 0. No tooltip is set on any Symbol item.
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            mi = command.createMenuItem("Asterisk");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('A');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Diagonal Cross" with mnemonic 'D' at index 0. The Default item later in this submenu
     * also uses 'D', so that key matches two entries.
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            mi = command.createMenuItem("Diagonal Cross");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Box" with mnemonic 'B'; it resolves the same "Plot.Symbol.BOX" name that
     * loadCommands configures.
     */
    private JMenuItem buildSymbolBoxItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            mi = command.createMenuItem("Box");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('B');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Box (Solid)" with mnemonic 'o'. Swing underlines the first o, at index 1 inside
     * "Box", not a letter of "Solid".
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            mi = command.createMenuItem("Box (Solid)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('o');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Circle" with mnemonic 'C' at index 0.
     */
    private JMenuItem buildSymbolCircleItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            mi = command.createMenuItem("Circle");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Circle (Solid)" with mnemonic 'i', underlined at index 1 of "Circle".
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            mi = command.createMenuItem("Circle (Solid)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('i');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Cross" with mnemonic 'r' at index 1. C is already taken by Circle in this submenu.
     */
    private JMenuItem buildSymbolCrossItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            mi = command.createMenuItem("Cross");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('r');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Diamond" with mnemonic 'm', found at index 3 of "Diamond".
     */
    private JMenuItem buildSymbolDiamondItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            mi = command.createMenuItem("Diamond");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('m');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Diamond (Solid)" with mnemonic 'l'. The first l in "Diamond (Solid)" is at index 11,
     * inside "Solid".
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            mi = command.createMenuItem("Diamond (Solid)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('l');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds the "Point" symbol item with mnemonic 'P' at index 0. Its command name is distinct
     * from the Style menu's point item.
     */
    private JMenuItem buildSymbolPointItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            mi = command.createMenuItem("Point");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('P');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Default" for "Plot.Symbol.DEFAULT" with mnemonic 'D' at index 0.
     */
    private JMenuItem buildSymbolDefaultItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            mi = command.createMenuItem("Default");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Symbol Size..." for "Plot.Symbol.SYMBOLSIZE" with mnemonic 'S' at index 0. The
     * command name has no resource block in loadCommands.
     */
    private JMenuItem buildSymbolSymbolSizeItem(JMenu symbolMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            mi = command.createMenuItem("Symbol Size...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('S');
                command.addMenuListeners(symbolMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Lays out seven dash patterns, a separator, Default, a separator and "Line Width...". The
     * layout matches the Symbol submenu, with the same unconditional separators.
     */
    private void buildLineMenu(JMenu lineMenu) {
        lineMenu.setText("Line");
        lineMenu.setMnemonic('L');
        JMenuItem mi = null;

        //
        // Plot > Line > Solid
        //
        mi = buildLineSolidItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > Dot
        //
        mi = buildLineDotItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > Dash
        //
        mi = buildLineDashItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > Dash Dot
        //
        mi = buildLineDashDotItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > Long Dash
        //
        mi = buildLineLongDashItem(lineMenu);
        // Long Dash, Space Dash and Space Dot resolve underscore-prefixed names that loadCommands
        // does not configure.
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > Space Dash
        //
        mi = buildLineSpaceDashItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > Space Dot
        //
        mi = buildLineSpaceDotItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > (separator)
        //
        lineMenu.addSeparator();

        //
        // Plot > Line > Default
        //
        mi = buildLineDefaultItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }

        //
        // Plot > Line > (separator)
        //
        lineMenu.addSeparator();

        //
        // Plot > Line > Line Width...
        //
        mi = buildLineThicknessItem(lineMenu);
        if (mi != null) {
            lineMenu.add(mi);
        }
    }


    /**
     * Builds "Solid" with mnemonic 'S' at index 0.
     */
    private JMenuItem buildLineSolidItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            mi = command.createMenuItem("Solid");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('S');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Dot" with mnemonic 'o' at index 1; Space Dot below uses the same letter.
     */
    private JMenuItem buildLineDotItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            mi = command.createMenuItem("Dot");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('o');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Dash" with mnemonic 'a', underlined at index 1.
     */
    private JMenuItem buildLineDashItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            mi = command.createMenuItem("Dash");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('a');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Dash Dot" with mnemonic 'h', underlined at index 3 because D, a and s are already
     * used in this submenu.
     */
    private JMenuItem buildLineDashDotItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            mi = command.createMenuItem("Dash Dot");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('h');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Long Dash" for "Plot.Linestyle._LONGDASH" with mnemonic 'L' at index 0.
     */
    private JMenuItem buildLineLongDashItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            mi = command.createMenuItem("Long Dash");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('L');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Space Dash" with mnemonic 'c'. In "Space Dash", c first occurs at index 3.
     */
    private JMenuItem buildLineSpaceDashItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            mi = command.createMenuItem("Space Dash");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('c');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Space Dot" with mnemonic 'o'. The first o in "Space Dot" is at index 7, and the Dot
     * item above shares the letter.
     */
    private JMenuItem buildLineSpaceDotItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            mi = command.createMenuItem("Space Dot");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('o');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Default" for "Plot.Linestyle.DEFAULT" with mnemonic 'D' at index 0.
     */
    private JMenuItem buildLineDefaultItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            mi = command.createMenuItem("Default");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * The command name ends in THICKNESS while the label reads "Line Width...". Mnemonic 'W' is
     * underlined at index 5 of that label.
     */
    private JMenuItem buildLineThicknessItem(JMenu lineMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            mi = command.createMenuItem("Line Width...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('W');
                command.addMenuListeners(lineMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Holds only the Rectangular and Triangular items, with no separator. If both lookups fail,
     * the submenu stays empty but is still added by the caller.
     */
    private void buildGridStyleMenu(JMenu gridStyleMenu) {
        gridStyleMenu.setText("Grid Style");
        gridStyleMenu.setMnemonic('G');
        JMenuItem mi = null;

        //
        // Plot > Grid Style > Rectangular
        //
        mi = buildGridStyleRectangularItem(gridStyleMenu);
        if (mi != null) {
            gridStyleMenu.add(mi);
        }

        //
        // Plot > Grid Style > Triangular
        //
        mi = buildGridStyleTriangularItem(gridStyleMenu);
        if (mi != null) {
            gridStyleMenu.add(mi);
        }
    }


    /**
     * Builds "Rectangular" with mnemonic 'R' at index 0.
     */
    private JMenuItem buildGridStyleRectangularItem(JMenu gridStyleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            mi = command.createMenuItem("Rectangular");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');
                command.addMenuListeners(gridStyleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Triangular" with mnemonic 'T' at index 0.
     */
    private JMenuItem buildGridStyleTriangularItem(JMenu gridStyleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            mi = command.createMenuItem("Triangular");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('T');
                command.addMenuListeners(gridStyleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds seven shading and default entries, one separator, then fifteen named colors. None of
     * the color names used here has a resource block in loadCommands, so their text comes only
     * from the labels passed below.
     */
    private void buildColorMenu(JMenu colorMenu) {
        colorMenu.setText("Color");
        colorMenu.setMnemonic('C');
        JMenuItem mi = null;

        //
        // Plot > Color > XY Shading scheme
        //
        mi = buildColorXyShadingItem(colorMenu);
        // The first five entries select shading schemes rather than single colors. Only the first
        // of them gets a mnemonic.
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > XYZ
        //
        mi = buildColorXyzShadingItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Z
        //
        mi = buildColorZShadingItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Z (Hue)
        //
        mi = buildColorZHueItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Z (Grayscale)
        //
        mi = buildColorZGreyscaleItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Default Color
        //
        mi = buildColorDefaultItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > No Color
        //
        mi = buildColorNoneItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > (separator)
        //
        colorMenu.addSeparator();

        //
        // Plot > Color > Blue
        //
        mi = buildColorBlueItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Black
        //
        mi = buildColorBlackItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Cyan
        //
        mi = buildColorCyanItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Gold
        //
        mi = buildColorGoldItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Gray
        //
        mi = buildColorGrayItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Green
        //
        mi = buildColorGreenItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Orange
        //
        mi = buildColorOrangeItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Red
        //
        mi = buildColorRedItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Yellow
        //
        mi = buildColorYellowItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Niagara Azure
        //
        mi = buildColorNiagaraAzureItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Niagara BlueGreen
        //
        mi = buildColorNiagaraBlueGreenItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Niagara Burgundy
        //
        mi = buildColorNiagaraBurgundyItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Niagara LeafGreen
        //
        mi = buildColorNiagaraLeafGreenItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Niagara Navy
        //
        mi = buildColorNiagaraNavyItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }

        //
        // Plot > Color > Niagara Purple
        //
        mi = buildColorNiagaraPurpleItem(colorMenu);
        if (mi != null) {
            colorMenu.add(mi);
        }
    }


    /**
     * Builds "XY Shading scheme" with mnemonic 'X' at index 0.
     */
    private JMenuItem buildColorXyShadingItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("XY Shading scheme");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('X');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "XYZ" with no mnemonic or tooltip. Its X would collide with the item above.
     */
    private JMenuItem buildColorXyzShadingItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("XYZ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Z" for "Plot.Color.ZSHADING" with no mnemonic.
     */
    private JMenuItem buildColorZShadingItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("Z");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Z (Hue)" for "Plot.Color.ZHUE" with no mnemonic.
     */
    private JMenuItem buildColorZHueItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            mi = command.createMenuItem("Z (Hue)");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * The label reads "Z (Grayscale)" while the command name spells it ZGREYSCALE. The name string
     * is what the registry is keyed on.
     */
    private JMenuItem buildColorZGreyscaleItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            mi = command.createMenuItem("Z (Grayscale)");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Default Color" with mnemonic 'D' at index 0.
     */
    private JMenuItem buildColorDefaultItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            mi = command.createMenuItem("Default Color");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "No Color" for "Plot.Color.NONE" with mnemonic 'N' at index 0.
     */
    private JMenuItem buildColorNoneItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            mi = command.createMenuItem("No Color");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('N');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Blue" with mnemonic 'B' at index 0.
     */
    private JMenuItem buildColorBlueItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            mi = command.createMenuItem("Blue");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('B');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Black" with mnemonic 'l', underlined at index 1 since B is already used by Blue.
     */
    private JMenuItem buildColorBlackItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            mi = command.createMenuItem("Black");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('l');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Cyan" with mnemonic 'C' at index 0.
     */
    private JMenuItem buildColorCyanItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            mi = command.createMenuItem("Cyan");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Gold" with mnemonic 'o' at index 1, leaving G for Green.
     */
    private JMenuItem buildColorGoldItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            mi = command.createMenuItem("Gold");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('o');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Gray" with mnemonic 'a'. In "Gray" the a is at index 2.
     */
    private JMenuItem buildColorGrayItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            mi = command.createMenuItem("Gray");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('a');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Green" with mnemonic 'G' at index 0.
     */
    private JMenuItem buildColorGreenItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Green");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('G');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Orange" with mnemonic 'O' at index 0. Gold's 'o' maps to the same key, so both items
     * match it.
     */
    private JMenuItem buildColorOrangeItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            mi = command.createMenuItem("Orange");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('O');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Red" with mnemonic 'R' at index 0.
     */
    private JMenuItem buildColorRedItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            mi = command.createMenuItem("Red");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Yellow" with mnemonic 'Y' at index 0.
     */
    private JMenuItem buildColorYellowItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            mi = command.createMenuItem("Yellow");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('Y');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Niagara Azure" with mnemonic 'z'. Counting from 0, the z sits at index 9, after
     * "Niagara " and the A.
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara Azure");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('z');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Niagara BlueGreen" with mnemonic 'e'. The first e in that text is at index 11, in
     * "Blue".
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara BlueGreen");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('e');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Niagara Burgundy" with mnemonic 'u'. The first u is at index 9, right after the B.
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara Burgundy");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('u');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Niagara LeafGreen" with mnemonic 'f', found at index 11 in "Leaf".
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara LeafGreen");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('f');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Niagara Navy" with mnemonic 'v'. "Niagara " has no v, so the underline falls at
     * index 10.
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara Navy");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('v');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Niagara Purple" with mnemonic 'P'. The first p or P in the text is at index 8, the
     * start of "Purple".
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu colorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara Purple");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('P');
                command.addMenuListeners(colorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds five fixed transparency steps, a separator and a "Set..." entry. It sets no mnemonic on
     * the submenu or on any item.
     */
    private void buildTransparencyMenu(JMenu transparencyMenu) {
        transparencyMenu.setText("Transparency");
        JMenuItem mi = null;

        //
        // Plot > Transparency > 0.0
        //
        mi = buildTransparency00Item(transparencyMenu);
        // In each transparency command name, the digits are the value shown in the label times
        // 100. For example, TRANSPARENCY25 is labelled "0.25" and TRANSPARENCY100 is labelled
        // "1.0".
        if (mi != null) {
            transparencyMenu.add(mi);
        }

        //
        // Plot > Transparency > 0.25
        //
        mi = buildTransparency25Item(transparencyMenu);
        if (mi != null) {
            transparencyMenu.add(mi);
        }

        //
        // Plot > Transparency > 0.5
        //
        mi = buildTransparency50Item(transparencyMenu);
        if (mi != null) {
            transparencyMenu.add(mi);
        }

        //
        // Plot > Transparency > 0.75
        //
        mi = buildTransparency75Item(transparencyMenu);
        if (mi != null) {
            transparencyMenu.add(mi);
        }

        //
        // Plot > Transparency > 1.0
        //
        mi = buildTransparency100Item(transparencyMenu);
        if (mi != null) {
            transparencyMenu.add(mi);
        }

        //
        // Plot > Transparency > (separator)
        //
        transparencyMenu.addSeparator();

        //
        // Plot > Transparency > Set...
        //
        mi = buildTransparencyTransparencyItem(transparencyMenu);
        if (mi != null) {
            transparencyMenu.add(mi);
        }
    }


    /**
     * Builds "0.0" for TRANSPARENCY00 with tooltip "Set transparency=0.0". The two zero digits in
     * the name correspond to 0.0 × 100.
     */
    private JMenuItem buildTransparency00Item(JMenu transparencyMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            mi = command.createMenuItem("0.0");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set transparency=0.0");
                command.addMenuListeners(transparencyMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "0.25" for TRANSPARENCY25; the tooltip repeats the value as "Set transparency=0.25".
     */
    private JMenuItem buildTransparency25Item(JMenu transparencyMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            mi = command.createMenuItem("0.25");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set transparency=0.25");
                command.addMenuListeners(transparencyMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "0.5" for TRANSPARENCY50, following 0.5 × 100 = 50.
     */
    private JMenuItem buildTransparency50Item(JMenu transparencyMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            mi = command.createMenuItem("0.5");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set transparency=0.5");
                command.addMenuListeners(transparencyMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "0.75" for TRANSPARENCY75, following 0.75 × 100 = 75.
     */
    private JMenuItem buildTransparency75Item(JMenu transparencyMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            mi = command.createMenuItem("0.75");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set transparency=0.75");
                command.addMenuListeners(transparencyMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "1.0" for TRANSPARENCY100, the only name here with three digits.
     */
    private JMenuItem buildTransparency100Item(JMenu transparencyMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            mi = command.createMenuItem("1.0");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set transparency=1.0");
                command.addMenuListeners(transparencyMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Set..." for the plain "Plot.Transparency.TRANSPARENCY" name, which carries no
     * numeric suffix. The Glossiness submenu also has an item labelled "Set...", so the text alone
     * does not tell the two apart.
     */
    private JMenuItem buildTransparencyTransparencyItem(JMenu transparencyMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            mi = command.createMenuItem("Set...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set transparency");
                command.addMenuListeners(transparencyMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Mirrors buildTransparencyMenu with the Glossiness command names: five steps, a separator and
     * "Set...", with no mnemonics.
     */
    private void buildGlossinessMenu(JMenu glossinessMenu) {
        glossinessMenu.setText("Glossiness");
        JMenuItem mi = null;

        //
        // Plot > Glossiness > 0.0
        //
        mi = buildGlossiness00Item(glossinessMenu);
        // Uses the same naming rule as transparency: GLOSSINESS00 through GLOSSINESS100 map to the
        // labels 0.0 through 1.0.
        if (mi != null) {
            glossinessMenu.add(mi);
        }

        //
        // Plot > Glossiness > 0.25
        //
        mi = buildGlossiness25Item(glossinessMenu);
        if (mi != null) {
            glossinessMenu.add(mi);
        }

        //
        // Plot > Glossiness > 0.5
        //
        mi = buildGlossiness50Item(glossinessMenu);
        if (mi != null) {
            glossinessMenu.add(mi);
        }

        //
        // Plot > Glossiness > 0.75
        //
        mi = buildGlossiness75Item(glossinessMenu);
        if (mi != null) {
            glossinessMenu.add(mi);
        }

        //
        // Plot > Glossiness > 1.0
        //
        mi = buildGlossiness100Item(glossinessMenu);
        if (mi != null) {
            glossinessMenu.add(mi);
        }

        //
        // Plot > Glossiness > (separator)
        //
        glossinessMenu.addSeparator();

        //
        // Plot > Glossiness > Set...
        //
        mi = buildGlossinessGlossinessItem(glossinessMenu);
        if (mi != null) {
            glossinessMenu.add(mi);
        }
    }


    /**
     * Builds "0.0" for GLOSSINESS00 with tooltip "Set glossiness=0.0".
     */
    private JMenuItem buildGlossiness00Item(JMenu glossinessMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            mi = command.createMenuItem("0.0");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set glossiness=0.0");
                command.addMenuListeners(glossinessMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "0.25" for GLOSSINESS25.
     */
    private JMenuItem buildGlossiness25Item(JMenu glossinessMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            mi = command.createMenuItem("0.25");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(glossinessMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "0.5" for GLOSSINESS50.
     */
    private JMenuItem buildGlossiness50Item(JMenu glossinessMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            mi = command.createMenuItem("0.5");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(glossinessMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "0.75" for GLOSSINESS75.
     */
    private JMenuItem buildGlossiness75Item(JMenu glossinessMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            mi = command.createMenuItem("0.75");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(glossinessMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "1.0" for GLOSSINESS100.
     */
    private JMenuItem buildGlossiness100Item(JMenu glossinessMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            mi = command.createMenuItem("1.0");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(glossinessMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Set..." for the suffix-free "Plot.Glossiness.GLOSSINESS" name, with tooltip "Set
     * glossiness".
     */
    private JMenuItem buildGlossinessGlossinessItem(JMenu glossinessMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            mi = command.createMenuItem("Set...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Set glossiness");
                command.addMenuListeners(glossinessMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Lists four reset entries and three axis entries, then a separator and Projection. None of
     * these items sets a mnemonic or tooltip.
     */
    private void buildOrientationMenu(JMenu orientationMenu) {
        orientationMenu.setText("Orientation");
        JMenuItem mi = null;

        //
        // Plot > Orientation > Default
        //
        mi = buildOrientationDefaultSettingsItem(orientationMenu);
        // The four reset entries resolve the DEFAULT_* names that loadCommands gives text
        // resources.
        if (mi != null) {
            orientationMenu.add(mi);
        }

        //
        // Plot > Orientation > Default rotation
        //
        mi = buildOrientationDefaultRotationItem(orientationMenu);
        if (mi != null) {
            orientationMenu.add(mi);
        }

        //
        // Plot > Orientation > Default translation
        //
        mi = buildOrientationDefaultTranslationItem(orientationMenu);
        if (mi != null) {
            orientationMenu.add(mi);
        }

        //
        // Plot > Orientation > Default size
        //
        mi = buildOrientationDefaultScaleItem(orientationMenu);
        if (mi != null) {
            orientationMenu.add(mi);
        }

        //
        // Plot > Orientation > X Axis
        //
        mi = buildOrientationXAxisItem(orientationMenu);
        // The X, Y and Z axis entries and Projection use names with no resource block in
        // loadCommands.
        if (mi != null) {
            orientationMenu.add(mi);
        }

        //
        // Plot > Orientation > Y Axis
        //
        mi = buildOrientationYAxisItem(orientationMenu);
        if (mi != null) {
            orientationMenu.add(mi);
        }

        //
        // Plot > Orientation > Z Axis
        //
        mi = buildOrientationZAxisItem(orientationMenu);
        if (mi != null) {
            orientationMenu.add(mi);
        }

        //
        // Plot > Orientation > (separator)
        //
        orientationMenu.addSeparator();

        //
        // Plot > Orientation > Projection
        //
        mi = buildOrientationProjectionItem(orientationMenu);
        if (mi != null) {
            orientationMenu.add(mi);
        }
    }


    /**
     * Builds "Default" for "Plot.Orient.DEFAULT_SETTINGS"; loadCommands stores "Default
     * Orientation" in slot 5 for this name.
     */
    private JMenuItem buildOrientationDefaultSettingsItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            mi = command.createMenuItem("Default");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Default rotation" using the lower-case spelling from slot 0 of the matching resource
     * array.
     */
    private JMenuItem buildOrientationDefaultRotationItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            mi = command.createMenuItem("Default rotation");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Default translation" for "Plot.Orient.DEFAULT_TRANSLATION".
     */
    private JMenuItem buildOrientationDefaultTranslationItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            mi = command.createMenuItem("Default translation");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Default size" for the name ending in DEFAULT_SCALE.
     */
    private JMenuItem buildOrientationDefaultScaleItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            mi = command.createMenuItem("Default size");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "X Axis" for "Plot.Orient.X_AXIS".
     */
    private JMenuItem buildOrientationXAxisItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            mi = command.createMenuItem("X Axis");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Y Axis" for "Plot.Orient.Y_AXIS".
     */
    private JMenuItem buildOrientationYAxisItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            mi = command.createMenuItem("Y Axis");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Z Axis" for "Plot.Orient.Z_AXIS".
     */
    private JMenuItem buildOrientationZAxisItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            mi = command.createMenuItem("Z Axis");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Projection" for "Plot.Orient.PROJECTION". It is the only item below the separator.
     */
    private JMenuItem buildOrientationProjectionItem(JMenu orientationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            mi = command.createMenuItem("Projection");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(orientationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds up to six lighting items with no separators or mnemonics. Each label is the same text
     * loadCommands places in slot 0 for the matching name.
     */
    private void buildLightingMenu(JMenu lightingMenu) {
        lightingMenu.setText("Lighting");
        JMenuItem mi = null;

        //
        // Plot > Lighting > None
        //
        mi = buildLightingNoneItem(lightingMenu);
        if (mi != null) {
            lightingMenu.add(mi);
        }

        //
        // Plot > Lighting > Light 1
        //
        mi = buildLightingLight1Item(lightingMenu);
        if (mi != null) {
            lightingMenu.add(mi);
        }

        //
        // Plot > Lighting > Light 2
        //
        mi = buildLightingLight2Item(lightingMenu);
        if (mi != null) {
            lightingMenu.add(mi);
        }

        //
        // Plot > Lighting > Light 3
        //
        mi = buildLightingLight3Item(lightingMenu);
        if (mi != null) {
            lightingMenu.add(mi);
        }

        //
        // Plot > Lighting > Light 4
        //
        mi = buildLightingLight4Item(lightingMenu);
        if (mi != null) {
            lightingMenu.add(mi);
        }

        //
        // Plot > Lighting > User
        //
        mi = buildLightingUserItem(lightingMenu);
        if (mi != null) {
            lightingMenu.add(mi);
        }
    }


    /**
     * Builds "None" for "Plot.Light.NONE".
     */
    private JMenuItem buildLightingNoneItem(JMenu lightingMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            mi = command.createMenuItem("None");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(lightingMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Light 1" for "Plot.Light.LIGHT_1".
     */
    private JMenuItem buildLightingLight1Item(JMenu lightingMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            mi = command.createMenuItem("Light 1");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(lightingMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Light 2" for "Plot.Light.LIGHT_2".
     */
    private JMenuItem buildLightingLight2Item(JMenu lightingMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            mi = command.createMenuItem("Light 2");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(lightingMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Light 3" for "Plot.Light.LIGHT_3".
     */
    private JMenuItem buildLightingLight3Item(JMenu lightingMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            mi = command.createMenuItem("Light 3");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(lightingMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Light 4" for "Plot.Light.LIGHT_4".
     */
    private JMenuItem buildLightingLight4Item(JMenu lightingMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            mi = command.createMenuItem("Light 4");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(lightingMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "User" for "Plot.Light.USER", the entry loadCommands gives "NONE" in slot 7.
     */
    private JMenuItem buildLightingUserItem(JMenu lightingMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            mi = command.createMenuItem("User");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(lightingMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Groups its children with five unconditional separators: four axis styles, Reset view,
     * Properties..., four second-axis entries, the Labels submenu, and two gridline entries. An
     * empty group leaves two separators next to each other.
     */
    private void buildAxesMenu(JMenu axesMenu) {
        axesMenu.setText("Axes");
        axesMenu.setMnemonic('A');
        JMenuItem mi = null;

        //
        // Plot > Axes > Normal
        //
        mi = buildAxesNormal3DItem(axesMenu);
        // The style items resolve the names ending in 3D; the 2D axis names configured in
        // loadCommands get no item here.
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > Boxed
        //
        mi = buildAxesBox3DItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > Framed
        //
        mi = buildAxesFrame3DItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > None
        //
        mi = buildAxesNone3DItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > (separator)
        //
        axesMenu.addSeparator();

        //
        // Plot > Axes > Reset view
        //
        mi = buildAxesSetDefaultViewItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > (separator)
        //
        axesMenu.addSeparator();

        //
        // Plot > Axes > Properties...
        //
        mi = buildAxesPropertiesItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > (separator)
        //
        axesMenu.addSeparator();

        //
        // Plot > Axes > Create second axis
        //
        mi = buildAxesCreateSecondAxisItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > Remove second axis
        //
        mi = buildAxesRemoveSecondAxisItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > Move to first axis
        //
        mi = buildAxesView0Item(axesMenu);
        // The first- and second-axis move items resolve "Plot.Axes.VIEW0" and "Plot.Axes.VIEW1".
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > Move to second axis
        //
        mi = buildAxesView1Item(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > (separator)
        //
        axesMenu.addSeparator();

        //
        // Plot > Axes > Labels >
        //
        JMenu labels = new JMenu();
        // Built and added like the top-level submenus, with no check on whether any label item was
        // created.
        buildAxesLabelsMenu(labels);
        axesMenu.add(labels);

        //
        // Plot > Axes > (separator)
        //
        axesMenu.addSeparator();

        //
        // Plot > Axes > Toggle Gridlines
        //
        mi = buildAxesDefaultGridlinesItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }

        //
        // Plot > Axes > Gridlines Properties...
        //
        mi = buildAxesGridlinePropertiesItem(axesMenu);
        if (mi != null) {
            axesMenu.add(mi);
        }
    }


    /**
     * Builds "Normal" for "Plot.Axes.NORMAL3D" with mnemonic 'N' at index 0 and tooltip "Axis
     * style normal".
     */
    private JMenuItem buildAxesNormal3DItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            mi = command.createMenuItem("Normal");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Axis style normal");
                mi.setMnemonic('N');
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Boxed" for BOX3D with mnemonic 'B' at index 0.
     */
    private JMenuItem buildAxesBox3DItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            mi = command.createMenuItem("Boxed");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Axis style box");
                mi.setMnemonic('B');
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Framed" for FRAME3D with mnemonic 'F' at index 0.
     */
    private JMenuItem buildAxesFrame3DItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            mi = command.createMenuItem("Framed");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Axis style framed");
                mi.setMnemonic('F');
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "None" for NONE3D with mnemonic 'o' at index 1, since N is taken by Normal.
     */
    private JMenuItem buildAxesNone3DItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            mi = command.createMenuItem("None");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Axis style none");
                mi.setMnemonic('o');
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Reset view" for "Plot.Axes.SET_DEFAULT_VIEW". No mnemonic is set, and the tooltip
     * repeats the label.
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            mi = command.createMenuItem("Reset view");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Reset view");
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Properties..." with mnemonic 'P' at index 0, for a name that loadCommands does not
     * configure.
     */
    private JMenuItem buildAxesPropertiesItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            mi = command.createMenuItem("Properties...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Change Axis Properties");
                mi.setMnemonic('P');
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Create second axis" for "Plot.Axes.CREATE_SECOND_AXIS". The tooltip repeats the
     * label.
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            mi = command.createMenuItem("Create second axis");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Create second axis");
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove second axis" for "Plot.Axes.REMOVE_SECOND_AXIS".
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            mi = command.createMenuItem("Remove second axis");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remove second axis");
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Move to first axis" for "Plot.Axes.VIEW0".
     */
    private JMenuItem buildAxesView0Item(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            mi = command.createMenuItem("Move to first axis");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Move to first axis");
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Move to second axis" for "Plot.Axes.VIEW1".
     */
    private JMenuItem buildAxesView1Item(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            mi = command.createMenuItem("Move to second axis");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Move to second axis");
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Lays out four groups of three (horizontal, vertical, Z and secondary), each with Add, Edit
     * and Remove, separated by three unconditional separators. No item in this submenu sets a
     * mnemonic.
     */
    private void buildAxesLabelsMenu(JMenu axesLabelsMenu) {
        axesLabelsMenu.setText("Labels");
        JMenuItem mi = null;

        //
        // Plot > Axes > Labels > Add horizontal
        //
        mi = buildLabelAddXItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Edit horizontal
        //
        mi = buildLabelEditXItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Remove horizontal
        //
        mi = buildLabelRemoveXItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > (separator)
        //
        axesLabelsMenu.addSeparator();

        //
        // Plot > Axes > Labels > Add vertical
        //
        mi = buildLabelAddYItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Edit vertical
        //
        mi = buildLabelEditYItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Remove vertical
        //
        mi = buildLabelRemoveYItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > (separator)
        //
        axesLabelsMenu.addSeparator();

        //
        // Plot > Axes > Labels > Add Z
        //
        mi = buildLabelAddZItem(axesLabelsMenu);
        // The Z group resolves names ending in 0Z, which loadCommands does not configure.
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Edit Z
        //
        mi = buildLabelEditZItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Remove Z
        //
        mi = buildLabelRemoveZItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > (separator)
        //
        axesLabelsMenu.addSeparator();

        //
        // Plot > Axes > Labels > Add secondary
        //
        mi = buildLabelAddSecondaryItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Edit secondary
        //
        mi = buildLabelEditSecondaryItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }

        //
        // Plot > Axes > Labels > Remove secondary
        //
        mi = buildLabelRemoveSecondaryItem(axesLabelsMenu);
        if (mi != null) {
            axesLabelsMenu.add(mi);
        }
    }


    /**
     * Builds "Add horizontal" for "Plot.Axes.Labels.ADD0X". The tooltip matches that name's slot 1
     * resource text.
     */
    private JMenuItem buildLabelAddXItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            mi = command.createMenuItem("Add horizontal");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Add horizontal axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Edit horizontal" for EDIT0X.
     */
    private JMenuItem buildLabelEditXItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            mi = command.createMenuItem("Edit horizontal");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove horizontal" for REMOVE0X.
     */
    private JMenuItem buildLabelRemoveXItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            mi = command.createMenuItem("Remove horizontal");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Add vertical" for ADD0Y.
     */
    private JMenuItem buildLabelAddYItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            mi = command.createMenuItem("Add vertical");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Add vertical axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Edit vertical" for EDIT0Y.
     */
    private JMenuItem buildLabelEditYItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            mi = command.createMenuItem("Edit vertical");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove vertical" for REMOVE0Y.
     */
    private JMenuItem buildLabelRemoveYItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            mi = command.createMenuItem("Remove vertical");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Add Z" for ADD0Z with tooltip "Add Z axis label".
     */
    private JMenuItem buildLabelAddZItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            mi = command.createMenuItem("Add Z");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Add Z axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Edit Z" for EDIT0Z.
     */
    private JMenuItem buildLabelEditZItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            mi = command.createMenuItem("Edit Z");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Edit Z axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove Z" for REMOVE0Z.
     */
    private JMenuItem buildLabelRemoveZItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            mi = command.createMenuItem("Remove Z");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remove Z axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Add secondary" for ADD1Y; the 1 in the name sets it apart from the 0Y vertical
     * entries.
     */
    private JMenuItem buildLabelAddSecondaryItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            mi = command.createMenuItem("Add secondary");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Add secondary axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Edit secondary" for EDIT1Y.
     */
    private JMenuItem buildLabelEditSecondaryItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            mi = command.createMenuItem("Edit secondary");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove secondary" for REMOVE1Y.
     */
    private JMenuItem buildLabelRemoveSecondaryItem(JMenu axesLabelsMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            mi = command.createMenuItem("Remove secondary");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(axesLabelsMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Toggle Gridlines" with mnemonic 'G' at index 7. The next item uses 'G' as well, at
     * index 0, so both entries answer to that key.
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            mi = command.createMenuItem("Toggle Gridlines");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Toggle Gridlines");
                mi.setMnemonic('G');
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Gridlines Properties..." with mnemonic 'G' at index 0.
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu axesMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            mi = command.createMenuItem("Gridlines Properties...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Change Gridlines Properties");
                mi.setMnemonic('G');
                command.addMenuListeners(axesMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds Show, Edit, Add and Remove items, then the Position submenu. There is no separator, and
     * Position is added even if it ends up empty.
     */
    private void buildLegendMenu(JMenu legendMenu) {
        legendMenu.setText("Legend");
        legendMenu.setMnemonic('L');
        JMenuItem mi = null;

        //
        // Plot > Legend > Show Legend
        //
        mi = buildLegendShowItem(legendMenu);
        if (mi != null) {
            legendMenu.add(mi);
        }

        //
        // Plot > Legend > Edit Legend...
        //
        mi = buildLegendEditItem(legendMenu);
        if (mi != null) {
            legendMenu.add(mi);
        }

        //
        // Plot > Legend > Add Legend
        //
        mi = buildLegendAddItem(legendMenu);
        if (mi != null) {
            legendMenu.add(mi);
        }

        //
        // Plot > Legend > Remove Legend
        //
        mi = buildLegendRemoveItem(legendMenu);
        if (mi != null) {
            legendMenu.add(mi);
        }

        //
        // Plot > Legend > Position >
        //
        JMenu position = new JMenu();
        buildLegendPositionMenu(position);
        legendMenu.add(position);
    }


    /**
     * Builds "Show Legend" with mnemonic 'S' at index 0.
     */
    private JMenuItem buildLegendShowItem(JMenu legendMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            mi = command.createMenuItem("Show Legend");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('S');
                command.addMenuListeners(legendMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Edit Legend..." with mnemonic 'E' at index 0.
     */
    private JMenuItem buildLegendEditItem(JMenu legendMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            mi = command.createMenuItem("Edit Legend...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('E');
                command.addMenuListeners(legendMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Add Legend" with no mnemonic or tooltip.
     */
    private JMenuItem buildLegendAddItem(JMenu legendMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            mi = command.createMenuItem("Add Legend");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(legendMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove Legend" with no mnemonic or tooltip.
     */
    private JMenuItem buildLegendRemoveItem(JMenu legendMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            mi = command.createMenuItem("Remove Legend");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(legendMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds four position items with no separators. The submenu's own mnemonic is 'P'.
     */
    private void buildLegendPositionMenu(JMenu legendPositionMenu) {
        legendPositionMenu.setText("Position");
        legendPositionMenu.setMnemonic('P');
        JMenuItem mi = null;

        //
        // Plot > Legend > Position > Top
        //
        mi = buildPositionTopItem(legendPositionMenu);
        if (mi != null) {
            legendPositionMenu.add(mi);
        }

        //
        // Plot > Legend > Position > Bottom
        //
        mi = buildPositionBottomItem(legendPositionMenu);
        if (mi != null) {
            legendPositionMenu.add(mi);
        }

        //
        // Plot > Legend > Position > Left
        //
        mi = buildPositionLeftItem(legendPositionMenu);
        if (mi != null) {
            legendPositionMenu.add(mi);
        }

        //
        // Plot > Legend > Position > Right
        //
        mi = buildPositionRightItem(legendPositionMenu);
        if (mi != null) {
            legendPositionMenu.add(mi);
        }
    }


    /**
     * Resolves "Plot.Legend.LegendPosition._TOP", with the extra "Legend." segment that the
     * loadCommands names lack. Mnemonic 'T' is at index 0, and the tooltip repeats the label.
     */
    private JMenuItem buildPositionTopItem(JMenu legendPositionMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            mi = command.createMenuItem("Top");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Top");
                mi.setMnemonic('T');
                command.addMenuListeners(legendPositionMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Bottom" for "Plot.Legend.LegendPosition._BOTTOM" with mnemonic 'B' at index 0.
     */
    private JMenuItem buildPositionBottomItem(JMenu legendPositionMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            mi = command.createMenuItem("Bottom");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Bottom");
                mi.setMnemonic('B');
                command.addMenuListeners(legendPositionMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Left" with mnemonic 'f', found at index 2 of "Left".
     */
    private JMenuItem buildPositionLeftItem(JMenu legendPositionMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            mi = command.createMenuItem("Left");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Left");
                mi.setMnemonic('f');
                command.addMenuListeners(legendPositionMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Right" with mnemonic 'R' at index 0.
     */
    private JMenuItem buildPositionRightItem(JMenu legendPositionMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            mi = command.createMenuItem("Right");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Right");
                mi.setMnemonic('R');
                command.addMenuListeners(legendPositionMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds the three title items, a separator and the three caption items. The separator is added
     * unconditionally, as in the other submenus.
     */
    private void buildTitleMenu(JMenu titleMenu) {
        titleMenu.setText("Title");
        titleMenu.setMnemonic('T');
        JMenuItem mi = null;

        //
        // Plot > Title > Add Title
        //
        mi = buildTitleAddTitleItem(titleMenu);
        if (mi != null) {
            titleMenu.add(mi);
        }

        //
        // Plot > Title > Edit Title
        //
        mi = buildTitleEditTitleItem(titleMenu);
        if (mi != null) {
            titleMenu.add(mi);
        }

        //
        // Plot > Title > Remove Title
        //
        mi = buildTitleRemoveTitleItem(titleMenu);
        if (mi != null) {
            titleMenu.add(mi);
        }

        //
        // Plot > Title > (separator)
        //
        titleMenu.addSeparator();

        //
        // Plot > Title > Add Caption
        //
        mi = buildTitleAddCaptionItem(titleMenu);
        if (mi != null) {
            titleMenu.add(mi);
        }

        //
        // Plot > Title > Edit Caption
        //
        mi = buildTitleEditCaptionItem(titleMenu);
        if (mi != null) {
            titleMenu.add(mi);
        }

        //
        // Plot > Title > Remove Caption
        //
        mi = buildTitleRemoveCaptionItem(titleMenu);
        if (mi != null) {
            titleMenu.add(mi);
        }
    }


    /**
     * Builds "Add Title" for "Plot.Title.ADDTITLE". No mnemonic is set, and the tooltip repeats
     * the label.
     */
    private JMenuItem buildTitleAddTitleItem(JMenu titleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            mi = command.createMenuItem("Add Title");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Add Title");
                command.addMenuListeners(titleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Edit Title" for EDITTITLE.
     */
    private JMenuItem buildTitleEditTitleItem(JMenu titleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            mi = command.createMenuItem("Edit Title");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Edit Title");
                command.addMenuListeners(titleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove Title" for REMOVETITLE.
     */
    private JMenuItem buildTitleRemoveTitleItem(JMenu titleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            mi = command.createMenuItem("Remove Title");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remove Title");
                command.addMenuListeners(titleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Add Caption" for ADDCAPTION.
     */
    private JMenuItem buildTitleAddCaptionItem(JMenu titleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            mi = command.createMenuItem("Add Caption");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Add Caption");
                command.addMenuListeners(titleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Edit Caption" for EDITCAPTION.
     */
    private JMenuItem buildTitleEditCaptionItem(JMenu titleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            mi = command.createMenuItem("Edit Caption");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Edit Caption");
                command.addMenuListeners(titleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Remove Caption" for REMOVECAPTION.
     */
    private JMenuItem buildTitleRemoveCaptionItem(JMenu titleMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            mi = command.createMenuItem("Remove Caption");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remove Caption");
                command.addMenuListeners(titleMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Resolves "Plot.SCALING" rather than either Scaling name configured in loadCommands. The
     * result is the only leaf item hung directly on the Plot menu, with mnemonic 'n'. In "Scaling
     * Constrained" the first n is at index 5.
     */
    private JMenuItem buildScalingItem(JMenu plotMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            mi = command.createMenuItem("Scaling Constrained");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Toggle Scaling Constrained");
                mi.setMnemonic('n');
                command.addMenuListeners(plotMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds six transform-mode items in a fixed order with no separators.
     */
    private void buildManipulatorMenu(JMenu manipulatorMenu) {
        manipulatorMenu.setText("Manipulator");
        manipulatorMenu.setMnemonic('M');
        JMenuItem mi = null;

        //
        // Plot > Manipulator > Point Probe
        //
        mi = buildManipulatorPointProbeItem(manipulatorMenu);
        if (mi != null) {
            manipulatorMenu.add(mi);
        }

        //
        // Plot > Manipulator > Rotate
        //
        mi = buildManipulatorRotateItem(manipulatorMenu);
        if (mi != null) {
            manipulatorMenu.add(mi);
        }

        //
        // Plot > Manipulator > Pan
        //
        mi = buildManipulatorTranslateItem(manipulatorMenu);
        if (mi != null) {
            manipulatorMenu.add(mi);
        }

        //
        // Plot > Manipulator > Zoom in
        //
        mi = buildManipulatorZoomInItem(manipulatorMenu);
        if (mi != null) {
            manipulatorMenu.add(mi);
        }

        //
        // Plot > Manipulator > Zoom out
        //
        mi = buildManipulatorZoomOutItem(manipulatorMenu);
        if (mi != null) {
            manipulatorMenu.add(mi);
        }

        //
        // Plot > Manipulator > Click and Drag
        //
        mi = buildManipulatorClickAndDragItem(manipulatorMenu);
        if (mi != null) {
            manipulatorMenu.add(mi);
        }
    }


    /**
     * Builds "Point Probe" for "Plot.Transform.MODE_PPROBE" with mnemonic 'P' at index 0.
     */
    private JMenuItem buildManipulatorPointProbeItem(JMenu manipulatorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            mi = command.createMenuItem("Point Probe");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Point Probe");
                mi.setMnemonic('P');
                command.addMenuListeners(manipulatorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Rotate" for MODE_ROTATE with mnemonic 'R' at index 0.
     */
    private JMenuItem buildManipulatorRotateItem(JMenu manipulatorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            mi = command.createMenuItem("Rotate");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Rotate the plot");
                mi.setMnemonic('R');
                command.addMenuListeners(manipulatorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Pan" for MODE_TRANSLATE. Mnemonic 'a' is underlined at index 1, since P is taken by
     * Point Probe.
     */
    private JMenuItem buildManipulatorTranslateItem(JMenu manipulatorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            mi = command.createMenuItem("Pan");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Translate plot axes");
                mi.setMnemonic('a');
                command.addMenuListeners(manipulatorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Zoom in" for MODE_SCALE_ZOOM_IN with no mnemonic.
     */
    private JMenuItem buildManipulatorZoomInItem(JMenu manipulatorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            mi = command.createMenuItem("Zoom in");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Zoom in");
                command.addMenuListeners(manipulatorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Zoom out" for MODE_SCALE_ZOOM_OUT with no mnemonic.
     */
    private JMenuItem buildManipulatorZoomOutItem(JMenu manipulatorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            mi = command.createMenuItem("Zoom out");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Zoom out");
                command.addMenuListeners(manipulatorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Click and Drag" for MODE_CLICK_AND_DRAG with mnemonic 'C' at index 0.
     */
    private JMenuItem buildManipulatorClickAndDragItem(JMenu manipulatorMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            mi = command.createMenuItem("Click and Drag");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Execute click and drag code");
                mi.setMnemonic('C');
                command.addMenuListeners(manipulatorMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds four probe items in the order None, Cursor position, Nearest point on line, Nearest
     * datum. No mnemonics are set.
     */
    private void buildProbeInfoMenu(JMenu probeInfoMenu) {
        probeInfoMenu.setText("Probe Info");
        JMenuItem mi = null;

        //
        // Plot > Probe Info > None
        //
        mi = buildProbeInfoNoneItem(probeInfoMenu);
        if (mi != null) {
            probeInfoMenu.add(mi);
        }

        //
        // Plot > Probe Info > Cursor position
        //
        mi = buildProbeInfoCursorItem(probeInfoMenu);
        if (mi != null) {
            probeInfoMenu.add(mi);
        }

        //
        // Plot > Probe Info > Nearest point on line
        //
        mi = buildProbeInfoNearLineItem(probeInfoMenu);
        if (mi != null) {
            probeInfoMenu.add(mi);
        }

        //
        // Plot > Probe Info > Nearest datum
        //
        mi = buildProbeInfoNearDatumItem(probeInfoMenu);
        if (mi != null) {
            probeInfoMenu.add(mi);
        }
    }


    /**
     * Builds "None" for "Plot.Probe.PROBE_NONE" with tooltip "Selection tool".
     */
    private JMenuItem buildProbeInfoNoneItem(JMenu probeInfoMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            mi = command.createMenuItem("None");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Selection tool");
                command.addMenuListeners(probeInfoMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Cursor position" for PROBE_CURSOR; the tooltip matches its slot 1 resource text.
     */
    private JMenuItem buildProbeInfoCursorItem(JMenu probeInfoMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            mi = command.createMenuItem("Cursor position");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(probeInfoMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Nearest point on line" for PROBE_NEARLINE.
     */
    private JMenuItem buildProbeInfoNearLineItem(JMenu probeInfoMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            mi = command.createMenuItem("Nearest point on line");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("The nearest point on the line");
                command.addMenuListeners(probeInfoMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Nearest datum" for PROBE_NEARDATUM.
     */
    private JMenuItem buildProbeInfoNearDatumItem(JMenu probeInfoMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            mi = command.createMenuItem("Nearest datum");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(probeInfoMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Lays out Play and Stop, Next Frame, three direction items, two cycle items and two speed
     * items, with four unconditional separators between the groups.
     */
    private void buildAnimationMenu(JMenu animationMenu) {
        animationMenu.setText("Animation");
        JMenuItem mi = null;

        //
        // Plot > Animation > Play
        //
        mi = buildAnimationPlayItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > Stop
        //
        mi = buildAnimationStopItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > (separator)
        //
        animationMenu.addSeparator();

        //
        // Plot > Animation > Next Frame
        //
        mi = buildAnimationNextFrameItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > (separator)
        //
        animationMenu.addSeparator();

        //
        // Plot > Animation > Forwards
        //
        mi = buildAnimationForwardItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > Backwards
        //
        mi = buildAnimationBackwardItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > Oscillate
        //
        mi = buildAnimationOscillateItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > (separator)
        //
        animationMenu.addSeparator();

        //
        // Plot > Animation > Single
        //
        mi = buildAnimationSingleItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > Continuous
        //
        mi = buildAnimationContinuousItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > (separator)
        //
        animationMenu.addSeparator();

        //
        // Plot > Animation > Increase FPS
        //
        mi = buildAnimationFasterItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }

        //
        // Plot > Animation > Decrease FPS
        //
        mi = buildAnimationSlowerItem(animationMenu);
        if (mi != null) {
            animationMenu.add(mi);
        }
    }


    /**
     * Builds "Play" with mnemonic 'l', underlined at index 1 of "Play".
     */
    private JMenuItem buildAnimationPlayItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            mi = command.createMenuItem("Play");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Start/Resume playing the animation");
                mi.setMnemonic('l');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Stop" with mnemonic 't' at index 1, since S is used by Single.
     */
    private JMenuItem buildAnimationStopItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            mi = command.createMenuItem("Stop");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Stop/pause the animation");
                mi.setMnemonic('t');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Next Frame" for "Plot.Animation.NEXTFRAME" with no mnemonic; the tooltip repeats the
     * label.
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            mi = command.createMenuItem("Next Frame");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Next Frame");
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Forwards" with mnemonic 'F' at index 0.
     */
    private JMenuItem buildAnimationForwardItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            mi = command.createMenuItem("Forwards");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Play the animation forwards");
                mi.setMnemonic('F');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Backwards" with mnemonic 'B' at index 0.
     */
    private JMenuItem buildAnimationBackwardItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            mi = command.createMenuItem("Backwards");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Play the animation backwards");
                mi.setMnemonic('B');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Oscillate" with mnemonic 'O' at index 0.
     */
    private JMenuItem buildAnimationOscillateItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            mi = command.createMenuItem("Oscillate");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Animation plays in both directions");
                mi.setMnemonic('O');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Single" with mnemonic 'S' at index 0 and tooltip "Single Cycle".
     */
    private JMenuItem buildAnimationSingleItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            mi = command.createMenuItem("Single");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Single Cycle");
                mi.setMnemonic('S');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Continuous" with mnemonic 'C' at index 0.
     */
    private JMenuItem buildAnimationContinuousItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            mi = command.createMenuItem("Continuous");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Continuous Cycle");
                mi.setMnemonic('C');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Increase FPS" with mnemonic 'I' at index 0.
     */
    private JMenuItem buildAnimationFasterItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            mi = command.createMenuItem("Increase FPS");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Speed up animation");
                mi.setMnemonic('I');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "Decrease FPS" with mnemonic 'D' at index 0.
     */
    private JMenuItem buildAnimationSlowerItem(JMenu animationMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            mi = command.createMenuItem("Decrease FPS");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Slow down animation");
                mi.setMnemonic('D');
                command.addMenuListeners(animationMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Adds twelve export items with no separators or mnemonics. The first seven resolve
     * "Plot2D.Export." names and the last five "Plot3D.Export." names, so these lookups use a
     * different prefix from every other command in this menu.
     */
    private void buildExportMenu(JMenu exportMenu) {
        exportMenu.setText("Export");
        exportMenu.setMnemonic('E');
        JMenuItem mi = null;

        //
        // Plot > Export > BMP
        //
        mi = buildExportBmpItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > PNG
        //
        mi = buildExportPngItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > GIF
        //
        mi = buildExportGifItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > JPEG
        //
        mi = buildExportJpegItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > EPS
        //
        mi = buildExportEpsItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > PDF
        //
        mi = buildExportPdfItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > WMF
        //
        mi = buildExportWmfItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > X3D
        //
        mi = buildExportX3dItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > X3DG
        //
        mi = buildExportX3dgItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > COLLADA
        //
        mi = buildExportColladaItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > POV
        //
        mi = buildExportPovItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        //
        // Plot > Export > DXF
        //
        mi = buildExportDxfItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }
    }


    /**
     * Builds "BMP" for "Plot2D.Export.BMP".
     */
    private JMenuItem buildExportBmpItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            mi = command.createMenuItem("BMP");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "PNG" for "Plot2D.Export.PNG".
     */
    private JMenuItem buildExportPngItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            mi = command.createMenuItem("PNG");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "GIF" for "Plot2D.Export.GIF".
     */
    private JMenuItem buildExportGifItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            mi = command.createMenuItem("GIF");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "JPEG" for "Plot2D.Export.JPEG".
     */
    private JMenuItem buildExportJpegItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            mi = command.createMenuItem("JPEG");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "EPS" for "Plot2D.Export.EPS".
     */
    private JMenuItem buildExportEpsItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            mi = command.createMenuItem("EPS");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "PDF" for "Plot2D.Export.PDF".
     */
    private JMenuItem buildExportPdfItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            mi = command.createMenuItem("PDF");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "WMF" for "Plot2D.Export.WMF", the last name with the Plot2D prefix.
     */
    private JMenuItem buildExportWmfItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            mi = command.createMenuItem("WMF");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "X3D" for "Plot3D.Export.X3D", the first name with the Plot3D prefix.
     */
    private JMenuItem buildExportX3dItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            mi = command.createMenuItem("X3D");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "X3DG" for "Plot3D.Export.X3DG".
     */
    private JMenuItem buildExportX3dgItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            mi = command.createMenuItem("X3DG");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "COLLADA" for "Plot3D.Export.COLLADA".
     */
    private JMenuItem buildExportColladaItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            mi = command.createMenuItem("COLLADA");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "POV" for "Plot3D.Export.POV".
     */
    private JMenuItem buildExportPovItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            mi = command.createMenuItem("POV");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds "DXF" for "Plot3D.Export.DXF", the final item of the Export submenu.
     */
    private JMenuItem buildExportDxfItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            mi = command.createMenuItem("DXF");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }
}
