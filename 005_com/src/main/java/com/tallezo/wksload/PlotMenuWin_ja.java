package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the Japanese plot menu commands, loading their resource strings.
 */
public class PlotMenuWin_ja implements WmiMenuBuilder {
    /**
     * Sets the Japanese menu text, tips and slot values on each plot command, then returns true.
     * No path in this method returns false. A name with no proxy is skipped without error.
     */
    @Override
    public boolean loadCommands() {

        // Names this file in the progress output, so a stall during menu loading can be traced to
        // this builder.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_ja.java");

        // Reused for every block below, so each block must assign it before reading it.
        WmiCommand command = null;
        // Reset to true at the top of each block. It stays true only for a command taken from
        // reslookup.
        boolean mustRegisterCommand;

        // Created empty, and nothing in this method puts into it. Every reslookup.get below
        // therefore returns null, and each block falls through to getCommandProxy. The raw Map
        // type is why each get is cast to WmiCommand.
        Map reslookup = new HashMap();

        // Auto-registration stays off for the whole method, so creating a command registers
        // nothing on its own. Registration happens only through the explicit registerCommand
        // calls. It is switched back on just before the return, so any early exit added between
        // the two calls would leave it off.
        WmiCommand.setAutoRegister(false);

        // The command class and its resource bundle are given as strings. This file therefore has
        // no compile-time dependency on either. The numeric and boolean arguments are passed
        // through unchanged.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",
                "default", 0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);

        // Every resource array in this method has 13 slots, indexed 0 to 12, read by position.
        // Here only slot 9 is set to "default" and the rest are null. Adding or dropping a null
        // shifts every later value into the wrong slot.
        command.setResources(new String[]{null, null,
                null, null, null,
                null, null,
                null, null,
                "default",
                null, null,
                null
        });

        // Auto-registration is off, so this explicit call is the only thing that registers this
        // proxy.
        WmiCommand.registerCommand(command);

        // Plot.Axes.NORMAL
        command = (WmiCommand) reslookup.get("Plot.Axes.NORMAL");

