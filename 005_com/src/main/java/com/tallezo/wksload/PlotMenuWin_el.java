/*
 * Gives Greek resource text to a fixed set of plot command ids, then builds a Swing plot menu
 * whose items trigger those commands. loadCommands switches automatic command registration off and
 * creates and registers one proxy for the plot command class. For each id it takes the command
 * from a local map or else from WmiCommand.getCommandProxy, sets a twelve-slot resource array on
 * it, and finally switches auto-registration back on. buildMenu fills the caller's JMenu through a
 * tree of private builders: menu builders set text and mnemonic, and item builders fetch a proxy
 * by id, create an item and wire the command to it. No fields are shared; the two halves meet only
 * through command ids held by WmiCommand.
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
 * Declares no fields, so everything a call changes lives in the static WmiCommand registry or in
 * the JMenu objects handed to buildMenu.
 */
public class PlotMenuWin_el implements WmiMenuBuilder {
    /**
     * Returns true on every path, including when an id is found by neither lookup; such an id is
     * skipped with no message. The blocks run in a fixed sequence, and each one reassigns both
     * command and registerCommand before use, so a hit or a miss in one block cannot carry into
     * the next.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress naming this builder before any command is touched, so the message
        // appears even if a later step throws.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_el.java");
        
        // Local lookup table consulted before the global proxy registry, keyed by full dotted
        // command ids such as Plot.Axes.NORMAL. A hit here is the only case in which a block calls
        // registerCommand.
        HashMap<String, WmiCommand> commandCache = new HashMap<String, WmiCommand>();
        
        // keep commands from registering themselves while their resources are set
        WmiCommand.setAutoRegister(false);
        
        // One variable reused by every block below; each block assigns it before reading it, so no
        // command from a previous block is ever acted on twice.
        WmiCommand command = null;
        
        
        // Builds the proxy from string names only, the command class and a resource base name, so
        // this file needs no compile-time reference to either; the remaining literal arguments are
        // passed through unchanged.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
            "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot",
            null, true);        
        // Twelve slots with only slot 9 set to "default"; every resource array in this method has
        // the same length and the same value in slot 9, so a new entry should keep both.
        command.setResources(new String[] {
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
        });
        
        // Auto-registration was switched off just above, so this explicit call is what puts the
        // new proxy into the registry.
        WmiCommand.registerCommand(command);

        
        // only commands taken from the cache are registered again
        command = commandCache.get("Plot.Axes.NORMAL");
        // Starts by assuming a cached command that still needs registering; the fallback below
        // turns this off.
        boolean registerCommand = true;
        // A miss in the map sends the lookup on to the global registry under the same id.
        if (command == null) {
            // The one-argument lookup used throughout this method; the menu builders further down
            // always pass a second argument, true.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            // A command obtained from the registry gets its resources set but is not passed to
            // registerCommand again.
            registerCommand = false;
        }
        
        // Plot.Axes.NORMAL
        if (command != null) {
            // Slot 0 holds a label with a tilde before the letter in parentheses, slots 1 and 5
            // longer texts, slot 2 a short key, slot 7 the word WRITE; slots 3, 4, 6, 8, 10 and 11
            // stay null. Later blocks keep this layout and fill only some of these slots.
            command.setResources(new String[] {
                "Τυπικό (~N)",
                "Τυπικό Στυλ άξονα",
                "p2axnorm",
                null,
                null,
                "Τυπικό Στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            // True only after a map hit; a registry fallback leaves it false and the command is
            // not registered a second time.
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // From here on each block repeats the same five steps with a new id: map lookup, reset of
        // the flag, registry fallback, setResources, optional registration.
        command = commandCache.get("Plot.Axes.BOX");
        // Reset before every lookup so that a fallback in the previous block cannot suppress
        // registration of a later map hit.
        registerCommand = true;
        if (command == null) {
            // Returns null when no proxy exists under this id, in which case the whole block below
            // is skipped.
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            registerCommand = false;
        }
        
        // Plot.Axes.BOX
        if (command != null) {
            // Slots 0, 1 and 5 hold the same strings as the BOX3D block; only the slot-2 key
            // differs, p2axbox here against p3axbox there, which is the only thing that tells the
            // two box styles apart in these arrays.
            command.setResources(new String[] {
                "Σε Κύβο (~B)",
                "Κυβικό στυλ άξονα",
                "p2axbox",
                null,
                null,
                "Κυβικό στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            // Same rule as in every block: only a command that came from the map reaches
            // registerCommand.
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same lookup and fallback steps as the blocks above, for the framed axis style.
        command = commandCache.get("Plot.Axes.FRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            registerCommand = false;
        }
        
        // Plot.Axes.FRAME
        if (command != null) {
            // Slots 1 and 5 differ only in the case of one letter; they are separate slots, so
            // changing one text leaves the other as it is.
            command.setResources(new String[] {
                "Περιγεγραμμένο (~F)",
                "Περιγεγραμμένο στυλ άξονα",
                "p2axfrme",
                null,
                null,
                "Περιγεγραμμένο στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the 2D variant with no axes.
        command = commandCache.get("Plot.Axes.NONE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            registerCommand = false;
        }
        
        // Plot.Axes.NONE
        if (command != null) {
            // Matches the NONE3D block in every slot except slot 2, p2axnone against p3axnone.
            command.setResources(new String[] {
                "Κανένα (~O)",
                "Κανένα στυλ Άξονα",
                "p2axnone",
                null,
                null,
                "Κανένα στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // First of the 3D axis ids; these four are the ones the Axes submenu later offers.
        command = commandCache.get("Plot.Axes.BOX3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            registerCommand = false;
        }
        
        // Plot.Axes.BOX3D
        if (command != null) {
            // The tilde before B pairs with the (B) label and setMnemonic('B') that buildItem18050
            // uses for this same id.
            command.setResources(new String[] {
                "Σε Κύβο (~B)",
                "Κυβικό στυλ άξονα",
                "p3axbox",
                null,
                null,
                "Κυβικό στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the framed 3D style.
        command = commandCache.get("Plot.Axes.FRAME3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            registerCommand = false;
        }
        
        // Plot.Axes.FRAME3D
        if (command != null) {
            // The tilde letter F matches the mnemonic that buildItem18051 sets for this id in the
            // Axes submenu.
            command.setResources(new String[] {
                "Περιγεγραμμένο (~F)",
                "Περιγεγραμμένο στυλ άξονα",
                "p3axfrme",
                null,
                null,
                "Περιγεγραμμένο στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the 3D style with no axes.
        command = commandCache.get("Plot.Axes.NONE3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            registerCommand = false;
        }
        
        // Plot.Axes.NONE3D
        if (command != null) {
            // The tilde marks O, the same letter buildItem18052 passes to setMnemonic for this id.
            command.setResources(new String[] {
                "Κανένα (~O)",
                "Κανένα στυλ Άξονα",
                "p3axnone",
                null,
                null,
                "Κανένα στυλ Άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the normal 3D style.
        command = commandCache.get("Plot.Axes.NORMAL3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            registerCommand = false;
        }
        
        // Plot.Axes.NORMAL3D
        if (command != null) {
            // Set last among the axis styles here but built first in the Axes submenu; the order
            // of blocks in this method has no effect on menu order, which comes only from
            // buildMenu2418.
            command.setResources(new String[] {
                "Τυπικό (~N)",
                "Τυπικό Στυλ άξονα",
                "p3axnorm",
                null,
                null,
                "Τυπικό Στυλ άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for an id that gets no text at all.
        command = commandCache.get("Plot.Axes.MODE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            registerCommand = false;
        }
        
        // Plot.Axes.MODE
        if (command != null) {
            // Only slot 9 is set; an id with every text slot null still receives the full
            // twelve-slot array.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the plot style ids, which the Style submenu built by buildMenu2409 shows.
        command = commandCache.get("Plot.Style.PATCH");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            registerCommand = false;
        }
        
        // Plot.Style.PATCH
        if (command != null) {
            // Slot 0 has no tilde, and buildItem17968 sets no mnemonic on this id's item either;
            // nothing in the code links the two, so they agree only as long as both are edited
            // together.
            command.setResources(new String[] {
                "Πολύγωνο με Περίγραμμα",
                "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα",
                "p2patch",
                null,
                null,
                "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the polygon style without grid lines.
        command = commandCache.get("Plot.Style.PATCHNOGRID");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            registerCommand = false;
        }
        
        // Plot.Style.PATCHNOGRID
        if (command != null) {
            // The slot-2 key p2ptchng pairs with p3ptchng in SURFACENOGRID, the same 2D/3D prefix
            // scheme used by the axis keys.
            command.setResources(new String[] {
                "Πολύγωνο",
                "Στυλ σχεδίασης πολυγώνου",
                "p2ptchng",
                null,
                null,
                "Στυλ Σχεδίασης Πολυγώνου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the surface style.
        command = commandCache.get("Plot.Style.SURFACE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            registerCommand = false;
        }
        
        // Plot.Style.SURFACE
        if (command != null) {
            // Uses key p3patch, the 3D counterpart of p2patch in the PATCH block.
            command.setResources(new String[] {
                "Επιφάνεια με Γραμμές",
                "Στυλ σχεδίασης επιφανείας με γραμμές",
                "p3patch",
                null,
                null,
                "Στυλ Σχεδίασης Επιφανείας με Γραμμές",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the surface style without grid lines.
        command = commandCache.get("Plot.Style.SURFACENOGRID");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            registerCommand = false;
        }
        
        // Plot.Style.SURFACENOGRID
        if (command != null) {
            // Slots 1 and 5 hold the same words and differ only in letter case.
            command.setResources(new String[] {
                "Επιφάνεια",
                "Στυλ Σχεδίασης Επιφανείας",
                "p3ptchng",
                null,
                null,
                "Στυλ Σχεδίασης Επιφανείας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the surface-with-contours style.
        command = commandCache.get("Plot.Style.SURFACECONTOUR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            registerCommand = false;
        }
        
        // Plot.Style.SURFACECONTOUR
        if (command != null) {
            // Slots 1 and 5 hold identical text here, and slot 0 has no tilde; buildItem17975
            // likewise sets no mnemonic.
            command.setResources(new String[] {
                "Επιφάνεια με Ισότιμες γραμμές",
                "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές",
                "p3ptcont",
                null,
                null,
                "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the line style.
        command = commandCache.get("Plot.Style.LINE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            registerCommand = false;
        }
        
        // Plot.Style.LINE
        if (command != null) {
            // The tilde before L agrees with the (L) label and setMnemonic('L') in buildItem17970.
            command.setResources(new String[] {
                "Γραμμή (~L)",
                "Στυλ σχεδίασης γραμμής",
                "p2line",
                null,
                null,
                "Στυλ Σχεδίασης Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the point style; this id is distinct from Plot.Symbol.POINT further down.
        command = commandCache.get("Plot.Style.POINT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            registerCommand = false;
        }
        
        // Plot.Style.POINT
        if (command != null) {
            // Slots 1 and 5 differ in their last word; the tilde before O matches setMnemonic('O')
            // in buildItem17971.
            command.setResources(new String[] {
                "Σημεία (~O)",
                "Στυλ Σχεδίασης Σημείου",
                "p2point",
                null,
                null,
                "Στυλ Σχεδίασης Σημείων",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the grid style ids shown by buildMenu2412.
        command = commandCache.get("Plot.Gridstyle.RECTANGULAR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            registerCommand = false;
        }
        
        // Plot.Gridstyle.RECTANGULAR
        if (command != null) {
            // First block with slot 0 set but slots 1 and 2 null; only slot 5 carries a longer
            // text, and slot 7 is still WRITE.
            command.setResources(new String[] {
                "Ορθογωνικό (~R)",
                null,
                null,
                null,
                null,
                "Ορθογωνικό Στυλ Πλέγματος",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the triangular grid style.
        command = commandCache.get("Plot.Gridstyle.TRIANGULAR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            registerCommand = false;
        }
        
        // Plot.Gridstyle.TRIANGULAR
        if (command != null) {
            // Same shape as RECTANGULAR; the tilde letter T matches the mnemonic in
            // buildItem18000.
            command.setResources(new String[] {
                "Τριγωνικό (~T)",
                null,
                null,
                null,
                null,
                "Τριγωνικό Στυλ Πλέγματος",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the line style ids shown by buildMenu2411.
        command = commandCache.get("Plot.Linestyle.SOLID");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            registerCommand = false;
        }
        
        // Plot.Linestyle.SOLID
        if (command != null) {
            // Line-style blocks share the shape of the grid-style ones: label, slot-5 text, WRITE,
            // default.
            command.setResources(new String[] {
                "Συμπαγές (~S)",
                null,
                null,
                null,
                null,
                "Συμπαγές Στυλ Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the dashed line style.
        command = commandCache.get("Plot.Linestyle.DASH");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DASH
        if (command != null) {
            // The tilde sits before a lowercase a, and buildItem17992 passes 'a' to setMnemonic;
            // Swing's setMnemonic(char) maps a lowercase letter to the same key code as its
            // uppercase form, so the A key selects the item.
            command.setResources(new String[] {
                "Διακεκομμένη (~a)",
                null,
                null,
                null,
                null,
                "Στυλ Διακεκομμένης Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the dotted line style; the Line submenu lists this id before DASH, the
        // reverse of the order here.
        command = commandCache.get("Plot.Linestyle.DOT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DOT
        if (command != null) {
            // Lowercase tilde letter o, matched by the (o) label and mnemonic 'o' in
            // buildItem17991.
            command.setResources(new String[] {
                "Στιγμή (~o)",
                null,
                null,
                null,
                null,
                "Στιγμοειδές Στυλ Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the dash-dot line style.
        command = commandCache.get("Plot.Linestyle.DASHDOT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DASHDOT
        if (command != null) {
            // Tilde before h, the letter buildItem17993 uses for this id.
            command.setResources(new String[] {
                "Διακεκομμένη με Στιγμή (~h)",
                null,
                null,
                null,
                null,
                "Στυλ Διακεκομμένης Γραμμής με Στιγμή",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the default line style.
        command = commandCache.get("Plot.Linestyle.DEFAULT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DEFAULT
        if (command != null) {
            // Tilde before D; in the Line submenu this item stands after a separator, apart from
            // the named styles.
            command.setResources(new String[] {
                "Προεπιλογή (~D)",
                null,
                null,
                null,
                null,
                "Προεπιλογή Στυλ Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the plot symbol ids shown by buildMenu2410.
        command = commandCache.get("Plot.Symbol.BOX");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            registerCommand = false;
        }
        
        // Plot.Symbol.BOX
        if (command != null) {
            // Symbol blocks set slot 0 and slot 5 only, with WRITE in slot 7; the tilde letter B
            // matches buildItem17980.
            command.setResources(new String[] {
                "Τετράγωνο (~B)",
                null,
                null,
                null,
                null,
                "Σύμβολο Τετραγώνου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the circle symbol.
        command = commandCache.get("Plot.Symbol.CIRCLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            registerCommand = false;
        }
        
        // Plot.Symbol.CIRCLE
        if (command != null) {
            // Tilde before C, matching setMnemonic('C') in buildItem17982.
            command.setResources(new String[] {
                "Κύκλος (~C)",
                null,
                null,
                null,
                null,
                "Σύμβολο Κύκλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the cross symbol.
        command = commandCache.get("Plot.Symbol.CROSS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            registerCommand = false;
        }
        
        // Plot.Symbol.CROSS
        if (command != null) {
            // The tilde marks R, the letter buildItem17984 also uses for this id.
            command.setResources(new String[] {
                "Σταυρός (~R)",
                null,
                null,
                null,
                null,
                "Σύμβολο Σταυρού",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the diamond symbol.
        command = commandCache.get("Plot.Symbol.DIAMOND");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            registerCommand = false;
        }
        
        // Plot.Symbol.DIAMOND
        if (command != null) {
            // Tilde before M, matching setMnemonic('M') in buildItem17985.
            command.setResources(new String[] {
                "Ρόμβος (~M)",
                null,
                null,
                null,
                null,
                "Σύμβολο Ρόμβου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the point symbol, a separate id from the Plot.Style.POINT handled above.
        command = commandCache.get("Plot.Symbol.POINT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            registerCommand = false;
        }
        
        // Plot.Symbol.POINT
        if (command != null) {
            // Unlike the point style block, slot 2 stays null here; the two POINT ids share no
            // resources.
            command.setResources(new String[] {
                "Σημείο (~P)",
                null,
                null,
                null,
                null,
                "Σύμβολο Σημείου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the default symbol.
        command = commandCache.get("Plot.Symbol.DEFAULT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            registerCommand = false;
        }
        
        // Plot.Symbol.DEFAULT
        if (command != null) {
            // Uses F where the default line style uses D; the two items sit in different submenus,
            // so each letter applies only within its own menu.
            command.setResources(new String[] {
                "Προεπιλογή (~F)",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένο Σύμβολο",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the two scaling ids.
        command = commandCache.get("Plot.Scaling.CONSTRAINED");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            registerCommand = false;
        }
        
        // Plot.Scaling.CONSTRAINED
        if (command != null) {
            // Slot 7 is null here and in UNCONSTRAINED, the only blocks that set a label yet leave
            // slot 7 without WRITE, READ or NONE.
            command.setResources(new String[] {
                "Με περιορισμούς (~C)",
                null,
                null,
                null,
                null,
                "Κλίμακα με περιορισμό",
                null,
                null,
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for unconstrained scaling.
        command = commandCache.get("Plot.Scaling.UNCONSTRAINED");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            registerCommand = false;
        }
        
        // Plot.Scaling.UNCONSTRAINED
        if (command != null) {
            // Tilde before U, with slot 7 null as in the CONSTRAINED block.
            command.setResources(new String[] {
                "Ορθοκανονικό (~U)",
                null,
                null,
                null,
                null,
                "Μη Ορθοκανονική Κλίμακα",
                null,
                null,
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the animation ids.
        command = commandCache.get("Plot.Animation.FIRSTFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.FIRSTFRAME
        if (command != null) {
            // The frame-step blocks put READ in slot 7 where most others put WRITE, leave slot 5
            // null, and fill slot 2 with an anim key.
            command.setResources(new String[] {
                "Πρώτο Καρρέ",
                "Πρώτο καρρέ",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for stepping to the last frame.
        command = commandCache.get("Plot.Animation.LASTFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.LASTFRAME
        if (command != null) {
            // Differs from FIRSTFRAME only in its texts and its slot-2 key, animback here against
            // animforw there.
            command.setResources(new String[] {
                "Τελευταίο Καρρέ",
                "Τελευταίο καρρέ",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for stepping to the next frame.
        command = commandCache.get("Plot.Animation.NEXTFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.NEXTFRAME
        if (command != null) {
            // The only frame-step id the Animation submenu shows; buildItem18100 uses the slot-0
            // text as label and the slot-1 text as tooltip.
            command.setResources(new String[] {
                "Επόμενο Καρρέ",
                "Επόμενο καρρέ",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for stepping to the previous frame.
        command = commandCache.get("Plot.Animation.PREVFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.PREVFRAME
        if (command != null) {
            // Key animprev in slot 2; otherwise the same shape as the other frame steps.
            command.setResources(new String[] {
                "Προηγούμενο Καρρέ",
                "Προηγούμενο καρρέ",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the frame-rate id.
        command = commandCache.get("Plot.Animation.FRAMERATE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            registerCommand = false;
        }
        
        // Plot.Animation.FRAMERATE
        if (command != null) {
            // Unlike the four frame-step blocks, this one puts WRITE in slot 7 and a tilde before
            // F in slot 0.
            command.setResources(new String[] {
                "Aλλαγή των Καρέ ανά δευτερόλεπτο (~F)",
                "Προσδιορισμός ρυθμού κίνησης",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the title and caption ids shown by buildMenu2422.
        command = commandCache.get("Plot.Title.ADDTITLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            registerCommand = false;
        }
        
        // Plot.Title.ADDTITLE
        if (command != null) {
            // Title and caption blocks repeat one text in slots 0, 1 and 5 and leave slot 2 null.
            command.setResources(new String[] {
                "Προσθήκη Τίτλου",
                "Προσθήκη Τίτλου",
                null,
                null,
                null,
                "Προσθήκη Τίτλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for editing the title.
        command = commandCache.get("Plot.Title.EDITTITLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            registerCommand = false;
        }
        
        // Plot.Title.EDITTITLE
        if (command != null) {
            // Same text in slots 0, 1 and 5, WRITE in slot 7.
            command.setResources(new String[] {
                "Επεξεργασία Τίτλου",
                "Επεξεργασία Τίτλου",
                null,
                null,
                null,
                "Επεξεργασία Τίτλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for removing the title.
        command = commandCache.get("Plot.Title.REMOVETITLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            registerCommand = false;
        }
        
        // Plot.Title.REMOVETITLE
        if (command != null) {
            // Same three-slot repetition as the other title blocks.
            command.setResources(new String[] {
                "Αφαίρεση Τίτλου",
                "Αφαίρεση Τίτλου",
                null,
                null,
                null,
                "Αφαίρεση Τίτλου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for adding a caption.
        command = commandCache.get("Plot.Title.ADDCAPTION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            registerCommand = false;
        }
        
        // Plot.Title.ADDCAPTION
        if (command != null) {
            // Slot 1 differs from slots 0 and 5 only in the case of its second word.
            command.setResources(new String[] {
                "Προσθήκη Επεξήγησης",
                "Προσθήκη επεξήγησης",
                null,
                null,
                null,
                "Προσθήκη Επεξήγησης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for editing the caption.
        command = commandCache.get("Plot.Title.EDITCAPTION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            registerCommand = false;
        }
        
        // Plot.Title.EDITCAPTION
        if (command != null) {
            // Slots 0, 1 and 5 hold the same text here.
            command.setResources(new String[] {
                "Επεξεργασία Επεξήγησης",
                "Επεξεργασία Επεξήγησης",
                null,
                null,
                null,
                "Επεξεργασία Επεξήγησης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for removing the caption.
        command = commandCache.get("Plot.Title.REMOVECAPTION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            registerCommand = false;
        }
        
        // Plot.Title.REMOVECAPTION
        if (command != null) {
            // Last of the title and caption blocks, same layout as the others.
            command.setResources(new String[] {
                "Αφαίρεση Επεξήγησης",
                "Αφαίρεση Επεξήγησης",
                null,
                null,
                null,
                "Αφαίρεση Επεξήγησης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the four legend position ids; the leading underscore in the last segment is
        // part of the key and must match exactly.
        command = commandCache.get("Plot.LegendPosition._TOP");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._TOP
        if (command != null) {
            // Only the default marker is set; these ids carry no text in this method.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the bottom legend position.
        command = commandCache.get("Plot.LegendPosition._BOTTOM");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._BOTTOM
        if (command != null) {
            // Only slot 9 set, as for the other legend positions.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the left legend position.
        command = commandCache.get("Plot.LegendPosition._LEFT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._LEFT
        if (command != null) {
            // No text, only the default marker.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the right legend position.
        command = commandCache.get("Plot.LegendPosition._RIGHT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._RIGHT
        if (command != null) {
            // Same empty layout as the three other positions.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the view ids, which, like the legend positions, carry no text here.
        command = commandCache.get("Plot.View.VIEW0");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            registerCommand = false;
        }
        
        // Plot.View.VIEW0
        if (command != null) {
            // Only slot 9 is set.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the second view id.
        command = commandCache.get("Plot.View.VIEW1");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            registerCommand = false;
        }
        
        // Plot.View.VIEW1
        if (command != null) {
            // Only slot 9 is set.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for removing the second axis.
        command = commandCache.get("Plot.View.REMOVE_SECOND_AXIS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            registerCommand = false;
        }
        
        // Plot.View.REMOVE_SECOND_AXIS
        if (command != null) {
            // Only the default marker.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for creating the second axis.
        command = commandCache.get("Plot.View.CREATE_SECOND_AXIS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            registerCommand = false;
        }
        
        // Plot.View.CREATE_SECOND_AXIS
        if (command != null) {
            // Only the default marker.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the lighting ids shown by buildMenu2417.
        command = commandCache.get("Plot.Light.NONE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            registerCommand = false;
        }
        
        // Plot.Light.NONE
        if (command != null) {
            // Slots 0 and 5 set with no tilde; buildItem18043 also sets no mnemonic or tooltip for
            // this id.
            command.setResources(new String[] {
                "Κανένα",
                null,
                null,
                null,
                null,
                "Ανευ Φωτισμού",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the first lighting preset.
        command = commandCache.get("Plot.Light.LIGHT_1");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_1
        if (command != null) {
            // Slots 0 and 5 hold the same text; LIGHT_2 to LIGHT_4 repeat this with only the digit
            // changed.
            command.setResources(new String[] {
                "Φωτισμός 1",
                null,
                null,
                null,
                null,
                "Φωτισμός 1",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the second lighting preset.
        command = commandCache.get("Plot.Light.LIGHT_2");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_2
        if (command != null) {
            // Identical to LIGHT_1 except for the digit.
            command.setResources(new String[] {
                "Φωτισμός 2",
                null,
                null,
                null,
                null,
                "Φωτισμός 2",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the third lighting preset.
        command = commandCache.get("Plot.Light.LIGHT_3");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_3
        if (command != null) {
            // Identical to LIGHT_1 except for the digit.
            command.setResources(new String[] {
                "Φωτισμός 3",
                null,
                null,
                null,
                null,
                "Φωτισμός 3",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the fourth lighting preset.
        command = commandCache.get("Plot.Light.LIGHT_4");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_4
        if (command != null) {
            // Identical to LIGHT_1 except for the digit.
            command.setResources(new String[] {
                "Φωτισμός 4",
                null,
                null,
                null,
                null,
                "Φωτισμός 4",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the user lighting id.
        command = commandCache.get("Plot.Light.USER");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            registerCommand = false;
        }
        
        // Plot.Light.USER
        if (command != null) {
            // The only block in this method with NONE in slot 7; slot 5 is null, unlike the four
            // numbered presets.
            command.setResources(new String[] {
                "Χρήστης",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the orientation ids; buildMenu2416 shows these four first.
        command = commandCache.get("Plot.Orient.DEFAULT_SETTINGS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_SETTINGS
        if (command != null) {
            // Slots 0 and 5 set, no tilde; the matching item builder sets no mnemonic.
            command.setResources(new String[] {
                "Προεπιλογή",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένος Προσανατολισμός",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the default rotation id.
        command = commandCache.get("Plot.Orient.DEFAULT_ROTATION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_ROTATION
        if (command != null) {
            // Slots 0 and 5 hold the same text.
            command.setResources(new String[] {
                "Προεπιλεγμένη Περιστροφή",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένη Περιστροφή",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the default translation id.
        command = commandCache.get("Plot.Orient.DEFAULT_TRANSLATION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_TRANSLATION
        if (command != null) {
            // Slots 0 and 5 hold the same text.
            command.setResources(new String[] {
                "Προεπιλεγμένη Μετάθεση",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένη Μετάθεση",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the default scale id.
        command = commandCache.get("Plot.Orient.DEFAULT_SCALE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_SCALE
        if (command != null) {
            // Slots 0 and 5 hold the same text.
            command.setResources(new String[] {
                "Προεπιλεγμένο Μέγεθος",
                null,
                null,
                null,
                null,
                "Προεπιλεγμένο Μέγεθος",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the zero rotation id.
        command = commandCache.get("Plot.Orient.ZERO_ROTATION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            registerCommand = false;
        }
        
        // Plot.Orient.ZERO_ROTATION
        if (command != null) {
            // Only the default marker is set.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the axis label ids: add, edit and remove for the horizontal, vertical and
        // secondary axes.
        command = commandCache.get("Plot.Axes.Labels.ADD0X");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.ADD0X
        if (command != null) {
            // Slot 5 holds a text shared by ADD0X, ADD0Y and ADD1Y, while slots 0 and 1 name the
            // specific axis; the EDIT and REMOVE triples split their text the same way.
            command.setResources(new String[] {
                "Προσθήκη οριζοντίου",
                "Προσθήκη επιγραφής οριζοντίου άξονα",
                null,
                null,
                null,
                "Προσθήκη επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for editing the horizontal axis label.
        command = commandCache.get("Plot.Axes.Labels.EDIT0X");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.EDIT0X
        if (command != null) {
            // Slot 5 is the text shared by all three EDIT ids.
            command.setResources(new String[] {
                "Επεξεργασία οριζοντίου",
                "Επεξεργασία επιγραφής οριζοντίου άξονα",
                null,
                null,
                null,
                "Επεξεργασία επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for removing the horizontal axis label.
        command = commandCache.get("Plot.Axes.Labels.REMOVE0X");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.REMOVE0X
        if (command != null) {
            // Slot 5 is the text shared by all three REMOVE ids.
            command.setResources(new String[] {
                "Αφαίρεση οριζοντίου",
                "Αφαίρεση επιγραφής οριζοντίου άξονα",
                null,
                null,
                null,
                "Αφαίρεση επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for adding the vertical axis label.
        command = commandCache.get("Plot.Axes.Labels.ADD0Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.ADD0Y
        if (command != null) {
            // Same slot 5 as ADD0X; only slots 0 and 1 change axis.
            command.setResources(new String[] {
                "Προσθήκη κατακορύφου",
                "Προσθήκη επιγραφής κατακορύφου άξονα",
                null,
                null,
                null,
                "Προσθήκη επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for editing the vertical axis label.
        command = commandCache.get("Plot.Axes.Labels.EDIT0Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.EDIT0Y
        if (command != null) {
            // Same slot 5 as EDIT0X.
            command.setResources(new String[] {
                "Επεξεργασία κατακορύφου",
                "Επεξεργασία επιγραφής κατακορύφου άξονα",
                null,
                null,
                null,
                "Επεξεργασία επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for removing the vertical axis label.
        command = commandCache.get("Plot.Axes.Labels.REMOVE0Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.REMOVE0Y
        if (command != null) {
            // Same slot 5 as REMOVE0X.
            command.setResources(new String[] {
                "Αφαίρεση κατακορύφου",
                "Αφαίρεση επιγραφής κατακορύφου άξονα",
                null,
                null,
                null,
                "Αφαίρεση επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for adding the secondary axis label.
        command = commandCache.get("Plot.Axes.Labels.ADD1Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.ADD1Y
        if (command != null) {
            // The 1Y ids use a different axis word in slots 0 and 1 from the 0Y ids, while their
            // slot 5 stays identical.
            command.setResources(new String[] {
                "Προσθήκη δευτερεύοντος",
                "Προσθήκη επιγραφής δευτερεύοντα άξονα",
                null,
                null,
                null,
                "Προσθήκη επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for editing the secondary axis label.
        command = commandCache.get("Plot.Axes.Labels.EDIT1Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.EDIT1Y
        if (command != null) {
            // Same slot 5 as the other EDIT ids.
            command.setResources(new String[] {
                "Επεξεργασία δευτερεύοντος",
                "Επεξεργασία επιγραφής δευτερεύοντα άξονα",
                null,
                null,
                null,
                "Επεξεργασία επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for removing the secondary axis label.
        command = commandCache.get("Plot.Axes.Labels.REMOVE1Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.REMOVE1Y
        if (command != null) {
            // Same slot 5 as the other REMOVE ids.
            command.setResources(new String[] {
                "Αφαίρεση δευτερεύοντος",
                "Αφαίρεση επιγραφής δευτερεύοντα άξονα",
                null,
                null,
                null,
                "Αφαίρεση επιγραφής άξονα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the transform mode ids shown by buildMenu2423.
        command = commandCache.get("Plot.Transform.MODE_PPROBE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_PPROBE
        if (command != null) {
            // Transform-mode blocks leave slot 5 null and put a plain key in slot 2: pprobe,
            // rotate, translate, scale_plus, scale_minus, clickonplot.
            command.setResources(new String[] {
                "Διερεύνηση Σημείου (~P)",
                "Διερεύνηση Σημείου",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for rotate mode.
        command = commandCache.get("Plot.Transform.MODE_ROTATE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_ROTATE
        if (command != null) {
            // Tilde before R, matching setMnemonic('R') in buildItem18089.
            command.setResources(new String[] {
                "Περιστροφή (~R)",
                "Περιστροφή διαγράμματος",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for translate mode.
        command = commandCache.get("Plot.Transform.MODE_TRANSLATE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_TRANSLATE
        if (command != null) {
            // Lowercase tilde letter a, matched by the mnemonic 'a' in buildItem18090.
            command.setResources(new String[] {
                "Μετατόπιση (~a)",
                "Μετατροπή αξόνων σχεδίασης",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for scale mode.
        command = commandCache.get("Plot.Transform.MODE_SCALE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_SCALE
        if (command != null) {
            // Shares the slot-2 key scale_plus with MODE_SCALE_ZOOM_IN; only ZOOM_OUT uses
            // scale_minus.
            command.setResources(new String[] {
                "Κλίμακα (~S)",
                "Κλίμακα αξόνων σχεδίασης",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for zoom in.
        command = commandCache.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_SCALE_ZOOM_IN
        if (command != null) {
            // Slots 0 and 1 hold English text among Greek neighbors; buildItem18091 passes the
            // same English string as label and tooltip.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for zoom out.
        command = commandCache.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_SCALE_ZOOM_OUT
        if (command != null) {
            // English text as in ZOOM_IN, with key scale_minus.
            command.setResources(new String[] {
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for click-and-drag mode.
        command = commandCache.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_CLICK_AND_DRAG
        if (command != null) {
            // Tilde before C, matching buildItem18093.
            command.setResources(new String[] {
                "Πάτημα και έλξη (~C)",
                "Εκτέλεση κώδικα από πάτημα και έλξη",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Start of the probe ids shown by buildMenu2424.
        command = commandCache.get("Plot.Probe.PROBE_NONE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_NONE
        if (command != null) {
            // Probe blocks leave slot 5 null and put a camel-case key in slot 2: FreeCursor,
            // ExtendedFreeCursor, ExtendedSnapDataCursor, ExtendedSnapCursor.
            command.setResources(new String[] {
                "Κανένα",
                "Εργαλείο επιλογής",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the cursor probe.
        command = commandCache.get("Plot.Probe.PROBE_CURSOR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_CURSOR
        if (command != null) {
            // Slot 1 begins with a Latin T rather than a Greek one; buildItem18095's escaped
            // tooltip does the same, so the two strings stay equal.
            command.setResources(new String[] {
                "Θέση κέρσορα",
                "Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the nearest-datum probe.
        command = commandCache.get("Plot.Probe.PROBE_NEARDATUM");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_NEARDATUM
        if (command != null) {
            // The slot-0 and slot-1 texts are exactly the label and tooltip buildItem18097 passes
            // for this id.
            command.setResources(new String[] {
                "Εγγύτερο δεδομένο",
                "Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps for the nearest-line probe; the probe menu lists it before NEARDATUM, the
        // reverse of the order here.
        command = commandCache.get("Plot.Probe.PROBE_NEARLINE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_NEARLINE
        if (command != null) {
            // Key ExtendedSnapCursor in slot 2, slot 5 null.
            command.setResources(new String[] {
                "Πλησιέστερο σημείο στη γραμμή",
                "Tο πλησιέστερο σημείο επί της γραμμής",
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
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Last block, for the default-view id.
        command = commandCache.get("Plot.Axes.SET_DEFAULT_VIEW");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            registerCommand = false;
        }
        
        // Plot.Axes.SET_DEFAULT_VIEW
        if (command != null) {
            // The same text fills slots 0, 1 and 5, with key defaxes in slot 2.
            command.setResources(new String[] {
                "Δείξε την προεπιλεγμένη προβολή",
                "Δείξε την προεπιλεγμένη προβολή",
                "defaxes",
                null,
                null,
                "Δείξε την προεπιλεγμένη προβολή",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
            });
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // turn automatic registration back on
        WmiCommand.setAutoRegister(true);
        
        // Reached after auto-registration is back on; the result tells callers nothing about ids
        // that neither lookup found.
        return true;}


    /**
     * Builds the menu using the given JMenu instance.
     *
     * @param mainMenu A JMenu instance to use in building the menu.
     */
    public void buildMenu(
        JMenu mainMenu)
    {
        // Hands the whole tree to the top-level builder; mainMenu is used directly, so a null
        // argument fails at its first setText.
        buildMenu2408(mainMenu);
    }

