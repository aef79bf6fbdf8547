package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Registers the plot menu commands and their localized resources for this locale.
 */
public class PlotMenuWin_zh_TW implements WmiMenuBuilder
{
    /**
     * Updates the plot commands already registered under fixed names with this locale's menu text,
     * messages, icons and access levels. It also registers one plot command proxy that it builds
     * itself. Each named command is handled in its own block, so a missing name never stops the
     * blocks after it.
     */
    public boolean loadCommands()
    {
        // Debug information
        WmiWorksheet.progress("loadCommands in PlotMenuWin_zh_TW.java"); //$NON-NLS-1$

        // Declare variables.
        WmiCommand command;
        Object commandVector = null;
        HashMap reuseCommands = new HashMap();
        boolean reusing;

        // Auto-registration stays off for every step up to the matching setAutoRegister(true)
        // before the return. Any new block must go between the two calls to run under the same
        // setting.
        WmiCommand.setAutoRegister(false);

        // *** PLOT COMMAND ***

        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", //$NON-NLS-1$
            "", "default", 0, //$NON-NLS-2$ //$NON-NLS-1$
            false, false, 1, 0, //$NON-NLS-1$
            "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true); //$NON-NLS-1$
        // The resource array is positional: thirteen slots, read in the order the trailing
        // comments give. The menu string is at index 0, the access level at index 7 and "default"
        // at index 9. Dropping or reordering a slot moves every later value into another slot's
        // meaning. Here every slot except index 9 is null, so this proxy gets no localized text
        // from this builder.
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
        // This proxy is built here rather than looked up, and it is registered directly while
        // auto-registration is off.
        WmiCommand.registerCommand(command);

        // *** DIMENSION COMMANDS ***
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NORMAL"); //$NON-NLS-1$
        if (command == null) {
            // Looks up the command registered under this exact name; the string must match the
            // registered name character for character. A null result skips the whole block, so an
            // absent name changes nothing and raises no error. Every block below repeats this
            // lookup with its own name.
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The menu, message and long message slots carry the same label. The "(~N)" suffix is
            // part of the menu string itself, and the separate mnemonic slot stays null.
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
            if (reusing) {
                WmiCommand.registerCommand(command);
            }
        }
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.BOX"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.BOX"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Same text as Plot.Axes.BOX3D below. Only the small icon name tells the two apart:
            // "p2axbox" here, "p3axbox" there.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.FRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.FRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Shares its text with Plot.Axes.FRAME3D; the small icon "p2axfrme" is the only
            // difference.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NONE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NONE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // "(~O)" also ends the menu strings of Plot.Style.POINT and Plot.Linestyle.DOT, which
            // belong to other command groups.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.BOX3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.BOX3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The 3D axes blocks reuse the 2D labels and suffixes unchanged. The small icon is the
            // only slot that differs from the matching 2D block.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.FRAME3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Same text as Plot.Axes.FRAME; the icon is "p3axfrme".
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NONE3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NONE3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Same text as Plot.Axes.NONE; the icon is "p3axnone".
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.NORMAL3D"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Same text as Plot.Axes.NORMAL; the icon is "p3axnorm".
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.MODE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.MODE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Plot.Axes.MODE gets no text, icon or access level here. Only index 9 is set, as for
            // the plot command proxy at the top.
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
        command = (WmiCommand)reuseCommands.get("Plot.Style.PATCH"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCH"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // In display styles the message and long message share one longer label, and the menu
            // string holds the short one. The gridded and gridless variants differ in both text
            // and icon, for example "p2patch" against "p2ptchng".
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.PATCHNOGRID"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.SURFACE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The surface pair follows the patch pair, with "p3patch" and "p3ptchng" as their
            // icons.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.SURFACENOGRID"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.SURFACECONTOUR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The contour style has its own icon, "p3ptcont", and no gridless counterpart.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.LINE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.LINE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Style.POINT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Style.POINT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The menu string "點 (~O)" is the same as Plot.Linestyle.DOT's. Only the message and
            // long message tell them apart: "點繪圖類型" here, "點線條類型" there.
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
        command = (WmiCommand)reuseCommands.get("Plot.Gridstyle.RECTANGULAR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Grid style, line style and symbol blocks leave the message string and small icon
            // null, so the long message is their only description.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Gridstyle.TRIANGULAR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.SOLID"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DASH"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASH"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DOT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DOT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Same menu string as Plot.Style.POINT; the long message "點線條類型" is what separates the
            // two.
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
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DASHDOT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Linestyle.DEFAULT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Line style DEFAULT and Symbol DEFAULT use the same menu text "預設" and differ in
            // their long messages.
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
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.BOX"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.BOX"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Each symbol block sets only the menu string, long message and "WRITE" access level.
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
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.CIRCLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.CROSS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.CROSS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.DIAMOND"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.POINT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.POINT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Symbol.DEFAULT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Scaling.CONSTRAINED"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Unlike the grid, line and symbol groups, both scaling commands leave the access
            // level slot null.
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
        command = (WmiCommand)reuseCommands.get("Plot.Scaling.UNCONSTRAINED"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Animation.FIRSTFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The four frame-stepping commands use access level "READ". They set the menu and
            // message strings and leave the long message null.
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
        command = (WmiCommand)reuseCommands.get("Plot.Animation.LASTFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Animation.NEXTFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Animation.PREVFRAME"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Animation.FRAMERATE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Frame rate is the one animation command at "WRITE" level; the four frame-stepping
            // commands above are "READ".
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
        command = (WmiCommand)reuseCommands.get("Plot.Title.ADDTITLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Title and caption commands have no small icon, and all three text slots hold the
            // same label.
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.EDITTITLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
                
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.REMOVETITLE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.ADDCAPTION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.EDITCAPTION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
                
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Title.REMOVECAPTION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._TOP"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Legend position names start with an underscore, and the lookup key must keep it. All
            // four positions get only index 9, with no text or access level.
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
               
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._BOTTOM"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._LEFT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.LegendPosition._RIGHT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.View.VIEW0"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.VIEW0"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The view commands follow the same all-null pattern as the legend positions, with
            // only index 9 set.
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
               
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.View.VIEW1"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.VIEW1"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.View.REMOVE_SECOND_AXIS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.View.CREATE_SECOND_AXIS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Light.NONE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.NONE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The menu string "無" is the same as Plot.Probe.PROBE_NONE's. Here the long message
            // "關閉亮度" describes the command, while the probe block uses its message string.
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
               
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_1"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Lights 1 to 4 use one label for both the menu string and the long message, differing
            // only in the trailing digit.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_2"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_3"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.LIGHT_4"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Light.USER"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Light.USER"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Plot.Light.USER is the only command in this method with access level "NONE", and it
            // has no long message.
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
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_SETTINGS"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The first four orient commands set the menu string, long message and "WRITE" access
            // level. Only DEFAULT_SETTINGS uses a different long message from its menu string.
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
               
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_ROTATION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_TRANSLATION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.DEFAULT_SCALE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
               
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Orient.ZERO_ROTATION"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Plot.Orient.ZERO_ROTATION gets no text or access level here, only index 9.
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
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.ADD0X"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Label commands come in add, edit and remove blocks for 0X, 0Y and 1Y. The message
            // string names the axis. The long message is shared by all three axes for each action,
            // for example "新增座標軸標籤" for every add.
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.EDIT0X"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
                
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.REMOVE0X"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.ADD0Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.EDIT0Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.REMOVE0Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.ADD1Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // The 1Y blocks name the second axis in both the menu and message strings and keep the
            // shared long messages.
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.EDIT1Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Axes.Labels.REMOVE1Y"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_PPROBE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Transform modes set the menu string, message string and a small icon, and leave the
            // long message null.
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
               
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_ROTATE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_TRANSLATE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_SCALE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Plot.Transform.MODE_SCALE and MODE_SCALE_ZOOM_IN both use the small icon
            // "scale_plus"; MODE_SCALE_ZOOM_OUT uses "scale_minus".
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_NONE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // Probe modes carry their description in the message string and leave the long message
            // null, each with its own small icon.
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_CURSOR"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        
        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_NEARDATUM"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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

        reusing = true;
        command = (WmiCommand)reuseCommands.get("Plot.Probe.PROBE_NEARLINE"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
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
        command = (WmiCommand)reuseCommands.get("Plot.Axes.SET_DEFAULT_VIEW"); //$NON-NLS-1$
        if (command == null) {
            command = (WmiCommand)WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"); //$NON-NLS-1$
            reusing = false;
        }
        if (command != null) {
            // All three text slots hold the same label "重新設定檢視範圍".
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

        // Always true. Nothing in the method reports failure, and a command absent from the
        // registry is skipped without affecting the result.
        return true;
    }

}
