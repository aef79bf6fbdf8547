/*
 * Gives the plot commands their menu resources and builds the Swing Plot menu from them, working
 * only through static calls on WmiCommand because the class holds no fields of its own.
 * loadCommands switches auto-registration off and registers one newly built PlotCommand proxy. It
 * then walks a fixed list of command keys, fetches each proxy and hands it a thirteen-slot string
 * array, and finally switches auto-registration back on. buildMenu names the JMenu it is given
 * Plot and fills it through one method per submenu, and each of those calls one builder per item
 * in display order. Every item builder fetches its proxy, asks it for a JMenuItem, makes the
 * command that item's ActionListener and calls addMenuListeners. A builder returns null when the
 * proxy or the item is missing, and its caller skips it.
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
 * Implements the two WmiMenuBuilder hooks, loadCommands and buildMenu, and keeps no state between
 * calls, so each call reads and writes only the command registry behind WmiCommand's static
 * methods. The private builders further down are reached through buildMenu's chain of submenu
 * methods.
 */
public class JackalopePlotMenuUnix_sv implements WmiMenuBuilder {

    /**
     * Does no work, because there are no fields to set up; any instance behaves the same as any
     * other, so a caller can create one just to run the two hooks.
     */
    public JackalopePlotMenuUnix_sv()
    {
    }

