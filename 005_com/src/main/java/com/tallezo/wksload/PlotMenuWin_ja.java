/*
 * Sets Japanese resource strings on plot commands and builds a Swing plot menu driven by those
 * commands. loadCommands turns the registry's auto-register flag off and creates and registers one
 * WmiCommandProxy. It then walks a fixed list of command keys, fills each command it finds with a
 * 13-slot String array, and turns the flag back on. buildMenu fills a caller-supplied JMenu
 * through one private method per submenu, and those call one builder per item; an item builder
 * fetches a command by key, asks it for a JMenuItem, makes the command the item's action listener,
 * and may set a tooltip and mnemonic. The class has no fields, so the two halves meet only through
 * the registry behind WmiCommand's static methods. Items whose command or menu item comes back
 * null are left out, while submenus are added even when empty.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;
import java.awt.event.KeyEvent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese plot menu commands, loading their resource strings.
 */
public class PlotMenuWin_ja implements WmiMenuBuilder {
    /**
     * loadCommands is one linear pass with no loops. After the single proxy is registered, each
     * block looks up one command key, hands it a 13-element array through setResources and, for a
     * command taken from reslookup, registers it. Keys that resolve to no command are passed over,
     * so a missing command does not stop the pass. The method has a single return, which yields
     * true; if any call inside throws, the remaining blocks and the closing setAutoRegister(true)
     * do not run.
     */
    @Override
    public boolean loadCommands() {

        // The progress message is issued before any command work starts, so it is sent even when a
        // later step throws.
        WmiWorksheet.progress("loadCommands in PlotMenuWin_ja.java");

        // One variable is reused for every key. Each block begins by assigning it, so a command
        // left over from the previous block cannot carry into the next one.
        WmiCommand command = null;
        // This flag is recomputed at the head of every block: true when the command came from
        // reslookup, false when it came from getCommandProxy.
        boolean mustRegisterCommand;

        // reslookup is a local, freshly created raw HashMap, so get returns Object and each block
        // casts the result to WmiCommand. Every block consults it first and falls back to the
        // registry only on a null result.
        Map reslookup = new HashMap();

        // Switches the registry's auto-register flag off while commands are built and configured
        // here. The matching setAutoRegister(true) comes just before the return, and registration
        // in between is done through explicit registerCommand calls.
        WmiCommand.setAutoRegister(false);

        // The command class and the resource bundle base name are passed as strings. This file
        // therefore holds no compile-time reference to either; the numeric and boolean arguments
        // are passed through as they stand.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",
                "default", 0, false, false, 1, 0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);

        // Every slot of this 13-slot array is null except index 9, which holds "default". Blocks
        // further down use the same all-null pattern for Plot.Axes.MODE, the four legend
        // positions, the Plot.View keys and Plot.Orient.ZERO_ROTATION.
        command.setResources(new String[]{null, null,
                null, null, null,
                null, null,
                null, null,
                "default",
                null, null,
                null
        });

        // The new proxy is registered unconditionally. In the keyed blocks below, registration
        // depends on where the command was found.
        WmiCommand.registerCommand(command);

        // Plot.Axes.NORMAL
        command = (WmiCommand) reslookup.get("Plot.Axes.NORMAL");