    /**
     * Fills the top-level menu in display order: submenus 2409 to 2417, a separator, submenus
     * 2418, 2420 and 2422 plus the scaling item, a separator, submenus 2423 and 2424, a separator,
     * then 2425 and 2426. Submenus 2419 and 2421 are built inside 2418 and 2420, not here.
     */
    private void buildMenu2408(
        JMenu mainMenu)
    {
        // Escaped label ending in (P), the same letter set as mnemonic; this is the only place the
        // top-level text is set.
        mainMenu.setText("\u0394\u03B9\u03AC\u03B3\u03C1\u03B1\u03BC\u03BC\u03B1 (P)");
        mainMenu.setMnemonic('P');
        // Each submenu is created empty, filled by its builder and then added; it is added even if
        // every item builder returned null, so an empty submenu can still appear.
        JMenu menu2409 = new JMenu();
        buildMenu2409(menu2409);
        mainMenu.add(menu2409);
        JMenu menu2410 = new JMenu();
        buildMenu2410(menu2410);
        mainMenu.add(menu2410);
        JMenu menu2411 = new JMenu();
        buildMenu2411(menu2411);
        mainMenu.add(menu2411);
        JMenu menu2412 = new JMenu();
        buildMenu2412(menu2412);
        mainMenu.add(menu2412);
        JMenu menu2413 = new JMenu();
        buildMenu2413(menu2413);
        mainMenu.add(menu2413);
        JMenu menu2414 = new JMenu();
        buildMenu2414(menu2414);
        mainMenu.add(menu2414);
        JMenu menu2415 = new JMenu();
        buildMenu2415(menu2415);
        mainMenu.add(menu2415);
        JMenu menu2416 = new JMenu();
        buildMenu2416(menu2416);
        mainMenu.add(menu2416);
        JMenu menu2417 = new JMenu();
        buildMenu2417(menu2417);
        mainMenu.add(menu2417);
        // Separators are added unconditionally, so one stays even when the groups on either side
        // are empty.
        mainMenu.addSeparator();
        JMenu menu2418 = new JMenu();
        buildMenu2418(menu2418);
        mainMenu.add(menu2418);
        JMenu menu2420 = new JMenu();
        buildMenu2420(menu2420);
        mainMenu.add(menu2420);
        JMenu menu2422 = new JMenu();
        buildMenu2422(menu2422);
        mainMenu.add(menu2422);
        // The only leaf item placed directly in the top-level menu; unlike the submenus, it is
        // added only when its builder returns non-null.
        JMenuItem item18087 = buildItem18087(mainMenu);
        if (item18087 != null) {
            mainMenu.add(item18087);
        }
        // Second separator, closing the group that holds 2418, 2420, 2422 and the scaling item.
        mainMenu.addSeparator();
        JMenu menu2423 = new JMenu();
        buildMenu2423(menu2423);
        mainMenu.add(menu2423);
        JMenu menu2424 = new JMenu();
        buildMenu2424(menu2424);
        mainMenu.add(menu2424);
        // Third separator, before the Animation and Export submenus.
        mainMenu.addSeparator();
        // Submenu 2425 is the one top-level submenu that sets no mnemonic.
        JMenu menu2425 = new JMenu();
        buildMenu2425(menu2425);
        mainMenu.add(menu2425);
        JMenu menu2426 = new JMenu();
        buildMenu2426(menu2426);
        mainMenu.add(menu2426);
    }

