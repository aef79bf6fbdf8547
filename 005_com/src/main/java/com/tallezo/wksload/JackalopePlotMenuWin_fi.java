/*
 * Registers the plot command proxies and builds the Swing Plot menu that is tied to them.
 * loadCommands switches automatic registration off and creates one proxy for the plot command
 * class, which it registers by hand. It then looks up existing proxies by dotted name, gives each
 * a thirteen-slot resource array, and finally switches registration back on. buildMenu fills the
 * given JMenu through a chain of buildMenuNNNN methods, each calling buildItemNNNNN helpers. Each
 * helper fetches a proxy by name, asks it for an item with a fixed label, and makes the proxy the
 * item's action listener. An item whose proxy or menu item is null is left out, but separators are
 * added regardless.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields, so the only state it touches is the WmiCommand registry, reached through static
 * calls, and the JMenu handed to buildMenu. buildMenu adds to the menu it is given without
 * clearing it, so calling it twice on the same menu adds every submenu and item twice.
 */
public class JackalopePlotMenuWin_fi implements WmiMenuBuilder {

    /**
     * Prepares command proxies and returns true on every path that reaches the end.
     * Auto-registration stays off for the whole body, so proxies are not registered as a side
     * effect of being created here. The single proxy built outright is registered explicitly, and
     * every other name is resolved to an existing proxy whose resources are overwritten. Anyone
     * adding an early return between the two setAutoRegister calls must switch registration back
     * on first, or the switch stays off for whatever runs afterwards.
     */
    @Override
    public boolean loadCommands() {
        // The progress message names this class and method and is sent before any command work
        // starts, so it is reported even if a later step throws.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_fi.java");
        // The map is declared as a raw HashMap, so values come back as Object and each lookup
        // below has to cast to WmiCommand.
        HashMap commandPositions = null;
        // tempCmd is shared by every block. Each block assigns it from the map or from
        // getCommandProxy before reading it, so no value from the previous block is used by
        // mistake.
        WmiCommand tempCmd;
        
        // The map starts empty and nothing in this method adds to it. Each get below therefore
        // returns null and each containsKey returns false, so every name is resolved through
        // getCommandProxy, and the registerCommand call inside each block is not reached on this
        // path.
        commandPositions = new HashMap();
        
        // don't auto-register commands when creating them in the loadCommands method
        WmiCommand.setAutoRegister(false);
        
        // Creates the one proxy this method constructs directly, naming the plot command class and
        // the Plot resource bundle by their full dotted names. The other positional arguments are
        // passed as literals, and their meaning is defined by WmiCommandProxy.
        tempCmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
                                       "",
                                       "default",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.mathdoc.controller.plot.resources.Plot",
                                       null,
                                       true);
        // Thirteen slots, all null except index 9, which holds "default". Index 9 holds "default"
        // in every resource array set in this method, and the later arrays fill more slots in the
        // same positions.
        tempCmd.setResources(new String[]{ null,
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
                                          null });
        // This registration must be done explicitly because auto-registration is off until the end
        // of the method. Without this call, this method never enters the proxy just built into the
        // registry.
        WmiCommand.registerCommand(tempCmd);
        