    /**
     * Register any commands with the command controller for later
     * use on the menu.
     */
    @Override
    public boolean loadCommands()
    {
        // Walks one fixed list of command keys and returns true on every path that reaches the
        // end; a key whose proxy cannot be found is skipped without any report. The progress
        // message goes out before auto-registration is changed, so it appears even if a later step
        // throws.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_sv.java");
        // One variable carries each command in turn; every block below assigns it before reading
        // it, so no block acts on the command left over from the block before.
        WmiCommand command = null;

        // Commands found in this map are registered again; proxies fetched
        // from the controller are only given their resources.
        HashMap commandMap = new HashMap();

        // Turn off auto registration while the commands are loaded.
        WmiCommand.setAutoRegister(false);

        // Per-block flag: 1 when the command came out of commandMap and 0 when it was fetched from
        // WmiCommand. Only a 1 leads to registerCommand, so a proxy that the controller already
        // hands out is not registered again by these blocks.
        int autoRegister;
        // The one command built here rather than looked up: a WmiCommandProxy naming the
        // PlotCommand class and a resources path in the same package. It is constructed after
        // auto-registration was switched off, so its registration rests on the explicit
        // registerCommand call below.
        command = new WmiCommandProxy(
                "com.tallezo.mathdoc.controller.plot.PlotCommand",
                "", "default", 0, false,
                false, 1,
                0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot",
                null, true);

        // Shows the array layout that every block in this method shares: thirteen slots, indexed
        // from 0. Here only slot 9 is filled, with the string default, which every later block
        // also puts in slot 9.
        command.setResources(new String[]{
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
            null});
        // Unlike the blocks that follow, this registration is unconditional, because the proxy was
        // just created here and no earlier step put it in the registry.
        WmiCommand.registerCommand(command);
        command = null;

        // Each later block repeats these steps; this one is for Plot.Axes.NORMAL. commandMap is
        // created empty and nothing in this method adds to it, so as the code stands get returns
        // null, autoRegister drops to 0 and the proxy comes from WmiCommand.getCommandProxy.
        command = (WmiCommand)commandMap.get("Plot.Axes.NORMAL");
        // Assumes a map hit until the null test below shows otherwise; the value decides whether
        // the block ends with registerCommand.
        autoRegister = 1;
        // On a miss the command is taken from the controller by the same key string.
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.NORMAL");
            // A command fetched from the controller is marked so that it only receives resources
            // and is not passed to registerCommand.
            autoRegister = 0;
        }
        // When no proxy comes back, the whole block is skipped and no error is raised.
        // loadCommands still returns true, so a lost key shows up only as a command that lacks
        // these resources.
        if (command != null) {
            // Slot 0 holds the label with a tilde before one letter, and the matching builders set
            // that letter as the mnemonic by hand: ~Boxed on Plot.Axes.BOX3D pairs with
            // setMnemonic('B') there. Here slot 1 reads Axis style Normal, slot 2 p2axnorm, slot 5
            // repeats slot 1, slot 7 is WRITE and slot 9 default; slots 3, 4, 6, 8, 10, 11 and 12
            // stay null.
            command.setResources(new String[]{
                "~Normal",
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
                null});

            // Registration happens only when the command came from commandMap; a proxy fetched
            // from the controller is left registered however the controller holds it.
            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.BOX goes through the same lookup and null checks as the NORMAL block; from
        // block to block only the key string and the array differ.
        command = (WmiCommand)commandMap.get("Plot.Axes.BOX");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.BOX");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Boxed marks B, slots 1 and 5 both read Axis style Box, and slot 2 reads p2axbox,
            // with the same p2ax start as NORMAL's p2axnorm.
            command.setResources(new String[]{
                "~Boxed",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.FRAME; if this proxy is missing, only this block is skipped and the blocks
        // after it still run.
        command = (WmiCommand)commandMap.get("Plot.Axes.FRAME");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.FRAME");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Framed marks F; slot 2 reads p2axfrme and slot 7 keeps WRITE like the other axis
            // keys.
            command.setResources(new String[]{
                "~Framed",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.NONE ends the run of keys without a 3D suffix.
        command = (WmiCommand)commandMap.get("Plot.Axes.NONE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.NONE");
            autoRegister = 0;
        }
        if (command != null) {
            // N~one marks o rather than N, the same letter that buildPlotAxesNone3dItem later sets
            // with setMnemonic('o') for the 3D key.
            command.setResources(new String[]{
                "N~one",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // The keys with a 3D suffix start here; these four are the axis-style keys that
        // buildAxesMenu looks up.
        command = (WmiCommand)commandMap.get("Plot.Axes.BOX3D");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.BOX3D");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 1 reads Axis style box in lower case while slot 5 keeps Box;
            // buildPlotAxesBox3dItem sets the lower-case text as its tooltip, so the two places
            // agree.
            command.setResources(new String[]{
                "~Boxed",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.FRAME3D, fetched and filled the same way as its 2D neighbour above.
        command = (WmiCommand)commandMap.get("Plot.Axes.FRAME3D");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.FRAME3D");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Framed marks F, matching setMnemonic('F') in buildPlotAxesFrame3dItem, and slot 1
            // Axis style framed is the tooltip that builder sets.
            command.setResources(new String[]{
                "~Framed",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.NONE3D; its item in the Axes submenu is the fourth axis style.
        command = (WmiCommand)commandMap.get("Plot.Axes.NONE3D");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.NONE3D");
            autoRegister = 0;
        }
        if (command != null) {
            // N~one marks o, and slot 1 Axis style none is the tooltip that
            // buildPlotAxesNone3dItem sets.
            command.setResources(new String[]{
                "N~one",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.NORMAL3D is configured last among the 3D axis keys although buildAxesMenu
        // shows it first; the order here does not affect menu order.
        command = (WmiCommand)commandMap.get("Plot.Axes.NORMAL3D");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.NORMAL3D");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Normal marks N, matching buildPlotAxesNormal3dItem, and slot 2 p3axnorm differs
            // from the 2D key's p2axnorm only in the second character.
            command.setResources(new String[]{
                "~Normal",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.MODE has no item in the menus built here; it gets only the default marker.
        command = (WmiCommand)commandMap.get("Plot.Axes.MODE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.MODE");
            autoRegister = 0;
        }
        if (command != null) {
            // Like the PlotCommand proxy at the top, only slot 9 is filled, so no label or text
            // comes from this array.
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot style keys begin here, in the same order as the first items of buildStyleMenu.
        command = (WmiCommand)commandMap.get("Plot.Style.PATCH");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Style.PATCH");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 0 Polygon with Outline has no tilde, and buildPlotStylePatchItem sets no
            // mnemonic either; slot 1 is the tooltip that builder sets.
            command.setResources(new String[]{
                "Polygon with Outline",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Style.PATCHNOGRID, the plain polygon style.
        command = (WmiCommand)commandMap.get("Plot.Style.PATCHNOGRID");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Style.PATCHNOGRID");
            autoRegister = 0;
        }
        if (command != null) {
            // Polygon carries no tilde; slot 2 reads p2ptchng, while slots 1 and 5 both read Plot
            // style Polygon.
            command.setResources(new String[]{
                "Polygon",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Style.SURFACE, the first of the three surface styles.
        command = (WmiCommand)commandMap.get("Plot.Style.SURFACE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Style.SURFACE");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 2 p3patch matches p2patch of the polygon key except for the digit; slot 1
            // equals the tooltip in buildPlotStyleSurfaceItem.
            command.setResources(new String[]{
                "Surface with Outline",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Style.SURFACENOGRID, the plain surface style.
        command = (WmiCommand)commandMap.get("Plot.Style.SURFACENOGRID");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Style.SURFACENOGRID");
            autoRegister = 0;
        }
        if (command != null) {
            // Surface without tilde; slot 2 reads p3ptchng, following p2ptchng above.
            command.setResources(new String[]{
                "Surface",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Style.SURFACECONTOUR.
        command = (WmiCommand)commandMap.get("Plot.Style.SURFACECONTOUR");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Style.SURFACECONTOUR");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 2 reads p3ptcont; slots 1 and 5 carry the same words, Plot style Surface with
            // Contour.
            command.setResources(new String[]{
                "Surface with Contour",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Style.LINE; the builder reads this same key, so these resources land on the proxy
        // behind the Line item in the Style submenu.
        command = (WmiCommand)commandMap.get("Plot.Style.LINE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Style.LINE");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Line marks L, the letter buildPlotStyleLineItem passes to setMnemonic.
            command.setResources(new String[]{
                "~Line",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Style.POINT, a different key from Plot.Symbol.POINT configured further down.
        command = (WmiCommand)commandMap.get("Plot.Style.POINT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Style.POINT");
            autoRegister = 0;
        }
        if (command != null) {
            // P~oint marks o, the second letter, which buildPlotStylePointItem sets as its
            // mnemonic.
            command.setResources(new String[]{
                "P~oint",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Grid-style keys start here; the key string is split over two lines but is the same
        // single literal.
        command = (WmiCommand)commandMap.get(
                "Plot.Gridstyle.RECTANGULAR");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Gridstyle.RECTANGULAR");
            autoRegister = 0;
        }
        if (command != null) {
            // Grid-style arrays differ from the style arrays: slots 1 and 2 are null and only slot
            // 5 carries descriptive text, here Gridstyle Rectangular. ~Rectangular marks R.
            command.setResources(new String[]{
                "~Rectangular",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Gridstyle.TRIANGULAR, the second and last grid-style key.
        command = (WmiCommand)commandMap.get("Plot.Gridstyle.TRIANGULAR");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Gridstyle.TRIANGULAR");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Triangular marks T; as with Rectangular, slot 1 is null, and its builder sets no
            // tooltip.
            command.setResources(new String[]{
                "~Triangular",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Line-style keys share the grid-style layout: label in slot 0, text in slot 5, nulls in
        // slots 1 and 2.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.SOLID");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Linestyle.SOLID");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Solid marks S, which buildPlotLinestyleSolidItem sets as its mnemonic.
            command.setResources(new String[]{
                "~Solid",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Linestyle.DASH.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DASH");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Linestyle.DASH");
            autoRegister = 0;
        }
        if (command != null) {
            // D~ash marks a, leaving D for the Default item in the same submenu.
            command.setResources(new String[]{
                "D~ash",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Linestyle.DOT.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DOT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Linestyle.DOT");
            autoRegister = 0;
        }
        if (command != null) {
            // D~ot marks o, the letter buildPlotLinestyleDotItem sets.
            command.setResources(new String[]{
                "D~ot",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Linestyle.DASHDOT.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DASHDOT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Linestyle.DASHDOT");
            autoRegister = 0;
        }
        if (command != null) {
            // Das~h Dot marks h, the fourth letter; D and a are already marked on other line-style
            // keys.
            command.setResources(new String[]{
                "Das~h Dot",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Linestyle.DEFAULT, the line-style item that the Line submenu places after its first
        // separator.
        command = (WmiCommand)commandMap.get("Plot.Linestyle.DEFAULT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Linestyle.DEFAULT");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Default marks D; slot 5 reads Linestyle Default.
            command.setResources(new String[]{
                "~Default",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Symbol keys follow the same null-slot-1 layout as the line styles.
        command = (WmiCommand)commandMap.get("Plot.Symbol.BOX");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Symbol.BOX");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Box marks B; slot 5 reads Symbol Box.
            command.setResources(new String[]{
                "~Box",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Symbol.CIRCLE.
        command = (WmiCommand)commandMap.get("Plot.Symbol.CIRCLE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Symbol.CIRCLE");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Circle marks C, which is why the Cross key below marks r instead.
            command.setResources(new String[]{
                "~Circle",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Symbol.CROSS.
        command = (WmiCommand)commandMap.get("Plot.Symbol.CROSS");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Symbol.CROSS");
            autoRegister = 0;
        }
        if (command != null) {
            // C~ross marks r, the second letter.
            command.setResources(new String[]{
                "C~ross",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Symbol.DIAMOND.
        command = (WmiCommand)commandMap.get("Plot.Symbol.DIAMOND");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Symbol.DIAMOND");
            autoRegister = 0;
        }
        if (command != null) {
            // Dia~mond marks m, the fourth letter, since D is marked elsewhere in the Symbol set.
            command.setResources(new String[]{
                "Dia~mond",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Symbol.POINT, distinct from Plot.Style.POINT, so the two Point items drive separate
        // commands.
        command = (WmiCommand)commandMap.get("Plot.Symbol.POINT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Symbol.POINT");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Point marks P, while the style key's P~oint marks o.
            command.setResources(new String[]{
                "~Point",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Symbol.DEFAULT.
        command = (WmiCommand)commandMap.get("Plot.Symbol.DEFAULT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Symbol.DEFAULT");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Default marks D, the same letter as on the line-style Default.
            command.setResources(new String[]{
                "~Default",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Scaling keys start here; neither has its own item among the builders below, where the
        // Plot menu's scaling entry reads Plot.SCALING.
        command = (WmiCommand)commandMap.get("Plot.Scaling.CONSTRAINED");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Scaling.CONSTRAINED");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 7 is null here, where every labelled key above carries WRITE; ~Constrained
            // marks C.
            command.setResources(new String[]{
                "~Constrained",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Scaling.UNCONSTRAINED, with the key string split across two lines.
        command = (WmiCommand)commandMap.get(
                "Plot.Scaling.UNCONSTRAINED");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Scaling.UNCONSTRAINED");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Unconstrained marks U; slot 7 is null as in the constrained key.
            command.setResources(new String[]{
                "~Unconstrained",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Animation frame keys start here.
        command = (WmiCommand)commandMap.get(
                "Plot.Animation.FIRSTFRAME");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Animation.FIRSTFRAME");
            autoRegister = 0;
        }
        if (command != null) {
            // Frame keys put READ in slot 7 and leave slot 5 null; slots 0 and 1 hold the same
            // words, First Frame, and slot 2 reads animforw.
            command.setResources(new String[]{
                "First Frame",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Animation.LASTFRAME.
        command = (WmiCommand)commandMap.get(
                "Plot.Animation.LASTFRAME");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Animation.LASTFRAME");
            autoRegister = 0;
        }
        if (command != null) {
            // Same layout as First Frame, with slot 2 animback and READ in slot 7.
            command.setResources(new String[]{
                "Last Frame",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Animation.NEXTFRAME is the one frame-step key that buildAnimationMenu uses.
        command = (WmiCommand)commandMap.get(
                "Plot.Animation.NEXTFRAME");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Animation.NEXTFRAME");
            autoRegister = 0;
        }
        if (command != null) {
            // Slots 0 and 1, Next Frame, equal the label and tooltip in
            // buildPlotAnimationNextframeItem; slot 2 reads animnext.
            command.setResources(new String[]{
                "Next Frame",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Animation.PREVFRAME.
        command = (WmiCommand)commandMap.get(
                "Plot.Animation.PREVFRAME");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Animation.PREVFRAME");
            autoRegister = 0;
        }
        if (command != null) {
            // Previous Frame in slots 0 and 1, animprev in slot 2, READ in slot 7.
            command.setResources(new String[]{
                "Previous Frame",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Animation.FRAMERATE.
        command = (WmiCommand)commandMap.get(
                "Plot.Animation.FRAMERATE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Animation.FRAMERATE");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 7 returns to WRITE here, unlike the frame keys above; Change ~FPS marks F.
            command.setResources(new String[]{
                "Change ~FPS",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Title and caption keys start here, in the same order buildTitleMenu uses.
        command = (WmiCommand)commandMap.get("Plot.Title.ADDTITLE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Title.ADDTITLE");
            autoRegister = 0;
        }
        if (command != null) {
            // Slots 0, 1 and 5 hold the same words and slot 2 is null; with no tilde, no mnemonic
            // is marked, and the builder sets none.
            command.setResources(new String[]{
                "Add Title",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Title.EDITTITLE.
        command = (WmiCommand)commandMap.get("Plot.Title.EDITTITLE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Title.EDITTITLE");
            autoRegister = 0;
        }
        if (command != null) {
            // Edit Title fills slots 0, 1 and 5, matching the label and tooltip of
            // buildPlotTitleEdittitleItem.
            command.setResources(new String[]{
                "Edit Title",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Title.REMOVETITLE.
        command = (WmiCommand)commandMap.get(
                "Plot.Title.REMOVETITLE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Title.REMOVETITLE");
            autoRegister = 0;
        }
        if (command != null) {
            // Remove Title in slots 0, 1 and 5, with WRITE in slot 7 like the other title keys.
            command.setResources(new String[]{
                "Remove Title",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Title.ADDCAPTION begins the caption half.
        command = (WmiCommand)commandMap.get("Plot.Title.ADDCAPTION");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Title.ADDCAPTION");
            autoRegister = 0;
        }
        if (command != null) {
            // Add Caption in slots 0, 1 and 5; slot 2 stays null as for the titles.
            command.setResources(new String[]{
                "Add Caption",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Title.EDITCAPTION.
        command = (WmiCommand)commandMap.get(
                "Plot.Title.EDITCAPTION");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Title.EDITCAPTION");
            autoRegister = 0;
        }
        if (command != null) {
            // Edit Caption in slots 0, 1 and 5.
            command.setResources(new String[]{
                "Edit Caption",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Title.REMOVECAPTION ends the title keys.
        command = (WmiCommand)commandMap.get(
                "Plot.Title.REMOVECAPTION");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Title.REMOVECAPTION");
            autoRegister = 0;
        }
        if (command != null) {
            // Remove Caption in slots 0, 1 and 5, the same text that
            // buildPlotTitleRemovecaptionItem uses.
            command.setResources(new String[]{
                "Remove Caption",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Legend position keys: the key strings here begin Plot.LegendPosition, without the Legend
        // segment that the position builders put in their keys.
        command = (WmiCommand)commandMap.get(
                "Plot.LegendPosition._TOP");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.LegendPosition._TOP");
            autoRegister = 0;
        }
        if (command != null) {
            // Position keys receive only slot 9, so this array supplies no label.
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.LegendPosition._BOTTOM, same all-null array apart from slot 9.
        command = (WmiCommand)commandMap.get(
                "Plot.LegendPosition._BOTTOM");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.LegendPosition._BOTTOM");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.LegendPosition._LEFT, configured the same way.
        command = (WmiCommand)commandMap.get(
                "Plot.LegendPosition._LEFT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.LegendPosition._LEFT");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.LegendPosition._RIGHT, the last position key.
        command = (WmiCommand)commandMap.get(
                "Plot.LegendPosition._RIGHT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.LegendPosition._RIGHT");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // View keys: like the position keys, these get only slot 9, and their names start
        // Plot.View rather than the Plot.Axes prefix used by the axis builders.
        command = (WmiCommand)commandMap.get("Plot.View.VIEW0");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.View.VIEW0");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.View.VIEW1, the second view key.
        command = (WmiCommand)commandMap.get("Plot.View.VIEW1");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.View.VIEW1");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.View.REMOVE_SECOND_AXIS, with the key string split over two lines.
        command = (WmiCommand)commandMap.get(
                "Plot.View.REMOVE_SECOND_AXIS");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.View.REMOVE_SECOND_AXIS");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.View.CREATE_SECOND_AXIS closes the view keys.
        command = (WmiCommand)commandMap.get(
                "Plot.View.CREATE_SECOND_AXIS");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.View.CREATE_SECOND_AXIS");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Lighting keys start here, in the same order buildLightingMenu uses.
        command = (WmiCommand)commandMap.get("Plot.Light.NONE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Light.NONE");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 0 None carries no tilde and slot 1 is null; slot 5 reads Light off, the one
            // place where the text differs from the label.
            command.setResources(new String[]{
                "None",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Light.LIGHT_1.
        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_1");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Light.LIGHT_1");
            autoRegister = 0;
        }
        if (command != null) {
            // Light 1 fills both slot 0 and slot 5; the builder sets neither mnemonic nor tooltip,
            // which matches the null slot 1.
            command.setResources(new String[]{
                "Light 1",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Light.LIGHT_2, configured like Light 1.
        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_2");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Light.LIGHT_2");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Light 2",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Light.LIGHT_3, configured like Light 1.
        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_3");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Light.LIGHT_3");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Light 3",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Light.LIGHT_4, the last numbered light.
        command = (WmiCommand)commandMap.get("Plot.Light.LIGHT_4");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Light.LIGHT_4");
            autoRegister = 0;
        }
        if (command != null) {
            command.setResources(new String[]{
                "Light 4",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }

        // Plot.Light.USER.
        command = (WmiCommand)commandMap.get("Plot.Light.USER");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Light.USER");
            autoRegister = 0;
        }
        if (command != null) {
            // The only key in this method with NONE in slot 7; slot 5 is null, while slot 0 reads
            // User.
            command.setResources(new String[]{
                "User",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Orientation keys; the key string is split across two lines.
        command = (WmiCommand)commandMap.get(
                "Plot.Orient.DEFAULT_SETTINGS");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Orient.DEFAULT_SETTINGS");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 0 Default is the label buildPlotOrientDefaultSettingsItem uses; slot 5 reads
            // Default Orientation.
            command.setResources(new String[]{
                "Default",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Orient.DEFAULT_ROTATION.
        command = (WmiCommand)commandMap.get(
                "Plot.Orient.DEFAULT_ROTATION");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Orient.DEFAULT_ROTATION");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 0 Default rotation uses a lower-case r, while slot 5 Default Rotation is
            // capitalised.
            command.setResources(new String[]{
                "Default rotation",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Orient.DEFAULT_TRANSLATION.
        command = (WmiCommand)commandMap.get(
                "Plot.Orient.DEFAULT_TRANSLATION");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Orient.DEFAULT_TRANSLATION");
            autoRegister = 0;
        }
        if (command != null) {
            // Same pattern: lower-case label in slot 0, capitalised text in slot 5.
            command.setResources(new String[]{
                "Default translation",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Orient.DEFAULT_SCALE.
        command = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SCALE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Orient.DEFAULT_SCALE");
            autoRegister = 0;
        }
        if (command != null) {
            // The label reads Default size although the key says SCALE; only the key string links
            // this array to the builder.
            command.setResources(new String[]{
                "Default size",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Orient.ZERO_ROTATION has no item in the Orientation submenu built below.
        command = (WmiCommand)commandMap.get("Plot.Orient.ZERO_ROTATION");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Orient.ZERO_ROTATION");
            autoRegister = 0;
        }
        if (command != null) {
            // Only slot 9 is filled, as for the other label-less keys.
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Axis-label keys start here: 0X, 0Y and 1Y, each with add, edit and remove.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0X");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.ADD0X");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 1 names the axis, Add horizontal axis label, while slot 5 reads the generic Add
            // axis label shared with the 0Y and 1Y add keys, so only slots 0 and 1 tell the axes
            // apart.
            command.setResources(new String[]{
                "Add horizontal",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.EDIT0X.
        command = (WmiCommand)commandMap.get(
                "Plot.Axes.Labels.EDIT0X");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.EDIT0X");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 1 Edit horizontal axis label is the tooltip in buildPlotAxesLabelsEdit0xItem;
            // slot 5 is the shared Edit axis label.
            command.setResources(new String[]{
                "Edit horizontal",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.REMOVE0X.
        command = (WmiCommand)commandMap.get(
                "Plot.Axes.Labels.REMOVE0X");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.REMOVE0X");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 1 Remove horizontal axis label; slot 5 Remove axis label.
            command.setResources(new String[]{
                "Remove horizontal",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.ADD0Y begins the vertical group.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0Y");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.ADD0Y");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 0 Add vertical; slot 5 repeats the same Add axis label used by ADD0X.
            command.setResources(new String[]{
                "Add vertical",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.EDIT0Y.
        command = (WmiCommand)commandMap.get(
                "Plot.Axes.Labels.EDIT0Y");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.EDIT0Y");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 1 Edit vertical axis label matches its builder's tooltip.
            command.setResources(new String[]{
                "Edit vertical",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.REMOVE0Y.
        command = (WmiCommand)commandMap.get(
                "Plot.Axes.Labels.REMOVE0Y");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.REMOVE0Y");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 1 Remove vertical axis label; slot 7 WRITE as for every label key.
            command.setResources(new String[]{
                "Remove vertical",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.ADD1Y begins the secondary group; the 0Z keys used by the Labels
        // submenu get no array here.
        command = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD1Y");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.ADD1Y");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 0 Add secondary, slot 1 Add secondary axis label.
            command.setResources(new String[]{
                "Add secondary",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.EDIT1Y.
        command = (WmiCommand)commandMap.get(
                "Plot.Axes.Labels.EDIT1Y");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.EDIT1Y");
            autoRegister = 0;
        }
        if (command != null) {
            // Edit secondary in slot 0, matching buildPlotAxesLabelsEdit1yItem's label.
            command.setResources(new String[]{
                "Edit secondary",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.Labels.REMOVE1Y, the last label key.
        command = (WmiCommand)commandMap.get(
                "Plot.Axes.Labels.REMOVE1Y");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.Labels.REMOVE1Y");
            autoRegister = 0;
        }
        if (command != null) {
            // Remove secondary in slot 0 and its longer form in slot 1.
            command.setResources(new String[]{
                "Remove secondary",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Transform keys: slot 5 is null and slot 2 carries a name for each mode.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_PPROBE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Transform.MODE_PPROBE");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Point Probe marks P, matching buildPlotTransformModePprobeItem; slot 2 reads
            // pprobe.
            command.setResources(new String[]{
                "~Point Probe",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Transform.MODE_ROTATE.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_ROTATE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Transform.MODE_ROTATE");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Rotate marks R; slot 1 Rotate the plot is the builder's tooltip.
            command.setResources(new String[]{
                "~Rotate",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Transform.MODE_TRANSLATE.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_TRANSLATE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Transform.MODE_TRANSLATE");
            autoRegister = 0;
        }
        if (command != null) {
            // The label is P~an although the key says TRANSLATE; the tilde marks a, which
            // buildPlotTransformModeTranslateItem sets, and slot 1 reads Translate plot axes.
            command.setResources(new String[]{
                "P~an",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Transform.MODE_SCALE has no item in the Manipulator submenu, which uses the two
        // zoom keys instead.
        command = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Transform.MODE_SCALE");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Scale marks S; slot 2 scale_plus is shared with the zoom-in key below.
            command.setResources(new String[]{
                "~Scale",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Transform.MODE_SCALE_ZOOM_IN.
        command = (WmiCommand)commandMap.get(
                "Plot.Transform.MODE_SCALE_ZOOM_IN");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Transform.MODE_SCALE_ZOOM_IN");
            autoRegister = 0;
        }
        if (command != null) {
            // Zoom in fills slots 0 and 1 with no tilde; slot 2 repeats scale_plus.
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Transform.MODE_SCALE_ZOOM_OUT.
        command = (WmiCommand)commandMap.get(
                "Plot.Transform.MODE_SCALE_ZOOM_OUT");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Transform.MODE_SCALE_ZOOM_OUT");
            autoRegister = 0;
        }
        if (command != null) {
            // Zoom out with slot 2 scale_minus, the counterpart of zoom-in's scale_plus.
            command.setResources(new String[]{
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Transform.MODE_CLICK_AND_DRAG.
        command = (WmiCommand)commandMap.get(
                "Plot.Transform.MODE_CLICK_AND_DRAG");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Transform.MODE_CLICK_AND_DRAG");
            autoRegister = 0;
        }
        if (command != null) {
            // ~Click and Drag marks C; slot 2 reads clickonplot.
            command.setResources(new String[]{
                "~Click and Drag",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Probe keys start here; slot 2 names a cursor for each.
        command = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NONE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Probe.PROBE_NONE");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 0 None and slot 1 Selection tool match buildPlotProbeProbeNoneItem; slot 2
            // reads FreeCursor.
            command.setResources(new String[]{
                "None",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Probe.PROBE_CURSOR.
        command = (WmiCommand)commandMap.get(
                "Plot.Probe.PROBE_CURSOR");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Probe.PROBE_CURSOR");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 1 is the long tooltip that the cursor builder sets; slot 2 reads
            // ExtendedFreeCursor.
            command.setResources(new String[]{
                "Cursor position",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Probe.PROBE_NEARDATUM, configured before NEARLINE although the Probe Info submenu
        // lists NEARLINE first.
        command = (WmiCommand)commandMap.get(
                "Plot.Probe.PROBE_NEARDATUM");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Probe.PROBE_NEARDATUM");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 2 reads ExtendedSnapDataCursor; slot 1 is the matching builder's tooltip.
            command.setResources(new String[]{
                "Nearest datum",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Probe.PROBE_NEARLINE.
        command = (WmiCommand)commandMap.get(
                "Plot.Probe.PROBE_NEARLINE");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Probe.PROBE_NEARLINE");
            autoRegister = 0;
        }
        if (command != null) {
            // Slot 2 reads ExtendedSnapCursor; slots 0 and 1 match
            // buildPlotProbeProbeNearlineItem.
            command.setResources(new String[]{
                "Nearest point on line",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }
        // Plot.Axes.SET_DEFAULT_VIEW, the last key this method configures.
        command = (WmiCommand)commandMap.get(
                "Plot.Axes.SET_DEFAULT_VIEW");
        autoRegister = 1;
        if (command == null) {
            command = WmiCommand.getCommandProxy(
                    "Plot.Axes.SET_DEFAULT_VIEW");
            autoRegister = 0;
        }
        if (command != null) {
            // Reset view fills slots 0, 1 and 5, and slot 2 reads defaxes.
            command.setResources(new String[]{
                "Reset view",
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
                null});

            if (autoRegister != 0)
                WmiCommand.registerCommand(command);
            command = null;
        }

        // Turn auto registration back on.
        WmiCommand.setAutoRegister(true);
        // The only return, so a successful pass always yields true; the call just above re-enables
        // auto-registration only when every step completes, and an exception anywhere between the
        // two setAutoRegister calls leaves it false.
        return true;
    }

    /**
     * Build the menu hierarchy underneath the root.
     *
     * @param    parentMenu    The menu item at the root of the
     *              desired hierarchy.
     */
    @Override
    public void buildMenu(JMenu parentMenu)
    {
        // Hands the whole build to buildPlotMenu, which relabels parentMenu itself as Plot rather
        // than adding a new Plot menu beneath it, so any text or mnemonic the caller set on
        // parentMenu is replaced.
        buildPlotMenu(parentMenu);
    }


    //*****************************************
    //*      Begin Plot Menu Wrappers         *
    //*****************************************

    private void buildPlotMenu(JMenu parentMenu)
    {
        // Takes over the caller's menu as the top level. Children appear in call order, so moving
        // a block here moves it on screen. The three separators split the list into four groups:
        // Style through Lighting, then Axes, Legend, Title and the scaling item, then Manipulator
        // and Probe Info, then Animation and Export.
        parentMenu.setText("Plot");
        // P for the top-level menu; Legend's Position submenu and several items further down also
        // use P, but those sit at other menu levels.
        parentMenu.setMnemonic('P');
        // Holds the one leaf item placed directly on this menu, the scaling entry; it stays null
        // unless buildPlotScalingItem returns one.
        JMenuItem item = null;
        // Reused for each submenu; each block creates a fresh JMenu before filling it, so no two
        // submenus share a component.
        JMenu menu;

        // Each submenu is added whatever its builder produced, so even if every item inside came
        // back null, an empty Style entry still appears; only the scaling item below is checked
        // for null before adding.
        menu = new JMenu();
        buildStyleMenu(menu);
        parentMenu.add(menu);

        // Symbol also takes S inside its own builder, the same letter as Style;
        // AbstractButton.setMnemonic works with key codes, so both entries answer the same key in
        // this menu.
        menu = new JMenu();
        buildSymbolMenu(menu);
        parentMenu.add(menu);

        // Line takes L inside its builder, the same letter that Legend takes further down.
        menu = new JMenu();
        buildLineMenu(menu);
        parentMenu.add(menu);

        // Grid Style takes G, a letter no other child of this menu uses.
        menu = new JMenu();
        buildGridStyleMenu(menu);
        parentMenu.add(menu);

        // Color takes C; Transparency, Glossiness, Orientation and Lighting after it set no
        // mnemonic at all.
        menu = new JMenu();
        buildColorMenu(menu);
        parentMenu.add(menu);

        menu = new JMenu();
        buildTransparencyMenu(menu);
        parentMenu.add(menu);

        menu = new JMenu();
        buildGlossinessMenu(menu);
        parentMenu.add(menu);

        menu = new JMenu();
        buildOrientationMenu(menu);
        parentMenu.add(menu);

        menu = new JMenu();
        buildLightingMenu(menu);
        parentMenu.add(menu);

        // Ends the appearance group; the entries until the next separator handle axes, legend,
        // titles and scaling.
        parentMenu.addSeparator();

        // Axes takes A and contains a nested Labels submenu of its own.
        menu = new JMenu();
        buildAxesMenu(menu);
        parentMenu.add(menu);

        // Legend takes L and contains the nested Position submenu.
        menu = new JMenu();
        buildLegendMenu(menu);
        parentMenu.add(menu);

        // Title takes T.
        menu = new JMenu();
        buildTitleMenu(menu);
        parentMenu.add(menu);

        // The only leaf item on the Plot menu; the null check keeps a missing Plot.SCALING proxy
        // or item from adding an empty entry, unlike the submenu blocks around it.
        item = buildPlotScalingItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        // Separates the annotation group from the manipulator and probe submenus.
        parentMenu.addSeparator();

        // Manipulator takes M; Probe Info after it sets no mnemonic.
        menu = new JMenu();
        buildManipulatorMenu(menu);
        parentMenu.add(menu);

        menu = new JMenu();
        buildProbeInfoMenu(menu);
        parentMenu.add(menu);

        // Last separator: Animation and Export close the menu.
        parentMenu.addSeparator();

        menu = new JMenu();
        buildAnimationMenu(menu);
        parentMenu.add(menu);

        menu = new JMenu();
        // Export takes E and mixes the Plot2D and Plot3D export keys in one list.
        buildExportMenu(menu);
        parentMenu.add(menu);
    }

    /**
     * Fills the Style submenu from ten item builders in fixed order. Only non-null results are
     * added, so a missing command shortens the list rather than leaving a gap.
     */
    private void buildStyleMenu(JMenu parentMenu)
    {
        parentMenu.setText("Style");
        parentMenu.setMnemonic('S');
        // Scratch holder for the latest builder result; each call overwrites it, so every null
        // test judges the item that was just built.
        JMenuItem item = null;

        // Polygon items come first, then Line, Point and Point and Line, then three surface items,
        // Contour and Hidden.
        item = buildPlotStylePatchItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStylePatchnogridItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStyleLineItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStylePointItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStylePointlineItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStyleSurfaceItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStyleSurfacenogridItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStyleSurfacecontourItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStyleContourItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotStyleHiddenItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Every item builder below follows this shape: look up the proxy with true as the second
     * argument, return null at once if none comes back, otherwise have the command make its own
     * JMenuItem, wire the command as that item's ActionListener and register menu listeners
     * against parentMenu. The item is not added here; the caller adds it after the return, so
     * addMenuListeners runs before the item joins the menu.
     */
    private JMenuItem buildPlotStylePatchItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Every builder uses the two-argument lookup with true, while loadCommands uses the
        // one-argument form.
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.PATCH", true);
        // No proxy means no item: the method returns the null it started with, and buildStyleMenu
        // skips it.
        if (command != null) {
            // The command makes the menu item itself rather than the builder calling new
            // JMenuItem; createMenuItem may still return null, which the next check handles.
            item = command.createMenuItem("Polygon with Outline");
            if (item != null) {
                // addActionListener accepts only an ActionListener, so WmiCommand is one; choosing
                // the item sends its ActionEvent straight to this command, with no dispatcher in
                // this class.
                item.addActionListener(command);
                // Same text as slot 1 of the Plot.Style.PATCH array in loadCommands; no mnemonic
                // is set, which fits slot 0 there having no tilde.
                item.setToolTipText("Plot style Polygon with Outline");
                // Receives the Style submenu the item is about to join, not the top-level Plot
                // menu, because each submenu builder passes its own JMenu down.
                command.addMenuListeners(parentMenu, item);
            }
        }
        // Null when the lookup or the item creation failed; otherwise the configured item, not yet
        // attached to any menu.
        return item;
    }

    /**
     * Plain Polygon item for Plot.Style.PATCHNOGRID; as with the outlined version no mnemonic is
     * set, and the tooltip equals slot 1 of its loadCommands array.
     */
    private JMenuItem buildPlotStylePatchnogridItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("Polygon");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style Polygon");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Line item: the mnemonic L is the letter that ~Line marks in loadCommands, and the tooltip
     * equals slot 1 there.
     */
    private JMenuItem buildPlotStyleLineItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("Line");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style Line");
                // Set after the tooltip but before addMenuListeners; the order among these setters
                // does not matter, because the item is not yet in a menu.
                item.setMnemonic('L');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Point item: the mnemonic o follows P~oint in loadCommands. AbstractButton.setMnemonic turns
     * a through z into their upper-case key codes, so 'o' binds the O key while pointing at the
     * second letter of Point.
     */
    private JMenuItem buildPlotStylePointItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.POINT", true);
        if (command != null) {
            item = command.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style Point");
                item.setMnemonic('o');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Point and Line reads the key Plot.Style._POINTLINE, with a leading underscore, and its
     * tooltip reads Plot style pointline in lower case. P is free for its mnemonic in this
     * submenu, since Line took L and Point took O.
     */
    private JMenuItem buildPlotStylePointlineItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("Point and Line");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style pointline");
                item.setMnemonic('P');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Surface with Outline for Plot.Style.SURFACE: the tooltip equals slot 1 of that key's array,
     * and, like the polygon items, no mnemonic is set.
     */
    private JMenuItem buildPlotStyleSurfaceItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("Surface with Outline");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText(
                        "Plot style Surface with Outline");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Plain Surface item for Plot.Style.SURFACENOGRID; the tooltip again equals slot 1 of its
     * array, and no mnemonic is set.
     */
    private JMenuItem buildPlotStyleSurfacenogridItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("Surface");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style Surface");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Surface with Contour for Plot.Style.SURFACECONTOUR; this builder passes only the label and
     * the tooltip, both of which also appear in that key's array.
     */
    private JMenuItem buildPlotStyleSurfacecontourItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("Surface with Contour");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style Surface with Contour");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Contour item for Plot.Style.CONTOUR, with no mnemonic; if its proxy or item is missing, the
     * Style submenu just ends one entry shorter.
     */
    private JMenuItem buildPlotStyleContourItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("Contour");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style Contour");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Hidden, the last Style item, with the same null handling as the rest.
     */
    private JMenuItem buildPlotStyleHiddenItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Style.HIDDEN", true);
        if (command != null) {
            item = command.createMenuItem("Hidden");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Plot style Hidden");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Symbol: ten marker shapes, a separator, Default, another separator and Symbol Size.
     * The separators are added unconditionally, so if every item were missing the submenu would
     * still hold two separators.
     */
    private void buildSymbolMenu(JMenu parentMenu)
    {
        parentMenu.setText("Symbol");
        // S here belongs to the Symbol submenu itself; Symbol Size inside it also uses S, but at a
        // different menu level.
        parentMenu.setMnemonic('S');
        JMenuItem item = null;

        item = buildPlotSymbolAsteriskItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolDiagonalcrossItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolBoxItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolSolidboxItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolCircleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolSolidcircleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolCrossItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolDiamondItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolSoliddiamondItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotSymbolPointItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotSymbolDefaultItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotSymbolSymbolsizeItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Asterisk reads Plot.Symbol._ASTERISK and takes A; no Symbol item sets a tooltip, which fits
     * the null slot 1 in the Symbol arrays in loadCommands.
     */
    private JMenuItem buildPlotSymbolAsteriskItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("Asterisk");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Diagonal Cross takes D; Default further down this submenu also takes D, so both map to the
     * same key code.
     */
    private JMenuItem buildPlotSymbolDiagonalcrossItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("Diagonal Cross");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Box takes B, the letter ~Box marks for Plot.Symbol.BOX.
     */
    private JMenuItem buildPlotSymbolBoxItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("Box");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Box (Solid) takes o, the second letter, since B already belongs to Box just above.
     */
    private JMenuItem buildPlotSymbolSolidboxItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("Box (Solid)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Circle takes C, as ~Circle marks; Cross below takes r instead of C.
     */
    private JMenuItem buildPlotSymbolCircleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("Circle");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Circle (Solid) takes i, the second letter, because C belongs to Circle.
     */
    private JMenuItem buildPlotSymbolSolidcircleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("Circle (Solid)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Cross takes r, the letter C~ross marks in loadCommands.
     */
    private JMenuItem buildPlotSymbolCrossItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("Cross");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Diamond takes m, the letter Dia~mond marks, leaving D to Diagonal Cross and Default.
     */
    private JMenuItem buildPlotSymbolDiamondItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("Diamond");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Diamond (Solid) takes l, from Solid, since D, i and m are used by earlier items in this
     * submenu.
     */
    private JMenuItem buildPlotSymbolSoliddiamondItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("Diamond (Solid)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Point takes P, as ~Point marks for Plot.Symbol.POINT; this key differs from
     * Plot.Style.POINT, so the Style and Symbol Point items drive separate commands.
     */
    private JMenuItem buildPlotSymbolPointItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("Point");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default, after the first separator, takes D as ~Default marks, the same key as Diagonal
     * Cross above.
     */
    private JMenuItem buildPlotSymbolDefaultItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Symbol Size... closes the submenu after the second separator and takes S, which no other
     * item in this submenu uses.
     */
    private JMenuItem buildPlotSymbolSymbolsizeItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("Symbol Size...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Line: seven dash patterns, a separator, Default, another separator and Line Width.
     * Items whose command is missing are dropped, while the separators are always added.
     */
    private void buildLineMenu(JMenu parentMenu)
    {
        parentMenu.setText("Line");
        parentMenu.setMnemonic('L');
        JMenuItem item = null;

        item = buildPlotLinestyleSolidItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLinestyleDotItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLinestyleDashItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLinestyleDashdotItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLinestyleLongdashItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLinestyleSpacedashItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLinestyleSpacedotItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotLinestyleDefaultItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotLinestyleThicknessItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Solid takes S, as ~Solid marks in loadCommands; no Line item sets a tooltip, in step with
     * slot 1 being null in those arrays.
     */
    private JMenuItem buildPlotLinestyleSolidItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("Solid");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Dot takes o, the letter D~ot marks; Space Dot further down also takes o, so both bind the O
     * key.
     */
    private JMenuItem buildPlotLinestyleDotItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("Dot");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Dash takes a, as D~ash marks, because D is left to Default.
     */
    private JMenuItem buildPlotLinestyleDashItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("Dash");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Dash Dot takes h, the letter Das~h Dot marks, leaving D to Default and a to Dash.
     */
    private JMenuItem buildPlotLinestyleDashdotItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("Dash Dot");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('h');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Long Dash, key Plot.Linestyle._LONGDASH, takes L; the Line submenu's own L sits one level up
     * in the Plot menu.
     */
    private JMenuItem buildPlotLinestyleLongdashItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("Long Dash");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Space Dash, key Plot.Linestyle._SPACEDASH, takes c, the fourth letter; S is already Solid's.
     */
    private JMenuItem buildPlotLinestyleSpacedashItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("Space Dash");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Space Dot, key Plot.Linestyle._SPACEDOT, takes o, the same mnemonic as Dot above.
     */
    private JMenuItem buildPlotLinestyleSpacedotItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("Space Dot");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default, after the first separator, takes D as ~Default marks for Plot.Linestyle.DEFAULT.
     */
    private JMenuItem buildPlotLinestyleDefaultItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Line Width... closes the submenu under key Plot.Linestyle.THICKNESS, with mnemonic W from
     * Width.
     */
    private JMenuItem buildPlotLinestyleThicknessItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("Line Width...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Grid Style holds just two items and no separator; its own mnemonic G is unique among the
     * Plot menu's children.
     */
    private void buildGridStyleMenu(JMenu parentMenu)
    {
        parentMenu.setText("Grid Style");
        parentMenu.setMnemonic('G');
        JMenuItem item = null;

        item = buildPlotGridstyleRectangularItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotGridstyleTriangularItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Rectangular takes R, as ~Rectangular marks in loadCommands; no tooltip is set, which matches
     * the null slot 1 there.
     */
    private JMenuItem buildPlotGridstyleRectangularItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Rectangular");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Triangular takes T, as ~Triangular marks; if only one of the two grid commands exists, the
     * submenu shows that one alone.
     */
    private JMenuItem buildPlotGridstyleTriangularItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Triangular");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Color: seven scheme items, a separator, then fifteen named colours. Only some items
     * set mnemonics; the XYZ, Z, Z (Hue) and Z (Grayscale) items set none.
     */
    private void buildColorMenu(JMenu parentMenu)
    {
        parentMenu.setText("Color");
        parentMenu.setMnemonic('C');
        JMenuItem item = null;

        item = buildPlotColorXyshadingItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorXyzshadingItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorZshadingItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorZhueItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorZgreyscaleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorDefaultItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorNoneItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotColorBlueItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorBlackItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorCyanItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorGoldItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorGrayItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorGreenItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorOrangeItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorRedItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorYellowItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorNiagaraAzureItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorNiagaraBluegreenItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorNiagaraBurgundyItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorNiagaraLeafgreenItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorNiagaraNavyItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotColorNiagaraPurpleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * XY Shading scheme takes X; it is the only shading item with a mnemonic.
     */
    private JMenuItem buildPlotColorXyshadingItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY Shading scheme");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * XYZ item for Plot.Color.XYZSHADING, with no mnemonic and no tooltip.
     */
    private JMenuItem buildPlotColorXyzshadingItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.XYZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Z item for Plot.Color.ZSHADING, also without mnemonic or tooltip.
     */
    private JMenuItem buildPlotColorZshadingItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Z (Hue) for Plot.Color.ZHUE, set up as bare as the other Z items.
     */
    private JMenuItem buildPlotColorZhueItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The key is spelled ZGREYSCALE while the label says Grayscale; only the key string has to
     * match the command name.
     */
    private JMenuItem buildPlotColorZgreyscaleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Grayscale)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default Color takes D, the first letter of the label.
     */
    private JMenuItem buildPlotColorDefaultItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Default Color");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * No Color takes N and ends the scheme group before the separator.
     */
    private JMenuItem buildPlotColorNoneItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("No Color");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Blue takes B, the first of the named colours.
     */
    private JMenuItem buildPlotColorBlueItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("Blue");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Black takes l, its second letter, since B is Blue's.
     */
    private JMenuItem buildPlotColorBlackItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("Black");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Cyan takes C; Color's own C belongs to the Plot level, not to this submenu.
     */
    private JMenuItem buildPlotColorCyanItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("Cyan");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Gold takes o. setMnemonic upper-cases a through z, so this is the same O key that Orange
     * sets with 'O' below.
     */
    private JMenuItem buildPlotColorGoldItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("Gold");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Gray takes a, leaving G to Green.
     */
    private JMenuItem buildPlotColorGrayItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("Gray");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Green takes G, the first letter.
     */
    private JMenuItem buildPlotColorGreenItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("Green");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Orange takes O, which after upper-casing is the same key as Gold's o.
     */
    private JMenuItem buildPlotColorOrangeItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Orange");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Red takes R.
     */
    private JMenuItem buildPlotColorRedItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Red");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Yellow takes Y.
     */
    private JMenuItem buildPlotColorYellowItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Yellow");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Niagara Azure takes z, from Azure; every Niagara item takes its letter from the second word,
     * so the shared first word never competes with N for No Color.
     */
    private JMenuItem buildPlotColorNiagaraAzureItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Azure");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('z');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Niagara BlueGreen takes e, from Blue, since B and l are already Blue's and Black's.
     */
    private JMenuItem buildPlotColorNiagaraBluegreenItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara BlueGreen");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Niagara Burgundy takes u, from Burgundy.
     */
    private JMenuItem buildPlotColorNiagaraBurgundyItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Burgundy");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('u');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Niagara LeafGreen takes f, from Leaf; l and e are already used by Black and Niagara
     * BlueGreen.
     */
    private JMenuItem buildPlotColorNiagaraLeafgreenItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara LeafGreen");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Niagara Navy takes v, from Navy, since N and a are taken.
     */
    private JMenuItem buildPlotColorNiagaraNavyItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Navy");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('v');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Niagara Purple takes P, the only item in Color that uses P.
     */
    private JMenuItem buildPlotColorNiagaraPurpleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Purple");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Transparency: five fixed-value items, a separator and a Set... item; neither the
     * submenu nor its items set mnemonics.
     */
    private void buildTransparencyMenu(JMenu parentMenu)
    {
        parentMenu.setText("Transparency");
        JMenuItem item = null;

        item = buildPlotTransparencyTransparency00Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotTransparencyTransparency25Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotTransparencyTransparency50Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotTransparencyTransparency75Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotTransparencyTransparency100Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotTransparencyTransparencyItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Key Plot.Transparency.TRANSPARENCY00 is labelled 0.0, and the tooltip spells out the
     * assignment, Set transparency=0.0.
     */
    private JMenuItem buildPlotTransparencyTransparency00Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Key suffix 25 goes with label 0.25: the key drops the decimal point, while the tooltip
     * writes Set transparency=0.25.
     */
    private JMenuItem buildPlotTransparencyTransparency25Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Key suffix 50 goes with label 0.5 and tooltip Set transparency=0.5.
     */
    private JMenuItem buildPlotTransparencyTransparency50Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Key suffix 75 goes with label 0.75 and tooltip Set transparency=0.75.
     */
    private JMenuItem buildPlotTransparencyTransparency75Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Key suffix 100 goes with label 1.0, the largest fixed value in this submenu.
     */
    private JMenuItem buildPlotTransparencyTransparency100Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Set..., under the key TRANSPARENCY with no numeric suffix, follows the separator and is the
     * only entry here not tied to a fixed value.
     */
    private JMenuItem buildPlotTransparencyTransparencyItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Set...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set transparency");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Glossiness with the same shape as Transparency: five fixed values, a separator and
     * Set..., all without mnemonics.
     */
    private void buildGlossinessMenu(JMenu parentMenu)
    {
        parentMenu.setText("Glossiness");
        JMenuItem item = null;

        item = buildPlotGlossinessGlossiness00Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotGlossinessGlossiness25Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotGlossinessGlossiness50Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotGlossinessGlossiness75Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotGlossinessGlossiness100Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotGlossinessGlossinessItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Key Plot.Glossiness.GLOSSINESS00 is labelled 0.0, with tooltip Set glossiness=0.0.
     */
    private JMenuItem buildPlotGlossinessGlossiness00Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Key suffix 25 goes with label 0.25 and tooltip Set glossiness=0.25.
     */
    private JMenuItem buildPlotGlossinessGlossiness25Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Key suffix 50 goes with label 0.5 and tooltip Set glossiness=0.5.
     */
    private JMenuItem buildPlotGlossinessGlossiness50Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Key suffix 75 goes with label 0.75 and tooltip Set glossiness=0.75.
     */
    private JMenuItem buildPlotGlossinessGlossiness75Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Key suffix 100 goes with label 1.0 and tooltip Set glossiness=1.0.
     */
    private JMenuItem buildPlotGlossinessGlossiness100Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Set..., under the key GLOSSINESS with no suffix, closes the submenu after the separator.
     */
    private JMenuItem buildPlotGlossinessGlossinessItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Set...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set glossiness");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Builds Orientation: four default-reset items, three axis items, a separator and Projection;
     * none of these builders sets a mnemonic or tooltip.
     */
    private void buildOrientationMenu(JMenu parentMenu)
    {
        parentMenu.setText("Orientation");
        JMenuItem item = null;

        item = buildPlotOrientDefaultSettingsItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotOrientDefaultRotationItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotOrientDefaultTranslationItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotOrientDefaultScaleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotOrientXAxisItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotOrientYAxisItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotOrientZAxisItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotOrientProjectionItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Default for Plot.Orient.DEFAULT_SETTINGS uses the same word as slot 0 of that key's array in
     * loadCommands.
     */
    private JMenuItem buildPlotOrientDefaultSettingsItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Default");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default rotation, lower-case r, matching slot 0 of Plot.Orient.DEFAULT_ROTATION.
     */
    private JMenuItem buildPlotOrientDefaultRotationItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Default rotation");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default translation, matching slot 0 of Plot.Orient.DEFAULT_TRANSLATION.
     */
    private JMenuItem buildPlotOrientDefaultTranslationItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Default translation");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default size for key Plot.Orient.DEFAULT_SCALE; the label and the key use different words
     * for the same entry.
     */
    private JMenuItem buildPlotOrientDefaultScaleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Default size");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * X Axis for Plot.Orient.X_AXIS, first of the three axis items.
     */
    private JMenuItem buildPlotOrientXAxisItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X Axis");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Y Axis for Plot.Orient.Y_AXIS.
     */
    private JMenuItem buildPlotOrientYAxisItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y Axis");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }



    /**
     * Z Axis for Plot.Orient.Z_AXIS, the last item before the separator.
     */
    private JMenuItem buildPlotOrientZAxisItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z Axis");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Projection for Plot.Orient.PROJECTION, alone after the separator.
     */
    private JMenuItem buildPlotOrientProjectionItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Projection");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }



    /**
     * Builds Lighting: six items in one run, with no separators, mnemonics or tooltips.
     */
    private void buildLightingMenu(JMenu parentMenu)
    {
        parentMenu.setText("Lighting");
        JMenuItem item = null;

        item = buildPlotLightNoneItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLightLight1Item(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLightLight2Item(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLightLight3Item(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLightLight4Item(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLightUserItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }


    /**
     * None for Plot.Light.NONE; slot 5 of its array reads Light off, while this item sets no
     * tooltip.
     */
    private JMenuItem buildPlotLightNoneItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("None");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Light 1 for Plot.Light.LIGHT_1, the same text as slot 0 of its array.
     */
    private JMenuItem buildPlotLightLight1Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Light 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Light 2 for Plot.Light.LIGHT_2.
     */
    private JMenuItem buildPlotLightLight2Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Light 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Light 3 for Plot.Light.LIGHT_3.
     */
    private JMenuItem buildPlotLightLight3Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Light 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Light 4 for Plot.Light.LIGHT_4.
     */
    private JMenuItem buildPlotLightLight4Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Light 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * User for Plot.Light.USER, the last Lighting item.
     */
    private JMenuItem buildPlotLightUserItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("User");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Axes: four axis styles, Reset view, Properties, a group of second-axis items, the
     * Labels submenu, then two gridline items, with five separators between these groups. Only the
     * 3D axis-style keys are looked up here.
     */
    private void buildAxesMenu(JMenu parentMenu)
    {
        parentMenu.setText("Axes");
        parentMenu.setMnemonic('A');
        JMenuItem item = null;
        // Used once, for the nested Labels submenu, which is added even if all of its items come
        // back null.
        JMenu menu;

        item = buildPlotAxesNormal3dItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesBox3dItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesFrame3dItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesNone3dItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAxesSetDefaultViewItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAxesPropertiesItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAxesCreateSecondAxisItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotAxesRemoveSecondAxisItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotAxesView0Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotAxesView1Item(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        menu = new JMenu();
        buildLabelsMenu(menu);
        parentMenu.add(menu);

        parentMenu.addSeparator();

        item = buildPlotAxesDefaultGridlinesItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        item = buildPlotAxesGridlinePropertiesItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Normal for Plot.Axes.NORMAL3D takes N, as ~Normal marks; the tooltip is slot 1 of that key's
     * array.
     */
    private JMenuItem buildPlotAxesNormal3dItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style normal");
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Boxed for Plot.Axes.BOX3D takes B; the tooltip is the lower-case Axis style box from slot 1.
     */
    private JMenuItem buildPlotAxesBox3dItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Boxed");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style box");
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Framed for Plot.Axes.FRAME3D takes F, with tooltip Axis style framed.
     */
    private JMenuItem buildPlotAxesFrame3dItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Framed");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style framed");
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * None for Plot.Axes.NONE3D takes o, as N~one marks, since N is Normal's.
     */
    private JMenuItem buildPlotAxesNone3dItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("None");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Axis style none");
                item.setMnemonic('o');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Reset view for Plot.Axes.SET_DEFAULT_VIEW, alone between two separators; label and tooltip
     * match slots 0 and 1 of its array.
     */
    private JMenuItem buildPlotAxesSetDefaultViewItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Reset view");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reset view");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Properties... for Plot.Axes.PROPERTIES takes P and has tooltip Change Axis Properties.
     */
    private JMenuItem buildPlotAxesPropertiesItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Properties...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Change Axis Properties");
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Create second axis reads Plot.Axes.CREATE_SECOND_AXIS, under the Plot.Axes prefix rather
     * than Plot.View.
     */
    private JMenuItem buildPlotAxesCreateSecondAxisItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Create second axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Create second axis");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove second axis reads Plot.Axes.REMOVE_SECOND_AXIS and has no separator before it.
     */
    private JMenuItem buildPlotAxesRemoveSecondAxisItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Remove second axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove second axis");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Move to first axis reads Plot.Axes.VIEW0; label and tooltip are the same words.
     */
    private JMenuItem buildPlotAxesView0Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Move to first axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move to first axis");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Move to second axis reads Plot.Axes.VIEW1 and ends the second-axis group.
     */
    private JMenuItem buildPlotAxesView1Item(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Move to second axis");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move to second axis");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Labels: four groups of add, edit and remove, for the horizontal, vertical, Z and
     * secondary axes, split by three separators.
     */
    private void buildLabelsMenu(JMenu parentMenu)
    {
        parentMenu.setText("Labels");
        JMenuItem item = null;

        item = buildPlotAxesLabelsAdd0xItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsEdit0xItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsRemove0xItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAxesLabelsAdd0yItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsEdit0yItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsRemove0yItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAxesLabelsAdd0zItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsEdit0zItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsRemove0zItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAxesLabelsAdd1yItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsEdit1yItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAxesLabelsRemove1yItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Add horizontal for Plot.Axes.Labels.ADD0X; the tooltip equals slot 1 of that key's array.
     */
    private JMenuItem buildPlotAxesLabelsAdd0xItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            item = command.createMenuItem("Add horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add horizontal axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Edit horizontal for Plot.Axes.Labels.EDIT0X.
     */
    private JMenuItem buildPlotAxesLabelsEdit0xItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("Edit horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove horizontal for Plot.Axes.Labels.REMOVE0X ends the first group.
     */
    private JMenuItem buildPlotAxesLabelsRemove0xItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("Remove horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Add vertical for Plot.Axes.Labels.ADD0Y begins the second group.
     */
    private JMenuItem buildPlotAxesLabelsAdd0yItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("Add vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add vertical axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Edit vertical for Plot.Axes.Labels.EDIT0Y.
     */
    private JMenuItem buildPlotAxesLabelsEdit0yItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove vertical for Plot.Axes.Labels.REMOVE0Y.
     */
    private JMenuItem buildPlotAxesLabelsRemove0yItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Add Z for Plot.Axes.Labels.ADD0Z begins the third group; label and tooltip are written here,
     * and loadCommands has no array under this key.
     */
    private JMenuItem buildPlotAxesLabelsAdd0zItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Add Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add Z axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Edit Z for Plot.Axes.Labels.EDIT0Z.
     */
    private JMenuItem buildPlotAxesLabelsEdit0zItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Edit Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit Z axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove Z for Plot.Axes.Labels.REMOVE0Z.
     */
    private JMenuItem buildPlotAxesLabelsRemove0zItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Remove Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove Z axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Add secondary for Plot.Axes.Labels.ADD1Y begins the last group.
     */
    private JMenuItem buildPlotAxesLabelsAdd1yItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("Add secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add secondary axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Edit secondary for Plot.Axes.Labels.EDIT1Y.
     */
    private JMenuItem buildPlotAxesLabelsEdit1yItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove secondary for Plot.Axes.Labels.REMOVE1Y closes the Labels submenu.
     */
    private JMenuItem buildPlotAxesLabelsRemove1yItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Toggle Gridlines for Plot.Axes.DEFAULT_GRIDLINES takes G; the next item also takes G, so
     * both answer the same key.
     */
    private JMenuItem buildPlotAxesDefaultGridlinesItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            item = command.createMenuItem("Toggle Gridlines");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Toggle Gridlines");
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Gridlines Properties... for Plot.Axes.GRIDLINE_PROPERTIES is the last Axes entry and also
     * takes G.
     */
    private JMenuItem buildPlotAxesGridlinePropertiesItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Gridlines Properties...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Change Gridlines Properties");
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Legend: Show, Edit, Add and Remove, then the Position submenu, with no separator in
     * between.
     */
    private void buildLegendMenu(JMenu parentMenu)
    {
        parentMenu.setText("Legend");
        parentMenu.setMnemonic('L');
        JMenuItem item = null;
        // Used once, for the Position submenu, which is added whatever its items produced.
        JMenu menu;

        item = buildPlotLegendShowItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLegendEditItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLegendAddItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLegendRemoveItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        menu = new JMenu();
        buildLegendPositionMenu(menu);
        parentMenu.add(menu);
    }

    /**
     * Show Legend for Plot.Legend.SHOW takes S.
     */
    private JMenuItem buildPlotLegendShowItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.SHOW", true);
        if (command != null) {
            item = command.createMenuItem("Show Legend");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Edit Legend... for Plot.Legend.EDIT takes E.
     */
    private JMenuItem buildPlotLegendEditItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("Edit Legend...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Add Legend for Plot.Legend.ADD sets no mnemonic or tooltip.
     */
    private JMenuItem buildPlotLegendAddItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("Add Legend");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove Legend for Plot.Legend.REMOVE, also without mnemonic or tooltip.
     */
    private JMenuItem buildPlotLegendRemoveItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("Remove Legend");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Position submenu with four items, each with a tooltip equal to its label.
     */
    private void buildLegendPositionMenu(JMenu parentMenu)
    {
        parentMenu.setText("Position");
        parentMenu.setMnemonic('P');
        JMenuItem item = null;

        item = buildPlotLegendLegendPositionTopItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLegendLegendPositionBottomItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLegendLegendPositionLeftItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotLegendLegendPositionRightItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Top reads Plot.Legend.LegendPosition._TOP and takes T.
     */
    private JMenuItem buildPlotLegendLegendPositionTopItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("Top");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Top");
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Bottom reads Plot.Legend.LegendPosition._BOTTOM and takes B.
     */
    private JMenuItem buildPlotLegendLegendPositionBottomItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("Bottom");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Bottom");
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Left reads Plot.Legend.LegendPosition._LEFT and takes f, its third letter.
     */
    private JMenuItem buildPlotLegendLegendPositionLeftItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("Left");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Left");
                item.setMnemonic('f');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Right reads Plot.Legend.LegendPosition._RIGHT and takes R.
     */
    private JMenuItem buildPlotLegendLegendPositionRightItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Right");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Right");
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Title: three title items, a separator, then three caption items.
     */
    private void buildTitleMenu(JMenu parentMenu)
    {
        parentMenu.setText("Title");
        parentMenu.setMnemonic('T');
        JMenuItem item = null;

        item = buildPlotTitleAddtitleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTitleEdittitleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTitleRemovetitleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotTitleAddcaptionItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTitleEditcaptionItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTitleRemovecaptionItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Add Title for Plot.Title.ADDTITLE; label and tooltip match slots 0 and 1 of its array.
     */
    private JMenuItem buildPlotTitleAddtitleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Add Title");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add Title");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Edit Title for Plot.Title.EDITTITLE.
     */
    private JMenuItem buildPlotTitleEdittitleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Edit Title");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit Title");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove Title for Plot.Title.REMOVETITLE ends the title group.
     */
    private JMenuItem buildPlotTitleRemovetitleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("Remove Title");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove Title");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Add Caption for Plot.Title.ADDCAPTION begins the caption group.
     */
    private JMenuItem buildPlotTitleAddcaptionItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Add Caption");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add Caption");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Edit Caption for Plot.Title.EDITCAPTION.
     */
    private JMenuItem buildPlotTitleEditcaptionItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Edit Caption");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit Caption");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove Caption for Plot.Title.REMOVECAPTION closes the submenu.
     */
    private JMenuItem buildPlotTitleRemovecaptionItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Remove Caption");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove Caption");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The scaling entry placed straight on the Plot menu; it reads Plot.SCALING, not the
     * CONSTRAINED or UNCONSTRAINED keys that loadCommands configures, and its tooltip describes it
     * as a toggle.
     */
    private JMenuItem buildPlotScalingItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("Scaling Constrained");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Toggle Scaling Constrained");
                // n is the second-to-last letter of Constrained; the Plot-level letters S, L, G,
                // C, A, T, M and E are taken by submenus.
                item.setMnemonic('n');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Manipulator: probe, rotate, pan, two zoom items and click-and-drag, with no
     * separators.
     */
    private void buildManipulatorMenu(JMenu parentMenu)
    {
        parentMenu.setText("Manipulator");
        parentMenu.setMnemonic('M');
        JMenuItem item = null;

        item = buildPlotTransformModePprobeItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTransformModeRotateItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTransformModeTranslateItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTransformModeScaleZoomInItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTransformModeScaleZoomOutItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotTransformModeClickAndDragItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Point Probe for Plot.Transform.MODE_PPROBE takes P, as ~Point Probe marks.
     */
    private JMenuItem buildPlotTransformModePprobeItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Point Probe");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Point Probe");
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Rotate for Plot.Transform.MODE_ROTATE takes R; the tooltip is slot 1 of its array.
     */
    private JMenuItem buildPlotTransformModeRotateItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Rotate");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Rotate the plot");
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Pan for Plot.Transform.MODE_TRANSLATE takes a, as P~an marks, since P is Point Probe's.
     */
    private JMenuItem buildPlotTransformModeTranslateItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Pan");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Translate plot axes");
                item.setMnemonic('a');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Zoom in for Plot.Transform.MODE_SCALE_ZOOM_IN sets no mnemonic.
     */
    private JMenuItem buildPlotTransformModeScaleZoomInItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            item = command.createMenuItem("Zoom in");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom in");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Zoom out for Plot.Transform.MODE_SCALE_ZOOM_OUT, also without mnemonic.
     */
    private JMenuItem buildPlotTransformModeScaleZoomOutItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Zoom out");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom out");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Click and Drag for Plot.Transform.MODE_CLICK_AND_DRAG takes C, as ~Click and Drag marks.
     */
    private JMenuItem buildPlotTransformModeClickAndDragItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            item = command.createMenuItem("Click and Drag");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Execute click and drag code");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Probe Info with four items, listing the nearest-line item before the nearest-datum
     * item.
     */
    private void buildProbeInfoMenu(JMenu parentMenu)
    {
        parentMenu.setText("Probe Info");
        JMenuItem item = null;

        item = buildPlotProbeProbeNoneItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotProbeProbeCursorItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotProbeProbeNearlineItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotProbeProbeNeardatumItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * None for Plot.Probe.PROBE_NONE, with tooltip Selection tool from slot 1 of its array.
     */
    private JMenuItem buildPlotProbeProbeNoneItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            item = command.createMenuItem("None");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Selection tool");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Cursor position for Plot.Probe.PROBE_CURSOR, with the long tooltip from slot 1.
     */
    private JMenuItem buildPlotProbeProbeCursorItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Cursor position");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Nearest point on line for Plot.Probe.PROBE_NEARLINE.
     */
    private JMenuItem buildPlotProbeProbeNearlineItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Nearest point on line");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("The nearest point on the line");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Nearest datum for Plot.Probe.PROBE_NEARDATUM, the last probe item.
     */
    private JMenuItem buildPlotProbeProbeNeardatumItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Nearest datum");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Animation in five groups split by four separators: Play and Stop, Next Frame, the
     * three directions, Single and Continuous, and the two speed items.
     */
    private void buildAnimationMenu(JMenu parentMenu)
    {
        parentMenu.setText("Animation");
        JMenuItem item = null;

        item = buildPlotAnimationPlayItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAnimationStopItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAnimationNextframeItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAnimationForwardItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAnimationBackwardItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAnimationOscillateItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAnimationSingleItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAnimationContinuousItem(parentMenu);
        if (item != null)
            parentMenu.add(item);

        parentMenu.addSeparator();

        item = buildPlotAnimationFasterItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlotAnimationSlowerItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Play for Plot.Animation.PLAY takes l, its second letter.
     */
    private JMenuItem buildPlotAnimationPlayItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.PLAY", true);
        if (command != null) {
            item = command.createMenuItem("Play");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Start/Resume playing the animation");
                item.setMnemonic('l');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Stop for Plot.Animation.STOP takes t, its second letter, so it does not clash with S on
     * Single.
     */
    private JMenuItem buildPlotAnimationStopItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.STOP", true);
        if (command != null) {
            item = command.createMenuItem("Stop");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Stop/pause the animation");
                item.setMnemonic('t');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Next Frame for Plot.Animation.NEXTFRAME is alone in its group and sets no mnemonic; label
     * and tooltip match slots 0 and 1 of its array.
     */
    private JMenuItem buildPlotAnimationNextframeItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            item = command.createMenuItem("Next Frame");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Next Frame");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Forwards for Plot.Animation.FORWARD takes F.
     */
    private JMenuItem buildPlotAnimationForwardItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Forwards");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Play the animation forwards");
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Backwards for Plot.Animation.BACKWARD takes B.
     */
    private JMenuItem buildPlotAnimationBackwardItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Backwards");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Play the animation backwards");
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Oscillate for Plot.Animation.OSCILLATE takes O.
     */
    private JMenuItem buildPlotAnimationOscillateItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.OSCILLATE", true);
        if (command != null) {
            item = command.createMenuItem("Oscillate");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Animation plays in both directions");
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Single for Plot.Animation.SINGLE takes S.
     */
    private JMenuItem buildPlotAnimationSingleItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.SINGLE", true);
        if (command != null) {
            item = command.createMenuItem("Single");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Single Cycle");
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Continuous for Plot.Animation.CONTINUOUS takes C.
     */
    private JMenuItem buildPlotAnimationContinuousItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            item = command.createMenuItem("Continuous");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Continuous Cycle");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Increase FPS for Plot.Animation.FASTER takes I.
     */
    private JMenuItem buildPlotAnimationFasterItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.FASTER", true);
        if (command != null) {
            item = command.createMenuItem("Increase FPS");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Speed up animation");
                item.setMnemonic('I');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Decrease FPS for Plot.Animation.SLOWER takes D and ends the submenu.
     */
    private JMenuItem buildPlotAnimationSlowerItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.SLOWER", true);
        if (command != null) {
            item = command.createMenuItem("Decrease FPS");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Slow down animation");
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds Export from seven Plot2D keys followed by five Plot3D keys in one list, with no
     * separator between them and no item mnemonics.
     */
    private void buildExportMenu(JMenu parentMenu)
    {
        parentMenu.setText("Export");
        parentMenu.setMnemonic('E');
        JMenuItem item = null;

        item = buildPlot2dExportBmpItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot2dExportPngItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot2dExportGifItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot2dExportJpegItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot2dExportEpsItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot2dExportPdfItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot2dExportWmfItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot3dExportX3dItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot3dExportX3dgItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot3dExportColladaItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot3dExportPovItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildPlot3dExportDxfItem(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Bitmap for Plot2D.Export.BMP, without tooltip.
     */
    private JMenuItem buildPlot2dExportBmpItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.BMP", true);
        if (command != null) {
            item = command.createMenuItem("Bitmap");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * PNG for Plot2D.Export.PNG, with the format's full name as tooltip.
     */
    private JMenuItem buildPlot2dExportPngItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.PNG", true);
        if (command != null) {
            item = command.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Portable Network Graphics");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Graphics Interchange Format for Plot2D.Export.GIF, with the same words as its tooltip.
     */
    private JMenuItem buildPlot2dExportGifItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.GIF", true);
        if (command != null) {
            item = command.createMenuItem("Graphics Interchange Format");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Graphics Interchange Format");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * JPEG Format for Plot2D.Export.JPEG, without tooltip.
     */
    private JMenuItem buildPlot2dExportJpegItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.JPEG", true);
        if (command != null) {
            item = command.createMenuItem("JPEG Format");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Encapsulated Postscript for Plot2D.Export.EPS, without tooltip.
     */
    private JMenuItem buildPlot2dExportEpsItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.EPS", true);
        if (command != null) {
            item = command.createMenuItem("Encapsulated Postscript");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * PDF for Plot2D.Export.PDF, with Portable Document Format as tooltip.
     */
    private JMenuItem buildPlot2dExportPdfItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.PDF", true);
        if (command != null) {
            item = command.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Portable Document Format");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Windows Metafile for Plot2D.Export.WMF, the last Plot2D key.
     */
    private JMenuItem buildPlot2dExportWmfItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.WMF", true);
        if (command != null) {
            item = command.createMenuItem("Windows Metafile");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Windows Metafile");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Extensible 3D for Plot3D.Export.X3D begins the Plot3D keys.
     */
    private JMenuItem buildPlot3dExportX3dItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.X3D", true);
        if (command != null) {
            item = command.createMenuItem("Extensible 3D");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Extensible 3D");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * X3D Geometry for Plot3D.Export.X3DG, without tooltip.
     */
    private JMenuItem buildPlot3dExportX3dgItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.X3DG", true);
        if (command != null) {
            item = command.createMenuItem("X3D Geometry");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * COLLADA for Plot3D.Export.COLLADA, without tooltip.
     */
    private JMenuItem buildPlot3dExportColladaItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.COLLADA", true);
        if (command != null) {
            item = command.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Persistence of Vision for Plot3D.Export.POV, without tooltip.
     */
    private JMenuItem buildPlot3dExportPovItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.POV", true);
        if (command != null) {
            item = command.createMenuItem("Persistence of Vision");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Drawing Exchange Format for Plot3D.Export.DXF, the last item the class builds.
     */
    private JMenuItem buildPlot3dExportDxfItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.DXF", true);
        if (command != null) {
            item = command.createMenuItem("Drawing Exchange Format");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Drawing Exchange Format");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

}