    /**
     * Style submenu: ten style ids in a fixed order with no separators; the call order here is the
     * only thing that sets their positions.
     */
    private void buildMenu2409(
        JMenu mainMenu)
    {
        // Escaped label ending in (S); mnemonic letters only need to differ within one menu, so
        // siblings and children reuse letters freely.
        mainMenu.setText("\u03A3\u03C4\u03C5\u03BB (S)");
        mainMenu.setMnemonic('S');
        JMenuItem item17968 = buildItem17968(mainMenu);
        // Adding a null item to a JMenu throws, so this check keeps a missing command from
        // stopping the whole menu build.
        if (item17968 != null) {
            mainMenu.add(item17968);
        }
        JMenuItem item17969 = buildItem17969(mainMenu);
        if (item17969 != null) {
            mainMenu.add(item17969);
        }
        JMenuItem item17970 = buildItem17970(mainMenu);
        if (item17970 != null) {
            mainMenu.add(item17970);
        }
        JMenuItem item17971 = buildItem17971(mainMenu);
        if (item17971 != null) {
            mainMenu.add(item17971);
        }
        JMenuItem item17972 = buildItem17972(mainMenu);
        if (item17972 != null) {
            mainMenu.add(item17972);
        }
        JMenuItem item17973 = buildItem17973(mainMenu);
        if (item17973 != null) {
            mainMenu.add(item17973);
        }
        JMenuItem item17974 = buildItem17974(mainMenu);
        if (item17974 != null) {
            mainMenu.add(item17974);
        }
        JMenuItem item17975 = buildItem17975(mainMenu);
        if (item17975 != null) {
            mainMenu.add(item17975);
        }
        JMenuItem item17976 = buildItem17976(mainMenu);
        if (item17976 != null) {
            mainMenu.add(item17976);
        }
        JMenuItem item17977 = buildItem17977(mainMenu);
        if (item17977 != null) {
            mainMenu.add(item17977);
        }
    }