        // only commands taken from the map are registered; proxies looked up by name are just updated
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.NORMAL")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        }
        // A null result means getCommandProxy found no proxy for the name. The whole block is then
        // skipped, with no error or logging, and the loop moves on to the next name.
        if(tempCmd != null) {
            // Slot layout across this method: index 0 is item text with ~ before one letter, and
            // index 1 is a longer text. Wherever a builder below uses the same name, index 1
            // equals that builder's tooltip. Index 2 is a short lowercase name, index 5 another
            // text, index 7 one of WRITE, READ, NONE or null, and index 9 is "default". The short
            // name here begins with p2, as it does for every non-3D axis and 2D style name.
            tempCmd.setResources(new String[]{ "~Normal",
                                               "Axis style Normal",
                                               "p2axnorm",
                                               null,
                                               null,
                                               "Axis style Normal",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            // This tests containsKey rather than whether tempCmd is non-null. A proxy obtained
            // through getCommandProxy is therefore updated in place but not passed to
            // registerCommand a second time.
            if(commandPositions.containsKey("Plot.Axes.NORMAL")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.BOX")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        }
        if(tempCmd != null) {
            // Plot.Axes.BOX gets the text "~Boxed", so the marked letter is B at index 0, and the
            // short name p2axbox. buildMenu never looks up this 2D name; the Axes submenu uses
            // Plot.Axes.BOX3D instead.
            tempCmd.setResources(new String[]{ "~Boxed",
                                               "Axis style Box",
                                               "p2axbox",
                                               null,
                                               null,
                                               "Axis style Box",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.BOX")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.FRAME")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        }
        if(tempCmd != null) {
            // Plot.Axes.FRAME uses the same string, "Axis style Framed", in slots 1 and 5. Its
            // short name is p2axfrme and slot 7 is WRITE, like the other axis styles.
            tempCmd.setResources(new String[]{ "~Framed",
                                               "Axis style Framed",
                                               "p2axfrme",
                                               null,
                                               null,
                                               "Axis style Framed",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.FRAME")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.NONE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        }
        if(tempCmd != null) {
            // Here the ~ sits inside the word ("N~one"), so the marked letter is o, not the
            // initial N. The matching 3D item built by buildItem11516 sets mnemonic 'o', which
            // Swing underlines at index 1 of "None".
            tempCmd.setResources(new String[]{ "N~one",
                                               "Axis style None",
                                               "p2axnone",
                                               null,
                                               null,
                                               "Axis style None",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.NONE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.BOX3D")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        }
        if(tempCmd != null) {
            // BOX3D switches the short-name prefix to p3 (p3axbox). It puts the lowercase "Axis
            // style box" in slot 1, which is exactly the tooltip buildItem11514 sets, while slot 5
            // keeps "Axis style Box".
            tempCmd.setResources(new String[]{ "~Boxed",
                                               "Axis style box",
                                               "p3axbox",
                                               null,
                                               null,
                                               "Axis style Box",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.BOX3D")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.FRAME3D")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        }
        if(tempCmd != null) {
            // FRAME3D has the short name p3axfrme. Slot 1, "Axis style framed", matches the
            // tooltip set by buildItem11515, while slot 5 keeps the capitalised "Framed".
            tempCmd.setResources(new String[]{ "~Framed",
                                               "Axis style framed",
                                               "p3axfrme",
                                               null,
                                               null,
                                               "Axis style Framed",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.FRAME3D")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.NONE3D")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        }
        if(tempCmd != null) {
            // NONE3D repeats the N~one marking with p3axnone. The marked letter o is the mnemonic
            // that buildItem11516 sets on the None item in the Axes submenu.
            tempCmd.setResources(new String[]{ "N~one",
                                               "Axis style none",
                                               "p3axnone",
                                               null,
                                               null,
                                               "Axis style None",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.NONE3D")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.NORMAL3D")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        }
        if(tempCmd != null) {
            // NORMAL3D is configured last among the axis styles, but the Axes submenu lists it
            // first, before BOX3D, FRAME3D and NONE3D. The order of blocks in this method has no
            // effect on menu order.
            tempCmd.setResources(new String[]{ "~Normal",
                                               "Axis style normal",
                                               "p3axnorm",
                                               null,
                                               null,
                                               "Axis style Normal",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.NORMAL3D")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.MODE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        }
        if(tempCmd != null) {
            // Plot.Axes.MODE gets only the bare array, with "default" at index 9 and every other
            // slot null, the same shape as the array given to the proxy built at the top. No item
            // in buildMenu looks this name up.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.Axes.MODE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Style.PATCH")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        }
        if(tempCmd != null) {
            // The Plot.Style.PATCH text has no ~, so no letter is marked, and buildItem11432 sets
            // no mnemonic for this name. Slot 1, "Plot style Polygon with Outline", is also the
            // tooltip that builder sets.
            tempCmd.setResources(new String[]{ "Polygon with Outline",
                                               "Plot style Polygon with Outline",
                                               "p2patch",
                                               null,
                                               null,
                                               "Plot style Polygon with Outline",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Style.PATCH")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Style.PATCHNOGRID")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if(tempCmd != null) {
            // PATCHNOGRID uses the same slot pattern as PATCH, with the shorter text "Polygon" (no
            // "with Outline") and the short name p2ptchng. Slots 1 and 5 both read "Plot style
            // Polygon".
            tempCmd.setResources(new String[]{ "Polygon",
                                               "Plot style Polygon",
                                               "p2ptchng",
                                               null,
                                               null,
                                               "Plot style Polygon",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Style.PATCHNOGRID")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Style.SURFACE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if(tempCmd != null) {
            // The surface styles use p3 short names, p3patch here, in parallel with the p2 names
            // of the two polygon styles above. The text "Surface with Outline" equals the label
            // buildItem11437 passes to createMenuItem.
            tempCmd.setResources(new String[]{ "Surface with Outline",
                                               "Plot style Surface with Outline",
                                               "p3patch",
                                               null,
                                               null,
                                               "Plot style Surface with Outline",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Style.SURFACE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Style.SURFACENOGRID")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if(tempCmd != null) {
            // Plot.Style.SURFACENOGRID has the text "Surface" and the short name p3ptchng, the 3D
            // counterpart of p2ptchng. It carries no ~, and its builder sets no mnemonic.
            tempCmd.setResources(new String[]{ "Surface",
                                               "Plot style Surface",
                                               "p3ptchng",
                                               null,
                                               null,
                                               "Plot style Surface",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Style.SURFACENOGRID")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Style.SURFACECONTOUR")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if(tempCmd != null) {
            // Plot.Style.SURFACECONTOUR has the short name p3ptcont. It is the last style that
            // loadCommands configures; CONTOUR and HIDDEN appear in the Style submenu but get no
            // block here.
            tempCmd.setResources(new String[]{ "Surface with Contour",
                                               "Plot style Surface with Contour",
                                               "p3ptcont",
                                               null,
                                               null,
                                               "Plot style Surface with Contour",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Style.SURFACECONTOUR")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Style.LINE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
        }
        if(tempCmd != null) {
            // "~Line" marks L at index 0, and buildItem11434 sets mnemonic 'L'. The short name
            // p2line keeps the p2 prefix.
            tempCmd.setResources(new String[]{ "~Line",
                                               "Plot style Line",
                                               "p2line",
                                               null,
                                               null,
                                               "Plot style Line",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Style.LINE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Style.POINT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
        }
        if(tempCmd != null) {
            // "P~oint" marks o, not P. buildItem11435 sets 'o', and Swing underlines index 1 of
            // "Point". Plot.Symbol.POINT further down marks P instead; the two are separate
            // proxies.
            tempCmd.setResources(new String[]{ "P~oint",
                                               "Plot style Point",
                                               "p2point",
                                               null,
                                               null,
                                               "Plot style Point",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Style.POINT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Gridstyle.RECTANGULAR")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        }
        if(tempCmd != null) {
            // Grid style entries leave slots 1 and 2 null and fill only the text, slot 5
            // ("Gridstyle Rectangular"), WRITE and "default". The builder for this name sets no
            // tooltip, in line with the empty slot 1.
            tempCmd.setResources(new String[]{ "~Rectangular",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Gridstyle Rectangular",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Gridstyle.RECTANGULAR")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Gridstyle.TRIANGULAR")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        }
        if(tempCmd != null) {
            // "~Triangular" marks T at index 0, which is the mnemonic buildItem11464 sets. Slot 5
            // reads "Gridstyle Triangular".
            tempCmd.setResources(new String[]{ "~Triangular",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Gridstyle Triangular",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Gridstyle.TRIANGULAR")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Linestyle.SOLID")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        }
        if(tempCmd != null) {
            // The Linestyle entries use the grid style layout: text, slot 5, WRITE and "default".
            // "~Solid" marks S, which is the mnemonic buildItem11454 sets.
            tempCmd.setResources(new String[]{ "~Solid",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Linestyle Solid",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Linestyle.SOLID")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Linestyle.DASH")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        }
        if(tempCmd != null) {
            // "D~ash" marks a at index 1. buildItem11456 sets mnemonic 'a', and Swing underlines
            // that same index in "Dash".
            tempCmd.setResources(new String[]{ "D~ash",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Linestyle Dash",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Linestyle.DASH")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Linestyle.DOT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        }
        if(tempCmd != null) {
            // "D~ot" marks o at index 1, and buildItem11455 sets mnemonic 'o' on the Dot item.
            tempCmd.setResources(new String[]{ "D~ot",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Linestyle Dot",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Linestyle.DOT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Linestyle.DASHDOT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        }
        if(tempCmd != null) {
            // "Das~h Dot" marks h at index 3, the first h in the text. buildItem11457 sets 'h', so
            // Swing underlines index 3 of "Dash Dot".
            tempCmd.setResources(new String[]{ "Das~h Dot",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Linestyle Dash Dot",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Linestyle.DASHDOT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        // Linestyle names with a leading underscore, such as _LONGDASH, _SPACEDASH and _SPACEDOT,
        // get no block in this method. Their menu text comes only from the label passed to
        // createMenuItem.
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Linestyle.DEFAULT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        }
        if(tempCmd != null) {
            // "~Default" marks D. buildItem11461 sets 'D' on the item placed after the first
            // separator in the Line submenu.
            tempCmd.setResources(new String[]{ "~Default",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Linestyle Default",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Linestyle.DEFAULT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Symbol.BOX")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        }
        if(tempCmd != null) {
            // The Symbol entries also leave slots 1 and 2 null. "~Box" marks B, matching
            // buildItem11444, while the underscore names such as _SOLIDBOX get no block here.
            tempCmd.setResources(new String[]{ "~Box",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Symbol Box",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Symbol.BOX")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Symbol.CIRCLE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        }
        if(tempCmd != null) {
            // "~Circle" marks C at index 0. buildItem11446 sets 'C', and slot 5 reads "Symbol
            // Circle".
            tempCmd.setResources(new String[]{ "~Circle",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Symbol Circle",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Symbol.CIRCLE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Symbol.CROSS")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        }
        if(tempCmd != null) {
            // "C~ross" marks r at index 1, not C, and buildItem11448 sets mnemonic 'r' on the
            // Cross item.
            tempCmd.setResources(new String[]{ "C~ross",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Symbol Cross",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Symbol.CROSS")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Symbol.DIAMOND")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        }
        if(tempCmd != null) {
            // "Dia~mond" marks m at index 3 (D=0, i=1, a=2, m=3), which is the mnemonic
            // buildItem11449 sets.
            tempCmd.setResources(new String[]{ "Dia~mond",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Symbol Diamond",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Symbol.DIAMOND")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Symbol.POINT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        }
        if(tempCmd != null) {
            // Plot.Symbol.POINT marks P with "~Point", unlike "P~oint" for Plot.Style.POINT. Each
            // name has its own proxy, so the two texts do not interfere.
            tempCmd.setResources(new String[]{ "~Point",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Symbol Point",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Symbol.POINT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Symbol.DEFAULT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        }
        if(tempCmd != null) {
            // "~Default" marks D for the symbol default, which buildItem11452 places between the
            // two separators in the Symbol submenu.
            tempCmd.setResources(new String[]{ "~Default",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Symbol Default",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Symbol.DEFAULT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Scaling.CONSTRAINED")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        }
        if(tempCmd != null) {
            // The Scaling entries leave slot 7 null, where the style entries use WRITE. The menu
            // builders never look up Plot.Scaling.CONSTRAINED; the top-level scaling item uses
            // Plot.SCALING.
            tempCmd.setResources(new String[]{ "~Constrained",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Scaling Constrained",
                                               null,
                                               null,
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Scaling.CONSTRAINED")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Scaling.UNCONSTRAINED")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        }
        if(tempCmd != null) {
            // "~Unconstrained" marks U. Slot 5 reads "Scaling Unconstrained", and slot 7 stays
            // null like its partner above.
            tempCmd.setResources(new String[]{ "~Unconstrained",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Scaling Unconstrained",
                                               null,
                                               null,
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Scaling.UNCONSTRAINED")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Animation.FIRSTFRAME")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if(tempCmd != null) {
            // The animation frame entries put the same text in slots 0 and 1, leave slot 5 null,
            // and hold READ in slot 7, the only entries here with READ. The short name is
            // animforw.
            tempCmd.setResources(new String[]{ "First Frame",
                                               "First Frame",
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
                                               null });
            if(commandPositions.containsKey("Plot.Animation.FIRSTFRAME")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Animation.LASTFRAME")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if(tempCmd != null) {
            // Plot.Animation.LASTFRAME follows the FIRSTFRAME layout, with the short name animback
            // and READ in slot 7.
            tempCmd.setResources(new String[]{ "Last Frame",
                                               "Last Frame",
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
                                               null });
            if(commandPositions.containsKey("Plot.Animation.LASTFRAME")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Animation.NEXTFRAME")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if(tempCmd != null) {
            // NEXTFRAME is the only frame-stepping name the Animation submenu uses; buildItem11564
            // sets its tooltip to this slot 1 text, "Next Frame". The short name is animnext.
            tempCmd.setResources(new String[]{ "Next Frame",
                                               "Next Frame",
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
                                               null });
            if(commandPositions.containsKey("Plot.Animation.NEXTFRAME")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Animation.PREVFRAME")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if(tempCmd != null) {
            // Plot.Animation.PREVFRAME gets the short name animprev and READ in slot 7. No item in
            // buildMenu looks it up.
            tempCmd.setResources(new String[]{ "Previous Frame",
                                               "Previous Frame",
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
                                               null });
            if(commandPositions.containsKey("Plot.Animation.PREVFRAME")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Animation.FRAMERATE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if(tempCmd != null) {
            // "Change ~FPS" marks F. Unlike the frame steps, slot 7 is WRITE and slot 1 holds a
            // separate description, "Specify rate of animation".
            tempCmd.setResources(new String[]{ "Change ~FPS",
                                               "Specify rate of animation",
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
                                               null });
            if(commandPositions.containsKey("Plot.Animation.FRAMERATE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Title.ADDTITLE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if(tempCmd != null) {
            // The title and caption entries fill slots 0, 1 and 5 with the same text and leave
            // slot 2 null. The builders for these names set that text as the tooltip and set no
            // mnemonic.
            tempCmd.setResources(new String[]{ "Add Title",
                                               "Add Title",
                                               null,
                                               null,
                                               null,
                                               "Add Title",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Title.ADDTITLE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Title.EDITTITLE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if(tempCmd != null) {
            // Plot.Title.EDITTITLE uses "Edit Title" in all three text slots, with WRITE in slot
            // 7.
            tempCmd.setResources(new String[]{ "Edit Title",
                                               "Edit Title",
                                               null,
                                               null,
                                               null,
                                               "Edit Title",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Title.EDITTITLE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Title.REMOVETITLE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if(tempCmd != null) {
            // Plot.Title.REMOVETITLE uses "Remove Title" in slots 0, 1 and 5, the last of the
            // three title entries.
            tempCmd.setResources(new String[]{ "Remove Title",
                                               "Remove Title",
                                               null,
                                               null,
                                               null,
                                               "Remove Title",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Title.REMOVETITLE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Title.ADDCAPTION")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if(tempCmd != null) {
            // The caption entries mirror the title ones: "Add Caption" three times, no short name,
            // and WRITE.
            tempCmd.setResources(new String[]{ "Add Caption",
                                               "Add Caption",
                                               null,
                                               null,
                                               null,
                                               "Add Caption",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Title.ADDCAPTION")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Title.EDITCAPTION")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if(tempCmd != null) {
            // Plot.Title.EDITCAPTION uses "Edit Caption" in slots 0, 1 and 5.
            tempCmd.setResources(new String[]{ "Edit Caption",
                                               "Edit Caption",
                                               null,
                                               null,
                                               null,
                                               "Edit Caption",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Title.EDITCAPTION")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Title.REMOVECAPTION")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if(tempCmd != null) {
            // Plot.Title.REMOVECAPTION uses "Remove Caption" in slots 0, 1 and 5, completing the
            // six entries that the Title submenu lists.
            tempCmd.setResources(new String[]{ "Remove Caption",
                                               "Remove Caption",
                                               null,
                                               null,
                                               null,
                                               "Remove Caption",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Title.REMOVECAPTION")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.LegendPosition._TOP")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        }
        if(tempCmd != null) {
            // The four LegendPosition entries get only the bare array, with "default" at index 9.
            // Their text, tooltip and mnemonic come from the builders alone.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.LegendPosition._TOP")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.LegendPosition._BOTTOM")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        }
        if(tempCmd != null) {
            // The bare array for the bottom legend position has the same shape as _TOP.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.LegendPosition._BOTTOM")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.LegendPosition._LEFT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        }
        if(tempCmd != null) {
            // The bare array for the left legend position is unchanged apart from index 9.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.LegendPosition._LEFT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.LegendPosition._RIGHT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        }
        if(tempCmd != null) {
            // The bare array for the right legend position ends the LegendPosition group.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.LegendPosition._RIGHT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.View.VIEW0")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        }
        if(tempCmd != null) {
            // The Plot.View names also receive only the bare array; the Axes submenu takes its
            // labels and tooltips from the builders.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.View.VIEW0")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.View.VIEW1")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        }
        if(tempCmd != null) {
            // Plot.View.VIEW1 gets the bare array with "default" at index 9.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.View.VIEW1")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.View.REMOVE_SECOND_AXIS")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        }
        if(tempCmd != null) {
            // Plot.View.REMOVE_SECOND_AXIS gets the bare array.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.View.REMOVE_SECOND_AXIS")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.View.CREATE_SECOND_AXIS")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        }
        if(tempCmd != null) {
            // Plot.View.CREATE_SECOND_AXIS gets the bare array, the last of the View group.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.View.CREATE_SECOND_AXIS")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Light.NONE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
        }
        if(tempCmd != null) {
            // Plot.Light.NONE has the text "None" and the slot 5 text "Light off". Slots 1 and 2
            // are null, and its builder sets no tooltip.
            tempCmd.setResources(new String[]{ "None",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Light off",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Light.NONE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Light.LIGHT_1")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        }
        if(tempCmd != null) {
            // "Light 1" appears in slots 0 and 5, with no ~ and no short name. The builder for
            // LIGHT_1 sets neither a mnemonic nor a tooltip.
            tempCmd.setResources(new String[]{ "Light 1",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Light 1",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Light.LIGHT_1")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Light.LIGHT_2")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        }
        if(tempCmd != null) {
            // Plot.Light.LIGHT_2 has the same layout as LIGHT_1, with "Light 2".
            tempCmd.setResources(new String[]{ "Light 2",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Light 2",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Light.LIGHT_2")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Light.LIGHT_3")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        }
        if(tempCmd != null) {
            // Plot.Light.LIGHT_3 has the same layout, with "Light 3".
            tempCmd.setResources(new String[]{ "Light 3",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Light 3",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Light.LIGHT_3")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Light.LIGHT_4")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        }
        if(tempCmd != null) {
            // Plot.Light.LIGHT_4 has the same layout, with "Light 4", the last numbered light.
            tempCmd.setResources(new String[]{ "Light 4",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Light 4",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Light.LIGHT_4")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Light.USER")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Light.USER");
        }
        if(tempCmd != null) {
            // Plot.Light.USER leaves slot 5 null and holds "NONE" in slot 7, the only array in
            // this method with that value.
            tempCmd.setResources(new String[]{ "User",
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
                                               null });
            if(commandPositions.containsKey("Plot.Light.USER")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Orient.DEFAULT_SETTINGS")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        }
        if(tempCmd != null) {
            // The Orient entries put a short text in slot 0 and a capitalised phrase in slot 5
            // ("Default Orientation" here). Their builders pass the slot 0 text as the label and
            // set no tooltip.
            tempCmd.setResources(new String[]{ "Default",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Default Orientation",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Orient.DEFAULT_SETTINGS")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Orient.DEFAULT_ROTATION")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        }
        if(tempCmd != null) {
            // The slot 0 text "Default rotation" equals the label buildItem11500 uses. Slot 5
            // capitalises it as "Default Rotation".
            tempCmd.setResources(new String[]{ "Default rotation",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Default Rotation",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Orient.DEFAULT_ROTATION")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Orient.DEFAULT_TRANSLATION")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        }
        if(tempCmd != null) {
            // The slot 0 text "Default translation" equals the label buildItem11501 uses, with
            // WRITE in slot 7.
            tempCmd.setResources(new String[]{ "Default translation",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Default Translation",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Orient.DEFAULT_TRANSLATION")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Orient.DEFAULT_SCALE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        }
        if(tempCmd != null) {
            // Plot.Orient.DEFAULT_SCALE has the text "Default size" (the name says SCALE, the text
            // says size). Slot 5 reads "Default Size".
            tempCmd.setResources(new String[]{ "Default size",
                                               null,
                                               null,
                                               null,
                                               null,
                                               "Default Size",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Orient.DEFAULT_SCALE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Orient.ZERO_ROTATION")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        }
        if(tempCmd != null) {
            // Plot.Orient.ZERO_ROTATION gets only the bare array. No menu item in this class looks
            // it up.
            tempCmd.setResources(new String[]{ null,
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
                                               null });
            if(commandPositions.containsKey("Plot.Orient.ZERO_ROTATION")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.ADD0X")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if(tempCmd != null) {
            // The axis label entries put a short text in slot 0 and the fuller "Add horizontal
            // axis label" in slot 1, which the builder uses as the tooltip. Slot 5 is shared: all
            // three Add names carry "Add axis label".
            tempCmd.setResources(new String[]{ "Add horizontal",
                                               "Add horizontal axis label",
                                               null,
                                               null,
                                               null,
                                               "Add axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.ADD0X")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.EDIT0X")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if(tempCmd != null) {
            // Plot.Axes.Labels.EDIT0X has slot 5 "Edit axis label", the same text as EDIT0Y and
            // EDIT1Y below.
            tempCmd.setResources(new String[]{ "Edit horizontal",
                                               "Edit horizontal axis label",
                                               null,
                                               null,
                                               null,
                                               "Edit axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.EDIT0X")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.REMOVE0X")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if(tempCmd != null) {
            // Plot.Axes.Labels.REMOVE0X has slot 5 "Remove axis label", shared by all three Remove
            // names.
            tempCmd.setResources(new String[]{ "Remove horizontal",
                                               "Remove horizontal axis label",
                                               null,
                                               null,
                                               null,
                                               "Remove axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.REMOVE0X")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.ADD0Y")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if(tempCmd != null) {
            // The vertical (0Y) label entries repeat the 0X layout, with "vertical" in slots 0 and
            // 1.
            tempCmd.setResources(new String[]{ "Add vertical",
                                               "Add vertical axis label",
                                               null,
                                               null,
                                               null,
                                               "Add axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.ADD0Y")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.EDIT0Y")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if(tempCmd != null) {
            // Plot.Axes.Labels.EDIT0Y pairs "Edit vertical" with the tooltip text "Edit vertical
            // axis label".
            tempCmd.setResources(new String[]{ "Edit vertical",
                                               "Edit vertical axis label",
                                               null,
                                               null,
                                               null,
                                               "Edit axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.EDIT0Y")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.REMOVE0Y")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if(tempCmd != null) {
            // Plot.Axes.Labels.REMOVE0Y pairs "Remove vertical" with "Remove vertical axis label".
            tempCmd.setResources(new String[]{ "Remove vertical",
                                               "Remove vertical axis label",
                                               null,
                                               null,
                                               null,
                                               "Remove axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.REMOVE0Y")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.ADD1Y")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if(tempCmd != null) {
            // The secondary (1Y) entries use "secondary" in the texts. The Z names ADD0Z, EDIT0Z
            // and REMOVE0Z used by the Labels submenu get no block in this method.
            tempCmd.setResources(new String[]{ "Add secondary",
                                               "Add secondary axis label",
                                               null,
                                               null,
                                               null,
                                               "Add axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.ADD1Y")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.EDIT1Y")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if(tempCmd != null) {
            // Plot.Axes.Labels.EDIT1Y pairs "Edit secondary" with "Edit secondary axis label".
            tempCmd.setResources(new String[]{ "Edit secondary",
                                               "Edit secondary axis label",
                                               null,
                                               null,
                                               null,
                                               "Edit axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.EDIT1Y")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.Labels.REMOVE1Y")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if(tempCmd != null) {
            // Plot.Axes.Labels.REMOVE1Y pairs "Remove secondary" with "Remove secondary axis
            // label", the last label entry here.
            tempCmd.setResources(new String[]{ "Remove secondary",
                                               "Remove secondary axis label",
                                               null,
                                               null,
                                               null,
                                               "Remove axis label",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.Labels.REMOVE1Y")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Transform.MODE_PPROBE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if(tempCmd != null) {
            // The Transform entries fill slots 0, 1, 2 and 7 and leave slot 5 null. "~Point Probe"
            // marks P, and the short name is pprobe.
            tempCmd.setResources(new String[]{ "~Point Probe",
                                               "Point Probe",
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
                                               null });
            if(commandPositions.containsKey("Plot.Transform.MODE_PPROBE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Transform.MODE_ROTATE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        }
        if(tempCmd != null) {
            // "~Rotate" marks R, and the short name is rotate. Slot 1, "Rotate the plot", is the
            // tooltip buildItem11553 sets.
            tempCmd.setResources(new String[]{ "~Rotate",
                                               "Rotate the plot",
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
                                               null });
            if(commandPositions.containsKey("Plot.Transform.MODE_ROTATE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Transform.MODE_TRANSLATE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        }
        if(tempCmd != null) {
            // "P~an" marks a at index 1, not P, and buildItem11554 sets mnemonic 'a'. Slot 1 reads
            // "Translate plot axes".
            tempCmd.setResources(new String[]{ "P~an",
                                               "Translate plot axes",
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
                                               null });
            if(commandPositions.containsKey("Plot.Transform.MODE_TRANSLATE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Transform.MODE_SCALE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        }
        if(tempCmd != null) {
            // "~Scale" marks S, and the short name is scale_plus. No menu item looks up
            // MODE_SCALE, while the zoom entries below do appear in the Manipulator submenu.
            tempCmd.setResources(new String[]{ "~Scale",
                                               "Scale plot axes",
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
                                               null });
            if(commandPositions.containsKey("Plot.Transform.MODE_SCALE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Transform.MODE_SCALE_ZOOM_IN")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        }
        if(tempCmd != null) {
            // MODE_SCALE_ZOOM_IN reuses the short name scale_plus from MODE_SCALE. Its text "Zoom
            // in" has no ~, and its builder sets no mnemonic.
            tempCmd.setResources(new String[]{ "Zoom in",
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
                                               null });
            if(commandPositions.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Transform.MODE_SCALE_ZOOM_OUT")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        }
        if(tempCmd != null) {
            // MODE_SCALE_ZOOM_OUT uses scale_minus, the counterpart of scale_plus above.
            tempCmd.setResources(new String[]{ "Zoom out",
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
                                               null });
            if(commandPositions.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Transform.MODE_CLICK_AND_DRAG")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        }
        if(tempCmd != null) {
            // "~Click and Drag" marks C. The short name is clickonplot, and slot 1 is the tooltip
            // "Execute click and drag code".
            tempCmd.setResources(new String[]{ "~Click and Drag",
                                               "Execute click and drag code",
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
                                               null });
            if(commandPositions.containsKey("Plot.Transform.MODE_CLICK_AND_DRAG")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Probe.PROBE_NONE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if(tempCmd != null) {
            // The Probe entries use mixed-case short names such as FreeCursor, unlike the
            // lowercase ones above. Slot 1, "Selection tool", is the tooltip buildItem11558 sets.
            tempCmd.setResources(new String[]{ "None",
                                               "Selection tool",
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
                                               null });
            if(commandPositions.containsKey("Plot.Probe.PROBE_NONE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Probe.PROBE_CURSOR")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if(tempCmd != null) {
            // Plot.Probe.PROBE_CURSOR has the short name ExtendedFreeCursor, with slot 1 "Position
            // of the cursor in plot coordinates".
            tempCmd.setResources(new String[]{ "Cursor position",
                                               "Position of the cursor in plot coordinates",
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
                                               null });
            if(commandPositions.containsKey("Plot.Probe.PROBE_CURSOR")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Probe.PROBE_NEARDATUM")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if(tempCmd != null) {
            // Plot.Probe.PROBE_NEARDATUM has the short name ExtendedSnapDataCursor. It is
            // configured before NEARLINE here, but the Probe Info submenu lists it after NEARLINE.
            tempCmd.setResources(new String[]{ "Nearest datum",
                                               "The nearest point defined in the plot structure",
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
                                               null });
            if(commandPositions.containsKey("Plot.Probe.PROBE_NEARDATUM")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Probe.PROBE_NEARLINE")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if(tempCmd != null) {
            // Plot.Probe.PROBE_NEARLINE has the short name ExtendedSnapCursor, with slot 1 "The
            // nearest point on the line".
            tempCmd.setResources(new String[]{ "Nearest point on line",
                                               "The nearest point on the line",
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
                                               null });
            if(commandPositions.containsKey("Plot.Probe.PROBE_NEARLINE")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
    
        if((tempCmd = (WmiCommand) commandPositions.get("Plot.Axes.SET_DEFAULT_VIEW")) == null) {
            tempCmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if(tempCmd != null) {
            // Plot.Axes.SET_DEFAULT_VIEW uses "Reset view" in slots 0, 1 and 5, with the short
            // name defaxes. It is the last name configured before registration is switched back
            // on.
            tempCmd.setResources(new String[]{ "Reset view",
                                               "Reset view",
                                               "defaxes",
                                               null,
                                               null,
                                               "Reset view",
                                               null,
                                               "WRITE",
                                               null,
                                               "default",
                                               null,
                                               null,
                                               null });
            if(commandPositions.containsKey("Plot.Axes.SET_DEFAULT_VIEW")) {
                WmiCommand.registerCommand(tempCmd);
            }
        }
        // turn auto-register back on
        WmiCommand.setAutoRegister(true);

        // The method returns true whether or not any proxy was found, so the result does not
        // report how many names were configured.
        return true;
    }    

    /**
     * The framework's entry point for menu building. All the work is handed to buildMenu1591,
     * which sets menuRef's own text and mnemonic and then fills it.
     */
    @Override
    public void  buildMenu(JMenu menuRef) {
        buildMenu1591(menuRef); // adds "Plot"
    }

    /**
     * Fills the top-level Plot menu in a fixed order. First come nine appearance submenus (Style
     * through Lighting), then a separator. Next come Axes, Legend and Title plus the scaling
     * toggle, then a separator, then Manipulator and Probe Info, then a separator, then Animation
     * and Export. Submenus are always added, even if every item in one came back null, so an empty
     * submenu still appears.
     */
    private void buildMenu1591(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Plot");
        menuRef.setMnemonic('P');

        menu = null;
        menuItem = null;
        // A new JMenu is created before each build call. Reassigning the local variable does not
        // affect submenus already added, because menuRef keeps its own reference to each one.
        menu = new JMenu();
        buildMenu1592(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1593(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1594(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1595(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1596(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1597(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1598(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1599(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1600(menu);
        menuRef.add(menu);
        // Separators are added unconditionally; they group the appearance submenus apart from the
        // axes, legend and title group.
        menuRef.addSeparator();
        menu = new JMenu();
        buildMenu1601(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1603(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1605(menu);
        menuRef.add(menu);
        // The scaling toggle is a plain item placed directly in the top menu, right after the
        // Title submenu. Like any item, it is skipped when its builder returns null.
        menuItem = buildItem11551(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        // This separator groups Manipulator and Probe Info apart from the annotation submenus
        // above.
        menuRef.addSeparator();
        menu = new JMenu();
        buildMenu1606(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1607(menu);
        menuRef.add(menu);
        // The last separator sets Animation and Export apart as the final group.
        menuRef.addSeparator();
        menu = new JMenu();
        buildMenu1608(menu);
        menuRef.add(menu);
        menu = new JMenu();
        buildMenu1609(menu);
        menuRef.add(menu);

    }
    /**
     * Style submenu with mnemonic S: ten plot style items in fixed order, with no separators. Each
     * builder returns null when its proxy or item is missing, and that entry is then left out
     * while the rest keep their order.
     */
    private void buildMenu1592(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Style");
        menuRef.setMnemonic('S');

        menu = null;
        menuItem = null;
        menuItem = buildItem11432(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11433(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11434(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11435(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11436(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11437(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11438(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11439(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11440(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11441(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Returns the Polygon with Outline item, or null when getCommandProxy yields no proxy for
     * Plot.Style.PATCH or createMenuItem returns null; the caller adds only non-null results. The
     * menu passed in is not where the item is added; it goes to addMenuListeners with the new
     * item. Every buildItem method here follows these steps and differs only in name, label,
     * tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem11432(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        // Uses the two-argument getCommandProxy with true, unlike loadCommands, which uses the
        // one-argument form. The result is still checked for null before use.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Polygon with Outline");
            if (menuItem != null) {
                // The proxy itself is the ActionListener, so choosing the item sends the event
                // straight to the command object, and no separate listener object is created per
                // item.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Polygon with Outline");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Polygon item for Plot.Style.PATCHNOGRID with the tooltip "Plot style Polygon". No
     * mnemonic is set, so no letter of the label is underlined, which matches the unmarked text in
     * the resources.
     */
    private JMenuItem buildItem11433(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Polygon");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Polygon");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Line item for Plot.Style.LINE. setMnemonic is given a char, and Swing maps it to
     * the L key and underlines the first matching letter, index 0 of "Line".
     */
    private JMenuItem buildItem11434(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Line");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Line");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Point style item. The mnemonic 'o' is lowercase, and Swing's setMnemonic(char)
     * turns a to z into the uppercase key code, so the key is O. The underline falls on index 1 of
     * "Point", the first o, in line with "P~oint" in the resources.
     */
    private JMenuItem buildItem11435(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Point");
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Plot.Style._POINTLINE has no block in loadCommands, so its label, its tooltip "Plot style
     * pointline" and its mnemonic P all come from here. P underlines index 0 of "Point and Line",
     * the same key the Style submenu's Point item does not use.
     */
    private JMenuItem buildItem11436(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style pointline");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Surface with Outline item for Plot.Style.SURFACE. The tooltip repeats the
     * resource slot 1 text, and no mnemonic is set, so this item can only be reached by mouse or
     * arrow keys.
     */
    private JMenuItem buildItem11437(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Surface with Outline");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Surface with Outline");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Surface item for Plot.Style.SURFACENOGRID with the tooltip "Plot style Surface"
     * and no mnemonic. It returns null when the proxy is unknown to the registry.
     */
    private JMenuItem buildItem11438(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Surface");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Surface");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Surface with Contour item for Plot.Style.SURFACECONTOUR. The label and tooltip
     * match the texts loadCommands sets for the same name.
     */
    private JMenuItem buildItem11439(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Surface with Contour");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Surface with Contour");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Plot.Style.CONTOUR gets no resource block in loadCommands, so this builder is the only
     * source of its label "Contour" and its tooltip "Plot style Contour".
     */
    private JMenuItem buildItem11440(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Contour");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Contour");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the last Style entry, Hidden, for Plot.Style.HIDDEN. This name, like CONTOUR, has no
     * resource block above, and no mnemonic is set.
     */
    private JMenuItem buildItem11441(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Hidden");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style Hidden");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Symbol submenu: ten symbol items, a separator, Default, another separator, then Symbol
     * Size.... Separators are added even when the items beside them are null, so missing proxies
     * can leave a separator at an edge or two in a row.
     */
    private void buildMenu1593(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Symbol");
        menuRef.setMnemonic('S');

        menu = null;
        menuItem = null;
        menuItem = buildItem11442(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11443(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11444(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11445(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11446(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11447(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11448(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11449(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11450(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11451(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11452(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11453(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds the Asterisk item for Plot.Symbol._ASTERISK with mnemonic A, underlined at index 0.
     * No tooltip is set, as for every symbol item.
     */
    private JMenuItem buildItem11442(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Asterisk");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Diagonal Cross item for Plot.Symbol._DIAGONALCROSS. The mnemonic 'D' underlines
     * index 0. The Default item later in this submenu also uses D.
     */
    private JMenuItem buildItem11443(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Diagonal Cross");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Box item for Plot.Symbol.BOX with mnemonic B at index 0, matching the "~Box" text
     * that loadCommands sets for this name.
     */
    private JMenuItem buildItem11444(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Box");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Box (Solid) item. Mnemonic 'o' becomes key O, and Swing underlines the first o in
     * the text, index 1 in "Box", not the o of "Solid" at index 9.
     */
    private JMenuItem buildItem11445(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Box (Solid)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Circle item for Plot.Symbol.CIRCLE with mnemonic C at index 0, in line with
     * "~Circle" in the resources.
     */
    private JMenuItem buildItem11446(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Circle");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Circle (Solid) for Plot.Symbol._SOLIDCIRCLE. The mnemonic 'i' underlines index 1, the
     * i in "Circle", since Swing marks the first case-insensitive match.
     */
    private JMenuItem buildItem11447(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Circle (Solid)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('i');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Cross item. The mnemonic 'r' matches "C~ross", and Swing underlines index 1 of
     * "Cross".
     */
    private JMenuItem buildItem11448(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Cross");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('r');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Diamond item. The mnemonic 'm' underlines index 3 of "Diamond" (D, i, a, m), the
     * letter marked in "Dia~mond".
     */
    private JMenuItem buildItem11449(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Diamond");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('m');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Diamond (Solid) for Plot.Symbol._SOLIDDIAMOND. The mnemonic 'l' finds no l in
     * "Diamond", so the first match is index 11, the l inside "Solid".
     */
    private JMenuItem buildItem11450(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Diamond (Solid)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Point symbol item for Plot.Symbol.POINT with mnemonic P at index 0. This is a
     * different proxy from Plot.Style.POINT in the Style submenu.
     */
    private JMenuItem buildItem11451(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Point");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Default symbol item with mnemonic D at index 0. The caller places it alone
     * between two separators.
     */
    private JMenuItem buildItem11452(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Default");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Symbol Size... for Plot.Symbol.SYMBOLSIZE. The ellipsis is part of the label text;
     * the mnemonic S underlines index 0, the first S in the label.
     */
    private JMenuItem buildItem11453(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Symbol Size...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Line submenu with mnemonic L: seven line styles, a separator, Default, a separator, then
     * Line Width.... As elsewhere, null items are dropped but separators stay.
     */
    private void buildMenu1594(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Line");
        menuRef.setMnemonic('L');

        menu = null;
        menuItem = null;
        menuItem = buildItem11454(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11455(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11456(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11457(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11458(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11459(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11460(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11461(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11462(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds the Solid item for Plot.Linestyle.SOLID with mnemonic S at index 0, matching "~Solid"
     * in the resources.
     */
    private JMenuItem buildItem11454(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Solid");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Dot item. The mnemonic 'o' underlines index 1 of "Dot", in line with "D~ot" in
     * loadCommands.
     */
    private JMenuItem buildItem11455(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Dot");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Dash item. The mnemonic 'a' underlines index 1 of "Dash", the letter marked in
     * "D~ash".
     */
    private JMenuItem buildItem11456(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Dash");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Dash Dot for Plot.Linestyle.DASHDOT. The mnemonic 'h' underlines index 3, the only h
     * in "Dash Dot".
     */
    private JMenuItem buildItem11457(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Dash Dot");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('h');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Long Dash for Plot.Linestyle._LONGDASH with mnemonic L at index 0. This name has no
     * resource block in loadCommands.
     */
    private JMenuItem buildItem11458(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Long Dash");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Space Dash for Plot.Linestyle._SPACEDASH. The mnemonic 'c' underlines index 3 of
     * "Space Dash" (S, p, a, c).
     */
    private JMenuItem buildItem11459(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Space Dash");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('c');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Space Dot. The mnemonic 'o' has no match in "Space ", so the first o is index 7,
     * inside "Dot". The Dot item above also uses O.
     */
    private JMenuItem buildItem11460(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Space Dot");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Default line style item with mnemonic D. The caller sets it between the two
     * separators of the Line submenu.
     */
    private JMenuItem buildItem11461(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Default");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Line Width... for Plot.Linestyle.THICKNESS. The mnemonic 'W' underlines index 5 of
     * "Line Width..." (L, i, n, e, space, W).
     */
    private JMenuItem buildItem11462(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Line Width...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Grid Style submenu with mnemonic G: just the rectangular and triangular items, with no
     * separator.
     */
    private void buildMenu1595(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Grid Style");
        menuRef.setMnemonic('G');

        menu = null;
        menuItem = null;
        menuItem = buildItem11463(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11464(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds the Rectangular item with mnemonic R at index 0, matching "~Rectangular" in the
     * resources.
     */
    private JMenuItem buildItem11463(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Rectangular");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Triangular item with mnemonic T at index 0, matching "~Triangular".
     */
    private JMenuItem buildItem11464(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Triangular");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Color submenu with mnemonic C: seven shading and default entries, a separator, then fifteen
     * named colours. None of these names gets a resource block in loadCommands.
     */
    private void buildMenu1596(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Color");
        menuRef.setMnemonic('C');

        menu = null;
        menuItem = null;
        menuItem = buildItem11465(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11466(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11467(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11468(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11469(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11470(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11471(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11472(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11473(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11474(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11475(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11476(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11477(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11478(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11479(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11480(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11481(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11482(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11483(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11484(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11485(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11486(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds XY Shading scheme for Plot.Color.XYSHADING with mnemonic X at index 0. It is the only
     * shading entry that sets a mnemonic.
     */
    private JMenuItem buildItem11465(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if ( command != null) {
            menuItem = command.createMenuItem("XY Shading scheme");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the XYZ shading item. It sets no tooltip and no mnemonic, so only its label
     * distinguishes it.
     */
    private JMenuItem buildItem11466(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if ( command != null) {
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Z shading item for Plot.Color.ZSHADING, labelled just "Z", with no mnemonic.
     */
    private JMenuItem buildItem11467(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds "Z (Hue)" for Plot.Color.ZHUE, with no tooltip or mnemonic.
     */
    private JMenuItem buildItem11468(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds "Z (Grayscale)". The name is spelled ZGREYSCALE, while the label says Grayscale, so a
     * search for this command must use the name's spelling.
     */
    private JMenuItem buildItem11469(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Z (Grayscale)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Default Color for Plot.Color.DEFAULT with mnemonic D at index 0.
     */
    private JMenuItem buildItem11470(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Default Color");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds No Color for Plot.Color.NONE with mnemonic N at index 0. It is the last item before
     * the separator.
     */
    private JMenuItem buildItem11471(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("No Color");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Blue item, the first named colour after the separator, with mnemonic B at index
     * 0.
     */
    private JMenuItem buildItem11472(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Blue");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Black item. The mnemonic 'l' underlines index 1, the l in "Black", so B stays
     * with Blue.
     */
    private JMenuItem buildItem11473(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Black");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Cyan item with mnemonic C at index 0. The Color submenu's own mnemonic is also C,
     * but that one belongs to the parent menu.
     */
    private JMenuItem buildItem11474(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Cyan");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Gold item. The mnemonic 'o' underlines index 1 of "Gold".
     */
    private JMenuItem buildItem11475(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Gold");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Gray item. The mnemonic 'a' underlines index 2 of "Gray" (G, r, a).
     */
    private JMenuItem buildItem11476(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Gray");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Green item with mnemonic G at index 0.
     */
    private JMenuItem buildItem11477(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Green");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Orange item with mnemonic O at index 0. Gold's lowercase 'o' maps to the same key
     * O.
     */
    private JMenuItem buildItem11478(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Orange");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Red item with mnemonic R at index 0.
     */
    private JMenuItem buildItem11479(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Red");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the Yellow item with mnemonic Y at index 0.
     */
    private JMenuItem buildItem11480(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Yellow");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Niagara Azure. The mnemonic 'z' underlines index 9, the z in "Azure", after "Niagara
     * " takes indices 0 to 7.
     */
    private JMenuItem buildItem11481(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Niagara Azure");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('z');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Niagara BlueGreen. The mnemonic 'e' has no match in "Niagara Blu", so it lands on
     * index 11, the first e.
     */
    private JMenuItem buildItem11482(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Niagara BlueGreen");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('e');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Niagara Burgundy. The mnemonic 'u' first matches at index 9, the u right after B.
     */
    private JMenuItem buildItem11483(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Niagara Burgundy");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('u');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Niagara LeafGreen. The mnemonic 'f' underlines index 11 (L=8, e=9, a=10, f=11).
     */
    private JMenuItem buildItem11484(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Niagara LeafGreen");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('f');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Niagara Navy. The mnemonic 'v' underlines index 10 (N=8, a=9, v=10).
     */
    private JMenuItem buildItem11485(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Niagara Navy");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('v');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Niagara Purple, the last colour. The mnemonic 'P' first matches at index 8, the P of
     * "Purple".
     */
    private JMenuItem buildItem11486(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Niagara Purple");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Transparency submenu: five preset values, a separator, then Set.... Neither the submenu nor
     * its items set a mnemonic.
     */
    private void buildMenu1597(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Transparency");

        menu = null;
        menuItem = null;
        menuItem = buildItem11487(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11488(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11489(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11490(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11491(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11492(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds the 0.0 preset for Plot.Transparency.TRANSPARENCY00 with the tooltip "Set
     * transparency=0.0". The digits in each preset's name follow its label: 00 here, 25 for 0.25.
     */
    private JMenuItem buildItem11487(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set transparency=0.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 0.25 preset with the tooltip "Set transparency=0.25". It returns null if the
     * TRANSPARENCY25 proxy is missing.
     */
    private JMenuItem buildItem11488(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set transparency=0.25");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 0.5 preset for TRANSPARENCY50. The name uses 50, while the label shows 0.5 with
     * one decimal.
     */
    private JMenuItem buildItem11489(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set transparency=0.5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 0.75 preset for Plot.Transparency.TRANSPARENCY75.
     */
    private JMenuItem buildItem11490(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set transparency=0.75");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 1.0 preset. The name's suffix is 100, three digits, unlike the two-digit suffixes
     * above.
     */
    private JMenuItem buildItem11491(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if ( command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set transparency=1.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Set... for Plot.Transparency.TRANSPARENCY, the name without digits, placed after the
     * separator. Its tooltip is "Set transparency".
     */
    private JMenuItem buildItem11492(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Set...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set transparency");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Glossiness submenu with the same layout as Transparency: five presets, a separator and
     * Set..., and no mnemonics.
     */
    private void buildMenu1598(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Glossiness");

        menu = null;
        menuItem = null;
        menuItem = buildItem11493(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11494(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11495(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11496(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11497(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11498(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds the 0.0 glossiness preset for GLOSSINESS00 with the tooltip "Set glossiness=0.0".
     */
    private JMenuItem buildItem11493(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 0.25 preset for Plot.Glossiness.GLOSSINESS25.
     */
    private JMenuItem buildItem11494(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 0.5 preset for GLOSSINESS50. Its label and tooltip use 0.5.
     */
    private JMenuItem buildItem11495(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 0.75 preset for Plot.Glossiness.GLOSSINESS75.
     */
    private JMenuItem buildItem11496(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if ( command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the 1.0 preset for GLOSSINESS100, the last value before the separator.
     */
    private JMenuItem buildItem11497(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if ( command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Set... for Plot.Glossiness.GLOSSINESS with the tooltip "Set glossiness". It mirrors
     * the transparency entry.
     */
    private JMenuItem buildItem11498(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Set...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Orientation submenu: four default entries, three axis entries, a separator, then Projection.
     * No item here has a mnemonic or tooltip.
     */
    private void buildMenu1599(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Orientation");

        menu = null;
        menuItem = null;
        menuItem = buildItem11499(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11500(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11501(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11502(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11503(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11504(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11505(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11506(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Default for Plot.Orient.DEFAULT_SETTINGS. loadCommands sets "Default" in slot 0 of
     * the same proxy, and the label here repeats it.
     */
    private JMenuItem buildItem11499(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Default");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Default rotation for Plot.Orient.DEFAULT_ROTATION, with no tooltip, matching the null
     * slot 1 in its resources.
     */
    private JMenuItem buildItem11500(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Default rotation");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Default translation for Plot.Orient.DEFAULT_TRANSLATION.
     */
    private JMenuItem buildItem11501(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Default translation");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Default size for Plot.Orient.DEFAULT_SCALE. The label follows the resource text, not
     * the name.
     */
    private JMenuItem buildItem11502(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Default size");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds X Axis for Plot.Orient.X_AXIS. This name has no resource block in loadCommands.
     */
    private JMenuItem buildItem11503(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("X Axis");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Y Axis for Plot.Orient.Y_AXIS. It has no resource block either.
     */
    private JMenuItem buildItem11504(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Y Axis");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Z Axis for Plot.Orient.Z_AXIS, the last entry before the separator.
     */
    private JMenuItem buildItem11505(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Z Axis");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Projection for Plot.Orient.PROJECTION, set apart after the separator.
     */
    private JMenuItem buildItem11506(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Projection");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    private void buildMenu1600(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Lighting");

        menu = null;
        menuItem = null;
        menuItem = buildItem11507(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11508(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11509(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11510(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11511(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11512(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    private JMenuItem buildItem11507(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("None");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    private JMenuItem buildItem11508(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Light 1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    private JMenuItem buildItem11509(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Light 2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    private JMenuItem buildItem11510(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Light 3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    private JMenuItem buildItem11511(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Light 4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    private JMenuItem buildItem11512(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if ( command != null) {
            menuItem = command.createMenuItem("User");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Axes submenu with mnemonic A, built in groups: four axis styles, Reset view, Properties...,
     * four second-axis entries, the nested Labels submenu, then two gridline entries. Each group
     * is split from the next by one separator.
     */
    private void buildMenu1601(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Axes");
        menuRef.setMnemonic('A');

        menu = null;
        menuItem = null;
        menuItem = buildItem11513(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11514(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11515(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11516(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11517(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11518(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11519(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11520(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11521(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11522(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        // The nested Labels submenu is built the same way as the top-level ones: a new JMenu is
        // filled by its own method and then added.
        menu = new JMenu();
        buildMenu1602(menu);
        menuRef.add(menu);
        menuRef.addSeparator();
        menuItem = buildItem11535(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11536(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Normal for Plot.Axes.NORMAL3D, the 3D name, not Plot.Axes.NORMAL. The tooltip is
     * "Axis style normal", and mnemonic N sits at index 0.
     */
    private JMenuItem buildItem11513(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Normal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style normal");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Boxed for Plot.Axes.BOX3D with the lowercase tooltip "Axis style box" and mnemonic B
     * at index 0.
     */
    private JMenuItem buildItem11514(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Boxed");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style box");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Framed for Plot.Axes.FRAME3D with mnemonic F at index 0 and the tooltip "Axis style
     * framed".
     */
    private JMenuItem buildItem11515(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Framed");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style framed");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds None for Plot.Axes.NONE3D. The mnemonic 'o' underlines index 1, so N stays with
     * Normal.
     */
    private JMenuItem buildItem11516(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if ( command != null) {
            menuItem = command.createMenuItem("None");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style none");
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Reset view for Plot.Axes.SET_DEFAULT_VIEW. The label and tooltip both equal the
     * resource text set in loadCommands.
     */
    private JMenuItem buildItem11517(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Reset view");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reset view");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Properties... for Plot.Axes.PROPERTIES with the tooltip "Change Axis Properties" and
     * mnemonic P at index 0.
     */
    private JMenuItem buildItem11518(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Properties...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Change Axis Properties");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Create second axis for the name Plot.Axes.CREATE_SECOND_AXIS, with a tooltip equal to
     * its label.
     */
    private JMenuItem buildItem11519(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Create second axis");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create second axis");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove second axis for Plot.Axes.REMOVE_SECOND_AXIS, with a tooltip equal to its
     * label.
     */
    private JMenuItem buildItem11520(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove second axis");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove second axis");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Move to first axis for Plot.Axes.VIEW0. It has no mnemonic, and its tooltip repeats
     * the label.
     */
    private JMenuItem buildItem11521(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Move to first axis");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move to first axis");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Move to second axis for Plot.Axes.VIEW1, the last entry before the Labels submenu.
     */
    private JMenuItem buildItem11522(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Move to second axis");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move to second axis");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Labels submenu: four groups of three (add, edit and remove) for horizontal, vertical, Z and
     * secondary labels, each group separated from the next. No item has a mnemonic.
     */
    private void buildMenu1602(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Labels");

        menu = null;
        menuItem = null;
        menuItem = buildItem11523(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11524(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11525(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11526(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11527(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11528(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11529(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11530(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11531(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11532(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11533(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11534(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Add horizontal for Plot.Axes.Labels.ADD0X. The tooltip is the resource slot 1 text,
     * "Add horizontal axis label".
     */
    private JMenuItem buildItem11523(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Add horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add horizontal axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Edit horizontal for Plot.Axes.Labels.EDIT0X with the tooltip "Edit horizontal axis
     * label".
     */
    private JMenuItem buildItem11524(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Edit horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove horizontal for Plot.Axes.Labels.REMOVE0X, the last item of the first group.
     */
    private JMenuItem buildItem11525(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Add vertical for Plot.Axes.Labels.ADD0Y, the first item after the first separator.
     */
    private JMenuItem buildItem11526(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Add vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add vertical axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Edit vertical for Plot.Axes.Labels.EDIT0Y with the tooltip "Edit vertical axis
     * label".
     */
    private JMenuItem buildItem11527(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Edit vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove vertical for Plot.Axes.Labels.REMOVE0Y.
     */
    private JMenuItem buildItem11528(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Add Z for Plot.Axes.Labels.ADD0Z. Unlike the X and Y names, this one gets no resource
     * block in loadCommands, so only this label and tooltip apply.
     */
    private JMenuItem buildItem11529(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Add Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add Z axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Edit Z for Plot.Axes.Labels.EDIT0Z with the tooltip "Edit Z axis label".
     */
    private JMenuItem buildItem11530(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Edit Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit Z axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove Z for Plot.Axes.Labels.REMOVE0Z, which ends the Z group before the last
     * separator.
     */
    private JMenuItem buildItem11531(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove Z axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Add secondary for Plot.Axes.Labels.ADD1Y, which opens the final group.
     */
    private JMenuItem buildItem11532(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Add secondary");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add secondary axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Edit secondary for Plot.Axes.Labels.EDIT1Y with the tooltip "Edit secondary axis
     * label".
     */
    private JMenuItem buildItem11533(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Edit secondary");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove secondary for Plot.Axes.Labels.REMOVE1Y, the last item in the Labels submenu.
     */
    private JMenuItem buildItem11534(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove secondary");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Toggle Gridlines. Swing underlines the first case-insensitive match of 'G', which is
     * index 2, the g in "Toggle", not the G of "Gridlines" at index 7.
     */
    private JMenuItem buildItem11535(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Toggle Gridlines");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle Gridlines");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Gridlines Properties... for Plot.Axes.GRIDLINE_PROPERTIES. Here 'G' underlines index
     * 0; the item before also uses key G.
     */
    private JMenuItem buildItem11536(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Gridlines Properties...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Change Gridlines Properties");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Legend submenu with mnemonic L: four legend items followed directly by the Position submenu,
     * with no separator.
     */
    private void buildMenu1603(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Legend");
        menuRef.setMnemonic('L');

        menu = null;
        menuItem = null;
        menuItem = buildItem11537(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11538(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11539(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11540(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menu = new JMenu();
        buildMenu1604(menu);
        menuRef.add(menu);

    }
    /**
     * Builds Show Legend for Plot.Legend.SHOW with mnemonic S at index 0 and no tooltip.
     */
    private JMenuItem buildItem11537(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Show Legend");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Edit Legend... for Plot.Legend.EDIT with mnemonic E at index 0.
     */
    private JMenuItem buildItem11538(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Edit Legend...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Add Legend for Plot.Legend.ADD with no tooltip and no mnemonic.
     */
    private JMenuItem buildItem11539(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Add Legend");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove Legend for Plot.Legend.REMOVE with no tooltip and no mnemonic.
     */
    private JMenuItem buildItem11540(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove Legend");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Position submenu with mnemonic P: four legend placements in the order top, bottom, left,
     * right.
     */
    private void buildMenu1604(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Position");
        menuRef.setMnemonic('P');

        menu = null;
        menuItem = null;
        menuItem = buildItem11541(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11542(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11543(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11544(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Top for Plot.Legend.LegendPosition._TOP, with a tooltip equal to the label and
     * mnemonic T at index 0.
     */
    private JMenuItem buildItem11541(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Top");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Top");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Bottom for Plot.Legend.LegendPosition._BOTTOM with mnemonic B at index 0.
     */
    private JMenuItem buildItem11542(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Bottom");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Bottom");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Left. The mnemonic 'f' underlines index 2 of "Left" (L, e, f).
     */
    private JMenuItem buildItem11543(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Left");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Left");
                menuItem.setMnemonic('f');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Right for Plot.Legend.LegendPosition._RIGHT with mnemonic R at index 0.
     */
    private JMenuItem buildItem11544(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Right");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Right");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Title submenu with mnemonic T: three title items, a separator, then three caption items. The
     * names match those configured in loadCommands.
     */
    private void buildMenu1605(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Title");
        menuRef.setMnemonic('T');

        menu = null;
        menuItem = null;
        menuItem = buildItem11545(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11546(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11547(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11548(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11549(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11550(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Add Title for Plot.Title.ADDTITLE. The label and tooltip equal the text that
     * loadCommands puts in slots 0, 1 and 5.
     */
    private JMenuItem buildItem11545(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Add Title");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add Title");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Edit Title for Plot.Title.EDITTITLE, with the tooltip equal to the label.
     */
    private JMenuItem buildItem11546(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Edit Title");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit Title");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove Title for Plot.Title.REMOVETITLE, the last item before the separator.
     */
    private JMenuItem buildItem11547(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove Title");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove Title");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Add Caption for Plot.Title.ADDCAPTION, which opens the caption group.
     */
    private JMenuItem buildItem11548(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Add Caption");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add Caption");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Edit Caption for Plot.Title.EDITCAPTION.
     */
    private JMenuItem buildItem11549(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Edit Caption");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit Caption");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Remove Caption for Plot.Title.REMOVECAPTION, the last Title entry.
     */
    private JMenuItem buildItem11550(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Remove Caption");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove Caption");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds the top-level Scaling Constrained toggle for Plot.SCALING, not the Plot.Scaling.*
     * names configured above. The mnemonic 'n' underlines index 5, the n in "Scaling".
     */
    private JMenuItem buildItem11551(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Scaling Constrained");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle Scaling Constrained");
                menuItem.setMnemonic('n');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Manipulator submenu with mnemonic M: six interaction modes in a single group, with no
     * separators.
     */
    private void buildMenu1606(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Manipulator");
        menuRef.setMnemonic('M');

        menu = null;
        menuItem = null;
        menuItem = buildItem11552(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11553(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11554(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11555(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11556(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11557(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Point Probe for Plot.Transform.MODE_PPROBE with mnemonic P at index 0, matching
     * "~Point Probe".
     */
    private JMenuItem buildItem11552(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Point Probe");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Point Probe");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Rotate with mnemonic R at index 0 and the tooltip "Rotate the plot".
     */
    private JMenuItem buildItem11553(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Rotate");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Rotate the plot");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Pan for Plot.Transform.MODE_TRANSLATE. The mnemonic 'a' underlines index 1, in line
     * with "P~an", so P stays with Point Probe.
     */
    private JMenuItem buildItem11554(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Pan");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Translate plot axes");
                menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Zoom in for Plot.Transform.MODE_SCALE_ZOOM_IN, with a tooltip equal to the label and
     * no mnemonic.
     */
    private JMenuItem buildItem11555(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Zoom out for Plot.Transform.MODE_SCALE_ZOOM_OUT, with no mnemonic.
     */
    private JMenuItem buildItem11556(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Click and Drag with mnemonic C at index 0 and the tooltip "Execute click and drag
     * code".
     */
    private JMenuItem buildItem11557(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Click and Drag");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Execute click and drag code");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Probe Info submenu with no mnemonic: four probe modes. The nearest-line entry is listed
     * before the nearest-datum entry.
     */
    private void buildMenu1607(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Probe Info");

        menu = null;
        menuItem = null;
        menuItem = buildItem11558(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11559(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11560(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11561(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds None for Plot.Probe.PROBE_NONE. The tooltip "Selection tool" is the resource slot 1
     * text, not the label.
     */
    private JMenuItem buildItem11558(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("None");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Selection tool");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Cursor position for Plot.Probe.PROBE_CURSOR with the tooltip "Position of the cursor
     * in plot coordinates".
     */
    private JMenuItem buildItem11559(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Cursor position");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Nearest point on line for Plot.Probe.PROBE_NEARLINE, with no mnemonic.
     */
    private JMenuItem buildItem11560(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Nearest point on line");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("The nearest point on the line");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Nearest datum for Plot.Probe.PROBE_NEARDATUM with the tooltip "The nearest point
     * defined in the plot structure".
     */
    private JMenuItem buildItem11561(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Nearest datum");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Animation submenu with no mnemonic of its own: Play and Stop, then Next Frame, three
     * direction modes, two cycle modes, and speed up and slow down. Each group is split by one
     * separator.
     */
    private void buildMenu1608(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Animation");

        menu = null;
        menuItem = null;
        menuItem = buildItem11562(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11563(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11564(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11565(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11566(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11567(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11568(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11569(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuRef.addSeparator();
        menuItem = buildItem11570(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11571(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Play for Plot.Animation.PLAY. The mnemonic 'l' underlines index 1 of "Play", so P is
     * not used here.
     */
    private JMenuItem buildItem11562(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Play");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Start/Resume playing the animation");
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Stop. The mnemonic 't' underlines index 1 of "Stop", so S stays with Single.
     */
    private JMenuItem buildItem11563(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Stop");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Stop/pause the animation");
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Next Frame for Plot.Animation.NEXTFRAME, the only frame-stepping name in this menu.
     * It has no mnemonic.
     */
    private JMenuItem buildItem11564(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Next Frame");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Next Frame");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Forwards for Plot.Animation.FORWARD with mnemonic F at index 0.
     */
    private JMenuItem buildItem11565(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Forwards");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Play the animation forwards");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Backwards for Plot.Animation.BACKWARD with mnemonic B at index 0.
     */
    private JMenuItem buildItem11566(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Backwards");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Play the animation backwards");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Oscillate with mnemonic O at index 0 and the tooltip "Animation plays in both
     * directions".
     */
    private JMenuItem buildItem11567(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Oscillate");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Animation plays in both directions");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Single for Plot.Animation.SINGLE with mnemonic S at index 0 and the tooltip "Single
     * Cycle".
     */
    private JMenuItem buildItem11568(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Single");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Single Cycle");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Continuous for Plot.Animation.CONTINUOUS with mnemonic C at index 0.
     */
    private JMenuItem buildItem11569(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Continuous");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Continuous Cycle");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    private JMenuItem buildItem11570(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Increase FPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Speed up animation");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Decrease FPS for Plot.Animation.SLOWER with mnemonic D at index 0. It is the last
     * Animation item.
     */
    private JMenuItem buildItem11571(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Decrease FPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Slow down animation");
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Export submenu with mnemonic E: twelve items with no separators. The first seven come from
     * Plot2D.Export names and the last five from Plot3D.Export names.
     */
    private void buildMenu1609(JMenu menuRef) {
        JMenu menu;
        JMenuItem menuItem;
        menuRef.setText("Export");
        menuRef.setMnemonic('E');

        menu = null;
        menuItem = null;
        menuItem = buildItem11572(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11573(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11574(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11575(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11576(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11577(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11578(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11579(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11580(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11581(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11582(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }
        menuItem = buildItem11583(menuRef);
        if (menuItem != null) {
            menuRef.add(menuItem);
        }

    }
    /**
     * Builds Bitmap for Plot2D.Export.BMP. Instead of a mnemonic, it sets an accelerator from
     * KeyStroke.getKeyStroke applied to the text "~B", and it sets no tooltip.
     */
    private JMenuItem buildItem11572(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Bitmap");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~B"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds PNG for Plot2D.Export.PNG with the tooltip "Portable Network Graphics" and an
     * accelerator taken from the text "~P".
     */
    private JMenuItem buildItem11573(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if ( command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Portable Network Graphics");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~P"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Graphics Interchange Format for Plot2D.Export.GIF, with a tooltip equal to the label
     * and an accelerator from "~G".
     */
    private JMenuItem buildItem11574(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Graphics Interchange Format");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Graphics Interchange Format");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~G"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds JPEG Format for Plot2D.Export.JPEG with an accelerator from "~J" and no tooltip.
     */
    private JMenuItem buildItem11575(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if ( command != null) {
            menuItem = command.createMenuItem("JPEG Format");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~J"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Encapsulated Postscript for Plot2D.Export.EPS with an accelerator from "~E".
     */
    private JMenuItem buildItem11576(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Encapsulated Postscript");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~E"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds PDF for Plot2D.Export.PDF with the tooltip "Portable Document Format" and an
     * accelerator from "~F".
     */
    private JMenuItem buildItem11577(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if ( command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Portable Document Format");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~F"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Windows Metafile for Plot2D.Export.WMF, the last Plot2D name, with an accelerator
     * from "~W".
     */
    private JMenuItem buildItem11578(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Windows Metafile");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Windows Metafile");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~W"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Extensible 3D for Plot3D.Export.X3D, the first Plot3D name, with an accelerator from
     * "~X".
     */
    private JMenuItem buildItem11579(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Extensible 3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Extensible 3D");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~X"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds X3D Geometry for Plot3D.Export.X3DG, with no tooltip and no accelerator.
     */
    private JMenuItem buildItem11580(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if ( command != null) {
            menuItem = command.createMenuItem("X3D Geometry");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds COLLADA for Plot3D.Export.COLLADA with an accelerator from "~D" and no tooltip.
     */
    private JMenuItem buildItem11581(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if ( command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("~D"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Persistence of Vision for Plot3D.Export.POV, with no tooltip or accelerator.
     */
    private JMenuItem buildItem11582(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Persistence of Vision");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    /**
     * Builds Drawing Exchange Format for Plot3D.Export.DXF, with a tooltip equal to the label and
     * no accelerator. It is the final item built in this class.
     */
    private JMenuItem buildItem11583(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand command;
        menuItem = null;
        command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if ( command != null) {
            menuItem = command.createMenuItem("Drawing Exchange Format");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Drawing Exchange Format");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }
    
}
