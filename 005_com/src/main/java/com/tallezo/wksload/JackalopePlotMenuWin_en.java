/*
 * Registers resources for plot command keys and builds a Swing Plot menu whose items are bound to
 * those commands. loadCommands turns WmiCommand auto-registration off and registers one proxy for
 * the plot command class. It then gives each key's command a 13-slot resource array and turns
 * auto-registration back on. buildMenu passes the caller's menu to buildPlotMenu, which fills it
 * with submenus, and each submenu calls one builder per item. Each item builder fetches a command
 * proxy by key, has it create the item and makes it the item's listener; a missing command or item
 * leaves the entry out. The class has no fields; both halves share state only through the string
 * keys held by WmiCommand.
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
 * <p>
 * This class registers the plot commands and builds the Plot menu.
 */
public class JackalopePlotMenuWin_en implements WmiMenuBuilder {

	/**
	 * Registers the plot command and sets the resources of the
	 * plot sub-commands.
	 */
	public boolean loadCommands() {
        // Reports progress before any registry change is made, so the message is emitted even when
        // a later step fails. The text names this class, so the reported line identifies which
        // menu builder is loading.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_en.java");
		WmiCommand existingCommand = null;
		WmiCommand simpleCommand = null;
		// Raw-typed table, so every value must be cast to WmiCommand when it is read. It is a
		// local, so nothing it holds outlives this call. Each per-key block below reads it with
		// get before falling back to the proxy lookup.
		HashMap commands = new HashMap();

        // Auto-registration stays off for the whole loading pass and is turned back on just before
        // the method returns. Between the two calls, a command reaches the registry only through
        // an explicit registerCommand call in this method.
        WmiCommand.setAutoRegister(false);

		// The command class and its resource base are both passed as plain strings, so a typo in
		// either is not caught at compile time. The other positional arguments are passed
		// unchanged to the WmiCommandProxy constructor, and that constructor's signature defines
		// what they mean.
		simpleCommand = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every resource array in this method has 13 slots, with "default" in slot 9. Across all
        // of them, only slots 0, 1, 2, 5 and 7 ever hold any other value. This array sets nothing
        // beyond slot 9.
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		// Needed because auto-registration was turned off just above. It is the only registration
		// in this method that does not depend on the result of a lookup.
		WmiCommand.registerCommand(simpleCommand);

        // Only commands taken from the local map are registered again;
        // all others are looked up among the command proxies.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.NORMAL");
		// simpleCommand becomes the reference that gets configured. existingCommand keeps its
		// original value, so the registration test further down still knows where the command came
		// from.
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
		}
		// A key that neither the local table nor getCommandProxy resolves is skipped without any
		// error. A misspelt key therefore leaves that command without resources instead of
		// stopping the load.
		if (simpleCommand != null) {
        // In the arrays that carry text, slot 0 holds a label with a tilde before one character,
        // and slots 1 and 5 hold further wording. Slot 2 holds a short identifier. Slot 7 holds
        // WRITE, READ or NONE, or null for the scaling keys.
        simpleCommand.setResources(new String[]{"~Normal", "Axis style normal", "p2axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
		// The test is on existingCommand, not simpleCommand. A command reached through the
		// getCommandProxy fallback is therefore configured in place but never passed to
		// registerCommand, even though it is non-null here.
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // 2D boxed-axis key. Its slot 0 "~Boxed" is the same as the one given to Plot.Axes.BOX3D
        // further down. The two arrays differ only in slot 2, which begins with p2 here and p3
        // there.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.BOX");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX");
		}
		if (simpleCommand != null) {
        // Slot 1 here, "Axis style box", is also the tooltip literal in buildAxesBox3DItem, but
        // that builder looks up the 3D key and not this one.
        simpleCommand.setResources(new String[]{"~Boxed", "Axis style box", "p2axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // 2D framed-axis key, with the same array shape as BOX. Its counterpart FRAME3D differs
        // from it only in slot 2.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.FRAME");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Framed", "Axis style framed", "p2axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // For this key the tilde comes before the second character of slot 0, as in "N~one",
        // instead of the first. The NONE3D entry below keeps that placement.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.NONE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"N~one", "Axis style none", "p2axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // First of the four axis keys ending in 3D. buildAxesMenu puts these four keys in the
        // menu. The four plain keys above get resources here but no menu item from this class.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.BOX3D");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Boxed", "Axis style box", "p3axbox", null, null, "Axis style Box", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Slot 0 "~Framed" and slot 1 match the label "Framed" and the tooltip that
        // buildAxesFrame3DItem sets directly. A change of wording must be made in both places.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.FRAME3D");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Framed", "Axis style framed", "p3axfrme", null, null, "Axis style Framed", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Slot 0 "N~one" puts the tilde on the o, which is the same character buildAxesNone3DItem
        // passes to setMnemonic.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.NONE3D");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"N~one", "Axis style none", "p3axnone", null, null, "Axis style None", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Last of the 3D axis keys. buildAxesNormal3DItem sets mnemonic 'N', which matches the
        // tilde at the start of slot 0 "~Normal".
        existingCommand = (WmiCommand)commands.get("Plot.Axes.NORMAL3D");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Normal", "Axis style normal", "p3axnorm", null, null, "Axis style Normal", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Gets only the shared slot-9 value, with no label, wording or identifier. No menu builder
        // in this class looks this key up.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.MODE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.MODE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // First style key. The polygon and surface variants have no tilde in slot 0, and their
        // menu builders set no mnemonic. LINE and POINT further down carry a tilde, and their
        // builders set a matching mnemonic.
        existingCommand = (WmiCommand)commands.get("Plot.Style.PATCH");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Polygon with Outline", "Plot style polygon with outline", "p2patch", null, null, "Plot style Polygon with Outline", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Slot 0 "Polygon" is the same literal that buildStylePatchNoGridItem passes to
        // createMenuItem. The slot 1 wording is also that builder's tooltip.
        existingCommand = (WmiCommand)commands.get("Plot.Style.PATCHNOGRID");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Polygon", "Plot style polygon", "p2ptchng", null, null, "Plot style Polygon", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // A surface key whose slot 2 begins with p3, while the two polygon keys above begin with
        // p2. The axis keys split the same way.
        existingCommand = (WmiCommand)commands.get("Plot.Style.SURFACE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Surface with Line", "Plot style surface with line", "p3patch", null, null, "Plot style Surface with Line", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Plain surface key. Slots 0 and 1 repeat the label "Surface" and the tooltip given in
        // buildStyleSurfaceNoGridItem.
        existingCommand = (WmiCommand)commands.get("Plot.Style.SURFACENOGRID");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Surface", "Plot style surface", "p3ptchng", null, null, "Plot style Surface", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Last of the surface keys. buildStyleMenu places this item just before the contour item,
        // and Plot.Style.CONTOUR gets no resources in this method.
        existingCommand = (WmiCommand)commands.get("Plot.Style.SURFACECONTOUR");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Surface with Contour", "Plot style surface with contour", "p3ptcont", null, null, "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Slot 0 "~Line" marks the L, and buildStyleLineItem calls setMnemonic('L'), so both
        // sources point to the same character.
        existingCommand = (WmiCommand)commands.get("Plot.Style.LINE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Style.LINE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Line", "Plot style line", "p2line", null, null, "Plot style Line", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "P~oint" marks the o, which matches setMnemonic('o') in buildStylePointItem. The
        // Plot.Symbol.POINT key further down marks the P instead, and its builder uses 'P'.
        existingCommand = (WmiCommand)commands.get("Plot.Style.POINT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Style.POINT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"P~oint", "Plot style point", "p2point", null, null, "Plot style Point", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Grid style keys leave slots 1 and 2 null, so only slots 0, 5 and 7 carry values. The
        // mnemonics 'R' and 'T' set in the two grid builders match the tilde positions.
        existingCommand = (WmiCommand)commands.get("Plot.Gridstyle.RECTANGULAR");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Rectangular", null, null, null, null, "Gridstyle Rectangular", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Second and last grid style key. It has the same shape as RECTANGULAR, and its tilde is
        // on the T of "Triangular".
        existingCommand = (WmiCommand)commands.get("Plot.Gridstyle.TRIANGULAR");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Triangular", null, null, null, null, "Gridstyle Triangular", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Line style keys follow the grid pattern, with null slots 1 and 2. The tildes match the
        // builders' mnemonics: S for Solid, a for Dash, o for Dot, h for Dash Dot and D for
        // Default.
        existingCommand = (WmiCommand)commands.get("Plot.Linestyle.SOLID");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Solid", null, null, null, null, "Linestyle Solid", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "D~ash" marks index 1. setMnemonic('a') in buildLineDashItem resolves to that same
        // position, because Swing picks the first a in "Dash".
        existingCommand = (WmiCommand)commands.get("Plot.Linestyle.DASH");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"D~ash", null, null, null, null, "Linestyle Dash", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "D~ot" puts the tilde on the o, and buildLineDotItem calls setMnemonic('o'), so index 1
        // of "Dot" is underlined either way.
        existingCommand = (WmiCommand)commands.get("Plot.Linestyle.DOT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"D~ot", null, null, null, null, "Linestyle Dot", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "Das~h Dot" marks index 3, the first h. That is the position setMnemonic('h') underlines
        // in "Dash Dot".
        existingCommand = (WmiCommand)commands.get("Plot.Linestyle.DASHDOT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Das~h Dot", null, null, null, null, "Linestyle Dash Dot", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Default line style. buildLineMenu puts its item between two separators, apart from the
        // concrete styles. The line keys with a leading underscore get no resources in this
        // method.
        existingCommand = (WmiCommand)commands.get("Plot.Linestyle.DEFAULT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Default", null, null, null, null, "Linestyle Default", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Symbol keys. The tildes match the builder mnemonics B, C, r, m, P and f. The
        // underscore-prefixed symbol keys the menu also uses, such as _ASTERISK and _SOLIDBOX, get
        // no entry here.
        existingCommand = (WmiCommand)commands.get("Plot.Symbol.BOX");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Box", null, null, null, null, "Symbol Box", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "~Circle" marks index 0, as setMnemonic('C') does in buildSymbolCircleItem.
        existingCommand = (WmiCommand)commands.get("Plot.Symbol.CIRCLE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Circle", null, null, null, null, "Symbol Circle", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "C~ross" marks the r at index 1, which matches setMnemonic('r') in buildSymbolCrossItem.
        existingCommand = (WmiCommand)commands.get("Plot.Symbol.CROSS");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"C~ross", null, null, null, null, "Symbol Cross", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "Dia~mond" marks index 3, the m, which is the character buildSymbolDiamondItem passes to
        // setMnemonic.
        existingCommand = (WmiCommand)commands.get("Plot.Symbol.DIAMOND");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Dia~mond", null, null, null, null, "Symbol Diamond", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "~Point" marks the P. In contrast, the style key Plot.Style.POINT marks the o of the
        // same word.
        existingCommand = (WmiCommand)commands.get("Plot.Symbol.POINT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Point", null, null, null, null, "Symbol Point", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // "De~fault" marks index 2, the f, which matches setMnemonic('f') in
        // buildSymbolDefaultItem.
        existingCommand = (WmiCommand)commands.get("Plot.Symbol.DEFAULT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"De~fault", null, null, null, null, "Symbol Default", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // The scaling keys are the only arrays in this method with a null slot 7. The menu's
        // scaling item looks up "Plot.SCALING", a different string, so these two entries are not
        // the command that item fetches.
        existingCommand = (WmiCommand)commands.get("Plot.Scaling.CONSTRAINED");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Constrained", null, null, null, null, "Scaling Constrained", null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Second scaling key, with the same shape as CONSTRAINED and a tilde on the U.
        existingCommand = (WmiCommand)commands.get("Plot.Scaling.UNCONSTRAINED");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Unconstrained", null, null, null, null, "Scaling Unconstrained", null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Frame keys put READ in slot 7 and leave slot 5 null, unlike the WRITE entries above. Of
        // FIRSTFRAME, LASTFRAME, NEXTFRAME and PREVFRAME, only NEXTFRAME is placed in
        // buildAnimationMenu.
        existingCommand = (WmiCommand)commands.get("Plot.Animation.FIRSTFRAME");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"First Frame", "First frame", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same READ shape as FIRSTFRAME, with its own label, wording and identifier.
        existingCommand = (WmiCommand)commands.get("Plot.Animation.LASTFRAME");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Last Frame", "Last frame", "animback", null, null, null, null, "READ", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // The one frame key the Animation submenu uses. Its slot 0 "Next Frame" and slot 1 "Next
        // frame" equal that builder's label and tooltip.
        existingCommand = (WmiCommand)commands.get("Plot.Animation.NEXTFRAME");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Next Frame", "Next frame", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same READ shape as the other frame keys. No builder in this class looks it up.
        existingCommand = (WmiCommand)commands.get("Plot.Animation.PREVFRAME");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Previous Frame", "Previous frame", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Frame rate goes back to WRITE in slot 7. Its slot 0 "Change ~FPS" marks the F. No
        // builder in this class looks this key up.
        existingCommand = (WmiCommand)commands.get("Plot.Animation.FRAMERATE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Change ~FPS", "Specify rate of animation", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Title and caption keys. Slots 0 and 1 repeat the label and tooltip literals used by the
        // Title submenu builders, for example "Add Title" and "Add title".
        existingCommand = (WmiCommand)commands.get("Plot.Title.ADDTITLE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Add Title", "Add title", null, null, null, "Add Title", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same shape as ADDTITLE. Slots 0, 1 and 5 match buildTitleEditItem's label and tooltip.
        existingCommand = (WmiCommand)commands.get("Plot.Title.EDITTITLE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Edit Title", "Edit title", null, null, null, "Edit Title", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Remove-title key. Its slot 1 "Remove title" is the tooltip buildTitleRemoveItem sets.
        existingCommand = (WmiCommand)commands.get("Plot.Title.REMOVETITLE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Remove Title", "Remove title", null, null, null, "Remove Title", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // First caption key. buildTitleMenu lists the caption items after a separator, in the same
        // add, edit, remove order as here.
        existingCommand = (WmiCommand)commands.get("Plot.Title.ADDCAPTION");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Add Caption", "Add caption", null, null, null, "Add Caption", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Edit-caption key, with the same shape as the title keys above.
        existingCommand = (WmiCommand)commands.get("Plot.Title.EDITCAPTION");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Edit Caption", "Edit caption", null, null, null, "Edit Caption", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Last title-group key.
        existingCommand = (WmiCommand)commands.get("Plot.Title.REMOVECAPTION");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Remove Caption", "Remove caption", null, null, null, "Remove Caption", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Legend position keys get only slot 9. The position builders look up
        // "Plot.Legend.LegendPosition._TOP" and its siblings, which have one more segment, so
        // these entries and those lookups use different strings.
        existingCommand = (WmiCommand)commands.get("Plot.LegendPosition._TOP");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same slot-9-only array as _TOP.
        existingCommand = (WmiCommand)commands.get("Plot.LegendPosition._BOTTOM");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same slot-9-only array as _TOP.
        existingCommand = (WmiCommand)commands.get("Plot.LegendPosition._LEFT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same slot-9-only array as _TOP.
        existingCommand = (WmiCommand)commands.get("Plot.LegendPosition._RIGHT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // View keys also get only slot 9. The Axes submenu reaches the view and second-axis
        // commands under names that begin "Plot.Axes." rather than "Plot.View.".
        existingCommand = (WmiCommand)commands.get("Plot.View.VIEW0");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.View.VIEW0");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same slot-9-only array as VIEW0.
        existingCommand = (WmiCommand)commands.get("Plot.View.VIEW1");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.View.VIEW1");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same slot-9-only array as VIEW0.
        existingCommand = (WmiCommand)commands.get("Plot.View.REMOVE_SECOND_AXIS");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Same slot-9-only array as VIEW0.
        existingCommand = (WmiCommand)commands.get("Plot.View.CREATE_SECOND_AXIS");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Lighting keys. Slot 0 equals the createMenuItem label in each light builder: "None",
        // "Light 1" to "Light 4", and "User". Slot 5 can differ, for example "Light off" for NONE.
        existingCommand = (WmiCommand)commands.get("Plot.Light.NONE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Light.NONE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Slots 0 and 5 are both "Light 1". The same holds for LIGHT_2 to LIGHT_4.
        existingCommand = (WmiCommand)commands.get("Plot.Light.LIGHT_1");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        existingCommand = (WmiCommand)commands.get("Plot.Light.LIGHT_2");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        existingCommand = (WmiCommand)commands.get("Plot.Light.LIGHT_3");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        existingCommand = (WmiCommand)commands.get("Plot.Light.LIGHT_4");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // The only array in this method with NONE in slot 7. It is also the only light key whose
        // slot 5 is null.
        existingCommand = (WmiCommand)commands.get("Plot.Light.USER");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Light.USER");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Orientation keys. Slot 0 is the builder's label and slot 5 a form of it with more
        // capital letters, for example "Default rotation" and "Default Rotation". X_AXIS, Y_AXIS,
        // Z_AXIS and PROJECTION, which the menu also uses, get no resources here.
        existingCommand = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SETTINGS");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Slot 0 "Default rotation" is the exact label buildOrientDefaultRotationItem passes to
        // createMenuItem.
        existingCommand = (WmiCommand)commands.get("Plot.Orient.DEFAULT_ROTATION");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        existingCommand = (WmiCommand)commands.get("Plot.Orient.DEFAULT_TRANSLATION");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // The key name ends in SCALE while both slot 0 and the builder label read "Default size".
        existingCommand = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SCALE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Gets only slot 9. No builder in this class uses ZERO_ROTATION.
        existingCommand = (WmiCommand)commands.get("Plot.Orient.ZERO_ROTATION");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Axis label keys. Slot 5 "Add axis label" is shared by ADD0X, ADD0Y and ADD1Y, so only
        // slots 0 and 1 tell them apart. The 0Z label keys that buildLabelsMenu uses get no
        // resources here.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0X");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Edit counterpart of ADD0X. Slot 5 "Edit axis label" is likewise shared by all three edit
        // keys.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0X");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Edit horizontal", "Edit horizontal axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // The remove keys share "Remove axis label" in slot 5. Slot 0 "Remove horizontal" matches
        // the builder label.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0X");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Vertical-axis key. Slot 1 "Add vertical axis label" is also buildLabelAdd0YItem's
        // tooltip.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0Y");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Edit-vertical key, with the same array shape as EDIT0X.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0Y");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Remove-vertical key, with the same array shape as REMOVE0X.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0Y");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Secondary-axis label keys use 1Y in the key name and "secondary" in their text. In
        // buildLabelsMenu they form the last group.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.ADD1Y");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Edit-secondary key, with the same array shape as the other edit keys.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT1Y");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Last axis-label key.
        existingCommand = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE1Y");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Transform keys. Slot 2 differs per mode, except that MODE_SCALE and MODE_SCALE_ZOOM_IN
        // share "scale_plus". MODE_SCALE gets resources here but no menu item.
        existingCommand = (WmiCommand)commands.get("Plot.Transform.MODE_PPROBE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Point Probe", "Point probe", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Rotate mode. Slot 1 "Rotate the plot" is the tooltip buildManipulatorRotateItem sets.
        existingCommand = (WmiCommand)commands.get("Plot.Transform.MODE_ROTATE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // The key says TRANSLATE, but slot 0 "P~an" and the builder label "Pan" use the other
        // word. The tilde marks the a, which matches setMnemonic('a').
        existingCommand = (WmiCommand)commands.get("Plot.Transform.MODE_TRANSLATE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"P~an", "Pan", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Resources for MODE_SCALE. The Manipulator submenu builds items only for the zoom in and
        // zoom out variants.
        existingCommand = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Scale", "Scale plot axes", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        existingCommand = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Zoom-out mode. Its slot 2, "scale_minus", differs from the "scale_plus" that zoom-in
        // uses.
        existingCommand = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Click-and-drag mode. Slot 0 "~Click and Drag" marks the C, which matches
        // setMnemonic('C') in its builder.
        existingCommand = (WmiCommand)commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"~Click and Drag", "Execute click and drag code", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Probe keys. Slot 1 equals each probe builder's tooltip, and slot 5 is null throughout
        // this group.
        existingCommand = (WmiCommand)commands.get("Plot.Probe.PROBE_NONE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Cursor-position probe. Slot 2 holds its own identifier, distinct from the other three
        // probe keys.
        existingCommand = (WmiCommand)commands.get("Plot.Probe.PROBE_CURSOR");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Listed here before NEARLINE, while buildProbeInfoMenu adds the near-line item first. The
        // resource order has no effect on menu order.
        existingCommand = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARDATUM");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Last probe key.
        existingCommand = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARLINE");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
        // Reset-view key. buildAxesResetViewItem uses this same key, with the label and tooltip
        // "Reset view".
        existingCommand = (WmiCommand)commands.get("Plot.Axes.SET_DEFAULT_VIEW");
		simpleCommand = existingCommand;

        if (simpleCommand == null ){
		simpleCommand = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
		}
		if (simpleCommand != null) {
        simpleCommand.setResources(new String[]{"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null});
		if(existingCommand != null) {
		WmiCommand.registerCommand(simpleCommand);
		}
		}
		
		// Restores auto-registration and must stay paired with the call that turned it off. Any
		// code placed between the two runs with auto-registration off, and an exception thrown
		// there returns before this line runs.
		WmiCommand.setAutoRegister(true);

		// True on every run that completes. Unresolved keys are skipped, not counted, so the
		// result says nothing about how many commands were configured.
		return true;
	}

    /**
     * Required by WmiMenuBuilder. It delegates so that the caller's JMenu becomes the Plot menu
     * itself and is filled in place, rather than wrapped in a new menu.
     */
    public void buildMenu(JMenu parentMenu) {
        buildPlotMenu(parentMenu);
	}

    /**
     * Builds the whole tree in one pass, and the call order below is the order on screen. The
     * three separators divide appearance settings; axes, legend, title and scaling; interaction
     * modes; and animation and export.
     */
    private void buildPlotMenu(JMenu parentMenu) {
        JMenu menu = null;
        JMenuItem item = null;

        // Replaces any text and mnemonic the caller set. Mnemonic 'P' resolves to the first P in
        // "Plot", at index 0.
        parentMenu.setText("Plot");
		parentMenu.setMnemonic('P');        
        
		// *** Style menu
		menu = new JMenu();
		// A new JMenu is assigned to the same variable for every submenu. Each submenu is added
		// even if all its item builders returned null, which can leave an empty submenu in the
		// menu.
		buildStyleMenu(menu);
        parentMenu.add(menu);
        
        // *** Symbol Menu
        menu = new JMenu();
        buildSymbolMenu(menu);
        parentMenu.add(menu);
        
        // *** Line Menu
        menu = new JMenu();
        buildLineMenu(menu);
        parentMenu.add(menu);  
        
        // *** Gridstyle
        menu = new JMenu();
        buildGridStyleMenu(menu);
        parentMenu.add(menu);        

        // *** Color menu
        menu = new JMenu();
        buildColorMenu(menu);
        parentMenu.add(menu);        

        // *** Transparency menu
        menu = new JMenu();
        buildTransparencyMenu(menu);
        parentMenu.add(menu);
        
        // *** Glossiness menu
        menu = new JMenu();
        buildGlossinessMenu(menu);
        parentMenu.add(menu);

        // *** Orientation menu
        menu = new JMenu();
        buildOrientationMenu(menu);
        parentMenu.add(menu);
        
        // *** Lighting menu
        menu = new JMenu();
        buildLightingMenu(menu);
        parentMenu.add(menu);
        
        // sep
        parentMenu.addSeparator();

        // *** Axes... menu
        menu = new JMenu();
        buildAxesMenu(menu);
        parentMenu.add(menu);
        
        // *** Legend... menu
        menu = new JMenu();
        buildLegendMenu(menu);
        parentMenu.add(menu);

        // *** Title menu
        menu = new JMenu();
        buildTitleMenu(menu);
        parentMenu.add(menu);
        
        // *** Constrained item
        item = buildScalingConstrainedItem(parentMenu);
        // Scaling is a single item placed straight in the top level instead of a submenu. A null
        // return leaves no entry and no gap.
        if (item != null) {parentMenu.add(item);}
        
        // sep
        parentMenu.addSeparator();
        
        // *** Manipulator menu
        menu = new JMenu();
        // Manipulator and Probe Info sit together between two separators. Both submenus switch how
        // the pointer acts on a plot.
        buildManipulatorMenu(menu);
        parentMenu.add(menu);                
        
        // *** Probe Info
        menu = new JMenu();
        buildProbeInfoMenu(menu);
        parentMenu.add(menu);
        
        // sep
        parentMenu.addSeparator();
                
        // *** Animation
        menu = new JMenu();
        // Animation and Export follow the last separator. Export mixes Plot2D and Plot3D command
        // keys in one submenu.
        buildAnimationMenu(menu);
        parentMenu.add(menu);
        
        // *** Export menu
        menu = new JMenu();
        buildExportMenu(menu);
        parentMenu.add(menu);
    }
    
    /******************************************************************/
    // Style sub-menu
	
	private void buildStyleMenu(JMenu parentMenu) {
		JMenuItem item = null;

		// The submenu's text and mnemonic 'S' are set here, not by buildPlotMenu, which only
		// creates an empty JMenu and adds it afterwards.
		parentMenu.setText("Style");
		parentMenu.setMnemonic('S');
		
		// Patch
		item = buildStylePatchItem(parentMenu);
        // Each builder receives this submenu so that addMenuListeners is given the submenu and the
        // item together, even though the item is added here only after the builder returns.
        if (item != null) {parentMenu.add(item);}
		
		// Patchnogrid
		item = buildStylePatchNoGridItem(parentMenu);
		if (item != null) {parentMenu.add(item);}

		// Line
		item = buildStyleLineItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// Point
		item = buildStylePointItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// Pointline
		item = buildStylePointLineItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// Surface
		item = buildStyleSurfaceItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
		// Surfacenogrid
		item = buildStyleSurfaceNoGridItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// Surfacecontour
		item = buildStyleSurfaceContourItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// Contour
		item = buildStyleContourItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// Hidden
		item = buildStyleHiddenItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
	}

    /**
     * Pattern used by every item builder below. It fetches the proxy with getCommandProxy(key,
     * true), has it create the item, and makes the command the item's ActionListener. It then sets
     * a tooltip or mnemonic and calls addMenuListeners. A null command or a null item both produce
     * a null return, and the caller skips the entry.
     */
    private JMenuItem buildStylePatchItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        // This key gets resources in loadCommands, and slot 0 there holds the same text as the
        // label below. The second argument, true, is passed by every builder in this class.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			// The label is a literal here, and the matching string in the loadCommands array is a
			// separate literal, so an edit to one does not change the other.
			item = command.createMenuItem("Polygon with Outline");
        	if (item != null) {
        		// The command object is the click handler, so choosing the item sends its
        		// ActionEvent straight to that command.
        		item.addActionListener(command);
        		item.setToolTipText("Plot style polygon with outline");				        			
        		// Called last, after the listener and tooltip are set, so addMenuListeners
        		// receives an item that is already fully configured.
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		// Null when either the proxy or createMenuItem was missing. buildStyleMenu checks for null
		// before adding.
		return item;
	}
    
    /**
     * The shorter polygon variant. Like the outlined polygon item, it gets a tooltip but no
     * mnemonic.
     */
    private JMenuItem buildStylePatchNoGridItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
    	if (command != null) {
    		item = command.createMenuItem("Polygon");
    		if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style polygon");				        			
        		command.addMenuListeners(parentMenu, item);
        	}
    	}
		return item;
	}
    
    /**
     * Line style item. Its mnemonic matches the tilde in the loadCommands slot 0 for
     * Plot.Style.LINE.
     */
    private JMenuItem buildStyleLineItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			item = command.createMenuItem("Line");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style line");	
        		// 'L' underlines index 0 of "Line".
        		item.setMnemonic('L');
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
    
    /**
     * Point style item, which uses the o instead of the first letter.
     */
    private JMenuItem buildStylePointItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			item = command.createMenuItem("Point");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style point");				
        		// 'o' resolves to index 1 of "Point", because Swing underlines the first
        		// occurrence of the character, matching case-insensitively.
        		item.setMnemonic('o');        			
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
    
    /**
     * Uses an underscore-prefixed key that has no resources in loadCommands, so its text and
     * tooltip come only from this method.
     */
    private JMenuItem buildStylePointLineItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			item = command.createMenuItem("Point and Line");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style pointline");				
	    		// 'P' underlines index 0 of "Point and Line".
	    		item.setMnemonic('P');        			
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
    
    /**
     * First surface style item. Label and tooltip match the Plot.Style.SURFACE resources.
     */
    private JMenuItem buildStyleSurfaceItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			item = command.createMenuItem("Surface with Line");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style surface with line");				
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
    
    /**
     * Plain surface item. It has no mnemonic, like the other polygon and surface items.
     */
    private JMenuItem buildStyleSurfaceNoGridItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			item = command.createMenuItem("Surface");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style surface");				
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
    
    /**
     * Surface-with-contour item. Its key is the last style key given resources in loadCommands.
     */
    private JMenuItem buildStyleSurfaceContourItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			item = command.createMenuItem("Surface with Contour");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style surface with contour");				
	    		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
    
    /**
     * Plot.Style.CONTOUR has no entry in loadCommands. Only this builder supplies its label and
     * tooltip.
     */
    private JMenuItem buildStyleContourItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			item = command.createMenuItem("Contour");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style contour");				
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
   
    /**
     * Plot.Style.HIDDEN also has no entry in loadCommands. It is the last item in the Style
     * submenu.
     */
    private JMenuItem buildStyleHiddenItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			item = command.createMenuItem("Hidden");
        	if (item != null) {
        		item.addActionListener(command);
        		item.setToolTipText("Plot style hidden");							        			
    	    	command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
	
	/******************************************************************/
	// Symbol sub-menu

	private void buildSymbolMenu(JMenu parentMenu) {
		JMenuItem item = null;
		
		// 'y' resolves to index 1 of "Symbol", its first y.
		parentMenu.setText("Symbol");
		parentMenu.setMnemonic('y');
		
		// _asterisk
		item = buildSymbolAsteriskItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// _diagonalcross
		item = buildSymbolDiagonalCrossItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// box
		item = buildSymbolBoxItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// _solidbox
		item = buildSymbolSolidBoxItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// circle
		item = buildSymbolCircleItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// _solidcircle
		item = buildSymbolSolidCircleItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// cross
		item = buildSymbolCrossItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// diamond
		item = buildSymbolDiamondItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// _solidDiamond
		item = buildSymbolSolidDiamondItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// point
		item = buildSymbolPointItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// sep
		parentMenu.addSeparator();
		
		// default
		item = buildSymbolDefaultItem(parentMenu);
		// Default sits between two separators, apart from the concrete symbols above and the size
		// item below.
		if (item != null) {parentMenu.add(item);}
		
		// sep
		parentMenu.addSeparator();
		
		// symbolsize
		item = buildSymbolSizeItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
	}
	
	/**
	 * _ASTERISK has no resources in loadCommands, and this builder sets no tooltip, so the item
	 * carries only its label and mnemonic.
	 */
	private JMenuItem buildSymbolAsteriskItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
    	if (command != null) {
    		item = command.createMenuItem("Asterisk");
    		if (item != null) {
	    		item.addActionListener(command);				
	    		// 'A' underlines index 0 of "Asterisk".
	    		item.setMnemonic('A');            	
	    		command.addMenuListeners(parentMenu, item);
    		}
    	}
		return item;
	}
	
	/**
	 * Another underscore key with no loadCommands entry. Its mnemonic 'D' underlines index 0 of
	 * "Diagonal Cross".
	 */
	private JMenuItem buildSymbolDiagonalCrossItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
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
	 * Plot.Symbol.BOX matches the "~Box" array in loadCommands. Mnemonic 'B' is index 0.
	 */
	private JMenuItem buildSymbolBoxItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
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
	 * Solid box item with an underscore key that has no resources.
	 */
	private JMenuItem buildSymbolSolidBoxItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
    	if (command != null) {
    		item = command.createMenuItem("Box (Solid)");
    		if (item != null) {
	    		item.addActionListener(command);				
	            // 'o' resolves to index 1 of "Box (Solid)", the first o, not the one in "Solid".
	            item.setMnemonic('o');          	                
	    		command.addMenuListeners(parentMenu, item);
    		}
    	}
		return item;
	}
	
	/**
	 * Circle item. 'C' is index 0, matching the tilde in "~Circle".
	 */
	private JMenuItem buildSymbolCircleItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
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
	 * Solid circle item with an underscore key.
	 */
	private JMenuItem buildSymbolSolidCircleItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
    	if (command != null) {
    		item = command.createMenuItem("Circle (Solid)");
    		if (item != null) {
	    		item.addActionListener(command);				
	            // 'i' resolves to index 1 of "Circle (Solid)", the i in "Circle".
	            item.setMnemonic('i');          	            		
	    		command.addMenuListeners(parentMenu, item);
    		}
    	}
		return item;
	}
	
	/**
	 * Cross item. 'r' is index 1, the same character the tilde in "C~ross" marks.
	 */
	private JMenuItem buildSymbolCrossItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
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
	 * Diamond item. 'm' is index 3 of "Diamond", as marked by "Dia~mond".
	 */
	private JMenuItem buildSymbolDiamondItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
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
	 * Solid diamond item, an underscore key with no resources in loadCommands.
	 */
	private JMenuItem buildSymbolSolidDiamondItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
    	if (command != null) {
    		item = command.createMenuItem("Diamond (Solid)");
    		if (item != null) {
	    		item.addActionListener(command);				
	            // 'l' resolves to index 11 of "Diamond (Solid)", the l in "Solid", because
	            // "Diamond" contains no l.
	            item.setMnemonic('l');
	    		command.addMenuListeners(parentMenu, item);
    		}
    	}
		return item;
	}
	
	/**
	 * Symbol point item. 'P' is index 0, unlike the style point item, which uses 'o'.
	 */
	private JMenuItem buildSymbolPointItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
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
	 * Default symbol item. 'f' is index 2 of "Default", as the tilde in "De~fault" marks.
	 */
	private JMenuItem buildSymbolDefaultItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
    	if (command != null) {
    		item = command.createMenuItem("Default");
    		if (item != null) {
	    		item.addActionListener(command);				
	            item.setMnemonic('f');             	                
	    		command.addMenuListeners(parentMenu, item);
    		}
    	}
		return item;
	}
	
	/**
	 * The SYMBOLSIZE key has no loadCommands entry. The label ends in an ellipsis, and 'S' is
	 * index 0 of "Symbol Size...".
	 */
	private JMenuItem buildSymbolSizeItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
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
	
	/******************************************************************/
	// Line sub-menu

	private void buildLineMenu(JMenu parentMenu) {
		JMenuItem item = null;
		
		// 'L' underlines index 0 of "Line" in the submenu title.
		parentMenu.setText("Line");
		parentMenu.setMnemonic('L');
		
		// solid
		item = buildLineSolidItem(parentMenu);
		if (item != null) {parentMenu.add(item);}	
		
		// dot
		item = buildLineDotItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// dash
		item = buildLineDashItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// dashdot
		item = buildLineDashDotItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// _longdash
		item = buildLineLongDashItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// _spacedash
		item = buildLineSpaceDashItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// _spacedot
		item = buildLineSpaceDotItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// sep
		parentMenu.addSeparator();
		
		// default
		item = buildLineDefaultItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// sep
		parentMenu.addSeparator();
		
		// thickness
		item = buildLineWidthItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
	}
	
	/**
	 * Solid line item. 'S' is index 0, matching "~Solid" in loadCommands.
	 */
	private JMenuItem buildLineSolidItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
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
	 * Dot item. 'o' is index 1 of "Dot".
	 */
	private JMenuItem buildLineDotItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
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
	 * Dash item. 'a' is index 1 of "Dash".
	 */
	private JMenuItem buildLineDashItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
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
	 * Dash Dot item. 'h' is index 3, the first h in "Dash Dot".
	 */
	private JMenuItem buildLineDashDotItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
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
	 * _LONGDASH has no loadCommands entry. 'L' is index 0 of "Long Dash".
	 */
	private JMenuItem buildLineLongDashItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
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
	 * Space dash item with an underscore key.
	 */
	private JMenuItem buildLineSpaceDashItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
	    	item = command.createMenuItem("Space Dash");
	    	if (item != null) {
		        item.addActionListener(command);		    	
		        // 'c' resolves to index 3 of "Space Dash".
		        item.setMnemonic('c');                  	            
		        command.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}
	
	/**
	 * Space dot item, another underscore key.
	 */
	private JMenuItem buildLineSpaceDotItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
	    	item = command.createMenuItem("Space Dot");
	    	if (item != null) {
		        item.addActionListener(command);		    	
		        // 'c' and the letters before it are used by other items. 't' resolves to index 8
		        // of "Space Dot", the t in "Dot".
		        item.setMnemonic('t');                  	        
		        command.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}
	
	/**
	 * Default line item. 'D' is index 0, matching "~Default".
	 */
	private JMenuItem buildLineDefaultItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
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
	 * The key name says THICKNESS while the label reads "Line Width...". Mnemonic 'W' resolves to
	 * index 5, the W in "Width".
	 */
	private JMenuItem buildLineWidthItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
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
    
    /******************************************************************/
    // GridStyle sub-menu

    private void buildGridStyleMenu(JMenu parentMenu) {
        JMenuItem item = null;

        // 'G' underlines index 0 of "Grid Style".
        parentMenu.setText("Grid Style");
        parentMenu.setMnemonic('G');

        // Rectangular
        item = buildGridRectangularItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
		// Triangular
        item = buildGridTriangularItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }    

    /**
     * Rectangular grid item. Key, label and mnemonic match the Plot.Gridstyle.RECTANGULAR
     * resources.
     */
    private JMenuItem buildGridRectangularItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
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
     * Triangular grid item. 'T' is index 0, matching "~Triangular".
     */
    private JMenuItem buildGridTriangularItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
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
	
	/******************************************************************/
	// Color sub-menu

	private void buildColorMenu(JMenu parentMenu) {
		JMenuItem item = null;
		
		parentMenu.setText("Color");
		// 'C' underlines index 0 of "Color". None of the Plot.Color keys get resources in
		// loadCommands, so every label and mnemonic in this submenu comes only from the builders
		// below.
		parentMenu.setMnemonic('C');
		
		// xyshading
		item = buildColorXyItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// xyzshading
		item = buildColorXyzItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// zshading
		item = buildColorZItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// zhue
		item = buildColorZHueItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// zgreyscale
		item = buildColorZGrayscaleItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// default
		item = buildColorDefaultItem(parentMenu);
		// Default and none come after the shading choices and before the separator that leads into
		// the named colours.
		if (item != null) {parentMenu.add(item);}
		
		// none
		item = buildColorNoneItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// sep
		parentMenu.addSeparator();
		
		// blue
		item = buildColorBlueItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// black
		item = buildColorBlackItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// cyan
		item = buildColorCyanItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// gold
		item = buildColorGoldItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// gray
		item = buildColorGrayItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// green
		item = buildColorGreenItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// orange
		item = buildColorOrangeItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// red
		item = buildColorRedItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// yellow
		item = buildColorYellowItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// azure
		item = buildColorNiagaraAzureItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// bluegreen
		item = buildColorNiagaraBlueGreenItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// burgundy
		item = buildColorNiagaraBurgundyItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// leafgreen
		item = buildColorNiagaraLeafGreenItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// navy
		item = buildColorNiagaraNavyItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// purple
		item = buildColorNiagaraPurpleItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
}
	
	/**
	 * XY shading item. 'X' is index 0 of "XY".
	 */
	private JMenuItem buildColorXyItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XY");
			if (item != null) {
	    		item.addActionListener(command);				    	
	            item.setMnemonic('X');          	            	
	    		command.addMenuListeners(parentMenu, item);
	    	}
		}
		return item;
	}
	
	/**
	 * XYZ shading item. It has no mnemonic, since 'X' is already taken by the XY item.
	 */
	private JMenuItem buildColorXyzItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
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
	 * Z shading item, with no tooltip or mnemonic.
	 */
	private JMenuItem buildColorZItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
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
	 * Z hue item. Its label "Z (Hue)" has no mnemonic.
	 */
	private JMenuItem buildColorZHueItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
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
	 * The key spells GREYSCALE while the label spells "Grayscale". No mnemonic is set.
	 */
	private JMenuItem buildColorZGrayscaleItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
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
	 * Default colour item. 'D' is index 0 of "Default Color".
	 */
	private JMenuItem buildColorDefaultItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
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
	 * No-colour item. 'N' is index 0 of "No Color".
	 */
	private JMenuItem buildColorNoneItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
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
	 * Blue item. 'B' is index 0 of "Blue".
	 */
	private JMenuItem buildColorBlueItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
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
	 * Black item. 'l' resolves to index 1 of "Black".
	 */
	private JMenuItem buildColorBlackItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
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
	 * Cyan item. 'C' is index 0 of "Cyan".
	 */
	private JMenuItem buildColorCyanItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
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
	 * Gold item. 'd' resolves to index 3 of "Gold".
	 */
	private JMenuItem buildColorGoldItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			item = command.createMenuItem("Gold");
			if (item != null) {
	    		item.addActionListener(command);				    	
	            item.setMnemonic('d');          	            	
	    		command.addMenuListeners(parentMenu, item);
	    	}
		}
		return item;
	}
	
	/**
	 * Gray item. 'a' resolves to index 2 of "Gray".
	 */
	private JMenuItem buildColorGrayItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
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
	 * Green item. 'G' is index 0 of "Green".
	 */
	private JMenuItem buildColorGreenItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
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
	 * Orange item. 'O' is index 0 of "Orange".
	 */
	private JMenuItem buildColorOrangeItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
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
	 * Red item. 'R' is index 0 of "Red".
	 */
	private JMenuItem buildColorRedItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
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
	 * Yellow item. 'Y' is index 0 of "Yellow".
	 */
	private JMenuItem buildColorYellowItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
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
	 * Niagara colours follow the plain named colours in the same submenu. 'z' resolves to index 9
	 * of "Niagara Azure", since "Niagara" has no z.
	 */
	private JMenuItem buildColorNiagaraAzureItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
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
	 * 'e' resolves to index 11 of "Niagara BlueGreen", the e in "Blue", since "Niagara" has no e.
	 */
	private JMenuItem buildColorNiagaraBlueGreenItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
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
	 * 'u' resolves to index 9 of "Niagara Burgundy", the u in "Burgundy".
	 */
	private JMenuItem buildColorNiagaraBurgundyItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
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
	 * 'f' resolves to index 11 of "Niagara LeafGreen", the f in "Leaf".
	 */
	private JMenuItem buildColorNiagaraLeafGreenItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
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
	 * 'v' resolves to index 10 of "Niagara Navy".
	 */
	private JMenuItem buildColorNiagaraNavyItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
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
	 * 'P' resolves to index 8 of "Niagara Purple", its first p when case is ignored.
	 */
	private JMenuItem buildColorNiagaraPurpleItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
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
	
    /******************************************************************/
    // Transparency sub-menu

    private void buildTransparencyMenu(JMenu parentMenu) {
        JMenuItem item = null;

        parentMenu.setText("Transparency");
        // 'r' resolves to index 1 of "Transparency".
        parentMenu.setMnemonic('r');

        // Transparency00
        item = buildTransparency00Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
         // Transparency25
        item = buildTransparency25Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // Transparency50
        item = buildTransparency50Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // Transparency75
        item = buildTransparency75Item(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // Transparency100
        item = buildTransparency100Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // sep
        parentMenu.addSeparator();
        
        // Transparency...
        item = buildTransparencySetItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }    

    /**
     * The key suffix is the value in hundredths: 00 is labelled "0.0", and the siblings map 25 to
     * 0.25, 50 to 0.5, 75 to 0.75 and 100 to 1.0.
     */
    private JMenuItem buildTransparency00Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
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
     * 25 in the key corresponds to the label "0.25" and the tooltip "Set transparency=0.25".
     */
    private JMenuItem buildTransparency25Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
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
     * 50 in the key corresponds to the label "0.5".
     */
    private JMenuItem buildTransparency50Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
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
     * 75 in the key corresponds to the label "0.75".
     */
    private JMenuItem buildTransparency75Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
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
     * 100 in the key corresponds to "1.0", the top of the listed range.
     */
    private JMenuItem buildTransparency100Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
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
     * Separate TRANSPARENCY key, placed after the separator, for a value outside the fixed steps.
     * The label ends in an ellipsis.
     */
    private JMenuItem buildTransparencySetItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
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

    /******************************************************************/
    // Glossiness sub-menu

    private void buildGlossinessMenu(JMenu parentMenu) {
        JMenuItem item = null;

        parentMenu.setText("Glossiness");
        // 'i' resolves to index 5 of "Glossiness", its first i.
        parentMenu.setMnemonic('i');

        // Glossiness00
        item = buildGlossiness00Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // Glossiness25
        item = buildGlossiness25Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // Glossiness50
        item = buildGlossiness50Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // Glossiness75
        item = buildGlossiness75Item(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // Glossiness100
        item = buildGlossiness100Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // sep
        parentMenu.addSeparator();
        
        // Glossiness...
        item = buildGlossinessSetItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }    

    /**
     * Same hundredths scheme as the transparency items: GLOSSINESS00 is labelled "0.0".
     */
    private JMenuItem buildGlossiness00Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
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
     * 25 in the key corresponds to the label "0.25".
     */
    private JMenuItem buildGlossiness25Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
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
     * 50 in the key corresponds to the label "0.5".
     */
    private JMenuItem buildGlossiness50Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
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
     * 75 in the key corresponds to the label "0.75".
     */
    private JMenuItem buildGlossiness75Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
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
     * 100 in the key corresponds to "1.0".
     */
    private JMenuItem buildGlossiness100Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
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
     * The GLOSSINESS key follows the separator and opens free entry through "Set...".
     */
    private JMenuItem buildGlossinessSetItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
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
	
    /******************************************************************/
    // Orientation sub-menu

	private void buildOrientationMenu(JMenu parentMenu) {
		JMenuItem item = null;

		parentMenu.setText("Orientation");
		// 'O' underlines index 0 of "Orientation". The orientation items set no tooltip and no
		// mnemonic.
		parentMenu.setMnemonic('O');
        
		// default
		item = buildOrientDefaultItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
        
		// defaultrotation
		item = buildOrientDefaultRotationItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// defaulttranslation
		item = buildOrientDefaultTranslationItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// defaultscale
		item = buildOrientDefaultScaleItem(parentMenu);
		if (item != null) {parentMenu.add(item);}

		// xaxis
		item = buildOrientXAxisItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// yaxis
		item = buildOrientYAxisItem(parentMenu);
		if (item != null) {parentMenu.add(item);}		
		
		// zaxis
		item = buildOrientZAxisItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
        // sep
		parentMenu.addSeparator();
		
		// projection
		item = buildOrientProjectionItem(parentMenu);
		if (item != null) {parentMenu.add(item);}		

	}
	
	/**
	 * Key DEFAULT_SETTINGS, labelled "Default", matches slot 0 in loadCommands.
	 */
	private JMenuItem buildOrientDefaultItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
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
	 * Default rotation item. Its label equals slot 0 of the Plot.Orient.DEFAULT_ROTATION
	 * resources.
	 */
	private JMenuItem buildOrientDefaultRotationItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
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
	 * Default translation item. Its label equals slot 0 of the matching resources.
	 */
	private JMenuItem buildOrientDefaultTranslationItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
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
	 * Key DEFAULT_SCALE, labelled "Default size".
	 */
	private JMenuItem buildOrientDefaultScaleItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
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
	 * Plot.Orient.X_AXIS has no loadCommands entry, so its label exists only here.
	 */
	private JMenuItem buildOrientXAxisItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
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
	 * Plot.Orient.Y_AXIS has no loadCommands entry either.
	 */
	private JMenuItem buildOrientYAxisItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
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
	 * Plot.Orient.Z_AXIS has no loadCommands entry either.
	 */
	private JMenuItem buildOrientZAxisItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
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
	 * Projection sits alone after the separator and has no loadCommands entry.
	 */
	private JMenuItem buildOrientProjectionItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;

		command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null) {
			item = command.createMenuItem("Projection");
			if (item != null) {
		    	item.addActionListener(command);          
			    command.addMenuListeners(parentMenu, item);
		    }
		}
		return item;
	}
    	
	/******************************************************************/
    // LightingMenu sub-menu    
    
    private void buildLightingMenu(JMenu parentMenu) {
    	JMenuItem item = null;
    	
    	parentMenu.setText("Lighting");
        // 'h' resolves to index 3 of "Lighting".
        parentMenu.setMnemonic('h');

        // none
        item = buildLightNoneItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // light1
        item = buildLight1Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // light2
        item = buildLight2Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // light3
        item = buildLight3Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // light4
        item = buildLight4Item(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // lightuser
        item = buildLightUserItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }
    
    /**
     * Plot.Light.NONE, labelled "None", matches slot 0 of its resources. Like every light item, it
     * has no mnemonic or tooltip.
     */
    private JMenuItem buildLightNoneItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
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
     * LIGHT_1 to LIGHT_4 share one pattern, and their label equals slot 0 in loadCommands.
     */
    private JMenuItem buildLight1Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Light 1");
            if (item != null) {
	            item.addActionListener(command);              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildLight2Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Light 2");
            if (item != null) {
	            item.addActionListener(command);              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildLight3Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Light 3");
            if (item != null) {
	            item.addActionListener(command);              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildLight4Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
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
     * User light item. Its key is the one whose loadCommands array carries NONE in slot 7.
     */
    private JMenuItem buildLightUserItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("User");
            if (item != null) {
	            item.addActionListener(command);              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
	
    /******************************************************************/
    // Axes sub-menu

    private void buildAxesMenu(JMenu parentMenu) {
        // Used only for the nested Labels submenu. Every other entry in Axes is a plain item.
        JMenu menu = null;
        JMenuItem item = null;

        parentMenu.setText("Axes");
        // 'A' underlines index 0 of "Axes".
        parentMenu.setMnemonic('A');

        // *** normal
        item = buildAxesNormal3DItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** box
        item = buildAxesBox3DItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** frame
        item = buildAxesFrame3DItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** none
        item = buildAxesNone3DItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // sep
        parentMenu.addSeparator();
        
        // *** Reset default view
        item = buildAxesResetViewItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // sep
        parentMenu.addSeparator();

        // *** Axes Properties...
        item = buildAxesPropertiesItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // sep
        parentMenu.addSeparator();

        // *** Add CreateSecondAxis
        item = buildAxesCreateSecondItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Add RemoveSecondAxis
        item = buildAxesRemoveSecondItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** View0
        item = buildAxesView0Item(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** View1
        item = buildAxesView1Item(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // sep
        parentMenu.addSeparator();

        // *** Labels menu
        menu = new JMenu();
        buildLabelsMenu(menu);
        parentMenu.add(menu);

        // sep
        parentMenu.addSeparator();

        // *** Toggle Gridlines
        item = buildAxesGridlinesToggleItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Gridlines Properties...
        item = buildAxesGridlinePropertiesItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }

    /**
     * Uses the 3D axis key even for the "Normal" entry. The plain Plot.Axes.NORMAL key gets
     * resources but no item.
     */
    private JMenuItem buildAxesNormal3DItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normal");
            if (item != null) {
            	item.addActionListener(command);              
            	item.setToolTipText("Axis style normal");	            
            	// 'N' underlines index 0 of "Normal".
            	item.setMnemonic('N');
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Boxed axis item on the BOX3D key. 'B' is index 0.
     */
    private JMenuItem buildAxesBox3DItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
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
     * Framed axis item on the FRAME3D key. 'F' is index 0.
     */
    private JMenuItem buildAxesFrame3DItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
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
     * None axis item on the NONE3D key.
     */
    private JMenuItem buildAxesNone3DItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("None");
            if (item != null) {
            	item.addActionListener(command);              
            	item.setToolTipText("Axis style none");	            
            	// 'o' resolves to index 1 of "None", which matches the tilde in "N~one".
            	item.setMnemonic('o');
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Reset view sits alone between separators. Key, label and tooltip match the loadCommands
     * entry.
     */
    private JMenuItem buildAxesResetViewItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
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
     * Plot.Axes.PROPERTIES has no loadCommands entry. 'P' is index 0 of "Properties...".
     */
    private JMenuItem buildAxesPropertiesItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Properties..."); 
            if (item != null) {
	            item.addActionListener(command);              
	            item.setToolTipText("Change axis properties");            	
	            item.setMnemonic('P');	
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Second-axis items use Plot.Axes keys. The Plot.View.CREATE_SECOND_AXIS key given resources
     * in loadCommands is a different string.
     */
    private JMenuItem buildAxesCreateSecondItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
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
     * Remove-second-axis item, also under a Plot.Axes name.
     */
    private JMenuItem buildAxesRemoveSecondItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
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
     * The VIEW0 key under Plot.Axes is labelled "Move to first axis".
     */
    private JMenuItem buildAxesView0Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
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
     * The VIEW1 key under Plot.Axes is labelled "Move to second axis".
     */
    private JMenuItem buildAxesView1Item(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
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

    private void buildLabelsMenu(JMenu parentMenu) {
        JMenuItem item = null;

        // Only text is set; the Labels submenu gets no mnemonic.
        parentMenu.setText("Labels");
        
        // *** Add Label 0 X
        item = buildLabelAdd0XItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** Edit Label 0 X
        item = buildLabelEdit0XItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Remove Label 0 X
        item = buildLabelRemove0XItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // sep
        parentMenu.addSeparator();

        // *** Add Label 0 Y
        item = buildLabelAdd0YItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** Edit Label 0 Y
        item = buildLabelEdit0YItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Remove Label 0 Y
        item = buildLabelRemove0YItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // sep
        parentMenu.addSeparator();
        
        // *** Add Label 0 Z
        item = buildLabelAdd0ZItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** Edit Label 0 Z
        item = buildLabelEdit0ZItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Remove Label 0 Z
        item = buildLabelRemove0ZItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // sep
        parentMenu.addSeparator();

        // *** Add Label 1 Y
        item = buildLabelAdd1YItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** Edit Label 1 Y
        item = buildLabelEdit1YItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Remove Label 1 Y
        item = buildLabelRemove1YItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }

    /**
     * Label items have tooltips but no mnemonics. The ADD0X resources in loadCommands share this
     * label and tooltip.
     */
    private JMenuItem buildLabelAdd0XItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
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
     * Edit-horizontal item. Its tooltip equals slot 1 of the EDIT0X resources.
     */
    private JMenuItem buildLabelEdit0XItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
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
     * Remove-horizontal item, which ends the first group before the separator.
     */
    private JMenuItem buildLabelRemove0XItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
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
     * First of the vertical-label group.
     */
    private JMenuItem buildLabelAdd0YItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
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
     * Edit-vertical item, matching the EDIT0Y resources.
     */
    private JMenuItem buildLabelEdit0YItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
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
     * Remove-vertical item, which ends the second group.
     */
    private JMenuItem buildLabelRemove0YItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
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
     * The 0Z label keys have no loadCommands entry. This label and tooltip are their only text.
     */
    private JMenuItem buildLabelAdd0ZItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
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
     * Edit Z label item, with no resources in loadCommands.
     */
    private JMenuItem buildLabelEdit0ZItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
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
     * Remove Z label item, with no resources in loadCommands.
     */
    private JMenuItem buildLabelRemove0ZItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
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
     * Secondary-axis group, the last in Labels. Its keys use 1Y.
     */
    private JMenuItem buildLabelAdd1YItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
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
     * Edit-secondary item, matching the EDIT1Y resources.
     */
    private JMenuItem buildLabelEdit1YItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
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
     * Remove-secondary item, which ends the Labels submenu.
     */
    private JMenuItem buildLabelRemove1YItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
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
     * The key is DEFAULT_GRIDLINES, and the item is labelled "Toggle Gridlines". 'G' is index 0.
     */
    private JMenuItem buildAxesGridlinesToggleItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            item = command.createMenuItem("Toggle Gridlines");
            if (item != null) {
	            item.addActionListener(command);              
	            item.setToolTipText("Toggle gridlines");       
	            item.setMnemonic('G');	 
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The GRIDLINE_PROPERTIES key has no loadCommands entry. 'G' is again index 0 of its label.
     */
    private JMenuItem buildAxesGridlinePropertiesItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Gridlines Properties...");            
            if (item != null) {
	            item.addActionListener(command);              
	            item.setToolTipText("Change gridlines properties");            	
		        item.setMnemonic('G');	            	
		        command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /******************************************************************/
    // Legend sub-menu    
    
    private void buildLegendMenu(JMenu parentMenu) {
    	JMenuItem item = null;
    	
    	parentMenu.setText("Legend");
        // 'd' resolves to index 5 of "Legend".
        parentMenu.setMnemonic('d');

        // show
        item = buildLegendShowItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // edit
        item = buildLegendEditItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // add
        item = buildLegendAddItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // remove
        item = buildLegendRemoveItem(parentMenu);
        if (item != null) {parentMenu.add(item);}    	
        
        // positionmenu
		JMenu menu = new JMenu();
        // The position submenu is created and filled inline, after the four plain legend items.
        buildLegendPositionMenu(menu);
        parentMenu.add(menu);
    }
    
   /**
    * Plot.Legend.SHOW has no loadCommands entry. 'S' is index 0 of "Show Legend".
    */
   private JMenuItem buildLegendShowItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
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
     * "Edit Legend..." has 'E' at index 0.
     */
    private JMenuItem buildLegendEditItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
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
     * Add Legend item, with no tooltip and no mnemonic.
     */
    private JMenuItem buildLegendAddItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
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
     * Remove Legend item, with no tooltip and no mnemonic.
     */
    private JMenuItem buildLegendRemoveItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("Remove Legend");
            if (item != null) {
                item.addActionListener(command);              
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    private void buildLegendPositionMenu(JMenu parentMenu) {
        JMenuItem item = null;

        parentMenu.setText("Position");
        // 'P' underlines index 0 of "Position".
        parentMenu.setMnemonic('P');

        // top
        item = buildLegendPositionTopItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // bottom
        item = buildLegendPositionBottomItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // left
        item = buildLegendPositionLeftItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // right
        item = buildLegendPositionRightItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }
    
    /**
     * The lookup key includes ".Legend." before LegendPosition, a longer string than the one
     * loadCommands configures.
     */
    private JMenuItem buildLegendPositionTopItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        // _top
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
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
     * Bottom position item. 'B' is index 0.
     */
    private JMenuItem buildLegendPositionBottomItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        // bottom
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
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
     * Left position item.
     */
    private JMenuItem buildLegendPositionLeftItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        // left
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
        	item = command.createMenuItem("Left");
	        if (item != null) {
	        	item.addActionListener(command);              
            	item.setToolTipText("Left");       
	        	// 'f' resolves to index 2 of "Left", the f.
	        	item.setMnemonic('f');
	        	command.addMenuListeners(parentMenu, item);
	        }
        }
        return item;
    }
    
    /**
     * Right position item. 'R' is index 0.
     */
    private JMenuItem buildLegendPositionRightItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        // right
        command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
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

    /******************************************************************/
    // Title sub-menu

    private void buildTitleMenu(JMenu parentMenu) {
        JMenuItem item = null;

        parentMenu.setText("Title");
        // 'T' underlines index 0 of "Title". The title and caption items have tooltips but no
        // mnemonics.
        parentMenu.setMnemonic('T');

        // *** Add Title
        item = buildTitleAddItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Edit Title
        item = buildTitleEditItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Remove Title
        item = buildTitleRemoveItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // sep
        parentMenu.addSeparator();

        // *** Add Caption
        item = buildCaptionAddItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Edit Caption
        item = buildCaptionEditItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** Remove Caption
        item = buildCaptionRemoveItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }

    /**
     * Add Title item. Label and tooltip equal slots 0 and 1 of the ADDTITLE resources.
     */
    private JMenuItem buildTitleAddItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Add Title");
            if (item != null) {
	            item.addActionListener(command);
	            item.setToolTipText("Add title");              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Edit Title item, matching the EDITTITLE resources.
     */
    private JMenuItem buildTitleEditItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Edit Title");
            if (item != null) {
	            item.addActionListener(command);
	            item.setToolTipText("Edit title");              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Remove Title item, which ends the title group before the separator.
     */
    private JMenuItem buildTitleRemoveItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("Remove Title");
            if (item != null) {
	            item.addActionListener(command);
	            item.setToolTipText("Remove title");              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Add Caption item, matching the ADDCAPTION resources.
     */
    private JMenuItem buildCaptionAddItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Add Caption");
            if (item != null) {
	            item.addActionListener(command);
	            item.setToolTipText("Add caption");              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Edit Caption item, matching the EDITCAPTION resources.
     */
    private JMenuItem buildCaptionEditItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Edit Caption");
            if (item != null) {
	            item.addActionListener(command);
	            item.setToolTipText("Edit caption");              
	            command.addMenuListeners(parentMenu, item);
            }
        }
	    return item;
    }
    /**
     * Remove Caption item, the last entry in Title.
     */
    private JMenuItem buildCaptionRemoveItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Remove Caption");
            if (item != null) {
	            item.addActionListener(command);
	            item.setToolTipText("Remove caption");              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    // scaling constrained
	private JMenuItem buildScalingConstrainedItem(JMenu parentMenu) {
	    WmiCommand command = null;
	    JMenuItem item = null;
	    
	    // "Plot.SCALING" differs from the two Plot.Scaling keys configured in loadCommands.
	    command = WmiCommand.getCommandProxy("Plot.SCALING", true);
	    if (command != null) {
	        item = command.createMenuItem("Scaling Constrained");
	        if (item != null) {
	        	item.addActionListener(command);              
	        	item.setToolTipText("Toggle scaling constrained");  
	        	// 'n' resolves to index 5 of "Scaling Constrained", the n in "Scaling".
	        	item.setMnemonic('n');	            	
	        	command.addMenuListeners(parentMenu, item);
	        }
	    }
	    return item;
	}
	
	/******************************************************************/
	// Manipulator sub-menu

	private void buildManipulatorMenu(JMenu parentMenu) {
		JMenuItem item = null;

		parentMenu.setText("Manipulator");
		// 'M' underlines index 0 of "Manipulator".
		parentMenu.setMnemonic('M');
    
		// pointprobe
		item = buildManipulatorPointProbeItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// rotate
		item = buildManipulatorRotateItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// pan
		item = buildManipulatorPanItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// zoomin
		item = buildManipulatorZoomInItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// zoomout
		item = buildManipulatorZoomOutItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// clickanddrag
		item = buildManipulatorClickDragItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
	}
	
	/**
	 * MODE_PPROBE item. 'P' is index 0 of "Point Probe", matching the tilde in "~Point Probe".
	 */
	private JMenuItem buildManipulatorPointProbeItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if (command != null) {
			item = command.createMenuItem("Point Probe");
			if (item != null) {
	    		item.addActionListener(command);				
	    		item.setToolTipText("Point probe");	            
	    		item.setMnemonic('P');	            		
	    		command.addMenuListeners(parentMenu, item);
	    	}
		}
		return item;
	}
	
	/**
	 * Rotate item. 'R' is index 0, matching "~Rotate".
	 */
	private JMenuItem buildManipulatorRotateItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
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
	 * The key is MODE_TRANSLATE, and the label is "Pan".
	 */
	private JMenuItem buildManipulatorPanItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if (command != null) {
			item = command.createMenuItem("Pan");
			if (item != null) {
				item.addActionListener(command);					    	
				item.setToolTipText("Pan");  	            
				// 'a' resolves to index 1 of "Pan", as the tilde in "P~an" marks.
				item.setMnemonic('a');          	    	
				command.addMenuListeners(parentMenu, item);
	    	}
		}
		return item;
	}
	
	/**
	 * Zoom in item, with a tooltip but no mnemonic.
	 */
	private JMenuItem buildManipulatorZoomInItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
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
	 * Zoom out item, with a tooltip but no mnemonic.
	 */
	private JMenuItem buildManipulatorZoomOutItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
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
	 * Click and Drag item. 'C' is index 0.
	 */
	private JMenuItem buildManipulatorClickDragItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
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
	
	/******************************************************************/
	// ProbeInfo sub-menu
	
	private void buildProbeInfoMenu(JMenu parentMenu) {
		JMenuItem item = null;
		
		parentMenu.setText("Probe Info");
		// 'P' underlines index 0 of "Probe Info". The probe items set tooltips only.
		parentMenu.setMnemonic('P');
		
		// none
		item = buildProbeNoneItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// cursor
		item = buildProbeCursorItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// nearline
		item = buildProbeNearLineItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
		
		// neardatum
		item = buildProbeNearDatumItem(parentMenu);
		if (item != null) {parentMenu.add(item);}
	}

	/**
	 * The PROBE_NONE item is labelled "None". Its tooltip equals slot 1 of its resources.
	 */
	private JMenuItem buildProbeNoneItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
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
	 * Cursor-position probe item.
	 */
	private JMenuItem buildProbeCursorItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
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
	 * Near-line probe item. It is added before the near-datum item.
	 */
	private JMenuItem buildProbeNearLineItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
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
	 * Near-datum probe item, the last in Probe Info.
	 */
	private JMenuItem buildProbeNearDatumItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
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
	
	/******************************************************************/
	// Animation sub-menu
	
	private void buildAnimationMenu(JMenu parentMenu) {
		JMenuItem item = null;
		
		// Only text is set; the Animation submenu gets no mnemonic.
		parentMenu.setText("Animation");
        
        // play
		item = buildAnimationPlayItem(parentMenu);
		if  (item != null) {parentMenu.add(item);}
		
		// stop
		item = buildAnimationStopItem(parentMenu);
		if  (item != null) {parentMenu.add(item);}
        
        // sep
        parentMenu.addSeparator();
		
        // nextframe
		item = buildAnimationNextFrameItem(parentMenu);
		if  (item != null) {parentMenu.add(item);}
		
		// sep
        parentMenu.addSeparator();
		
		// forwards
		item = buildAnimationForwardsItem(parentMenu);
		if  (item != null) {parentMenu.add(item);}
		
		// backwards
		item = buildAnimationBackwardsItem(parentMenu);
		if  (item != null) {parentMenu.add(item);}
                
        // oscillate
		item = buildAnimationOscillateItem(parentMenu);
		if  (item != null) {parentMenu.add(item);}      

        // sep
        parentMenu.addSeparator();
        
        // single
		item = buildAnimationSingleItem(parentMenu);
		if  (item != null) {parentMenu.add(item);} 
		
		// continuous
		item = buildAnimationContinuousItem(parentMenu);
		if  (item != null) {parentMenu.add(item);} 
		
		// sep
        parentMenu.addSeparator();
        
        // increasefps
		item = buildAnimationIncreaseFpsItem(parentMenu);
		if  (item != null) {parentMenu.add(item);} 
		
		// decreasefps
		item = buildAnimationDecreaseFpsItem(parentMenu);
		if  (item != null) {parentMenu.add(item);}
	}
	
	/**
	 * Plot.Animation.PLAY has no loadCommands entry.
	 */
	private JMenuItem buildAnimationPlayItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		if (command != null) {
			item = command.createMenuItem("Play");
			if (item != null) {
        		item.addActionListener(command);				        		
        		item.setToolTipText("Start/Resume playing the animation");	            
                // 'l' resolves to index 1 of "Play".
                item.setMnemonic('l');            	
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
	
	/**
	 * Stop item, the second in the playback group.
	 */
	private JMenuItem buildAnimationStopItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		if (command != null) {
			item = command.createMenuItem("Stop");
			if (item != null) {
        		item.addActionListener(command);				        		
        		item.setToolTipText("Stop/pause the animation");
                // 't' resolves to index 1 of "Stop".
                item.setMnemonic('t');          	            	   
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
	
	/**
	 * The only frame-step item in this submenu. It sits alone between separators.
	 */
	private JMenuItem buildAnimationNextFrameItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		if (command != null) {
			item = command.createMenuItem("Next Frame");
			if (item != null) {
        		item.addActionListener(command);				        		
        		item.setToolTipText("Next frame");
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
	
	/**
	 * Direction group: forwards, backwards and oscillate. None of their keys get resources in
	 * loadCommands.
	 */
	private JMenuItem buildAnimationForwardsItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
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
	 * Backwards item. 'B' is index 0.
	 */
	private JMenuItem buildAnimationBackwardsItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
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
	 * Oscillate item. 'O' is index 0.
	 */
	private JMenuItem buildAnimationOscillateItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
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
	 * Cycle group: single and continuous.
	 */
	private JMenuItem buildAnimationSingleItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (command != null) {
			item = command.createMenuItem("Single");
			if (item != null) {
        		item.addActionListener(command);				        		
        		item.setToolTipText("Single cycle");	            
                item.setMnemonic('S');           	            	
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
	
	/**
	 * Continuous item. 'C' is index 0.
	 */
	private JMenuItem buildAnimationContinuousItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (command != null) {
			item = command.createMenuItem("Continuous");
			if (item != null) {
        		item.addActionListener(command);				        		
        		item.setToolTipText("Continuous cycle");	            
                item.setMnemonic('C');           	            	
        		command.addMenuListeners(parentMenu, item);
        	}
		}
		return item;
	}
	
	/**
	 * The key is FASTER, and the label is "Increase FPS". 'I' is index 0.
	 */
	private JMenuItem buildAnimationIncreaseFpsItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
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
	 * The key is SLOWER, and the label is "Decrease FPS". 'D' is index 0.
	 */
	private JMenuItem buildAnimationDecreaseFpsItem(JMenu parentMenu) {
		WmiCommand command = null;
		JMenuItem item = null;
		
		command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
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
	
	/******************************************************************/
    // Export sub-menu

    private void buildExportMenu(JMenu parentMenu) {
        JMenuItem item = null;

        parentMenu.setText("Export");
        // 'E' underlines index 0 of "Export". Bitmap to WMF use Plot2D keys, and X3D to DXF use
        // Plot3D keys.
        parentMenu.setMnemonic('E');

        // *** Bitmap
        item = buildExportBitmapItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** PNG
        item = buildExportPngItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** GIF
        item = buildExportGifItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** JPEG
        item = buildExportJpegItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** EPS
        item = buildExportEpsItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** PDF
        item = buildExportPdfItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** WMF
        item = buildExportWmfItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** X3D
        item = buildExportX3DItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // x3dg
        item = buildExportX3DGeometryItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
        
        // *** COLLADA
        item = buildExportColladaItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** POV
        item = buildExportPovItem(parentMenu);
        if (item != null) {parentMenu.add(item);}

        // *** DXF
        item = buildExportDxfItem(parentMenu);
        if (item != null) {parentMenu.add(item);}
    }

    /*
     * Bitmap... -> Plot2D.Export.BMP
     */
    private JMenuItem buildExportBitmapItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if(command != null) {
        	item = command.createMenuItem("Bitmap");
            if (item != null) {
            	item.addActionListener(command);              
            	item.setAccelerator(KeyStroke.getKeyStroke("~B"));   
		        command.addMenuListeners(parentMenu, item);            
            }
        }
        return item;
    }
    
    /*
     * PNG... -> Plot2D.Export.PNG
     */
    private JMenuItem buildExportPngItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            item = command.createMenuItem("PNG");
            if (item != null) {
            	item.addActionListener(command);              
            	item.setToolTipText("Portable Network Graphics");
            	item.setAccelerator(KeyStroke.getKeyStroke("~P"));
            	command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /*
     * GIF... -> Plot2D.Export.GIF
     */
    private JMenuItem buildExportGifItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            item = command.createMenuItem("GIF");
            if (item != null) {
            	item.addActionListener(command);              
            	item.setToolTipText("Graphics Interchange Format");
            	item.setAccelerator(KeyStroke.getKeyStroke("~G"));
            	command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /*
     * JPEG... -> Plot2D.Export.JPEG
     */
    private JMenuItem buildExportJpegItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if(command != null) {
            item = command.createMenuItem("JPEG");
            if (item != null) {
            	item.addActionListener(command);              
            	item.setAccelerator(KeyStroke.getKeyStroke("~J"));   
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /*
     * Encapsulated Postscript... -> Plot2D.Export.EPS
     */
    private JMenuItem buildExportEpsItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if(command != null) {
            item = command.createMenuItem("Encapsulated Postscript");
            if (item != null) {
            	item.addActionListener(command);              
            	item.setAccelerator(KeyStroke.getKeyStroke("~E"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /*
     * PDF... -> Plot2D.Export.PDF
     */
    private JMenuItem buildExportPdfItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if(command != null) {
            item = command.createMenuItem("PDF");
            if (item != null) {
            	item.addActionListener(command);              
	            item.setToolTipText("Portable Document Format");
	            item.setAccelerator(KeyStroke.getKeyStroke("~F"));
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /*
     * WMF... -> Plot2D.Export.WMF
     */
    private JMenuItem buildExportWmfItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if(command != null) {
            item = command.createMenuItem("WMF");
            if (item != null) {
            	item.addActionListener(command);              
	            item.setToolTipText("Windows Metafile");
	            item.setAccelerator(KeyStroke.getKeyStroke("~W"));
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /*
     * X3D... -> Plot3D.Export.X3D
     */
    private JMenuItem buildExportX3DItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if(command != null) {
            item = command.createMenuItem("X3D");
            if (item != null) {
            	item.addActionListener(command);              
	            item.setToolTipText("Extensible 3D");
	            item.setAccelerator(KeyStroke.getKeyStroke("~X"));
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /*
     * X3DGeometry... -> Plot3D.Export.X3DG
     */
    private JMenuItem buildExportX3DGeometryItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if(command != null) {
            item = command.createMenuItem("X3D Geometry");
            if (item != null) {
            	item.addActionListener(command);              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /*
     * Collada... -> Plot3D.Export.COLLADA
     */
    private JMenuItem buildExportColladaItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if(command != null) {
            item = command.createMenuItem("COLLADA");
            if (item != null) {
            	item.addActionListener(command);              
	            item.setAccelerator(KeyStroke.getKeyStroke("~D"));
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /*
     * Persistence of Vision... -> Plot3D.Export.POV
     */
    private JMenuItem buildExportPovItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if(command != null) {
            item = command.createMenuItem("Persistence of Vision");
            if (item != null) {
            	item.addActionListener(command);              
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /*
     * DXF... -> Plot3D.Export.DXF
     */
    private JMenuItem buildExportDxfItem(JMenu parentMenu) {
        WmiCommand command = null;
        JMenuItem item = null;

        command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if(command != null) {
            item = command.createMenuItem("DXF");
            if (item != null) {
            	item.addActionListener(command);              
	            item.setToolTipText("Drawing Exchange Format");
	            command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

}