        // Each block repeats this pattern: take the command from reslookup, or fall back to
        // getCommandProxy. Only a command found in reslookup is passed to registerCommand at the
        // end of the block.
        mustRegisterCommand = true;
        // A proxy obtained by name is not passed to registerCommand again here. The flag is
        // cleared so the block only updates its resources.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            mustRegisterCommand = false;
        }

        // getCommandProxy may find nothing for a name. The block is then skipped, and the menu
        // entry gets no Japanese resources.
        if (command != null) {
            // Slot layout used in this block and most others: 0 label, 1 tip, 2 a short key such
            // as "p2axnorm", 5 a second text, 7 an access word such as "WRITE", 9 "default". Slots
            // 3, 4, 6, 8, 10, 11 and 12 are null. Here slots 1 and 5 hold the same string.
            command.setResources(new String[]{"\u6A19\u6E96(~N)", "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u6A19\u6E96\u306B\u8A2D\u5B9A",
                    "p2axnorm", null, null,
                    "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u6A19\u6E96\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            // Stays false on the getCommandProxy path, so this registers only commands that came
            // from reslookup.
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.BOX
        command = (WmiCommand) reslookup.get("Plot.Axes.BOX");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The label and texts match Plot.Axes.BOX3D exactly. Only slot 2 differs, "p2axbox"
            // here and "p3axbox" there, so translation edits must be made in both places.
            command.setResources(new String[]{"\u30DC\u30C3\u30AF\u30B9(~B)", "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30DC\u30C3\u30AF\u30B9\u306B\u8A2D\u5B9A",
                    "p2axbox", null, null,
                    "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30DC\u30C3\u30AF\u30B9\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.FRAME
        command = (WmiCommand) reslookup.get("Plot.Axes.FRAME");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The label, "(~F)" included, is the same as Plot.Axes.FRAME3D. The two differ only in
            // slot 2, "p2axfrme" versus "p3axfrme".
            command.setResources(new String[]{"\u30D5\u30EC\u30FC\u30E0(~F)", "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D5\u30EC\u30FC\u30E0\u306B\u8A2D\u5B9A",
                    "p2axfrme", null, null,
                    "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D5\u30EC\u30FC\u30E0\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.NONE
        command = (WmiCommand) reslookup.get("Plot.Axes.NONE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Within the Axes group the letter after ~ is N, B, F and O. Each letter is used once
            // in the 2D set and once in the 3D set.
            command.setResources(new String[]{"\u306A\u3057(~O)", "\u8EF8\u3092\u30B9\u30BF\u30A4\u30EB\u306A\u3057\u306B\u8A2D\u5B9A",
                    "p2axnone", null, null,
                    "\u8EF8\u3092\u30B9\u30BF\u30A4\u30EB\u306A\u3057\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.BOX3D
        command = (WmiCommand) reslookup.get("Plot.Axes.BOX3D");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This is the 3D twin of Plot.Axes.BOX. Every text slot matches it and only slot 2
            // changes. The same pairing holds for FRAME3D, NONE3D and NORMAL3D below.
            command.setResources(new String[]{"\u30DC\u30C3\u30AF\u30B9(~B)", "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30DC\u30C3\u30AF\u30B9\u306B\u8A2D\u5B9A",
                    "p3axbox", null, null,
                    "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30DC\u30C3\u30AF\u30B9\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.FRAME3D
        command = (WmiCommand) reslookup.get("Plot.Axes.FRAME3D");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30D5\u30EC\u30FC\u30E0(~F)", "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D5\u30EC\u30FC\u30E0\u306B\u8A2D\u5B9A",
                    "p3axfrme", null, null,
                    "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D5\u30EC\u30FC\u30E0\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.NONE3D
        command = (WmiCommand) reslookup.get("Plot.Axes.NONE3D");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u306A\u3057(~O)", "\u8EF8\u3092\u30B9\u30BF\u30A4\u30EB\u306A\u3057\u306B\u8A2D\u5B9A",
                    "p3axnone", null, null,
                    "\u8EF8\u3092\u30B9\u30BF\u30A4\u30EB\u306A\u3057\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.NORMAL3D
        command = (WmiCommand) reslookup.get("Plot.Axes.NORMAL3D");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The 3D entries run BOX3D, FRAME3D, NONE3D, NORMAL3D. The 2D entries run NORMAL, BOX,
            // FRAME, NONE. Any reordering must keep each twin's strings in step.
            command.setResources(new String[]{"\u6A19\u6E96(~N)", "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u6A19\u6E96\u306B\u8A2D\u5B9A",
                    "p3axnorm", null, null,
                    "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u6A19\u6E96\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.MODE
        command = (WmiCommand) reslookup.get("Plot.Axes.MODE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Only slot 9 is filled, the same all-null array as the first command. This command
            // gets no Japanese label or tip from this file.
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.PATCH
        command = (WmiCommand) reslookup.get("Plot.Style.PATCH");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 2 uses the "p2" prefix for PATCH and PATCHNOGRID and the "p3" prefix for
            // SURFACE, SURFACENOGRID and SURFACECONTOUR. These are not 2D/3D twins, and their
            // label strings all differ.
            command.setResources(new String[]{"\u30D1\u30C3\u30C1", "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A",
                    "p2patch", null, null,
                    "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.PATCHNOGRID
        command = (WmiCommand) reslookup.get("Plot.Style.PATCHNOGRID");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The slot 1 and slot 5 strings are identical here. Editing one without the other
            // makes the two texts disagree.
            command.setResources(new String[]{"\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u30D1\u30C3\u30C1", "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u306E\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A",
                    "p2ptchng", null, null,
                    "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u306E\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.SURFACE
        command = (WmiCommand) reslookup.get("Plot.Style.SURFACE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762", "\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A",
                    "p3patch", null, null,
                    "\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.SURFACENOGRID
        command = (WmiCommand) reslookup.get("Plot.Style.SURFACENOGRID");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This block's slot 2 value is "p3ptchng", paired with "p2ptchng" on PATCHNOGRID. The
            // label text is not shared with it.
            command.setResources(new String[]{"\u56DE\u8EE2\u9762", "\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A",
                    "p3ptchng", null, null,
                    "\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.SURFACECONTOUR
        command = (WmiCommand) reslookup.get("Plot.Style.SURFACECONTOUR");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762", "\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A",
                    "p3ptcont", null, null,
                    "\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.LINE
        command = (WmiCommand) reslookup.get("Plot.Style.LINE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // In the Style group the letter after ~ is L for LINE and O for POINT. The PATCH and
            // SURFACE labels carry no ~ marker.
            command.setResources(new String[]{"\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(~L)", "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DDA\u306B\u8A2D\u5B9A",
                    "p2line", null, null,
                    "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DDA\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Style.POINT
        command = (WmiCommand) reslookup.get("Plot.Style.POINT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // "(~O)" also appears on Plot.Axes.NONE and Plot.Linestyle.DOT. Each of those sits in
            // a different group, so no letter repeats within one group.
            command.setResources(new String[]{"\u70B9(~O)", "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u70B9\u306B\u8A2D\u5B9A",
                    "p2point", null, null,
                    "\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u70B9\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Gridstyle.RECTANGULAR
        command = (WmiCommand) reslookup.get("Plot.Gridstyle.RECTANGULAR");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 1 is null and only slot 5 carries text. This holds for the Gridstyle,
            // Linestyle, Symbol, Scaling, Light, Orient and Axes.Labels groups, unlike the Axes
            // and Style entries above.
            command.setResources(new String[]{"\u9577\u65B9\u5F62(~R)", null,
                    null, null, null,
                    "\u30B0\u30EA\u30C3\u30C9\u30B9\u30BF\u30A4\u30EB\u3092\u9577\u65B9\u5F62\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Gridstyle.TRIANGULAR
        command = (WmiCommand) reslookup.get("Plot.Gridstyle.TRIANGULAR");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u4E09\u89D2\u5F62(~T)", null,
                    null, null, null,
                    "\u30B0\u30EA\u30C3\u30C9\u30B9\u30BF\u30A4\u30EB\u3092\u4E09\u89D2\u5F62\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.SOLID
        command = (WmiCommand) reslookup.get("Plot.Linestyle.SOLID");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 2 is null throughout the Linestyle group. Within the group the letters after ~
            // are S, A, O, H and D.
            command.setResources(new String[]{"\u5B9F\u7DDA(~S)", null,
                    null, null, null,
                    "\u7DDA\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u5B9F\u7DDA\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DASH
        command = (WmiCommand) reslookup.get("Plot.Linestyle.DASH");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7834\u7DDA(~A)", null,
                    null, null, null,
                    "\u7DDA\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7834\u7DDA\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DOT
        command = (WmiCommand) reslookup.get("Plot.Linestyle.DOT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u70B9\u7DDA(~O)", null,
                    null, null, null,
                    "\u7DDA\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u70B9\u7DDA\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DASHDOT
        command = (WmiCommand) reslookup.get("Plot.Linestyle.DASHDOT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u9396\u7DDA(~H)", null,
                    null, null, null,
                    "\u7DDA\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u9396\u7DDA\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Linestyle.DEFAULT
        command = (WmiCommand) reslookup.get("Plot.Linestyle.DEFAULT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // DEFAULT uses ~D here. The Symbol DEFAULT below uses ~F, because ~D is not free
            // there.
            command.setResources(new String[]{"\u30C7\u30D5\u30A9\u30EB\u30C8(~D)", null,
                    null, null, null,
                    "\u7DDA\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30C7\u30D5\u30A9\u30EB\u30C8\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.BOX
        command = (WmiCommand) reslookup.get("Plot.Symbol.BOX");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The label string is the same one used by Plot.Axes.BOX and BOX3D, but slot 5
            // differs. Within the Symbol group the letters after ~ are B, C, R, M, P and F.
            command.setResources(new String[]{"\u30DC\u30C3\u30AF\u30B9(~B)", null,
                    null, null, null,
                    "\u30B7\u30F3\u30DC\u30EB\u3092\u30DC\u30C3\u30AF\u30B9\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.CIRCLE
        command = (WmiCommand) reslookup.get("Plot.Symbol.CIRCLE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u4E38(~C)", null,
                    null, null, null,
                    "\u30B7\u30F3\u30DC\u30EB\u3092\u4E38\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.CROSS
        command = (WmiCommand) reslookup.get("Plot.Symbol.CROSS");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30AF\u30ED\u30B9(~R)", null,
                    null, null, null,
                    "\u30B7\u30F3\u30DC\u30EB\u3092\u30AF\u30ED\u30B9\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.DIAMOND
        command = (WmiCommand) reslookup.get("Plot.Symbol.DIAMOND");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9(~M)", null,
                    null, null, null,
                    "\u30B7\u30F3\u30DC\u30EB\u3092\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.POINT
        command = (WmiCommand) reslookup.get("Plot.Symbol.POINT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u70B9(~P)", null,
                    null, null, null,
                    "\u30B7\u30F3\u30DC\u30EB\u3092\u70B9\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Symbol.DEFAULT
        command = (WmiCommand) reslookup.get("Plot.Symbol.DEFAULT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30C7\u30D5\u30A9\u30EB\u30C8(~F)", null,
                    null, null, null,
                    "\u30B7\u30F3\u30DC\u30EB\u3092\u30C7\u30D5\u30A9\u30EB\u30C8\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Scaling.CONSTRAINED
        command = (WmiCommand) reslookup.get("Plot.Scaling.CONSTRAINED");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 7 is null for both Scaling commands, where neighbouring groups use "WRITE". All
            // other slots follow the Gridstyle layout.
            command.setResources(new String[]{"\u7D76\u5BFE\u8EF8(~C)", null,
                    null, null, null,
                    "\u7D76\u5BFE\u8EF8\u306B\u8A2D\u5B9A", null,
                    null,
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Scaling.UNCONSTRAINED
        command = (WmiCommand) reslookup.get("Plot.Scaling.UNCONSTRAINED");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Same layout as CONSTRAINED, with slot 7 left null.
            command.setResources(new String[]{"\u76F8\u5BFE\u8EF8(~U)", null,
                    null, null, null,
                    "\u76F8\u5BFE\u8EF8\u306B\u8A2D\u5B9A", null,
                    null,
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.FIRSTFRAME
        command = (WmiCommand) reslookup.get("Plot.Animation.FIRSTFRAME");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 7 is "READ" for the four frame-stepping commands, unlike the "WRITE" used
            // almost everywhere else. Slots 0 and 1 hold the same string, and slot 5 is null.
            command.setResources(new String[]{"\u6700\u521D\u306E\u30D5\u30EC\u30FC\u30E0", "\u6700\u521D\u306E\u30D5\u30EC\u30FC\u30E0",
                    "animforw", null, null,
                    null, null,
                    "READ",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.LASTFRAME
        command = (WmiCommand) reslookup.get("Plot.Animation.LASTFRAME");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // FIRSTFRAME uses "animforw" and LASTFRAME uses "animback" in slot 2, so the key names
            // do not follow the command names.
            command.setResources(new String[]{"\u6700\u5F8C\u306E\u30D5\u30EC\u30FC\u30E0", "\u6700\u5F8C\u306E\u30D5\u30EC\u30FC\u30E0",
                    "animback", null, null,
                    null, null,
                    "READ",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.NEXTFRAME
        command = (WmiCommand) reslookup.get("Plot.Animation.NEXTFRAME");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u6B21\u306E\u30D5\u30EC\u30FC\u30E0", "\u6B21\u306E\u30D5\u30EC\u30FC\u30E0",
                    "animnext", null, null,
                    null, null,
                    "READ",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.PREVFRAME
        command = (WmiCommand) reslookup.get("Plot.Animation.PREVFRAME");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u524D\u306E\u30D5\u30EC\u30FC\u30E0", "\u524D\u306E\u30D5\u30EC\u30FC\u30E0",
                    "animprev", null, null,
                    null, null,
                    "READ",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Animation.FRAMERATE
        command = (WmiCommand) reslookup.get("Plot.Animation.FRAMERATE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // FRAMERATE is the only Animation command with "WRITE" in slot 7. Its tip in slot 1
            // differs from its label, and slot 5 is null.
            command.setResources(new String[]{"FPS \u306E\u5909\u66F4(~F)", "\u30A2\u30CB\u30E1\u30FC\u30B7\u30E7\u30F3\u306E\u901F\u5EA6\u306E\u6307\u5B9A",
                    "animrate", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.ADDTITLE
        command = (WmiCommand) reslookup.get("Plot.Title.ADDTITLE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The Title commands fill slots 0, 1 and 5 with one identical string and leave slot 2
            // null. The same holds for EDIT, REMOVE and the three CAPTION commands.
            command.setResources(new String[]{"\u30BF\u30A4\u30C8\u30EB\u306E\u8FFD\u52A0", "\u30BF\u30A4\u30C8\u30EB\u306E\u8FFD\u52A0",
                    null, null, null,
                    "\u30BF\u30A4\u30C8\u30EB\u306E\u8FFD\u52A0", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.EDITTITLE
        command = (WmiCommand) reslookup.get("Plot.Title.EDITTITLE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30BF\u30A4\u30C8\u30EB\u306E\u7DE8\u96C6", "\u30BF\u30A4\u30C8\u30EB\u306E\u7DE8\u96C6",
                    null, null, null,
                    "\u30BF\u30A4\u30C8\u30EB\u306E\u7DE8\u96C6", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.REMOVETITLE
        command = (WmiCommand) reslookup.get("Plot.Title.REMOVETITLE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30BF\u30A4\u30C8\u30EB\u306E\u524A\u9664", "\u30BF\u30A4\u30C8\u30EB\u306E\u524A\u9664",
                    null, null, null,
                    "\u30BF\u30A4\u30C8\u30EB\u306E\u524A\u9664", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.ADDCAPTION
        command = (WmiCommand) reslookup.get("Plot.Title.ADDCAPTION");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0", "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0",
                    null, null, null,
                    "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.EDITCAPTION
        command = (WmiCommand) reslookup.get("Plot.Title.EDITCAPTION");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u7DE8\u96C6", "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u7DE8\u96C6",
                    null, null, null,
                    "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u7DE8\u96C6", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Title.REMOVECAPTION
        command = (WmiCommand) reslookup.get("Plot.Title.REMOVECAPTION");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u524A\u9664", "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u524A\u9664",
                    null, null, null,
                    "\u30AD\u30E3\u30D7\u30B7\u30E7\u30F3\u306E\u524A\u9664", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.LegendPosition._TOP
        command = (WmiCommand) reslookup.get("Plot.LegendPosition._TOP");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The four LegendPosition commands carry only slot 9, like the first command. Their
            // visible text comes from elsewhere or from nowhere.
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.LegendPosition._BOTTOM
        command = (WmiCommand) reslookup.get("Plot.LegendPosition._BOTTOM");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.LegendPosition._LEFT
        command = (WmiCommand) reslookup.get("Plot.LegendPosition._LEFT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.LegendPosition._RIGHT
        command = (WmiCommand) reslookup.get("Plot.LegendPosition._RIGHT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.VIEW0
        command = (WmiCommand) reslookup.get("Plot.View.VIEW0");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The View commands, VIEW0, VIEW1 and the two second-axis commands, also set only slot
            // 9.
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.VIEW1
        command = (WmiCommand) reslookup.get("Plot.View.VIEW1");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.REMOVE_SECOND_AXIS
        command = (WmiCommand) reslookup.get("Plot.View.REMOVE_SECOND_AXIS");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.View.CREATE_SECOND_AXIS
        command = (WmiCommand) reslookup.get("Plot.View.CREATE_SECOND_AXIS");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.NONE
        command = (WmiCommand) reslookup.get("Plot.Light.NONE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Light NONE uses different strings in slot 0 and slot 5. LIGHT_1 to LIGHT_4 repeat
            // one string in both slots, with the digit written after a space.
            command.setResources(new String[]{"\u306A\u3057", null,
                    null, null, null,
                    "\u7167\u660E \u30AA\u30D5", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_1
        command = (WmiCommand) reslookup.get("Plot.Light.LIGHT_1");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // LIGHT_1 to LIGHT_4 differ only in the trailing digit, 1 to 4, in slots 0 and 5.
            command.setResources(new String[]{"\u7167\u660E 1", null,
                    null, null, null,
                    "\u7167\u660E 1", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_2
        command = (WmiCommand) reslookup.get("Plot.Light.LIGHT_2");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7167\u660E 2", null,
                    null, null, null,
                    "\u7167\u660E 2", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_3
        command = (WmiCommand) reslookup.get("Plot.Light.LIGHT_3");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7167\u660E 3", null,
                    null, null, null,
                    "\u7167\u660E 3", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.LIGHT_4
        command = (WmiCommand) reslookup.get("Plot.Light.LIGHT_4");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7167\u660E 4", null,
                    null, null, null,
                    "\u7167\u660E 4", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Light.USER
        command = (WmiCommand) reslookup.get("Plot.Light.USER");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // USER is the only command here with "NONE" in slot 7. It sets a label but leaves slot
            // 5 null.
            command.setResources(new String[]{"\u30E6\u30FC\u30B6\u5B9A\u7FA9", null,
                    null, null, null,
                    null, null,
                    "NONE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.DEFAULT_SETTINGS
        command = (WmiCommand) reslookup.get("Plot.Orient.DEFAULT_SETTINGS");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // DEFAULT_SETTINGS uses a short label and a longer slot 5 text. The three DEFAULT_
            // commands after it repeat one string in slots 0 and 5.
            command.setResources(new String[]{"\u30C7\u30D5\u30A9\u30EB\u30C8", null,
                    null, null, null,
                    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u72B6\u614B\u306B\u623B\u3059", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.DEFAULT_ROTATION
        command = (WmiCommand) reslookup.get("Plot.Orient.DEFAULT_ROTATION");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u56DE\u8EE2\u72B6\u614B\u3078\u623B\u3059", null,
                    null, null, null,
                    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u56DE\u8EE2\u72B6\u614B\u3078\u623B\u3059", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.DEFAULT_TRANSLATION
        command = (WmiCommand) reslookup.get("Plot.Orient.DEFAULT_TRANSLATION");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u79FB\u52D5\u4F4D\u7F6E\u306B\u623B\u3059", null,
                    null, null, null,
                    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u79FB\u52D5\u4F4D\u7F6E\u306B\u623B\u3059", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.DEFAULT_SCALE
        command = (WmiCommand) reslookup.get("Plot.Orient.DEFAULT_SCALE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B5\u30A4\u30BA\u306B\u623B\u3059", null,
                    null, null, null,
                    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B5\u30A4\u30BA\u306B\u623B\u3059", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Orient.ZERO_ROTATION
        command = (WmiCommand) reslookup.get("Plot.Orient.ZERO_ROTATION");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // ZERO_ROTATION sets only slot 9, unlike the other Orient commands.
            command.setResources(new String[]{null, null,
                    null, null, null,
                    null, null,
                    null, null,
                    "default",
                    null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.ADD0X
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.ADD0X");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 5 holds one shared string for all three ADD commands, ADD0X, ADD0Y and ADD1Y.
            // EDIT and REMOVE each share another. Only slots 0 and 1 tell the axis apart.
            command.setResources(new String[]{"\u6C34\u5E73\u65B9\u5411\u3078\u8FFD\u52A0", "\u6C34\u5E73\u65B9\u5411\u3078\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.EDIT0X
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.EDIT0X");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This slot 5 string is shared with EDIT0Y and EDIT1Y.
            command.setResources(new String[]{"\u6C34\u5E73\u65B9\u5411\u3092\u7DE8\u96C6", "\u6C34\u5E73\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.REMOVE0X
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.REMOVE0X");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This slot 5 string is shared with REMOVE0Y and REMOVE1Y.
            command.setResources(new String[]{"\u6C34\u5E73\u65B9\u5411\u3092\u524A\u9664", "\u6C34\u5E73\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u524A\u9664", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.ADD0Y
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.ADD0Y");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u5782\u76F4\u65B9\u5411\u3078\u8FFD\u52A0", "\u5782\u76F4\u65B9\u5411\u3078\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.EDIT0Y
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.EDIT0Y");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u5782\u76F4\u65B9\u5411\u3092\u7DE8\u96C6", "\u5782\u76F4\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.REMOVE0Y
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.REMOVE0Y");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u5782\u76F4\u65B9\u5411\u3092\u524A\u9664", "\u5782\u76F4\u65B9\u5411\u306E\u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u524A\u9664", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.ADD1Y
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.ADD1Y");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The 1Y commands write "2" with a space on each side in slots 0 and 1. Keep that
            // spacing when editing, to match the other 1Y labels.
            command.setResources(new String[]{"\u7B2C 2 \u8EF8\u3092\u8FFD\u52A0", "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u8FFD\u52A0", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.EDIT1Y
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.EDIT1Y");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7B2C 2 \u8EF8\u3092\u7DE8\u96C6", "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u7DE8\u96C6", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.Labels.REMOVE1Y
        command = (WmiCommand) reslookup.get("Plot.Axes.Labels.REMOVE1Y");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7B2C 2 \u8EF8\u3092\u524A\u9664", "\u7B2C 2 \u8EF8\u306E\u30E9\u30D9\u30EB\u3092\u524A\u9664",
                    null, null, null,
                    "\u8EF8\u30E9\u30D9\u30EB\u3092\u524A\u9664", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_PPROBE
        command = (WmiCommand) reslookup.get("Plot.Transform.MODE_PPROBE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The Transform commands fill slots 0, 1 and 2 and leave slot 5 null. Within the group
            // the letters after ~ are P, R, A, S and C.
            command.setResources(new String[]{"\u5EA7\u6A19\u306E\u30D7\u30ED\u30FC\u30D6(~P)", "\u5EA7\u6A19\u306E\u30D7\u30ED\u30FC\u30D6",
                    "pprobe", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_ROTATE
        command = (WmiCommand) reslookup.get("Plot.Transform.MODE_ROTATE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u56DE\u8EE2(~R)", "\u30D7\u30ED\u30C3\u30C8\u306E\u56DE\u8EE2",
                    "rotate", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_TRANSLATE
        command = (WmiCommand) reslookup.get("Plot.Transform.MODE_TRANSLATE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u79FB\u52D5(~A)", "\u79FB\u52D5",
                    "translate", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_SCALE
        command = (WmiCommand) reslookup.get("Plot.Transform.MODE_SCALE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The slot 2 key is "scale_plus", the same value used by MODE_SCALE_ZOOM_IN below.
            // Changing it here does not change the zoom-in entry.
            command.setResources(new String[]{"\u30B9\u30B1\u30FC\u30EB(~S)", "\u30D7\u30ED\u30C3\u30C8\u8EF8\u306E\u30B9\u30B1\u30FC\u30EB",
                    "scale_plus", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_SCALE_ZOOM_IN
        command = (WmiCommand) reslookup.get("Plot.Transform.MODE_SCALE_ZOOM_IN");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This shares "scale_plus" in slot 2 with MODE_SCALE. Its label and tip are identical
            // to each other and carry no ~ marker.
            command.setResources(new String[]{"\u62E1\u5927", "\u62E1\u5927",
                    "scale_plus", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_SCALE_ZOOM_OUT
        command = (WmiCommand) reslookup.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // ZOOM_OUT uses "scale_minus" in slot 2, the counterpart of ZOOM_IN.
            command.setResources(new String[]{"\u7E2E\u5C0F", "\u7E2E\u5C0F",
                    "scale_minus", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Transform.MODE_CLICK_AND_DRAG
        command = (WmiCommand) reslookup.get("Plot.Transform.MODE_CLICK_AND_DRAG");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The slot 2 key "clickonplot" does not follow the "MODE_" command name.
            command.setResources(new String[]{"\u30AF\u30EA\u30C3\u30AF\u30FB\u30C9\u30E9\u30C3\u30B0(~C)", "\u30AF\u30EA\u30C3\u30AF\u30FB\u30C9\u30E9\u30C3\u30B0\u7528\u30B3\u30FC\u30C9\u306E\u5B9F\u884C",
                    "clickonplot", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Probe.PROBE_NONE
        command = (WmiCommand) reslookup.get("Plot.Probe.PROBE_NONE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The Probe commands use cursor names in slot 2, such as "FreeCursor", and leave slot
            // 5 null. Their labels carry no ~ marker.
            command.setResources(new String[]{"\u306A\u3057", "\u9078\u629E\u30C4\u30FC\u30EB",
                    "FreeCursor", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Probe.PROBE_CURSOR
        command = (WmiCommand) reslookup.get("Plot.Probe.PROBE_CURSOR");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The slot 2 values are "ExtendedFreeCursor" here, "ExtendedSnapDataCursor" for
            // NEARDATUM and "ExtendedSnapCursor" for NEARLINE.
            command.setResources(new String[]{"\u30AB\u30FC\u30BD\u30EB\u4F4D\u7F6E", "\u30D7\u30ED\u30C3\u30C8\u5EA7\u6A19\u306E\u30AB\u30FC\u30BD\u30EB\u4F4D\u7F6E",
                    "ExtendedFreeCursor", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Probe.PROBE_NEARDATUM
        command = (WmiCommand) reslookup.get("Plot.Probe.PROBE_NEARDATUM");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // NEARDATUM's tip in slot 1 is longer than its label, while NEARLINE repeats the same
            // string in slots 0 and 1.
            command.setResources(new String[]{"\u6700\u3082\u8FD1\u3044\u30C7\u30FC\u30BF", "\u30D7\u30ED\u30C3\u30C8\u69CB\u9020\u5185\u3067\u5B9A\u7FA9\u3055\u308C\u305F\u6700\u8FD1\u70B9",
                    "ExtendedSnapDataCursor", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Probe.PROBE_NEARLINE
        command = (WmiCommand) reslookup.get("Plot.Probe.PROBE_NEARLINE");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            command.setResources(new String[]{"\u7DDA\u4E0A\u306E\u6700\u8FD1\u70B9", "\u7DDA\u4E0A\u306E\u6700\u8FD1\u70B9",
                    "ExtendedSnapCursor", null, null,
                    null, null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.SET_DEFAULT_VIEW
        command = (WmiCommand) reslookup.get("Plot.Axes.SET_DEFAULT_VIEW");

        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This is the last entry, and it comes after the Probe group despite its Axes name.
            // Slots 0, 1 and 5 share one string, and slot 2 is "defaxes".
            command.setResources(new String[]{"\u8868\u793A\u306E\u30EA\u30BB\u30C3\u30C8", "\u8868\u793A\u306E\u30EA\u30BB\u30C3\u30C8",
                    "defaxes", null, null,
                    "\u8868\u793A\u306E\u30EA\u30BB\u30C3\u30C8", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // This restores auto-registration turned off at the start. It runs only when every block
        // above finishes without throwing, so commands created after this method are
        // auto-registered again.
        WmiCommand.setAutoRegister(true);
        // This is always true on normal completion. A missing proxy is not reported through the
        // return value.
        return true;
    }
}
