/*
 * Registers and configures the plot commands of a worksheet, and builds the Swing "Plot" menu from
 * those commands. loadCommands walks a fixed list of command names. It switches automatic
 * registration off, creates and registers the PlotCommand proxy, then for each name fetches a
 * command (from a local status map first, otherwise by name) and gives it a 13-slot resource
 * array. Finally it switches auto-registration back on. buildMenu hands the caller's menu to
 * buildPlotMenu, which adds submenus; each submenu method calls one small builder per item. Each
 * builder looks up a proxy by name, makes the item, wires the command to it, and returns null when
 * either step yields nothing. The two halves share no fields and meet only through the command
 * names they pass to WmiCommand.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu and declares no fields, so each
 * call works only on its arguments and on the static WmiCommand registry; nothing carries over
 * from one call to the next inside this object.
 */
public class PlotMenuMac_sv implements WmiMenuBuilder {

    /**
     * Returns true in every case once all blocks have run. Nothing here checks whether a name was
     * found, so an unknown name is passed over silently rather than reported, and the caller
     * cannot tell from the result how many commands were configured.
     */
    public boolean loadCommands(){
        // Reports a progress message naming this loader before any command is created or changed.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_sv.java");
        WmiCommand com1 = null;  // used to hold the current command
        WmiCommand com2 = null;  // used to hold the command found in the status map, if any
        // A raw HashMap created empty inside this method and read by every block below. Because
        // nothing in this method puts entries into it, each get returns null as written, and the
        // block falls back to the named proxy lookup.
        HashMap status = new HashMap();

        // Auto-registration stays off for the whole loading pass and is set back to true just
        // before the return. A block added later must sit between the two calls so that it runs
        // under the same setting as the rest.
        WmiCommand.setAutoRegister(false);
    
        // Builds the proxy for the plot command. It names the PlotCommand class and the Plot
        // resource bundle by string and passes fixed flags and counts whose meaning is defined by
        // WmiCommandProxy; this proxy is created fresh on each call, unlike the commands fetched
        // by name below.
        com1 = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Only slot 9 of the 13 is filled, with "default". Every resource array in this method has
        // 13 slots with "default" in slot 9, so a new entry should keep that length and that
        // position.
        com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Registered unconditionally. The named commands below reach registerCommand only when
        // they came out of the status map.
        WmiCommand.registerCommand(com1);

        // Commands taken from the status map are registered; proxies looked up by name are not
        com1 = (WmiCommand) status.get("Plot.Axes.NORMAL");
        // com2 remembers what the map returned, so the identity test at the end of the block can
        // tell a map-supplied command (com1 == com2) from one fetched by name (com2 null, com1
        // not).
        com2 = com1;
        // getCommandProxy is called here with one argument; every menu builder further down passes
        // a second argument, true. A null result means no command is known by this name, and the
        // whole block is skipped.
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
        // The null guard keeps setResources from being called on a name that neither the map nor
        // the registry knows.
        if (com1 != null) {
            // Slot 0 holds the label with a tilde before one letter, slots 1 and 5 hold
            // descriptive texts, slot 2 a short name, and slot 7 the string "WRITE". The "p2"
            // prefix in slot 2 appears on the Axes keys without a 3D suffix and "p3" on those with
            // it.
            com1.setResources(new String[] {"~Normal", "Axis style Normal", "p2axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
            // Worked case: with status empty, com2 is null. A found proxy makes com1 non-null, so
            // com1 == com2 is false and registerCommand is not called. Only a command taken from
            // the map reaches registration; a proxy fetched by name is updated in place.
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        // Each block repeats the same five steps with its own key and array, so blocks can be
        // added, removed or reordered independently of one another.
        com1 = (WmiCommand) status.get("Plot.Axes.BOX");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.BOX");
        if (com1 != null) {
            // Slot 0 is "~Boxed", the same text BOX3D uses below. The two keys differ in slot 2
            // ("p2axbox" against "p3axbox") and in the case of slot 1 ("Box" against "box").
            com1.setResources(new String[] {"~Boxed", "Axis style Box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.FRAME");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
        if (com1 != null) {
            // FRAME and FRAME3D share the label "~Framed" and the slot 5 text "Axis style Framed".
            // Only slot 2 and the case of slot 1 separate them.
            com1.setResources(new String[] {"~Framed", "Axis style Framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.NONE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.NONE");
        if (com1 != null) {
            // Here the tilde sits before the second letter ("N~one"), whereas NORMAL, BOX and
            // FRAME put it before the first.
            com1.setResources(new String[] {"N~one", "Axis style None", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.BOX3D");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
        if (com1 != null) {
            // Slot 1 ("Axis style box") is the string buildAxesBox3DItem sets as its tooltip; slot
            // 5 keeps the capitalised "Axis style Box".
            com1.setResources(new String[] {"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.FRAME3D");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
        if (com1 != null) {
            // Slot 1 ("Axis style framed") is the same lower-case string that buildAxesFrame3DItem
            // attaches as the tooltip of the Framed item.
            com1.setResources(new String[] {"~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.NONE3D");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
        if (com1 != null) {
            // Slot 1 matches the "Axis style none" tooltip of buildAxesNone3DItem, and slot 0
            // ("N~one") matches its label once the tilde is removed.
            com1.setResources(new String[] {"N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.NORMAL3D");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
        if (com1 != null) {
            // NORMAL3D is configured last of the four 3D styles but built first in buildAxesMenu.
            // The order of these blocks has no effect on menu order, which the build methods fix
            // on their own.
            com1.setResources(new String[] {"~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.MODE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.MODE");
        if (com1 != null) {
            // Like the PlotCommand proxy, Plot.Axes.MODE gets an array whose only non-null slot is
            // slot 9, so no label, description or slot 7 value is set for it here.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Style.PATCH");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Style.PATCH");
        if (com1 != null) {
            // Slot 0 of the Style polygon and surface entries has no tilde, unlike LINE and POINT
            // further down. Slots 1 and 5 here and the tooltip in buildStylePatchItem all carry
            // the same text.
            com1.setResources(new String[] {"Polygon with Outline", "Plot style Polygon with Outline", "p2patch", null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Style.PATCHNOGRID");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        if (com1 != null) {
            // "p2ptchng" in slot 2 pairs with "p3ptchng" on SURFACENOGRID, the same p2/p3 split
            // that the Axes keys use.
            com1.setResources(new String[] {"Polygon", "Plot style Polygon", "p2ptchng", null, null, "Plot style Polygon", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Style.SURFACE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        if (com1 != null) {
            // SURFACE takes "p3patch", the counterpart of PATCH's "p2patch"; slot 0 is the label
            // buildStyleSurfaceItem passes to createMenuItem.
            com1.setResources(new String[] {"Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Style.SURFACENOGRID");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        if (com1 != null) {
            // The texts "Surface" and "Plot style Surface" are exactly the label and tooltip that
            // buildStyleSurfaceNoGridItem gives its item.
            com1.setResources(new String[] {"Surface", "Plot style Surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Style.SURFACECONTOUR");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        if (com1 != null) {
            // Slot 2 "p3ptcont" has no p2 counterpart among these blocks. Slot 0 and the builder's
            // label are the same string, "Surface with Contour".
            com1.setResources(new String[] {"Surface with Contour", "Plot style Surface with Contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Style.LINE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Style.LINE");
        if (com1 != null) {
            // "~Line" in slot 0 against "Line" passed to createMenuItem in buildStyleLineItem: the
            // label given in the builder carries no tilde.
            com1.setResources(new String[] {"~Line", "Plot style Line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Style.POINT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Style.POINT");
        if (com1 != null) {
            // "P~oint" puts the tilde on the second letter. The Symbol POINT block below uses
            // "~Point", so the two Point labels differ only in where the tilde sits.
            com1.setResources(new String[] {"P~oint", "Plot style Point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Gridstyle.RECTANGULAR");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
        if (com1 != null) {
            // Gridstyle entries leave slots 1 and 2 null and fill only the label, slot 5 and slot
            // 7. buildGridstyleRectangularItem likewise sets no tooltip.
            com1.setResources(new String[] {"~Rectangular", null, null, null, null, "Gridstyle Rectangular", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Gridstyle.TRIANGULAR");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
        if (com1 != null) {
            // Same layout as RECTANGULAR, differing only in its three texts.
            com1.setResources(new String[] {"~Triangular", null, null, null, null, "Gridstyle Triangular", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Linestyle.SOLID");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
        if (com1 != null) {
            // Linestyle entries follow the Gridstyle layout: a label, "Linestyle ..." in slot 5,
            // "WRITE" in slot 7, and nothing in slots 1 and 2.
            com1.setResources(new String[] {"~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Linestyle.DASH");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
        if (com1 != null) {
            // "D~ash" and "D~ot" in the next block both put the tilde after the shared leading D,
            // so the two labels are told apart by their second letters.
            com1.setResources(new String[] {"D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Linestyle.DOT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
        if (com1 != null) {
            // The Line menu lists Dot before Dash, the reverse of the order of these two blocks;
            // block order does not affect the menu.
            com1.setResources(new String[] {"D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Linestyle.DASHDOT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
        if (com1 != null) {
            // "Das~h Dot" puts the tilde before the fourth character, after "Das", leaving the
            // first three letters unmarked.
            com1.setResources(new String[] {"Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Linestyle.DEFAULT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
        if (com1 != null) {
            // "~Default" is also the slot 0 label of Plot.Symbol.DEFAULT below; only the keys keep
            // the two entries apart.
            com1.setResources(new String[] {"~Default", null, null, null, null, "Linestyle Default", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Symbol.BOX");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
        if (com1 != null) {
            // Symbol entries use the same label, slot 5 and "WRITE" layout as Linestyle, with slot
            // 5 prefixed "Symbol".
            com1.setResources(new String[] {"~Box", null, null, null, null, "Symbol Box", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Symbol.CIRCLE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
        if (com1 != null) {
            // "~Circle" marks the first letter; no Symbol label in this method carries a slot 1 or
            // slot 2 value.
            com1.setResources(new String[] {"~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Symbol.CROSS");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
        if (com1 != null) {
            // "C~ross" puts the tilde on the second letter, so the first letters of the Circle and
            // Cross labels are not both marked.
            com1.setResources(new String[] {"C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Symbol.DIAMOND");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
        if (com1 != null) {
            // "Dia~mond" puts the tilde before the fourth letter.
            com1.setResources(new String[] {"Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Symbol.POINT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
        if (com1 != null) {
            // "~Point" here against "P~oint" on Plot.Style.POINT: same word, different tilde
            // position.
            com1.setResources(new String[] {"~Point", null, null, null, null, "Symbol Point", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Symbol.DEFAULT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
        if (com1 != null) {
            // Symbol DEFAULT shares the label "~Default" with Linestyle DEFAULT; slot 5 ("Symbol
            // Default") is the text that tells them apart.
            com1.setResources(new String[] {"~Default", null, null, null, null, "Symbol Default", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Scaling.CONSTRAINED");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
        if (com1 != null) {
            // Scaling entries also leave slot 7 null, where the style groups set "WRITE"; slot 5
            // still carries a text.
            com1.setResources(new String[] {"~Constrained", null, null, null, null, "Scaling Constrained", null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Scaling.UNCONSTRAINED");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
        if (com1 != null) {
            // Same layout as CONSTRAINED: a label with the tilde on the first letter, slot 5 text,
            // and nulls elsewhere except slot 9.
            com1.setResources(new String[] {"~Unconstrained", null, null, null, null, "Scaling Unconstrained", null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Animation.FIRSTFRAME");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        if (com1 != null) {
            // The animation frame entries carry "READ" in slot 7 and null in slot 5, where the
            // style entries have "WRITE" and a text. Slots 0 and 1 repeat the same phrase.
            com1.setResources(new String[] {"First Frame", "First Frame", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Animation.LASTFRAME");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        if (com1 != null) {
            // Slot 2 is "animback" here and "animforw" on FIRSTFRAME; the short names do not
            // repeat the words of the key.
            com1.setResources(new String[] {"Last Frame", "Last Frame", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Animation.NEXTFRAME");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        if (com1 != null) {
            // "Next Frame" in slots 0 and 1 is also the label and tooltip given by
            // buildAnimationNextFrameItem.
            com1.setResources(new String[] {"Next Frame", "Next Frame", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Animation.PREVFRAME");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        if (com1 != null) {
            // Same READ layout as the other frame steps, with "animprev" in slot 2.
            com1.setResources(new String[] {"Previous Frame", "Previous Frame", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Animation.FRAMERATE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        if (com1 != null) {
            // Unlike the four frame steps, FRAMERATE carries "WRITE" in slot 7 and a tilde-marked
            // label, "Change ~FPS".
            com1.setResources(new String[] {"Change ~FPS", "Specify rate of animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Title.ADDTITLE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        if (com1 != null) {
            // Title entries put the same phrase in slots 0, 1 and 5 and leave slot 2 null. The
            // matching builders in buildTitleMenu pass that phrase again as label and tooltip.
            com1.setResources(new String[] {"Add Title", "Add Title", null, null, null, "Add Title", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Title.EDITTITLE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        if (com1 != null) {
            // Same layout as ADDTITLE, with "Edit Title" in all three text slots.
            com1.setResources(new String[] {"Edit Title", "Edit Title", null, null, null, "Edit Title", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Title.REMOVETITLE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        if (com1 != null) {
            // The third title entry; slot 7 is "WRITE", as for the other five title and caption
            // entries.
            com1.setResources(new String[] {"Remove Title", "Remove Title", null, null, null, "Remove Title", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Title.ADDCAPTION");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        if (com1 != null) {
            // Caption entries mirror the title entries one for one: Add, Edit, Remove.
            com1.setResources(new String[] {"Add Caption", "Add Caption", null, null, null, "Add Caption", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Title.EDITCAPTION");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        if (com1 != null) {
            // "Edit Caption" fills slots 0, 1 and 5 and is also the label and tooltip of
            // buildTitleEditCaptionItem.
            com1.setResources(new String[] {"Edit Caption", "Edit Caption", null, null, null, "Edit Caption", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Title.REMOVECAPTION");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        if (com1 != null) {
            // The last of the six title and caption entries; it has the same layout as the other
            // five.
            com1.setResources(new String[] {"Remove Caption", "Remove Caption", null, null, null, "Remove Caption", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.LegendPosition._TOP");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
        if (com1 != null) {
            // The four LegendPosition keys get only slot 9, like Plot.Axes.MODE. The texts Top,
            // Bottom, Left and Right appear only in the position builders, which look up names
            // under Plot.Legend.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.LegendPosition._BOTTOM");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
        if (com1 != null) {
            // Only slot 9 is set, as for _TOP.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.LegendPosition._LEFT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
        if (com1 != null) {
            // Only slot 9 is set, as for _TOP.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.LegendPosition._RIGHT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
        if (com1 != null) {
            // The last LegendPosition key; its array is identical to the other three.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.View.VIEW0");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.View.VIEW0");
        if (com1 != null) {
            // Like the LegendPosition keys, the View keys receive only the slot 9 "default".
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.View.VIEW1");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.View.VIEW1");
        if (com1 != null) {
            // Only slot 9 is set, as for VIEW0.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.View.REMOVE_SECOND_AXIS");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
        if (com1 != null) {
            // Only slot 9 is set; the label "Remove second axis" comes from
            // buildAxesRemoveSecondAxisItem, which looks up a name under Plot.Axes.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.View.CREATE_SECOND_AXIS");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
        if (com1 != null) {
            // Only slot 9 is set; the label "Create second axis" likewise comes from a builder
            // that looks up a name under Plot.Axes.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Light.NONE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Light.NONE");
        if (com1 != null) {
            // Slot 0 is "None" but slot 5 is "Light off". buildLightNoneItem uses "None" as its
            // label and sets no tooltip.
            com1.setResources(new String[] {"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Light.LIGHT_1");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
        if (com1 != null) {
            // Light entries repeat the same text in slots 0 and 5 and carry no tilde.
            com1.setResources(new String[] {"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Light.LIGHT_2");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
        if (com1 != null) {
            // Same layout as LIGHT_1 with "Light 2" in slots 0 and 5.
            com1.setResources(new String[] {"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Light.LIGHT_3");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
        if (com1 != null) {
            // Same layout as LIGHT_1 with "Light 3".
            com1.setResources(new String[] {"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Light.LIGHT_4");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
        if (com1 != null) {
            // Same layout as LIGHT_1 with "Light 4".
            com1.setResources(new String[] {"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Light.USER");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Light.USER");
        if (com1 != null) {
            // USER is the only entry in this method with "NONE" in slot 7, and it leaves slot 5
            // null.
            com1.setResources(new String[] {"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Orient.DEFAULT_SETTINGS");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
        if (com1 != null) {
            // Slot 0 "Default" matches the label in buildOrientDefaultSettingsItem; slot 5 spells
            // it out as "Default Orientation".
            com1.setResources(new String[] {"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Orient.DEFAULT_ROTATION");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
        if (com1 != null) {
            // The label is lower-case after the first word ("Default rotation") while slot 5
            // capitalises it ("Default Rotation").
            com1.setResources(new String[] {"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Orient.DEFAULT_TRANSLATION");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
        if (com1 != null) {
            // Same pattern as DEFAULT_ROTATION: a sentence-case label and a title-case slot 5.
            com1.setResources(new String[] {"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Orient.DEFAULT_SCALE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
        if (com1 != null) {
            // The key says SCALE, but slot 0 and the builder's label both say "Default size".
            com1.setResources(new String[] {"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Orient.ZERO_ROTATION");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
        if (com1 != null) {
            // ZERO_ROTATION, like MODE and the View keys, gets only slot 9.
            com1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.ADD0X");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        if (com1 != null) {
            // Axes label entries: slot 1 matches the builder's tooltip, while slot 5 uses the
            // generic "Add axis label", so only slots 0 and 1 tell the X, Y and secondary axes
            // apart.
            com1.setResources(new String[] {"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.EDIT0X");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        if (com1 != null) {
            // Slot 5 "Edit axis label" is shared by the EDIT0X, EDIT0Y and EDIT1Y entries.
            com1.setResources(new String[] {"Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.REMOVE0X");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        if (com1 != null) {
            // Slot 5 "Remove axis label" is shared by all three REMOVE entries in this method.
            com1.setResources(new String[] {"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.ADD0Y");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        if (com1 != null) {
            // The vertical counterpart of ADD0X; slot 1 matches the tooltip of
            // buildAxesLabelsAdd0YItem.
            com1.setResources(new String[] {"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.EDIT0Y");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        if (com1 != null) {
            // Slot 1 "Edit vertical axis label" is the tooltip buildAxesLabelsEdit0YItem sets.
            com1.setResources(new String[] {"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.REMOVE0Y");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        if (com1 != null) {
            // Slot 1 is the tooltip text of buildAxesLabelsRemove0YItem.
            com1.setResources(new String[] {"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.ADD1Y");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        if (com1 != null) {
            // The secondary-axis group (ADD1Y, EDIT1Y, REMOVE1Y) follows the same layout as the X
            // and Y groups.
            com1.setResources(new String[] {"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.EDIT1Y");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        if (com1 != null) {
            // Slot 1 is the tooltip of buildAxesLabelsEdit1YItem; slot 5 is the shared "Edit axis
            // label".
            com1.setResources(new String[] {"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.Labels.REMOVE1Y");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        if (com1 != null) {
            // The last label entry; slot 1 matches buildAxesLabelsRemove1YItem's tooltip.
            com1.setResources(new String[] {"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Transform.MODE_PPROBE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        if (com1 != null) {
            // Transform entries leave slot 5 null and put a short name in slot 2. Slot 1 equals
            // the tooltip of the matching Manipulator builder.
            com1.setResources(new String[] {"~Point Probe", "Point Probe", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Transform.MODE_ROTATE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
        if (com1 != null) {
            // Slot 1 "Rotate the plot" is also the tooltip of buildManipulatorRotateItem; slot 2
            // is "rotate".
            com1.setResources(new String[] {"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Transform.MODE_TRANSLATE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
        if (com1 != null) {
            // Slot 0 "P~an" against "Pan" in buildManipulatorPanItem. Slot 1 "Translate plot axes"
            // is that builder's tooltip.
            com1.setResources(new String[] {"P~an", "Translate plot axes", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Transform.MODE_SCALE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
        if (com1 != null) {
            // MODE_SCALE and MODE_SCALE_ZOOM_IN share the slot 2 value "scale_plus".
            com1.setResources(new String[] {"~Scale", "Scale plot axes", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
        if (com1 != null) {
            // Slot 0 and slot 1 are both "Zoom in", the label and tooltip of
            // buildManipulatorZoomInItem.
            com1.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        if (com1 != null) {
            // "scale_minus" in slot 2 pairs with the "scale_plus" of the two entries above.
            com1.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
        if (com1 != null) {
            // Slot 1 "Execute click and drag code" is the tooltip of
            // buildManipulatorClickAndDragItem.
            com1.setResources(new String[] {"~Click and Drag", "Execute click and drag code", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Probe.PROBE_NONE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        if (com1 != null) {
            // Probe entries use the Transform layout: slot 5 null, "WRITE" in slot 7. Slot 1
            // "Selection tool" is the tooltip of buildProbeInfoNoneItem.
            com1.setResources(new String[] {"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Probe.PROBE_CURSOR");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        if (com1 != null) {
            // Slot 1 is the tooltip of buildProbeInfoCursorItem and slot 2 is
            // "ExtendedFreeCursor".
            com1.setResources(new String[] {"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Probe.PROBE_NEARDATUM");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        if (com1 != null) {
            // NEARDATUM is configured before NEARLINE, while buildProbeInfoMenu adds NearLine
            // first; block order has no effect on the menu.
            com1.setResources(new String[] {"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Probe.PROBE_NEARLINE");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        if (com1 != null) {
            // Slot 1 "The nearest point on the line" is also the tooltip of
            // buildProbeInfoNearLineItem.
            com1.setResources(new String[] {"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        com1 = (WmiCommand) status.get("Plot.Axes.SET_DEFAULT_VIEW");
        com2 = com1;
        if (com1 == null) com1 = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        if (com1 != null) {
            // "Reset view" fills slots 0, 1 and 5 and is also the label and tooltip of
            // buildAxesSetDefaultViewItem; slot 2 is "defaxes".
            com1.setResources(new String[] {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
            if (com1 == com2) WmiCommand.registerCommand(com1);
        }
        // Puts auto-registration back after the last block. No block returns early, so this line
        // is reached whenever the method completes normally.
        WmiCommand.setAutoRegister(true);
        // A constant result; it does not reflect how many of the names were found.
        return true;
    }
    
    /**
     * The only public menu entry. It passes the caller's menu straight to buildPlotMenu, which
     * replaces the menu's text and appends to whatever the menu already holds.
     */
    public void buildMenu(JMenu menu) {
        // No check is made for a null menu; buildPlotMenu calls setText on it first.
        buildPlotMenu(menu);
    }
    
    private void buildPlotMenu(JMenu menu) {
        // "Plot" replaces any text the caller had set on the menu.
        menu.setText("Plot");
        
        // Menu items
        JMenu subMenu = null;
        // Only the scaling item goes through menuItem. subMenu is reassigned for each submenu, and
        // each new JMenu is added before the reference moves on to the next one.
        JMenuItem menuItem = null;

        // Sub-menu: styleMenu
        subMenu = new JMenu();
        // The submenu is filled before it is attached. The same JMenu object is added afterwards,
        // so items added here are what the parent shows.
        buildStyleMenu(subMenu);
        // Added even when buildStyleMenu placed no items in it, so the Style submenu is present
        // whatever commands exist.
        menu.add(subMenu);
        
        // Sub-menu: symbolMenu
        subMenu = new JMenu();
        // The Symbol submenu; like every submenu here, it is attached unconditionally.
        buildSymbolMenu(subMenu);
        menu.add(subMenu);
        
        // Sub-menu: lineMenu
        subMenu = new JMenu();
        // The Line submenu holds line-style items and a width item.
        buildLineMenu(subMenu);
        menu.add(subMenu);
        
        // Sub-menu: gridStyleMenu
        subMenu = new JMenu();
        // The Grid Style submenu holds two items.
        buildGridStyleMenu(subMenu);
        menu.add(subMenu);

        // Sub-menu: colorMenu
        subMenu = new JMenu();
        // The Color submenu is the largest here, with seven scheme items and fifteen named
        // colours.
        buildColorMenu(subMenu);
        menu.add(subMenu);
        
        // Sub-menu: transparencyMenu
        subMenu = new JMenu();
        // Transparency and Glossiness are built the same way: five preset values, a separator and
        // a Set... item.
        buildTransparencyMenu(subMenu);
        menu.add(subMenu);
        
        // Sub-menu: glossinessMenu
        subMenu = new JMenu();
        // The Glossiness submenu.
        buildGlossinessMenu(subMenu);
        menu.add(subMenu);

        // Sub-menu: orientationMenu
        subMenu = new JMenu();
        // The Orientation submenu holds reset and axis items plus Projection.
        buildOrientationMenu(subMenu);
        menu.add(subMenu);

        // Sub-menu: lightingMenu
        subMenu = new JMenu();
        // Lighting is the last of the nine submenus that come before the first separator.
        buildLightingMenu(subMenu);
        menu.add(subMenu);
        
        // Separators here are added unconditionally, so they appear between groups even when a
        // neighbouring submenu is empty.
        menu.addSeparator();

        // Sub-menu: axesMenu
        subMenu = new JMenu();
        // The Axes submenu is the only one that nests another submenu (Labels) inside it.
        buildAxesMenu(subMenu);
        menu.add(subMenu);

        // Sub-menu: legendMenu
        subMenu = new JMenu();
        // The Legend submenu also nests a Position submenu.
        buildLegendMenu(subMenu);
        menu.add(subMenu);

        // Sub-menu: titleMenu
        subMenu = new JMenu();
        // The Title submenu holds the title and caption items.
        buildTitleMenu(subMenu);
        menu.add(subMenu);

        // Command item: scalingItem
        menuItem = buildScalingItem(menu);
		// buildScalingItem returns null when Plot.SCALING has no proxy or yields no item; the
		// separator below then follows the Title submenu directly.
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Opens the interaction group of Manipulator and Probe Info.
        menu.addSeparator();

        // Sub-menu: manipulatorMenu
        subMenu = new JMenu();
        // The Manipulator submenu holds the six transform-mode items.
        buildManipulatorMenu(subMenu);
        menu.add(subMenu);

        // Sub-menu: probeInfoMenu
        subMenu = new JMenu();
        // The Probe Info submenu holds four probe modes.
        buildProbeInfoMenu(subMenu);
        menu.add(subMenu);
        
        // Opens the last group, Animation and Export.
        menu.addSeparator();

        // Sub-menu: animationMenu
        subMenu = new JMenu();
        // The Animation submenu holds playback, direction, cycle and speed items.
        buildAnimationMenu(subMenu);
        menu.add(subMenu);
        
        // Sub-menu: exportMenu
        subMenu = new JMenu();
        // Export is the last entry. Its items look up names under Plot2D and Plot3D rather than
        // Plot.
        buildExportMenu(subMenu);
        menu.add(subMenu);
        
    }

    /**
     * Build children of styleMenu
     */
    private void buildStyleMenu(JMenu menu) {
        // Ten items in a fixed order, each added only if its builder returned one. Style has no
        // separators, so missing items simply close up.
        menu.setText("Style");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: stylePatchItem
        menuItem = buildStylePatchItem(menu);
		// This guard is what lets a missing command drop out of the menu instead of being added.
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Command item: stylePatchNoGridItem
        menuItem = buildStylePatchNoGridItem(menu);
		// The guard pattern repeats after every builder call in this class.
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: styleLineItem
        menuItem = buildStyleLineItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: stylePointItem
        menuItem = buildStylePointItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: stylePointLineItem
        menuItem = buildStylePointLineItem(menu);
		// Point and Line sits between Point and the surface styles.
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: styleSurfaceItem
        menuItem = buildStyleSurfaceItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: styleSurfaceNoGridItem
        menuItem = buildStyleSurfaceNoGridItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: styleSurfaceContourItem
        menuItem = buildStyleSurfaceContourItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: styleContourItem
        menuItem = buildStyleContourItem(menu);
		// Contour and Hidden follow the three surface styles.
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: styleHiddenItem
        menuItem = buildStyleHiddenItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds stylePatchItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStylePatchItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The second argument true is passed by every builder in this class. A null proxy leaves
        // menuItem null, and the method returns that null unchanged.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null){
		   // The label is given here explicitly and carries no tilde. For this key it is the same
		   // text as slot 0 set in loadCommands.
		   menuItem = command.createMenuItem("Polygon with Outline");
		   if (menuItem != null){
		       // The command itself is the ActionListener, so selecting the item calls straight
		       // into the WmiCommand.
		       menuItem.addActionListener(command);
               // The tooltip equals slots 1 and 5 of this key's resource array in loadCommands.
               menuItem.setToolTipText("Plot style Polygon with Outline");
			   // addMenuListeners receives the parent menu as well as the item; that is why each
			   // builder takes the JMenu even though adding the item is left to the caller.
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        // Returns null in two cases: no proxy for the name, or no item from createMenuItem.
        return menuItem;
    }
    
    /**
     * Builds stylePatchNoGridItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PATCHNOGRID is the key loadCommands gives "p2ptchng". If the proxy exists but
        // createMenuItem returns null, the inner block is skipped and null comes back.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null){
		   menuItem = command.createMenuItem("Polygon");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same text as slots 1 and 5 of PATCHNOGRID's resource array.
               menuItem.setToolTipText("Plot style Polygon");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds styleLineItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStyleLineItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot.Style.LINE has "~Line" in slot 0 in loadCommands, whereas the label passed below is
        // plain "Line".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Line");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip repeats slot 1 of the LINE resources, "Plot style Line".
               menuItem.setToolTipText("Plot style Line");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds stylePointItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStylePointItem(JMenu menu) {
        JMenuItem menuItem = null;
        // POINT's slot 0 is "P~oint"; the label below is "Point" with no tilde.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null){
		   menuItem = command.createMenuItem("Point");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slots 1 and 5 of the Style POINT resources.
               menuItem.setToolTipText("Plot style Point");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds stylePointLineItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStylePointLineItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Looked up as it stands, leading underscore included. No block in loadCommands names this
        // key, so the label and tooltip given here are its only texts from this class.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Point and Line");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Unlike the other Style tooltips, this one writes "pointline" as one lower-case
               // word.
               menuItem.setToolTipText("Plot style pointline");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds styleSurfaceItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStyleSurfaceItem(JMenu menu) {
        JMenuItem menuItem = null;
        // SURFACE is configured in loadCommands with "p3patch".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Surface with Outline");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches the slot 1 text of the SURFACE resources.
               menuItem.setToolTipText("Plot style Surface with Outline");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds styleSurfaceNoGridItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "Surface" and tooltip below match slots 0 and 1 of SURFACENOGRID exactly.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null){
		   menuItem = command.createMenuItem("Surface");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Plot style Surface");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds styleSurfaceContourItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu menu) {
        JMenuItem menuItem = null;
        // SURFACECONTOUR carries "p3ptcont" in slot 2 in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null){
		   menuItem = command.createMenuItem("Surface with Contour");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same text as slots 1 and 5 of SURFACECONTOUR.
               menuItem.setToolTipText("Plot style Surface with Contour");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds styleContourItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStyleContourItem(JMenu menu) {
        JMenuItem menuItem = null;
        // No block in loadCommands sets resources for Plot.Style.CONTOUR, so this builder is the
        // only place in this class that gives it a label and tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null){
		   menuItem = command.createMenuItem("Contour");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Follows the "Plot style ..." pattern of the other Style tooltips.
               menuItem.setToolTipText("Plot style Contour");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Builds styleHiddenItem. Called from buildStyleMenu(JMenu)
     */
    private JMenuItem buildStyleHiddenItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot.Style.HIDDEN also has no block in loadCommands; its texts here are the only ones
        // this class supplies.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null){
		   menuItem = command.createMenuItem("Hidden");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Plot style Hidden");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        // Hidden is the last Style item; buildStyleMenu adds nothing after it.
        return menuItem;
    }
    /**
     * Build children of symbolMenu
     */
    private void buildSymbolMenu(JMenu menu) {
        // Ten symbol items, a separator, Default, another separator, then Symbol Size.... Both
        // separators are added whether or not the items around them exist.
        menu.setText("Symbol");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: symbolAsteriskItem
        menuItem = buildSymbolAsteriskItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolDiagonalCrossItem
        menuItem = buildSymbolDiagonalCrossItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolBoxItem
        menuItem = buildSymbolBoxItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolSolidBoxItem
        menuItem = buildSymbolSolidBoxItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolCircleItem
        menuItem = buildSymbolCircleItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolSolidCircleItem
        menuItem = buildSymbolSolidCircleItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolCrossItem
        menuItem = buildSymbolCrossItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolDiamondItem
        menuItem = buildSymbolDiamondItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolSolidDiamondItem
        menuItem = buildSymbolSolidDiamondItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: symbolPointItem
        menuItem = buildSymbolPointItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates the Default item from the ten shapes.
        menu.addSeparator();

        // Command item: symbolDefaultItem
        menuItem = buildSymbolDefaultItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates Symbol Size... from the Default item.
        menu.addSeparator();
        // Command item: symbolSizeItem
        menuItem = buildSymbolSizeItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds symbolAsteriskItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolAsteriskItem(JMenu menu) {
        JMenuItem menuItem = null;
        // An underscore-prefixed key with no block in loadCommands. Symbol items set no tooltip,
        // so the item carries only its label.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null){
		   menuItem = command.createMenuItem("Asterisk");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   // With no setToolTipText, the only wiring here is the action listener and
			   // addMenuListeners.
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolDiagonalCrossItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolDiagonalCrossItem(JMenu menu) {
        JMenuItem menuItem = null;
        // _DIAGONALCROSS is another underscore key that only this builder names in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null){
		   // "Diagonal Cross" is the only source of this item's label in this class.
		   menuItem = command.createMenuItem("Diagonal Cross");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolBoxItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolBoxItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot.Symbol.BOX is configured in loadCommands with "~Box" in slot 0 and "Symbol Box" in
        // slot 5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null){
		   // The label here is "Box" without the tilde.
		   menuItem = command.createMenuItem("Box");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolSolidBoxItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolSolidBoxItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The solid variants (_SOLIDBOX, _SOLIDCIRCLE, _SOLIDDIAMOND) are all underscore keys
        // placed right after their outline forms in the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null){
		   // The "(Solid)" suffix tells this item apart from the Box item above.
		   menuItem = command.createMenuItem("Box (Solid)");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolCircleItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolCircleItem(JMenu menu) {
        JMenuItem menuItem = null;
        // CIRCLE is configured with "~Circle" in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null){
		   // "Circle" is the tilde-free form of that slot 0 label.
		   menuItem = command.createMenuItem("Circle");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolSolidCircleItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolSolidCircleItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The solid counterpart of CIRCLE, looked up by its underscore key.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null){
		   // "Circle (Solid)" follows the same suffix pattern as "Box (Solid)".
		   menuItem = command.createMenuItem("Circle (Solid)");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolCrossItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolCrossItem(JMenu menu) {
        JMenuItem menuItem = null;
        // CROSS is configured with "C~ross" in loadCommands, so the label below differs from slot
        // 0 by the tilde.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null){
		   // Plain "Cross", with no tilde.
		   menuItem = command.createMenuItem("Cross");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolDiamondItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolDiamondItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DIAMOND has "Dia~mond" in slot 0 in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null){
		   // The label "Diamond" drops the tilde.
		   menuItem = command.createMenuItem("Diamond");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolSolidDiamondItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolSolidDiamondItem(JMenu menu) {
        JMenuItem menuItem = null;
        // _SOLIDDIAMOND is the last of the three solid variants.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null){
		   // The same "(Solid)" suffix as the other filled shapes.
		   menuItem = command.createMenuItem("Diamond (Solid)");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolPointItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolPointItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Symbol.POINT, not Style.POINT; the keys differ only in the middle segment.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null){
		   // "Point" here is the same label text as the Style Point item, in a different submenu.
		   menuItem = command.createMenuItem("Point");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolDefaultItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolDefaultItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Symbol.DEFAULT is configured in loadCommands with "~Default" and "Symbol Default".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null){
		   // "Default" is also the label of the Line and Orientation default items; the key
		   // decides which command runs.
		   menuItem = command.createMenuItem("Default");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds symbolSizeItem. Called from buildSymbolMenu(JMenu)
     */
    private JMenuItem buildSymbolSizeItem(JMenu menu) {
        JMenuItem menuItem = null;
        // SYMBOLSIZE has no block in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null){
		   // The trailing ellipsis is part of the label text passed to createMenuItem.
		   menuItem = command.createMenuItem("Symbol Size...");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of lineMenu
     */
    private void buildLineMenu(JMenu menu) {
        // Seven line styles, a separator, Default, another separator, then Line Width.... Dot
        // comes before Dash here.
        menu.setText("Line");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: linestyleSolidItem
        menuItem = buildLinestyleSolidItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: linestyleDotItem
        menuItem = buildLinestyleDotItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: linestyleDashItem
        menuItem = buildLinestyleDashItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: linestyleDashDotItem
        menuItem = buildLinestyleDashDotItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: linestyleLongDashItem
        menuItem = buildLinestyleLongDashItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: linestyleSpaceDashItem
        menuItem = buildLinestyleSpaceDashItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: linestyleSpaceDotItem
        menuItem = buildLinestyleSpaceDotItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates the Default item from the seven styles.
        menu.addSeparator();

        // Command item: linestyleDefaultItem
        menuItem = buildLinestyleDefaultItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates Line Width... from the Default item.
        menu.addSeparator();
        // Command item: linestyleThicknessItem
        menuItem = buildLinestyleThicknessItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds linestyleSolidItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleSolidItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Linestyle.SOLID is configured with "~Solid" in loadCommands; no tooltip is set for any
        // Line item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null){
		   // "Solid" is slot 0 without the tilde.
		   menuItem = command.createMenuItem("Solid");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleDotItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleDotItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DOT is configured with "D~ot".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null){
		   // "Dot" drops the tilde that slot 0 carries on the second letter.
		   menuItem = command.createMenuItem("Dot");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleDashItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleDashItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DASH is configured with "D~ash".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null){
		   // "Dash" is the tilde-free form of that slot 0 label.
		   menuItem = command.createMenuItem("Dash");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleDashDotItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleDashDotItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DASHDOT is configured with "Das~h Dot".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null){
		   // "Dash Dot" is the same text without the tilde.
		   menuItem = command.createMenuItem("Dash Dot");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleLongDashItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleLongDashItem(JMenu menu) {
        JMenuItem menuItem = null;
        // _LONGDASH is an underscore key with no block in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null){
		   // This label is the only text this class gives the long-dash command.
		   menuItem = command.createMenuItem("Long Dash");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleSpaceDashItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleSpaceDashItem(JMenu menu) {
        JMenuItem menuItem = null;
        // _SPACEDASH, like _LONGDASH, is named only here in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null){
		   // "Space Dash" is the only text this class gives this command.
		   menuItem = command.createMenuItem("Space Dash");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleSpaceDotItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleSpaceDotItem(JMenu menu) {
        JMenuItem menuItem = null;
        // _SPACEDOT is the last of the three underscore line styles.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null){
		   // "Space Dot" is the last style before the separator.
		   menuItem = command.createMenuItem("Space Dot");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleDefaultItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleDefaultItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Linestyle.DEFAULT is configured with "~Default" and "Linestyle Default".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null){
		   // Shares the label "Default" with the Symbol and Orientation default items.
		   menuItem = command.createMenuItem("Default");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds linestyleThicknessItem. Called from buildLineMenu(JMenu)
     */
    private JMenuItem buildLinestyleThicknessItem(JMenu menu) {
        JMenuItem menuItem = null;
        // THICKNESS has no block in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null){
		   // The label says "Line Width..." while the key says THICKNESS; the key is what the
		   // lookup uses.
		   menuItem = command.createMenuItem("Line Width...");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of gridStyleMenu
     */
    private void buildGridStyleMenu(JMenu menu) {
        // Two items and no separator.
        menu.setText("Grid Style");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: gridstyleRectangularItem
        menuItem = buildGridstyleRectangularItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: gridstyleTriangularItem
        menuItem = buildGridstyleTriangularItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds gridstyleRectangularItem. Called from buildGridStyleMenu(JMenu)
     */
    private JMenuItem buildGridstyleRectangularItem(JMenu menu) {
        JMenuItem menuItem = null;
        // RECTANGULAR is configured in loadCommands with "~Rectangular" and "Gridstyle
        // Rectangular".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null){
		   // "Rectangular" without the tilde; no tooltip follows, matching the null slot 1 of this
		   // key in loadCommands.
		   menuItem = command.createMenuItem("Rectangular");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds gridstyleTriangularItem. Called from buildGridStyleMenu(JMenu)
     */
    private JMenuItem buildGridstyleTriangularItem(JMenu menu) {
        JMenuItem menuItem = null;
        // TRIANGULAR is configured with "~Triangular".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null){
		   // "Triangular" is the second and last Grid Style item.
		   menuItem = command.createMenuItem("Triangular");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of colorMenu
     */
    private void buildColorMenu(JMenu menu) {
        // Seven scheme items (XY, XYZ, Z, Z hue, Z greyscale, default, none), a separator, then
        // fifteen named colours. None of the Color items sets a tooltip.
        menu.setText("Color");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: colorXyShadingItem
        menuItem = buildColorXyShadingItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorXyzShadingItem
        menuItem = buildColorXyzShadingItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorZShadingItem
        menuItem = buildColorZShadingItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorZHueItem
        menuItem = buildColorZHueItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorZGreyscaleItem
        menuItem = buildColorZGreyscaleItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorDefaultItem
        menuItem = buildColorDefaultItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorNoneItem
        menuItem = buildColorNoneItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates the schemes from the fixed colours.
        menu.addSeparator();

        // Command item: colorBlueItem
        menuItem = buildColorBlueItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorBlackItem
        menuItem = buildColorBlackItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorCyanItem
        menuItem = buildColorCyanItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorGoldItem
        menuItem = buildColorGoldItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorGrayItem
        menuItem = buildColorGrayItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorGreenItem
        menuItem = buildColorGreenItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorOrangeItem
        menuItem = buildColorOrangeItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorRedItem
        menuItem = buildColorRedItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorYellowItem
        menuItem = buildColorYellowItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorNiagaraAzureItem
        menuItem = buildColorNiagaraAzureItem(menu);
		// The six Niagara colours close the menu, after the nine plain colours.
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorNiagaraBlueGreenItem
        menuItem = buildColorNiagaraBlueGreenItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorNiagaraBurgundyItem
        menuItem = buildColorNiagaraBurgundyItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorNiagaraLeafGreenItem
        menuItem = buildColorNiagaraLeafGreenItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorNiagaraNavyItem
        menuItem = buildColorNiagaraNavyItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: colorNiagaraPurpleItem
        menuItem = buildColorNiagaraPurpleItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds colorXyShadingItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorXyShadingItem(JMenu menu) {
        JMenuItem menuItem = null;
        // No Plot.Color key has a block in loadCommands, so every Color item takes its text only
        // from its builder.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null){
		   // "XY Shading scheme" is the only scheme label with the word "scheme".
		   menuItem = command.createMenuItem("XY Shading scheme");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorXyzShadingItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorXyzShadingItem(JMenu menu) {
        JMenuItem menuItem = null;
        // XYZSHADING sits between XYSHADING and ZSHADING in the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null){
		   // The label is just "XYZ".
		   menuItem = command.createMenuItem("XYZ");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorZShadingItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorZShadingItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ZSHADING, shown as "Z".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null){
		   // "Z" is the shortest label in the Color menu.
		   menuItem = command.createMenuItem("Z");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorZHueItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorZHueItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ZHUE is a variant of the Z scheme.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null){
		   // "Z (Hue)" follows the "Z (...)" pattern of the next item.
		   menuItem = command.createMenuItem("Z (Hue)");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorZGreyscaleItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorZGreyscaleItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The key spells GREYSCALE while the label below spells "Grayscale"; the lookup uses the
        // key.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null){
		   // The label text differs from the key spelling; only the key matters for the lookup.
		   menuItem = command.createMenuItem("Z (Grayscale)");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorDefaultItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorDefaultItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DEFAULT is the second-to-last scheme item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null){
		   // "Default Color" distinguishes this from the other Default items in this class.
		   menuItem = command.createMenuItem("Default Color");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorNoneItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorNoneItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NONE is the last item before the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null){
		   // "No Color" is the label for Plot.Color.NONE.
		   menuItem = command.createMenuItem("No Color");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorBlueItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorBlueItem(JMenu menu) {
        JMenuItem menuItem = null;
        // BLUE is the first fixed colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null){
		   // The fixed colours do not follow alphabetical order: Blue comes before Black.
		   menuItem = command.createMenuItem("Blue");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorBlackItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorBlackItem(JMenu menu) {
        JMenuItem menuItem = null;
        // BLACK follows BLUE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null){
		   // "Black" is the second fixed colour.
		   menuItem = command.createMenuItem("Black");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorCyanItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorCyanItem(JMenu menu) {
        JMenuItem menuItem = null;
        // CYAN is the third fixed colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null){
		   // "Cyan", a single word like the other plain colours.
		   menuItem = command.createMenuItem("Cyan");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorGoldItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorGoldItem(JMenu menu) {
        JMenuItem menuItem = null;
        // GOLD is the fourth fixed colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null){
		   // "Gold".
		   menuItem = command.createMenuItem("Gold");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorGrayItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorGrayItem(JMenu menu) {
        JMenuItem menuItem = null;
        // GRAY uses the same spelling in key and label.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null){
		   // "Gray".
		   menuItem = command.createMenuItem("Gray");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorGreenItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorGreenItem(JMenu menu) {
        JMenuItem menuItem = null;
        // GREEN is the sixth fixed colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null){
		   // "Green".
		   menuItem = command.createMenuItem("Green");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorOrangeItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorOrangeItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ORANGE is the seventh fixed colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null){
		   // "Orange".
		   menuItem = command.createMenuItem("Orange");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorRedItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorRedItem(JMenu menu) {
        JMenuItem menuItem = null;
        // RED is the eighth fixed colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null){
		   // "Red".
		   menuItem = command.createMenuItem("Red");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorYellowItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorYellowItem(JMenu menu) {
        JMenuItem menuItem = null;
        // YELLOW is the last plain colour before the Niagara group.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null){
		   // "Yellow".
		   menuItem = command.createMenuItem("Yellow");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorNiagaraAzureItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorNiagaraAzureItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The Niagara keys use an underscore between NIAGARA and the colour name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null){
		   // Key NIAGARA_AZURE, label "Niagara Azure".
		   menuItem = command.createMenuItem("Niagara Azure");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorNiagaraBlueGreenItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorNiagaraBlueGreenItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NIAGARA_BLUEGREEN writes the compound colour as one word in the key.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null){
		   // The label keeps "BlueGreen" as one word as well.
		   menuItem = command.createMenuItem("Niagara BlueGreen");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorNiagaraBurgundyItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorNiagaraBurgundyItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NIAGARA_BURGUNDY, the third Niagara colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null){
		   // "Niagara Burgundy".
		   menuItem = command.createMenuItem("Niagara Burgundy");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorNiagaraLeafGreenItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorNiagaraLeafGreenItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NIAGARA_LEAFGREEN writes the colour as one word, like BLUEGREEN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null){
		   // "Niagara LeafGreen" keeps the compound.
		   menuItem = command.createMenuItem("Niagara LeafGreen");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorNiagaraNavyItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorNiagaraNavyItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NIAGARA_NAVY, the fifth Niagara colour.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null){
		   // "Niagara Navy".
		   menuItem = command.createMenuItem("Niagara Navy");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds colorNiagaraPurpleItem. Called from buildColorMenu(JMenu)
     */
    private JMenuItem buildColorNiagaraPurpleItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NIAGARA_PURPLE is the last item of the Color menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null){
		   // "Niagara Purple".
		   menuItem = command.createMenuItem("Niagara Purple");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of transparencyMenu
     */
    private void buildTransparencyMenu(JMenu menu) {
        // Five preset values, a separator, then Set.... The digits at the end of each key are the
        // value times 100: TRANSPARENCY25 carries the label "0.25", and TRANSPARENCY100 carries
        // "1.0".
        menu.setText("Transparency");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: transparency00Item
        menuItem = buildTransparency00Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: transparency25Item
        menuItem = buildTransparency25Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: transparency50Item
        menuItem = buildTransparency50Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: transparency75Item
        menuItem = buildTransparency75Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: transparency100Item
        menuItem = buildTransparency100Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates the free-form Set... item from the fixed presets.
        menu.addSeparator();
        // Command item: transparencySetItem
        menuItem = buildTransparencySetItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds transparency00Item. Called from buildTransparencyMenu(JMenu)
     */
    private JMenuItem buildTransparency00Item(JMenu menu) {
        JMenuItem menuItem = null;
        // Suffix 00 maps to the label "0.0".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.0");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip restates the value as "transparency=0.0".
               menuItem.setToolTipText("Set transparency=0.0");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds transparency25Item. Called from buildTransparencyMenu(JMenu)
     */
    private JMenuItem buildTransparency25Item(JMenu menu) {
        JMenuItem menuItem = null;
        // Suffix 25 maps to "0.25".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.25");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip repeats the label's value.
               menuItem.setToolTipText("Set transparency=0.25");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds transparency50Item. Called from buildTransparencyMenu(JMenu)
     */
    private JMenuItem buildTransparency50Item(JMenu menu) {
        JMenuItem menuItem = null;
        // Suffix 50 maps to "0.5"; the label is written with one decimal digit, not "0.50".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.5");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "transparency=0.5" follows the same one-digit form.
               menuItem.setToolTipText("Set transparency=0.5");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds transparency75Item. Called from buildTransparencyMenu(JMenu)
     */
    private JMenuItem buildTransparency75Item(JMenu menu) {
        JMenuItem menuItem = null;
        // Suffix 75 maps to "0.75".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.75");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip repeats "0.75".
               menuItem.setToolTipText("Set transparency=0.75");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds transparency100Item. Called from buildTransparencyMenu(JMenu)
     */
    private JMenuItem buildTransparency100Item(JMenu menu) {
        JMenuItem menuItem = null;
        // Suffix 100 maps to "1.0", the top of the preset range.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null){
		   menuItem = command.createMenuItem("1.0");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "transparency=1.0".
               menuItem.setToolTipText("Set transparency=1.0");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds transparencySetItem. Called from buildTransparencyMenu(JMenu)
     */
    private JMenuItem buildTransparencySetItem(JMenu menu) {
        JMenuItem menuItem = null;
        // This key has no numeric suffix and no fixed value; its label ends in an ellipsis.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null){
		   menuItem = command.createMenuItem("Set...");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip drops the "=value" part used by the presets.
               menuItem.setToolTipText("Set transparency");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of glossinessMenu
     */
    private void buildGlossinessMenu(JMenu menu) {
        // The same layout as Transparency: presets whose key suffix is the value times 100, for
        // example GLOSSINESS75 for "0.75", then a separator and Set....
        menu.setText("Glossiness");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: glossiness00Item
        menuItem = buildGlossiness00Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: glossiness25Item
        menuItem = buildGlossiness25Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: glossiness50Item
        menuItem = buildGlossiness50Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: glossiness75Item
        menuItem = buildGlossiness75Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: glossiness100Item
        menuItem = buildGlossiness100Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates Set... from the presets, as in the Transparency menu.
        menu.addSeparator();
        // Command item: glossinessSetItem
        menuItem = buildGlossinessSetItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds glossiness00Item. Called from buildGlossinessMenu(JMenu)
     */
    private JMenuItem buildGlossiness00Item(JMenu menu) {
        JMenuItem menuItem = null;
        // GLOSSINESS00 maps to "0.0".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.0");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "glossiness=0.0".
               menuItem.setToolTipText("Set glossiness=0.0");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds glossiness25Item. Called from buildGlossinessMenu(JMenu)
     */
    private JMenuItem buildGlossiness25Item(JMenu menu) {
        JMenuItem menuItem = null;
        // GLOSSINESS25 maps to "0.25".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.25");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip repeats the label's value.
               menuItem.setToolTipText("Set glossiness=0.25");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds glossiness50Item. Called from buildGlossinessMenu(JMenu)
     */
    private JMenuItem buildGlossiness50Item(JMenu menu) {
        JMenuItem menuItem = null;
        // GLOSSINESS50 maps to "0.5".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.5");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "glossiness=0.5".
               menuItem.setToolTipText("Set glossiness=0.5");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds glossiness75Item. Called from buildGlossinessMenu(JMenu)
     */
    private JMenuItem buildGlossiness75Item(JMenu menu) {
        JMenuItem menuItem = null;
        // GLOSSINESS75 maps to "0.75".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null){
		   menuItem = command.createMenuItem("0.75");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "glossiness=0.75".
               menuItem.setToolTipText("Set glossiness=0.75");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds glossiness100Item. Called from buildGlossinessMenu(JMenu)
     */
    private JMenuItem buildGlossiness100Item(JMenu menu) {
        JMenuItem menuItem = null;
        // GLOSSINESS100 maps to "1.0".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null){
		   menuItem = command.createMenuItem("1.0");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "glossiness=1.0".
               menuItem.setToolTipText("Set glossiness=1.0");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds glossinessSetItem. Called from buildGlossinessMenu(JMenu)
     */
    private JMenuItem buildGlossinessSetItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The unsuffixed key for a free-form value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null){
		   menuItem = command.createMenuItem("Set...");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // No value in this tooltip, matching the Transparency Set... item.
               menuItem.setToolTipText("Set glossiness");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of orientationMenu
     */
    private void buildOrientationMenu(JMenu menu) {
        // Four reset items and three axis items, a separator, then Projection. No Orientation item
        // sets a tooltip.
        menu.setText("Orientation");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: orientDefaultSettingsItem
        menuItem = buildOrientDefaultSettingsItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: orientDefaultRotationItem
        menuItem = buildOrientDefaultRotationItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: orientDefaultTranslationItem
        menuItem = buildOrientDefaultTranslationItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: orientDefaultScaleItem
        menuItem = buildOrientDefaultScaleItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: orientXAxisItem
        menuItem = buildOrientXAxisItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: orientYAxisItem
        menuItem = buildOrientYAxisItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: orientZAxisItem
        menuItem = buildOrientZAxisItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates Projection from the reset and axis items.
        menu.addSeparator();
        // Command item: orientProjectionItem
        menuItem = buildOrientProjectionItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds orientDefaultSettingsItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientDefaultSettingsItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DEFAULT_SETTINGS is configured in loadCommands with "Default" and "Default Orientation".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null){
		   // The label matches slot 0 of this key exactly; that slot has no tilde.
		   menuItem = command.createMenuItem("Default");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds orientDefaultRotationItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientDefaultRotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DEFAULT_ROTATION is configured with "Default rotation".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null){
		   // The same sentence-case text as slot 0.
		   menuItem = command.createMenuItem("Default rotation");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds orientDefaultTranslationItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientDefaultTranslationItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DEFAULT_TRANSLATION is configured with "Default translation".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null){
		   // Matches slot 0 of this key.
		   menuItem = command.createMenuItem("Default translation");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds orientDefaultScaleItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientDefaultScaleItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DEFAULT_SCALE is configured with "Default size".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null){
		   // The label says size while the key says SCALE.
		   menuItem = command.createMenuItem("Default size");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds orientXAxisItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientXAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        // X_AXIS has no block in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null){
		   // "X Axis"; the three axis items differ only in their letter.
		   menuItem = command.createMenuItem("X Axis");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds orientYAxisItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientYAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Y_AXIS, also unconfigured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null){
		   // "Y Axis".
		   menuItem = command.createMenuItem("Y Axis");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds orientZAxisItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientZAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Z_AXIS is the last item before the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null){
		   // "Z Axis".
		   menuItem = command.createMenuItem("Z Axis");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds orientProjectionItem. Called from buildOrientationMenu(JMenu)
     */
    private JMenuItem buildOrientProjectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PROJECTION is unconfigured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null){
		   // "Projection" is the only item after the separator.
		   menuItem = command.createMenuItem("Projection");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of lightingMenu
     */
    private void buildLightingMenu(JMenu menu) {
        // Six lighting items and no separators.
        menu.setText("Lighting");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: lightNoneItem
        menuItem = buildLightNoneItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: lightLight1Item
        menuItem = buildLightLight1Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: lightLight2Item
        menuItem = buildLightLight2Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: lightLight3Item
        menuItem = buildLightLight3Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: lightLight4Item
        menuItem = buildLightLight4Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: lightUserItem
        menuItem = buildLightUserItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds lightNoneItem. Called from buildLightingMenu(JMenu)
     */
    private JMenuItem buildLightNoneItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Light.NONE is configured with "None" and "Light off" in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null){
		   // "None" matches slot 0; no tooltip is set here, even though slot 5 holds "Light off".
		   menuItem = command.createMenuItem("None");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds lightLight1Item. Called from buildLightingMenu(JMenu)
     */
    private JMenuItem buildLightLight1Item(JMenu menu) {
        JMenuItem menuItem = null;
        // LIGHT_1 is configured with "Light 1" in slots 0 and 5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null){
		   // The label matches slot 0 exactly.
		   menuItem = command.createMenuItem("Light 1");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds lightLight2Item. Called from buildLightingMenu(JMenu)
     */
    private JMenuItem buildLightLight2Item(JMenu menu) {
        JMenuItem menuItem = null;
        // LIGHT_2.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null){
		   // "Light 2".
		   menuItem = command.createMenuItem("Light 2");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds lightLight3Item. Called from buildLightingMenu(JMenu)
     */
    private JMenuItem buildLightLight3Item(JMenu menu) {
        JMenuItem menuItem = null;
        // LIGHT_3.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null){
		   // "Light 3".
		   menuItem = command.createMenuItem("Light 3");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds lightLight4Item. Called from buildLightingMenu(JMenu)
     */
    private JMenuItem buildLightLight4Item(JMenu menu) {
        JMenuItem menuItem = null;
        // LIGHT_4 is the last numbered light.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null){
		   // "Light 4".
		   menuItem = command.createMenuItem("Light 4");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds lightUserItem. Called from buildLightingMenu(JMenu)
     */
    private JMenuItem buildLightUserItem(JMenu menu) {
        JMenuItem menuItem = null;
        // USER is configured with "NONE" in slot 7 in loadCommands, unlike the other Light
        // entries.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null){
		   // "User" closes the Lighting menu.
		   menuItem = command.createMenuItem("User");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of axesMenu
     */
    private void buildAxesMenu(JMenu menu) {
        // Four 3D axis styles, Reset view, Properties..., four second-axis items, the Labels
        // submenu, then two gridline items. The five separators between these groups are added
        // unconditionally.
        menu.setText("Axes");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: axesNormal3DItem
        menuItem = buildAxesNormal3DItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesBox3DItem
        menuItem = buildAxesBox3DItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesFrame3DItem
        menuItem = buildAxesFrame3DItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesNone3DItem
        menuItem = buildAxesNone3DItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates Reset view from the axis styles.
        menu.addSeparator();
        // Command item: axesSetDefaultViewItem
        menuItem = buildAxesSetDefaultViewItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Properties... sits alone between two separators.
        menu.addSeparator();
        // Command item: axesPropertiesItem
        menuItem = buildAxesPropertiesItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Opens the second-axis group.
        menu.addSeparator();
        // Command item: axesCreateSecondAxisItem
        menuItem = buildAxesCreateSecondAxisItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesRemoveSecondAxisItem
        menuItem = buildAxesRemoveSecondAxisItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesView0Item
        menuItem = buildAxesView0Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesView1Item
        menuItem = buildAxesView1Item(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Opens the Labels submenu section.
        menu.addSeparator();

        // Sub-menu: axesLabelsMenu
        JMenu subMenu = new JMenu();
        buildAxesLabelsMenu(subMenu);
        menu.add(subMenu);
        
        // Separates the gridline items from the Labels submenu.
        menu.addSeparator();
        // Command item: axesDefaultGridlinesItem
        menuItem = buildAxesDefaultGridlinesItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}

        // Command item: axesGridlinePropertiesItem
        menuItem = buildAxesGridlinePropertiesItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds axesNormal3DItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesNormal3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The 3D key, not Plot.Axes.NORMAL; the tooltip below matches slot 1 of NORMAL3D.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null){
		   // "Normal" is NORMAL3D's slot 0 without the tilde.
		   menuItem = command.createMenuItem("Normal");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The lower-case "normal" follows slot 1 of NORMAL3D rather than its slot 5.
               menuItem.setToolTipText("Axis style normal");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesBox3DItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesBox3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        // BOX3D is configured in loadCommands with "p3axbox".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null){
		   // "Boxed" is BOX3D's slot 0 without the tilde.
		   menuItem = command.createMenuItem("Boxed");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Axis style box" is slot 1 of BOX3D.
               menuItem.setToolTipText("Axis style box");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesFrame3DItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesFrame3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        // FRAME3D is configured with "p3axfrme".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null){
		   // "Framed" is FRAME3D's slot 0 without the tilde.
		   menuItem = command.createMenuItem("Framed");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of FRAME3D.
               menuItem.setToolTipText("Axis style framed");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesNone3DItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesNone3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NONE3D is configured with "p3axnone".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null){
		   // "None" is "N~one" without the tilde.
		   menuItem = command.createMenuItem("None");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of NONE3D.
               menuItem.setToolTipText("Axis style none");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesSetDefaultViewItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesSetDefaultViewItem(JMenu menu) {
        JMenuItem menuItem = null;
        // SET_DEFAULT_VIEW is configured with "Reset view" in slots 0, 1 and 5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null){
		   // The label and tooltip here are both "Reset view", the same text as those slots.
		   menuItem = command.createMenuItem("Reset view");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Reset view");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesPropertiesItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesPropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PROPERTIES has no block in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null){
		   menuItem = command.createMenuItem("Properties...");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip "Change Axis Properties" is set only here.
               menuItem.setToolTipText("Change Axis Properties");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesCreateSecondAxisItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesCreateSecondAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        // This looks up a name under Plot.Axes. loadCommands configures a CREATE_SECOND_AXIS entry
        // under Plot.View, which is a different name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null){
		   // The label and tooltip here are both "Create second axis".
		   menuItem = command.createMenuItem("Create second axis");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Create second axis");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesRemoveSecondAxisItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesRemoveSecondAxisItem(JMenu menu) {
        JMenuItem menuItem = null;
        // As with CREATE_SECOND_AXIS, the Plot.View block of the same last segment is a different
        // name from the one looked up here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null){
		   // "Remove second axis" is both the label and the tooltip.
		   menuItem = command.createMenuItem("Remove second axis");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Remove second axis");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesView0Item. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesView0Item(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot.Axes.VIEW0, distinct from the Plot.View.VIEW0 name in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null){
		   // "Move to first axis" is both the label and the tooltip.
		   menuItem = command.createMenuItem("Move to first axis");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Move to first axis");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesView1Item. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesView1Item(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot.Axes.VIEW1, distinct from Plot.View.VIEW1.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null){
		   // "Move to second axis" is both the label and the tooltip.
		   menuItem = command.createMenuItem("Move to second axis");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Move to second axis");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of axesLabelsMenu
     */
    private void buildAxesLabelsMenu(JMenu menu) {
        // Four add/edit/remove triples: horizontal, vertical, Z and secondary, with a separator
        // between each triple.
        menu.setText("Labels");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: axesLabelsAdd0XItem
        menuItem = buildAxesLabelsAdd0XItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsEdit0XItem
        menuItem = buildAxesLabelsEdit0XItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsRemove0XItem
        menuItem = buildAxesLabelsRemove0XItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates the vertical triple from the horizontal one.
        menu.addSeparator();
        // Command item: axesLabelsAdd0YItem
        menuItem = buildAxesLabelsAdd0YItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsEdit0YItem
        menuItem = buildAxesLabelsEdit0YItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsRemove0YItem
        menuItem = buildAxesLabelsRemove0YItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates the Z triple from the vertical one.
        menu.addSeparator();
        // Command item: axesLabelsAdd0ZItem
        menuItem = buildAxesLabelsAdd0ZItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsEdit0ZItem
        menuItem = buildAxesLabelsEdit0ZItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsRemove0ZItem
        menuItem = buildAxesLabelsRemove0ZItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}

        // Separates the secondary triple from the Z one.
        menu.addSeparator();
        // Command item: axesLabelsAdd1YItem
        menuItem = buildAxesLabelsAdd1YItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsEdit1YItem
        menuItem = buildAxesLabelsEdit1YItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: axesLabelsRemove1YItem
        menuItem = buildAxesLabelsRemove1YItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds axesLabelsAdd0XItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsAdd0XItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ADD0X is configured in loadCommands; slot 1 there equals the tooltip below.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null){
		   // "Add horizontal" is slot 0 of ADD0X.
		   menuItem = command.createMenuItem("Add horizontal");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same text as slot 1 of ADD0X.
               menuItem.setToolTipText("Add horizontal axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsEdit0XItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsEdit0XItem(JMenu menu) {
        JMenuItem menuItem = null;
        // EDIT0X is configured with "Edit horizontal".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null){
		   menuItem = command.createMenuItem("Edit horizontal");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of EDIT0X.
               menuItem.setToolTipText("Edit horizontal axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsRemove0XItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsRemove0XItem(JMenu menu) {
        JMenuItem menuItem = null;
        // REMOVE0X is configured with "Remove horizontal".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null){
		   menuItem = command.createMenuItem("Remove horizontal");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of REMOVE0X.
               menuItem.setToolTipText("Remove horizontal axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsAdd0YItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsAdd0YItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ADD0Y, the vertical counterpart of ADD0X.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null){
		   menuItem = command.createMenuItem("Add vertical");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of ADD0Y.
               menuItem.setToolTipText("Add vertical axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsEdit0YItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsEdit0YItem(JMenu menu) {
        JMenuItem menuItem = null;
        // EDIT0Y is configured with "Edit vertical".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null){
		   menuItem = command.createMenuItem("Edit vertical");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of EDIT0Y.
               menuItem.setToolTipText("Edit vertical axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsRemove0YItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsRemove0YItem(JMenu menu) {
        JMenuItem menuItem = null;
        // REMOVE0Y is configured with "Remove vertical".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null){
		   menuItem = command.createMenuItem("Remove vertical");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of REMOVE0Y.
               menuItem.setToolTipText("Remove vertical axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsAdd0ZItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsAdd0ZItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The Z keys (ADD0Z, EDIT0Z, REMOVE0Z) have no block in loadCommands; their label and
        // tooltip come only from these builders.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null){
		   menuItem = command.createMenuItem("Add Z");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip follows the same pattern as the configured axes.
               menuItem.setToolTipText("Add Z axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsEdit0ZItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsEdit0ZItem(JMenu menu) {
        JMenuItem menuItem = null;
        // EDIT0Z, named only here in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null){
		   menuItem = command.createMenuItem("Edit Z");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Edit Z axis label".
               menuItem.setToolTipText("Edit Z axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsRemove0ZItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsRemove0ZItem(JMenu menu) {
        JMenuItem menuItem = null;
        // REMOVE0Z, named only here in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null){
		   menuItem = command.createMenuItem("Remove Z");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Remove Z axis label".
               menuItem.setToolTipText("Remove Z axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsAdd1YItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsAdd1YItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ADD1Y is configured with "Add secondary" in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null){
		   menuItem = command.createMenuItem("Add secondary");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of ADD1Y.
               menuItem.setToolTipText("Add secondary axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsEdit1YItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsEdit1YItem(JMenu menu) {
        JMenuItem menuItem = null;
        // EDIT1Y is configured with "Edit secondary".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null){
		   menuItem = command.createMenuItem("Edit secondary");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of EDIT1Y.
               menuItem.setToolTipText("Edit secondary axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesLabelsRemove1YItem. Called from buildAxesLabelsMenu(JMenu)
     */
    private JMenuItem buildAxesLabelsRemove1YItem(JMenu menu) {
        JMenuItem menuItem = null;
        // REMOVE1Y is the last Labels item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null){
		   menuItem = command.createMenuItem("Remove secondary");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of REMOVE1Y.
               menuItem.setToolTipText("Remove secondary axis label");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesDefaultGridlinesItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesDefaultGridlinesItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DEFAULT_GRIDLINES has no block in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null){
		   // The label and tooltip are both "Toggle Gridlines".
		   menuItem = command.createMenuItem("Toggle Gridlines");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               menuItem.setToolTipText("Toggle Gridlines");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds axesGridlinePropertiesItem. Called from buildAxesMenu(JMenu)
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        // GRIDLINE_PROPERTIES is the last Axes item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null){
		   menuItem = command.createMenuItem("Gridlines Properties...");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Change Gridlines Properties" is set only here.
               menuItem.setToolTipText("Change Gridlines Properties");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of legendMenu
     */
    private void buildLegendMenu(JMenu menu) {
        // Four legend items, then the Position submenu, with no separators.
        menu.setText("Legend");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: legendShowItem
        menuItem = buildLegendShowItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: legendEditItem
        menuItem = buildLegendEditItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: legendAddItem
        menuItem = buildLegendAddItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: legendRemoveItem
        menuItem = buildLegendRemoveItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}

        // Sub-menu: legendPositionMenu
        JMenu subMenu = new JMenu();
        buildLegendPositionMenu(subMenu);
        menu.add(subMenu);
    }

    /**
     * Builds legendShowItem. Called from buildLegendMenu(JMenu)
     */
    private JMenuItem buildLegendShowItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The Legend keys have no block in loadCommands, and the four action items set no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null){
		   // "Show Legend".
		   menuItem = command.createMenuItem("Show Legend");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds legendEditItem. Called from buildLegendMenu(JMenu)
     */
    private JMenuItem buildLegendEditItem(JMenu menu) {
        JMenuItem menuItem = null;
        // EDIT carries the only ellipsis label in the Legend menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null){
		   // "Edit Legend..." includes the ellipsis in the label text itself.
		   menuItem = command.createMenuItem("Edit Legend...");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds legendAddItem. Called from buildLegendMenu(JMenu)
     */
    private JMenuItem buildLegendAddItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ADD.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null){
		   // "Add Legend".
		   menuItem = command.createMenuItem("Add Legend");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds legendRemoveItem. Called from buildLegendMenu(JMenu)
     */
    private JMenuItem buildLegendRemoveItem(JMenu menu) {
        JMenuItem menuItem = null;
        // REMOVE is the last action item before the Position submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null){
		   // "Remove Legend".
		   menuItem = command.createMenuItem("Remove Legend");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of legendPositionMenu
     */
    private void buildLegendPositionMenu(JMenu menu) {
        // Four position items and no separators.
        menu.setText("Position");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: legendPositionTopItem
        menuItem = buildLegendPositionTopItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: legendPositionBottomItem
        menuItem = buildLegendPositionBottomItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: legendPositionLeftItem
        menuItem = buildLegendPositionLeftItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: legendPositionRightItem
        menuItem = buildLegendPositionRightItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds legendPositionTopItem. Called from buildLegendPositionMenu(JMenu)
     */
    private JMenuItem buildLegendPositionTopItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Looks up a name under Plot.Legend.LegendPosition; the LegendPosition block in
        // loadCommands uses a name without the Legend segment.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null){
		   menuItem = command.createMenuItem("Top");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip is the same one word as the label.
               menuItem.setToolTipText("Top");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds legendPositionBottomItem. Called from buildLegendPositionMenu(JMenu)
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The _BOTTOM position, looked up under Plot.Legend.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null){
		   menuItem = command.createMenuItem("Bottom");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Bottom", the same as the label.
               menuItem.setToolTipText("Bottom");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds legendPositionLeftItem. Called from buildLegendPositionMenu(JMenu)
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The _LEFT position.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null){
		   menuItem = command.createMenuItem("Left");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Left", the same as the label.
               menuItem.setToolTipText("Left");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds legendPositionRightItem. Called from buildLegendPositionMenu(JMenu)
     */
    private JMenuItem buildLegendPositionRightItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The _RIGHT position is the last item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null){
		   menuItem = command.createMenuItem("Right");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Right", the same as the label.
               menuItem.setToolTipText("Right");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of titleMenu
     */
    private void buildTitleMenu(JMenu menu) {
        // Three title items, a separator, then three caption items.
        menu.setText("Title");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: titleAddItem
        menuItem = buildTitleAddItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: titleEditItem
        menuItem = buildTitleEditItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: titleRemoveItem
        menuItem = buildTitleRemoveItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Separates captions from titles.
        menu.addSeparator();
        // Command item: titleAddCaptionItem
        menuItem = buildTitleAddCaptionItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: titleEditCaptionItem
        menuItem = buildTitleEditCaptionItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: titleRemoveCaptionItem
        menuItem = buildTitleRemoveCaptionItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds titleAddItem. Called from buildTitleMenu(JMenu)
     */
    private JMenuItem buildTitleAddItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ADDTITLE is configured in loadCommands with "Add Title" in slots 0, 1 and 5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Add Title");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same phrase as the label, matching slot 1.
               menuItem.setToolTipText("Add Title");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds titleEditItem. Called from buildTitleMenu(JMenu)
     */
    private JMenuItem buildTitleEditItem(JMenu menu) {
        JMenuItem menuItem = null;
        // EDITTITLE is configured with "Edit Title".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Edit Title");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same phrase as the label.
               menuItem.setToolTipText("Edit Title");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds titleRemoveItem. Called from buildTitleMenu(JMenu)
     */
    private JMenuItem buildTitleRemoveItem(JMenu menu) {
        JMenuItem menuItem = null;
        // REMOVETITLE is configured with "Remove Title".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Remove Title");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same phrase as the label.
               menuItem.setToolTipText("Remove Title");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds titleAddCaptionItem. Called from buildTitleMenu(JMenu)
     */
    private JMenuItem buildTitleAddCaptionItem(JMenu menu) {
        JMenuItem menuItem = null;
        // ADDCAPTION opens the caption group.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null){
		   menuItem = command.createMenuItem("Add Caption");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same phrase as the label.
               menuItem.setToolTipText("Add Caption");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds titleEditCaptionItem. Called from buildTitleMenu(JMenu)
     */
    private JMenuItem buildTitleEditCaptionItem(JMenu menu) {
        JMenuItem menuItem = null;
        // EDITCAPTION is configured with "Edit Caption".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null){
		   menuItem = command.createMenuItem("Edit Caption");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same phrase as the label.
               menuItem.setToolTipText("Edit Caption");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds titleRemoveCaptionItem. Called from buildTitleMenu(JMenu)
     */
    private JMenuItem buildTitleRemoveCaptionItem(JMenu menu) {
        JMenuItem menuItem = null;
        // REMOVECAPTION is the last Title item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null){
		   menuItem = command.createMenuItem("Remove Caption");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The same phrase as the label.
               menuItem.setToolTipText("Remove Caption");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds scalingItem. Called from buildPlotMenu(JMenu)
     */
    private JMenuItem buildScalingItem(JMenu menu) {
        // Unlike the other builders, this one is called with the top-level menu, and its item is
        // added directly to that menu.
        JMenuItem menuItem = null;
        // Plot.SCALING is a different name from the Plot.Scaling.CONSTRAINED and UNCONSTRAINED
        // entries configured in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null){
		   // A single item labelled "Scaling Constrained"; its tooltip calls it a toggle.
		   menuItem = command.createMenuItem("Scaling Constrained");
		   if (menuItem != null){
		      menuItem.addActionListener(command);
		      // "Toggle Scaling Constrained".
		      menuItem.setToolTipText("Toggle Scaling Constrained");
		      command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
 
    /**
     * Build children of manipulatorMenu
     */
    private void buildManipulatorMenu(JMenu menu) {
        // Six transform modes and no separators.
        menu.setText("Manipulator");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: manipulatorPointProbeItem
        menuItem = buildManipulatorPointProbeItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: manipulatorRotateItem
        menuItem = buildManipulatorRotateItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: manipulatorPanItem
        menuItem = buildManipulatorPanItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: manipulatorZoomInItem
        menuItem = buildManipulatorZoomInItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: manipulatorZoomOutItem
        menuItem = buildManipulatorZoomOutItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: manipulatorClickAndDragItem
        menuItem = buildManipulatorClickAndDragItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds manipulatorPointProbeItem. Called from buildManipulatorMenu(JMenu)
     */
    private JMenuItem buildManipulatorPointProbeItem(JMenu menu) {
        JMenuItem menuItem = null;
        // MODE_PPROBE is configured in loadCommands with "~Point Probe" and "pprobe".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null){
		   // "Point Probe" without the tilde.
		   menuItem = command.createMenuItem("Point Probe");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of MODE_PPROBE.
               menuItem.setToolTipText("Point Probe");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds manipulatorRotateItem. Called from buildManipulatorMenu(JMenu)
     */
    private JMenuItem buildManipulatorRotateItem(JMenu menu) {
        JMenuItem menuItem = null;
        // MODE_ROTATE is configured with "~Rotate" and "rotate".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Rotate");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of MODE_ROTATE.
               menuItem.setToolTipText("Rotate the plot");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds manipulatorPanItem. Called from buildManipulatorMenu(JMenu)
     */
    private JMenuItem buildManipulatorPanItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The label says Pan but the key says TRANSLATE; slot 0 for this key in loadCommands is
        // "P~an".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Pan");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of MODE_TRANSLATE.
               menuItem.setToolTipText("Translate plot axes");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds manipulatorZoomInItem. Called from buildManipulatorMenu(JMenu)
     */
    private JMenuItem buildManipulatorZoomInItem(JMenu menu) {
        JMenuItem menuItem = null;
        // MODE_SCALE_ZOOM_IN shares "scale_plus" with MODE_SCALE in loadCommands; MODE_SCALE
        // itself gets no item here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null){
		   menuItem = command.createMenuItem("Zoom in");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Zoom in", the same as the label and slot 1.
               menuItem.setToolTipText("Zoom in");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds manipulatorZoomOutItem. Called from buildManipulatorMenu(JMenu)
     */
    private JMenuItem buildManipulatorZoomOutItem(JMenu menu) {
        JMenuItem menuItem = null;
        // MODE_SCALE_ZOOM_OUT is configured with "scale_minus".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null){
		   menuItem = command.createMenuItem("Zoom out");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Zoom out", the same as the label and slot 1.
               menuItem.setToolTipText("Zoom out");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds manipulatorClickAndDragItem. Called from buildManipulatorMenu(JMenu)
     */
    private JMenuItem buildManipulatorClickAndDragItem(JMenu menu) {
        JMenuItem menuItem = null;
        // MODE_CLICK_AND_DRAG is configured with "clickonplot_mac".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null){
		   // "Click and Drag" is "~Click and Drag" without the tilde.
		   menuItem = command.createMenuItem("Click and Drag");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of MODE_CLICK_AND_DRAG.
               menuItem.setToolTipText("Execute click and drag code");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    
    /**
     * Build children of probeInfoMenu
     */
    private void buildProbeInfoMenu(JMenu menu) {
        // Four probe modes and no separators; NearLine is added before NearDatum.
        menu.setText("Probe Info");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: probeInfoNoneItem
        menuItem = buildProbeInfoNoneItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: probeInfoCursorItem
        menuItem = buildProbeInfoCursorItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: probeInfoNearLineItem
        menuItem = buildProbeInfoNearLineItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: probeInfoNearDatumItem
        menuItem = buildProbeInfoNearDatumItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds probeInfoNoneItem. Called from buildProbeInfoMenu(JMenu)
     */
    private JMenuItem buildProbeInfoNoneItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PROBE_NONE is configured with "Selection tool" in slot 1.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null){
		   // "None" here is the probe mode, a different command from Light.NONE and Color.NONE.
		   menuItem = command.createMenuItem("None");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of PROBE_NONE.
               menuItem.setToolTipText("Selection tool");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds probeInfoCursorItem. Called from buildProbeInfoMenu(JMenu)
     */
    private JMenuItem buildProbeInfoCursorItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PROBE_CURSOR is configured with "ExtendedFreeCursor".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null){
		   menuItem = command.createMenuItem("Cursor position");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of PROBE_CURSOR.
               menuItem.setToolTipText("Position of the cursor in plot coordinates");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds probeInfoNearLineItem. Called from buildProbeInfoMenu(JMenu)
     */
    private JMenuItem buildProbeInfoNearLineItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PROBE_NEARLINE is configured with "ExtendedSnapCursor".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Nearest point on line");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of PROBE_NEARLINE.
               menuItem.setToolTipText("The nearest point on the line");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds probeInfoNearDatumItem. Called from buildProbeInfoMenu(JMenu)
     */
    private JMenuItem buildProbeInfoNearDatumItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PROBE_NEARDATUM is configured with "ExtendedSnapDataCursor".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null){
		   menuItem = command.createMenuItem("Nearest datum");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of PROBE_NEARDATUM.
               menuItem.setToolTipText("The nearest point defined in the plot structure");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    

    /**
     * Build children of animationMenu
     */
    private void buildAnimationMenu(JMenu menu) {
        // Play and Stop, Next Frame, three direction items, two cycle items and two speed items,
        // with four separators between the groups.
        menu.setText("Animation");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: animationPlayItem
        menuItem = buildAnimationPlayItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: animationStopItem
        menuItem = buildAnimationStopItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Next Frame sits alone between two separators.
        menu.addSeparator();
        // Command item: animationNextFrameItem
        menuItem = buildAnimationNextFrameItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Opens the direction group: Forwards, Backwards, Oscillate.
        menu.addSeparator();
        // Command item: animationForwardItem
        menuItem = buildAnimationForwardItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: animationBackwardItem
        menuItem = buildAnimationBackwardItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: animationOscillateItem
        menuItem = buildAnimationOscillateItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Opens the cycle group: Single and Continuous.
        menu.addSeparator();

        // Command item: animationSingleItem
        menuItem = buildAnimationSingleItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: animationContinuousItem
        menuItem = buildAnimationContinuousItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        
        // Opens the speed group: Increase FPS and Decrease FPS.
        menu.addSeparator();
        // Command item: animationFasterItem
        menuItem = buildAnimationFasterItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: animationSlowerItem
        menuItem = buildAnimationSlowerItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds animationPlayItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationPlayItem(JMenu menu) {
        JMenuItem menuItem = null;
        // PLAY has no block in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null){
		   menuItem = command.createMenuItem("Play");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip covers both starting and resuming.
               menuItem.setToolTipText("Start/Resume playing the animation");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationStopItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationStopItem(JMenu menu) {
        JMenuItem menuItem = null;
        // STOP.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null){
		   menuItem = command.createMenuItem("Stop");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip treats stop and pause as one action.
               menuItem.setToolTipText("Stop/pause the animation");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationNextFrameItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationNextFrameItem(JMenu menu) {
        JMenuItem menuItem = null;
        // NEXTFRAME is configured in loadCommands with "READ" in slot 7.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null){
		   menuItem = command.createMenuItem("Next Frame");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // Matches slot 1 of NEXTFRAME.
               menuItem.setToolTipText("Next Frame");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationForwardItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationForwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        // FORWARD.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null){
		   menuItem = command.createMenuItem("Forwards");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Play the animation forwards".
               menuItem.setToolTipText("Play the animation forwards");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationBackwardItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationBackwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        // BACKWARD.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null){
		   menuItem = command.createMenuItem("Backwards");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Play the animation backwards".
               menuItem.setToolTipText("Play the animation backwards");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationOscillateItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationOscillateItem(JMenu menu) {
        JMenuItem menuItem = null;
        // OSCILLATE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Oscillate");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // The tooltip says the animation plays in both directions.
               menuItem.setToolTipText("Animation plays in both directions");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationSingleItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationSingleItem(JMenu menu) {
        JMenuItem menuItem = null;
        // SINGLE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null){
		   menuItem = command.createMenuItem("Single");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Single Cycle".
               menuItem.setToolTipText("Single Cycle");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationContinuousItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationContinuousItem(JMenu menu) {
        JMenuItem menuItem = null;
        // CONTINUOUS.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null){
		   menuItem = command.createMenuItem("Continuous");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Continuous Cycle".
               menuItem.setToolTipText("Continuous Cycle");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationFasterItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationFasterItem(JMenu menu) {
        JMenuItem menuItem = null;
        // FASTER; the label speaks of FPS.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null){
		   menuItem = command.createMenuItem("Increase FPS");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Speed up animation".
               menuItem.setToolTipText("Speed up animation");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds animationSlowerItem. Called from buildAnimationMenu(JMenu)
     */
    private JMenuItem buildAnimationSlowerItem(JMenu menu) {
        JMenuItem menuItem = null;
        // SLOWER is the last Animation item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null){
		   menuItem = command.createMenuItem("Decrease FPS");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
               // "Slow down animation".
               menuItem.setToolTipText("Slow down animation");
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }
    /**
     * Build children of exportMenu
     */
    private void buildExportMenu(JMenu menu) {
        // Seven Plot2D formats, then five Plot3D formats, with no separator between them. Export
        // items set no tooltip.
        menu.setText("Export");
        
        // Regular items
        JMenuItem menuItem = null;

        // Command item: plot2DExportBmpItem
        menuItem = buildPlot2DExportBmpItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot2DExportPngItem
        menuItem = buildPlot2DExportPngItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot2DExportGifItem
        menuItem = buildPlot2DExportGifItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot2DExportJpegItem
        menuItem = buildPlot2DExportJpegItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot2DExportEpsItem
        menuItem = buildPlot2DExportEpsItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot2DExportPdfItem
        menuItem = buildPlot2DExportPdfItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot2DExportWmfItem
        menuItem = buildPlot2DExportWmfItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot3DExportX3dItem
        menuItem = buildPlot3DExportX3dItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot3DExportX3dgItem
        menuItem = buildPlot3DExportX3dgItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot3DExportColladaItem
        menuItem = buildPlot3DExportColladaItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot3DExportPovItem
        menuItem = buildPlot3DExportPovItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
        // Command item: plot3DExportDxfItem
        menuItem = buildPlot3DExportDxfItem(menu);
		if (menuItem != null){
		   menu.add(menuItem);
		}
    }

    /**
     * Builds plot2DExportBmpItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot2DExportBmpItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The export keys are under Plot2D and Plot3D, not Plot, and none has a block in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null){
		   // The label is the format name in capitals.
		   menuItem = command.createMenuItem("BMP");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot2DExportPngItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot2DExportPngItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot2D PNG.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null){
		   // "PNG".
		   menuItem = command.createMenuItem("PNG");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot2DExportGifItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot2DExportGifItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot2D GIF.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null){
		   // "GIF".
		   menuItem = command.createMenuItem("GIF");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot2DExportJpegItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot2DExportJpegItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot2D JPEG.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null){
		   // "JPEG".
		   menuItem = command.createMenuItem("JPEG");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot2DExportEpsItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot2DExportEpsItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot2D EPS.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null){
		   // "EPS".
		   menuItem = command.createMenuItem("EPS");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot2DExportPdfItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot2DExportPdfItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot2D PDF.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null){
		   // "PDF".
		   menuItem = command.createMenuItem("PDF");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot2DExportWmfItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot2DExportWmfItem(JMenu menu) {
        JMenuItem menuItem = null;
        // WMF is the last Plot2D format.
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null){
		   // "WMF".
		   menuItem = command.createMenuItem("WMF");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot3DExportX3dItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot3DExportX3dItem(JMenu menu) {
        JMenuItem menuItem = null;
        // X3D is the first Plot3D format.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null){
		   // "X3D".
		   menuItem = command.createMenuItem("X3D");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot3DExportX3dgItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot3DExportX3dgItem(JMenu menu) {
        JMenuItem menuItem = null;
        // X3DG follows X3D.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null){
		   // "X3DG".
		   menuItem = command.createMenuItem("X3DG");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot3DExportColladaItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot3DExportColladaItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot3D COLLADA.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null){
		   // "COLLADA".
		   menuItem = command.createMenuItem("COLLADA");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot3DExportPovItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot3DExportPovItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Plot3D POV.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null){
		   // "POV".
		   menuItem = command.createMenuItem("POV");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        return menuItem;
    }

    /**
     * Builds plot3DExportDxfItem. Called from buildExportMenu(JMenu)
     */
    private JMenuItem buildPlot3DExportDxfItem(JMenu menu) {
        JMenuItem menuItem = null;
        // DXF is the last item of the Export menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null){
		   // "DXF".
		   menuItem = command.createMenuItem("DXF");
		   if (menuItem != null){
		       menuItem.addActionListener(command);
			   command.addMenuListeners(menu, menuItem);
		   }
		}
        // A null return here leaves the Export menu ending at the POV item.
        return menuItem;
    }
}