    /**
     * Returns null when the registry has no proxy for the id or the proxy creates no item.
     * Otherwise the command becomes the item's ActionListener, so choosing the item invokes the
     * command, and addMenuListeners links the command to both the parent menu and the item.
     */
    private JMenuItem buildItem17968(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // The second argument true is passed on every lookup in the menu builders, unlike the
        // one-argument form in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // Label given here as an escaped string; this item sets no mnemonic, matching the
            // absence of a tilde in the PATCH resources.
            menuItem = command.createMenuItem("\u03A0\u03BF\u03BB\u03CD\u03B3\u03C9\u03BD\u03BF \u03BC\u03B5 \u03A0\u03B5\u03C1\u03AF\u03B3\u03C1\u03B1\u03BC\u03BC\u03B1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03A0\u03BF\u03BB\u03C5\u03B3\u03CE\u03BD\u03BF\u03C5 \u03BC\u03B5 \u03A0\u03B5\u03C1\u03AF\u03B3\u03C1\u03B1\u03BC\u03BC\u03B1");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17969(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Same pattern for the polygon style without grid lines, again with tooltip but no
        // mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A0\u03BF\u03BB\u03CD\u03B3\u03C9\u03BD\u03BF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03C3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03C0\u03BF\u03BB\u03C5\u03B3\u03CE\u03BD\u03BF\u03C5");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17970(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Same pattern for the line style, with a tooltip and a mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0393\u03C1\u03B1\u03BC\u03BC\u03AE (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03C3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2");
                // L agrees with the (L) at the end of the escaped label and with the tilde letter
                // in the LINE resources.
                menuItem.setMnemonic('L');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17971(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Same pattern for the point style.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A3\u03B7\u03BC\u03B5\u03AF\u03B1 (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03A3\u03B7\u03BC\u03B5\u03AF\u03BF\u03C5");
                // O agrees with the (O) in the label and with the tilde letter in the POINT style
                // resources.
                menuItem.setMnemonic('O');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17972(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Label and tooltip are English literals inside a submenu whose other items use escaped
        // Greek text; the item still follows the same null checks.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style pointline");
                // P is used by no other item in this submenu.
                menuItem.setMnemonic('P');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17973(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Surface style, with tooltip and no mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C0\u03B9\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 \u03BC\u03B5 \u0393\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03C3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03B5\u03C0\u03B9\u03C6\u03B1\u03BD\u03B5\u03AF\u03B1\u03C2 \u03BC\u03B5 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17974(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Surface style without grid lines, with tooltip and no mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C0\u03B9\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u0395\u03C0\u03B9\u03C6\u03B1\u03BD\u03B5\u03AF\u03B1\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17975(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Surface-with-contours style, with tooltip and no mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C0\u03B9\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 \u03BC\u03B5 \u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u0395\u03C0\u03B9\u03C6\u03B1\u03BD\u03B5\u03AF\u03B1\u03C2 \u03BC\u03B5 \u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17976(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Contour-only style; like the three surface items it sets no mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03BC\u03B5 \u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17977(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Last Style item, same shape as CONTOUR.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03C0\u03CC\u03BA\u03C1\u03C5\u03C8\u03B7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03BC\u03B5 \u0391\u03C0\u03CC\u03BA\u03C1\u03C5\u03C8\u03B7");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Symbol submenu: ten symbol items, a separator, the default item, another separator, then the
     * size item. Ids with a leading underscore, such as _ASTERISK and _SOLIDBOX, sit in display
     * order among the plain ones.
     */
    private void buildMenu2410(
        JMenu mainMenu)
    {
        mainMenu.setText("\u03A3\u03CD\u03BC\u03B2\u03BF\u03BB\u03BF (y)");
        // Lowercase y maps to the same key as Y when passed to setMnemonic(char).
        mainMenu.setMnemonic('y');
        JMenuItem item17978 = buildItem17978(mainMenu);
        if (item17978 != null) {
            mainMenu.add(item17978);
        }
        JMenuItem item17979 = buildItem17979(mainMenu);
        if (item17979 != null) {
            mainMenu.add(item17979);
        }
        JMenuItem item17980 = buildItem17980(mainMenu);
        if (item17980 != null) {
            mainMenu.add(item17980);
        }
        JMenuItem item17981 = buildItem17981(mainMenu);
        if (item17981 != null) {
            mainMenu.add(item17981);
        }
        JMenuItem item17982 = buildItem17982(mainMenu);
        if (item17982 != null) {
            mainMenu.add(item17982);
        }
        JMenuItem item17983 = buildItem17983(mainMenu);
        if (item17983 != null) {
            mainMenu.add(item17983);
        }
        JMenuItem item17984 = buildItem17984(mainMenu);
        if (item17984 != null) {
            mainMenu.add(item17984);
        }
        JMenuItem item17985 = buildItem17985(mainMenu);
        if (item17985 != null) {
            mainMenu.add(item17985);
        }
        JMenuItem item17986 = buildItem17986(mainMenu);
        if (item17986 != null) {
            mainMenu.add(item17986);
        }
        JMenuItem item17987 = buildItem17987(mainMenu);
        if (item17987 != null) {
            mainMenu.add(item17987);
        }
        // Sets the default symbol apart from the named ones.
        mainMenu.addSeparator();
        JMenuItem item17988 = buildItem17988(mainMenu);
        if (item17988 != null) {
            mainMenu.add(item17988);
        }
        // Sets the size item apart from the default item.
        mainMenu.addSeparator();
        JMenuItem item17989 = buildItem17989(mainMenu);
        if (item17989 != null) {
            mainMenu.add(item17989);
        }
    }

    private JMenuItem buildItem17978(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Items in this submenu set a mnemonic but no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03C3\u03C4\u03B5\u03C1\u03AF\u03C3\u03BA\u03BF\u03C2 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17979(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Diagonal cross symbol, mnemonic D.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03B9\u03B1\u03B3\u03CE\u03BD\u03B9\u03BF\u03C2 \u03A3\u03C4\u03B1\u03C5\u03C1\u03CC\u03C2 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17980(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Outline box symbol, mnemonic B, matching the tilde letter in its resources.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17981(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (\u03A3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2) (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17982(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Circle symbol, mnemonic C.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039A\u03CD\u03BA\u03BB\u03BF\u03C2 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17983(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Solid circle, mnemonic I.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039A\u03cd\u03ba\u03bb\u03bf\u03c2 (\u03A3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17984(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Cross symbol, mnemonic R as in its resources.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A3\u03C4\u03B1\u03C5\u03C1\u03CC\u03C2 (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17985(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Diamond symbol, mnemonic M as in its resources.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A1\u03cc\u03bc\u03b2\u03bf\u03c2 (M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17986(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Solid diamond, mnemonic L.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A1\u03cc\u03bc\u03b2\u03bf\u03c2 (\u03A3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }


	/**
	 * Same pattern as the escaped-string builders, written with a plain Greek literal; the label
	 * text "Σημείο (P)" differs from the symbol POINT resources only by the missing tilde.
	 */
	private JMenuItem buildItem17987(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Σημείο (P)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('P');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Default symbol with the label "Προεπιλογή (F)"; F matches the tilde letter set for
	 * Plot.Symbol.DEFAULT in loadCommands.
	 */
	private JMenuItem buildItem17988(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Προεπιλογή (F)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('F');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Symbol size item; its label ends with an ellipsis and it stands alone after the last
	 * separator.
	 */
	private JMenuItem buildItem17989(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μέγεθος Συμβόλου... (S)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Line submenu: seven line styles, a separator, the default style, another separator, then the
	 * thickness item.
	 */
	private void buildMenu2411(JMenu menu) {
		menu.setText("Γραμμή (L)");
		menu.setMnemonic('L'); 

		// One variable serves every item, which works because each value is added or skipped
		// before the next assignment.
		JMenuItem item;


		item = buildItem17990(menu);
		if (item != null) menu.add(item); 

		item = buildItem17991(menu);
		if (item != null) menu.add(item); 

		item = buildItem17992(menu);
		if (item != null) menu.add(item); 

		item = buildItem17993(menu);
		if (item != null) menu.add(item); 

		item = buildItem17994(menu);
		if (item != null) menu.add(item); 

		item = buildItem17995(menu);
		if (item != null) menu.add(item); 

		item = buildItem17996(menu);
		if (item != null) menu.add(item); 

		// Sets the default style apart from the named ones.
		menu.addSeparator();
		item = buildItem17997(menu);
		if (item != null) menu.add(item); 

		// Sets the thickness item apart from the styles.
		menu.addSeparator();
		item = buildItem17998(menu);
		if (item != null) menu.add(item); 


	}

	/**
	 * Solid line, label and mnemonic S matching the SOLID resources.
	 */
	private JMenuItem buildItem17990(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Συμπαγές (S)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Dotted line with lowercase mnemonic o, listed before DASH in this menu.
	 */
	private JMenuItem buildItem17991(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Στιγμή (o)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('o');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Dashed line with lowercase mnemonic a.
	 */
	private JMenuItem buildItem17992(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Διακεκομμένη (a)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Dash-dot line with mnemonic h.
	 */
	private JMenuItem buildItem17993(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Διακεκομμένη με Στιγμή (h)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('h');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Long dash, mnemonic L; the parent submenu also has L, but an item mnemonic works only inside
	 * the opened menu.
	 */
	private JMenuItem buildItem17994(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μακρά Διακεκομμένη (L)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('L');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Spaced dash, lowercase mnemonic c.
	 */
	private JMenuItem buildItem17995(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Κενό Διακεκομμένη (c)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('c');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Spaced dot, lowercase mnemonic t.
	 */
	private JMenuItem buildItem17996(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Kενό - Στιγμή (t)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('t');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Default line style, mnemonic D.
	 */
	private JMenuItem buildItem17997(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Προεπιλογή (D)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Line thickness, mnemonic W; the ellipsis in the label sets it apart from the plain style
	 * choices.
	 */
	private JMenuItem buildItem17998(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Πλάτος Γραμμής... (W)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('W');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Grid style submenu with two items and no separators.
	 */
	private void buildMenu2412(JMenu menu) {
		menu.setText("Στυλ Πλέγματος (G)");
		menu.setMnemonic('G'); 

		JMenuItem item;


		item = buildItem17999(menu);
		if (item != null) menu.add(item); 

		item = buildItem18000(menu);
		if (item != null) menu.add(item); 


	}

	/**
	 * Rectangular grid, mnemonic R, matching the tilde letter in its resources.
	 */
	private JMenuItem buildItem17999(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Ορθογωνικό (R)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('R');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Triangular grid, mnemonic T.
	 */
	private JMenuItem buildItem18000(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Τριγωνικό (T)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('T');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Color submenu: seven shading, default and none items, a separator, then fifteen named
	 * colors; within the first seven, only XYSHADING, DEFAULT and NONE set a mnemonic.
	 */
	private void buildMenu2413(JMenu menu) {
		menu.setText("Χρώμα (C)");
		menu.setMnemonic('C'); 

		JMenuItem item;


		item = buildItem18001(menu);
		if (item != null) menu.add(item); 

		item = buildItem18002(menu);
		if (item != null) menu.add(item); 

		item = buildItem18003(menu);
		if (item != null) menu.add(item); 

		item = buildItem18004(menu);
		if (item != null) menu.add(item); 

		item = buildItem18005(menu);
		if (item != null) menu.add(item); 

		item = buildItem18006(menu);
		if (item != null) menu.add(item); 

		item = buildItem18007(menu);
		if (item != null) menu.add(item); 

		// Separates the shading and default choices from the named colors.
		menu.addSeparator();
		item = buildItem18008(menu);
		if (item != null) menu.add(item); 

		item = buildItem18009(menu);
		if (item != null) menu.add(item); 

		item = buildItem18010(menu);
		if (item != null) menu.add(item); 

		item = buildItem18011(menu);
		if (item != null) menu.add(item); 

		item = buildItem18012(menu);
		if (item != null) menu.add(item); 

		item = buildItem18013(menu);
		if (item != null) menu.add(item); 

		item = buildItem18014(menu);
		if (item != null) menu.add(item); 

		item = buildItem18015(menu);
		if (item != null) menu.add(item); 

		item = buildItem18016(menu);
		if (item != null) menu.add(item); 

		item = buildItem18017(menu);
		if (item != null) menu.add(item); 

		item = buildItem18018(menu);
		if (item != null) menu.add(item); 

		item = buildItem18019(menu);
		if (item != null) menu.add(item); 

		item = buildItem18020(menu);
		if (item != null) menu.add(item); 

		item = buildItem18021(menu);
		if (item != null) menu.add(item); 

		item = buildItem18022(menu);
		if (item != null) menu.add(item); 


	}

	/**
	 * XY shading item with mnemonic X.
	 */
	private JMenuItem buildItem18001(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("XY Σκίαση"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				// X is also the first character of the label, and Swing underlines the first
				// occurrence of the mnemonic letter in the text.
				item.setMnemonic('X');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * XYZ shading, no mnemonic.
	 */
	private JMenuItem buildItem18002(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("XYZ"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Z shading, no mnemonic.
	 */
	private JMenuItem buildItem18003(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Ζ"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Z hue, no mnemonic.
	 */
	private JMenuItem buildItem18004(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Z (Χροιά)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Z greyscale, no mnemonic.
	 */
	private JMenuItem buildItem18005(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Z (Αποχρ.Γκρι)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Default color, mnemonic D.
	 */
	private JMenuItem buildItem18006(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Προεπιλεγέν Χρώμα (D)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * No color, mnemonic N.
	 */
	private JMenuItem buildItem18007(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Άνευ Χρώματος (N)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('N');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Blue, mnemonic B.
	 */
	private JMenuItem buildItem18008(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μπλε (B)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('B');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Black, with lowercase l as mnemonic.
	 */
	private JMenuItem buildItem18009(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μαύρο (l)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('l');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Cyan, mnemonic C.
	 */
	private JMenuItem buildItem18010(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Θαλασσί (C)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('C');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Gold, with lowercase d as mnemonic; setMnemonic(char) maps it to the same key as uppercase
	 * D.
	 */
	private JMenuItem buildItem18011(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Χρυσαφί (d)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('d');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Gray, with lowercase a as mnemonic.
	 */
	private JMenuItem buildItem18012(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Γκρι (a)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}


	/**
	 * From here the color builders use escaped labels and the name command; the steps are the
	 * same.
	 */
	private JMenuItem buildItem18013(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF (G)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('G');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Orange, mnemonic O.
	 */
	private JMenuItem buildItem18014(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03BF\u03C1\u03C4\u03BF\u03BA\u03B1\u03BB\u03AF (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Red, mnemonic R.
	 */
	private JMenuItem buildItem18015(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("\u039A\u03CC\u03BA\u03BA\u03B9\u03BD\u03BF (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Yellow, mnemonic Y.
	 */
	private JMenuItem buildItem18016(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("\u039A\u03AF\u03C4\u03C1\u03B9\u03BD\u03BF (Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The NIAGARA ids take the letters Z, E, U, F, V and P in turn.
	 */
	private JMenuItem buildItem18017(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			item = command.createMenuItem("\u0393\u03B1\u03BB\u03AC\u03B6\u03B9\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (Z)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Z');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * NIAGARA_BLUEGREEN, mnemonic E.
	 */
	private JMenuItem buildItem18018(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u039C\u03C0\u03BB\u03B5\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (E)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * NIAGARA_BURGUNDY, mnemonic U.
	 */
	private JMenuItem buildItem18019(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("\u0392\u03BF\u03C5\u03C1\u03B3\u03BF\u03C5\u03BD\u03B4\u03AF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (U)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * NIAGARA_LEAFGREEN, mnemonic F.
	 */
	private JMenuItem buildItem18020(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF\u03A6\u03CD\u03BB\u03BB\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * NIAGARA_NAVY, mnemonic V.
	 */
	private JMenuItem buildItem18021(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("\u03A3\u03BA\u03BF\u03CD\u03C1\u03BF \u039C\u03C0\u03BB\u03B5 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (V)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * NIAGARA_PURPLE, mnemonic P, the last named color.
	 */
	private JMenuItem buildItem18022(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("\u039C\u03C9\u03B2 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Transparency submenu: five preset levels, a separator, then the custom item; no item sets a
	 * mnemonic.
	 */
	private void buildMenu2414(JMenu menu) {
		menu.setText("\u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 (r)");
		menu.setMnemonic('r');

		JMenuItem item = null;

		// 0.0
		item = buildItem18023(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.25
		item = buildItem18024(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.5
		item = buildItem18025(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.75
		item = buildItem18026(menu);
		if (item != null) {
			menu.add(item);
		}

		// 1.0
		item = buildItem18027(menu);
		if (item != null) {
			menu.add(item);
		}

		// Sets the custom item apart from the presets.
		menu.addSeparator();

		// Ορισμός...
		item = buildItem18028(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Each preset id's suffix is its label times 100: 0.0 gives 00, 0.25 gives 25, 0.5 gives 50,
	 * 0.75 gives 75 and 1.0 gives 100; the glossiness ids follow the same rule.
	 */
	private JMenuItem buildItem18023(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				// The escaped tooltip ends in =0.0, repeating the label value, so label, tooltip
				// and id suffix must change together.
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 0.25 preset, id suffix 25.
	 */
	private JMenuItem buildItem18024(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.25");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 0.5 preset, id suffix 50.
	 */
	private JMenuItem buildItem18025(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.5");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 0.75 preset, id suffix 75.
	 */
	private JMenuItem buildItem18026(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.75");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 1.0 preset, id suffix 100.
	 */
	private JMenuItem buildItem18027(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u039F\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=1.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The bare TRANSPARENCY id without a numeric suffix; its label ends with an ellipsis.
	 */
	private JMenuItem buildItem18028(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			item = command.createMenuItem("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1\u03C2");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Glossiness submenu laid out like the transparency one, with GLOSSINESS ids; the escaped
	 * label has two spaces before (I).
	 */
	private void buildMenu2415(JMenu menu) {
		menu.setText("\u03A3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1  (I)");
		menu.setMnemonic('I');

		JMenuItem item = null;

		// 0.0
		item = buildItem18029(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.25
		item = buildItem18030(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.5
		item = buildItem18031(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.75
		item = buildItem18032(menu);
		if (item != null) {
			menu.add(item);
		}

		// 1.0
		item = buildItem18033(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		// Ορισμός...
		item = buildItem18034(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * 0.0 preset, id suffix 00.
	 */
	private JMenuItem buildItem18029(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 0.25 preset, id suffix 25.
	 */
	private JMenuItem buildItem18030(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.25");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 0.5 preset, id suffix 50.
	 */
	private JMenuItem buildItem18031(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.5");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 0.75 preset, id suffix 75.
	 */
	private JMenuItem buildItem18032(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.75");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 1.0 preset, id suffix 100.
	 */
	private JMenuItem buildItem18033(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=1.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The bare GLOSSINESS id, for setting a custom value.
	 */
	private JMenuItem buildItem18034(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
			item = command.createMenuItem("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1\u03C2");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Orientation submenu: seven items, a separator, then the projection item; none of them sets a
	 * mnemonic or a tooltip.
	 */
	private void buildMenu2416(JMenu menu) {
		menu.setText("\u03A0\u03C1\u03BF\u03C3\u03B1\u03BD\u03B1\u03C4\u03BF\u03BB\u03B9\u03C3\u03BC\u03CC\u03C2 \u03BA\u03B1\u03C4\u03AC (O)");
		menu.setMnemonic('O');

		JMenuItem item = null;

		// Προεπιλογή
		item = buildItem18035(menu);
		if (item != null) {
			menu.add(item);
		}

		// Προεπιλεγμένη Περιστροφή
		item = buildItem18036(menu);
		if (item != null) {
			menu.add(item);
		}

		// Προεπιλεγμένη Μετάθεση
		item = buildItem18037(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18038(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18039(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18040(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18041(menu);
		if (item != null) {
			menu.add(item);
		}

		// Sets the projection item apart from the orientation choices.
		menu.addSeparator();

		item = buildItem18042(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The first four ids here, DEFAULT_SETTINGS through DEFAULT_SCALE, get resources in
	 * loadCommands, yet the label is still passed here explicitly.
	 */
	private JMenuItem buildItem18035(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03BF\u03B3\u03AE");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Default rotation.
	 */
	private JMenuItem buildItem18036(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03A0\u03B5\u03C1\u03B9\u03C3\u03C4\u03C1\u03BF\u03C6\u03AE");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Default translation.
	 */
	private JMenuItem buildItem18037(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u039C\u03B5\u03C4\u03AC\u03B8\u03B5\u03C3\u03B7");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


    /**
     * Same steps with different local names: fetch, create, listen, return.
     */
    private JMenuItem buildItem18038( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03BF \u039C\u03AD\u03B3\u03B5\u03B8\u03BF\u03C2" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * X axis orientation.
     */
    private JMenuItem buildItem18039( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03BE\u03C9\u03BD \u03BA\u03B1\u03C4\u03AC X" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Y axis orientation.
     */
    private JMenuItem buildItem18040( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03BE\u03C9\u03BD \u03BA\u03B1\u03C4\u03AC Y" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Z axis orientation.
     */
    private JMenuItem buildItem18041( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03BE\u03C9\u03BD \u03BA\u03B1\u03C4\u03AC Z" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Projection item, after the separator.
     */
    private JMenuItem buildItem18042( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Lighting submenu: six items with no separators; the empty block after the mnemonic does
     * nothing.
     */
    private void buildMenu2417( JMenu parentElement ) {
        JMenuItem currentElement;
        parentElement.setText( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 (h)" );
        parentElement.setMnemonic( 'h' );
        {
        }
        currentElement = buildItem18043( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18044( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18045( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18046( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18047( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18048( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
    }

    /**
     * None of the lighting items sets a mnemonic or tooltip.
     */
    private JMenuItem buildItem18043( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039A\u03B1\u03BD\u03AD\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Lighting preset 1.
     */
    private JMenuItem buildItem18044( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Lighting preset 2.
     */
    private JMenuItem buildItem18045( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 2" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Lighting preset 3.
     */
    private JMenuItem buildItem18046( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 3" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Lighting preset 4.
     */
    private JMenuItem buildItem18047( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A6\u03C9\u03C4\u03B9\u03C3\u03BC\u03CC\u03C2 4" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * User lighting; its resources are the ones with NONE in slot 7.
     */
    private JMenuItem buildItem18048( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Light.USER", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A7\u03C1\u03AE\u03C3\u03C4\u03B7\u03C2" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Axes submenu: four 3D axis styles, default view, properties, four second-axis and view
     * items, the labels submenu, then two grid-line items, with separators between the groups.
     */
    private void buildMenu2418( JMenu parentElement ) {
        JMenuItem currentElement;
        parentElement.setText( "A\u03BE\u03BF\u03BD\u03B5\u03C2 (A)" );
        parentElement.setMnemonic( 'A' );
        {
        }
        currentElement = buildItem18049( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18050( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18051( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18052( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        // Each of these unconditional separators stays even when its group comes out empty.
        parentElement.addSeparator();
        currentElement = buildItem18053( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18054( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18055( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18056( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18057( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18058( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        // The labels submenu is nested here and, like the top-level submenus, added even if all
        // its items are null.
        JMenu subMenu = new JMenu();
        buildMenu2419( subMenu );
        parentElement.add( subMenu );
        parentElement.addSeparator();
        currentElement = buildItem18071( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18072( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
    }

    /**
     * Normal 3D axes come first in this menu, with tooltip and mnemonic N.
     */
    private JMenuItem buildItem18049( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A4\u03C5\u03C0\u03B9\u03BA\u03CC (N)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u03A4\u03C5\u03C0\u03B9\u03BA\u03CC \u03A3\u03C4\u03C5\u03BB \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'N' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Box 3D axes, mnemonic B.
     */
    private JMenuItem buildItem18050( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A3\u03B5 \u039A\u03CD\u03B2\u03BF (B)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039A\u03C5\u03B2\u03B9\u03BA\u03CC \u03C3\u03C4\u03C5\u03BB \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'B' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Framed 3D axes, mnemonic F.
     */
    private JMenuItem buildItem18051( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u03A0\u03B5\u03C1\u03B9\u03B3\u03B5\u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03BD\u03BF (F)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u03A0\u03B5\u03C1\u03B9\u03B3\u03B5\u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03BD\u03BF \u03C3\u03C4\u03C5\u03BB \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'F' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * No 3D axes, mnemonic O.
     */
    private JMenuItem buildItem18052( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039A\u03B1\u03BD\u03AD\u03BD\u03B1 (O)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039A\u03B1\u03BD\u03AD\u03BD\u03B1 \u03C3\u03C4\u03C5\u03BB \u0386\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'O' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Default view item, with tooltip and no mnemonic.
     */
    private JMenuItem buildItem18053( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0394\u03B5\u03AF\u03BE\u03B5 \u03C4\u03B7\u03BD \u03C0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0394\u03B5\u03AF\u03BE\u03B5 \u03C4\u03B7\u03BD \u03C0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Axis properties, mnemonic P, on its own between separators.
     */
    private JMenuItem buildItem18054( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0399\u03B4\u03B9\u03CC\u03C4\u03B7\u03C4\u03B5\u03C2... (P)" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0391\u03BB\u03BB\u03B1\u03B3\u03AE \u03B9\u03B4\u03B9\u03BF\u03C4\u03AE\u03C4\u03C9\u03BD \u03AC\u03BE\u03BF\u03BD\u03B1" );
                element.setMnemonic( 'P' );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Second-axis creation, with tooltip and no mnemonic.
     */
    private JMenuItem buildItem18055( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0394\u03B7\u03BC\u03B9\u03BF\u03C5\u03C1\u03B3\u03AF\u03B1 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0394\u03B7\u03BC\u03B9\u03BF\u03C5\u03C1\u03B3\u03AF\u03B1 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Second-axis removal.
     */
    private JMenuItem buildItem18056( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u0391\u03C6\u03B1\u03AF\u03C1\u03B5\u03C3\u03B7 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u0391\u03C6\u03B1\u03AF\u03C1\u03B5\u03C3\u03B7 \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF\u03C5 \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * First of the two view items.
     */
    private JMenuItem buildItem18057( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF\u03BD \u03C0\u03C1\u03CE\u03C4\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF\u03BD \u03C0\u03C1\u03CE\u03C4\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Second view item, last before the labels submenu.
     */
    private JMenuItem buildItem18058( JMenu parentElement ) {
        JMenuItem element = null;
        WmiCommand commandAction = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );
        if ( commandAction != null ) {
            element = commandAction.createMenuItem( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
            if ( element != null ) {
                element.addActionListener( commandAction );
                element.setToolTipText( "\u039C\u03B5\u03C4\u03B1\u03BA\u03AF\u03BD\u03B7\u03C3\u03B7 \u03C3\u03C4\u03BF \u03B4\u03B5\u03CD\u03C4\u03B5\u03C1\u03BF \u03AC\u03BE\u03BF\u03BD\u03B1" );
                commandAction.addMenuListeners( parentElement, element );
            }
        }
        return element;
    }

    /**
     * Labels submenu with four groups of three separated by separators: horizontal (0X), vertical
     * (0Y), Z (0Z) and secondary (1Y), each group being add, edit, remove; no mnemonic is set on
     * the submenu or its items.
     */
    private void buildMenu2419( JMenu parentElement ) {
        JMenuItem currentElement;
        parentElement.setText( "\u0395\u03C0\u03B9\u03B3\u03C1\u03B1\u03C6\u03AD\u03C2" );
        {
        }
        currentElement = buildItem18059( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18060( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18061( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18062( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18063( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18064( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18065( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18066( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18067( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        parentElement.addSeparator();
        currentElement = buildItem18068( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18069( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
        currentElement = buildItem18070( parentElement );
        if ( currentElement != null ) { parentElement.add( currentElement ); }
    }


  /**
   * Label and tooltip are plain Greek literals equal to slots 0 and 1 of the ADD0X resources.
   */
  private JMenuItem buildItem18059(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη οριζοντίου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Edit horizontal label; strings equal slots 0 and 1 of EDIT0X.
   */
  private JMenuItem buildItem18060(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία οριζοντίου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Remove horizontal label; strings equal slots 0 and 1 of REMOVE0X.
   */
  private JMenuItem buildItem18061(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση οριζοντίου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Add vertical label; strings equal slots 0 and 1 of ADD0Y.
   */
  private JMenuItem buildItem18062(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη κατακορύφου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Edit vertical label.
   */
  private JMenuItem buildItem18063(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία κατακορύφου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Remove vertical label.
   */
  private JMenuItem buildItem18064(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση κατακορύφου");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Z axis label group, add.
   */
  private JMenuItem buildItem18065(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη Z");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Z axis label group, edit.
   */
  private JMenuItem buildItem18066(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Z");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Z axis label group, remove.
   */
  private JMenuItem buildItem18067(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση Z");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Secondary axis group, add; strings equal slots 0 and 1 of ADD1Y.
   */
  private JMenuItem buildItem18068(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη δευτερεύοντος");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Secondary axis group, edit.
   */
  private JMenuItem buildItem18069(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία δευτερεύοντος");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Secondary axis group, remove, the last item of the labels submenu.
   */
  private JMenuItem buildItem18070(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση δευτερεύοντος");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Grid-line toggle, mnemonic G.
   */
  private JMenuItem buildItem18071(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
        item.setMnemonic('G');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Grid-line properties, mnemonic G and an ellipsis in the label.
   */
  private JMenuItem buildItem18072(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
        item.setMnemonic('G');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Legend submenu: four legend items, then the position submenu with no separator before it.
   */
  private void buildMenu2420(JMenu parent) {
    parent.setText("Υπόμνημα (d)");
    parent.setMnemonic('d');
    JMenuItem item = buildItem18073(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18074(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18075(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18076(parent);
    if (item != null) {
      parent.add(item);
    }
    // The position submenu is always added, even if none of its four items is built.
    JMenu newTargetMenu = new JMenu();
    buildMenu2421(newTargetMenu);
    parent.add(newTargetMenu);
  }

  /**
   * Show legend, mnemonic S, no tooltip.
   */
  private JMenuItem buildItem18073(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προβολή Υπομνήματος (S)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('S');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Edit legend, mnemonic E; the ellipsis in the label sets it apart from the toggles.
   */
  private JMenuItem buildItem18074(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('E');
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Add legend, no mnemonic or tooltip.
   */
  private JMenuItem buildItem18075(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Προσθήκη Υπομνήματος");
      if (item != null) {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Remove legend, no mnemonic or tooltip.
   */
  private JMenuItem buildItem18076(JMenu parent) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αφαίρεση Υπομνήματος");
      if (item != null) {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }

  /**
   * Position submenu with four items: top, bottom, left, right.
   */
  private void buildMenu2421(JMenu parent) {
    parent.setText("Θέση (P)");
    parent.setMnemonic('P');
    JMenuItem item = buildItem18077(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18078(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18079(parent);
    if (item != null) {
      parent.add(item);
    }
    item = buildItem18080(parent);
    if (item != null) {
      parent.add(item);
    }
  }


    /**
     * The escaped tooltip is the label's escape sequence without the spaces and (T), so only the
     * label carries the mnemonic letter.
     */
    private JMenuItem buildItem18077( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand legendTopCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
        if (legendTopCmd != null) {
            menuItem = legendTopCmd.createMenuItem( "\u0386\u03bd\u03c9  (T)" );
            if (menuItem != null) {
                menuItem.addActionListener( legendTopCmd );
                menuItem.setToolTipText( "\u0386\u03bd\u03c9" );
                menuItem.setMnemonic( 'T' );
                legendTopCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Bottom position, mnemonic B.
     */
    private JMenuItem buildItem18078( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand legendBotCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
        if (legendBotCmd != null) {
            menuItem = legendBotCmd.createMenuItem( "\u039a\u03ac\u03c4\u03c9 (B)" );
            if (menuItem != null) {
                menuItem.addActionListener( legendBotCmd );
                menuItem.setToolTipText( "\u039a\u03ac\u03c4\u03c9" );
                menuItem.setMnemonic( 'B' );
                legendBotCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Left position, lowercase mnemonic f.
     */
    private JMenuItem buildItem18079( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand legendLeftCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
        if (legendLeftCmd != null) {
            menuItem = legendLeftCmd.createMenuItem( "\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac (f)" );
            if (menuItem != null) {
                menuItem.addActionListener( legendLeftCmd );
                menuItem.setToolTipText( "\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac" );
                menuItem.setMnemonic( 'f' );
                legendLeftCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Right position, mnemonic R.
     */
    private JMenuItem buildItem18080( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand legendRightCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
        if (legendRightCmd != null) {
            menuItem = legendRightCmd.createMenuItem( "\u0394\u03b5\u03be\u03b9\u03ac (R)" );
            if (menuItem != null) {
                menuItem.addActionListener( legendRightCmd );
                menuItem.setToolTipText( "\u0394\u03b5\u03be\u03b9\u03ac" );
                menuItem.setMnemonic( 'R' );
                legendRightCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Title submenu: title add, edit, remove, a separator, then caption add, edit, remove; the if
     * statements have no braces, so each guards just its add call.
     */
    private void buildMenu2422( JMenu menu ){
        menu.setText("\u03a4\u03af\u03c4\u03bb\u03bf\u03c2 (T)");
        menu.setMnemonic('T');

        JMenuItem menuItem = buildItem18081( menu );
        if (menuItem != null )
            menu.add( menuItem );
        menuItem = buildItem18082( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18083( menu );
        if (menuItem != null )
            menu.add(menuItem);
        menu.addSeparator();

        menuItem = buildItem18084( menu );
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem18085( menu );
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem18086( menu );
        if (menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Title and caption items set a tooltip but no mnemonic.
     */
    private JMenuItem buildItem18081( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand addTitleCmd = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
        if (addTitleCmd != null) {
            menuItem = addTitleCmd.createMenuItem( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
            if (menuItem != null) {
                menuItem.addActionListener( addTitleCmd );
                menuItem.setToolTipText( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
                addTitleCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Edit title.
     */
    private JMenuItem buildItem18082( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand editTitleCmd = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
        if (editTitleCmd != null) {
            menuItem = editTitleCmd.createMenuItem( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
            if (menuItem != null) {
                menuItem.addActionListener( editTitleCmd );
                menuItem.setToolTipText( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
                editTitleCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Remove title.
     */
    private JMenuItem buildItem18083( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand removeTitleCmd = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
        if (removeTitleCmd != null) {
            menuItem = removeTitleCmd.createMenuItem( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
            if (menuItem != null) {
                menuItem.addActionListener( removeTitleCmd );
                menuItem.setToolTipText( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
                removeTitleCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Add caption, first item after the separator.
     */
    private JMenuItem buildItem18084( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand addCaptionCmd = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
        if (addCaptionCmd != null) {
            menuItem = addCaptionCmd.createMenuItem( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
            if (menuItem != null) {
                menuItem.addActionListener( addCaptionCmd );
                menuItem.setToolTipText( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
                addCaptionCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Edit caption.
     */
    private JMenuItem buildItem18085( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand editCaptionCmd = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
        if (editCaptionCmd != null) {
            menuItem = editCaptionCmd.createMenuItem( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
            if (menuItem != null) {
                menuItem.addActionListener( editCaptionCmd );
                menuItem.setToolTipText( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
                editCaptionCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Remove caption.
     */
    private JMenuItem buildItem18086( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand removeCaptionCmd = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
        if (removeCaptionCmd != null) {
            menuItem = removeCaptionCmd.createMenuItem( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
            if (menuItem != null) {
                menuItem.addActionListener( removeCaptionCmd );
                menuItem.setToolTipText( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
                removeCaptionCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Built for the top-level menu rather than a submenu, so the menu passed to addMenuListeners
     * here is the main menu itself.
     */
    private JMenuItem buildItem18087( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand scalingCmd = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if (scalingCmd != null) {
            menuItem = scalingCmd.createMenuItem( "\u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03cc (N)" );
            if (menuItem != null) {
                menuItem.addActionListener( scalingCmd );
                menuItem.setToolTipText( "\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03bf\u03cd" );
                menuItem.setMnemonic( 'N' );
                scalingCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Manipulator submenu with six transform-mode items and no separators.
     */
    private void buildMenu2423( JMenu menu ) {
        menu.setText( "\u03a7\u03b5\u03b9\u03c1\u03b9\u03c3\u03c4\u03ae\u03c2 (M)" );
        menu.setMnemonic( 'M');

        JMenuItem menuItem = buildItem18088( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18089( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18090( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18091( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18092( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18093( menu );
        if (menuItem != null)
            menu.add( menuItem );
    }

     /**
      * Point probe mode, mnemonic P.
      */
     private JMenuItem buildItem18088( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand pointProbeCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if (pointProbeCmd != null) {
            menuItem = pointProbeCmd.createMenuItem( "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5 (P)" );
            if (menuItem != null) {
                menuItem.addActionListener( pointProbeCmd );
                menuItem.setToolTipText( "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5" );
                menuItem.setMnemonic( 'P' );
                pointProbeCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Rotate mode, mnemonic R.
     */
    private JMenuItem buildItem18089( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand rotateCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if (rotateCmd != null) {
            menuItem = rotateCmd.createMenuItem( "\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae (R)" );
            if (menuItem != null) {
                menuItem.addActionListener( rotateCmd );
                menuItem.setToolTipText( "\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2" );
                menuItem.setMnemonic( 'R' );
                rotateCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Translate mode, lowercase mnemonic a.
     */
    private JMenuItem buildItem18090( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand translateCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if (translateCmd != null) {
            menuItem = translateCmd.createMenuItem( "\u039c\u03b5\u03c4\u03b1\u03c4\u03cc\u03c0\u03b9\u03c3\u03b7 (a)" );
            if (menuItem != null) {
                menuItem.addActionListener( translateCmd );
                menuItem.setToolTipText( "\u039c\u03b5\u03c4\u03b1\u03c4\u03c1\u03bf\u03c0\u03ae \u03b1\u03be\u03cc\u03bd\u03c9\u03bd \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2" );
                menuItem.setMnemonic( 'a' );
                translateCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Zoom in, English label and tooltip, no mnemonic.
     */
    private JMenuItem buildItem18091( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand zoominCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN", true );
        if (zoominCmd != null) {
            menuItem = zoominCmd.createMenuItem( "Zoom in" );
            if (menuItem != null) {
                menuItem.addActionListener( zoominCmd );
                menuItem.setToolTipText( "Zoom in" );
                zoominCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Zoom out, English label and tooltip, no mnemonic.
     */
    private JMenuItem buildItem18092( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand zoomOutCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT", true );
        if (zoomOutCmd != null) {
            menuItem = zoomOutCmd.createMenuItem( "Zoom out" );
            if (menuItem != null) {
                menuItem.addActionListener( zoomOutCmd );
                menuItem.setToolTipText( "Zoom out" );
                zoomOutCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Click-and-drag mode, mnemonic C.
     */
    private JMenuItem buildItem18093( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand clickAndDragCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG", true );
        if (clickAndDragCmd != null) {
            menuItem = clickAndDragCmd.createMenuItem( "\u03a0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7 (C)" );
            if (menuItem != null) {
                menuItem.addActionListener( clickAndDragCmd );
                menuItem.setToolTipText( "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b1\u03c0\u03cc \u03c0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7" );
                menuItem.setMnemonic( 'C' );
                clickAndDragCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Probe submenu listing NONE, CURSOR, NEARLINE, NEARDATUM in that order, different from the
     * order their resources are set in loadCommands.
     */
    private void buildMenu2424( JMenu menu ) {
        menu.setText( "\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7\u03c2 (P)" );
        menu.setMnemonic( 'P' );

        JMenuItem menuItem = buildItem18094( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18095( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18096( menu );
        if (menuItem != null)
            menu.add( menuItem );

        menuItem = buildItem18097( menu );
        if (menuItem != null)
            menu.add( menuItem );
    }

    /**
     * Probe items set a tooltip but no mnemonic.
     */
    private JMenuItem buildItem18094( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE", true );
        if (cmd != null) {
            menuItem = cmd.createMenuItem( "\u039a\u03b1\u03bd\u03ad\u03bd\u03b1" );
            if (menuItem != null) {
                menuItem.addActionListener( cmd );
                menuItem.setToolTipText( "\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2" );
                cmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Cursor probe.
     */
    private JMenuItem buildItem18095( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR", true );
        if (cmd != null) {
            menuItem = cmd.createMenuItem( "\u0398\u03ad\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1" );
            if (menuItem != null) {
                menuItem.addActionListener( cmd );
                menuItem.setToolTipText( "T\u03bf\u03c0\u03bf\u03b8\u03ad\u03c4\u03b7\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1 \u03c3\u03b5 \u03c3\u03c5\u03bd\u03c4\u03b5\u03c4\u03b1\u03b3\u03bc\u03ad\u03bd\u03b5\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2" );
                cmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Nearest-line probe.
     */
    private JMenuItem buildItem18096( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE", true );
        if (cmd != null) {
            menuItem = cmd.createMenuItem( "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae" );
            if (menuItem != null) {
                menuItem.addActionListener( cmd );
                menuItem.setToolTipText( "T\u03bf \u03c0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03b5\u03c0\u03af \u03c4\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2" );
                cmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }


	
	/**
	 * Written with plain Greek literals; label and tooltip equal slots 0 and 1 of the
	 * PROBE_NEARDATUM resources.
	 */
	private JMenuItem buildItem18097(JMenu menu) {
        JMenuItem probeNearDatumItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);

        if (command != null) {
            // We have a registered command with the near datum probe identifier
            // so we'll generate its menu item

            probeNearDatumItem = command.createMenuItem("Εγγύτερο δεδομένο");

            if (probeNearDatumItem != null) {
                // All is good, set up the action listener and menu listener
                // for the items

                probeNearDatumItem.addActionListener(command);
                probeNearDatumItem.setToolTipText("Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος");

                command.addMenuListeners(menu, probeNearDatumItem);
            }
        }
        return probeNearDatumItem;
    }

	/**
	 * Animation submenu in five groups split by separators: play and stop, next frame, direction
	 * (forward, backward, oscillate), cycle (single, continuous), speed (faster, slower).
	 */
	private void buildMenu2425(JMenu motionMenu) {
    	
        // Plain Greek label and no mnemonic, unlike every other top-level submenu.
        motionMenu.setText("Κίνηση");
        
        JMenuItem playItem  = null;
        JMenuItem stopItem = null;
        
        playItem = buildItem18098(motionMenu);
        if (playItem != null) {
            motionMenu.add(playItem);
        }
        stopItem = buildItem18099(motionMenu);
        if (stopItem != null) {
            motionMenu.add(stopItem);
        }
        
        // Ends the play and stop group.
        motionMenu.addSeparator();

        JMenuItem nextItem  = null;
        
        nextItem = buildItem18100(motionMenu);
        if (nextItem != null) {
            motionMenu.add(nextItem);
        }
        
        // Ends the single next-frame group.
        motionMenu.addSeparator();
        
        JMenuItem forwardItem  = null;
        JMenuItem backwardItem = null;
        JMenuItem oscillateItem = null;
        
        forwardItem = buildItem18101(motionMenu);
        if (forwardItem != null) {
            motionMenu.add(forwardItem);
        }
        backwardItem = buildItem18102(motionMenu);
        if (backwardItem != null) {
            motionMenu.add(backwardItem);
        }
        oscillateItem = buildItem18103(motionMenu);
        if (oscillateItem != null) {
            motionMenu.add(oscillateItem);
        }
        
        // Ends the direction group.
        motionMenu.addSeparator();

        JMenuItem singleItem  = null;
        JMenuItem continuousItem = null;
        
        singleItem = buildItem18104(motionMenu);
        if (singleItem != null) {
            motionMenu.add(singleItem);
        }
        continuousItem = buildItem18105(motionMenu);
        if (continuousItem != null) {
            motionMenu.add(continuousItem);
        }
        
        // Ends the cycle group before the speed items.
        motionMenu.addSeparator();

        JMenuItem fasterItem  = null;
        JMenuItem slowerItem = null;
        
        fasterItem = buildItem18106(motionMenu);
        if (fasterItem != null) {
            motionMenu.add(fasterItem);
        }
        slowerItem = buildItem18107(motionMenu);
        if (slowerItem != null) {
            motionMenu.add(slowerItem);
        }
        
    }

    /**
     * Play item, mnemonic l.
     */
    private JMenuItem buildItem18098(JMenu menu) {
        JMenuItem playItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);

        if (command != null) {
            playItem = command.createMenuItem("Παίξε (l)");
            if (playItem != null) {
                playItem.addActionListener(command);
                playItem.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                playItem.setMnemonic('l');
                command.addMenuListeners(menu, playItem);
            }
        }

        return playItem;
    }
    
    /**
     * Stop item, mnemonic t.
     */
    private JMenuItem buildItem18099(JMenu menu) {
        JMenuItem stopItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);

        if (command != null) {
            stopItem = command.createMenuItem("Στάση (t)");
            if (stopItem != null) {
                stopItem.addActionListener(command);
                stopItem.setToolTipText("Στάση/παύση της κίνησης");
                stopItem.setMnemonic('t');
                command.addMenuListeners(menu, stopItem);
            }
        }

        return stopItem;
    }
    
    /**
     * Next frame, with tooltip and no mnemonic; label and tooltip equal slots 0 and 1 of the
     * NEXTFRAME resources.
     */
    private JMenuItem buildItem18100(JMenu menu) {
        JMenuItem stopItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);

        if (command != null) {
            stopItem = command.createMenuItem("Επόμενο Καρρέ");
            if (stopItem != null) {
                stopItem.addActionListener(command);
                stopItem.setToolTipText("Επόμενο καρρέ");
                command.addMenuListeners(menu, stopItem);
            }
        }

        return stopItem;
    }
    
    /**
     * Forward playback, mnemonic F.
     */
    private JMenuItem buildItem18101(JMenu menu) {
        JMenuItem playItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);

        if (command != null) {
            playItem = command.createMenuItem("Eμπρός (F)");
            if (playItem != null) {
                playItem.addActionListener(command);
                playItem.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                playItem.setMnemonic('F');
                command.addMenuListeners(menu, playItem);
            }
        }

        return playItem;
    }
    
    /**
     * Backward playback, mnemonic B.
     */
    private JMenuItem buildItem18102(JMenu menu) {
        JMenuItem playItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);

        if (command != null) {
            playItem = command.createMenuItem("Ανάποδα (B)");
            if (playItem != null) {
                playItem.addActionListener(command);
                playItem.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                playItem.setMnemonic('B');
                command.addMenuListeners(menu, playItem);
            }
        }

        return playItem;
    }
    
    /**
     * Oscillating playback, mnemonic O.
     */
    private JMenuItem buildItem18103(JMenu menu) {
        JMenuItem oscillateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);

        if (command != null) {
            oscillateItem = command.createMenuItem("Ταλάντωση (O)");
            if (oscillateItem != null) {
                oscillateItem.addActionListener(command);
                oscillateItem.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                oscillateItem.setMnemonic('O');
                command.addMenuListeners(menu, oscillateItem);
            }
        }

        return oscillateItem;
    }
    
    /**
     * Single cycle, mnemonic S.
     */
    private JMenuItem buildItem18104(JMenu menu) {
        JMenuItem singleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);

        if (command != null) {
            singleItem = command.createMenuItem("Μονός (S)");
            if (singleItem != null) {
                singleItem.addActionListener(command);
                singleItem.setToolTipText("Μονός Κύκλος");
                singleItem.setMnemonic('S');
                command.addMenuListeners(menu, singleItem);
            }
        }

        return singleItem;
    }
    
    /**
     * Continuous cycle, mnemonic C.
     */
    private JMenuItem buildItem18105(JMenu menu) {
        JMenuItem continuousItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);

        if (command != null) {
            continuousItem = command.createMenuItem("Συνεχής (C)");
            if (continuousItem != null) {
                continuousItem.addActionListener(command);
                continuousItem.setToolTipText("Συνεχής Κύκλος");
                continuousItem.setMnemonic('C');
                command.addMenuListeners(menu, continuousItem);
            }
        }

        return continuousItem;
    }
    
    /**
     * Faster playback, mnemonic I; the label mixes escaped and plain Greek characters in one
     * literal.
     */
    private JMenuItem buildItem18106(JMenu menu) {
        JMenuItem fasterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);

        if (command != null) {
            fasterItem = command.createMenuItem("\u0391\u03cd\u03be\u03b7\u03c3\u03b5 τα Καρέ ανά δευτερόλεπτο (FPS) (I)");
            if (fasterItem != null) {
                fasterItem.addActionListener(command);
                fasterItem.setToolTipText("Επιτάχυνση κίνησης");
                fasterItem.setMnemonic('I');
                command.addMenuListeners(menu, fasterItem);
            }
        }

        return fasterItem;
    }
    
    /**
     * Slower playback, mnemonic D; the tooltip mixes a Latin E, escapes and plain Greek.
     */
    private JMenuItem buildItem18107(JMenu menu) {
        JMenuItem slowerItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);

        if (command != null) {
            slowerItem = command.createMenuItem("\u039c\u03b5\u03af\u03c9\u03c3\u03b5 τα Καρέ ανά δευτερόλεπτο (FPS) (D)");
            if (slowerItem != null) {
                slowerItem.addActionListener(command);
                slowerItem.setToolTipText("E\u03c0\u03b9\u03b2\u03c1\u03ac\u03b4\u03c5\u03bd\u03c3\u03b7 κίνησης");
                slowerItem.setMnemonic('D');
                command.addMenuListeners(menu, slowerItem);
            }
        }

        return slowerItem;
    }
    
    /**
     * Export submenu: twelve format items in one flat list, seven from Plot2D.Export ids then five
     * from Plot3D.Export ids, with no separator between the groups.
     */
    private void buildMenu2426(JMenu exportMenu) {
    	
        exportMenu.setText("Εξαγωγή (E)");
        exportMenu.setMnemonic('E');

        // These locals only hold each builder's result until its null check.
        JMenuItem bmpItem    = null;
        JMenuItem pngItem    = null;
        JMenuItem gifItem    = null;
        JMenuItem jpgItem    = null;
        JMenuItem epsItem    = null;
        JMenuItem pdfItem    = null;
        JMenuItem wmfItem    = null;
        JMenuItem x3dItem    = null;
        JMenuItem x3dgItem    = null;
        JMenuItem colladaItem    = null;
        JMenuItem povItem    = null;
        JMenuItem dxfItem    = null;

    	bmpItem = buildItem18108(exportMenu);
        if (bmpItem != null) {
            exportMenu.add(bmpItem);
        }
        pngItem = buildItem18109(exportMenu);
        if (pngItem != null) {
            exportMenu.add(pngItem);
        }
        gifItem = buildItem18110(exportMenu);
        if (gifItem != null) {
            exportMenu.add(gifItem);
        }
        jpgItem = buildItem18111(exportMenu);
        if (jpgItem != null) {
            exportMenu.add(jpgItem);
        }
        epsItem = buildItem18112(exportMenu);
        if (epsItem != null) {
            exportMenu.add(epsItem);
        }
        pdfItem = buildItem18113(exportMenu);
        if (pdfItem != null) {
            exportMenu.add(pdfItem);
        }
        wmfItem = buildItem18114(exportMenu);
        if (wmfItem != null) {
            exportMenu.add(wmfItem);
        }
        x3dItem = buildItem18115(exportMenu);
        if (x3dItem != null) {
            exportMenu.add(x3dItem);
        }
        x3dgItem = buildItem18116(exportMenu);
        if (x3dgItem != null) {
            exportMenu.add(x3dgItem);
        }
        colladaItem = buildItem18117(exportMenu);
        if (colladaItem != null) {
            exportMenu.add(colladaItem);
        }
        povItem = buildItem18118(exportMenu);
        if (povItem != null) {
            exportMenu.add(povItem);
        }
        dxfItem = buildItem18119(exportMenu);
        if (dxfItem != null) {
            exportMenu.add(dxfItem);
        }
        
    }

    /**
     * Export ids use the Plot2D prefix rather than the Plot prefix of every other id in this file;
     * export items set neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem18108(JMenu menu) {
        JMenuItem bmpItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);

        if (command != null) {
            bmpItem = command.createMenuItem("BMP");
            if (bmpItem != null) {
                bmpItem.addActionListener(command);
                command.addMenuListeners(menu, bmpItem);
            }
        }

        return bmpItem;
    }
    
    /**
     * PNG export.
     */
    private JMenuItem buildItem18109(JMenu menu) {
        JMenuItem pngItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);

        if (command != null) {
            pngItem = command.createMenuItem("PNG");
            if (pngItem != null) {
                pngItem.addActionListener(command);
                command.addMenuListeners(menu, pngItem);
            }
        }

        return pngItem;
    }    
    
    /**
     * GIF export.
     */
    private JMenuItem buildItem18110(JMenu menu) {
        JMenuItem gifItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);

        if (command != null) {
        	gifItem = command.createMenuItem("GIF");
            if (gifItem != null) {
                gifItem.addActionListener(command);
                command.addMenuListeners(menu, gifItem);
            }
        }

        return gifItem;
    } 
    
    /**
     * JPEG export.
     */
    private JMenuItem buildItem18111(JMenu menu) {
        JMenuItem jpegItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);

        if (command != null) {
        	jpegItem = command.createMenuItem("JPEG");
            if (jpegItem != null) {
                jpegItem.addActionListener(command);
                command.addMenuListeners(menu, jpegItem);
            }
        }

        return jpegItem;
    } 
    
    /**
     * EPS export.
     */
    private JMenuItem buildItem18112(JMenu menu) {
        JMenuItem epsItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);

        if (command != null) {
        	epsItem = command.createMenuItem("EPS");
            if (epsItem != null) {
                epsItem.addActionListener(command);
                command.addMenuListeners(menu, epsItem);
            }
        }

        return epsItem;
    } 
    
    /**
     * PDF export.
     */
    private JMenuItem buildItem18113(JMenu menu) {
        JMenuItem pdfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);

        if (command != null) {
        	pdfItem = command.createMenuItem("PDF");
            if (pdfItem != null) {
                pdfItem.addActionListener(command);
                command.addMenuListeners(menu, pdfItem);
            }
        }

        return pdfItem;
    }
    
    /**
     * WMF export, the last 2D format.
     */
    private JMenuItem buildItem18114(JMenu menu) {
        JMenuItem wmfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);

        if (command != null) {
        	wmfItem = command.createMenuItem("WMF");
            if (wmfItem != null) {
                wmfItem.addActionListener(command);
                command.addMenuListeners(menu, wmfItem);
            }
        }

        return wmfItem;
    }
    
    /**
     * First of the Plot3D export ids.
     */
    private JMenuItem buildItem18115(JMenu menu) {
        JMenuItem x3dItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);

        if (command != null) {
        	x3dItem = command.createMenuItem("X3D");
            if (x3dItem != null) {
                x3dItem.addActionListener(command);
                command.addMenuListeners(menu, x3dItem);
            }
        }

        return x3dItem;
    }
    
    /**
     * X3DG export.
     */
    private JMenuItem buildItem18116(JMenu menu) {
        JMenuItem x3dgItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);

        if (command != null) {
        	x3dgItem = command.createMenuItem("X3DG");
            if (x3dgItem != null) {
                x3dgItem.addActionListener(command);
                command.addMenuListeners(menu, x3dgItem);
            }
        }

        return x3dgItem;
    }
    
    /**
     * COLLADA export.
     */
    private JMenuItem buildItem18117(JMenu menu) {
        JMenuItem colladaItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);

        if (command != null) {
        	colladaItem = command.createMenuItem("COLLADA");
            if (colladaItem != null) {
                colladaItem.addActionListener(command);
                command.addMenuListeners(menu, colladaItem);
            }
        }

        return colladaItem;
    }
    
    /**
     * POV export.
     */
    private JMenuItem buildItem18118(JMenu menu) {
        JMenuItem povItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);

        if (command != null) {
        	povItem = command.createMenuItem("POV");
            if (povItem != null) {
                povItem.addActionListener(command);
                command.addMenuListeners(menu, povItem);
            }
        }

        return povItem;
    }
    
    /**
     * DXF export, the last item of the submenu.
     */
    private JMenuItem buildItem18119(JMenu menu) {
        JMenuItem dxfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);

        if (command != null) {
        	dxfItem = command.createMenuItem("DXF");
            if (dxfItem != null) {
                dxfItem.addActionListener(command);
                command.addMenuListeners(menu, dxfItem);
            }
        }

        return dxfItem;
    }
}
