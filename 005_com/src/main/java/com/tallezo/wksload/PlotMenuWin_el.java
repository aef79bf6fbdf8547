package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Loads the plot commands' resources. It builds one proxy for the plot command class, then gives
 * each named Plot.* command that resolves a twelve-slot resource array. Every block below uses the
 * same lookup, set and optional register steps, so adding a command means copying a block and
 * changing only the name and the array.
 */
public class PlotMenuWin_el implements WmiMenuBuilder {
    @Override
    public boolean loadCommands() {
        // The progress text names this file, so a progress trace shows which builder's
        // loadCommands ran.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_el.java");
        
        Object menu = null;
        // The cache is created empty and nothing in this method puts into it. Every get below
        // therefore returns null, and each block falls through to getCommandProxy with
        // registerCommand set to false.
        HashMap<String, WmiCommand> commandCache = new HashMap<String, WmiCommand>();
        
        // keep commands from registering themselves while their resources are set
        WmiCommand.setAutoRegister(false);
        
        WmiCommand command = null;
        
        
        // The proxy names its command class by a string, not a class reference. Its resource array
        // below carries nothing but "default" in the tenth slot.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
            "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot",
            null, true);        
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
        
        // Auto-registration is off at this point, so this explicit call registers the proxy. It
        // comes after setResources, so the proxy is registered with its array already set.
        WmiCommand.registerCommand(command);

        
        // only commands taken from the cache are registered again
        command = commandCache.get("Plot.Axes.NORMAL");
        // The flag is reset to true at the start of every block, and only the fallback branch
        // clears it. This keeps a value from the previous command from carrying into the next one.
        boolean registerCommand = true;
        // If a name has neither a cached command nor a proxy, command stays null and the whole
        // block is skipped without an error.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            registerCommand = false;
        }
        
        // Plot.Axes.NORMAL
        if (command != null) {
            // The array is positional. Every call in this method passes exactly twelve entries,
            // nulls included, with "default" in the tenth. Dropping a null would shift every later
            // value into the wrong slot. The axis style commands fill the first, second, third and
            // sixth slots and carry "WRITE" in the eighth.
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
            
            // For a proxy from getCommandProxy the flag is false, so that command only gets new
            // resources here and is never passed to registerCommand.
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        // Same steps as Plot.Axes.NORMAL. Only the name and the third-slot value distinguish the
        // 2D axis commands from one another.
        command = commandCache.get("Plot.Axes.BOX");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            registerCommand = false;
        }
        
        // Plot.Axes.BOX
        if (command != null) {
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
            
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        
        command = commandCache.get("Plot.Axes.FRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            registerCommand = false;
        }
        
        // Plot.Axes.FRAME
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.NONE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            registerCommand = false;
        }
        
        // Plot.Axes.NONE
        if (command != null) {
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

        
        // The label text matches Plot.Axes.BOX exactly. The two arrays differ only in the third
        // slot ("p3axbox" against "p2axbox"), so editing one label leaves the other unchanged.
        command = commandCache.get("Plot.Axes.BOX3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            registerCommand = false;
        }
        
        // Plot.Axes.BOX3D
        if (command != null) {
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

        
        // Mirrors Plot.Axes.FRAME apart from the third slot, which uses the "p3" prefix.
        command = commandCache.get("Plot.Axes.FRAME3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            registerCommand = false;
        }
        
        // Plot.Axes.FRAME3D
        if (command != null) {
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

        
        // Mirrors Plot.Axes.NONE apart from the third slot, which uses the "p3" prefix.
        command = commandCache.get("Plot.Axes.NONE3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            registerCommand = false;
        }
        
        // Plot.Axes.NONE3D
        if (command != null) {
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

        
        // Mirrors Plot.Axes.NORMAL apart from the third slot, which uses the "p3" prefix.
        command = commandCache.get("Plot.Axes.NORMAL3D");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            registerCommand = false;
        }
        
        // Plot.Axes.NORMAL3D
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.MODE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            registerCommand = false;
        }
        
        // Plot.Axes.MODE
        if (command != null) {
            // Only "default" is set here. This command gets no label and no text in any other slot
            // from this builder.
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

        
        command = commandCache.get("Plot.Style.PATCH");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            registerCommand = false;
        }
        
        // Plot.Style.PATCH
        if (command != null) {
            // The style commands follow the axis layout: text in the first, second and sixth
            // slots, a value in the third, and "WRITE" in the eighth.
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

        
        command = commandCache.get("Plot.Style.PATCHNOGRID");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            registerCommand = false;
        }
        
        // Plot.Style.PATCHNOGRID
        if (command != null) {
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

        
        command = commandCache.get("Plot.Style.SURFACE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            registerCommand = false;
        }
        
        // Plot.Style.SURFACE
        if (command != null) {
            // The 3D surface styles take "p3" values in the third slot, while the patch styles
            // above take "p2".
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

        
        command = commandCache.get("Plot.Style.SURFACENOGRID");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            registerCommand = false;
        }
        
        // Plot.Style.SURFACENOGRID
        if (command != null) {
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

        
        command = commandCache.get("Plot.Style.SURFACECONTOUR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            registerCommand = false;
        }
        
        // Plot.Style.SURFACECONTOUR
        if (command != null) {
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

        
        command = commandCache.get("Plot.Style.LINE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            registerCommand = false;
        }
        
        // Plot.Style.LINE
        if (command != null) {
            // Plot.Style.LINE and Plot.Style.POINT keep the "p2" third-slot values even though
            // they sit after the 3D surface entries.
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

        
        command = commandCache.get("Plot.Style.POINT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            registerCommand = false;
        }
        
        // Plot.Style.POINT
        if (command != null) {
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

        
        command = commandCache.get("Plot.Gridstyle.RECTANGULAR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            registerCommand = false;
        }
        
        // Plot.Gridstyle.RECTANGULAR
        if (command != null) {
            // Grid style, line style and symbol commands leave the second and third slots null.
            // They set text only in the first and sixth slots, plus "WRITE" in the eighth.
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

        
        command = commandCache.get("Plot.Gridstyle.TRIANGULAR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            registerCommand = false;
        }
        
        // Plot.Gridstyle.TRIANGULAR
        if (command != null) {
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

        
        command = commandCache.get("Plot.Linestyle.SOLID");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            registerCommand = false;
        }
        
        // Plot.Linestyle.SOLID
        if (command != null) {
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

        
        command = commandCache.get("Plot.Linestyle.DASH");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DASH
        if (command != null) {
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

        
        command = commandCache.get("Plot.Linestyle.DOT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DOT
        if (command != null) {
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

        
        command = commandCache.get("Plot.Linestyle.DASHDOT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DASHDOT
        if (command != null) {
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

        
        command = commandCache.get("Plot.Linestyle.DEFAULT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            registerCommand = false;
        }
        
        // Plot.Linestyle.DEFAULT
        if (command != null) {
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

        
        command = commandCache.get("Plot.Symbol.BOX");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            registerCommand = false;
        }
        
        // Plot.Symbol.BOX
        if (command != null) {
            // Plot.Symbol.POINT and Plot.Symbol.DEFAULT are separate names from Plot.Style.POINT
            // and Plot.Linestyle.DEFAULT, so each pair gets its own array.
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

        
        command = commandCache.get("Plot.Symbol.CIRCLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            registerCommand = false;
        }
        
        // Plot.Symbol.CIRCLE
        if (command != null) {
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

        
        command = commandCache.get("Plot.Symbol.CROSS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            registerCommand = false;
        }
        
        // Plot.Symbol.CROSS
        if (command != null) {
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

        
        command = commandCache.get("Plot.Symbol.DIAMOND");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            registerCommand = false;
        }
        
        // Plot.Symbol.DIAMOND
        if (command != null) {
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

        
        command = commandCache.get("Plot.Symbol.POINT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            registerCommand = false;
        }
        
        // Plot.Symbol.POINT
        if (command != null) {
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

        
        command = commandCache.get("Plot.Symbol.DEFAULT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            registerCommand = false;
        }
        
        // Plot.Symbol.DEFAULT
        if (command != null) {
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

        
        command = commandCache.get("Plot.Scaling.CONSTRAINED");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            registerCommand = false;
        }
        
        // Plot.Scaling.CONSTRAINED
        if (command != null) {
            // The two scaling commands leave the eighth slot null, where the neighbouring commands
            // carry "WRITE".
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

        
        command = commandCache.get("Plot.Scaling.UNCONSTRAINED");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            registerCommand = false;
        }
        
        // Plot.Scaling.UNCONSTRAINED
        if (command != null) {
            // Like Plot.Scaling.CONSTRAINED, the eighth slot is null here.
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

        
        command = commandCache.get("Plot.Animation.FIRSTFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.FIRSTFRAME
        if (command != null) {
            // The four frame-stepping commands carry "READ" in the eighth slot and leave the sixth
            // slot null. Each has its own third-slot value.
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

        
        command = commandCache.get("Plot.Animation.LASTFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.LASTFRAME
        if (command != null) {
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

        
        command = commandCache.get("Plot.Animation.NEXTFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.NEXTFRAME
        if (command != null) {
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

        
        command = commandCache.get("Plot.Animation.PREVFRAME");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            registerCommand = false;
        }
        
        // Plot.Animation.PREVFRAME
        if (command != null) {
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

        
        command = commandCache.get("Plot.Animation.FRAMERATE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            registerCommand = false;
        }
        
        // Plot.Animation.FRAMERATE
        if (command != null) {
            // Unlike the frame-stepping commands above, the frame rate command carries "WRITE" in
            // the eighth slot.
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

        
        command = commandCache.get("Plot.Title.ADDTITLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            registerCommand = false;
        }
        
        // Plot.Title.ADDTITLE
        if (command != null) {
            // The title and caption commands leave the third slot null. Their first, second and
            // sixth slots hold the same wording, differing at most in letter case.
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

        
        command = commandCache.get("Plot.Title.EDITTITLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            registerCommand = false;
        }
        
        // Plot.Title.EDITTITLE
        if (command != null) {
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

        
        command = commandCache.get("Plot.Title.REMOVETITLE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            registerCommand = false;
        }
        
        // Plot.Title.REMOVETITLE
        if (command != null) {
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

        
        command = commandCache.get("Plot.Title.ADDCAPTION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            registerCommand = false;
        }
        
        // Plot.Title.ADDCAPTION
        if (command != null) {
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

        
        command = commandCache.get("Plot.Title.EDITCAPTION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            registerCommand = false;
        }
        
        // Plot.Title.EDITCAPTION
        if (command != null) {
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

        
        command = commandCache.get("Plot.Title.REMOVECAPTION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            registerCommand = false;
        }
        
        // Plot.Title.REMOVECAPTION
        if (command != null) {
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

        
        command = commandCache.get("Plot.LegendPosition._TOP");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._TOP
        if (command != null) {
            // All four legend position commands get only "default". Any label they show comes from
            // outside this builder.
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

        
        command = commandCache.get("Plot.LegendPosition._BOTTOM");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._BOTTOM
        if (command != null) {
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

        
        command = commandCache.get("Plot.LegendPosition._LEFT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._LEFT
        if (command != null) {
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

        
        command = commandCache.get("Plot.LegendPosition._RIGHT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            registerCommand = false;
        }
        
        // Plot.LegendPosition._RIGHT
        if (command != null) {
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

        
        command = commandCache.get("Plot.View.VIEW0");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            registerCommand = false;
        }
        
        // Plot.View.VIEW0
        if (command != null) {
            // The view commands, including the second-axis pair, get only "default" in the tenth
            // slot.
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

        
        command = commandCache.get("Plot.View.VIEW1");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            registerCommand = false;
        }
        
        // Plot.View.VIEW1
        if (command != null) {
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

        
        command = commandCache.get("Plot.View.REMOVE_SECOND_AXIS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            registerCommand = false;
        }
        
        // Plot.View.REMOVE_SECOND_AXIS
        if (command != null) {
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

        
        command = commandCache.get("Plot.View.CREATE_SECOND_AXIS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            registerCommand = false;
        }
        
        // Plot.View.CREATE_SECOND_AXIS
        if (command != null) {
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

        
        command = commandCache.get("Plot.Light.NONE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            registerCommand = false;
        }
        
        // Plot.Light.NONE
        if (command != null) {
            // The lighting commands set the first and sixth slots and "WRITE" in the eighth. The
            // numbered lights use the same text in both slots.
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

        
        command = commandCache.get("Plot.Light.LIGHT_1");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_1
        if (command != null) {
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

        
        command = commandCache.get("Plot.Light.LIGHT_2");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_2
        if (command != null) {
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

        
        command = commandCache.get("Plot.Light.LIGHT_3");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_3
        if (command != null) {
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

        
        command = commandCache.get("Plot.Light.LIGHT_4");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            registerCommand = false;
        }
        
        // Plot.Light.LIGHT_4
        if (command != null) {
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

        
        command = commandCache.get("Plot.Light.USER");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            registerCommand = false;
        }
        
        // Plot.Light.USER
        if (command != null) {
            // Plot.Light.USER leaves the sixth slot null and carries "NONE" in the eighth, the
            // only array in this method with that value.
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

        
        command = commandCache.get("Plot.Orient.DEFAULT_SETTINGS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_SETTINGS
        if (command != null) {
            // The orientation defaults follow the lighting layout: text in the first and sixth
            // slots, "WRITE" in the eighth.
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

        
        command = commandCache.get("Plot.Orient.DEFAULT_ROTATION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_ROTATION
        if (command != null) {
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

        
        command = commandCache.get("Plot.Orient.DEFAULT_TRANSLATION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_TRANSLATION
        if (command != null) {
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

        
        command = commandCache.get("Plot.Orient.DEFAULT_SCALE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            registerCommand = false;
        }
        
        // Plot.Orient.DEFAULT_SCALE
        if (command != null) {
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

        
        command = commandCache.get("Plot.Orient.ZERO_ROTATION");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            registerCommand = false;
        }
        
        // Plot.Orient.ZERO_ROTATION
        if (command != null) {
            // Plot.Orient.ZERO_ROTATION gets only "default", unlike the other orientation
            // commands.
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

        
        command = commandCache.get("Plot.Axes.Labels.ADD0X");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.ADD0X
        if (command != null) {
            // The nine axis-label commands name the axis only in the first and second slots. The
            // sixth slot is shared by every add, every edit and every remove variant, so it does
            // not tell X, Y and the second Y apart.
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

        
        command = commandCache.get("Plot.Axes.Labels.EDIT0X");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.EDIT0X
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.Labels.REMOVE0X");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.REMOVE0X
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.Labels.ADD0Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.ADD0Y
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.Labels.EDIT0Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.EDIT0Y
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.Labels.REMOVE0Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.REMOVE0Y
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.Labels.ADD1Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.ADD1Y
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.Labels.EDIT1Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.EDIT1Y
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.Labels.REMOVE1Y");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            registerCommand = false;
        }
        
        // Plot.Axes.Labels.REMOVE1Y
        if (command != null) {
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

        
        command = commandCache.get("Plot.Transform.MODE_PPROBE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_PPROBE
        if (command != null) {
            // The transform modes leave the sixth slot null and set a third-slot value for each
            // mode.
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

        
        command = commandCache.get("Plot.Transform.MODE_ROTATE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_ROTATE
        if (command != null) {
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

        
        command = commandCache.get("Plot.Transform.MODE_TRANSLATE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_TRANSLATE
        if (command != null) {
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

        
        command = commandCache.get("Plot.Transform.MODE_SCALE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_SCALE
        if (command != null) {
            // Plot.Transform.MODE_SCALE and Plot.Transform.MODE_SCALE_ZOOM_IN both use
            // "scale_plus" in the third slot. Changing it for one does not change it for the
            // other.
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

        
        command = commandCache.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_SCALE_ZOOM_IN
        if (command != null) {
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

        
        command = commandCache.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_SCALE_ZOOM_OUT
        if (command != null) {
            // The zoom-out command pairs with zoom-in through "scale_minus" in the third slot.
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

        
        command = commandCache.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            registerCommand = false;
        }
        
        // Plot.Transform.MODE_CLICK_AND_DRAG
        if (command != null) {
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

        
        command = commandCache.get("Plot.Probe.PROBE_NONE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_NONE
        if (command != null) {
            // Each of the four probe commands has its own third-slot value and leaves the sixth
            // slot null.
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

        
        command = commandCache.get("Plot.Probe.PROBE_CURSOR");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_CURSOR
        if (command != null) {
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

        
        command = commandCache.get("Plot.Probe.PROBE_NEARDATUM");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_NEARDATUM
        if (command != null) {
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

        
        command = commandCache.get("Plot.Probe.PROBE_NEARLINE");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            registerCommand = false;
        }
        
        // Plot.Probe.PROBE_NEARLINE
        if (command != null) {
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

        
        command = commandCache.get("Plot.Axes.SET_DEFAULT_VIEW");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            registerCommand = false;
        }
        
        // Plot.Axes.SET_DEFAULT_VIEW
        if (command != null) {
            // The default-view command repeats the same text in the first, second and sixth slots.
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
        
        // Always returns true, because no block returns early. Auto-registration is switched back
        // on just before this return, so every setResources call above runs with it off. An
        // exception thrown by any block would end the method before that switch.
        return true;}
}
