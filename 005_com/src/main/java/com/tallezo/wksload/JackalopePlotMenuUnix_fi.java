/*
 * Stores display texts for the plot commands and builds a Swing "Plot" menu tree from those
 * commands, in two phases reached through the WmiMenuBuilder methods. loadCommands switches
 * command auto-registration off, creates and registers one proxy for the plot command class, then
 * fetches each named plot command and hands it a 13-slot String array, and finally switches
 * auto-registration back on. buildMenu fills the given JMenu with nested submenus; every leaf item
 * comes from a helper that fetches a command proxy by name, asks it for a menu item, wires the
 * proxy as the item's action listener and returns the item, or null so that the caller leaves it
 * out. For each name used in both phases, the helper's label equals slot 0 of that name's array
 * with its '~' removed, and its mnemonic, when it sets one, is the letter that followed the '~',
 * so changing one of these texts means editing both places.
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
 * The JackalopePlotMenuUnix class is responsible for loading the menu items
 * recognized by the Jackalope implementation of the Plot API, as well as
 * building the navigation (menu) structure of these items. This version is
 * specialized for the Unix environment.
 */
public class JackalopePlotMenuUnix_fi implements WmiMenuBuilder {
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands() {
        // Configures the plot commands in one pass and ends by returning true; an exception from
        // any call before the closing setAutoRegister(true) leaves auto-registration switched off.
        // Every block below follows one recipe: look the name up in commandMap, fall back to
        // WmiCommand.getCommandProxy, and, if a command was found either way, replace its
        // resources with a 13-slot array. In every array in this method, slots 3, 4, 6, 8, 10, 11
        // and 12 are null and slot 9 holds "default", so only slots 0, 1, 2, 5 and 7 vary from one
        // command to the next.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_fi.java"); //$NON-NLS-1$
        WmiCommand command = null;
        // A new map is created on every call and the blocks below only read from it, so nothing
        // found in it can carry over from an earlier call.
        HashMap commandMap = new HashMap();

        // Keep the commands from registering themselves automatically while their resources are set.
        WmiCommand.setAutoRegister(false);

        // The only proxy in this method that is built directly rather than fetched by name; it
        // ties the plot command class to the plot resource bundle named in the arguments.
        // Auto-registration was switched off just before, so this proxy reaches the registry only
        // through the explicit registerCommand call that follows setResources.
        command = new WmiCommandProxy(
             "com.tallezo.mathdoc.controller.plot.PlotCommand", //$NON-NLS-1$
             "", //$NON-NLS-1$
             "default", //$NON-NLS-1$
             0, false, false, 1, 0,
             "com.tallezo.mathdoc.controller.plot.resources.Plot", //$NON-NLS-1$
             null, true);
        // This proxy gets only slot 9, the same "default" string every later array places there;
        // all twelve other slots are null.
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
            "default", //$NON-NLS-1$
            null,
            null,
            null
        });
        // setResources has already run, so the proxy passed to registerCommand already holds its
        // resource array; the later blocks update proxies that are fetched by name instead.
        WmiCommand.registerCommand(command);

        // First use of the lookup recipe. reuseCommand starts true and is cleared only when
        // commandMap has no entry and getCommandProxy is asked instead, so the registerCommand
        // call at the end of the block runs only for a command that came from commandMap.
        command = (WmiCommand)commandMap.get("Plot.Axes.NORMAL"); //$NON-NLS-1$
        boolean reuseCommand = true;

        if (command == null) {
            // The one-argument getCommandProxy is used throughout loadCommands, while the menu
            // helpers further down all call the two-argument form with true.
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); //$NON-NLS-1$
            reuseCommand = false;
        }

        // A name that yields no proxy leaves command null and the whole block is skipped without
        // an error, so a missing command never stops the rest of the list from being configured.
        if (command != null) {
            // For the 2D normal axis style, slot 0 "~Normal" marks N, slots 1 and 5 both read
            // "Axis style Normal", slot 2 holds the short identifier "p2axnorm" and slot 7 holds
            // "WRITE". The Axes submenu builds its item from the 3D name further down, not from
            // this one.
            command.setResources(new String[] {
                "~Normal", //$NON-NLS-1$
                "Axis style Normal", //$NON-NLS-1$
                "p2axnorm", //$NON-NLS-1$
                null,
                null,
                "Axis style Normal", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            // A proxy fetched through getCommandProxy reaches this line with reuseCommand false,
            // so it is updated in place without being registered a second time.
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same recipe for the 2D boxed axis style: "~Boxed" marks B, slots 1 and 5 both read "Axis
        // style Box", and slot 2 is "p2axbox", whose 3D counterpart below is "p3axbox".
        command = (WmiCommand)commandMap.get("Plot.Axes.BOX"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Boxed", //$NON-NLS-1$
                "Axis style Box", //$NON-NLS-1$
                "p2axbox", //$NON-NLS-1$
                null,
                null,
                "Axis style Box", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // 2D framed axis style. The marked letter F is the one buildAxesFrameItem later sets as
        // mnemonic for the 3D name, and slot 2 "p2axfrme" pairs with "p3axfrme" in the 3D block.
        command = (WmiCommand)commandMap.get("Plot.Axes.FRAME"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Framed", //$NON-NLS-1$
                "Axis style Framed", //$NON-NLS-1$
                "p2axfrme", //$NON-NLS-1$
                null,
                null,
                "Axis style Framed", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // 2D no-axes style. The '~' sits inside the word, "N~one", so the marked letter is o, the
        // same 'o' that buildAxesNoneItem passes to setMnemonic for the 3D name.
        command = (WmiCommand)commandMap.get("Plot.Axes.NONE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "N~one", //$NON-NLS-1$
                "Axis style None", //$NON-NLS-1$
                "p2axnone", //$NON-NLS-1$
                null,
                null,
                "Axis style None", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D boxed axis style, the name buildAxesBoxItem looks up. Slot 1 "Axis style box" is
        // exactly that helper's tooltip, while slot 5 keeps the capitalised "Axis style Box" that
        // the 2D block also uses.
        command = (WmiCommand)commandMap.get("Plot.Axes.BOX3D"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Boxed", //$NON-NLS-1$
                "Axis style box", //$NON-NLS-1$
                "p3axbox", //$NON-NLS-1$
                null,
                null,
                "Axis style Box", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D framed axis style used by buildAxesFrameItem: slot 0 "~Framed" becomes the item label
        // "Framed" with mnemonic F, and slot 1 "Axis style framed" is its tooltip.
        command = (WmiCommand)commandMap.get("Plot.Axes.FRAME3D"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Framed", //$NON-NLS-1$
                "Axis style framed", //$NON-NLS-1$
                "p3axfrme", //$NON-NLS-1$
                null,
                null,
                "Axis style Framed", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D no-axes style used by buildAxesNoneItem, which shows "None" with mnemonic 'o' and
        // tooltip "Axis style none", the texts held here in slots 0 and 1.
        command = (WmiCommand)commandMap.get("Plot.Axes.NONE3D"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "N~one", //$NON-NLS-1$
                "Axis style none", //$NON-NLS-1$
                "p3axnone", //$NON-NLS-1$
                null,
                null,
                "Axis style None", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // 3D normal axis style used by buildAxesNormalItem; "~Normal" and "Axis style normal" in
        // slots 0 and 1 match that helper's label, its mnemonic N and its tooltip.
        command = (WmiCommand)commandMap.get("Plot.Axes.NORMAL3D"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Normal", //$NON-NLS-1$
                "Axis style normal", //$NON-NLS-1$
                "p3axnorm", //$NON-NLS-1$
                null,
                null,
                "Axis style Normal", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot.Axes.MODE gets no text at all, only "default" in slot 9, and none of the menu
        // helpers in this class looks this name up.
        command = (WmiCommand)commandMap.get("Plot.Axes.MODE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plot style entries begin here. The label "Polygon with Outline" has no '~', and
        // buildStylePatchItem sets no mnemonic either, only the tooltip that slot 1 holds.
        command = (WmiCommand)commandMap.get("Plot.Style.PATCH"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Polygon with Outline", //$NON-NLS-1$
                "Plot style Polygon with Outline", //$NON-NLS-1$
                "p2patch", //$NON-NLS-1$
                null,
                null,
                "Plot style Polygon with Outline", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Polygon style without outline, used by buildStylePatchNoGridItem. Slot 2 "p2ptchng" is
        // spelled like the surface variant's "p3ptchng" below except for the digit.
        command = (WmiCommand)commandMap.get("Plot.Style.PATCHNOGRID"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Polygon", //$NON-NLS-1$
                "Plot style Polygon", //$NON-NLS-1$
                "p2ptchng", //$NON-NLS-1$
                null,
                null,
                "Plot style Polygon", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Surface with outline, built by buildStyleSurfaceItem. Slot 2 "p3patch" differs from
        // PATCH's "p2patch" only in the digit, and the label again carries no '~'.
        command = (WmiCommand)commandMap.get("Plot.Style.SURFACE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Surface with Outline", //$NON-NLS-1$
                "Plot style Surface with Outline", //$NON-NLS-1$
                "p3patch", //$NON-NLS-1$
                null,
                null,
                "Plot style Surface with Outline", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Plain surface style; "Surface" and "Plot style Surface" reappear as the label and
        // tooltip in buildStyleSurfaceNoGridItem.
        command = (WmiCommand)commandMap.get("Plot.Style.SURFACENOGRID"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Surface", //$NON-NLS-1$
                "Plot style Surface", //$NON-NLS-1$
                "p3ptchng", //$NON-NLS-1$
                null,
                null,
                "Plot style Surface", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Surface with contour, configured for buildStyleSurfaceContourItem. The plain contour
        // item that the Style submenu also offers uses Plot.Style.CONTOUR, which has no block in
        // this method.
        command = (WmiCommand)commandMap.get("Plot.Style.SURFACECONTOUR"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Surface with Contour", //$NON-NLS-1$
                "Plot style Surface with Contour", //$NON-NLS-1$
                "p3ptcont", //$NON-NLS-1$
                null,
                null,
                "Plot style Surface with Contour", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Line style; "~Line" marks L, the mnemonic buildStyleLineItem sets. Along with POINT
        // below, it is one of the two plot style entries with a marked letter.
        command = (WmiCommand)commandMap.get("Plot.Style.LINE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Line", //$NON-NLS-1$
                "Plot style Line", //$NON-NLS-1$
                "p2line", //$NON-NLS-1$
                null,
                null,
                "Plot style Line", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Point style; "P~oint" marks o rather than P. buildStylePointItem sets 'o', and P goes to
        // the "Point and Line" item in the same submenu.
        command = (WmiCommand)commandMap.get("Plot.Style.POINT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "P~oint", //$NON-NLS-1$
                "Plot style Point", //$NON-NLS-1$
                "p2point", //$NON-NLS-1$
                null,
                null,
                "Plot style Point", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Grid style entries leave slots 1 and 2 null, so unlike the plot styles they have no
        // tooltip text and no short identifier; slot 5 still holds "Gridstyle Rectangular", and
        // "~Rectangular" marks R.
        command = (WmiCommand)commandMap.get("Plot.Gridstyle.RECTANGULAR"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Rectangular", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Gridstyle Rectangular", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Triangular grid style; "~Triangular" marks T, which buildGridTriangularItem repeats as
        // its mnemonic.
        command = (WmiCommand)commandMap.get("Plot.Gridstyle.TRIANGULAR"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Triangular", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Gridstyle Triangular", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Line styles follow the grid-style layout, with text only in slots 0 and 5 and WRITE in
        // slot 7. "~Solid" marks S, the mnemonic buildLineSolidItem sets.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.SOLID"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Solid", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Linestyle Solid", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Dash line style; "D~ash" marks a, not D, matching buildLineDashItem's 'a', while D
        // belongs to the Default item of the same submenu.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DASH"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "D~ash", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Linestyle Dash", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Dot line style; "D~ot" marks o, the letter buildLineDotItem passes to setMnemonic.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DOT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "D~ot", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Linestyle Dot", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Dash-dot style; "Das~h Dot" marks h, the fourth letter, matching buildLineDashDotItem,
        // since D and a are the mnemonics of the Default and Dash items in that submenu.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DASHDOT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Das~h Dot", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Linestyle Dash Dot", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default line style, which buildLineMenu places between its two separators; "~Default"
        // marks D.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DEFAULT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Default", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Linestyle Default", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Symbol entries use the line-style layout, text only in slots 0 and 5 plus WRITE in slot
        // 7. "~Box" marks B, as buildSymbolBoxItem sets.
        command = (WmiCommand)commandMap.get("Plot.Symbol.BOX"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Box", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Symbol Box", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Circle symbol; "~Circle" marks C, matching buildSymbolCircleItem, while the solid circle
        // helper uses i instead.
        command = (WmiCommand)commandMap.get("Plot.Symbol.CIRCLE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Circle", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Symbol Circle", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Cross symbol; "C~ross" marks r. C is already Circle's mnemonic in the Symbol submenu,
        // and buildSymbolCrossItem sets 'r'.
        command = (WmiCommand)commandMap.get("Plot.Symbol.CROSS"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "C~ross", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Symbol Cross", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Diamond symbol; "Dia~mond" marks m, the fourth letter, matching buildSymbolDiamondItem.
        command = (WmiCommand)commandMap.get("Plot.Symbol.DIAMOND"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Dia~mond", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Symbol Diamond", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Point symbol. Unlike the point plot style, labelled "P~oint", this label is "~Point" and
        // marks P, matching buildSymbolPointItem.
        command = (WmiCommand)commandMap.get("Plot.Symbol.POINT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Point", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Symbol Point", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default symbol, placed by buildSymbolMenu between its two separators; "~Default" marks
        // D.
        command = (WmiCommand)commandMap.get("Plot.Symbol.DEFAULT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Default", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Symbol Default", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Scaling entries leave slot 7 null instead of holding WRITE. The scaling item on the Plot
        // menu is built from Plot.SCALING, so buildMenu looks up neither of the two scaling names
        // configured here.
        command = (WmiCommand)commandMap.get("Plot.Scaling.CONSTRAINED"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Constrained", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Scaling Constrained", //$NON-NLS-1$
                null,
                null,
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Unconstrained scaling, the counterpart of the block above; "~Unconstrained" marks U and
        // slot 7 is null here as well.
        command = (WmiCommand)commandMap.get("Plot.Scaling.UNCONSTRAINED"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Unconstrained", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Scaling Unconstrained", //$NON-NLS-1$
                null,
                null,
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The frame-step entries are the only ones with READ in slot 7. For the first frame, slots
        // 0 and 1 both read "First Frame", slot 5 stays null and slot 2 holds "animforw".
        command = (WmiCommand)commandMap.get("Plot.Animation.FIRSTFRAME"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "First Frame", //$NON-NLS-1$
                "First Frame", //$NON-NLS-1$
                "animforw", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "READ", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Last frame step, also READ in slot 7; its slot 2 "animback" mirrors FIRSTFRAME's
        // "animforw".
        command = (WmiCommand)commandMap.get("Plot.Animation.LASTFRAME"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Last Frame", //$NON-NLS-1$
                "Last Frame", //$NON-NLS-1$
                "animback", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "READ", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Next frame step, the only frame step that buildMenu turns into an item:
        // buildAnimNextItem uses "Next Frame" as both label and tooltip, the text held here in
        // slots 0 and 1.
        command = (WmiCommand)commandMap.get("Plot.Animation.NEXTFRAME"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Next Frame", //$NON-NLS-1$
                "Next Frame", //$NON-NLS-1$
                "animnext", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "READ", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Previous frame step, READ in slot 7 like the other steps, with "animprev" in slot 2; no
        // Animation submenu helper looks this name up.
        command = (WmiCommand)commandMap.get("Plot.Animation.PREVFRAME"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Previous Frame", //$NON-NLS-1$
                "Previous Frame", //$NON-NLS-1$
                "animprev", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "READ", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Frame rate change, the animation entry with WRITE rather than READ in slot 7; "Change
        // ~FPS" marks F, and slot 1 holds "Specify rate of animation".
        command = (WmiCommand)commandMap.get("Plot.Animation.FRAMERATE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Change ~FPS", //$NON-NLS-1$
                "Specify rate of animation", //$NON-NLS-1$
                "animrate", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Title and caption entries repeat one text in slots 0, 1 and 5 and leave slot 2 null.
        // buildTitleAddItem shows "Add Title" as both label and tooltip.
        command = (WmiCommand)commandMap.get("Plot.Title.ADDTITLE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Add Title", //$NON-NLS-1$
                "Add Title", //$NON-NLS-1$
                null,
                null,
                null,
                "Add Title", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit Title, same text in slots 0, 1 and 5, used by buildTitleEditItem.
        command = (WmiCommand)commandMap.get("Plot.Title.EDITTITLE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Edit Title", //$NON-NLS-1$
                "Edit Title", //$NON-NLS-1$
                null,
                null,
                null,
                "Edit Title", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove Title, laid out like the two blocks before it and used by buildTitleRemoveItem.
        command = (WmiCommand)commandMap.get("Plot.Title.REMOVETITLE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Remove Title", //$NON-NLS-1$
                "Remove Title", //$NON-NLS-1$
                null,
                null,
                null,
                "Remove Title", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Caption entries mirror the title ones; this is the first of the three that
        // buildTitleMenu places after its separator.
        command = (WmiCommand)commandMap.get("Plot.Title.ADDCAPTION"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Add Caption", //$NON-NLS-1$
                "Add Caption", //$NON-NLS-1$
                null,
                null,
                null,
                "Add Caption", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit Caption, the middle caption entry, used by buildCaptionEditItem.
        command = (WmiCommand)commandMap.get("Plot.Title.EDITCAPTION"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Edit Caption", //$NON-NLS-1$
                "Edit Caption", //$NON-NLS-1$
                null,
                null,
                null,
                "Edit Caption", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove Caption, the last title-group entry, used by buildCaptionRemoveItem.
        command = (WmiCommand)commandMap.get("Plot.Title.REMOVECAPTION"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Remove Caption", //$NON-NLS-1$
                "Remove Caption", //$NON-NLS-1$
                null,
                null,
                null,
                "Remove Caption", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Legend position names start with an underscore and receive only slot 9, so none of their
        // text slots is set.
        command = (WmiCommand)commandMap.get("Plot.LegendPosition._TOP"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The _BOTTOM, _LEFT and _RIGHT blocks repeat the _TOP layout; only the name passed to the
        // lookup differs.
        command = (WmiCommand)commandMap.get("Plot.LegendPosition._BOTTOM"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMap.get("Plot.LegendPosition._LEFT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMap.get("Plot.LegendPosition._RIGHT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Names under Plot.View likewise receive only slot 9; VIEW0 and VIEW1 differ only in their
        // trailing digit.
        command = (WmiCommand)commandMap.get("Plot.View.VIEW0"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMap.get("Plot.View.VIEW1"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The two second-axis names under Plot.View are configured the same way as VIEW0 and
        // VIEW1, with every text slot null.
        command = (WmiCommand)commandMap.get("Plot.View.REMOVE_SECOND_AXIS"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMap.get("Plot.View.CREATE_SECOND_AXIS"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Lighting entries put text in slots 0 and 5 only. "None" has no '~' and
        // buildLightNoneItem sets no mnemonic; slot 5 reads "Light off".
        command = (WmiCommand)commandMap.get("Plot.Light.NONE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "None", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Light off", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Numbered lights use one text, "Light 1" here, in slots 0 and 5; buildLight1Item shows
        // that label and sets no tooltip, in line with the null slot 1.
        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_1"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Light 1", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Light 1", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // LIGHT_2, LIGHT_3 and LIGHT_4 repeat the LIGHT_1 layout with their own number in both
        // text slots.
        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_2"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Light 2", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Light 2", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_3"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Light 3", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Light 3", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_4"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Light 4", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Light 4", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // User lighting is the only entry with NONE in slot 7, and its slot 5 is null, so it
        // carries just the label "User".
        command = (WmiCommand)commandMap.get("Plot.Light.USER"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "User", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                null,
                null,
                "NONE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Orientation entries hold a short label in slot 0 and a capitalised description in slot
        // 5, here "Default" and "Default Orientation"; buildOrientDefaultItem uses the slot 0
        // text.
        command = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SETTINGS"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Default", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Default Orientation", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default rotation; slot 0 "Default rotation" and slot 5 "Default Rotation" differ only in
        // the case of one letter.
        command = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_ROTATION"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Default rotation", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Default Rotation", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Default translation, with the same lower-case and capitalised pairing as the rotation
        // entry above.
        command = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_TRANSLATION"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Default translation", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Default Translation", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The scale entry's texts speak of size: "Default size" in slot 0 is the label that
        // buildOrientScaleItem passes to createMenuItem.
        command = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SCALE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Default size", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "Default Size", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Zero rotation receives only slot 9, and the Orientation submenu has no item for this
        // name.
        command = (WmiCommand)commandMap.get("Plot.Orient.ZERO_ROTATION"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"); //$NON-NLS-1$
            reuseCommand = false;
        }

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
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Axis label entries begin here. Names ending 0X carry "horizontal" texts, 0Y "vertical"
        // and 1Y "secondary"; slot 0 is the short label, slot 1 the tooltip the Labels submenu
        // helpers set, and slot 5 one generic text per action, "Add axis label" here.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0X"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Add horizontal", //$NON-NLS-1$
                "Add horizontal axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Add axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit horizontal label; slot 5 "Edit axis label" is shared with the vertical and
        // secondary edit entries.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0X"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Edit horizontal", //$NON-NLS-1$
                "Edit horizontal axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Edit axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove horizontal label, last of the horizontal trio that buildLabelsMenu places before
        // its first separator.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0X"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Remove horizontal", //$NON-NLS-1$
                "Remove horizontal axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Remove axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Add vertical label; slots 0 and 1 differ from the horizontal entry only in the word
        // "vertical", and slot 5 is the shared "Add axis label".
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0Y"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Add vertical", //$NON-NLS-1$
                "Add vertical axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Add axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit vertical label, used by buildLabelEditYItem with the slot 1 text as tooltip.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0Y"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Edit vertical", //$NON-NLS-1$
                "Edit vertical axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Edit axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove vertical label, used by buildLabelRemoveYItem.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0Y"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Remove vertical", //$NON-NLS-1$
                "Remove vertical axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Remove axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Add secondary axis label, under the 1Y suffix; the Labels submenu lists it in its last
        // group, after the Z items.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD1Y"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Add secondary", //$NON-NLS-1$
                "Add secondary axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Add axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Edit secondary label, used by buildLabelEditSecondaryItem.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT1Y"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Edit secondary", //$NON-NLS-1$
                "Edit secondary axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Edit axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Remove secondary label, the last of the axis label entries.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE1Y"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Remove secondary", //$NON-NLS-1$
                "Remove secondary axis label", //$NON-NLS-1$
                null,
                null,
                null,
                "Remove axis label", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Manipulator modes begin here. They fill slots 0, 1 and 2, leave slot 5 null and hold
        // WRITE in slot 7; "~Point Probe" marks P, as buildManipPointProbeItem sets.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_PPROBE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Point Probe", //$NON-NLS-1$
                "Point Probe", //$NON-NLS-1$
                "pprobe", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // "~Rotate" marks R; slot 1 "Rotate the plot" is the tooltip buildManipRotateItem sets.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_ROTATE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Rotate", //$NON-NLS-1$
                "Rotate the plot", //$NON-NLS-1$
                "rotate", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Translation mode is labelled "P~an", marking a; P is Point Probe's mnemonic in the
        // Manipulator submenu, and buildManipPanItem sets 'a'.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_TRANSLATE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "P~an", //$NON-NLS-1$
                "Translate plot axes", //$NON-NLS-1$
                "translate", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // General scale mode; it shares slot 2 "scale_plus" with the zoom-in entry, and the
        // Manipulator submenu has zoom items but none for this name.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Scale", //$NON-NLS-1$
                "Scale plot axes", //$NON-NLS-1$
                "scale_plus", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Zoom in, with the same "scale_plus" in slot 2 as MODE_SCALE and "Zoom in" in slots 0 and
        // 1, both used by buildManipZoomInItem.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Zoom in", //$NON-NLS-1$
                "Zoom in", //$NON-NLS-1$
                "scale_plus", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Zoom out, which differs from zoom in by "scale_minus" in slot 2; its label has no '~'
        // and its helper sets no mnemonic.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Zoom out", //$NON-NLS-1$
                "Zoom out", //$NON-NLS-1$
                "scale_minus", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // "~Click and Drag" marks C; slot 1 "Execute click and drag code" is the tooltip
        // buildManipClickDragItem sets.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "~Click and Drag", //$NON-NLS-1$
                "Execute click and drag code", //$NON-NLS-1$
                "clickonplot", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Probe info entries share the manipulator layout. PROBE_NONE is labelled "None", with
        // "Selection tool" in slot 1 and "FreeCursor" in slot 2.
        command = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NONE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "None", //$NON-NLS-1$
                "Selection tool", //$NON-NLS-1$
                "FreeCursor", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Cursor position probe; its slot 2 "ExtendedFreeCursor" is PROBE_NONE's identifier with
        // "Extended" in front.
        command = (WmiCommand)commandMap.get("Plot.Probe.PROBE_CURSOR"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Cursor position", //$NON-NLS-1$
                "Position of the cursor in plot coordinates", //$NON-NLS-1$
                "ExtendedFreeCursor", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Nearest datum probe; slot 1 holds the long tooltip that buildProbeNearDatumItem also
        // sets.
        command = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARDATUM"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Nearest datum", //$NON-NLS-1$
                "The nearest point defined in the plot structure", //$NON-NLS-1$
                "ExtendedSnapDataCursor", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Nearest point on line probe; it comes after NEARDATUM here, but buildProbeInfoMenu
        // places it before the datum item.
        command = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARLINE"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Nearest point on line", //$NON-NLS-1$
                "The nearest point on the line", //$NON-NLS-1$
                "ExtendedSnapCursor", //$NON-NLS-1$
                null,
                null,
                null,
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Reset view is the last entry and fills slots 0, 1, 2 and 5, "Reset view" in three of
        // them and "defaxes" in slot 2; buildAxesResetViewItem uses it. Auto-registration is
        // switched back on only after this block, so it stays off for every block above.
        command = (WmiCommand)commandMap.get("Plot.Axes.SET_DEFAULT_VIEW"); //$NON-NLS-1$
        reuseCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"); //$NON-NLS-1$
            reuseCommand = false;
        }

        if (command != null) {
            command.setResources(new String[] {
                "Reset view", //$NON-NLS-1$
                "Reset view", //$NON-NLS-1$
                "defaxes", //$NON-NLS-1$
                null,
                null,
                "Reset view", //$NON-NLS-1$
                null,
                "WRITE", //$NON-NLS-1$
                null,
                "default", //$NON-NLS-1$
                null,
                null,
                null
            });
            if (reuseCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Now enable the registration.
        WmiCommand.setAutoRegister(true);

        // Reached only after every block has run; a name with no proxy is skipped rather than
        // reported, so no missing command turns this result into false.
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu menu) {
        // Hands the whole tree to buildPlotMenu, which overwrites the menu's text and mnemonic and
        // appends to whatever the menu already holds, so two calls on one menu produce every
        // submenu twice.
        buildPlotMenu(menu);
    }


    private void buildPlotMenu(JMenu menu) {
        // Builds the top level in four groups split by separators: the appearance submenus from
        // Style to Lighting; Axes, Legend, Title and the scaling toggle; Manipulator and Probe
        // Info; then Animation and Export. Each submenu starts as an empty JMenu that its builder
        // names and fills before it is added here.
        menu.setText("Plot"); //$NON-NLS-1$
        menu.setMnemonic('P');
        JMenuItem item = null;
        JMenu submenu = null;

        // A submenu is added even if its builder found no commands, so a submenu can show up with
        // no items; only single items, such as the scaling toggle, are dropped on null.
        submenu = new JMenu();
        buildStyleMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildSymbolMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildLineMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildGridStyleMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildColorMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildTransparencyMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildGlossinessMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildOrientationMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildLightingMenu(submenu);
        menu.add(submenu);

        menu.addSeparator();

        submenu = new JMenu();
        buildAxesMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildLegendMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildTitleMenu(submenu);
        menu.add(submenu);

        // The scaling toggle is the one leaf added straight to the Plot menu instead of into a
        // submenu, and it is left out when buildScalingItem returns null.
        item = buildScalingItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        submenu = new JMenu();
        buildManipulatorMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildProbeInfoMenu(submenu);
        menu.add(submenu);

        menu.addSeparator();

        submenu = new JMenu();
        buildAnimationMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildExportMenu(submenu);
        menu.add(submenu);
    }


    private void buildStyleMenu(JMenu menu) {
        // Fills the Style submenu in a fixed order: polygon, line and point styles, then the
        // surface and contour styles, then Hidden. A helper that returns null just leaves its
        // entry out, and the remaining items keep their relative order.
        menu.setText("Style"); //$NON-NLS-1$
        menu.setMnemonic('S');
        JMenuItem item = null;

        item = buildStylePatchItem(menu);
        if (item != null) menu.add(item);

        item = buildStylePatchNoGridItem(menu);
        if (item != null) menu.add(item);

        item = buildStyleLineItem(menu);
        if (item != null) menu.add(item);

        item = buildStylePointItem(menu);
        if (item != null) menu.add(item);

        item = buildStylePointLineItem(menu);
        if (item != null) menu.add(item);

        item = buildStyleSurfaceItem(menu);
        if (item != null) menu.add(item);

        item = buildStyleSurfaceNoGridItem(menu);
        if (item != null) menu.add(item);

        item = buildStyleSurfaceContourItem(menu);
        if (item != null) menu.add(item);

        item = buildStyleContourItem(menu);
        if (item != null) menu.add(item);

        item = buildStyleHiddenItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildStylePatchItem(JMenu menu) {
        // Every item helper below has this shape. A null proxy, or a null item from
        // createMenuItem, makes the helper return null, which its caller takes as "skip". Passing
        // the proxy to addActionListener makes Swing call the proxy's actionPerformed when the
        // item is chosen, and addMenuListeners gets the submenu the caller will add the item to.
        // This one shows "Polygon with Outline" with the slot 1 text of Plot.Style.PATCH as
        // tooltip and no mnemonic.
        JMenuItem item = null;

        String command = "Plot.Style.PATCH"; //$NON-NLS-1$

        // Every helper passes true as the second argument; only loadCommands uses the one-argument
        // lookup.
        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Polygon with Outline"); //$NON-NLS-1$
            // Listener and tooltip setup happen only on a non-null item, so a command that cannot
            // produce an item just yields null here.
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Polygon with Outline"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
        // Polygon style without outline under Plot.Style.PATCHNOGRID; the label and tooltip repeat
        // slots 0 and 1 of that name's loadCommands block, and no mnemonic is set.
        JMenuItem item = null;

        String command = "Plot.Style.PATCHNOGRID"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Polygon"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Polygon"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStyleLineItem(JMenu menu) {
        // Line style item. 'L' is the letter marked in "~Line"; setMnemonic(char) turns a letter
        // into its upper-case key code, and for a label "Line" Swing underlines the first l or L,
        // index 0.
        JMenuItem item = null;

        String command = "Plot.Style.LINE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Line"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Line"); //$NON-NLS-1$
                item.setMnemonic('L');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStylePointItem(JMenu menu) {
        // Point style item with mnemonic 'o', matching "P~oint" in loadCommands; in the label
        // "Point" the first o or O is at index 1, the character Swing underlines when that is the
        // item's text.
        JMenuItem item = null;

        String command = "Plot.Style.POINT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Point"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Point"); //$NON-NLS-1$
                item.setMnemonic('o');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStylePointLineItem(JMenu menu) {
        // Point and line style under Plot.Style._POINTLINE, a name loadCommands gives no
        // resources, so the label, tooltip and 'P' mnemonic are set only here.
        JMenuItem item = null;

        String command = "Plot.Style._POINTLINE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Point and Line"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style pointline"); //$NON-NLS-1$
                item.setMnemonic('P');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStyleSurfaceItem(JMenu menu) {
        // Surface with outline for Plot.Style.SURFACE, tooltip taken from slot 1 of that block and
        // no mnemonic, like the polygon items.
        JMenuItem item = null;

        String command = "Plot.Style.SURFACE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Surface with Outline"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Surface with Outline"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
        // Plain surface under Plot.Style.SURFACENOGRID; "Surface" and "Plot style Surface" match
        // slots 0 and 1 of its loadCommands block.
        JMenuItem item = null;

        String command = "Plot.Style.SURFACENOGRID"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Surface"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Surface"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
        // Surface with contour under Plot.Style.SURFACECONTOUR, whose tooltip text equals that
        // block's slot 1.
        JMenuItem item = null;

        String command = "Plot.Style.SURFACECONTOUR"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Surface with Contour"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Surface with Contour"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStyleContourItem(JMenu menu) {
        // Contour style under Plot.Style.CONTOUR; loadCommands has no block for this name, so the
        // "Contour" label and tooltip are set only by this helper.
        JMenuItem item = null;

        String command = "Plot.Style.CONTOUR"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Contour"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Contour"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildStyleHiddenItem(JMenu menu) {
        // Hidden style under Plot.Style.HIDDEN, the last Style entry; like Contour it has no
        // loadCommands block and no mnemonic.
        JMenuItem item = null;

        String command = "Plot.Style.HIDDEN"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Hidden"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Plot style Hidden"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildSymbolMenu(JMenu menu) {
        // Builds the Symbol submenu as ten shapes, a separator, Default, another separator and the
        // symbol size item. Shapes that come in outlined and solid forms (Box, Circle, Diamond)
        // are listed as adjacent pairs, outlined first.
        menu.setText("Symbol"); //$NON-NLS-1$
        menu.setMnemonic('S');
        JMenuItem item = null;

        item = buildSymbolAsteriskItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolDiagonalCrossItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolBoxItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolSolidBoxItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolCircleItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolSolidCircleItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolCrossItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolDiamondItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolSolidDiamondItem(menu);
        if (item != null) menu.add(item);

        item = buildSymbolPointItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildSymbolDefaultItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildSymbolSizeItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
        // Asterisk symbol under Plot.Symbol._ASTERISK, a name with no loadCommands block; mnemonic
        // A and no tooltip.
        JMenuItem item = null;

        String command = "Plot.Symbol._ASTERISK"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Asterisk"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('A');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
        // Diagonal cross under the underscored Plot.Symbol._DIAGONALCROSS, which loadCommands does
        // not configure; mnemonic 'D', at index 0 of "Diagonal Cross".
        JMenuItem item = null;

        String command = "Plot.Symbol._DIAGONALCROSS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Diagonal Cross"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('D');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolBoxItem(JMenu menu) {
        // Box symbol for Plot.Symbol.BOX, stored in loadCommands as "~Box"; this helper sets 'B'
        // to match and no tooltip, in line with that block's null slot 1.
        JMenuItem item = null;

        String command = "Plot.Symbol.BOX"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Box"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('B');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
        // Solid box, labelled "Box (Solid)" with mnemonic 'o'; the first o in that label is at
        // index 1, and B belongs to the Box item in this submenu.
        JMenuItem item = null;

        String command = "Plot.Symbol._SOLIDBOX"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Box (Solid)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('o');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolCircleItem(JMenu menu) {
        // Circle symbol with mnemonic 'C', the letter marked in "~Circle".
        JMenuItem item = null;

        String command = "Plot.Symbol.CIRCLE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Circle"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('C');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
        JMenuItem item = null;

        String command = "Plot.Symbol._SOLIDCIRCLE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Circle (Solid)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('i');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolCrossItem(JMenu menu) {
        // Cross symbol with mnemonic 'r', marked as "C~ross" in loadCommands; the underline falls
        // on the r at index 1 of "Cross".
        JMenuItem item = null;

        String command = "Plot.Symbol.CROSS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Cross"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('r');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolDiamondItem(JMenu menu) {
        // Diamond symbol with mnemonic 'm' from "Dia~mond"; the first m or M in "Diamond" is at
        // index 3.
        JMenuItem item = null;

        String command = "Plot.Symbol.DIAMOND"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Diamond"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('m');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
        // Solid diamond with mnemonic 'l'; "Diamond (Solid)" has no l before "Solid", so the
        // underline lands at index 11.
        JMenuItem item = null;

        String command = "Plot.Symbol._SOLIDDIAMOND"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Diamond (Solid)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('l');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolPointItem(JMenu menu) {
        // Point symbol with mnemonic 'P', where the point plot style in the Style submenu uses
        // 'o'.
        JMenuItem item = null;

        String command = "Plot.Symbol.POINT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Point"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('P');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolDefaultItem(JMenu menu) {
        // Default symbol under Plot.Symbol.DEFAULT, placed between the two separators of the
        // Symbol submenu with mnemonic 'D'.
        JMenuItem item = null;

        String command = "Plot.Symbol.DEFAULT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Default"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('D');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildSymbolSizeItem(JMenu menu) {
        // Symbol size item under Plot.Symbol.SYMBOLSIZE, which has no loadCommands block; the
        // ellipsis in "Symbol Size..." is part of the label string itself, and W-style searches
        // for the mnemonic find the S at index 0.
        JMenuItem item = null;

        String command = "Plot.Symbol.SYMBOLSIZE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Symbol Size..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('S');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildLineMenu(JMenu menu) {
        // Builds the Line submenu: seven dash patterns, a separator, Default, a separator and the
        // line width item. Three patterns use underscored names that loadCommands does not
        // configure, and the menu order Solid, Dot, Dash differs from the order of the
        // loadCommands blocks.
        menu.setText("Line"); //$NON-NLS-1$
        menu.setMnemonic('L');
        JMenuItem item = null;

        item = buildLineSolidItem(menu);
        if (item != null) menu.add(item);

        item = buildLineDotItem(menu);
        if (item != null) menu.add(item);

        item = buildLineDashItem(menu);
        if (item != null) menu.add(item);

        item = buildLineDashDotItem(menu);
        if (item != null) menu.add(item);

        item = buildLineLongDashItem(menu);
        if (item != null) menu.add(item);

        item = buildLineSpaceDashItem(menu);
        if (item != null) menu.add(item);

        item = buildLineSpaceDotItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildLineDefaultItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildLineWidthItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildLineSolidItem(JMenu menu) {
        // Solid line under Plot.Linestyle.SOLID with mnemonic 'S', the letter "~Solid" marks.
        JMenuItem item = null;

        String command = "Plot.Linestyle.SOLID"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Solid"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('S');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineDotItem(JMenu menu) {
        // Dot line with mnemonic 'o' from "D~ot"; the first o in "Dot" is at index 1.
        JMenuItem item = null;

        String command = "Plot.Linestyle.DOT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Dot"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('o');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineDashItem(JMenu menu) {
        // Dash line with mnemonic 'a' from "D~ash"; the a sits at index 1 of "Dash".
        JMenuItem item = null;

        String command = "Plot.Linestyle.DASH"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Dash"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('a');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineDashDotItem(JMenu menu) {
        // Dash-dot line with mnemonic 'h' from "Das~h Dot"; the first h in "Dash Dot" is at index
        // 3.
        JMenuItem item = null;

        String command = "Plot.Linestyle.DASHDOT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Dash Dot"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('h');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineLongDashItem(JMenu menu) {
        // Long dash under Plot.Linestyle._LONGDASH, configured only here; mnemonic 'L' at index 0
        // of "Long Dash".
        JMenuItem item = null;

        String command = "Plot.Linestyle._LONGDASH"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Long Dash"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('L');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineSpaceDashItem(JMenu menu) {
        // Space dash under Plot.Linestyle._SPACEDASH, configured only here; mnemonic 'c', the c at
        // index 3 of "Space Dash".
        JMenuItem item = null;

        String command = "Plot.Linestyle._SPACEDASH"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Space Dash"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('c');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineSpaceDotItem(JMenu menu) {
        // Space dot under Plot.Linestyle._SPACEDOT, configured only here, with mnemonic 'o'; in
        // "Space Dot" the first o is at index 7.
        JMenuItem item = null;

        String command = "Plot.Linestyle._SPACEDOT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Space Dot"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('o');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineDefaultItem(JMenu menu) {
        // Default line style under Plot.Linestyle.DEFAULT with mnemonic 'D' from "~Default".
        JMenuItem item = null;

        String command = "Plot.Linestyle.DEFAULT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Default"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('D');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLineWidthItem(JMenu menu) {
        // Line width item under Plot.Linestyle.THICKNESS, a name without a loadCommands block;
        // mnemonic 'W', whose first match in "Line Width..." is index 5.
        JMenuItem item = null;

        String command = "Plot.Linestyle.THICKNESS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Line Width..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('W');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildGridStyleMenu(JMenu menu) {
        // Grid Style submenu with only the two grid layouts configured in loadCommands; each
        // item's mnemonic is the letter its loadCommands label marks.
        menu.setText("Grid Style"); //$NON-NLS-1$
        menu.setMnemonic('G');
        JMenuItem item = null;

        item = buildGridRectangularItem(menu);
        if (item != null) menu.add(item);

        item = buildGridTriangularItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildGridRectangularItem(JMenu menu) {
        // Rectangular grid under Plot.Gridstyle.RECTANGULAR with mnemonic 'R' and no tooltip, in
        // line with its null slot 1.
        JMenuItem item = null;

        String command = "Plot.Gridstyle.RECTANGULAR"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Rectangular"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('R');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildGridTriangularItem(JMenu menu) {
        // Triangular grid under Plot.Gridstyle.TRIANGULAR with mnemonic 'T'.
        JMenuItem item = null;

        String command = "Plot.Gridstyle.TRIANGULAR"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Triangular"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('T');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildColorMenu(JMenu menu) {
        // Builds the Color submenu: five shading schemes, Default and No Color, a separator, then
        // named colours. No Plot.Color name is configured in loadCommands, so every label and
        // mnemonic in this submenu comes from its helpers.
        menu.setText("Color"); //$NON-NLS-1$
        menu.setMnemonic('C');
        JMenuItem item = null;

        item = buildColorXyShadingItem(menu);
        if (item != null) menu.add(item);

        item = buildColorXyzShadingItem(menu);
        if (item != null) menu.add(item);

        item = buildColorZShadingItem(menu);
        if (item != null) menu.add(item);

        item = buildColorZHueItem(menu);
        if (item != null) menu.add(item);

        item = buildColorZGreyscaleItem(menu);
        if (item != null) menu.add(item);

        item = buildColorDefaultItem(menu);
        if (item != null) menu.add(item);

        item = buildColorNoneItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildColorBlueItem(menu);
        if (item != null) menu.add(item);

        item = buildColorBlackItem(menu);
        if (item != null) menu.add(item);

        item = buildColorCyanItem(menu);
        if (item != null) menu.add(item);

        item = buildColorGoldItem(menu);
        if (item != null) menu.add(item);

        item = buildColorGrayItem(menu);
        if (item != null) menu.add(item);

        item = buildColorGreenItem(menu);
        if (item != null) menu.add(item);

        item = buildColorOrangeItem(menu);
        if (item != null) menu.add(item);

        item = buildColorRedItem(menu);
        if (item != null) menu.add(item);

        item = buildColorYellowItem(menu);
        if (item != null) menu.add(item);

        item = buildColorNiagaraAzureItem(menu);
        if (item != null) menu.add(item);

        item = buildColorNiagaraBlueGreenItem(menu);
        if (item != null) menu.add(item);

        item = buildColorNiagaraBurgundyItem(menu);
        if (item != null) menu.add(item);

        item = buildColorNiagaraLeafGreenItem(menu);
        if (item != null) menu.add(item);

        item = buildColorNiagaraNavyItem(menu);
        if (item != null) menu.add(item);

        item = buildColorNiagaraPurpleItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildColorXyShadingItem (JMenu menu) {
        // XY shading scheme under Plot.Color.XYSHADING with mnemonic 'X'; the other four shading
        // items set none.
        JMenuItem item = null;

        String command = "Plot.Color.XYSHADING"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("XY Shading scheme"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('X');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorXyzShadingItem (JMenu menu) {
        // XYZ shading item, labelled just "XYZ", with no mnemonic or tooltip.
        JMenuItem item = null;

        String command = "Plot.Color.XYZSHADING"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("XYZ"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorZShadingItem (JMenu menu) {
        // Z shading item, labelled "Z", the shortest label in this submenu, with no mnemonic or
        // tooltip.
        JMenuItem item = null;

        String command = "Plot.Color.ZSHADING"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Z"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorZHueItem (JMenu menu) {
        // Hue-based Z shading under Plot.Color.ZHUE, labelled "Z (Hue)".
        JMenuItem item = null;

        String command = "Plot.Color.ZHUE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Z (Hue)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorZGreyscaleItem (JMenu menu) {
        // Grayscale Z shading under Plot.Color.ZGREYSCALE, labelled "Z (Grayscale)", with no
        // mnemonic.
        JMenuItem item = null;

        String command = "Plot.Color.ZGREYSCALE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Z (Grayscale)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorDefaultItem(JMenu menu) {
        // Default colour under Plot.Color.DEFAULT with mnemonic 'D'.
        JMenuItem item = null;

        String command = "Plot.Color.DEFAULT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Default Color"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('D');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorNoneItem(JMenu menu) {
        // No colour under Plot.Color.NONE with mnemonic 'N', the last item before the separator.
        JMenuItem item = null;

        String command = "Plot.Color.NONE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("No Color"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('N');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorBlueItem(JMenu menu) {
        // Blue with mnemonic 'B', the first of the named colours.
        JMenuItem item = null;

        String command = "Plot.Color.BLUE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Blue"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('B');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorBlackItem(JMenu menu) {
        // Black with mnemonic 'l'; the first l in "Black" is at index 1, and B is Blue's mnemonic.
        JMenuItem item = null;

        String command = "Plot.Color.BLACK"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Black"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('l');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorCyanItem(JMenu menu) {
        // Cyan with mnemonic 'C' at index 0.
        JMenuItem item = null;

        String command = "Plot.Color.CYAN"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Cyan"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('C');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorGoldItem(JMenu menu) {
        // Gold with mnemonic 'o', the o at index 1 of "Gold".
        JMenuItem item = null;

        String command = "Plot.Color.GOLD"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Gold"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('o');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorGrayItem(JMenu menu) {
        // Gray with mnemonic 'a', found at index 2 of "Gray".
        JMenuItem item = null;

        String command = "Plot.Color.GRAY"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Gray"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('a');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorGreenItem(JMenu menu) {
        // Green with mnemonic 'G' at index 0.
        JMenuItem item = null;

        String command = "Plot.Color.GREEN"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Green"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('G');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorOrangeItem(JMenu menu) {
        // Orange with mnemonic 'O' at index 0.
        JMenuItem item = null;

        String command = "Plot.Color.ORANGE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Orange"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('O');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorRedItem(JMenu menu) {
        // Red with mnemonic 'R' at index 0.
        JMenuItem item = null;

        String command = "Plot.Color.RED"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Red"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('R');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorYellowItem(JMenu menu) {
        // Yellow with mnemonic 'Y' at index 0, the last plain colour before the Niagara names.
        JMenuItem item = null;

        String command = "Plot.Color.YELLOW"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Yellow"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('Y');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
        // Niagara Azure with mnemonic 'z'; "Niagara " holds no z, so the first match is index 9 in
        // "Azure".
        JMenuItem item = null;

        String command = "Plot.Color.NIAGARA_AZURE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Niagara Azure"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('z');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
        // Niagara BlueGreen with mnemonic 'e'; the first e in "Niagara BlueGreen" is at index 11.
        JMenuItem item = null;

        String command = "Plot.Color.NIAGARA_BLUEGREEN"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Niagara BlueGreen"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('e');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
        // Niagara Burgundy with mnemonic 'u', matched at index 9, just after the B.
        JMenuItem item = null;

        String command = "Plot.Color.NIAGARA_BURGUNDY"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Niagara Burgundy"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('u');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
        // Niagara LeafGreen with mnemonic 'f', matched at index 11.
        JMenuItem item = null;

        String command = "Plot.Color.NIAGARA_LEAFGREEN"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Niagara LeafGreen"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('f');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
        // Niagara Navy with mnemonic 'v', matched at index 10.
        JMenuItem item = null;

        String command = "Plot.Color.NIAGARA_NAVY"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Niagara Navy"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('v');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
        // Niagara Purple with mnemonic 'P'; the upper-case P at index 8 comes before the
        // lower-case p at 11, so index 8 is the one Swing picks.
        JMenuItem item = null;

        String command = "Plot.Color.NIAGARA_PURPLE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Niagara Purple"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('P');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildTransparencyMenu(JMenu menu) {
        // Builds the Transparency submenu: five fixed values from 0.0 to 1.0 in steps of 0.25, a
        // separator and a Set... item. No mnemonic is set anywhere in it, the submenu included.
        menu.setText("Transparency"); //$NON-NLS-1$
        JMenuItem item = null;

        item = buildTransparency0Item(menu);
        if (item != null) menu.add(item);

        item = buildTransparency25Item(menu);
        if (item != null) menu.add(item);

        item = buildTransparency50Item(menu);
        if (item != null) menu.add(item);

        item = buildTransparency75Item(menu);
        if (item != null) menu.add(item);

        item = buildTransparency100Item(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildTransparencySetItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildTransparency0Item(JMenu menu) {
        // Transparency 0.0 under Plot.Transparency.TRANSPARENCY00. Across the five fixed items the
        // name suffix is the value times 100, written 00 for zero: 0.25 gives 25 and 1.0 gives
        // 100.
        JMenuItem item = null;

        String command = "Plot.Transparency.TRANSPARENCY00"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.0"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set transparency=0.0"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildTransparency25Item(JMenu menu) {
        // Transparency 0.25 under the suffix 25; the tooltip spells the value out as "Set
        // transparency=0.25".
        JMenuItem item = null;

        String command = "Plot.Transparency.TRANSPARENCY25"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.25"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set transparency=0.25"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildTransparency50Item(JMenu menu) {
        // Transparency 0.5 under the suffix 50, labelled "0.5" with one decimal.
        JMenuItem item = null;

        String command = "Plot.Transparency.TRANSPARENCY50"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.5"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set transparency=0.5"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildTransparency75Item(JMenu menu) {
        // Transparency 0.75 under the suffix 75.
        JMenuItem item = null;

        String command = "Plot.Transparency.TRANSPARENCY75"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.75"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set transparency=0.75"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildTransparency100Item(JMenu menu) {
        // Transparency 1.0 under the three-digit suffix 100, the last fixed value.
        JMenuItem item = null;

        String command = "Plot.Transparency.TRANSPARENCY100"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("1.0"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set transparency=1.0"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildTransparencySetItem(JMenu menu) {
        // Free transparency setting under Plot.Transparency.TRANSPARENCY, the same stem with no
        // numeric suffix; it follows the separator.
        JMenuItem item = null;

        String command = "Plot.Transparency.TRANSPARENCY"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Set..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set transparency"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildGlossinessMenu(JMenu menu) {
        // Builds the Glossiness submenu with the same shape as Transparency: five fixed values, a
        // separator and a Set... item, with no mnemonics.
        menu.setText("Glossiness"); //$NON-NLS-1$
        JMenuItem item = null;

        item = buildGlossiness0Item(menu);
        if (item != null) menu.add(item);

        item = buildGlossiness25Item(menu);
        if (item != null) menu.add(item);

        item = buildGlossiness50Item(menu);
        if (item != null) menu.add(item);

        item = buildGlossiness75Item(menu);
        if (item != null) menu.add(item);

        item = buildGlossiness100Item(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildGlossinessSetItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildGlossiness0Item(JMenu menu) {
        // Glossiness 0.0 under Plot.Glossiness.GLOSSINESS00, using the same value-times-100 suffix
        // scheme as the transparency names.
        JMenuItem item = null;

        String command = "Plot.Glossiness.GLOSSINESS00"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.0"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set glossiness=0.0"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildGlossiness25Item(JMenu menu) {
        // Glossiness 0.25 under the suffix 25.
        JMenuItem item = null;

        String command = "Plot.Glossiness.GLOSSINESS25"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.25"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set glossiness=0.25"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildGlossiness50Item(JMenu menu) {
        // Glossiness 0.5 under the suffix 50.
        JMenuItem item = null;

        String command = "Plot.Glossiness.GLOSSINESS50"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.5"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set glossiness=0.5"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildGlossiness75Item(JMenu menu) {
        // Glossiness 0.75 under the suffix 75.
        JMenuItem item = null;

        String command = "Plot.Glossiness.GLOSSINESS75"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("0.75"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set glossiness=0.75"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildGlossiness100Item(JMenu menu) {
        // Glossiness 1.0 under the suffix 100.
        JMenuItem item = null;

        String command = "Plot.Glossiness.GLOSSINESS100"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("1.0"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set glossiness=1.0"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildGlossinessSetItem(JMenu menu) {
        // Free glossiness setting under Plot.Glossiness.GLOSSINESS, the stem without a suffix,
        // placed after the separator.
        JMenuItem item = null;

        String command = "Plot.Glossiness.GLOSSINESS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Set..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Set glossiness"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildOrientationMenu(JMenu menu) {
        // Builds the Orientation submenu: four reset items, three axis items, a separator and
        // Projection, with no mnemonics. The four reset names are configured in loadCommands,
        // while X_AXIS, Y_AXIS, Z_AXIS and PROJECTION are not.
        menu.setText("Orientation"); //$NON-NLS-1$
        JMenuItem item = null;

        item = buildOrientDefaultItem(menu);
        if (item != null) menu.add(item);

        item = buildOrientRotationItem(menu);
        if (item != null) menu.add(item);

        item = buildOrientTranslationItem(menu);
        if (item != null) menu.add(item);

        item = buildOrientScaleItem(menu);
        if (item != null) menu.add(item);

        item = buildOrientXAxisItem(menu);
        if (item != null) menu.add(item);

        item = buildOrientYAxisItem(menu);
        if (item != null) menu.add(item);

        item = buildOrientZAxisItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildOrientProjectionItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildOrientDefaultItem(JMenu menu) {
        // Resets all orientation settings through Plot.Orient.DEFAULT_SETTINGS; the label
        // "Default" is that block's slot 0.
        JMenuItem item = null;

        String command = "Plot.Orient.DEFAULT_SETTINGS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Default"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildOrientRotationItem(JMenu menu) {
        // Default rotation under Plot.Orient.DEFAULT_ROTATION; the label is the lower-case slot 0
        // text, not the capitalised slot 5.
        JMenuItem item = null;

        String command = "Plot.Orient.DEFAULT_ROTATION"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Default rotation"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildOrientTranslationItem(JMenu menu) {
        // Default translation under Plot.Orient.DEFAULT_TRANSLATION, labelled with its slot 0
        // text.
        JMenuItem item = null;

        String command = "Plot.Orient.DEFAULT_TRANSLATION"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Default translation"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildOrientScaleItem(JMenu menu) {
        // Scale reset under Plot.Orient.DEFAULT_SCALE, labelled "Default size" as in slot 0 of
        // that block.
        JMenuItem item = null;

        String command = "Plot.Orient.DEFAULT_SCALE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Default size"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildOrientXAxisItem(JMenu menu) {
        // X axis orientation under Plot.Orient.X_AXIS, a name with no loadCommands block.
        JMenuItem item = null;

        String command = "Plot.Orient.X_AXIS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("X Axis"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildOrientYAxisItem(JMenu menu) {
        // Y axis orientation under Plot.Orient.Y_AXIS, also set up only here.
        JMenuItem item = null;

        String command = "Plot.Orient.Y_AXIS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Y Axis"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildOrientZAxisItem(JMenu menu) {
        // Z axis orientation under Plot.Orient.Z_AXIS, the last item before the separator.
        JMenuItem item = null;

        String command = "Plot.Orient.Z_AXIS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Z Axis"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildOrientProjectionItem(JMenu menu) {
        // Projection under Plot.Orient.PROJECTION, alone after the separator.
        JMenuItem item = null;

        String command = "Plot.Orient.PROJECTION"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Projection"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildLightingMenu(JMenu menu) {
        // Builds the Lighting submenu from the six Plot.Light names configured in loadCommands, in
        // the same order as there; none of its items gets a tooltip or mnemonic.
        menu.setText("Lighting"); //$NON-NLS-1$
        JMenuItem item = null;

        item = buildLightNoneItem(menu);
        if (item != null) menu.add(item);

        item = buildLight1Item(menu);
        if (item != null) menu.add(item);

        item = buildLight2Item(menu);
        if (item != null) menu.add(item);

        item = buildLight3Item(menu);
        if (item != null) menu.add(item);

        item = buildLight4Item(menu);
        if (item != null) menu.add(item);

        item = buildLightUserItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildLightNoneItem(JMenu menu) {
        // No lighting under Plot.Light.NONE, labelled "None", as in slot 0 of its block.
        JMenuItem item = null;

        String command = "Plot.Light.NONE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("None"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLight1Item(JMenu menu) {
        // First light scheme under Plot.Light.LIGHT_1.
        JMenuItem item = null;

        String command = "Plot.Light.LIGHT_1"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Light 1"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLight2Item(JMenu menu) {
        // Second light scheme under Plot.Light.LIGHT_2.
        JMenuItem item = null;

        String command = "Plot.Light.LIGHT_2"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Light 2"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLight3Item(JMenu menu) {
        // Third light scheme under Plot.Light.LIGHT_3.
        JMenuItem item = null;

        String command = "Plot.Light.LIGHT_3"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Light 3"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLight4Item(JMenu menu) {
        // Fourth light scheme under Plot.Light.LIGHT_4.
        JMenuItem item = null;

        String command = "Plot.Light.LIGHT_4"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Light 4"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLightUserItem(JMenu menu) {
        // User lighting under Plot.Light.USER, the entry that has NONE in slot 7 of its
        // loadCommands array.
        JMenuItem item = null;

        String command = "Plot.Light.USER"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("User"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildAxesMenu(JMenu menu) {
        // Builds the Axes submenu in six groups split by separators: the four axis styles, Reset
        // view, Properties, the four second-axis items, the Labels submenu and the two gridline
        // items. The axis style items use the 3D names from loadCommands.
        menu.setText("Axes"); //$NON-NLS-1$
        menu.setMnemonic('A');
        JMenuItem item = null;
        JMenu submenu = null;

        item = buildAxesNormalItem(menu);
        if (item != null) menu.add(item);

        item = buildAxesBoxItem(menu);
        if (item != null) menu.add(item);

        item = buildAxesFrameItem(menu);
        if (item != null) menu.add(item);

        item = buildAxesNoneItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildAxesResetViewItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildAxesPropertiesItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildAxesCreateSecondItem(menu);
        if (item != null) menu.add(item);

        item = buildAxesRemoveSecondItem(menu);
        if (item != null) menu.add(item);

        item = buildAxesMoveFirstItem(menu);
        if (item != null) menu.add(item);

        item = buildAxesMoveSecondItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        // Labels is a nested submenu; like the other submenus it is added even if every one of its
        // items is skipped.
        submenu = new JMenu();
        buildLabelsMenu(submenu);
        menu.add(submenu);

        menu.addSeparator();

        item = buildAxesGridlinesItem(menu);
        if (item != null) menu.add(item);

        item = buildAxesGridPropertiesItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildAxesNormalItem(JMenu menu) {
        // Normal axis style under Plot.Axes.NORMAL3D, with the slot 0 label without its '~',
        // mnemonic 'N' and the slot 1 tooltip.
        JMenuItem item = null;

        String command = "Plot.Axes.NORMAL3D"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Normal"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Axis style normal"); //$NON-NLS-1$
                item.setMnemonic('N');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesBoxItem(JMenu menu) {
        // Boxed axis style under Plot.Axes.BOX3D, mnemonic 'B', tooltip "Axis style box" as in
        // slot 1 of the 3D block.
        JMenuItem item = null;

        String command = "Plot.Axes.BOX3D"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Boxed"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Axis style box"); //$NON-NLS-1$
                item.setMnemonic('B');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesFrameItem(JMenu menu) {
        // Framed axis style under Plot.Axes.FRAME3D, mnemonic 'F' at index 0 of "Framed".
        JMenuItem item = null;

        String command = "Plot.Axes.FRAME3D"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Framed"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Axis style framed"); //$NON-NLS-1$
                item.setMnemonic('F');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesNoneItem(JMenu menu) {
        // No axes under Plot.Axes.NONE3D, mnemonic 'o', the o at index 1 of "None".
        JMenuItem item = null;

        String command = "Plot.Axes.NONE3D"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("None"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Axis style none"); //$NON-NLS-1$
                item.setMnemonic('o');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesResetViewItem(JMenu menu) {
        // Reset view under Plot.Axes.SET_DEFAULT_VIEW; label and tooltip are both "Reset view",
        // and no mnemonic is set.
        JMenuItem item = null;

        String command = "Plot.Axes.SET_DEFAULT_VIEW"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Reset view"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Reset view"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesPropertiesItem(JMenu menu) {
        // Axis properties under Plot.Axes.PROPERTIES, which has no loadCommands block; mnemonic
        // 'P', label "Properties...".
        JMenuItem item = null;

        String command = "Plot.Axes.PROPERTIES"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Properties..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Change Axis Properties"); //$NON-NLS-1$
                item.setMnemonic('P');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesCreateSecondItem(JMenu menu) {
        // Create second axis, looked up as Plot.Axes.CREATE_SECOND_AXIS, with a tooltip equal to
        // its label and no mnemonic.
        JMenuItem item = null;

        String command = "Plot.Axes.CREATE_SECOND_AXIS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Create second axis"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Create second axis"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);

            }
        }
        return item;
    }


    private JMenuItem buildAxesRemoveSecondItem(JMenu menu) {
        // Remove second axis, looked up as Plot.Axes.REMOVE_SECOND_AXIS, tooltip equal to its
        // label.
        JMenuItem item = null;

        String command = "Plot.Axes.REMOVE_SECOND_AXIS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove second axis"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Remove second axis"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesMoveFirstItem(JMenu menu) {
        // Move to first axis, looked up as Plot.Axes.VIEW0, tooltip equal to its label.
        JMenuItem item = null;

        String command = "Plot.Axes.VIEW0"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Move to first axis"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Move to first axis"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);

            }
        }
        return item;
    }


    private JMenuItem buildAxesMoveSecondItem(JMenu menu) {
        // Move to second axis, looked up as Plot.Axes.VIEW1, the last item of the second-axis
        // group.
        JMenuItem item = null;

        String command = "Plot.Axes.VIEW1"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Move to second axis"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Move to second axis"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildLabelsMenu(JMenu menu) {
        // Builds the Labels submenu as four add/edit/remove groups: horizontal, vertical, Z and
        // secondary. The horizontal, vertical and secondary names are configured in loadCommands,
        // but the Z names are not.
        menu.setText("Labels"); //$NON-NLS-1$
        JMenuItem item = null;

        item = buildLabelAddXItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelEditXItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelRemoveXItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildLabelAddYItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelEditYItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelRemoveYItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildLabelAddZItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelEditZItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelRemoveZItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildLabelAddSecondaryItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelEditSecondaryItem(menu);
        if (item != null) menu.add(item);

        item = buildLabelRemoveSecondaryItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildLabelAddXItem(JMenu menu) {
        // Add horizontal label under Plot.Axes.Labels.ADD0X; label and tooltip are slots 0 and 1
        // of that block.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.ADD0X"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Add horizontal"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Add horizontal axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelEditXItem(JMenu menu) {
        // Edit horizontal label under EDIT0X.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.EDIT0X"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Edit horizontal"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Edit horizontal axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelRemoveXItem(JMenu menu) {
        // Remove horizontal label under REMOVE0X, the last item before the first separator.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.REMOVE0X"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove horizontal"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Remove horizontal axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelAddYItem(JMenu menu) {
        // Add vertical label under ADD0Y, first of the vertical group.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.ADD0Y"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Add vertical"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Add vertical axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelEditYItem(JMenu menu) {
        // Edit vertical label under EDIT0Y.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.EDIT0Y"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Edit vertical"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Edit vertical axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelRemoveYItem(JMenu menu) {
        // Remove vertical label under REMOVE0Y.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.REMOVE0Y"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove vertical"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Remove vertical axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelAddZItem(JMenu menu) {
        // Add Z label under Plot.Axes.Labels.ADD0Z, a name with no loadCommands block, so its
        // texts come only from here.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.ADD0Z"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Add Z"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Add Z axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelEditZItem(JMenu menu) {
        // Edit Z label under EDIT0Z, set up only in this helper.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.EDIT0Z"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Edit Z"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Edit Z axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelRemoveZItem(JMenu menu) {
        // Remove Z label under REMOVE0Z, set up only in this helper.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.REMOVE0Z"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove Z"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Remove Z axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelAddSecondaryItem(JMenu menu) {
        // Add secondary label under ADD1Y, first of the last group.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.ADD1Y"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Add secondary"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Add secondary axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelEditSecondaryItem(JMenu menu) {
        // Edit secondary label under EDIT1Y.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.EDIT1Y"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Edit secondary"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Edit secondary axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLabelRemoveSecondaryItem(JMenu menu) {
        // Remove secondary label under REMOVE1Y, the last Labels item.
        JMenuItem item = null;

        String command = "Plot.Axes.Labels.REMOVE1Y"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove secondary"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Remove secondary axis label"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesGridlinesItem(JMenu menu) {
        // Gridline toggle under Plot.Axes.DEFAULT_GRIDLINES, a name without a loadCommands block;
        // mnemonic 'G', with label and tooltip both "Toggle Gridlines".
        JMenuItem item = null;

        String command = "Plot.Axes.DEFAULT_GRIDLINES"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Toggle Gridlines"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Toggle Gridlines"); //$NON-NLS-1$
                item.setMnemonic('G');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAxesGridPropertiesItem(JMenu menu) {
        // Gridline properties under Plot.Axes.GRIDLINE_PROPERTIES, label "Gridlines
        // Properties...", tooltip "Change Gridlines Properties".
        JMenuItem item = null;

        String command = "Plot.Axes.GRIDLINE_PROPERTIES"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Gridlines Properties..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Change Gridlines Properties"); //$NON-NLS-1$
                item.setMnemonic('G');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildLegendMenu(JMenu menu) {
        // Builds the Legend submenu: show, edit, add and remove items followed by the nested
        // Position submenu. None of the Plot.Legend names it looks up has a block in loadCommands.
        menu.setText("Legend"); //$NON-NLS-1$
        menu.setMnemonic('L');
        JMenuItem item = null;
        JMenu submenu = null;

        item = buildLegendShowItem(menu);
        if (item != null) menu.add(item);

        item = buildLegendEditItem(menu);
        if (item != null) menu.add(item);

        item = buildLegendAddItem(menu);
        if (item != null) menu.add(item);

        item = buildLegendRemoveItem(menu);
        if (item != null) menu.add(item);

        submenu = new JMenu();
        buildPositionMenu(submenu);
        menu.add(submenu);
    }


    private JMenuItem buildLegendShowItem(JMenu menu) {
        // Show legend under Plot.Legend.SHOW with mnemonic 'S'.
        JMenuItem item = null;

        String command = "Plot.Legend.SHOW"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Show Legend"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('S');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLegendEditItem(JMenu menu) {
        // Edit legend under Plot.Legend.EDIT with mnemonic 'E'; the ellipsis is part of the label.
        JMenuItem item = null;

        String command = "Plot.Legend.EDIT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Edit Legend..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setMnemonic('E');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLegendAddItem(JMenu menu) {
        // Add legend under Plot.Legend.ADD, with neither tooltip nor mnemonic.
        JMenuItem item = null;

        String command = "Plot.Legend.ADD"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Add Legend"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLegendRemoveItem(JMenu menu) {
        // Remove legend under Plot.Legend.REMOVE, also with neither tooltip nor mnemonic.
        JMenuItem item = null;

        String command = "Plot.Legend.REMOVE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove Legend"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildPositionMenu(JMenu menu) {
        // Builds the Position submenu with mnemonic 'P' and four items, each with a tooltip equal
        // to its label.
        menu.setText("Position"); //$NON-NLS-1$
        menu.setMnemonic('P');
        JMenuItem item = null;

        item = buildLegendTopItem(menu);
        if (item != null) menu.add(item);

        item = buildLegendBottomItem(menu);
        if (item != null) menu.add(item);

        item = buildLegendLeftItem(menu);
        if (item != null) menu.add(item);

        item = buildLegendRightItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildLegendTopItem(JMenu menu) {
        // Top position under Plot.Legend.LegendPosition._TOP with mnemonic 'T'.
        JMenuItem item = null;

        String command = "Plot.Legend.LegendPosition._TOP"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Top"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Top"); //$NON-NLS-1$
                item.setMnemonic('T');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLegendBottomItem(JMenu menu) {
        // Bottom position with mnemonic 'B'.
        JMenuItem item = null;

        String command = "Plot.Legend.LegendPosition._BOTTOM"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Bottom"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Bottom"); //$NON-NLS-1$
                item.setMnemonic('B');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLegendLeftItem(JMenu menu) {
        // Left position with mnemonic 'f', the f at index 2 of "Left".
        JMenuItem item = null;

        String command = "Plot.Legend.LegendPosition._LEFT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Left"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Left"); //$NON-NLS-1$
                item.setMnemonic('f');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildLegendRightItem(JMenu menu) {
        // Right position with mnemonic 'R'.
        JMenuItem item = null;

        String command = "Plot.Legend.LegendPosition._RIGHT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Right"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Right"); //$NON-NLS-1$
                item.setMnemonic('R');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildTitleMenu(JMenu menu) {
        // Builds the Title submenu: add, edit and remove for the title, a separator, then the same
        // three for the caption. All six names have loadCommands blocks, and each item's tooltip
        // equals its label.
        menu.setText("Title"); //$NON-NLS-1$
        menu.setMnemonic('T');
        JMenuItem item = null;

        item = buildTitleAddItem(menu);
        if (item != null) menu.add(item);

        item = buildTitleEditItem(menu);
        if (item != null) menu.add(item);

        item = buildTitleRemoveItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildCaptionAddItem(menu);
        if (item != null) menu.add(item);

        item = buildCaptionEditItem(menu);
        if (item != null) menu.add(item);

        item = buildCaptionRemoveItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildTitleAddItem(JMenu menu) {
        // Add title under Plot.Title.ADDTITLE.
        JMenuItem item = null;

        String command = "Plot.Title.ADDTITLE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Add Title"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Add Title"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildTitleEditItem(JMenu menu) {
        // Edit title under Plot.Title.EDITTITLE.
        JMenuItem item = null;

        String command = "Plot.Title.EDITTITLE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Edit Title"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Edit Title"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildTitleRemoveItem(JMenu menu) {
        // Remove title under Plot.Title.REMOVETITLE.
        JMenuItem item = null;

        String command = "Plot.Title.REMOVETITLE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove Title"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Remove Title"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildCaptionAddItem(JMenu menu) {
        // Add caption under Plot.Title.ADDCAPTION, first item after the separator.
        JMenuItem item = null;

        String command = "Plot.Title.ADDCAPTION"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Add Caption"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Add Caption"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildCaptionEditItem(JMenu menu) {
        // Edit caption under Plot.Title.EDITCAPTION.
        JMenuItem item = null;

        String command = "Plot.Title.EDITCAPTION"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Edit Caption"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Edit Caption"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildCaptionRemoveItem(JMenu menu) {
        // Remove caption under Plot.Title.REMOVECAPTION.
        JMenuItem item = null;

        String command = "Plot.Title.REMOVECAPTION"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Remove Caption"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Remove Caption"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildScalingItem(JMenu menu) {
        // Scaling toggle under Plot.SCALING, added by buildPlotMenu straight into the Plot menu.
        // Mnemonic 'n' has no match before index 5 in "Scaling Constrained", so the underline
        // falls there.
        JMenuItem item = null;

        String command = "Plot.SCALING"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Scaling Constrained"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Toggle Scaling Constrained"); //$NON-NLS-1$
                item.setMnemonic('n');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildManipulatorMenu(JMenu menu) {
        // Builds the Manipulator submenu from the Plot.Transform modes configured in loadCommands;
        // each label and tooltip equals its block's slots 0 and 1, and only the two zoom items
        // lack a mnemonic.
        menu.setText("Manipulator"); //$NON-NLS-1$
        menu.setMnemonic('M');
        JMenuItem item = null;

        item = buildManipPointProbeItem(menu);
        if (item != null) menu.add(item);

        item = buildManipRotateItem(menu);
        if (item != null) menu.add(item);

        item = buildManipPanItem(menu);
        if (item != null) menu.add(item);

        item = buildManipZoomInItem(menu);
        if (item != null) menu.add(item);

        item = buildManipZoomOutItem(menu);
        if (item != null) menu.add(item);

        item = buildManipClickDragItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildManipPointProbeItem(JMenu menu) {
        // Point probe mode under MODE_PPROBE with mnemonic 'P'.
        JMenuItem item = null;

        String command = "Plot.Transform.MODE_PPROBE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Point Probe"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Point Probe"); //$NON-NLS-1$
                item.setMnemonic('P');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildManipRotateItem(JMenu menu) {
        // Rotate mode under MODE_ROTATE with mnemonic 'R'.
        JMenuItem item = null;

        String command = "Plot.Transform.MODE_ROTATE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Rotate"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Rotate the plot"); //$NON-NLS-1$
                item.setMnemonic('R');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildManipPanItem(JMenu menu) {
        // Pan mode under MODE_TRANSLATE with mnemonic 'a', the a at index 1 of "Pan".
        JMenuItem item = null;

        String command = "Plot.Transform.MODE_TRANSLATE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Pan"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Translate plot axes"); //$NON-NLS-1$
                item.setMnemonic('a');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildManipZoomInItem(JMenu menu) {
        // Zoom in under MODE_SCALE_ZOOM_IN, no mnemonic.
        JMenuItem item = null;

        String command = "Plot.Transform.MODE_SCALE_ZOOM_IN"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Zoom in"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Zoom in"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildManipZoomOutItem(JMenu menu) {
        // Zoom out under MODE_SCALE_ZOOM_OUT, no mnemonic.
        JMenuItem item = null;

        String command = "Plot.Transform.MODE_SCALE_ZOOM_OUT"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Zoom out"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Zoom out"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildManipClickDragItem(JMenu menu) {
        // Click and drag mode under MODE_CLICK_AND_DRAG with mnemonic 'C'.
        JMenuItem item = null;

        String command = "Plot.Transform.MODE_CLICK_AND_DRAG"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Click and Drag"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Execute click and drag code"); //$NON-NLS-1$
                item.setMnemonic('C');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildProbeInfoMenu(JMenu menu) {
        // Builds the Probe Info submenu with no mnemonics. All four Plot.Probe names have
        // loadCommands blocks, and this submenu lists the nearest-line item before the
        // nearest-datum item.
        menu.setText("Probe Info"); //$NON-NLS-1$
        JMenuItem item = null;

        item = buildProbeNoneItem(menu);
        if (item != null) menu.add(item);

        item = buildProbeCursorItem(menu);
        if (item != null) menu.add(item);

        item = buildProbeNearLineItem(menu);
        if (item != null) menu.add(item);

        item = buildProbeNearDatumItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildProbeNoneItem(JMenu menu) {
        // No probe under Plot.Probe.PROBE_NONE, tooltip "Selection tool".
        JMenuItem item = null;

        String command = "Plot.Probe.PROBE_NONE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("None"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Selection tool"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildProbeCursorItem(JMenu menu) {
        // Cursor position probe under PROBE_CURSOR.
        JMenuItem item = null;

        String command = "Plot.Probe.PROBE_CURSOR"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Cursor position"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Position of the cursor in plot coordinates"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildProbeNearLineItem(JMenu menu) {
        // Nearest point on line under PROBE_NEARLINE.
        JMenuItem item = null;

        String command = "Plot.Probe.PROBE_NEARLINE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Nearest point on line"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("The nearest point on the line"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildProbeNearDatumItem(JMenu menu) {
        // Nearest datum under PROBE_NEARDATUM, the last Probe Info item.
        JMenuItem item = null;

        String command = "Plot.Probe.PROBE_NEARDATUM"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Nearest datum"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("The nearest point defined in the plot structure"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildAnimationMenu(JMenu menu) {
        // Builds the Animation submenu in five groups: play and stop, next frame, the three
        // directions, single and continuous cycles, then faster and slower. Apart from NEXTFRAME,
        // none of these Plot.Animation names has a loadCommands block, so their texts exist only
        // in the helpers.
        menu.setText("Animation"); //$NON-NLS-1$
        JMenuItem item = null;

        item = buildAnimPlayItem(menu);
        if (item != null) menu.add(item);

        item = buildAnimStopItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildAnimNextItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildAnimForwardItem(menu);
        if (item != null) menu.add(item);

        item = buildAnimBackwardItem(menu);
        if (item != null) menu.add(item);

        item = buildAnimOscillateItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildAnimSingleItem(menu);
        if (item != null) menu.add(item);

        item = buildAnimContinuousItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = buildAnimFasterItem(menu);
        if (item != null) menu.add(item);

        item = buildAnimSlowerItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildAnimPlayItem(JMenu menu) {
        // Play under Plot.Animation.PLAY with mnemonic 'l', the l at index 1 of "Play".
        JMenuItem item = null;

        String command = "Plot.Animation.PLAY"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Play"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Start/Resume playing the animation"); //$NON-NLS-1$
                item.setMnemonic('l');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimStopItem(JMenu menu) {
        // Stop under Plot.Animation.STOP with mnemonic 't', index 1 of "Stop".
        JMenuItem item = null;

        String command = "Plot.Animation.STOP"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Stop"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Stop/pause the animation"); //$NON-NLS-1$
                item.setMnemonic('t');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimNextItem(JMenu menu) {
        // Next frame under Plot.Animation.NEXTFRAME, the one name here with resources from
        // loadCommands; no mnemonic.
        JMenuItem item = null;

        String command = "Plot.Animation.NEXTFRAME"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Next Frame"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Next Frame"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimForwardItem(JMenu menu) {
        // Play forwards under Plot.Animation.FORWARD, mnemonic 'F'.
        JMenuItem item = null;

        String command = "Plot.Animation.FORWARD"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Forwards"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Play the animation forwards"); //$NON-NLS-1$
                item.setMnemonic('F');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimBackwardItem(JMenu menu) {
        // Play backwards under Plot.Animation.BACKWARD, mnemonic 'B'.
        JMenuItem item = null;

        String command = "Plot.Animation.BACKWARD"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Backwards"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Play the animation backwards"); //$NON-NLS-1$
                item.setMnemonic('B');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimOscillateItem(JMenu menu) {
        // Oscillate under Plot.Animation.OSCILLATE, mnemonic 'O'.
        JMenuItem item = null;

        String command = "Plot.Animation.OSCILLATE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Oscillate"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Animation plays in both directions"); //$NON-NLS-1$
                item.setMnemonic('O');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimSingleItem(JMenu menu) {
        // Single cycle under Plot.Animation.SINGLE, mnemonic 'S'.
        JMenuItem item = null;

        String command = "Plot.Animation.SINGLE"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Single"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Single Cycle"); //$NON-NLS-1$
                item.setMnemonic('S');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimContinuousItem(JMenu menu) {
        // Continuous cycle under Plot.Animation.CONTINUOUS, mnemonic 'C'.
        JMenuItem item = null;

        String command = "Plot.Animation.CONTINUOUS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Continuous"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Continuous Cycle"); //$NON-NLS-1$
                item.setMnemonic('C');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimFasterItem(JMenu menu) {
        // Faster playback under Plot.Animation.FASTER, labelled "Increase FPS" with mnemonic 'I'.
        JMenuItem item = null;

        String command = "Plot.Animation.FASTER"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Increase FPS"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Speed up animation"); //$NON-NLS-1$
                item.setMnemonic('I');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildAnimSlowerItem(JMenu menu) {
        // Slower playback under Plot.Animation.SLOWER, labelled "Decrease FPS" with mnemonic 'D'.
        JMenuItem item = null;

        String command = "Plot.Animation.SLOWER"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Decrease FPS"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Slow down animation"); //$NON-NLS-1$
                item.setMnemonic('D');
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private void buildExportMenu(JMenu menu) {
        // Builds the Export submenu: seven formats under Plot2D.Export names, then five under
        // Plot3D.Export names. None of these names has a loadCommands block, only some items get a
        // tooltip, and none gets a mnemonic.
        menu.setText("Export"); //$NON-NLS-1$
        menu.setMnemonic('E');
        JMenuItem item = null;

        item = buildExportBitmapItem(menu);
        if (item != null) menu.add(item);

        item = buildExportPngItem(menu);
        if (item != null) menu.add(item);

        item = buildExportGifItem(menu);
        if (item != null) menu.add(item);

        item = buildExportJpegItem(menu);
        if (item != null) menu.add(item);

        item = buildExportEpsItem(menu);
        if (item != null) menu.add(item);

        item = buildExportPdfItem(menu);
        if (item != null) menu.add(item);

        item = buildExportWmfItem(menu);
        if (item != null) menu.add(item);

        item = buildExport3dX3dItem(menu);
        if (item != null) menu.add(item);

        item = buildExport3dX3dgItem(menu);
        if (item != null) menu.add(item);

        item = buildExport3dColladaItem(menu);
        if (item != null) menu.add(item);

        item = buildExport3dPovItem(menu);
        if (item != null) menu.add(item);

        item = buildExport3dDxfItem(menu);
        if (item != null) menu.add(item);
    }


    private JMenuItem buildExportBitmapItem(JMenu menu) {
        // Bitmap export under Plot2D.Export.BMP, with no tooltip.
        JMenuItem item = null;

        String command = "Plot2D.Export.BMP"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Bitmap"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExportPngItem(JMenu menu) {
        // PNG export under Plot2D.Export.PNG, with the format's full name as tooltip.
        JMenuItem item = null;

        String command = "Plot2D.Export.PNG"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("PNG"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Portable Network Graphics"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExportGifItem(JMenu menu) {
        // GIF export under Plot2D.Export.GIF; label and tooltip are the same full format name.
        JMenuItem item = null;

        String command = "Plot2D.Export.GIF"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Graphics Interchange Format"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Graphics Interchange Format"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExportJpegItem(JMenu menu) {
        // JPEG export under Plot2D.Export.JPEG, with no tooltip.
        JMenuItem item = null;

        String command = "Plot2D.Export.JPEG"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("JPEG Format"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExportEpsItem(JMenu menu) {
        // Encapsulated PostScript export under Plot2D.Export.EPS, with no tooltip.
        JMenuItem item = null;

        String command = "Plot2D.Export.EPS"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Encapsulated Postscript"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExportPdfItem(JMenu menu) {
        // PDF export under Plot2D.Export.PDF, with the full format name as tooltip.
        JMenuItem item = null;

        String command = "Plot2D.Export.PDF"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("PDF"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Portable Document Format"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExportWmfItem(JMenu menu) {
        // Windows Metafile export under Plot2D.Export.WMF, the last of the 2D group; tooltip
        // equals label.
        JMenuItem item = null;

        String command = "Plot2D.Export.WMF"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Windows Metafile"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Windows Metafile"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExport3dX3dItem(JMenu menu) {
        // X3D export under Plot3D.Export.X3D, first of the 3D group; tooltip equals label.
        JMenuItem item = null;

        String command = "Plot3D.Export.X3D"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Extensible 3D"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Extensible 3D"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExport3dX3dgItem(JMenu menu) {
        // X3D geometry export under Plot3D.Export.X3DG, with no tooltip.
        JMenuItem item = null;

        String command = "Plot3D.Export.X3DG"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("X3D Geometry"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExport3dColladaItem(JMenu menu) {
        // COLLADA export under Plot3D.Export.COLLADA, with no tooltip.
        JMenuItem item = null;

        String command = "Plot3D.Export.COLLADA"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("COLLADA"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExport3dPovItem(JMenu menu) {
        // POV export under Plot3D.Export.POV, labelled "Persistence of Vision".
        JMenuItem item = null;

        String command = "Plot3D.Export.POV"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Persistence of Vision"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildExport3dDxfItem(JMenu menu) {
        // DXF export under Plot3D.Export.DXF, the last Export item; tooltip equals label.
        JMenuItem item = null;

        String command = "Plot3D.Export.DXF"; //$NON-NLS-1$

        WmiCommand plotCmdProxy = WmiCommand.getCommandProxy(command, true);
        if (plotCmdProxy != null) {
            item = plotCmdProxy.createMenuItem("Drawing Exchange Format"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(plotCmdProxy);
                item.setToolTipText("Drawing Exchange Format"); //$NON-NLS-1$
                plotCmdProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
