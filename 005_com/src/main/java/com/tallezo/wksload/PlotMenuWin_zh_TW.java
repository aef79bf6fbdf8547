/*
 * Supplies a localized plot menu in two phases. loadCommands creates and registers the main plot
 * command proxy, then looks up each named command, first in a local map and then in WmiCommand's
 * proxy registry, and replaces its positional resource array with localized labels, messages, icon
 * keys and access levels. buildMenu fills a caller's JMenu through nested builders: each buildMenu
 * method titles a submenu and adds items in display order, and each buildItem method fetches one
 * proxy by name, creates a labelled item and wires the proxy in as its action listener. The two
 * phases share no fields, only WmiCommand's named proxies.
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
 * Registers the plot menu commands and their localized resources for this locale.
 */
public class PlotMenuWin_zh_TW implements WmiMenuBuilder
{
    /**
     * Returns true on every path, whatever it finds: a command name that resolves to null is
     * skipped without any signal to the caller. All lookups and resource updates run while
     * WmiCommand's auto-register flag is false, so registration in between comes only from the
     * explicit registerCommand calls. The blocks run in a fixed order that has no link to the
     * order in which items appear in the menus built later; display order is set only by the
     * buildMenu methods.
     */
    public boolean loadCommands()
    {
        // Debug information
        WmiWorksheet.progress("loadCommands in PlotMenuWin_zh_TW.java"); //$NON-NLS-1$

        // Declare variables.
        WmiCommand command;
        // Checked before the proxy registry for every name below. A hit keeps reusing true, which
        // triggers registerCommand once the resources are replaced; a miss falls through to
        // WmiCommand.getCommandProxy. The map is created fresh on each call, so nothing carries
        // over from one call to the next.
        HashMap reuseCommands = new HashMap();
        // Reset to true before each lookup and cleared only on the registry fallback; without the
        // reset, a false left by one block would suppress registration of a later map hit.
        boolean reusing;

        // The flag stays false for the whole body and is set back to true only just before the
        // final return, so an early return or an exception thrown between here and there leaves it
        // false.
        WmiCommand.setAutoRegister(false);

        // *** PLOT COMMAND ***

        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", //$NON-NLS-1$
            "", "default", 0, //$NON-NLS-2$ //$NON-NLS-1$
            false, false, 1, 0, //$NON-NLS-1$
            "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true); //$NON-NLS-1$
        // The proxy constructed just above receives, among its arguments, a command class name and
        // a resource bundle path as plain strings. Its array follows the 13-slot layout used
        // throughout this method; every slot is null except the tenth, which holds "default", so
        // this file gives the main plot command no localized text, icon or access level of its
        // own.
        command.setResources(new String[]{null, // menu string
                                          null, // message string
                                          null, // small icon
                                          null, // menu mnemonic
                                          null, // default
                                          null, // long message
                                          null, // large icon - not used
                                          null, // access level
                                          null, // not used
                                          "default", // not used
                                          null,  // plot class name
                                          null, // not used
                                          null  // command history keyword
                                          });
        // Registered unconditionally, unlike the named commands below, because this proxy is
        // created here rather than fetched; with auto-register off, this call is the registration
        // step for it.
        WmiCommand.registerCommand(command);

        // *** DIMENSION COMMANDS ***
        
        reusing = true;
        // Every block below has this shape. The command name appears twice, once for the local map
        // and once for the registry, so renaming a command means editing both literals; the cast
        // to WmiCommand is applied to whatever either source returns, including null.
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NORMAL"); //$NON-NLS-1$
        if (command == null) {
            // The one-argument getCommandProxy is used throughout loadCommands, while the menu
            // builders further down call the two-argument form with true; a null result here is
            // handled by the check two lines below.
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); //$NON-NLS-1$
            // A proxy taken from the registry is only updated in place below; it is not passed to
            // registerCommand again.
            reusing = false;
        }
        // When neither source knows the name, the whole block is skipped: no resources are set for
        // that name and no error is raised, so a misspelt key fails silently.
        if (command != null) {
            // 2D normal axes: a menu string with a tilde before the mnemonic letter, the same text
            // without the suffix in both the message and long message slots, icon key p2axnorm and
            // access level WRITE. The NORMAL3D block further down carries identical text and
            // differs only in its icon key.
            command.setResources(new String[]{"一般座標軸 (~N)", // menu string //$NON-NLS-1$
                                              "一般座標軸", // message string //$NON-NLS-1$
                                              "p2axnorm", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "一般座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            // Worked case: a map hit leaves reusing true, so the updated command is registered
            // here; a registry hit set reusing false two steps earlier, so this branch is skipped
            // for it.
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Same lookup and update for the 2D box-axes command; reusing must be reset here because
        // the previous block may have left it false.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.BOX"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.BOX"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // 2D box axes with icon key p2axbox. Its three text slots match the BOX3D block below
            // exactly, so a wording change belongs in both arrays and also in buildItem17898's
            // literal label and tooltip, which repeat this text.
            command.setResources(new String[]{"箱型座標軸 (~B)", // menu string //$NON-NLS-1$
                                              "箱型座標軸", // message string //$NON-NLS-1$
                                              "p2axbox", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "箱型座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Frame-axes block; as before, the reset keeps an earlier registry fallback from affecting
        // this command's registration.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.FRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.FRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // 2D frame axes, icon key p2axfrme; the ~F in the menu string matches the 'F' mnemonic
            // that buildItem17899 sets on the 3D frame item.
            command.setResources(new String[]{"框型座標軸 (~F)", // menu string //$NON-NLS-1$
                                              "框型座標軸", // message string //$NON-NLS-1$
                                              "p2axfrme", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "框型座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // No-axes block for 2D plots, same two-source lookup.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NONE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NONE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // 2D no-axes option, icon key p2axnone; the menu string marks O as its mnemonic, the
            // same letter buildItem17900 passes to setMnemonic for the 3D counterpart.
            command.setResources(new String[]{"無座標軸 (~O)", // menu string //$NON-NLS-1$
                                              "無座標軸", // message string //$NON-NLS-1$
                                              "p2axnone", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "無座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // First of the four 3D axes commands; the lookup is the same as for the 2D names, only the
        // key differs.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.BOX3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.BOX3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // 3D box axes: text identical to the 2D BOX block, icon key p3axbox. buildItem17898
            // builds the visible item for this name and supplies its own literal label, which
            // repeats this menu string with the tilde removed.
            command.setResources(new String[]{"箱型座標軸 (~B)", // menu string //$NON-NLS-1$
                                              "箱型座標軸", // message string //$NON-NLS-1$
                                              "p3axbox", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "箱型座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // 3D frame-axes block; reset and two-source lookup as above.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.FRAME3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // 3D frame axes, icon key p3axfrme, same text as the 2D frame entry; access level
            // WRITE like every axes style here.
            command.setResources(new String[]{"框型座標軸 (~F)", // menu string //$NON-NLS-1$
                                              "框型座標軸", // message string //$NON-NLS-1$
                                              "p3axfrme", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "框型座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // 3D no-axes block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NONE3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NONE3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // 3D no-axes option with icon key p3axnone; message and long message both hold the
            // bare label text, which buildItem17900 also uses as its tooltip.
            command.setResources(new String[]{"無座標軸 (~O)", // menu string //$NON-NLS-1$
                                              "無座標軸", // message string //$NON-NLS-1$
                                              "p3axnone", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "無座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Loaded last of the four 3D axes commands, yet buildMenu2399 places it first; load order
        // here never affects menu order.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NORMAL3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // 3D normal axes, icon key p3axnorm, text shared with the 2D NORMAL entry.
            command.setResources(new String[]{"一般座標軸 (~N)", // menu string //$NON-NLS-1$
                                              "一般座標軸", // message string //$NON-NLS-1$
                                              "p3axnorm", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "一般座標軸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Axes mode block; the command is still fetched and, if found, given an array even though
        // it carries almost nothing.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.MODE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.MODE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Every text, icon and access slot is null and only the tenth slot holds "default", so
            // this command receives no label, message, icon or access level from this file.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** DISPLAY COMMANDS ***
        
        reusing = true;
        // First display-style command, fetched the same way. PATCH and PATCHNOGRID differ by menu
        // text and by icon key (p2patch versus p2ptchng), and neither menu string carries a tilde
        // mnemonic.
        command = (WmiCommand)reuseCommands.get("Plot.Style.PATCH"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCH"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Menu string is the short form; message and long message share the longer form.
            // buildItem17816 does not read these slots back but passes its own literal label and
            // tooltip to the item.
            command.setResources(new String[]{"含框線的多邊形", // menu string //$NON-NLS-1$
                                              "含框線的多邊形繪圖類型", // message string //$NON-NLS-1$
                                              "p2patch", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "含框線的多邊形繪圖類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Patch-without-grid block; reset before lookup as in every block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.PATCHNOGRID"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Polygon style without grid lines, icon key p2ptchng; no mnemonic is marked, and
            // buildItem17817 sets none either.
            command.setResources(new String[]{"多邊形", // menu string //$NON-NLS-1$
                                              "多邊形繪圖類型", // message string //$NON-NLS-1$
                                              "p2ptchng", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "多邊形繪圖類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Surface-style block, the first of three whose icon keys start with p3.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.SURFACE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Surface with lines, icon key p3patch; message and long message are the same string.
            command.setResources(new String[]{"含線條的表面", // menu string //$NON-NLS-1$
                                              "含線條的表面繪圖類型", // message string //$NON-NLS-1$
                                              "p3patch", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "含線條的表面繪圖類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Surface-without-grid block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.SURFACENOGRID"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Plain surface, icon key p3ptchng; like the patch pair, it differs from the SURFACE
            // entry only by text and icon.
            command.setResources(new String[]{"表面", // menu string //$NON-NLS-1$
                                              "表面繪圖類型", // message string //$NON-NLS-1$
                                              "p3ptchng", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "表面繪圖類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Surface-with-contour block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.SURFACECONTOUR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Contoured surface, icon key p3ptcont, access WRITE; no mnemonic marker in the menu
            // string.
            command.setResources(new String[]{"含等高線的曲面", // menu string //$NON-NLS-1$
                                              "含等高線的曲面繪圖類型", // message string //$NON-NLS-1$
                                              "p3ptcont", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "含等高線的曲面繪圖類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Line-style block for the Style submenu (distinct from the Linestyle commands further
        // down).
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.LINE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.LINE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Line display, icon key p2line; the ~L marker corresponds to the 'L' that
            // buildItem17818 sets with setMnemonic.
            command.setResources(new String[]{"線條 (~L)", // menu string //$NON-NLS-1$
                                              "線條繪圖類型", // message string //$NON-NLS-1$
                                              "p2line", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "線條繪圖類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Point display block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.POINT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.POINT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Point display, icon key p2point. The menu string here is character for character the
            // same as Linestyle.DOT's below, so both show the same label with mnemonic O in their
            // own submenus.
            command.setResources(new String[]{"點 (~O)", // menu string //$NON-NLS-1$
                                              "點繪圖類型", // message string //$NON-NLS-1$
                                              "p2point", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "點繪圖類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** IMPLICIT GRIDSTYLE COMMANDS ***
        
        reusing = true;
        // Grid-style commands leave the message and small icon slots null and fill only the menu
        // string, long message and access level.
        command = (WmiCommand)reuseCommands.get("Plot.Gridstyle.RECTANGULAR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Rectangular grid, mnemonic R marked by ~R and set again as 'R' by buildItem17847.
            command.setResources(new String[]{"方形 (~R)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "方格線類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Triangular grid block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Gridstyle.TRIANGULAR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Triangular grid, mnemonic T; long message is the only descriptive text, since the
            // message slot stays null.
            command.setResources(new String[]{"三角形 (~T)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "三角形格線類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** LINESTYLE COMMANDS ***
        
        reusing = true;
        // Line-style commands share the grid-style layout: menu string, long message and WRITE,
        // nothing else.
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.SOLID"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Solid line, ~S in the menu string; buildItem17838 sets 'S' as the mnemonic on its
            // own literal label.
            command.setResources(new String[]{"實線 (~S)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "實線線條類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Dashed line block.
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DASH"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASH"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Dashed line with mnemonic A, matching buildItem17840's setMnemonic('A').
            command.setResources(new String[]{"虛線 (~A)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "虛線線條類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Dotted line block.
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DOT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DOT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Dotted line; the menu string equals Style.POINT's, and the long message is what
            // distinguishes the two in this array.
            command.setResources(new String[]{"點 (~O)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "點線條類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Dash-dot block.
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DASHDOT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Dash-dot line, mnemonic H; the plus sign is literal text in the label, not an
            // operator.
            command.setResources(new String[]{"點+虛線 (~H)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "點+虛線線條類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Default line-style block.
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DEFAULT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Default line style, mnemonic D; Symbol.DEFAULT below uses the same base word but
            // marks F instead, so the letter depends on the submenu it appears in.
            command.setResources(new String[]{"預設 (~D)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "預設線條類型", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** SYMBOL COMMANDS ***
        
        reusing = true;
        // Symbol commands follow the same layout: menu string, long message, WRITE.
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.BOX"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.BOX"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Box symbol, mnemonic B, matched by buildItem17828.
            command.setResources(new String[]{"方格 (~B)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "方格符號", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Circle-symbol block.
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.CIRCLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Circle symbol, mnemonic C, matched by buildItem17830.
            command.setResources(new String[]{"圓 (~C)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "圓符號", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Cross-symbol block.
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.CROSS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CROSS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Cross symbol with mnemonic R; the letter comes from the ~R marker, matched by
            // buildItem17832.
            command.setResources(new String[]{"十字 (~R)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "十字符號", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Diamond-symbol block.
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.DIAMOND"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Diamond symbol, mnemonic M, matched by buildItem17833.
            command.setResources(new String[]{"菱形 (~M)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "菱形符號", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Point-symbol block; the name Plot.Symbol.POINT is separate from Plot.Style.POINT despite
        // the shared last segment.
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.POINT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.POINT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Point symbol with mnemonic P, where the style and line-style point labels use O.
            command.setResources(new String[]{"點 (~P)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "點符號", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Default-symbol block.
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.DEFAULT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Default symbol, mnemonic F, matched by buildItem17836.
            command.setResources(new String[]{"預設 (~F)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "預設符號", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** SCALING COMMANDS ***
        
        reusing = true;
        // Scaling commands are looked up the same way but, unlike the style commands, receive no
        // access level.
        command = (WmiCommand)reuseCommands.get("Plot.Scaling.CONSTRAINED"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Constrained scaling: the access-level slot is null here, whereas the other option
            // commands in this method pass "WRITE".
            command.setResources(new String[]{"限制 (~C)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "限制縮放", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Unconstrained-scaling block.
        command = (WmiCommand)reuseCommands.get("Plot.Scaling.UNCONSTRAINED"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Unconstrained scaling, mnemonic U, access slot null like CONSTRAINED. The scaling
            // item in the top-level menu is built by buildItem17935 under a different name,
            // Plot.SCALING.
            command.setResources(new String[]{"不限制 (~U)", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "不限制縮放", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // *** ANIMATION COMMANDS ***
        
        reusing = true;
        // Animation commands fill menu string, message, small icon and access level but leave the
        // long message null.
        command = (WmiCommand)reuseCommands.get("Plot.Animation.FIRSTFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // First-frame command, icon key animforw, access READ; the other frame-step commands
            // also use READ while FRAMERATE uses WRITE.
            command.setResources(new String[]{"第一幅", // menu string //$NON-NLS-1$
                                              "第一幅", // message string //$NON-NLS-1$
                                              "animforw", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "READ", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Last-frame block.
        command = (WmiCommand)reuseCommands.get("Plot.Animation.LASTFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Last-frame command, icon key animback, access READ, same text in menu and message
            // slots.
            command.setResources(new String[]{"最後一幅", // menu string //$NON-NLS-1$
                                              "最後一幅", // message string //$NON-NLS-1$
                                              "animback", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "READ", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Next-frame block; this name is the one buildItem17948 puts into the animation submenu.
        command = (WmiCommand)reuseCommands.get("Plot.Animation.NEXTFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Next frame, icon key animnext, access READ.
            command.setResources(new String[]{"下一幅", // menu string //$NON-NLS-1$
                                              "下一幅", // message string //$NON-NLS-1$
                                              "animnext", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "READ", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Previous-frame block.
        command = (WmiCommand)reuseCommands.get("Plot.Animation.PREVFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Previous frame, icon key animprev, access READ.
            command.setResources(new String[]{"上一幅", // menu string //$NON-NLS-1$
                                              "上一幅", // message string //$NON-NLS-1$
                                              "animprev", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "READ", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        // Frame-rate block.
        command = (WmiCommand)reuseCommands.get("Plot.Animation.FRAMERATE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Frame-rate command, icon key animrate, mnemonic F, access WRITE; its message differs
            // from the menu string, unlike the four frame-step entries above.
            command.setResources(new String[]{"改變播放速度 (~F)", // menu string //$NON-NLS-1$
                                              "指定動畫播放速度", // message string //$NON-NLS-1$
                                              "animrate", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // *** TITLE COMMANDS ***
        
        reusing = true;
        // Title and caption commands fill the three text slots with one string and leave the icon
        // null.
        command = (WmiCommand)reuseCommands.get("Plot.Title.ADDTITLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Add title: menu, message and long message all equal, access WRITE; buildItem17929
            // repeats the same text as its label and tooltip.
            command.setResources(new String[]{"新增標題", // menu string //$NON-NLS-1$
                                              "新增標題", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "新增標題", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit-title block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.EDITTITLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Edit title, same three-slot text pattern, matched by buildItem17930.
            command.setResources(new String[]{"編輯標題", // menu string //$NON-NLS-1$
                                              "編輯標題", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "編輯標題", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
                
        // Remove-title block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.REMOVETITLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Remove title, matched by buildItem17931.
            command.setResources(new String[]{"移除標題", // menu string //$NON-NLS-1$
                                              "移除標題", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "移除標題", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Add-caption block; caption commands mirror the title ones slot for slot.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.ADDCAPTION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Add caption, matched by buildItem17932.
            command.setResources(new String[]{"新增說明", // menu string //$NON-NLS-1$
                                              "新增說明", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "新增說明", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Edit-caption block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.EDITCAPTION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Edit caption, matched by buildItem17933.
            command.setResources(new String[]{"編輯說明", // menu string //$NON-NLS-1$
                                              "編輯說明", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "編輯說明", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
                
        // Remove-caption block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.REMOVECAPTION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Remove caption, matched by buildItem17934.
            command.setResources(new String[]{"移除說明", // menu string //$NON-NLS-1$
                                              "移除說明", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "移除說明", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** LEGEND POSITION COMMANDS ***

        reusing = true;
        // Legend-position commands are looked up under Plot.LegendPosition names and each receives
        // an array with no text.
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._TOP"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // All slots null except the tenth; any visible text for legend positions comes from
            // the labels passed in buildMenu2402.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
               
        // Bottom-position block, same all-null array.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._BOTTOM"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // No label, message, icon or access level for this position.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Left-position block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._LEFT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Same empty resource set as the other positions.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Right-position block, last of the four.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._RIGHT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Same empty resource set as the other positions.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** VIEW COMMANDS ***

        reusing = true;
        // View commands receive the same all-null arrays as the legend positions.
        command = (WmiCommand)reuseCommands.get("Plot.View.VIEW0"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.VIEW0"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // No localized text for VIEW0; only the tenth slot is set.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
               
        // VIEW1 block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.View.VIEW1"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.VIEW1"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // All-null array for VIEW1.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Remove-second-axis block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.View.REMOVE_SECOND_AXIS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // All-null array; the visible text for second-axis items is passed literally by
            // buildItem17903 and buildItem17904.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Create-second-axis block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.View.CREATE_SECOND_AXIS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // All-null array, same as the other view commands.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** LIGHT COMMANDS ***

        reusing = true;
        // Light commands set menu string and access level; most also set the long message.
        command = (WmiCommand)reuseCommands.get("Plot.Light.NONE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.NONE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // No light: the menu string is the same one-character text that Probe.PROBE_NONE uses,
            // with a different long message; message slot null.
            command.setResources(new String[]{"無", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "關閉亮度", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
               
        // First numbered light block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_1"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Light 1: menu string and long message are the same text; no icon.
            command.setResources(new String[]{"亮度 1", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "亮度 1", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Light 2 block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_2"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Light 2, same pattern as light 1.
            command.setResources(new String[]{"亮度 2", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "亮度 2", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Light 3 block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_3"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Light 3, same pattern.
            command.setResources(new String[]{"亮度 3", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "亮度 3", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Light 4 block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_4"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Light 4, same pattern, access WRITE.
            command.setResources(new String[]{"亮度 4", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "亮度 4", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // User-defined light block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.USER"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.USER"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // User-defined light: access level "NONE", the only place this value appears, and the
            // long message is null.
            command.setResources(new String[]{"使用者自訂", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "NONE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** ORIENT COMMANDS ***

        reusing = true;
        // Orientation commands fill menu string, long message and WRITE.
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_SETTINGS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Default orientation settings: the menu string and the long message are different
            // texts here, while the rotation, translation and scale entries repeat one string.
            command.setResources(new String[]{"預設值", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "預設方位", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
               
        // Default-rotation block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_ROTATION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Default rotation, matched by buildItem17884.
            command.setResources(new String[]{"預設旋轉量", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "預設旋轉量", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default-translation block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_TRANSLATION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Default translation, matched by buildItem17885.
            command.setResources(new String[]{"預設平移量", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "預設平移量", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default-scale block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_SCALE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Default scale, matched by buildItem17886.
            command.setResources(new String[]{"預設尺寸", // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "預設尺寸", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
               
        // Zero-rotation block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.ZERO_ROTATION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // All-null array apart from the tenth slot, so no text or access level is given to
            // this command.
            command.setResources(new String[]{null, // menu string //$NON-NLS-1$
                                              null, // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              null, // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
               
        // *** LABEL COMMANDS ***
        
        reusing = true;
        // Axis-label commands fill menu string, message and long message with three different
        // texts.
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.ADD0X"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Add horizontal label; the long message is generic and shared verbatim with ADD0Y and
            // ADD1Y, while menu and message name the axis.
            command.setResources(new String[]{"新增水平標籤", // menu string //$NON-NLS-1$
                                              "新增水平座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "新增座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit-horizontal-label block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.EDIT0X"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Edit horizontal label; long message shared with the other two edit entries.
            command.setResources(new String[]{"編輯水平標籤", // menu string //$NON-NLS-1$
                                              "編輯水平座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "編輯座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
                
        // Remove-horizontal-label block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.REMOVE0X"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Remove horizontal label; long message shared with the other remove entries.
            command.setResources(new String[]{"移除水平標籤", // menu string //$NON-NLS-1$
                                              "移除水平座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "移除座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Add-vertical-label block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.ADD0Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Add vertical label, matched by buildItem17910.
            command.setResources(new String[]{"新增垂直標籤", // menu string //$NON-NLS-1$
                                              "新增垂直座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "新增座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Edit-vertical-label block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.EDIT0Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Edit vertical label, matched by buildItem17911.
            command.setResources(new String[]{"編輯垂直標籤", // menu string //$NON-NLS-1$
                                              "編輯垂直座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "編輯座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Remove-vertical-label block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.REMOVE0Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Remove vertical label, matched by buildItem17912.
            command.setResources(new String[]{"移除垂直標籤", // menu string //$NON-NLS-1$
                                              "移除垂直座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "移除座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Second-axis label block; the 1Y names belong to the second axis set up by the view
        // commands.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.ADD1Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Add second-axis label, matched by buildItem17916.
            command.setResources(new String[]{"新增第二座標", // menu string //$NON-NLS-1$
                                              "新增第二座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "新增座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit second-axis label block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.EDIT1Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Edit second-axis label, matched by buildItem17917.
            command.setResources(new String[]{"編輯第二座標", // menu string //$NON-NLS-1$
                                              "編輯第二座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "編輯座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove second-axis label block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.REMOVE1Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Remove second-axis label, matched by buildItem17918.
            command.setResources(new String[]{"移除第二座標", // menu string //$NON-NLS-1$
                                              "移除第二座標軸標籤", // message string //$NON-NLS-1$
                                              null, // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "移除座標軸標籤", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** TRANSFORM COMMANDS ***

        reusing = true;
        // Transform-mode commands set menu string, message, icon key and WRITE, with a null long
        // message.
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_PPROBE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Point-probe mode, icon key pprobe, mnemonic P, matched by buildItem17936.
            command.setResources(new String[]{"點探測 (~P)", // menu string //$NON-NLS-1$
                                              "點探測", // message string //$NON-NLS-1$
                                              "pprobe", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
               
        // Rotate-mode block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_ROTATE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Rotate mode, icon key rotate, mnemonic R.
            command.setResources(new String[]{"旋轉 (~R)", // menu string //$NON-NLS-1$
                                              "旋轉圖面", // message string //$NON-NLS-1$
                                              "rotate", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Translate-mode block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_TRANSLATE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Translate mode, icon key translate, mnemonic A.
            command.setResources(new String[]{"平移 (~A)", // menu string //$NON-NLS-1$
                                              "平移", // message string //$NON-NLS-1$
                                              "translate", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Scale-mode block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_SCALE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Scale mode with icon key scale_plus, the same key ZOOM_IN uses below, so both show
            // one icon.
            command.setResources(new String[]{"縮放 (~S)", // menu string //$NON-NLS-1$
                                              "縮放圖面", // message string //$NON-NLS-1$
                                              "scale_plus", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Zoom-in block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Zoom in, icon key scale_plus, no mnemonic marker.
            command.setResources(new String[]{"放大", // menu string //$NON-NLS-1$
                                              "放大", // message string //$NON-NLS-1$
                                              "scale_plus", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Zoom-out block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Zoom out, icon key scale_minus, the counterpart of zoom in.
            command.setResources(new String[]{"縮小", // menu string //$NON-NLS-1$
                                              "縮小", // message string //$NON-NLS-1$
                                              "scale_minus", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Click-and-drag block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Click-and-drag mode, icon key clickonplot, mnemonic C; the message differs from the
            // menu string and is reused by buildItem17941 as its tooltip.
            command.setResources(new String[]{"點選及拖拉 (~C)", // menu string //$NON-NLS-1$
                                              "執行點擊並拖拉程式碼", // message string //$NON-NLS-1$
                                              "clickonplot", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        

        // *** PROBE COMMANDS ***
        
        reusing = true;
        // Probe commands set menu string, message, icon key and WRITE.
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_NONE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // No probe: icon key FreeCursor; the message is the tooltip buildItem17942 also sets.
            command.setResources(new String[]{"無", // menu string //$NON-NLS-1$
                                              "選擇工具", // message string //$NON-NLS-1$
                                              "FreeCursor", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Cursor-position probe block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_CURSOR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Cursor position, icon key ExtendedFreeCursor.
            command.setResources(new String[]{"游標位置", // menu string //$NON-NLS-1$
                                              "游標於繪圖座標中的位置", // message string //$NON-NLS-1$
                                              "ExtendedFreeCursor", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Nearest-datum probe block; loaded before NEARLINE although the menu lists NEARLINE
        // first.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_NEARDATUM"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Nearest datum, icon key ExtendedSnapDataCursor.
            command.setResources(new String[]{"最近的數據", // menu string //$NON-NLS-1$
                                              "定義在圖形結構中最近的點", // message string //$NON-NLS-1$
                                              "ExtendedSnapDataCursor", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }

        // Nearest-point-on-line probe block.
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_NEARLINE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Nearest point on line, icon key ExtendedSnapCursor; menu string and message are the
            // same.
            command.setResources(new String[]{"線上最近的點", // menu string //$NON-NLS-1$
                                              "線上最近的點", // message string //$NON-NLS-1$
                                              "ExtendedSnapCursor", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              null, // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // *** AXES COMMANDS ***

        reusing = true;
        // Last block before auto-register is switched back on.
        command = (WmiCommand)reuseCommands.get("Plot.Axes.SET_DEFAULT_VIEW"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Reset view, icon key defaxes, same text in all three slots; buildItem17901 repeats
            // it as label and tooltip.
            command.setResources(new String[]{"重新設定檢視範圍", // menu string //$NON-NLS-1$
                                              "重新設定檢視範圍", // message string //$NON-NLS-1$
                                              "defaxes", // small icon //$NON_NLS-1$
                                              null, // menu mnemonic
                                              null, // default
                                              "重新設定檢視範圍", // long message //$NON-NLS-1$
                                              null, // large icon - not used
                                              "WRITE", // access level //$NON-NLS-1$
                                              null, // not used
                                              "default", // not used //$NON-NLS-1$
                                              null,  // plot class name
                                              null, // not used
                                              null  // command history keyword
                                              });
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // turn autoregister back on.
        WmiCommand.setAutoRegister(true);

        // Reached only after every block has run and the flag is back on; the constant result
        // tells the caller nothing about which names were found.
        return true;
    }


    /**
     * Entry point of the menu phase: the caller supplies the top-level JMenu and this method only
     * forwards it, so all text, order and structure live in buildMenu2389 and the builders it
     * calls.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu2389(menu);
    }

    /**
     * Builds the top-level menu in fixed order: nine submenus (style to lighting), a separator,
     * the axes, legend and title submenus plus the scaling item, a separator, the controller and
     * probe submenus, a separator, then the animation and export submenus. Submenus are always
     * added, even if every item inside came back null, while the single plain item is added only
     * when non-null.
     */
    private void buildMenu2389(JMenu menu) {
        // The escaped text is followed by the mnemonic letter in parentheses, and the next line
        // sets the same letter; Swing underlines the first occurrence of that letter,
        // case-insensitively, in the text.
        menu.setText("\u7E6A\u5716"+" (P)");
        menu.setMnemonic('P');
        // Declared for the top-level scaling item further down; it stays null until buildItem17935
        // is called.
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        // A fresh JMenu per submenu; the variable is reassigned only after the previous instance
        // has been added, so each submenu stays in the menu.
        subMenu = new JMenu();
        buildMenu2390(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2391(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2392(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2393(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2394(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2395(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2396(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2397(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2398(subMenu);
        menu.add(subMenu);

        // The separator is added whether or not the submenus that follow end up with any items.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2399(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu2401(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu2403(subMenu);
        menu.add(subMenu);

        // The only plain item placed directly in the top-level menu; it sits after the title
        // submenu and before the next separator.
        menuItem = buildItem17935(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Starts the interaction group: controller modes, then probe information.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2404(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2405(subMenu);
        menu.add(subMenu);

        // Starts the last group: animation, then export.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2406(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2407(subMenu);
        menu.add(subMenu);
    }

    /**
     * Adds the ten display-style items in a fixed order with no separators; a null from any
     * builder simply shortens the list.
     */
    private void buildMenu2390(JMenu menu) {
        // Text and mnemonic are set before items are added, as in every submenu builder here.
        menu.setText("\u6A23\u5F0F"+" (S)");
        menu.setMnemonic('S');
        JMenuItem menuItem = null;
        menuItem = buildItem17816(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17817(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17818(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17819(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17820(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17821(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17822(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17823(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17824(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17825(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Pattern shared by every buildItem method: fetch the proxy by name with the two-argument
     * getCommandProxy, return null at once if there is none, otherwise create the item from a
     * literal label, make the proxy its ActionListener so choosing the item dispatches to the
     * command, set the optional tooltip and mnemonic, and pass both the parent menu and the item
     * to addMenuListeners. A null from createMenuItem is returned as is, and the caller then
     * leaves the item out.
     */
    private JMenuItem buildItem17816(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u542B\u6846\u7DDA\u7684多\u908A\u5F62");
            if (menuItem != null) {
                // addActionListener accepts only an ActionListener, so the command object itself
                // receives the item's action events; no separate listener class is involved.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u542B\u6846\u7DDA\u7684多\u908A\u5F62\u7E6A\u5716\u985E\u578B");
                // Called last, after the listener and tooltip are set, with the parent submenu
                // rather than the top-level menu.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Polygon style without grid; the escaped label and tooltip are passed literally, and no
     * mnemonic is set.
     */
    private JMenuItem buildItem17817(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("多\u908A\u5F62");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("多\u908A\u5F62\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Line style with mnemonic L; the label ends in " (L)" so the visible hint and the setMnemonic
     * letter agree.
     */
    private JMenuItem buildItem17818(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7DDA\u689D"+" (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7DDA\u689D\u7E6A\u5716\u985E\u578B");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Point style with mnemonic O, the same letter used for the point option in the Style
     * resources.
     */
    private JMenuItem buildItem17819(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE"+" (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9EDE\u7E6A\u5716\u985E\u578B");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Point-and-line style under the underscore-prefixed name Plot.Style._POINTLINE, which
     * loadCommands does not localize, so this item relies only on the label and tooltip passed
     * here.
     */
    private JMenuItem buildItem17820(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE\u8207\u7DDA"+"(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9EDE\u7DDA\u7E6A\u5716\u985E\u578B");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Surface with lines, no mnemonic; the escaped label mixes escapes with one literal character.
     */
    private JMenuItem buildItem17821(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u542B\u7DDA\u689D\u7684表\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u542B\u7DDA\u689D\u7684表\u9762\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plain surface without grid, no mnemonic.
     */
    private JMenuItem buildItem17822(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("表\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("表\u9762\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Surface with contours; the label and tooltip are entirely escaped text.
     */
    private JMenuItem buildItem17823(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Contour-only style under Plot.Style.CONTOUR, a name loadCommands does not touch, so only the
     * literals here describe it.
     */
    private JMenuItem buildItem17824(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7B49\u9AD8\u7DDA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7B49\u9AD8\u7DDA\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Hidden style under Plot.Style.HIDDEN, last in the style submenu; no mnemonic.
     */
    private JMenuItem buildItem17825(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u96B1\u85CF\u7684");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u96B1\u85CF\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Symbol submenu: ten shape items, a separator, the default symbol, a separator, then the
     * symbol-size item. Separators are added even if the items around them are null.
     */
    private void buildMenu2391(JMenu menu) {
        menu.setText("\u7B26\u865F"+" (Y)");
        menu.setMnemonic('Y');
        JMenuItem menuItem = null;
        menuItem = buildItem17826(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17827(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17828(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17829(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17830(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17831(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17832(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17833(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17834(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17835(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Sets the default symbol apart from the shapes.
        menu.addSeparator();
        menuItem = buildItem17836(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Sets the size item apart; its label ends in an ellipsis before the mnemonic suffix.
        menu.addSeparator();
        menuItem = buildItem17837(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Asterisk symbol under an underscore-prefixed name not localized in loadCommands; mnemonic A.
     */
    private JMenuItem buildItem17826(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u661F\u865F"+" (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Diagonal-cross symbol, mnemonic D.
     */
    private JMenuItem buildItem17827(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u659C\u5341\u5B57\u578B"+" (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Box symbol, mnemonic B, matching the ~B marker loadCommands stores for Plot.Symbol.BOX.
     */
    private JMenuItem buildItem17828(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u65B9\u683C"+" (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Solid box, mnemonic O.
     */
    private JMenuItem buildItem17829(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u5FC3\u65B9\u683C"+" (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Circle, mnemonic C.
     */
    private JMenuItem buildItem17830(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5713"+" (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Solid circle, mnemonic I.
     */
    private JMenuItem buildItem17831(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u5FC3\u5713"+" (I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Cross, mnemonic R.
     */
    private JMenuItem buildItem17832(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5341\u5B57"+" (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Diamond with mnemonic M; this label uses lowercase hex digits in its escapes, which Java
     * treats the same as uppercase.
     */
    private JMenuItem buildItem17833(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u83f1\u5f62"+" (M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Solid diamond with mnemonic 'l'; setMnemonic(char) maps a lowercase letter to the uppercase
     * key code, so 'l' becomes the L key.
     */
    private JMenuItem buildItem17834(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u5FC3\u83F1\u5F62"+" (l)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Point symbol, mnemonic P.
     */
    private JMenuItem buildItem17835(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE"+" (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Default symbol, mnemonic F, placed after the first separator.
     */
    private JMenuItem buildItem17836(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9810\u8A2D"+" (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Symbol-size item with mnemonic S; it comes after the second separator, at the end of the
     * submenu.
     */
    private JMenuItem buildItem17837(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7B26\u865F\u5C3A\u5BF8..."+" (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Line-style submenu: seven patterns, a separator, the default, a separator, then the
     * thickness item.
     */
    private void buildMenu2392(JMenu menu) {
        menu.setText("\u7DDA\u689D"+" (L)");
        menu.setMnemonic('L');
        JMenuItem menuItem = null;
        menuItem = buildItem17838(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17839(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17840(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17841(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17842(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17843(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17844(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the default style from the patterns.
        menu.addSeparator();
        menuItem = buildItem17845(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the thickness item, the only entry here whose label ends in an ellipsis.
        menu.addSeparator();
        menuItem = buildItem17846(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Solid line, mnemonic S.
     */
    private JMenuItem buildItem17838(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u7DDA"+" (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Dotted line with mnemonic O; it comes before the dashed item, although loadCommands handles
     * DASH first.
     */
    private JMenuItem buildItem17839(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE"+" (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Dashed line, mnemonic A.
     */
    private JMenuItem buildItem17840(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u865B\u7DDA"+" (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Dash-dot line, mnemonic H; the plus sign sits between two escaped runs.
     */
    private JMenuItem buildItem17841(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE+\u865B\u7DDA"+" (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Long dash under an underscore-prefixed name, mnemonic L, the same letter as the parent
     * submenu's own mnemonic.
     */
    private JMenuItem buildItem17842(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9577\u865B\u7DDA"+" (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Space-dash pattern, mnemonic C.
     */
    private JMenuItem buildItem17843(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u865B\u7DDA+\u7A7A\u683C"+" (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Space-dot pattern with a plain literal label and mnemonic T.
     */
    private JMenuItem buildItem17844(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("空格+點 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Default line style, mnemonic D, same text as the menu string loadCommands stores without the
     * tilde.
     */
    private JMenuItem buildItem17845(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("預設 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Line-thickness item, mnemonic W.
     */
    private JMenuItem buildItem17846(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("線條寬度... (W)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Grid-style submenu with two items and no separator.
     */
    private void buildMenu2393(JMenu parentMenu) {
        parentMenu.setText("格線形式 (G)");
        parentMenu.setMnemonic('G');
        JMenuItem menuItem4 = null;

        menuItem4 = this.buildItem17847(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17848(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }
    }

    /**
     * Rectangular grid, mnemonic R, label equal to the loadCommands menu string without the tilde.
     */
    private JMenuItem buildItem17847(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("方形 (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Triangular grid, mnemonic T.
     */
    private JMenuItem buildItem17848(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("三角形 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Color submenu: five shading schemes plus default and none, a separator, then fifteen named
     * colors. Items are added in builder order, so the final order is exactly the call order
     * below.
     */
    private void buildMenu2394(JMenu parentMenu) {
        parentMenu.setText("顏色 (C)");
        parentMenu.setMnemonic('C');
        JMenuItem menuItem4 = null;

        menuItem4 = this.buildItem17849(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17850(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17851(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17852(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17853(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17854(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17855(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        // Divides the shading and default entries from the named colors.
        parentMenu.addSeparator();
        menuItem4 = this.buildItem17856(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17857(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17858(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17859(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17860(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17861(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17862(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17863(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17864(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17865(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17866(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17867(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17868(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17869(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17870(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }
    }

    /**
     * XY shading, mnemonic X; the label is plain ASCII, so the mnemonic underlines its first
     * character.
     */
    private JMenuItem buildItem17849(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("XY");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * XYZ shading; no mnemonic is set.
     */
    private JMenuItem buildItem17850(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Z shading; no mnemonic.
     */
    private JMenuItem buildItem17851(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Z shading by hue; the label starts with Z, but no mnemonic is set.
     */
    private JMenuItem buildItem17852(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z (色調)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Z shading in grey tones; no mnemonic.
     */
    private JMenuItem buildItem17853(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z (灰色調)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Default color, mnemonic D.
     */
    private JMenuItem buildItem17854(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("預設色彩 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * No color, mnemonic N.
     */
    private JMenuItem buildItem17855(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("無色彩 (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Blue, mnemonic B.
     */
    private JMenuItem buildItem17856(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("藍色 (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Black with mnemonic 'l', turned into the L key code by setMnemonic(char).
     */
    private JMenuItem buildItem17857(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            menuItem = command.createMenuItem("黑色 (l)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Cyan with an escaped label, mnemonic C.
     */
    private JMenuItem buildItem17858(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9752\u7da0\u8272 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gold with mnemonic D, the same letter as the default-color item above in this submenu.
     */
    private JMenuItem buildItem17859(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            menuItem = command.createMenuItem("金色 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gray, mnemonic A.
     */
    private JMenuItem buildItem17860(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("灰色 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Green, mnemonic G.
     */
    private JMenuItem buildItem17861(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("綠色 (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Orange, mnemonic O.
     */
    private JMenuItem buildItem17862(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            menuItem = command.createMenuItem("橘色 (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Red, mnemonic R.
     */
    private JMenuItem buildItem17863(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            menuItem = command.createMenuItem("紅色 (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Yellow, mnemonic Y.
     */
    private JMenuItem buildItem17864(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("黃色 (Y)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First of five Niagara palette colors; mnemonic Z.
     */
    private JMenuItem buildItem17865(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 天藍色 (Z)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Z');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Niagara blue-green, mnemonic E.
     */
    private JMenuItem buildItem17866(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 藍綠色 (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Niagara burgundy, mnemonic U.
     */
    private JMenuItem buildItem17867(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 酒紅色 (U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Niagara leaf green, mnemonic F.
     */
    private JMenuItem buildItem17868(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 葉綠色 (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Niagara navy, mnemonic V.
     */
    private JMenuItem buildItem17869(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 深藍色 (V)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Niagara purple, mnemonic P, last item of the color submenu.
     */
    private JMenuItem buildItem17870(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 紫色 (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Transparency submenu: five preset values, a separator, then an item for entering a value.
     */
    private void buildMenu2395(JMenu parentMenu) {
        parentMenu.setText("透明度 (R)");
        parentMenu.setMnemonic('R');
        JMenuItem menuItem6 = null;

        menuItem6 = this.buildItem17871(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17872(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17873(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17874(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17875(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        // Puts the free-entry item after the presets.
        parentMenu.addSeparator();
        menuItem6 = this.buildItem17876(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }
    }

    /**
     * Preset 0.0. Each preset name ends in the label value times 100, so TRANSPARENCY25 pairs with
     * "0.25" and TRANSPARENCY100 with "1.0".
     */
    private JMenuItem buildItem17871(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=0.0");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 0.25; the tooltip repeats the value after an equals sign.
     */
    private JMenuItem buildItem17872(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=0.25");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 0.5.
     */
    private JMenuItem buildItem17873(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=0.5");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 0.75.
     */
    private JMenuItem buildItem17874(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=0.75");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Preset 1.0, last before the separator.
     */
    private JMenuItem buildItem17875(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=1.0");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Free-entry transparency item under the name without a numeric suffix; the label ends in an
     * ellipsis.
     */
    private JMenuItem buildItem17876(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            menuItem = command.createMenuItem("設定...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Glossiness submenu, built exactly like the transparency one: five presets, a separator, then
     * a free-entry item.
     */
    private void buildMenu2396(JMenu parentMenu) {
        parentMenu.setText("光澤度 (I)");
        parentMenu.setMnemonic('I');
        JMenuItem menuItem6 = null;

        menuItem6 = this.buildItem17877(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17878(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17879(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17880(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17881(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        // Puts the free-entry glossiness item after the presets.
        parentMenu.addSeparator();
        menuItem6 = this.buildItem17882(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }
    }


    /**
     * Glossiness preset 0.0; the same suffix-to-value rule applies, so GLOSSINESS00 pairs with
     * "0.0".
     */
    private JMenuItem buildItem17877(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness00Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (glossiness00Proxy != null) {
            menuItemProxy = glossiness00Proxy.createMenuItem("0.0");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness00Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.0");
                glossiness00Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Glossiness preset 0.25.
     */
    private JMenuItem buildItem17878(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness25Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (glossiness25Proxy != null) {
            menuItemProxy = glossiness25Proxy.createMenuItem("0.25");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness25Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.25");
                glossiness25Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Glossiness preset 0.5.
     */
    private JMenuItem buildItem17879(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness50Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (glossiness50Proxy != null) {
            menuItemProxy = glossiness50Proxy.createMenuItem("0.5");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness50Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.5");
                glossiness50Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Glossiness preset 0.75.
     */
    private JMenuItem buildItem17880(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness75Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (glossiness75Proxy != null) {
            menuItemProxy = glossiness75Proxy.createMenuItem("0.75");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness75Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.75");
                glossiness75Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Glossiness preset 1.0.
     */
    private JMenuItem buildItem17881(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness100Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (glossiness100Proxy != null) {
            menuItemProxy = glossiness100Proxy.createMenuItem("1.0");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness100Proxy);
menuItemProxy.setToolTipText("設定光澤度=1.0");
                glossiness100Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Free-entry glossiness item; its label is the same literal as the transparency free-entry
     * item, and only the tooltip differs.
     */
    private JMenuItem buildItem17882(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossinessProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (glossinessProxy != null) {
            menuItemProxy = glossinessProxy.createMenuItem("設定...");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossinessProxy);
menuItemProxy.setToolTipText("設定光澤度");
                glossinessProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Orientation submenu: four default resets, three axis items, a separator and the projection
     * item.
     */
    private void buildMenu2397(JMenu parent)
    {
        parent.setText("方向定位 (O)");
        parent.setMnemonic('O');
        JMenuItem menuItem = null;
        menuItem = buildItem17883(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17884(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17885(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17886(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17887(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17888(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17889(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Separates the projection item from the resets and axis views.
        parent.addSeparator();
        menuItem = buildItem17890(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Default orientation settings; no tooltip or mnemonic, and the label equals the menu string
     * stored by loadCommands.
     */
    private JMenuItem buildItem17883(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultSettingsProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (defaultSettingsProxy != null) {
            menuItemProxy = defaultSettingsProxy.createMenuItem("預設值");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultSettingsProxy);
                defaultSettingsProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Default rotation.
     */
    private JMenuItem buildItem17884(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultRotationProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (defaultRotationProxy != null) {
            menuItemProxy = defaultRotationProxy.createMenuItem("預設旋轉量");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultRotationProxy);
                defaultRotationProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Default translation.
     */
    private JMenuItem buildItem17885(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultTranslationProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (defaultTranslationProxy != null) {
            menuItemProxy = defaultTranslationProxy.createMenuItem("預設平移量");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultTranslationProxy);
                defaultTranslationProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Default scale.
     */
    private JMenuItem buildItem17886(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultScaleProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (defaultScaleProxy != null) {
            menuItemProxy = defaultScaleProxy.createMenuItem("預設尺寸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultScaleProxy);
                defaultScaleProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * X-axis orientation under Plot.Orient.X_AXIS, a name loadCommands does not localize.
     */
    private JMenuItem buildItem17887(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand xAxisProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (xAxisProxy != null) {
            menuItemProxy = xAxisProxy.createMenuItem("X 軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(xAxisProxy);
                xAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Y-axis orientation.
     */
    private JMenuItem buildItem17888(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand yAxisProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (yAxisProxy != null) {
            menuItemProxy = yAxisProxy.createMenuItem("Y 軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(yAxisProxy);
                yAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Z-axis orientation, last before the separator.
     */
    private JMenuItem buildItem17889(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand zAxisProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (zAxisProxy != null) {
            menuItemProxy = zAxisProxy.createMenuItem("Z 軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(zAxisProxy);
                zAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Projection item, alone after the separator.
     */
    private JMenuItem buildItem17890(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand projectionProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (projectionProxy != null) {
            menuItemProxy = projectionProxy.createMenuItem("投影");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(projectionProxy);
                projectionProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Lighting submenu with six items and no separator; the order matches the order loadCommands
     * uses for the same names.
     */
    private void buildMenu2398(JMenu parent)
    {
        parent.setText("亮度 (H)");
        parent.setMnemonic('H');
        JMenuItem menuItem = null;
        menuItem = buildItem17891(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17892(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17893(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17894(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17895(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17896(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * No lighting; the label equals the menu string loadCommands stores for Plot.Light.NONE.
     */
    private JMenuItem buildItem17891(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand noneProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (noneProxy != null) {
            menuItemProxy = noneProxy.createMenuItem("無");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(noneProxy);
                noneProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Light 1.
     */
    private JMenuItem buildItem17892(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light1Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (light1Proxy != null) {
            menuItemProxy = light1Proxy.createMenuItem("亮度 1");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light1Proxy);
                light1Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Light 2.
     */
    private JMenuItem buildItem17893(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light2Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (light2Proxy != null) {
            menuItemProxy = light2Proxy.createMenuItem("亮度 2");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light2Proxy);
                light2Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Light 3.
     */
    private JMenuItem buildItem17894(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light3Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (light3Proxy != null) {
            menuItemProxy = light3Proxy.createMenuItem("亮度 3");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light3Proxy);
                light3Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Light 4.
     */
    private JMenuItem buildItem17895(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light4Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (light4Proxy != null) {
            menuItemProxy = light4Proxy.createMenuItem("亮度 4");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light4Proxy);
                light4Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * User-defined lighting, last item.
     */
    private JMenuItem buildItem17896(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand userProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (userProxy != null) {
            menuItemProxy = userProxy.createMenuItem("使用者自訂");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(userProxy);
                userProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Axes submenu: four axis styles, reset view, properties, the second-axis group, the labels
     * submenu, then the two gridline items, with separators between groups.
     */
    private void buildMenu2399(JMenu parent)
    {
        parent.setText("座標軸 (A)");
        parent.setMnemonic('A');
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = buildItem17897(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17898(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17899(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17900(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Puts the view reset in its own group.
        parent.addSeparator();
        menuItem = buildItem17901(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Puts the properties item in its own group.
        parent.addSeparator();
        menuItem = buildItem17902(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Starts the second-axis group: create, remove, and the two view switches.
        parent.addSeparator();
        menuItem = buildItem17903(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17904(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17905(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17906(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Separator, then the labels submenu; the submenu is always added, even if all its items
        // are null.
        parent.addSeparator();
        subMenu = new JMenu();
        buildMenu2400(subMenu);
        parent.add(subMenu);
        // Separator before the gridline items.
        parent.addSeparator();
        menuItem = buildItem17919(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17920(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * 3D normal axes with mnemonic N, the first axes-style item even though loadCommands handles
     * it last.
     */
    private JMenuItem buildItem17897(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand normal3DProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (normal3DProxy != null) {
            menuItemProxy = normal3DProxy.createMenuItem("一般座標軸 (N)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(normal3DProxy);
menuItemProxy.setToolTipText("一般座標軸");
                menuItemProxy.setMnemonic('N');
                normal3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * 3D box axes, mnemonic B, tooltip equal to the stored message.
     */
    private JMenuItem buildItem17898(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand box3DProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (box3DProxy != null) {
            menuItemProxy = box3DProxy.createMenuItem("箱型座標軸 (B)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(box3DProxy);
menuItemProxy.setToolTipText("箱型座標軸");
                menuItemProxy.setMnemonic('B');
                box3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * 3D frame axes, mnemonic F.
     */
    private JMenuItem buildItem17899(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand frame3DProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (frame3DProxy != null) {
            menuItemProxy = frame3DProxy.createMenuItem("框型座標軸 (F)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(frame3DProxy);
menuItemProxy.setToolTipText("框型座標軸");
                menuItemProxy.setMnemonic('F');
                frame3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * 3D no axes, mnemonic O.
     */
    private JMenuItem buildItem17900(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand none3DProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (none3DProxy != null) {
            menuItemProxy = none3DProxy.createMenuItem("無座標軸 (O)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(none3DProxy);
menuItemProxy.setToolTipText("無座標軸");
                menuItemProxy.setMnemonic('O');
                none3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Reset view; label and tooltip are the same text.
     */
    private JMenuItem buildItem17901(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand setDefaultViewProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (setDefaultViewProxy != null) {
            menuItemProxy = setDefaultViewProxy.createMenuItem("重新設定檢視範圍");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(setDefaultViewProxy);
menuItemProxy.setToolTipText("重新設定檢視範圍");
                setDefaultViewProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Axes properties with mnemonic P; the label ends in an ellipsis before the suffix.
     */
    private JMenuItem buildItem17902(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand axesPropertiesProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (axesPropertiesProxy != null) {
            menuItemProxy = axesPropertiesProxy.createMenuItem("性質... (P)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(axesPropertiesProxy);
menuItemProxy.setToolTipText("變更座標軸性質");
                menuItemProxy.setMnemonic('P');
                axesPropertiesProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Create second axis under Plot.Axes.CREATE_SECOND_AXIS; label and tooltip match.
     */
    private JMenuItem buildItem17903(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand createSecondAxisProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (createSecondAxisProxy != null) {
            menuItemProxy = createSecondAxisProxy.createMenuItem("建立第二座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(createSecondAxisProxy);
menuItemProxy.setToolTipText("建立第二座標軸");
                createSecondAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Remove second axis; label and tooltip match.
     */
    private JMenuItem buildItem17904(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand removeSecondAxisProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (removeSecondAxisProxy != null) {
            menuItemProxy = removeSecondAxisProxy.createMenuItem("移除第二座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(removeSecondAxisProxy);
menuItemProxy.setToolTipText("移除第二座標軸");
                removeSecondAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Switches to the first axis, under the name Plot.Axes.VIEW0.
     */
    private JMenuItem buildItem17905(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand view0Proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (view0Proxy != null) {
            menuItemProxy = view0Proxy.createMenuItem("移至第一座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(view0Proxy);
menuItemProxy.setToolTipText("移至第一座標軸");
                view0Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Switches to the second axis, under Plot.Axes.VIEW1.
     */
    private JMenuItem buildItem17906(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand view1Proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (view1Proxy != null) {
            menuItemProxy = view1Proxy.createMenuItem("移至第二座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(view1Proxy);
menuItemProxy.setToolTipText("移至第二座標軸");
                view1Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }


    /**
     * Axis-label submenu: add, edit and remove for horizontal, vertical, Z and second axes, in
     * four groups of three split by separators. No mnemonic is set on this submenu.
     */
    private void buildMenu2400(JMenu menu) {
        menu.setText("標籤");
        // Items are held as Object and cast to JMenuItem when added; the cast cannot fail, since
        // every builder returns a JMenuItem or null and null is filtered out first.
        Object first = null;
        Object spare;
        Object ret = spare = null;
        
        first = buildItem17907(menu);
        if(first != null) {
            menu.add((JMenuItem) first);
        }
        
        ret = buildItem17908(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17909(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        // Separates the horizontal group from the vertical group.
        menu.addSeparator();
        
        ret = buildItem17910(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        } 
        
        ret = buildItem17911(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17912(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        // Separates the vertical group from the Z group.
        menu.addSeparator();

        ret = buildItem17913(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17914(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17915(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        // Separates the Z group from the second-axis group.
        menu.addSeparator();

        ret = buildItem17916(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17917(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17918(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
    }

    /**
     * Add horizontal label; the tooltip is the longer form, matching the message slot loadCommands
     * stores.
     */
    private JMenuItem buildItem17907(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("新增水平標籤");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("新增水平座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Edit horizontal label.
     */
    private JMenuItem buildItem17908(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯水平標籤");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯水平座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Remove horizontal label.
     */
    private JMenuItem buildItem17909(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除水平標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除水平座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Add vertical label.
     */
    private JMenuItem buildItem17910(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增垂直標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增垂直座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Edit vertical label.
     */
    private JMenuItem buildItem17911(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯垂直標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯垂直座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Remove vertical label.
     */
    private JMenuItem buildItem17912(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除垂直標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除垂直座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Add Z-axis label, under a name loadCommands does not localize.
     */
    private JMenuItem buildItem17913(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增 Z 軸");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增 Z 軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Edit Z-axis label.
     */
    private JMenuItem buildItem17914(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯 Z 軸");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯 Z 軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Remove Z-axis label.
     */
    private JMenuItem buildItem17915(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除 Z 軸");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除 Z 軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Add second-axis label.
     */
    private JMenuItem buildItem17916(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增第二座標");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增第二座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Edit second-axis label.
     */
    private JMenuItem buildItem17917(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯第二座標");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯第二座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Remove second-axis label, last in the labels submenu.
     */
    private JMenuItem buildItem17918(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除第二座標");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移除第二座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Show gridlines, mnemonic G; the label "顯示格線 (G)" has no Latin letter before the suffix, so
     * Swing underlines the G in the parentheses.
     */
    private JMenuItem buildItem17919(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("顯示格線 (G)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("顯示格線");
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Gridline properties, also with mnemonic G, placed right after the show-gridlines item.
     */
    private JMenuItem buildItem17920(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("格線性質... (G)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("變更格線性質");
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Legend submenu: show, edit, add and remove items, followed directly by the position submenu
     * with no separator.
     */
    private void buildMenu2401(JMenu menu) {
         menu.setText("圖例 (D)");
        menu.setMnemonic('D');
        Object first = null;
        Object spare;
        Object ret = spare = null;
        
        first = buildItem17921(menu);
        if(first != null) {
            menu.add((JMenuItem) first);
        } 
        
        ret = buildItem17922(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17923(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17924(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        // The position submenu is filled before it is attached and is added even if all four of
        // its items are null.
        JMenu positionMenu = new JMenu();
        buildMenu2402(positionMenu);
        menu.add(positionMenu);
    }
    /**
     * Show legend, mnemonic S; no tooltip.
     */
    private JMenuItem buildItem17921(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("顯示圖例 (S)");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setMnemonic('S');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Edit legend, mnemonic E; the ellipsis marks it as opening further input.
     */
    private JMenuItem buildItem17922(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("編輯圖例... (E)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setMnemonic('E');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Add legend; no mnemonic or tooltip.
     */
    private JMenuItem buildItem17923(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.ADD",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增圖例");
            if(item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Remove legend; no mnemonic or tooltip.
     */
    private JMenuItem buildItem17924(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("移除圖例");
            if(item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Legend-position submenu with four items: top, bottom, left, right.
     */
    private void buildMenu2402(JMenu menu) { 
        menu.setText("位置 (P)");
        menu.setMnemonic('P');
        Object first = null;
        Object spare;
        Object ret = spare = null;
        
        first = buildItem17925(menu);
        if(first != null) {
            menu.add((JMenuItem) first);
        } 
        
        ret = buildItem17926(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17927(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17928(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
    }
    /**
     * Top position, mnemonic T, under the name Plot.Legend.LegendPosition._TOP; the tooltip is a
     * single character.
     */
    private JMenuItem buildItem17925(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("上方 (T)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("上");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Bottom position, mnemonic B.
     */
    private JMenuItem buildItem17926(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("下方 (B)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("下");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Left position, mnemonic F.
     */
    private JMenuItem buildItem17927(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("左方 (F)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("左");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Right position, mnemonic R; this label has no space before the suffix.
     */
    private JMenuItem buildItem17928(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("右方(R)");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("右");
                item.setMnemonic('R');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Title submenu: three title items, a separator, then three caption items.
     */
    private void buildMenu2403(JMenu menu) {
        menu.setText("標題 (T)");
        menu.setMnemonic('T');
        Object first = null;
        Object spare, ret = spare = null;
        
        first = buildItem17929(menu);
        if(first != null) {
            menu.add((JMenuItem) first);
        } 
        
        ret = buildItem17930(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17931(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        // Separates the title items from the caption items.
        menu.addSeparator();
        
        ret = buildItem17932(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17933(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17934(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
    }
    /**
     * Add title; label and tooltip are the same text.
     */
    private JMenuItem buildItem17929(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增標題");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增標題");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Edit title.
     */
    private JMenuItem buildItem17930(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯標題");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯標題");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Remove title.
     */
    private JMenuItem buildItem17931(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除標題");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除標題");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Add caption.
     */
    private JMenuItem buildItem17932(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增說明");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增說明");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Edit caption.
     */
    private JMenuItem buildItem17933(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯說明");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯說明");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Remove caption.
     */
    private JMenuItem buildItem17934(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除說明");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除說明");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Scaling toggle added straight to the top-level menu, under Plot.SCALING with mnemonic N; the
     * tooltip describes a toggle rather than a fixed choice.
     */
    private JMenuItem buildItem17935(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.SCALING",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("限制縮放 (N)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("切換縮放限制");
                item.setMnemonic('N');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }


	/**
	 * Controller submenu with six transform-mode items and no separator.
	 */
	private void buildMenu2404(JMenu menu) {
		menu.setText("控制器 (M)");
		menu.setMnemonic('M');


		JMenuItem temp17936 = buildItem17936(menu);
		if (temp17936 != null)
			menu.add(temp17936);

		JMenuItem temp17937 = buildItem17937(menu);
		if (temp17937 != null)
			menu.add(temp17937);

		JMenuItem temp17938 = buildItem17938(menu);
		if (temp17938 != null)
			menu.add(temp17938);

		JMenuItem temp17939 = buildItem17939(menu);
		if (temp17939 != null)
			menu.add(temp17939);

		JMenuItem temp17940 = buildItem17940(menu);
		if (temp17940 != null)
			menu.add(temp17940);

		JMenuItem temp17941 = buildItem17941(menu);
		if (temp17941 != null)
			menu.add(temp17941);

	}

	/**
	 * Point-probe mode, mnemonic P; the text matches the resources loadCommands stores for this
	 * name.
	 */
	private JMenuItem buildItem17936(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
				item = command.createMenuItem("點探測 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("點探測");
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Rotate mode, mnemonic R, tooltip equal to the stored message.
	 */
	private JMenuItem buildItem17937(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if (command != null) {
				item = command.createMenuItem("旋轉 (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("旋轉圖面");
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Translate mode, mnemonic A.
	 */
	private JMenuItem buildItem17938(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
				item = command.createMenuItem("平移 (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("平移");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Zoom in; no mnemonic.
	 */
	private JMenuItem buildItem17939(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		if (command != null) {
				item = command.createMenuItem("放大");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("放大");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Zoom out; no mnemonic.
	 */
	private JMenuItem buildItem17940(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		if (command != null) {
				item = command.createMenuItem("縮小");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("縮小");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Click-and-drag mode, mnemonic C.
	 */
	private JMenuItem buildItem17941(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		if (command != null) {
				item = command.createMenuItem("點選及拖拉 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("執行點擊並拖拉程式碼");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Probe-information submenu with four items; nearest-line comes before nearest-datum here.
	 */
	private void buildMenu2405(JMenu menu) {
		menu.setText("探針資訊 (P)");
		menu.setMnemonic('P');


		JMenuItem temp17942 = buildItem17942(menu);
		if (temp17942 != null)
			menu.add(temp17942);

		JMenuItem temp17943 = buildItem17943(menu);
		if (temp17943 != null)
			menu.add(temp17943);

		JMenuItem temp17944 = buildItem17944(menu);
		if (temp17944 != null)
			menu.add(temp17944);

		JMenuItem temp17945 = buildItem17945(menu);
		if (temp17945 != null)
			menu.add(temp17945);

	}

	/**
	 * No probe; the tooltip equals the message stored for this name.
	 */
	private JMenuItem buildItem17942(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		if (command != null) {
				item = command.createMenuItem("無");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("選擇工具");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Cursor position.
	 */
	private JMenuItem buildItem17943(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		if (command != null) {
				item = command.createMenuItem("游標位置");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("游標於繪圖座標中的位置");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Nearest point on a line.
	 */
	private JMenuItem buildItem17944(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		if (command != null) {
				item = command.createMenuItem("線上最近的點");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("線上最近的點");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Nearest datum, last in the probe submenu.
	 */
	private JMenuItem buildItem17945(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		if (command != null) {
				item = command.createMenuItem("最近的數據");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("定義在圖形結構中最近的點");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Animation submenu: play and stop, next frame, direction modes, repeat modes, then speed
	 * controls, each group split by a separator; no mnemonic is set on this submenu.
	 */
	private void buildMenu2406(JMenu menu) {
		menu.setText("動畫");


		JMenuItem temp17946 = buildItem17946(menu);
		if (temp17946 != null)
			menu.add(temp17946);

		JMenuItem temp17947 = buildItem17947(menu);
		if (temp17947 != null)
			menu.add(temp17947);

		// Puts next-frame on its own between play/stop and the direction modes.
		menu.addSeparator();

		JMenuItem temp17948 = buildItem17948(menu);
		if (temp17948 != null)
			menu.add(temp17948);

		// Starts the direction group: forward, backward, oscillate.
		menu.addSeparator();

		JMenuItem temp17949 = buildItem17949(menu);
		if (temp17949 != null)
			menu.add(temp17949);

		JMenuItem temp17950 = buildItem17950(menu);
		if (temp17950 != null)
			menu.add(temp17950);

		JMenuItem temp17951 = buildItem17951(menu);
		if (temp17951 != null)
			menu.add(temp17951);

		// Starts the repeat group: single, continuous.
		menu.addSeparator();

		JMenuItem temp17952 = buildItem17952(menu);
		if (temp17952 != null)
			menu.add(temp17952);

		JMenuItem temp17953 = buildItem17953(menu);
		if (temp17953 != null)
			menu.add(temp17953);

		// Starts the speed group: faster, slower.
		menu.addSeparator();

		JMenuItem temp17954 = buildItem17954(menu);
		if (temp17954 != null)
			menu.add(temp17954);

		JMenuItem temp17955 = buildItem17955(menu);
		if (temp17955 != null)
			menu.add(temp17955);

	}

	/**
	 * Play, mnemonic L.
	 */
	private JMenuItem buildItem17946(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
				item = command.createMenuItem("播放 (L)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("開始/繼續播放動畫");
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Stop, mnemonic T.
	 */
	private JMenuItem buildItem17947(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
				item = command.createMenuItem("停止 (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("停止/暫停播放動畫");
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Next frame; no mnemonic.
	 */
	private JMenuItem buildItem17948(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
				item = command.createMenuItem("下一幅");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("下一幅");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Forward, mnemonic F.
	 */
	private JMenuItem buildItem17949(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		if (command != null) {
				item = command.createMenuItem("向前 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("向前播放動畫");
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Backward, mnemonic B.
	 */
	private JMenuItem buildItem17950(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		if (command != null) {
				item = command.createMenuItem("向後 (B)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("向後播放動畫");
				item.setMnemonic('B');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Oscillate, mnemonic O.
	 */
	private JMenuItem buildItem17951(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		if (command != null) {
				item = command.createMenuItem("來回播放 (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("正反向各播放一次");
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Single run, mnemonic S.
	 */
	private JMenuItem buildItem17952(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
				item = command.createMenuItem("一次 (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("播放一次動畫");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Continuous loop, mnemonic C.
	 */
	private JMenuItem buildItem17953(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
				item = command.createMenuItem("連續 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("循環播放動畫");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Faster playback, mnemonic I.
	 */
	private JMenuItem buildItem17954(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (command != null) {
				item = command.createMenuItem("加快播放速度 (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("加速動畫播放速度");
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Slower playback, mnemonic D, last in the animation submenu.
	 */
	private JMenuItem buildItem17955(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (command != null) {
				item = command.createMenuItem("減慢播放速度 (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("減慢動畫播放速度");
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Export submenu: seven Plot2D formats followed by five Plot3D formats, with no separator
	 * between the two groups; each item appears only if its command proxy exists.
	 */
	private void buildMenu2407(JMenu menu) {
		menu.setText("輸出 (E)");
		menu.setMnemonic('E');


		JMenuItem temp17956 = buildItem17956(menu);
		if (temp17956 != null)
			menu.add(temp17956);

		JMenuItem temp17957 = buildItem17957(menu);
		if (temp17957 != null)
			menu.add(temp17957);

		JMenuItem temp17958 = buildItem17958(menu);
		if (temp17958 != null)
			menu.add(temp17958);

		JMenuItem temp17959 = buildItem17959(menu);
		if (temp17959 != null)
			menu.add(temp17959);

		JMenuItem temp17960 = buildItem17960(menu);
		if (temp17960 != null)
			menu.add(temp17960);

		JMenuItem temp17961 = buildItem17961(menu);
		if (temp17961 != null)
			menu.add(temp17961);

		JMenuItem temp17962 = buildItem17962(menu);
		if (temp17962 != null)
			menu.add(temp17962);

		JMenuItem temp17963 = buildItem17963(menu);
		if (temp17963 != null)
			menu.add(temp17963);

		JMenuItem temp17964 = buildItem17964(menu);
		if (temp17964 != null)
			menu.add(temp17964);

		JMenuItem temp17965 = buildItem17965(menu);
		if (temp17965 != null)
			menu.add(temp17965);

		JMenuItem temp17966 = buildItem17966(menu);
		if (temp17966 != null)
			menu.add(temp17966);

		JMenuItem temp17967 = buildItem17967(menu);
		if (temp17967 != null)
			menu.add(temp17967);

	}

	/**
	 * BMP export; the format names are plain ASCII labels with no tooltip or mnemonic.
	 */
	private JMenuItem buildItem17956(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (command != null) {
				item = command.createMenuItem("BMP");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * PNG export.
	 */
	private JMenuItem buildItem17957(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (command != null) {
				item = command.createMenuItem("PNG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * GIF export.
	 */
	private JMenuItem buildItem17958(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (command != null) {
				item = command.createMenuItem("GIF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * JPEG export.
	 */
	private JMenuItem buildItem17959(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (command != null) {
				item = command.createMenuItem("JPEG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * EPS export.
	 */
	private JMenuItem buildItem17960(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (command != null) {
				item = command.createMenuItem("EPS");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * PDF export.
	 */
	private JMenuItem buildItem17961(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (command != null) {
				item = command.createMenuItem("PDF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * WMF export, last of the Plot2D names.
	 */
	private JMenuItem buildItem17962(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (command != null) {
				item = command.createMenuItem("WMF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * X3D export, first of the Plot3D names.
	 */
	private JMenuItem buildItem17963(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (command != null) {
				item = command.createMenuItem("X3D");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * X3DG export.
	 */
	private JMenuItem buildItem17964(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (command != null) {
				item = command.createMenuItem("X3DG");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * COLLADA export.
	 */
	private JMenuItem buildItem17965(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (command != null) {
				item = command.createMenuItem("COLLADA");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * POV export.
	 */
	private JMenuItem buildItem17966(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (command != null) {
				item = command.createMenuItem("POV");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * DXF export, last item of the export submenu and of the whole menu tree.
	 */
	private JMenuItem buildItem17967(JMenu menu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (command != null) {
				item = command.createMenuItem("DXF");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