        // The flag starts true so that a command found in reslookup is registered after its
        // resources are set; the fallback below clears it.
        mustRegisterCommand = true;
        // On a miss in reslookup the command is fetched from the registry by key. A command
        // obtained that way gets its resources but is not passed to registerCommand.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            mustRegisterCommand = false;
        }

        // Both lookups can leave command null, for example when the registry knows no command
        // under the key. In that case the whole block is skipped and nothing is set or registered.
        if (command != null) {
            // The array is positional with 13 slots: slot 0 is the label, slots 1 and 5 hold the
            // same string here, slot 2 is p2axnorm, slot 7 is WRITE and slot 9 is default. Slot
            // 0's text, with (N) in place of (~N), is the label buildItem17745 gives
            // Plot.Axes.NORMAL3D.
            command.setResources(new String[]{"\u6A19\u6E96(~N)", "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u6A19\u6E96\u306B\u8A2D\u5B9A",
                    "p2axnorm", null, null,
                    "\u8EF8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u6A19\u6E96\u306B\u8A2D\u5B9A", null,
                    "WRITE",
                    null, "default", null, null,
                    null
            });
            // Registration follows setResources, so a command registered here already carries its
            // strings. For a command from getCommandProxy the flag is false and this call is
            // skipped.
            if (mustRegisterCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.BOX
        command = (WmiCommand) reslookup.get("Plot.Axes.BOX");

        // Same lookup pattern as the block above. Slot 0 ends in (~B), slot 2 is p2axbox and slots
        // 1 and 5 share one string.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // These label and description strings are reused word for word by Plot.Axes.BOX3D
            // further down; only slot 2 differs between the two (p2axbox against p3axbox).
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

        // For Plot.Axes.FRAME slot 2 is p2axfrme and slot 0 ends in (~F). Its counterpart FRAME3D
        // differs only in slot 2.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 7 is WRITE, as in the other axis-style blocks. Slot 9 stays default in all
            // 13-slot arrays of this method.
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

        // For Plot.Axes.NONE slot 0 ends in (~O). The O letter is reused in the Axes submenu,
        // where buildItem17748 sets mnemonic 'O' for NONE3D.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Unlike the other axis styles, this string's second word differs from its siblings'
            // pattern. Slot 2 is p2axnone, and slots 1 and 5 again carry one shared string.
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

        // The 3D axis variants start here. Slot 2 is p3axbox, and the label and description are
        // the same strings as Plot.Axes.BOX.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Plot.Axes.BOX3D is the key buildItem17746 asks for. The menu text (B) and the
            // tooltip it sets are the same strings as slot 0 without the tilde and slot 1.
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

        // For Plot.Axes.FRAME3D slot 2 is p3axfrme. buildItem17747 later uses the slot 0 text with
        // (F) and mnemonic 'F'.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slots 1 and 5 match the tooltip that buildItem17747 sets on its item.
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

        // For Plot.Axes.NONE3D slot 2 is p3axnone, and its strings are the ones from the 2D NONE
        // block.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17748 repeats slot 1 as its tooltip and slot 0, with (O), as its label.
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

        // For Plot.Axes.NORMAL3D slot 2 is p3axnorm. It closes the group of eight axis-style keys,
        // four with p2 and four with p3 icons in slot 2.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This command is the first item of the Axes submenu, built by buildItem17745 with
            // mnemonic 'N'.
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

        // Plot.Axes.MODE gets the all-null array with default at index 9, so it carries no label,
        // tooltip or icon from this method.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // With slot 0 null, any text this command shows must come from elsewhere. No builder
            // in this file asks for this key.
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

        // Plot.Style.PATCH's label has no parenthesised letter. Matching that, buildItem17664 sets
        // no mnemonic on its item.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 2 is p2patch. Slot 0 and slot 1 are the exact label and tooltip that
            // buildItem17664 passes to createMenuItem and setToolTipText.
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

        // For Plot.Style.PATCHNOGRID slot 2 is p2ptchng. Its label and tooltip reappear unchanged
        // in buildItem17665.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slots 1 and 5 are identical here, as in most of the style blocks.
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

        // Plot.Style.SURFACE has p3patch in slot 2. Its PATCH sibling shares the same suffix with
        // a p2 prefix.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17669 uses slot 0 as its label and slot 1 as its tooltip for this key.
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

        // For Plot.Style.SURFACENOGRID slot 2 is p3ptchng, mirroring p2ptchng on PATCHNOGRID.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The label and tooltip here are the strings buildItem17670 applies. Slot 5 repeats
            // slot 1.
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

        // Plot.Style.SURFACECONTOUR has p3ptcont in slot 2, and no tilde letter in its label.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17671 uses these same slot 0 and slot 1 strings with no mnemonic.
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

        // Plot.Style.LINE's slot 0 ends in (~L). That text with (L) is both buildItem17666's label
        // and the title buildMenu2373 gives its own submenu.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 2 is p2line. The tooltip string in slot 1 is the one buildItem17666 sets.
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

        // Plot.Style.POINT's label ends in (~O). buildItem17667 pairs the (O) form with mnemonic
        // VK_O.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 2 is p2point. Slots 1 and 5 hold the tooltip string also set in buildItem17667.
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

        // The grid, line and symbol style blocks from here on leave slots 1 and 2 null and fill
        // only slot 0, slot 5 and slot 7.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 0 ends in (~R). buildItem17695 uses mnemonic 'R' for the same key.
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

        // Plot.Gridstyle.TRIANGULAR follows the grid pattern above with (~T) in slot 0, matching
        // mnemonic 'T' in buildItem17696.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Only the description in slot 5 is set besides the label. The menu item for this key
            // therefore gets no tooltip from this file.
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

        // Line style keys start here. Slot 0 ends in (~S), and buildItem17686 sets VK_S for the
        // same key.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 5 is the only descriptive text. buildItem17686 sets no tooltip.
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

        // For Plot.Linestyle.DASH slot 0 ends in (~A), matching VK_A in buildItem17688.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Same shape as SOLID: slots 1 and 2 null, slot 7 WRITE.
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

        // For Plot.Linestyle.DOT the letter in slot 0 is (~O), matching VK_O in buildItem17687. In
        // the menu DOT is placed before DASH, the reverse of the order here.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 5 carries the description; slot 1 stays null.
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

        // For Plot.Linestyle.DASHDOT slot 0 ends in (~H), matching VK_H in buildItem17689.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Same line-style layout as the three blocks above.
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

        // For Plot.Linestyle.DEFAULT slot 0 ends in (~D). buildItem17693 sets mnemonic 'D' and
        // places the item after a separator.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 7 stays WRITE for all five line-style commands here.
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

        // Symbol keys start here. For Plot.Symbol.BOX slot 0 ends in (~B), matching VK_B in
        // buildItem17676.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The symbol blocks share the grid and line-style layout: label, slot 5 description,
            // slot 7 WRITE, slot 9 default.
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

        // For Plot.Symbol.CIRCLE slot 0 ends in (~C), matching VK_C in buildItem17678.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // No tooltip text is supplied in slot 1, and buildItem17678 sets none.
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

        // For Plot.Symbol.CROSS slot 0 ends in (~R), matching VK_R in buildItem17680.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Same layout as the other symbol blocks.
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

        // For Plot.Symbol.DIAMOND slot 0 ends in (~M), matching VK_M in buildItem17681.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 5 is the only descriptive text for this key.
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

        // For Plot.Symbol.POINT slot 0 ends in (~P). Plot.Style.POINT above uses (~O) for its own,
        // separate command.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17683 places this command in the Symbol submenu with mnemonic VK_P.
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

        // For Plot.Symbol.DEFAULT slot 0 ends in (~F), matching VK_F in buildItem17684.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // This is the last of the six symbol blocks; the Symbol submenu adds further symbol
            // keys that get no resources here.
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

        // The two scaling blocks differ from the rest by leaving slot 7 null instead of WRITE or
        // READ.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 0 ends in (~C); slot 5 is the description.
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

        // For Plot.Scaling.UNCONSTRAINED slot 0 ends in (~U); slot 7 stays null as in CONSTRAINED.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Neither scaling key is requested by a builder in this file; the top menu's scaling
            // item uses the key Plot.SCALING.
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

        // The frame-navigation blocks set slot 7 to READ, not WRITE, and leave slot 5 null while
        // slots 0 and 1 hold the same string.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 2 is animforw.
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

        // For Plot.Animation.LASTFRAME slot 2 is animback; the rest follows the FIRSTFRAME layout.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // READ again in slot 7; slot 0 equals slot 1.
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

        // For Plot.Animation.NEXTFRAME slot 2 is animnext. This is the only frame-navigation key
        // the Animation submenu builds an item for, in buildItem17796.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 7 is READ, shared by all four frame-navigation keys.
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

        // For Plot.Animation.PREVFRAME slot 2 is animprev, completing the four frame keys.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Same READ layout as the three frame blocks above.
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

        // Plot.Animation.FRAMERATE returns to WRITE in slot 7 and uses animrate in slot 2. Its
        // label begins with the ASCII text FPS and ends in (~F).
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 1 differs from slot 0 here, and slot 5 is null.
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

        // The title and caption blocks put one string in slots 0, 1 and 5 and leave slot 2 null,
        // so no icon name is given.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17777 uses this key with the same text as label and tooltip.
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

        // Plot.Title.EDITTITLE follows the ADDTITLE layout; buildItem17778 is its menu item.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Three slots repeat one string; slot 7 is WRITE.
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

        // Plot.Title.REMOVETITLE follows the same layout; it is the last title item before the
        // separator in buildMenu2384.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // No icon in slot 2, as for the other title keys.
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

        // The caption keys repeat the title layout. buildMenu2384 lists them after its separator.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 0, slot 1 and slot 5 hold one string.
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

        // Plot.Title.EDITCAPTION follows the ADDCAPTION layout; buildItem17781 is its item.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Same three-slot repetition as above.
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

        // Plot.Title.REMOVECAPTION closes the six title and caption blocks.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17782 shows this key as the last Title submenu item.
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

        // The four legend-position keys get the all-null array. The names here start with
        // Plot.LegendPosition.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Only index 9 is set.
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

        // Same all-null resources as _TOP.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // No label, tooltip or icon is supplied for this key.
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

        // Same all-null resources as the other legend positions.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Index 9 default is the only value.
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

        // Last of the four all-null legend-position blocks.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // No text is set here for this key.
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

        // The four Plot.View blocks also use the all-null array.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Only slot 9 carries a value.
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

        // Same all-null pattern as VIEW0.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // No label is set for this key here.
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

        // Plot.View.REMOVE_SECOND_AXIS gets the all-null array too.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Only index 9 is set.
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

        // Plot.View.CREATE_SECOND_AXIS is the last of the Plot.View keys; all-null again.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The Axes submenu's second-axis items use keys under Plot.Axes rather than this one.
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

        // The lighting keys fill slot 0 and slot 5 but leave slot 1 null. For Plot.Light.NONE the
        // two strings differ.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17739 uses slot 0 as its label and sets no tooltip.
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

        // For Plot.Light.LIGHT_1 slots 0 and 5 hold the same string ending in the digit 1.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The matching menu item in buildItem17740 has no mnemonic.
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

        // LIGHT_2 mirrors LIGHT_1 with the digit 2.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 0 equals slot 5.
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

        // LIGHT_3 mirrors the pattern with the digit 3.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Same layout as LIGHT_1 and LIGHT_2.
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

        // LIGHT_4 mirrors the pattern with the digit 4.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17743 shows it as the last numbered lighting item.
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

        // Plot.Light.USER is the only block in this method with NONE in slot 7; slot 5 is null.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17744 uses slot 0 as its label with no tooltip.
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

        // Orientation keys start here. For DEFAULT_SETTINGS slot 0 is short and slot 5 is a longer
        // description.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17731 uses slot 0 as its label and sets no tooltip, so slot 5 is not shown
            // by this file's menu code.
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

        // For Plot.Orient.DEFAULT_ROTATION slots 0 and 5 hold the same string, as in the next two
        // blocks.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // The same text is the label buildItem17732 passes to createMenuItem.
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

        // For DEFAULT_TRANSLATION slot 0 equals slot 5.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17733 reuses slot 0 as its label.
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

        // For DEFAULT_SCALE slot 0 equals slot 5.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17734 reuses slot 0 as its label.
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

        // Plot.Orient.ZERO_ROTATION gets the all-null array, unlike the four orientation blocks
        // above.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // No builder in this file requests this key.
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

        // Axis-label keys start here. Slots 0 and 1 are specific to the horizontal direction, and
        // slot 5 is a generic string shared by ADD0Y and ADD1Y.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17755 shows slot 0 as its label and slot 1 as its tooltip.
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

        // For EDIT0X slot 5 holds the generic edit string shared with EDIT0Y and EDIT1Y.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slots 0 and 1 reappear in buildItem17756.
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

        // For REMOVE0X slot 5 holds the generic remove string shared with REMOVE0Y and REMOVE1Y.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17757 uses these slot 0 and slot 1 strings.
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

        // ADD0Y mirrors ADD0X with vertical-direction strings in slots 0 and 1.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 5 is the same add string as in ADD0X.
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

        // EDIT0Y mirrors EDIT0X for the vertical direction.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 5 matches EDIT0X's.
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

        // REMOVE0Y mirrors REMOVE0X for the vertical direction.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 5 matches REMOVE0X's.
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

        // ADD1Y's strings contain the ASCII digit 2, and slot 5 is the shared add string.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17764 reuses slots 0 and 1.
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

        // EDIT1Y follows the same pattern with the shared edit string in slot 5.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17765 reuses slots 0 and 1.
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

        // REMOVE1Y completes the axis-label blocks. No ADD0Z, EDIT0Z or REMOVE0Z block appears
        // here, though the Labels submenu asks for those keys.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17766 reuses slots 0 and 1.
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

        // Transform-mode keys start here. Slot 2 names an icon (pprobe here), slot 5 is null and
        // slot 0 ends in (~P).
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17784 sets mnemonic 'P' for this key.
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

        // For MODE_ROTATE slot 2 is rotate and slot 0 ends in (~R).
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17785 sets this slot 1 string as its tooltip.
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

        // For MODE_TRANSLATE slot 2 is translate and slot 0 ends in (~A).
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17786 sets mnemonic 'A'.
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

        // MODE_SCALE has scale_plus in slot 2, the same value as MODE_SCALE_ZOOM_IN below.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // No item in the Transform submenu uses this key; that submenu lists the zoom-in and
            // zoom-out keys instead.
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

        // MODE_SCALE_ZOOM_IN shares scale_plus with MODE_SCALE. Its label has no tilde letter.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17787 sets no mnemonic, in line with the missing letter.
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

        // MODE_SCALE_ZOOM_OUT uses scale_minus in slot 2.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // Slot 0 equals slot 1, as in ZOOM_IN.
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

        // For MODE_CLICK_AND_DRAG slot 2 is clickonplot and slot 0 ends in (~C).
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17789 sets mnemonic 'C' and uses slot 1 as its tooltip.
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

        // Probe keys start here, each with a cursor-style name in slot 2; for PROBE_NONE it is
        // FreeCursor.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17790 repeats slot 1 as its tooltip.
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

        // For PROBE_CURSOR slot 2 is ExtendedFreeCursor.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17791 uses slot 1 as its tooltip.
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

        // For PROBE_NEARDATUM slot 2 is ExtendedSnapDataCursor. The Probe submenu lists this key
        // after NEARLINE, the reverse of the order here.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17793 reuses slot 1.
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

        // For PROBE_NEARLINE slot 2 is ExtendedSnapCursor; slot 0 equals slot 1.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17792 uses this key as the third Probe item.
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

        // For Plot.Axes.SET_DEFAULT_VIEW slot 2 is defaxes, and slots 0, 1 and 5 hold one string.
        mustRegisterCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            mustRegisterCommand = false;
        }

        if (command != null) {
            // buildItem17749 reuses that string as both label and tooltip.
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

        // Restores auto-registration for command construction after this method. This line is
        // reached only when no call above has thrown.
        WmiCommand.setAutoRegister(true);
        // The result is a constant true; callers cannot learn from it whether any key was missing.
        return true;
    }


	/**
	 * The public entry point for the menu half. The JMenu passed in must be non-null, since
	 * buildMenu2370 calls setText on it immediately; its existing text and mnemonic are replaced.
	 */
	public void buildMenu(JMenu r) {
		// All the building work is delegated; this method adds nothing of its own.
		buildMenu2370(r);
	}
	/**
	 * Builds the top-level plot menu into r: nine submenus, a separator, three submenus plus one
	 * direct item, a separator, two submenus, a separator and two more submenus.
	 */
	private void buildMenu2370(JMenu r) {
		// The top menu's title is set here rather than by a command, so it does not depend on
		// anything loadCommands did.
		r.setText("\u30D7\u30ED\u30C3\u30C8(P)");
		// The mnemonic is KeyEvent.VK_P, whose int value 80 equals the char 'P'. The (P) at the
		// end of the title therefore names the same key.
		r.setMnemonic(KeyEvent.VK_P);
		// Sixteen submenu locals are declared up front. The submenus built by buildMenu2381 and
		// buildMenu2383 are not among them, since those are created inside buildMenu2380 and
		// buildMenu2382.
		JMenu s2371 = null,
			s2372 = null,
			s2373 = null,
			s2374 = null,
			s2375 = null,
			s2376 = null,
			s2377 = null,
			s2378 = null,
			s2379 = null,
			s2380 = null,
			s2382 = null,
			s2384 = null,
			s2385 = null,
			s2386 = null,
			s2387 = null,
			s2388 = null;

		// Each submenu is created empty and handed to its build method, which sets its text and
		// items. That is why creation comes before the build call.
		s2371 = new JMenu();
		// This submenu's items use the Plot.Style keys.
		buildMenu2371(s2371);
		// Submenus are added without a null or emptiness check. A submenu whose items all came
		// back null still appears, with only its title.
		r.add(s2371);
		// This submenu's items use the Plot.Symbol keys.
		s2372 = new JMenu();
		buildMenu2372(s2372);
		r.add(s2372);
		// This submenu's items use the Plot.Linestyle keys.
		s2373 = new JMenu();
		buildMenu2373(s2373);
		r.add(s2373);
		// This submenu's items use the Plot.Gridstyle keys.
		s2374 = new JMenu();
		buildMenu2374(s2374);
		r.add(s2374);
		// This submenu's items use the Plot.Color keys.
		s2375 = new JMenu();
		buildMenu2375(s2375);
		r.add(s2375);
		// This submenu's items use the Plot.Transparency keys.
		s2376 = new JMenu();
		buildMenu2376(s2376);
		r.add(s2376);
		// This submenu's items use the Plot.Glossiness keys.
		s2377 = new JMenu();
		buildMenu2377(s2377);
		r.add(s2377);
		// This submenu's items use the Plot.Orient keys.
		s2378 = new JMenu();
		buildMenu2378(s2378);
		r.add(s2378);
		// This submenu's items use the Plot.Light keys, closing the first group.
		s2379 = new JMenu();
		buildMenu2379(s2379);
		r.add(s2379);
		// JMenu.addSeparator appends at the current end, so separators must be called in sequence
		// with the adds to land between the right groups.
		r.addSeparator();
		// This submenu's items use the Plot.Axes keys and include a nested submenu for axis
		// labels.
		s2380 = new JMenu();
		buildMenu2380(s2380);
		r.add(s2380);
		// This submenu's items use the Plot.Legend keys and include a nested position submenu.
		s2382 = new JMenu();
		buildMenu2382(s2382);
		r.add(s2382);
		// This submenu's items use the Plot.Title keys.
		s2384 = new JMenu();
		buildMenu2384(s2384);
		r.add(s2384);
		// The only item added directly to the top menu. Its builder receives r itself as the
		// parent passed to addMenuListeners.
		JMenuItem i17783 = buildItem17783(r);
		// Unlike the submenus, this item is added only when its builder returned non-null.
		if (i17783 != null) r.add(i17783);
		r.addSeparator();
		// This submenu's items use the Plot.Transform mode keys.
		s2385 = new JMenu();
		buildMenu2385(s2385);
		r.add(s2385);
		// This submenu's items use the Plot.Probe keys.
		s2386 = new JMenu();
		buildMenu2386(s2386);
		r.add(s2386);
		r.addSeparator();
		// This submenu's items use the Plot.Animation keys.
		s2387 = new JMenu();
		buildMenu2387(s2387);
		r.add(s2387);
		// This submenu's items use the Plot2D.Export and Plot3D.Export keys, and is the last entry
		// of the top menu.
		s2388 = new JMenu();
		buildMenu2388(s2388);
		r.add(s2388);
	}
	/**
	 * Fills the style submenu with ten items in a fixed order that differs from the order of the
	 * style blocks in loadCommands.
	 */
	private void buildMenu2371(JMenu r2371) {
		r2371.setText("\u30B9\u30BF\u30A4\u30EB(S)");
		// VK_S is 83, the same as 'S', matching the (S) in the title.
		r2371.setMnemonic(KeyEvent.VK_S);
		// One local per item; each holds a builder result only long enough to test it for null.
		JMenuItem i17664;JMenuItem i17665;JMenuItem i17666;JMenuItem i17667;JMenuItem i17668;JMenuItem i17669;JMenuItem i17670;JMenuItem i17671;JMenuItem i17672;JMenuItem i17673;

		// The builder gets the submenu so it can pass it to addMenuListeners along with the item
		// it creates.
		i17664 = buildItem17664(r2371);
		// A null result means the command key or its menu item was unavailable, and the slot is
		// simply omitted; later items move up.
		if (i17664 != null) r2371.add(i17664);
		i17665 = buildItem17665(r2371);
		if (i17665 != null) r2371.add(i17665);
		i17666 = buildItem17666(r2371);
		if (i17666 != null) r2371.add(i17666);
		i17667 = buildItem17667(r2371);
		if (i17667 != null) r2371.add(i17667);
		i17668 = buildItem17668(r2371);
		if (i17668 != null) r2371.add(i17668);
		i17669 = buildItem17669(r2371);
		if (i17669 != null) r2371.add(i17669);
		i17670 = buildItem17670(r2371);
		if (i17670 != null) r2371.add(i17670);
		i17671 = buildItem17671(r2371);
		if (i17671 != null) r2371.add(i17671);
		i17672 = buildItem17672(r2371);
		if (i17672 != null) r2371.add(i17672);
		i17673 = buildItem17673(r2371);
		if (i17673 != null) r2371.add(i17673);
	}
	/**
	 * Looks up Plot.Style.PATCH, asks the command for an item with the same text as slot 0 of its
	 * loadCommands resources, makes the command the item's ActionListener, and sets slot 1's text
	 * as the tooltip. No mnemonic is set, matching the label's lack of a letter.
	 */
	private JMenuItem buildItem17664(JMenu r2371) {	
		JMenuItem i17664 = null;
		// The two-argument lookup differs from the one-argument form used in loadCommands; a null
		// return skips the rest and the method returns null.
		WmiCommand cmd17664 = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (cmd17664 != null) {
			// createMenuItem may itself yield null, so the item is checked again before being
			// configured.
			i17664 = cmd17664.createMenuItem("\u30D1\u30C3\u30C1");
			if (i17664 != null) {
				// Passing the command as the listener is valid only because WmiCommand is an
				// ActionListener. A click on the item is delivered straight to the command.
				i17664.addActionListener(cmd17664);
				// The tooltip is set after createMenuItem returns, so it replaces any tooltip the
				// command may have put on the item.
				i17664.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A");
				// Called last, after listener and tooltip, with both the submenu and the item.
				cmd17664.addMenuListeners(r2371, i17664);
			}
		}
		return i17664;
	}	
	/**
	 * Plot.Style.PATCHNOGRID item; the label and tooltip match slots 0 and 1 of its loadCommands
	 * resources, with no mnemonic.
	 */
	private JMenuItem buildItem17665(JMenu r2371) {	
		JMenuItem i17665 = null;
		WmiCommand cmd17665 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (cmd17665 != null) {
			i17665 = cmd17665.createMenuItem("\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u30D1\u30C3\u30C1");
			if (i17665 != null) {
				i17665.addActionListener(cmd17665);
				i17665.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u306E\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A");
				cmd17665.addMenuListeners(r2371, i17665);
			}
		}
		return i17665;
	}	
	/**
	 * Plot.Style.LINE item. Its label carries (L) and VK_L is set; the text is also the Linestyle
	 * submenu's title.
	 */
	private JMenuItem buildItem17666(JMenu r2371) {	
		JMenuItem i17666 = null;
		WmiCommand cmd17666 = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (cmd17666 != null) {
			i17666 = cmd17666.createMenuItem("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)");
			if (i17666 != null) {
				i17666.addActionListener(cmd17666);
				i17666.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DDA\u306B\u8A2D\u5B9A");
				// VK_L is 76, the code of 'L', so the underlined letter matches the one in
				// parentheses.
				i17666.setMnemonic(KeyEvent.VK_L);
				cmd17666.addMenuListeners(r2371, i17666);
			}
		}
		return i17666;
	}	
	/**
	 * Plot.Style.POINT item with (O) and VK_O; the tooltip matches slot 1 from loadCommands.
	 */
	private JMenuItem buildItem17667(JMenu r2371) {	
		JMenuItem i17667 = null;
		WmiCommand cmd17667 = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (cmd17667 != null) {
			i17667 = cmd17667.createMenuItem("\u70B9(O)");
			if (i17667 != null) {
				i17667.addActionListener(cmd17667);
				i17667.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u70B9\u306B\u8A2D\u5B9A");
				i17667.setMnemonic(KeyEvent.VK_O);
				cmd17667.addMenuListeners(r2371, i17667);
			}
		}
		return i17667;
	}	
	/**
	 * Plot.Style._POINTLINE item with mnemonic VK_P. loadCommands sets no resources for this key,
	 * so its text comes only from the literals here.
	 */
	private JMenuItem buildItem17668(JMenu r2371) {	
		JMenuItem i17668 = null;
		WmiCommand cmd17668 = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (cmd17668 != null) {
			i17668 = cmd17668.createMenuItem("\u70B9\u3068\u7DDA(P)");
			if (i17668 != null) {
				i17668.addActionListener(cmd17668);
				i17668.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u70B9\u7DDA\u306B\u8A2D\u5B9A");
				i17668.setMnemonic(KeyEvent.VK_P);
				cmd17668.addMenuListeners(r2371, i17668);
			}
		}
		return i17668;
	}	
	/**
	 * Plot.Style.SURFACE item, whose label and tooltip are the same strings as slots 0 and 1 of
	 * that key's resources.
	 */
	private JMenuItem buildItem17669(JMenu r2371) {	
		JMenuItem i17669 = null;
		WmiCommand cmd17669 = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (cmd17669 != null) {
			i17669 = cmd17669.createMenuItem("\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762");
			if (i17669 != null) {
				i17669.addActionListener(cmd17669);
				i17669.setToolTipText("\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17669.addMenuListeners(r2371, i17669);
			}
		}
		return i17669;
	}	
	/**
	 * Plot.Style.SURFACENOGRID item, reusing slots 0 and 1 of its resources as label and tooltip.
	 */
	private JMenuItem buildItem17670(JMenu r2371) {	
		JMenuItem i17670 = null;
		WmiCommand cmd17670 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (cmd17670 != null) {
			i17670 = cmd17670.createMenuItem("\u56DE\u8EE2\u9762");
			if (i17670 != null) {
				i17670.addActionListener(cmd17670);
				i17670.setToolTipText("\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17670.addMenuListeners(r2371, i17670);
			}
		}
		return i17670;
	}	
	/**
	 * Plot.Style.SURFACECONTOUR item, with no mnemonic.
	 */
	private JMenuItem buildItem17671(JMenu r2371) {	
		JMenuItem i17671 = null;
		WmiCommand cmd17671 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (cmd17671 != null) {
			i17671 = cmd17671.createMenuItem("\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762");
			if (i17671 != null) {
				i17671.addActionListener(cmd17671);
				i17671.setToolTipText("\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17671.addMenuListeners(r2371, i17671);
			}
		}
		return i17671;
	}	
	/**
	 * Plot.Style.CONTOUR item. loadCommands gives this key no resources, so the label and tooltip
	 * here are its only text in this file.
	 */
	private JMenuItem buildItem17672(JMenu r2371) {	
		JMenuItem i17672 = null;
		WmiCommand cmd17672 = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (cmd17672 != null) {
			i17672 = cmd17672.createMenuItem("\u7B49\u9AD8\u7DDA");
			if (i17672 != null) {
				i17672.addActionListener(cmd17672);
				i17672.setToolTipText("\u7B49\u9AD8\u7DDA\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17672.addMenuListeners(r2371, i17672);
			}
		}
		return i17672;
	}	
	/**
	 * Plot.Style.HIDDEN item, last in the style submenu; its label and tooltip include a
	 * parenthesised phrase, not a mnemonic letter, and no mnemonic is set.
	 */
	private JMenuItem buildItem17673(JMenu r2371) {	
		JMenuItem i17673 = null;
		WmiCommand cmd17673 = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (cmd17673 != null) {
			i17673 = cmd17673.createMenuItem("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0 (\u96A0\u7DDA\u306A\u3057)");
			if (i17673 != null) {
				i17673.addActionListener(cmd17673);
				i17673.setToolTipText("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0 (\u96A0\u7DDA\u306A\u3057) \u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17673.addMenuListeners(r2371, i17673);
			}
		}
		return i17673;
	}	
	/**
	 * Fills the symbol submenu: ten symbol items, a separator, the DEFAULT item, another separator
	 * and the symbol-size item.
	 */
	private void buildMenu2372(JMenu r2372) {
		r2372.setText("\u30B7\u30F3\u30DC\u30EB(Y)");
		// VK_Y is 89, the same as 'Y', matching (Y) in the title.
		r2372.setMnemonic(KeyEvent.VK_Y);
		// Twelve item locals, one per builder call below.
		JMenuItem i17674;JMenuItem i17675;JMenuItem i17676;JMenuItem i17677;JMenuItem i17678;JMenuItem i17679;JMenuItem i17680;JMenuItem i17681;JMenuItem i17682;JMenuItem i17683;JMenuItem i17684;JMenuItem i17685;

		i17674 = buildItem17674(r2372);
		if (i17674 != null) r2372.add(i17674);
		i17675 = buildItem17675(r2372);
		if (i17675 != null) r2372.add(i17675);
		i17676 = buildItem17676(r2372);
		if (i17676 != null) r2372.add(i17676);
		i17677 = buildItem17677(r2372);
		if (i17677 != null) r2372.add(i17677);
		i17678 = buildItem17678(r2372);
		if (i17678 != null) r2372.add(i17678);
		i17679 = buildItem17679(r2372);
		if (i17679 != null) r2372.add(i17679);
		i17680 = buildItem17680(r2372);
		if (i17680 != null) r2372.add(i17680);
		i17681 = buildItem17681(r2372);
		if (i17681 != null) r2372.add(i17681);
		i17682 = buildItem17682(r2372);
		if (i17682 != null) r2372.add(i17682);
		i17683 = buildItem17683(r2372);
		if (i17683 != null) r2372.add(i17683);
		// Splits the individual symbols from the DEFAULT entry. The separators are added even if
		// the items around them came back null.
		r2372.addSeparator();
		i17684 = buildItem17684(r2372);
		if (i17684 != null) r2372.add(i17684);
		// A second separator isolates the size item at the bottom.
		r2372.addSeparator();
		i17685 = buildItem17685(r2372);
		if (i17685 != null) r2372.add(i17685);
	}
	/**
	 * Plot.Symbol._ASTERISK item with VK_A and no tooltip; the key has no resources in
	 * loadCommands.
	 */
	private JMenuItem buildItem17674(JMenu r2372) {	
		JMenuItem i17674 = null;
		WmiCommand cmd17674 = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (cmd17674 != null) {
			i17674 = cmd17674.createMenuItem("\u30A2\u30B9\u30BF\u30EA\u30B9\u30AF(A)");
			if (i17674 != null) {
				i17674.addActionListener(cmd17674);
				i17674.setMnemonic(KeyEvent.VK_A);
				cmd17674.addMenuListeners(r2372, i17674);
			}
		}
		return i17674;
	}	
	/**
	 * Plot.Symbol._DIAGONALCROSS item with VK_D; the underscore-prefixed symbol keys get no
	 * resources in loadCommands.
	 */
	private JMenuItem buildItem17675(JMenu r2372) {	
		JMenuItem i17675 = null;
		WmiCommand cmd17675 = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (cmd17675 != null) {
			i17675 = cmd17675.createMenuItem("\u5BFE\u89D2\u30AF\u30ED\u30B9(D)");
			if (i17675 != null) {
				i17675.addActionListener(cmd17675);
				i17675.setMnemonic(KeyEvent.VK_D);
				cmd17675.addMenuListeners(r2372, i17675);
			}
		}
		return i17675;
	}	
	/**
	 * Plot.Symbol.BOX item, with VK_B matching the (~B) in its loadCommands label.
	 */
	private JMenuItem buildItem17676(JMenu r2372) {	
		JMenuItem i17676 = null;
		WmiCommand cmd17676 = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (cmd17676 != null) {
			i17676 = cmd17676.createMenuItem("\u30DC\u30C3\u30AF\u30B9(B)");
			if (i17676 != null) {
				i17676.addActionListener(cmd17676);
				i17676.setMnemonic(KeyEvent.VK_B);
				cmd17676.addMenuListeners(r2372, i17676);
			}
		}
		return i17676;
	}	
	/**
	 * Plot.Symbol._SOLIDBOX item with VK_O. Its label ends in a parenthesised phrase followed by
	 * (O).
	 */
	private JMenuItem buildItem17677(JMenu r2372) {	
		JMenuItem i17677 = null;
		WmiCommand cmd17677 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (cmd17677 != null) {
			i17677 = cmd17677.createMenuItem("\u30DC\u30C3\u30AF\u30B9 (\u5857\u308A\u3064\u3076\u3057)(O)");
			if (i17677 != null) {
				i17677.addActionListener(cmd17677);
				i17677.setMnemonic(KeyEvent.VK_O);
				cmd17677.addMenuListeners(r2372, i17677);
			}
		}
		return i17677;
	}	
	/**
	 * Plot.Symbol.CIRCLE item, with VK_C matching its resource label's (~C).
	 */
	private JMenuItem buildItem17678(JMenu r2372) {	
		JMenuItem i17678 = null;
		WmiCommand cmd17678 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (cmd17678 != null) {
			i17678 = cmd17678.createMenuItem("\u4E38(C)");
			if (i17678 != null) {
				i17678.addActionListener(cmd17678);
				i17678.setMnemonic(KeyEvent.VK_C);
				cmd17678.addMenuListeners(r2372, i17678);
			}
		}
		return i17678;
	}	
	/**
	 * Plot.Symbol._SOLIDCIRCLE item with VK_I.
	 */
	private JMenuItem buildItem17679(JMenu r2372) {	
		JMenuItem i17679 = null;
		WmiCommand cmd17679 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (cmd17679 != null) {
			i17679 = cmd17679.createMenuItem("\u4E38 (\u5857\u308A\u3064\u3076\u3057)(I)");
			if (i17679 != null) {
				i17679.addActionListener(cmd17679);
				i17679.setMnemonic(KeyEvent.VK_I);
				cmd17679.addMenuListeners(r2372, i17679);
			}
		}
		return i17679;
	}	
	/**
	 * Plot.Symbol.CROSS item, with VK_R matching its resource label's (~R).
	 */
	private JMenuItem buildItem17680(JMenu r2372) {	
		JMenuItem i17680 = null;
		WmiCommand cmd17680 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (cmd17680 != null) {
			i17680 = cmd17680.createMenuItem("\u30AF\u30ED\u30B9(R)");
			if (i17680 != null) {
				i17680.addActionListener(cmd17680);
				i17680.setMnemonic(KeyEvent.VK_R);
				cmd17680.addMenuListeners(r2372, i17680);
			}
		}
		return i17680;
	}	
	/**
	 * Plot.Symbol.DIAMOND item, with VK_M matching its resource label's (~M).
	 */
	private JMenuItem buildItem17681(JMenu r2372) {	
		JMenuItem i17681 = null;
		WmiCommand cmd17681 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (cmd17681 != null) {
			i17681 = cmd17681.createMenuItem("\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9(M)");
			if (i17681 != null) {
				i17681.addActionListener(cmd17681);
				i17681.setMnemonic(KeyEvent.VK_M);
				cmd17681.addMenuListeners(r2372, i17681);
			}
		}
		return i17681;
	}	
	/**
	 * Plot.Symbol._SOLIDDIAMOND item with VK_L.
	 */
	private JMenuItem buildItem17682(JMenu r2372) {	
		JMenuItem i17682 = null;
		WmiCommand cmd17682 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (cmd17682 != null) {
			i17682 = cmd17682.createMenuItem("\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9 (\u5857\u308A\u3064\u3076\u3057)(L)");
			if (i17682 != null) {
				i17682.addActionListener(cmd17682);
				i17682.setMnemonic(KeyEvent.VK_L);
				cmd17682.addMenuListeners(r2372, i17682);
			}
		}
		return i17682;
	}	
	/**
	 * Plot.Symbol.POINT item, with VK_P matching its resource label's (~P).
	 */
	private JMenuItem buildItem17683(JMenu r2372) {	
		JMenuItem i17683 = null;
		WmiCommand cmd17683 = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (cmd17683 != null) {
			i17683 = cmd17683.createMenuItem("\u70B9(P)");
			if (i17683 != null) {
				i17683.addActionListener(cmd17683);
				i17683.setMnemonic(KeyEvent.VK_P);
				cmd17683.addMenuListeners(r2372, i17683);
			}
		}
		return i17683;
	}	
	/**
	 * Plot.Symbol.DEFAULT item, with VK_F matching its resource label's (~F). It sits between the
	 * two separators.
	 */
	private JMenuItem buildItem17684(JMenu r2372) {	
		JMenuItem i17684 = null;
		WmiCommand cmd17684 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (cmd17684 != null) {
			i17684 = cmd17684.createMenuItem("\u30C7\u30D5\u30A9\u30EB\u30C8(F)");
			if (i17684 != null) {
				i17684.addActionListener(cmd17684);
				i17684.setMnemonic(KeyEvent.VK_F);
				cmd17684.addMenuListeners(r2372, i17684);
			}
		}
		return i17684;
	}	
	/**
	 * Plot.Symbol.SYMBOLSIZE item, whose label ends in an ellipsis after (S), with VK_S. No
	 * resources are set for this key in loadCommands.
	 */
	private JMenuItem buildItem17685(JMenu r2372) {	
		JMenuItem i17685 = null;
		WmiCommand cmd17685 = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (cmd17685 != null) {
			i17685 = cmd17685.createMenuItem("\u30B7\u30F3\u30DC\u30EB\u30B5\u30A4\u30BA(S)...");
			if (i17685 != null) {
				i17685.addActionListener(cmd17685);
				i17685.setMnemonic(KeyEvent.VK_S);
				cmd17685.addMenuListeners(r2372, i17685);
			}
		}
		return i17685;
	}	
	/**
	 * Fills the line-style submenu: seven patterns, a separator, DEFAULT, another separator and
	 * THICKNESS.
	 */
	private void buildMenu2373(JMenu r2373) {
		// This title is the same string as the Plot.Style.LINE menu label.
		r2373.setText("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)");
		r2373.setMnemonic(KeyEvent.VK_L);
		// Nine item locals for the nine builder calls.
		JMenuItem i17686;JMenuItem i17687;JMenuItem i17688;JMenuItem i17689;JMenuItem i17690;JMenuItem i17691;JMenuItem i17692;JMenuItem i17693;JMenuItem i17694;

		i17686 = buildItem17686(r2373);
		if (i17686 != null) r2373.add(i17686);
		i17687 = buildItem17687(r2373);
		if (i17687 != null) r2373.add(i17687);
		i17688 = buildItem17688(r2373);
		if (i17688 != null) r2373.add(i17688);
		i17689 = buildItem17689(r2373);
		if (i17689 != null) r2373.add(i17689);
		i17690 = buildItem17690(r2373);
		if (i17690 != null) r2373.add(i17690);
		i17691 = buildItem17691(r2373);
		if (i17691 != null) r2373.add(i17691);
		i17692 = buildItem17692(r2373);
		if (i17692 != null) r2373.add(i17692);
		// The separator groups the seven patterns apart from the default entry.
		r2373.addSeparator();
		i17693 = buildItem17693(r2373);
		if (i17693 != null) r2373.add(i17693);
		// A second separator isolates the thickness item.
		r2373.addSeparator();
		i17694 = buildItem17694(r2373);
		if (i17694 != null) r2373.add(i17694);
	}
	/**
	 * Plot.Linestyle.SOLID item with VK_S, matching (~S) in its resources.
	 */
	private JMenuItem buildItem17686(JMenu r2373) {	
		JMenuItem i17686 = null;
		WmiCommand cmd17686 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (cmd17686 != null) {
			i17686 = cmd17686.createMenuItem("\u5B9F\u7DDA(S)");
			if (i17686 != null) {
				i17686.addActionListener(cmd17686);
				i17686.setMnemonic(KeyEvent.VK_S);
				cmd17686.addMenuListeners(r2373, i17686);
			}
		}
		return i17686;
	}	
	/**
	 * Plot.Linestyle.DOT item with VK_O, placed before DASH in this submenu.
	 */
	private JMenuItem buildItem17687(JMenu r2373) {	
		JMenuItem i17687 = null;
		WmiCommand cmd17687 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (cmd17687 != null) {
			i17687 = cmd17687.createMenuItem("\u70B9\u7DDA(O)");
			if (i17687 != null) {
				i17687.addActionListener(cmd17687);
				i17687.setMnemonic(KeyEvent.VK_O);
				cmd17687.addMenuListeners(r2373, i17687);
			}
		}
		return i17687;
	}	
	/**
	 * Plot.Linestyle.DASH item with VK_A.
	 */
	private JMenuItem buildItem17688(JMenu r2373) {	
		JMenuItem i17688 = null;
		WmiCommand cmd17688 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (cmd17688 != null) {
			i17688 = cmd17688.createMenuItem("\u7834\u7DDA(A)");
			if (i17688 != null) {
				i17688.addActionListener(cmd17688);
				i17688.setMnemonic(KeyEvent.VK_A);
				cmd17688.addMenuListeners(r2373, i17688);
			}
		}
		return i17688;
	}	
	/**
	 * Plot.Linestyle.DASHDOT item with VK_H.
	 */
	private JMenuItem buildItem17689(JMenu r2373) {	
		JMenuItem i17689 = null;
		WmiCommand cmd17689 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (cmd17689 != null) {
			i17689 = cmd17689.createMenuItem("\u9396\u7DDA(H)");
			if (i17689 != null) {
				i17689.addActionListener(cmd17689);
				i17689.setMnemonic(KeyEvent.VK_H);
				cmd17689.addMenuListeners(r2373, i17689);
			}
		}
		return i17689;
	}


    /**
     * Plot.Linestyle._LONGDASH item. From here the builders pass a char to setMnemonic, which
     * selects the same key as the VK constants: 'L' is 76, equal to KeyEvent.VK_L.
     */
    private JMenuItem buildItem17690(JMenu menu) {
        JMenuItem menuItem = null;
        // The key has no resources in loadCommands, so the literal label here is its only text.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            // The label is a direct literal rather than a Unicode escape. Both forms produce the
            // same String, so only source encoding differs.
            menuItem = command.createMenuItem("長破線(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // setMnemonic(char) turns lowercase letters to uppercase before use, so passing
                // 'L' or 'l' would give the same result.
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Linestyle._SPACEDASH item with mnemonic 'C'.
     */
    private JMenuItem buildItem17691(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("疎破線(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Linestyle._SPACEDOT item with mnemonic 'T'.
     */
    private JMenuItem buildItem17692(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("疎点線(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Linestyle.DEFAULT item with mnemonic 'D', matching (~D) in its loadCommands resources.
     */
    private JMenuItem buildItem17693(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("デフォルト(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Linestyle.THICKNESS item, labelled with a trailing ellipsis and mnemonic 'W'.
     */
    private JMenuItem buildItem17694(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("線の太さ(W)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills the grid-style submenu with two items and no separators.
     */
    private void buildMenu2374(JMenu menu) {

        menu.setText("グリッドのスタイル(G)");
        // setMnemonic('G') on a JMenu behaves as VK_G, which is 71.
        menu.setMnemonic('G');

        // A single local is reused for both items, since each result is added or dropped before
        // the next builder runs.
        JMenuItem menuItem = null;

        menuItem = buildItem17695(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17696(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }


    /**
     * Plot.Gridstyle.RECTANGULAR item, with mnemonic 'R' matching (~R) in its resources. No
     * tooltip is set, though slot 5 holds a description.
     */
    private JMenuItem buildItem17695(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("長方形(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Gridstyle.TRIANGULAR item, with mnemonic 'T' matching (~T) in its resources.
     */
    private JMenuItem buildItem17696(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("三角形(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills the color submenu: seven shading and default entries, a separator, then fifteen named
     * colors. None of these keys gets resources in loadCommands.
     */
    private void buildMenu2375(JMenu menu) {

        menu.setText("色(C)");
        // Mnemonic 'C', equal to VK_C, 67.
        menu.setMnemonic('C');

        // One reused local holds each builder's result until the null check decides whether it is
        // added.
        JMenuItem menuItem = null;

        menuItem = buildItem17697(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17698(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17699(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17700(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17701(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17702(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17703(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        // The separator falls after the seventh builder call, whether or not the items before it
        // were added.
        menu.addSeparator();

        menuItem = buildItem17704(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17705(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17706(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17707(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17708(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17709(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17710(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17711(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17712(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17713(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17714(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17715(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17716(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17717(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17718(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }


    /**
     * Plot.Color.XYSHADING item with mnemonic 'X'; it is the only shading entry with a mnemonic.
     */
    private JMenuItem buildItem17697(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("XY シェーディング(X)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.XYZSHADING item labelled XYZ, with no mnemonic or tooltip.
     */
    private JMenuItem buildItem17698(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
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
     * Plot.Color.ZSHADING item labelled Z, with no mnemonic.
     */
    private JMenuItem buildItem17699(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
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
     * Plot.Color.ZHUE item, with no mnemonic.
     */
    private JMenuItem buildItem17700(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.ZGREYSCALE item, with no mnemonic.
     */
    private JMenuItem buildItem17701(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z (グレースケール)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.DEFAULT item with mnemonic 'D'. The GOLD item below also uses 'D' in the same
     * submenu.
     */
    private JMenuItem buildItem17702(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("デフォルトの色(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.NONE item with mnemonic 'N', last before the separator.
     */
    private JMenuItem buildItem17703(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("色なし(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.BLUE item with mnemonic 'B', first of the named colors.
     */
    private JMenuItem buildItem17704(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("青(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.BLACK item with mnemonic 'L', since 'B' is taken by BLUE just above.
     */
    private JMenuItem buildItem17705(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            menuItem = command.createMenuItem("黒(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.CYAN item with mnemonic 'C'.
     */
    private JMenuItem buildItem17706(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            menuItem = command.createMenuItem("シアン(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.GOLD item with mnemonic 'D'.
     */
    private JMenuItem buildItem17707(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            menuItem = command.createMenuItem("ゴールド(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.GRAY item with mnemonic 'A'.
     */
    private JMenuItem buildItem17708(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("グレー(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.GREEN item with mnemonic 'G'.
     */
    private JMenuItem buildItem17709(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("緑(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.ORANGE item with mnemonic 'O'.
     */
    private JMenuItem buildItem17710(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            menuItem = command.createMenuItem("オレンジ(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.RED item with mnemonic 'R'.
     */
    private JMenuItem buildItem17711(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            menuItem = command.createMenuItem("赤(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.YELLOW item with mnemonic 'Y'.
     */
    private JMenuItem buildItem17712(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("黄(Y)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.NIAGARA_AZURE item with mnemonic 'Z'.
     */
    private JMenuItem buildItem17713(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラアズール(Z)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Z');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.NIAGARA_BLUEGREEN item with mnemonic 'E'.
     */
    private JMenuItem buildItem17714(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラブルーグリーン(E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.NIAGARA_BURGUNDY item with mnemonic 'U'.
     */
    private JMenuItem buildItem17715(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラバーガンディ(U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.NIAGARA_LEAFGREEN item with mnemonic 'F'.
     */
    private JMenuItem buildItem17716(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラリーフグリーン(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.NIAGARA_NAVY item with mnemonic 'V'.
     */
    private JMenuItem buildItem17717(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラネイビー(V)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Plot.Color.NIAGARA_PURPLE item with mnemonic 'P', last in the color submenu.
     */
    private JMenuItem buildItem17718(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラパープル(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills the transparency submenu with five fixed values, a separator and an entry labelled
     * with an ellipsis.
     */
    private void buildMenu2376(JMenu menu) {

        menu.setText("透明度(R)");
        // Mnemonic 'R', equal to VK_R, 82.
        menu.setMnemonic('R');

        JMenuItem menuItem = null;

        menuItem = buildItem17719(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17720(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17721(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17722(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17723(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        // The separator divides the preset values from the ellipsis entry.
        menu.addSeparator();

        menuItem = buildItem17724(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }


    /**
     * Preset transparency 0.0. The key suffix is the label times 100, so 0.0 gives TRANSPARENCY00;
     * the tooltip repeats the value.
     */
    private JMenuItem buildItem17719(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=0.0 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Preset 0.25; times 100 gives the key suffix 25, as in TRANSPARENCY25.
     */
    private JMenuItem buildItem17720(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=0.25 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Preset 0.5; times 100 gives 50, hence TRANSPARENCY50.
     */
    private JMenuItem buildItem17721(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=0.5 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Preset 0.75; times 100 gives 75, hence TRANSPARENCY75.
     */
    private JMenuItem buildItem17722(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=0.75 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Preset 1.0; times 100 gives 100, hence TRANSPARENCY100, the largest preset.
     */
    private JMenuItem buildItem17723(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=1.0 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


	/**
	 * Plot.Transparency.TRANSPARENCY, with no numeric suffix. Its label ends in an ellipsis and it
	 * sits after the separator; it sets a tooltip but no mnemonic.
	 */
	private JMenuItem buildItem17724(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8a2d\u5b9a...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the glossiness submenu with the same shape as the transparency one: five presets, a
	 * separator, then an ellipsis entry.
	 */
	private void buildMenu2377(JMenu menu) {
		menu.setText("\u5149\u6ca2\u5ea6(I)");
		// Mnemonic 'I', equal to VK_I, 73.
		menu.setMnemonic('I');
		JMenuItem menuItem = null;
		menuItem = buildItem17725(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17726(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17727(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17728(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17729(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// The separator divides the presets from the final entry.
		menu.addSeparator();
		menuItem = buildItem17730(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2377()

	/**
	 * Preset glossiness 0.0 under GLOSSINESS00, the same times-100 naming as the transparency
	 * keys.
	 */
	private JMenuItem buildItem17725(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.0 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Preset 0.25 under GLOSSINESS25.
	 */
	private JMenuItem buildItem17726(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.25 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Preset 0.5 under GLOSSINESS50.
	 */
	private JMenuItem buildItem17727(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.5 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Preset 0.75 under GLOSSINESS75.
	 */
	private JMenuItem buildItem17728(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.75 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Preset 1.0 under GLOSSINESS100.
	 */
	private JMenuItem buildItem17729(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6=1.0 \u306b\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS with an ellipsis label and a tooltip, after the separator.
	 */
	private JMenuItem buildItem17730(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8a2d\u5b9a...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u5149\u6ca2\u5ea6\u306e\u8a2d\u5b9a");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the orientation submenu with four reset entries, three axis-direction entries, a
	 * separator and a projection entry. None of these items gets a tooltip or mnemonic.
	 */
	private void buildMenu2378(JMenu menu) {
		menu.setText("\u8ef8\u65b9\u5411 (O)");
		// Mnemonic 'O'. The title has a space before (O), which does not affect the mnemonic.
		menu.setMnemonic('O');
		JMenuItem menuItem = null;
		menuItem = buildItem17731(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17732(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17733(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17734(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17735(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17736(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17737(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// The separator sets the projection item apart from the seven orientation entries.
		menu.addSeparator();
		menuItem = buildItem17738(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2378()

	/**
	 * Plot.Orient.DEFAULT_SETTINGS item, labelled with slot 0 of its loadCommands resources; slot
	 * 5 is not used here.
	 */
	private JMenuItem buildItem17731(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Orient.DEFAULT_ROTATION item, whose label equals slots 0 and 5 of its resources.
	 */
	private JMenuItem buildItem17732(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u56de\u8ee2\u72b6\u614b\u3078\u623b\u3059");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Orient.DEFAULT_TRANSLATION item, labelled with its slot 0 string.
	 */
	private JMenuItem buildItem17733(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u79fb\u52d5\u4f4d\u7f6e\u306b\u623b\u3059");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Orient.DEFAULT_SCALE item, labelled with its slot 0 string.
	 */
	private JMenuItem buildItem17734(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306b\u623b\u3059");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Orient.X_AXIS item, whose label starts with the ASCII letter X. The key has no
	 * resources in loadCommands.
	 */
	private JMenuItem buildItem17735(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("X \u8ef8\u65b9\u5411");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Orient.Y_AXIS item, built the same way as X_AXIS.
	 */
	private JMenuItem buildItem17736(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Y \u8ef8\u65b9\u5411");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Orient.Z_AXIS item, last before the separator.
	 */
	private JMenuItem buildItem17737(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z \u8ef8\u65b9\u5411");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Orient.PROJECTION item, the only entry after the separator.
	 */
	private JMenuItem buildItem17738(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6295\u5f71\u6cd5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the lighting submenu with six items and no separators, in the order the lighting
	 * blocks appear in loadCommands.
	 */
	private void buildMenu2379(JMenu menu) {
		menu.setText("\u7167\u660e(H)");
		// Mnemonic 'H', equal to VK_H, 72.
		menu.setMnemonic('H');
		JMenuItem menuItem = null;
		menuItem = buildItem17739(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17740(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17741(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17742(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17743(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17744(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2379()

	/**
	 * Plot.Light.NONE item, labelled with slot 0 of its resources.
	 */
	private JMenuItem buildItem17739(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u306a\u3057");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_1 item; the label ends in the digit 1 and matches its slot 0.
	 */
	private JMenuItem buildItem17740(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 1");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_2 item, same pattern with the digit 2.
	 */
	private JMenuItem buildItem17741(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 2");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_3 item, same pattern with the digit 3.
	 */
	private JMenuItem buildItem17742(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 3");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_4 item, same pattern with the digit 4.
	 */
	private JMenuItem buildItem17743(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7167\u660e 4");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Light.USER item, the key whose resources set NONE in slot 7; its label is slot 0.
	 */
	private JMenuItem buildItem17744(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30e6\u30fc\u30b6\u5b9a\u7fa9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the axes submenu with four styles, a reset entry, a properties entry, four second-axis
	 * entries, the nested labels submenu and two gridline entries, split into groups by
	 * separators.
	 */
	private void buildMenu2380(JMenu menu) {
		menu.setText("\u8ef8(A)");
		menu.setMnemonic('A');
		JMenuItem menuItem = null;
		// Holds the nested labels submenu; it is the only JMenu this method creates.
		JMenu subMenu = null;
		menuItem = buildItem17745(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17746(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17747(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17748(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Separates the four axis styles from the reset entry.
		menu.addSeparator();
		menuItem = buildItem17749(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Separates the reset entry from the properties entry.
		menu.addSeparator();
		menuItem = buildItem17750(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Separates properties from the four second-axis entries.
		menu.addSeparator();
		menuItem = buildItem17751(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17752(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17753(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17754(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Separates the second-axis entries from the nested labels submenu.
		menu.addSeparator();
		// The nested submenu is created empty, filled by buildMenu2381 and then added
		// unconditionally, like the top-level submenus.
		subMenu = new JMenu();
		buildMenu2381(subMenu);
		menu.add(subMenu);
		// Separates the labels submenu from the two gridline entries.
		menu.addSeparator();
		menuItem = buildItem17767(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem17768(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	} // buildMenu2380()

	/**
	 * Plot.Axes.NORMAL3D item with mnemonic 'N'. Its label and tooltip are slots 0 and 1 of that
	 * key's resources, with (N) in place of (~N).
	 */
	private JMenuItem buildItem17745(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6a19\u6e96(N)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a");
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.BOX3D item with mnemonic 'B'; the tooltip matches slot 1 of its resources.
	 */
	private JMenuItem buildItem17746(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a");
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.FRAME3D item with mnemonic 'F'.
	 */
	private JMenuItem buildItem17747(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30d5\u30ec\u30fc\u30e0(F)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a");
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.NONE3D item with mnemonic 'O', last of the four axis styles.
	 */
	private JMenuItem buildItem17748(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u306a\u3057(O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a");
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.SET_DEFAULT_VIEW item. The label and tooltip are one string, the one loadCommands
	 * puts in slots 0, 1 and 5.
	 */
	private JMenuItem buildItem17749(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.PROPERTIES item with an ellipsis label and mnemonic 'P'; no resources are set for
	 * this key in loadCommands.
	 */
	private JMenuItem buildItem17750(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u30d7\u30ed\u30d1\u30c6\u30a3(P)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u8ef8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.CREATE_SECOND_AXIS item whose label and tooltip are one string containing the
	 * digit 2.
	 */
	private JMenuItem buildItem17751(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.REMOVE_SECOND_AXIS item, same label-equals-tooltip form.
	 */
	private JMenuItem buildItem17752(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.VIEW0 item; label and tooltip contain the digit 1.
	 */
	private JMenuItem buildItem17753(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Plot.Axes.VIEW1 item; label and tooltip contain the digit 2.
	 */
	private JMenuItem buildItem17754(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


    /**
     * Fills the nested axis-label submenu with four groups of three (add, edit, remove) for the
     * horizontal, vertical, Z and second axes, separated by three separators. The submenu gets a
     * title but no mnemonic.
     */
    private void buildMenu2381(javax.swing.JMenu menu) {
        menu.setText("ラベル");

        // One reused local for all twelve items.
        JMenuItem item = null;

        item = buildItem17755(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17756(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17757(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the horizontal group from the vertical group.
        menu.addSeparator();

        item = buildItem17758(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17759(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17760(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the vertical group from the Z group.
        menu.addSeparator();

        item = buildItem17761(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17762(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17763(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the Z group from the second-axis group.
        menu.addSeparator();

        item = buildItem17764(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17765(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17766(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Plot.Axes.Labels.ADD0X item; label and tooltip are slots 0 and 1 of its loadCommands
     * resources.
     */
    private JMenuItem buildItem17755(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            item = command.createMenuItem("水平方向へ追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("水平方向へ軸のラベルを追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0X item, reusing that key's slots 0 and 1.
     */
    private JMenuItem buildItem17756(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("水平方向を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("水平方向の軸のラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0X item, last of the horizontal group.
     */
    private JMenuItem buildItem17757(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("水平方向を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("水平方向の軸のラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD0Y item, first of the vertical group.
     */
    private JMenuItem buildItem17758(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("垂直方向へ追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("垂直方向へ軸のラベルを追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0Y item.
     */
    private JMenuItem buildItem17759(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("垂直方向を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("垂直方向の軸のラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Y item.
     */
    private JMenuItem buildItem17760(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("垂直方向を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("垂直方向の軸のラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD0Z item. Its label starts with the ASCII letter Z, and the key has no
     * resources in loadCommands.
     */
    private JMenuItem buildItem17761(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸を追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z 軸ラベルを追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT0Z item, built like ADD0Z.
     */
    private JMenuItem buildItem17762(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z 軸ラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE0Z item, last of the Z group.
     */
    private JMenuItem buildItem17763(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z 軸ラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.ADD1Y item, first of the second-axis group.
     */
    private JMenuItem buildItem17764(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("第 2 軸を追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("第 2 軸のラベルを追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.EDIT1Y item.
     */
    private JMenuItem buildItem17765(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("第 2 軸を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("第 2 軸のラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.Labels.REMOVE1Y item, last in the labels submenu.
     */
    private JMenuItem buildItem17766(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("第 2 軸を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("第 2 軸のラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.DEFAULT_GRIDLINES item with mnemonic 'G'. The next item in the same menu also uses
     * 'G'.
     */
    private JMenuItem buildItem17767(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            item = command.createMenuItem("グリッド線の切り替え(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("グリッド線の切り替え");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.GRIDLINE_PROPERTIES item with an ellipsis label and mnemonic 'G'.
     */
    private JMenuItem buildItem17768(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("グリッド線のプロパティの設定(G)...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("グリッド線のプロパティの変更");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Fills the legend submenu with four items followed directly by the nested position submenu,
     * with no separator between them.
     */
    private void buildMenu2382(javax.swing.JMenu menu) {
        menu.setText("凡例 (D)");
        // Mnemonic 'D', equal to VK_D, 68; the title has a space before (D).
        menu.setMnemonic('D');

        JMenuItem item = null;

        item = buildItem17769(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17770(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17771(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17772(menu);
        if (item != null) {
            menu.add(item);
        }

        // The position submenu is built here rather than in buildMenu2370, so it lives inside the
        // legend submenu. It is added even if all its items come back null.
        JMenu legendPositionMenu = new JMenu();
        buildMenu2383(legendPositionMenu);
        menu.add(legendPositionMenu);
    }

    /**
     * Plot.Legend.SHOW item with mnemonic 'S' and no tooltip.
     */
    private JMenuItem buildItem17769(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            item = command.createMenuItem("凡例の表示 (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.EDIT item with an ellipsis label and mnemonic 'E'.
     */
    private JMenuItem buildItem17770(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("凡例の編集(E)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.ADD item, with no mnemonic or tooltip.
     */
    private JMenuItem buildItem17771(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("凡例の追加");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Legend.REMOVE item, with no mnemonic or tooltip.
     */
    private JMenuItem buildItem17772(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("凡例の削除");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the legend-position submenu with four items, each with a one-word tooltip and a
     * mnemonic.
     */
    private void buildMenu2383(javax.swing.JMenu menu) {
        menu.setText("位置(P)");
        menu.setMnemonic('P');

        JMenuItem item = null;

        item = buildItem17773(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17774(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17775(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17776(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Uses the key Plot.Legend.LegendPosition._TOP with mnemonic 'T'. The tooltip is the label
     * without its (T).
     */
    private JMenuItem buildItem17773(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("上部(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("上部");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Bottom position item under Plot.Legend.LegendPosition._BOTTOM with mnemonic 'B'.
     */
    private JMenuItem buildItem17774(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("底部(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("底部");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Left position item with mnemonic 'F'.
     */
    private JMenuItem buildItem17775(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("左(F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("左");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Right position item with mnemonic 'R', last in the submenu.
     */
    private JMenuItem buildItem17776(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("右(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("右");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Fills the title submenu with three title entries, a separator and three caption entries.
     */
    private void buildMenu2384(javax.swing.JMenu menu) {
        menu.setText("タイトル(T)");
        // Mnemonic 'T', equal to VK_T, 84.
        menu.setMnemonic('T');

        JMenuItem item = null;

        item = buildItem17777(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17778(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17779(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the title entries from the caption entries.
        menu.addSeparator();

        item = buildItem17780(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17781(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17782(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Plot.Title.ADDTITLE item. Its label and tooltip are one literal, the string loadCommands
     * puts in slots 0, 1 and 5.
     */
    private JMenuItem buildItem17777(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("タイトルの追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("タイトルの追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.EDITTITLE item, label equal to tooltip.
     */
    private JMenuItem buildItem17778(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("タイトルの編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("タイトルの編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.REMOVETITLE item, last before the separator.
     */
    private JMenuItem buildItem17779(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("タイトルの削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("タイトルの削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.ADDCAPTION item, first after the separator.
     */
    private JMenuItem buildItem17780(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("キャプションの追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("キャプションの追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.EDITCAPTION item.
     */
    private JMenuItem buildItem17781(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("キャプションの編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("キャプションの編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Title.REMOVECAPTION item, last in the title submenu.
     */
    private JMenuItem buildItem17782(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("キャプションの削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("キャプションの削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Builds the single direct item of the top menu under the key Plot.SCALING, with mnemonic 'N'.
     * The menu passed in is the top-level menu, not a submenu.
     */
    private JMenuItem buildItem17783(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("絶対軸(N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("スケールの切り替え");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


  /**
   * Fills the transform-mode submenu with six items and no separators; the MODE_SCALE key given
   * resources in loadCommands has no entry here.
   */
  private void buildMenu2385(JMenu menu) {
    menu.setText("操作(M)");
    // Mnemonic 'M', equal to VK_M, 77.
    menu.setMnemonic('M');

    // Each item gets its own named local rather than a reused one; behaviour is the same as in the
    // other submenus.
    JMenuItem  probeItem = null;
    probeItem = buildItem17784(menu);
    if (probeItem != null) menu.add(probeItem);
    JMenuItem  rotateItem = null;
    rotateItem = buildItem17785(menu);
    if (rotateItem != null) menu.add(rotateItem);
    JMenuItem  translateItem = null;
    translateItem = buildItem17786(menu);
    if (translateItem != null) menu.add(translateItem);
    JMenuItem  zoomInItem = null;
    zoomInItem = buildItem17787(menu);
    if (zoomInItem != null) menu.add(zoomInItem);
    JMenuItem  zoomOutItem = null;
    zoomOutItem = buildItem17788(menu);
    if (zoomOutItem != null) menu.add(zoomOutItem);
    JMenuItem  clickDragItem = null;
    clickDragItem = buildItem17789(menu);
    if (clickDragItem != null) menu.add(clickDragItem);

  }

  /**
   * Plot.Transform.MODE_PPROBE item with mnemonic 'P', matching (~P) in its resources.
   */
  private JMenuItem buildItem17784(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("座標のプローブ(P)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("座標のプローブ");
        mi.setMnemonic('P');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Transform.MODE_ROTATE item with mnemonic 'R'.
   */
  private JMenuItem buildItem17785(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("回転(R)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("プロットの回転");
        mi.setMnemonic('R');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Transform.MODE_TRANSLATE item with mnemonic 'A'.
   */
  private JMenuItem buildItem17786(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("移動(A)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("移動");
        mi.setMnemonic('A');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Transform.MODE_SCALE_ZOOM_IN item with no mnemonic; its label is also its tooltip.
   */
  private JMenuItem buildItem17787(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("拡大");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("拡大");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Transform.MODE_SCALE_ZOOM_OUT item, same shape as zoom-in.
   */
  private JMenuItem buildItem17788(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("縮小");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("縮小");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Transform.MODE_CLICK_AND_DRAG item with mnemonic 'C', last in the submenu.
   */
  private JMenuItem buildItem17789(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("クリック・ドラッグ(C)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("クリック・ドラッグ用コードの実行");
        mi.setMnemonic('C');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Fills the probe submenu with four items. NEARLINE precedes NEARDATUM here, though loadCommands
   * handles them in the other order.
   */
  private void buildMenu2386(JMenu menu) {
    menu.setText("プローブ情報(P)");
    // Mnemonic 'P'. It is the same letter as the top menu's, but it belongs to a different menu
    // level.
    menu.setMnemonic('P');

    JMenuItem  noneItem = null;
    noneItem = buildItem17790(menu);
    if (noneItem != null) menu.add(noneItem);
    JMenuItem  cursorItem = null;
    cursorItem = buildItem17791(menu);
    if (cursorItem != null) menu.add(cursorItem);
    JMenuItem  nearLineItem = null;
    nearLineItem = buildItem17792(menu);
    if (nearLineItem != null) menu.add(nearLineItem);
    JMenuItem  nearDatumItem = null;
    nearDatumItem = buildItem17793(menu);
    if (nearDatumItem != null) menu.add(nearDatumItem);

  }

  /**
   * Plot.Probe.PROBE_NONE item; its tooltip is the slot 1 string from loadCommands.
   */
  private JMenuItem buildItem17790(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("なし");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("選択ツール");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Probe.PROBE_CURSOR item with no mnemonic.
   */
  private JMenuItem buildItem17791(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("カーソル位置");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("プロット座標のカーソル位置");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Probe.PROBE_NEARLINE item; label and tooltip are the same string.
   */
  private JMenuItem buildItem17792(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("線上の最近点");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("線上の最近点");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Probe.PROBE_NEARDATUM item, last in the probe submenu.
   */
  private JMenuItem buildItem17793(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("最も近いデータ");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("プロット構造内で定義された最近点");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Fills the animation submenu with five groups split by four separators: play/stop, next frame,
   * direction, repeat mode and speed. The submenu gets a title but no mnemonic.
   */
  private void buildMenu2387(JMenu menu) {
    menu.setText("アニメーション");

    JMenuItem  playItem = null;
    playItem = buildItem17794(menu);
    if (playItem != null) menu.add(playItem);
    JMenuItem  stopItem = null;
    stopItem = buildItem17795(menu);
    if (stopItem != null) menu.add(stopItem);
    // Separates play and stop from the single-step entry.
    menu.addSeparator();

    JMenuItem  nextFrameItem = null;
    nextFrameItem = buildItem17796(menu);
    if (nextFrameItem != null) menu.add(nextFrameItem);
    // Separates the single-step entry from the three direction entries.
    menu.addSeparator();

    JMenuItem  forwardItem = null;
    forwardItem = buildItem17797(menu);
    if (forwardItem != null) menu.add(forwardItem);
    JMenuItem  backwardItem = null;
    backwardItem = buildItem17798(menu);
    if (backwardItem != null) menu.add(backwardItem);
    JMenuItem  oscillateItem = null;
    oscillateItem = buildItem17799(menu);
    if (oscillateItem != null) menu.add(oscillateItem);
    // Separates direction from the once/continuous pair.
    menu.addSeparator();

    JMenuItem  singleItem = null;
    singleItem = buildItem17800(menu);
    if (singleItem != null) menu.add(singleItem);
    JMenuItem  continuousItem = null;
    continuousItem = buildItem17801(menu);
    if (continuousItem != null) menu.add(continuousItem);
    // Separates the repeat mode from the speed pair.
    menu.addSeparator();

    JMenuItem  fasterItem = null;
    fasterItem = buildItem17802(menu);
    if (fasterItem != null) menu.add(fasterItem);
    JMenuItem  slowerItem = null;
    slowerItem = buildItem17803(menu);
    if (slowerItem != null) menu.add(slowerItem);

  }

  /**
   * Plot.Animation.PLAY item with mnemonic 'L'; no resources are set for this key in loadCommands.
   */
  private JMenuItem buildItem17794(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("再生(L)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを再生");
        mi.setMnemonic('L');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.STOP item with mnemonic 'T'.
   */
  private JMenuItem buildItem17795(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("停止(T)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを停止/一時停止");
        mi.setMnemonic('T');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.NEXTFRAME item, the one frame key given READ resources in loadCommands that
   * also appears in this menu; no mnemonic.
   */
  private JMenuItem buildItem17796(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("次のフレーム");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("次のフレーム");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.FORWARD item with mnemonic 'F'.
   */
  private JMenuItem buildItem17797(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("順方向(F)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを順方向に再生");
        mi.setMnemonic('F');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.BACKWARD item with mnemonic 'B'.
   */
  private JMenuItem buildItem17798(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("逆方向(B)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを逆方向に再生");
        mi.setMnemonic('B');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.OSCILLATE item with mnemonic 'O'.
   */
  private JMenuItem buildItem17799(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("往復(O)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを往復して再生");
        mi.setMnemonic('O');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.SINGLE item with mnemonic 'S'; the label contains the digit 1.
   */
  private JMenuItem buildItem17800(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("1 回(S)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("1 回再生");
        mi.setMnemonic('S');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.CONTINUOUS item with mnemonic 'C'.
   */
  private JMenuItem buildItem17801(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("繰り返し(C)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("繰り返し再生");
        mi.setMnemonic('C');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.FASTER item with mnemonic 'I'; the label contains the ASCII text FPS.
   */
  private JMenuItem buildItem17802(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("FPS の増加(I)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションの加速");
        mi.setMnemonic('I');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot.Animation.SLOWER item with mnemonic 'D', last in the animation submenu.
   */
  private JMenuItem buildItem17803(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("FPS の減少(D)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションの減速");
        mi.setMnemonic('D');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Fills the export submenu with twelve format items and no separators: seven under Plot2D.Export
   * keys followed by five under Plot3D.Export keys.
   */
  private void buildMenu2388(JMenu menu) {
    menu.setText("出力(E)");
    // Mnemonic 'E', equal to VK_E, 69.
    menu.setMnemonic('E');

    JMenuItem  bmpItem = null;
    bmpItem = buildItem17804(menu);
    if (bmpItem != null) menu.add(bmpItem);
    JMenuItem  pngItem = null;
    pngItem = buildItem17805(menu);
    if (pngItem != null) menu.add(pngItem);
    JMenuItem  gifItem = null;
    gifItem = buildItem17806(menu);
    if (gifItem != null) menu.add(gifItem);
    JMenuItem  jpegItem = null;
    jpegItem = buildItem17807(menu);
    if (jpegItem != null) menu.add(jpegItem);
    JMenuItem  epsItem = null;
    epsItem = buildItem17808(menu);
    if (epsItem != null) menu.add(epsItem);
    JMenuItem  pdfItem = null;
    pdfItem = buildItem17809(menu);
    if (pdfItem != null) menu.add(pdfItem);
    JMenuItem  wmfItem = null;
    wmfItem = buildItem17810(menu);
    if (wmfItem != null) menu.add(wmfItem);
    JMenuItem  x3dItem = null;
    x3dItem = buildItem17811(menu);
    if (x3dItem != null) menu.add(x3dItem);
    JMenuItem  x3dgItem = null;
    x3dgItem = buildItem17812(menu);
    if (x3dgItem != null) menu.add(x3dgItem);
    JMenuItem  colladaItem = null;
    colladaItem = buildItem17813(menu);
    if (colladaItem != null) menu.add(colladaItem);
    JMenuItem  povItem = null;
    povItem = buildItem17814(menu);
    if (povItem != null) menu.add(povItem);
    JMenuItem  dxfItem = null;
    dxfItem = buildItem17815(menu);
    if (dxfItem != null) menu.add(dxfItem);

  }

  /**
   * Plot2D.Export.BMP item labelled with the format name, with no tooltip or mnemonic, like the
   * other export builders.
   */
  private JMenuItem buildItem17804(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("BMP");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot2D.Export.PNG item.
   */
  private JMenuItem buildItem17805(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("PNG");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot2D.Export.GIF item.
   */
  private JMenuItem buildItem17806(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("GIF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot2D.Export.JPEG item.
   */
  private JMenuItem buildItem17807(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("JPEG");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot2D.Export.EPS item.
   */
  private JMenuItem buildItem17808(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("EPS");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot2D.Export.PDF item.
   */
  private JMenuItem buildItem17809(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("PDF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot2D.Export.WMF item, the last key under the Plot2D prefix.
   */
  private JMenuItem buildItem17810(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("WMF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot3D.Export.X3D item, the first key under the Plot3D prefix.
   */
  private JMenuItem buildItem17811(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("X3D");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot3D.Export.X3DG item.
   */
  private JMenuItem buildItem17812(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("X3DG");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot3D.Export.COLLADA item.
   */
  private JMenuItem buildItem17813(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("COLLADA");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot3D.Export.POV item.
   */
  private JMenuItem buildItem17814(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("POV");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Plot3D.Export.DXF item, the final entry in the export submenu and in the whole plot menu.
   */
  private JMenuItem buildItem17815(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("DXF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }
}
