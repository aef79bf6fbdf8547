/*
 * Provides the Spanish Plot menu for WmiMenuBuilder in two passes that are linked only through the
 * global WmiCommand registry, where commands are keyed by dotted names such as "Plot.Style.LINE".
 * loadCommands turns WmiCommand auto-registration off. It registers one plot command proxy, gives
 * thirteen-entry Spanish resource arrays to the plot commands it can find, and turns
 * auto-registration back on. buildMenu then fills a caller-supplied JMenu with sixteen submenus
 * and one direct item. Each entry is created by its named command and wired to that command as its
 * action listener. The class keeps no fields, so the only shared state is the static registry and
 * the auto-register flag, and any item whose command cannot be found when buildMenu runs is left
 * out.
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
 * Has no constructor logic and no instance state, so one instance can serve both loadCommands and
 * buildMenu in any number of calls. Every menu label, tooltip and mnemonic in buildMenu is a
 * Spanish literal passed directly to Swing. None of them is read back from the resource arrays
 * that loadCommands attaches, so a change to a label here does not change those arrays, and the
 * reverse is also true.
 */
public class JackalopePlotMenuWin_es implements WmiMenuBuilder
{
    
    /*
     * Creates and registers Plot submenu commands in the current group 
     * @see WmiMenuBuilder#loadCommands()
     */
    @Override
    public boolean loadCommands()
    {
        // One variable serves every block in the method. Each block reassigns it from the map
        // lookup before using it and sets it back to null after configuring it.
        WmiCommand cmd;
        // Fully qualified class name passed to the WmiCommandProxy constructor below. Nothing else
        // in the method reads it.
        final String plotCommand = "com.tallezo.mathdoc.controller.plot.PlotCommand";
        // Dotted resource base name passed to the same proxy constructor, in the plot controller
        // package next to plotCommand. The per-command blocks do not use it and supply their
        // resources as literal arrays instead.
        final String resources = "com.tallezo.mathdoc.controller.plot.resources.Plot";
        // Group name passed to the proxy. The same literal "default" also appears at index 9 of
        // every setResources array in this method, including the proxy's own.
        final String defaultGroup = "default";
		// Emits a progress message through WmiWorksheet before any command state is touched. If
		// loading stops later in the method, this message has already been sent.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_es.java");
        // Auto-registration stays off from here until the matching setAutoRegister(true) just
        // before the return. There is no try/finally around the blocks, so the flag is turned back
        // on only if every block in between completes without throwing.
        WmiCommand.setAutoRegister(false);
		cmd = null;

        // Raw HashMap that every block consults before the global registry. It is created empty
        // and nothing in the method puts entries into it, so each map.get below returns null and
        // every command that gets configured comes from WmiCommand.getCommandProxy.
        HashMap map = new HashMap();

    /* Plot */
        // WARNING: autoregister is turned OFF
        WmiCommandProxy pcmd = new WmiCommandProxy(plotCommand, "", defaultGroup, 0, false, false, 1, 0, resources, null, true);
        // Only index 9 is set, to the group "default", and the other twelve of the thirteen
        // entries are null. Each later array keeps this length and this position for the group.
        pcmd.setResources(new String[]{null, null, null, null, null,
        		null, null,
        		null, null, "default", null, null, null});
		// Registers the proxy explicitly, because auto-registration is off. This happens before
		// any per-command block runs and before the flag is restored at the end of the method.
		WmiCommand.registerCommand(pcmd);

    /* Plot.Axes.NORMAL */
		boolean found = true;
		// Each block looks in the local map first and then in the global registry, and found
		// records which of the two supplied the command. Because the map is empty, this get yields
		// null and the fallback below always runs.
		cmd = (WmiCommand)map.get("Plot.Axes.NORMAL");
		if (cmd == null) { 
			// Uses the single-argument form of getCommandProxy, unlike the two-argument form with
			// true that the menu builders use. A null result here skips the rest of the block, so
			// that command keeps no Spanish resources from this class.
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			// Marks the command as coming from the registry and not from the map. That value later
			// decides whether registerCommand is called again.
			found = false;
		}
		// When a name resolves to null in both places, nothing happens and no error is raised.
		// Loading goes on with the next block, and the method still returns true.
		if (cmd != null) {
			// Index 0 holds "Normal (~N)", which is the wording buildItem11665 shows as "Normal
			// (N)" without the tilde. Indexes 1 and 5 repeat "Eje estilo Normal", index 2 holds a
			// short token, index 7 holds "WRITE" and index 9 holds the group.
			cmd.setResources(new String[]{"Normal (~N)", "Eje estilo Normal", "p2axnorm", null, null, "Eje estilo Normal", null, "WRITE", null, "default", null, null, null});
            // Only a command taken from the local map is registered again. A command returned by
            // getCommandProxy gets its resources set with no registerCommand call.
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.BOX */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.BOX");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			found = false;
		}
		if (cmd != null) {
			// Same layout as the NORMAL block. "Encajonado (~B)" matches the label "Encajonado
			// (B)" that buildItem11666 creates, and indexes 1 and 5 repeat the description "Caja
			// con estilo de Eje".
			cmd.setResources(new String[]{"Encajonado (~B)", "Caja con estilo de Eje", "p2axbox", null, null, "Caja con estilo de Eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.FRAME */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.FRAME");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			found = false;
		}
		if (cmd != null) {
			// Index 1 writes "enmarcado" in lowercase and index 5 capitalises it. buildItem11667
			// uses the lowercase form as its tooltip for the 3D frame style.
			cmd.setResources(new String[]{"Enmarcado (~F)", "Eje estilo enmarcado", "p2axfrme", null, null, "Eje estilo Enmarcado", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.NONE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.NONE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			found = false;
		}
		if (cmd != null) {
			// The tilde in "Ninguno (~O)" picks the letter O. For the plain label "Ninguno (O)",
			// Swing underlines the o that ends Ninguno, because it is the first o in the text.
			cmd.setResources(new String[]{"Ninguno (~O)", "Eje estilo Ninguno", "p2axnone", null, null, "Eje estilo Ninguno", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.BOX3D */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.BOX3D");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			found = false;
		}
		if (cmd != null) {
			// Identical to the Plot.Axes.BOX array except for the token at index 2, whose leading
			// "p2" becomes "p3". The FRAME3D, NONE3D and NORMAL3D blocks below follow the same
			// rule against their 2D counterparts.
			cmd.setResources(new String[]{"Encajonado (~B)", "Caja con estilo de Eje", "p3axbox", null, null, "Caja con estilo de Eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.FRAME3D */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.FRAME3D");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			found = false;
		}
		if (cmd != null) {
			// Same array as Plot.Axes.FRAME apart from the index 2 token, including the lowercase
			// description at index 1.
			cmd.setResources(new String[]{"Enmarcado (~F)", "Eje estilo enmarcado", "p3axfrme", null, null, "Eje estilo Enmarcado", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.NONE3D */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.NONE3D");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			found = false;
		}
		if (cmd != null) {
			// Same array as Plot.Axes.NONE apart from the index 2 token.
			cmd.setResources(new String[]{"Ninguno (~O)", "Eje estilo Ninguno", "p3axnone", null, null, "Eje estilo Ninguno", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.NORMAL3D */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.NORMAL3D");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			found = false;
		}
		if (cmd != null) {
			// Same array as Plot.Axes.NORMAL apart from the index 2 token. buildItem11665 looks up
			// this 3D name and uses the matching label and tooltip.
			cmd.setResources(new String[]{"Normal (~N)", "Eje estilo Normal", "p3axnorm", null, null, "Eje estilo Normal", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.MODE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.MODE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
			found = false;
		}
		if (cmd != null) {
			// Like the proxy array at the top, only the group at index 9 is set.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Style.PATCH */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Style.PATCH");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
			found = false;
		}
		if (cmd != null) {
			// Index 0 has no tilde here. This matches buildItem11584, which gives Plot.Style.PATCH
			// a tooltip but no mnemonic. The text at index 1 is the same text that builder sets as
			// its tooltip.
			cmd.setResources(new String[]{"Polígono con Contorno", "Graficar esteilo de polígono con contorno", "p2patch", null, null, "Graficar estilo de Polígono con Contorno", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Style.PATCHNOGRID */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Style.PATCHNOGRID");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			found = false;
		}
		if (cmd != null) {
			// Index 1 differs from index 5 only in capitalisation. The lowercase index 1 text is
			// the tooltip buildItem11585 sets.
			cmd.setResources(new String[]{"Polígono", "Graficar estilo de polígono", "p2ptchng", null, null, "Graficar Estilo de Polígono", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Style.SURFACE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Style.SURFACE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			found = false;
		}
		if (cmd != null) {
			// Surface style with line. buildItem11589 reuses index 0 as its label and index 1 as
			// its tooltip, and sets no mnemonic.
			cmd.setResources(new String[]{"Superficie con Línea", "Graficar estilo de superficie con línea", "p3patch", null, null, "Graficar estilo de Superficie con Línea", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Style.SURFACENOGRID */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Style.SURFACENOGRID");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			found = false;
		}
		if (cmd != null) {
			// Same pattern as the surface block above, with the lowercase index 1 text matching
			// the tooltip in buildItem11590.
			cmd.setResources(new String[]{"Superficie", "Graficar estilo de superficie", "p3ptchng", null, null, "Graficar Estilo de Superficie", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Style.SURFACECONTOUR */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Style.SURFACECONTOUR");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			found = false;
		}
		if (cmd != null) {
			// Index 1 is reproduced exactly as the tooltip in buildItem11591, so any change to the
			// wording has to be made in both places.
			cmd.setResources(new String[]{"Superficie con Contorno", "Graficar estilo de supereficie con contorno", "p3ptcont", null, null, "Graficar estilo de Superficie con Contorno", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Style.LINE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Style.LINE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
			found = false;
		}
		if (cmd != null) {
			// The tilde form returns in "Línea (~L)". buildItem11586 pairs the plain "Línea (L)"
			// with setMnemonic('L'), which underlines the L at index 0.
			cmd.setResources(new String[]{"Línea (~L)", "Graficar estilo de línea", "p2line", null, null, "Graficar Estilo de Línea", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Style.POINT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Style.POINT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
			found = false;
		}
		if (cmd != null) {
			// Plot.Style.POINT here and Plot.Linestyle.DOT further down both use "Punto (~O)" at
			// index 0, so two entries in different submenus share the same label and letter.
			cmd.setResources(new String[]{"Punto (~O)", "Graficar estilo de punto", "p2point", null, null, "Graficar Estilo de Punto", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Gridstyle.RECTANGULAR */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Gridstyle.RECTANGULAR");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			found = false;
		}
		if (cmd != null) {
			// From here on, most option blocks leave indexes 1 and 2 null and give a longer
			// description only at index 5. buildItem11615 likewise sets no tooltip for this
			// command.
			cmd.setResources(new String[]{"Rectangular (~R)", null, null, null, null, "Estilo de cuadrícula Rectangular", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Gridstyle.TRIANGULAR */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Gridstyle.TRIANGULAR");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			found = false;
		}
		if (cmd != null) {
			// Same layout as RECTANGULAR. Index 5 uses the shorter "Cuadrícula Triangular"
			// wording.
			cmd.setResources(new String[]{"Triangular (~T)", null, null, null, null, "Cuadrícula Triangular", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Linestyle.SOLID */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Linestyle.SOLID");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			found = false;
		}
		if (cmd != null) {
			// The line-style blocks follow the grid-style layout: tilde label at index 0,
			// description at index 5 and "WRITE" at index 7.
			cmd.setResources(new String[]{"Sólida (~S)", null, null, null, null, "Estilo de línea Sólida", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Linestyle.DASH */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Linestyle.DASH");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			found = false;
		}
		if (cmd != null) {
			// "Guión (~A)" matches the menu label "Guión (A)". For that label Swing underlines the
			// A in parentheses, because Guión has no a.
			cmd.setResources(new String[]{"Guión (~A)", null, null, null, null, "Estilo de Línea con Guiones", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Linestyle.DOT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Linestyle.DOT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			found = false;
		}
		if (cmd != null) {
			// Shares the "Punto (~O)" text with Plot.Style.POINT, but its index 5 description is
			// the line-style one.
			cmd.setResources(new String[]{"Punto (~O)", null, null, null, null, "Estilo de línea Punteada", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Linestyle.DASHDOT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Linestyle.DASHDOT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			found = false;
		}
		if (cmd != null) {
			// Index 0 "Guión Punto (~H)" matches buildItem11609. Neither word contains an h, so
			// the underline lands on the parenthesised H.
			cmd.setResources(new String[]{"Guión Punto (~H)", null, null, null, null, "Estilo de Línea con Guiones y Puntos", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Linestyle.DEFAULT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Linestyle.DEFAULT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			found = false;
		}
		if (cmd != null) {
			// Index 0 uses D as its letter, while the symbol default block below uses F for the
			// same word Predeterminado.
			cmd.setResources(new String[]{"Predeterminado (~D)", null, null, null, null, "Estilo de Línea Predeterminado", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Symbol.BOX */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Symbol.BOX");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			found = false;
		}
		if (cmd != null) {
			// Symbol blocks start here. Each has a tilde label at index 0 and a "Símbolo de …"
			// description at index 5, and the menu builders use neither a tooltip nor a token for
			// them.
			cmd.setResources(new String[]{"Caja (~B)", null, null, null, null, "Símbolo de Caja", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Symbol.CIRCLE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Symbol.CIRCLE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			found = false;
		}
		if (cmd != null) {
			// Index 0 "Círculo (~C)" matches buildItem11598, whose mnemonic 'C' falls on the first
			// character.
			cmd.setResources(new String[]{"Círculo (~C)", null, null, null, null, "Símbolo de Círculo", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Symbol.CROSS */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Symbol.CROSS");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			found = false;
		}
		if (cmd != null) {
			// "Cruz (~R)" picks R. In the plain label "Cruz (R)", the first r is at index 1 of
			// Cruz, so that letter is the one underlined.
			cmd.setResources(new String[]{"Cruz (~R)", null, null, null, null, "Símbolo de Cruz", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Symbol.DIAMOND */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Symbol.DIAMOND");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			found = false;
		}
		if (cmd != null) {
			// "Diamante (~M)" picks M. In "Diamante (M)", Swing underlines the m at index 3 of
			// Diamante.
			cmd.setResources(new String[]{"Diamante (~M)", null, null, null, null, "Símbolo de Diamante", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Symbol.POINT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Symbol.POINT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			found = false;
		}
		if (cmd != null) {
			// Symbol point uses P, unlike the style and line-style "Punto" entries, which use O.
			cmd.setResources(new String[]{"Punto (~P)", null, null, null, null, "Símbolo de Punto", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Symbol.DEFAULT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Symbol.DEFAULT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			found = false;
		}
		if (cmd != null) {
			// "Predeterminado (~F)" picks F. The word has no f, so in "Predeterminado (F)" the
			// parenthesised F is underlined.
			cmd.setResources(new String[]{"Predeterminado (~F)", null, null, null, null, "Símbolo Predeterminado", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Scaling.CONSTRAINED */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Scaling.CONSTRAINED");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			found = false;
		}
		if (cmd != null) {
			// Both scaling blocks leave index 7 null, where the neighbouring option blocks put
			// "WRITE".
			cmd.setResources(new String[]{"Restringido (~C)", null, null, null, null, "Escalamiento Restringido", null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Scaling.UNCONSTRAINED */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Scaling.UNCONSTRAINED");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			found = false;
		}
		if (cmd != null) {
			// Same layout as CONSTRAINED, with U as the letter in "Sin Restricciones (~U)".
			cmd.setResources(new String[]{"Sin Restricciones (~U)", null, null, null, null, "Escalamiento sin Restricciones", null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Animation.FIRSTFRAME */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Animation.FIRSTFRAME");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			found = false;
		}
		if (cmd != null) {
			// The frame-stepping commands put "READ" at index 7 instead of "WRITE", leave index 5
			// null and hold a token at index 2. Index 1 is a lowercase variant of the label.
			cmd.setResources(new String[]{"Primer Marco", "Primera marco", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Animation.LASTFRAME */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Animation.LASTFRAME");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			found = false;
		}
		if (cmd != null) {
			// Same layout as FIRSTFRAME, with its own token at index 2.
			cmd.setResources(new String[]{"Último Marco", "Último marco", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Animation.NEXTFRAME */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Animation.NEXTFRAME");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			found = false;
		}
		if (cmd != null) {
			// Same layout again. buildItem11716 reuses index 0 as its label and index 1 as its
			// tooltip.
			cmd.setResources(new String[]{"Siguiente Marco", "Siguiente marco", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Animation.PREVFRAME */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Animation.PREVFRAME");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			found = false;
		}
		if (cmd != null) {
			// Last of the four frame-stepping blocks, and it also uses "READ" at index 7.
			cmd.setResources(new String[]{"Marco Anterior", "Marco anterior", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Animation.FRAMERATE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Animation.FRAMERATE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			found = false;
		}
		if (cmd != null) {
			// Goes back to "WRITE" at index 7 among the animation commands and gives a descriptive
			// sentence at index 1.
			cmd.setResources(new String[]{"Cambie FPS (~F)", "Especifique la velocidad de la animación", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Title.ADDTITLE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Title.ADDTITLE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			found = false;
		}
		if (cmd != null) {
			// Title and caption blocks repeat the label at indexes 1 and 5 and leave index 2 null.
			// buildItem11697 uses the index 1 wording as its tooltip.
			cmd.setResources(new String[]{"Agregar Título", "Agregar título", null, null, null, "Agregar Título", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Title.EDITTITLE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Title.EDITTITLE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			found = false;
		}
		if (cmd != null) {
			// Same layout as ADDTITLE for the edit action.
			cmd.setResources(new String[]{"Editar Título", "Editar título", null, null, null, "Editar Título", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Title.REMOVETITLE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Title.REMOVETITLE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			found = false;
		}
		if (cmd != null) {
			// Same layout as ADDTITLE for the remove action.
			cmd.setResources(new String[]{"Eliminar Título", "Eliminar título", null, null, null, "Eliminar Título", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Title.ADDCAPTION */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Title.ADDCAPTION");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			found = false;
		}
		if (cmd != null) {
			// Caption blocks start here. All three keep the title-block layout, with "Descripción"
			// in place of "Título".
			cmd.setResources(new String[]{"Agregar Descripción", "Agregar Descripción", null, null, null, "Agregar Descripción", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Title.EDITCAPTION */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Title.EDITCAPTION");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			found = false;
		}
		if (cmd != null) {
			// Index 1 wording is repeated, character for character, as the tooltip in
			// buildItem11701.
			cmd.setResources(new String[]{"Editar Descripción", "Editar descripcición", null, null, null, "Editar Descripción", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Title.REMOVECAPTION */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Title.REMOVECAPTION");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			found = false;
		}
		if (cmd != null) {
			// Uses "Remover" where the title block uses "Eliminar". The menu label in
			// buildItem11702 follows this wording.
			cmd.setResources(new String[]{"Remover Descripción", "Remover descripción", null, null, null, "Remover Descripción", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.LegendPosition._TOP */
		found = true;
		cmd = (WmiCommand)map.get("Plot.LegendPosition._TOP");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			found = false;
		}
		if (cmd != null) {
			// The four legend-position blocks set only the group, like Plot.Axes.MODE.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.LegendPosition._BOTTOM */
		found = true;
		cmd = (WmiCommand)map.get("Plot.LegendPosition._BOTTOM");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			found = false;
		}
		if (cmd != null) {
			// Group only, like the block above.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.LegendPosition._LEFT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.LegendPosition._LEFT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			found = false;
		}
		if (cmd != null) {
			// Group only, like the block above.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.LegendPosition._RIGHT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.LegendPosition._RIGHT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			found = false;
		}
		if (cmd != null) {
			// Group only, like the block above.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.View.VIEW0 */
		found = true;
		cmd = (WmiCommand)map.get("Plot.View.VIEW0");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			found = false;
		}
		if (cmd != null) {
			// The four Plot.View blocks also set only the group at index 9.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.View.VIEW1 */
		found = true;
		cmd = (WmiCommand)map.get("Plot.View.VIEW1");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
			found = false;
		}
		if (cmd != null) {
			// Group only, like VIEW0.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.View.REMOVE_SECOND_AXIS */
		found = true;
		cmd = (WmiCommand)map.get("Plot.View.REMOVE_SECOND_AXIS");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			found = false;
		}
		if (cmd != null) {
			// Group only, like VIEW0.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.View.CREATE_SECOND_AXIS */
		found = true;
		cmd = (WmiCommand)map.get("Plot.View.CREATE_SECOND_AXIS");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			found = false;
		}
		if (cmd != null) {
			// Group only, like VIEW0.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Light.NONE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Light.NONE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
			found = false;
		}
		if (cmd != null) {
			// The lighting blocks put the same text at indexes 0 and 5, except for NONE, which
			// uses "Apagar luz" at index 5. None of them uses a tilde letter.
			cmd.setResources(new String[]{"Ninguno", null, null, null, null, "Apagar luz", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Light.LIGHT_1 */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Light.LIGHT_1");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			found = false;
		}
		if (cmd != null) {
			// Index 0 and index 5 are both "Luz 1". The next three blocks repeat this pattern with
			// their own number.
			cmd.setResources(new String[]{"Luz 1", null, null, null, null, "Luz 1", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Light.LIGHT_2 */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Light.LIGHT_2");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			found = false;
		}
		if (cmd != null) {
			// Same pattern as LIGHT_1.
			cmd.setResources(new String[]{"Luz 2", null, null, null, null, "Luz 2", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Light.LIGHT_3 */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Light.LIGHT_3");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			found = false;
		}
		if (cmd != null) {
			// Same pattern as LIGHT_1.
			cmd.setResources(new String[]{"Luz 3", null, null, null, null, "Luz 3", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Light.LIGHT_4 */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Light.LIGHT_4");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			found = false;
		}
		if (cmd != null) {
			// Same pattern as LIGHT_1.
			cmd.setResources(new String[]{"Luz 4", null, null, null, null, "Luz 4", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Light.USER */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Light.USER");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
			found = false;
		}
		if (cmd != null) {
			// Index 7 is "NONE" here, the only such value in the method, and index 5 is null,
			// unlike the four numbered lights.
			cmd.setResources(new String[]{"Usuario", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Orient.DEFAULT_SETTINGS */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_SETTINGS");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			found = false;
		}
		if (cmd != null) {
			// The orientation blocks give a short label at index 0 and a capitalised form at index
			// 5, with "WRITE" at index 7. buildItem11651 uses the index 0 text and no tooltip.
			cmd.setResources(new String[]{"Predeterminado", null, null, null, null, "Orientación Predeterminada", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Orient.DEFAULT_ROTATION */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_ROTATION");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			found = false;
		}
		if (cmd != null) {
			// Index 0 is in sentence case and index 5 is in title case. buildItem11652 shows the
			// sentence-case form.
			cmd.setResources(new String[]{"Rotación predeterminada", null, null, null, null, "Rotación Predeterminada", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Orient.DEFAULT_TRANSLATION */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_TRANSLATION");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			found = false;
		}
		if (cmd != null) {
			// Same two-case pattern as DEFAULT_ROTATION.
			cmd.setResources(new String[]{"Translación predeterminada", null, null, null, null, "Translación Predeterminada", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Orient.DEFAULT_SCALE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Orient.DEFAULT_SCALE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			found = false;
		}
		if (cmd != null) {
			// Same two-case pattern as DEFAULT_ROTATION.
			cmd.setResources(new String[]{"Tamaño predeterminado", null, null, null, null, "Tamaño Predeterminado", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Orient.ZERO_ROTATION */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Orient.ZERO_ROTATION");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			found = false;
		}
		if (cmd != null) {
			// Group only. This is the one orientation name without a label.
			cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.ADD0X */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.ADD0X");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			found = false;
		}
		if (cmd != null) {
			// Each axis-label block puts an axis-specific sentence at index 1 and a generic
			// sentence at index 5 that is shared by every add (or edit, or remove) block.
			// buildItem11675 uses the index 1 form as its tooltip.
			cmd.setResources(new String[]{"Agregar horizontal", "Agregar etiqueta de eje horizontal", null, null, null, "Agregar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.EDIT0X */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0X");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			found = false;
		}
		if (cmd != null) {
			// Index 5 is the generic edit sentence, which EDIT0Y and EDIT1Y below repeat.
			cmd.setResources(new String[]{"Editar horizontal", "Editar etiqueta de eje horizontal", null, null, null, "Editar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.REMOVE0X */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0X");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			found = false;
		}
		if (cmd != null) {
			// Index 5 is the generic remove sentence, which REMOVE0Y and REMOVE1Y repeat.
			cmd.setResources(new String[]{"Eliminar horizontal", "Eliminar etiqueta de eje horizontal", null, null, null, "Eliminar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.ADD0Y */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.ADD0Y");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			found = false;
		}
		if (cmd != null) {
			// Vertical counterpart of ADD0X, with the same generic text at index 5.
			cmd.setResources(new String[]{"Agregar vertical", "Agregar etiqueta de eje vertical", null, null, null, "Agregar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.EDIT0Y */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0Y");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			found = false;
		}
		if (cmd != null) {
			// Vertical counterpart of EDIT0X.
			cmd.setResources(new String[]{"Editar vertical", "Editar etiqueta de eje vertical", null, null, null, "Editar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.REMOVE0Y */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0Y");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			found = false;
		}
		if (cmd != null) {
			// Vertical counterpart of REMOVE0X.
			cmd.setResources(new String[]{"Eliminar vertical", "Eliminar etiqueta de eje vertical", null, null, null, "Eliminar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.ADD1Y */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.ADD1Y");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			found = false;
		}
		if (cmd != null) {
			// Secondary-axis counterpart of ADD0X. Index 1 says "secundario" and index 5 keeps the
			// generic wording.
			cmd.setResources(new String[]{"Agregar secundario", "Agregar etiqueta de eje secundario", null, null, null, "Agregar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.EDIT1Y */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.EDIT1Y");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			found = false;
		}
		if (cmd != null) {
			// Secondary-axis counterpart of EDIT0X.
			cmd.setResources(new String[]{"Editar secundario", "Editar etiqueta de eje secundario", null, null, null, "Editar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.Labels.REMOVE1Y */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE1Y");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			found = false;
		}
		if (cmd != null) {
			// Secondary-axis counterpart of REMOVE0X.
			cmd.setResources(new String[]{"Eliminar secundario", "Eliminar etiqueta de eje secundario", null, null, null, "Eliminar etiqueta de eje", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Transform.MODE_PPROBE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Transform.MODE_PPROBE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			found = false;
		}
		if (cmd != null) {
			// Transform modes keep index 5 null, put a token at index 2 and a description at index
			// 1. buildItem11704 sets that description as its tooltip.
			cmd.setResources(new String[]{"Punto de Prueba (~P)", "Punto de Prueba", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Transform.MODE_ROTATE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Transform.MODE_ROTATE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			found = false;
		}
		if (cmd != null) {
			// "Rotar (~R)" matches "Rotar (R)" in buildItem11705, where R is also the first letter
			// of the label.
			cmd.setResources(new String[]{"Rotar (~R)", "Rotar el gráfico", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Transform.MODE_TRANSLATE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Transform.MODE_TRANSLATE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			found = false;
		}
		if (cmd != null) {
			// "Trasladar Ejes del Gráfico (~A)" picks A. In the plain label, Swing underlines the
			// a at index 2 of Trasladar.
			cmd.setResources(new String[]{"Trasladar Ejes del Gráfico (~A)", "Trasladar Ejes del Gráfico", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Transform.MODE_SCALE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Transform.MODE_SCALE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			found = false;
		}
		if (cmd != null) {
			// MODE_SCALE and MODE_SCALE_ZOOM_IN share the token "scale_plus" at index 2. ZOOM_OUT
			// has its own token.
			cmd.setResources(new String[]{"Escala (~S)", "Escala de los ejes del gráfico", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Transform.MODE_SCALE_ZOOM_IN */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			found = false;
		}
		if (cmd != null) {
			// Index 0 and index 1 are both "Acercar", with no tilde letter.
			cmd.setResources(new String[]{"Acercar", "Acercar", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Transform.MODE_SCALE_ZOOM_OUT */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			found = false;
		}
		if (cmd != null) {
			// Index 0 and index 1 are both "Alejar", with no tilde letter.
			cmd.setResources(new String[]{"Alejar", "Alejar", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Transform.MODE_CLICK_AND_DRAG */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			found = false;
		}
		if (cmd != null) {
			// "Hacer Clic y Arrastrar (~C)" picks C. In the plain label, Swing underlines the c at
			// index 2 of Hacer, not the C of Clic.
			cmd.setResources(new String[]{"Hacer Clic y Arrastrar (~C)", "Ejecutar clic y arrastrar código", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Probe.PROBE_NONE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Probe.PROBE_NONE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			found = false;
		}
		if (cmd != null) {
			// Probe blocks start here. They have a label at index 0, a description at index 1 and
			// a token at index 2, with index 5 null and "WRITE" at index 7.
			cmd.setResources(new String[]{"Ninguno", "Seleccionar herramienta", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Probe.PROBE_CURSOR */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Probe.PROBE_CURSOR");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			found = false;
		}
		if (cmd != null) {
			// Same layout as PROBE_NONE. Index 1 text is repeated as the tooltip in
			// buildItem11711.
			cmd.setResources(new String[]{"Posición del cursor", "Posición del cursor en las coordinadas del gráfico", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Probe.PROBE_NEARDATUM */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Probe.PROBE_NEARDATUM");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			found = false;
		}
		if (cmd != null) {
			// Same layout. buildItem11713 uses index 0 as its label and index 1 as its tooltip.
			cmd.setResources(new String[]{"Dato más cercano", "El punto definido más cercano en la estructura del gráfico", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Probe.PROBE_NEARLINE */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Probe.PROBE_NEARLINE");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			found = false;
		}
		if (cmd != null) {
			// Same layout. In the menu this name comes before PROBE_NEARDATUM, while here it is
			// configured after it.
			cmd.setResources(new String[]{"Punto más cercano en la línea", "El punto más cercano en la línea", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}

    /* Plot.Axes.SET_DEFAULT_VIEW */
		found = true;
		cmd = (WmiCommand)map.get("Plot.Axes.SET_DEFAULT_VIEW");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			found = false;
		}
		if (cmd != null) {
			// The same phrase fills indexes 0, 1 and 5, with no tilde letter, and index 2 holds a
			// token.
			cmd.setResources(new String[]{"Restablecer vista", "Restablecer vista", "defaxes", null, null, "Restablecer vista", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}
		// Turns auto-registration back on for any command created after this method. It is reached
		// only if no earlier block throws.
		WmiCommand.setAutoRegister(true);
        // Always returns true, even when some names resolved to no command and their blocks were
        // skipped.
        return true;
    }


    @Override
    public void buildMenu(JMenu menu)
    {
        // Delegates to the top-level builder. The menu passed in is filled in place, its text and
        // mnemonic are overwritten, and any items it already holds stay ahead of the new entries
        // because JMenu.add appends.
        this.buildMenu1610(menu);
    }

    private void buildMenu1610(JMenu menu)
    {
        // Swing underlines the first character that matches the mnemonic in either case. Gráfico
        // has no p, so in "Gráfico (P)" the underline falls on the P inside the parentheses.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // Each submenu is a new JMenu that its builder names and fills before it is appended, so
        // the order of these calls is the order on screen. Submenus are added even if none of
        // their items could be built, which leaves an empty submenu.
        submenu = new JMenu();
        this.buildMenu1611(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1612(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1613(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1614(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1615(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1616(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1617(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1618(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1619(submenu);
        menu.add(submenu);

        // Separators are added unconditionally. If every entry between two separators were
        // missing, the two separators would sit next to each other.
        menu.addSeparator();

        submenu = new JMenu();
        this.buildMenu1620(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1622(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1624(submenu);
        menu.add(submenu);

        // The only direct item of the top-level menu, built against the top-level menu itself.
        // Unlike the submenus, it is left out when its command cannot be found.
        menuItem = this.buildItem11703(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // The last four submenus come in two pairs separated by a separator: manipulator and probe
        // first, then animation and export.
        submenu = new JMenu();
        this.buildMenu1625(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1626(submenu);
        menu.add(submenu);

        menu.addSeparator();

        submenu = new JMenu();
        this.buildMenu1627(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1628(submenu);
        menu.add(submenu);
    }

    /**
     * The mnemonic 'S' on "Estilo (S)" underlines the s at index 1 of Estilo, which is the first s
     * in the text, and not the letter in parentheses.
     */
    private void buildMenu1611(JMenu menu)
    {
        menu.setText("Estilo (S)");
        menu.setMnemonic('S');
        JMenuItem menuItem = null;

        // Ten style entries in fixed order, with no separators. A builder that returns null just
        // shrinks the list and leaves no gap.
        menuItem = this.buildItem11584(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11585(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11586(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11587(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11588(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11589(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11590(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11591(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11592(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11593(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Looks up the named command, asks it to create its own menu item with the Spanish label, and
     * registers the same command as the item's action listener, so choosing the item runs that
     * command. Returns null when either the lookup or createMenuItem yields null. The item is not
     * added to the menu here, because the caller adds it after checking for null.
     */
    private JMenuItem buildItem11584(JMenu menu)
    {
        JMenuItem result = null;
        // The second argument is true here, unlike the single-argument lookup in loadCommands. The
        // one command object then acts as item factory, action listener and installer of menu
        // listeners.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            result = command.createMenuItem("Polígono con Contorno");
            if (result != null) {
                // Compiles because WmiCommand is an ActionListener. A click on the item goes
                // straight to this command instance.
                result.addActionListener(command);
                result.setToolTipText("Graficar esteilo de polígono con contorno");
                // Receives the parent submenu as well as the item. This is why every builder takes
                // the menu as a parameter even though the caller does the add.
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Same shape as buildItem11584, with a tooltip and no mnemonic. Inside the open submenu this
     * item can be reached by arrow keys but not by a letter.
     */
    private JMenuItem buildItem11585(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Polígono");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de polígono");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * With setMnemonic('L'), Swing underlines the L at index 0 of "Línea (L)". The parenthesised
     * copy stays plain.
     */
    private JMenuItem buildItem11586(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            result = command.createMenuItem("Línea (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de línea");
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * The mnemonic 'O' underlines the o that ends Punto, because it is the first o in "Punto (O)".
     * The O in parentheses stays plain.
     */
    private JMenuItem buildItem11587(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            result = command.createMenuItem("Punto (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de punto");
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Plot.Style._POINTLINE has no block in loadCommands, so its label and tooltip come only from
     * the literals here. 'P' underlines the P at index 0.
     */
    private JMenuItem buildItem11588(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            result = command.createMenuItem("Punto y Línea (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Grafica estilo de punto-línea");
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Label and tooltip match indexes 0 and 1 of the SURFACE array in loadCommands. No mnemonic is
     * set.
     */
    private JMenuItem buildItem11589(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            result = command.createMenuItem("Superficie con Línea");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de superficie con línea");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Label and tooltip match the SURFACENOGRID array. No mnemonic is set.
     */
    private JMenuItem buildItem11590(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Superficie");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de superficie");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Label and tooltip match the SURFACECONTOUR array. No mnemonic is set.
     */
    private JMenuItem buildItem11591(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Superficie con Contorno");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de supereficie con contorno");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Plot.Style.CONTOUR has no block in loadCommands. Everything this item shows is set here.
     */
    private JMenuItem buildItem11592(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Contorno");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de contorno");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Plot.Style.HIDDEN also has no block in loadCommands. It closes the style list with no
     * separator before it.
     */
    private JMenuItem buildItem11593(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            result = command.createMenuItem("Oculto");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de oculto");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Símbolo contains no y, so the mnemonic 'Y' underlines the parenthesised Y. The letter is Y
     * because S is already taken by the Estilo submenu at the same level.
     */
    private void buildMenu1612(JMenu menu)
    {
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');
        JMenuItem menuItem = null;

        // Ten symbol shapes first, then a separator, the default symbol, another separator and
        // finally the size dialog item.
        menuItem = this.buildItem11594(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11595(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11596(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11597(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11598(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11599(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11600(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11601(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11602(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11603(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = this.buildItem11604(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = this.buildItem11605(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * None of the symbol items sets a tooltip. For this one, 'A' underlines the A at index 0 of
     * "Asterisco (A)".
     */
    private JMenuItem buildItem11594(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            result = command.createMenuItem("Asterisco (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * 'D' underlines the D of Diagonal at index 5 of "Cruz Diagonal (D)", because Cruz has no d.
     */
    private JMenuItem buildItem11595(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            result = command.createMenuItem("Cruz Diagonal (D)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('D');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Caja has no b, so 'B' underlines the parenthesised B. The loadCommands array for this name
     * holds the same text with a tilde.
     */
    private JMenuItem buildItem11596(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            result = command.createMenuItem("Caja (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * The accented ó in Sólida is a different character from o, so in "Caja (Sólida) (O)" the
     * underline lands on the last parenthesised O.
     */
    private JMenuItem buildItem11597(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            result = command.createMenuItem("Caja (Sólida) (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * 'C' underlines the C at index 0 of "Círculo (C)".
     */
    private JMenuItem buildItem11598(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Círculo (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * The accented í in Círculo does not match i, so 'I' underlines the i in Sólido, the first
     * plain i in "Círculo (Sólido) (I)".
     */
    private JMenuItem buildItem11599(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Círculo (Sólido) (I)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('I');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * 'R' underlines the r at index 1 of Cruz, not the R in parentheses.
     */
    private JMenuItem buildItem11600(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            result = command.createMenuItem("Cruz (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * 'M' underlines the m at index 3 of Diamante.
     */
    private JMenuItem buildItem11601(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Diamante (M)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('M');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * 'L' underlines the l in Sólido, which is the first l in "Diamante (Sólido) (L)".
     */
    private JMenuItem buildItem11602(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Diamante (Sólido) (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * 'P' underlines the P at index 0. This is the symbol point, separate from the style and
     * line-style "Punto" items, which use O.
     */
    private JMenuItem buildItem11603(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            result = command.createMenuItem("Punto (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Predeterminado has no f, so 'F' underlines the parenthesised F. This item stands alone
     * between two separators.
     */
    private JMenuItem buildItem11604(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            result = command.createMenuItem("Predeterminado (F)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('F');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Plot.Symbol.SYMBOLSIZE has no block in loadCommands. 'S' underlines the S of Símbolo,
     * because "Tamaño de" has no s.
     */
    private JMenuItem buildItem11605(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            result = command.createMenuItem("Tamaño de Símbolo... (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * 'L' underlines the L at index 0 of "Línea (L)". The Estilo submenu has an item with the same
     * text, but mnemonics only act within the menu that is open.
     */
    private void buildMenu1613(JMenu menu)
    {
        menu.setText("Línea (L)");
        menu.setMnemonic('L');
        JMenuItem menuItem = null;

        // Seven line styles, a separator, the default style, another separator, then the thickness
        // dialog item.
        menuItem = this.buildItem11606(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11607(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11608(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11609(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11610(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11611(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11612(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = this.buildItem11613(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = this.buildItem11614(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * 'S' underlines the S at index 0 of "Sólida (S)".
     */
    private JMenuItem buildItem11606(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            result = command.createMenuItem("Sólida (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Same text and letter as the style point item. 'O' underlines the o that ends Punto.
     */
    private JMenuItem buildItem11607(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            result = command.createMenuItem("Punto (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Guión has no a, so 'A' underlines the parenthesised A.
     */
    private JMenuItem buildItem11608(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            result = command.createMenuItem("Guión (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Neither Guión nor Punto contains an h, so 'H' underlines the parenthesised H.
     */
    private JMenuItem buildItem11609(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            result = command.createMenuItem("Guión Punto (H)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('H');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Plot.Linestyle._LONGDASH has no block in loadCommands. 'L' underlines the L of Largo,
     * because Guión has no l.
     */
    private JMenuItem buildItem11610(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            result = command.createMenuItem("Guión Largo (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }


    /**
     * Plot.Linestyle._SPACEDASH has no block in loadCommands. 'C' underlines the c in Espacio, the
     * first c in the label.
     */
    private JMenuItem buildItem11611(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            mi = command.createMenuItem("Guión Espacio (C)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Plot.Linestyle._SPACEDOT has no block in loadCommands. Espacio has no t, so 'T' underlines
     * the t in Punto.
     */
    private JMenuItem buildItem11612(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            mi = command.createMenuItem("Espacio Punto (T)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('T');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'D' underlines the d at index 3 of Predeterminado.
     */
    private JMenuItem buildItem11613(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            mi = command.createMenuItem("Predeterminado (D)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Plot.Linestyle.THICKNESS has no block in loadCommands. No w appears before the parentheses,
     * so 'W' underlines the parenthesised W.
     */
    private JMenuItem buildItem11614(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            mi = command.createMenuItem("Grosor de la Línea... (W)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('W');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * "Estilo de Rejilla" contains no g, so 'G' underlines the parenthesised G.
     */
    private void buildMenu1614(JMenu menu) {
        menu.setText("Estilo de Rejilla (G)");
        menu.setMnemonic('G');

        JMenuItem smi = null;
        smi = buildItem11615(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11616(menu);
        if (smi != null) {
            menu.add(smi);
        }
    }

    /**
     * 'R' underlines the R at index 0. Label and letter agree with the tilde text in loadCommands.
     */
    private JMenuItem buildItem11615(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            mi = command.createMenuItem("Rectangular (R)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'T' underlines the T at index 0. Label and letter agree with the tilde text in loadCommands.
     */
    private JMenuItem buildItem11616(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            mi = command.createMenuItem("Triangular (T)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('T');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Seven shading and default entries, a separator, then fifteen named colours. No Plot.Color
     * name has a block in loadCommands, so all labels come from this class's literals. 'C'
     * underlines the C at index 0.
     */
    private void buildMenu1615(JMenu menu) {
        menu.setText("Color (C)");
        menu.setMnemonic('C');

        JMenuItem smi = null;
        smi = buildItem11617(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11618(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11619(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11620(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11621(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11622(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11623(menu);
        if (smi != null) {
            menu.add(smi);
        }
        menu.addSeparator();
        smi = buildItem11624(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11625(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11626(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11627(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11628(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11629(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11630(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11631(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11632(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11633(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11634(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11635(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11636(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11637(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11638(menu);
        if (smi != null) {
            menu.add(smi);
        }
    }

    /**
     * Only the first of the five shading items has a mnemonic. 'X' underlines the X at index 0 of
     * "XY".
     */
    private JMenuItem buildItem11617(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("XY");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('X');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * No mnemonic is set. In the open submenu, this item and the next three are reached by arrow
     * keys.
     */
    private JMenuItem buildItem11618(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("XYZ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Single-letter label with no mnemonic.
     */
    private JMenuItem buildItem11619(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("Z");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * No mnemonic. The parenthesised word is part of the label and not a letter hint.
     */
    private JMenuItem buildItem11620(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            mi = command.createMenuItem("Z (Matiz)");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * No mnemonic, like the other Z shading items.
     */
    private JMenuItem buildItem11621(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            mi = command.createMenuItem("Z (Escala de Gris)");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Color has no d, so 'D' underlines the d at index 3 of Predeterminado.
     */
    private JMenuItem buildItem11622(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            mi = command.createMenuItem("Color Predeterminado (D)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'N' underlines the n in Sin, the first n in "Sin Color (N)".
     */
    private JMenuItem buildItem11623(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            mi = command.createMenuItem("Sin Color (N)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('N');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Azul has no b, so 'B' underlines the parenthesised B.
     */
    private JMenuItem buildItem11624(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            mi = command.createMenuItem("Azul (B)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('B');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Negro has no l, so 'L' underlines the parenthesised L.
     */
    private JMenuItem buildItem11625(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            mi = command.createMenuItem("Negro (L)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('L');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Turquesa has no c, so 'C' underlines the parenthesised C.
     */
    private JMenuItem buildItem11626(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            mi = command.createMenuItem("Turquesa (C)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Oro has no d, so 'D' underlines the parenthesised D.
     */
    private JMenuItem buildItem11627(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            mi = command.createMenuItem("Oro (D)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Gris has no a, so 'A' underlines the parenthesised A.
     */
    private JMenuItem buildItem11628(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            mi = command.createMenuItem("Gris (A)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('A');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Verde has no g, so 'G' underlines the parenthesised G.
     */
    private JMenuItem buildItem11629(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Verde (G)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('G');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Naranja has no o, so 'O' underlines the parenthesised O.
     */
    private JMenuItem buildItem11630(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            mi = command.createMenuItem("Naranja (O)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('O');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'R' underlines the R at index 0 of Rojo.
     */
    private JMenuItem buildItem11631(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            mi = command.createMenuItem("Rojo (R)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Amarillo has no y, so 'Y' underlines the parenthesised Y.
     */
    private JMenuItem buildItem11632(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            mi = command.createMenuItem("Amarillo (Y)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('Y');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'Z' underlines the z in Azul, the first z in the label.
     */
    private JMenuItem buildItem11633(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara Azul (Z)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('Z');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'E' underlines the e in Verde, because nothing before it in the label contains an e.
     */
    private JMenuItem buildItem11634(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Niáagara AzulVerde (E)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('E');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * No u appears before the parentheses, so 'U' underlines the parenthesised U.
     */
    private JMenuItem buildItem11635(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara VinoTinto (U)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('U');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * No f appears before the parentheses, so 'F' underlines the parenthesised F.
     */
    private JMenuItem buildItem11636(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara HojaVerde (F)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('F');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * No v appears before the parentheses, so 'V' underlines the parenthesised V.
     */
    private JMenuItem buildItem11637(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara AzulMarino (V)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('V');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'P' underlines the P of Púrpura, the first p in the label.
     */
    private JMenuItem buildItem11638(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara Púrpura (P)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('P');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * 'R' underlines the r at index 1 of Transparencia. Five fixed levels are followed by a
     * separator and the free-entry item.
     */
    private void buildMenu1616(JMenu menu) {
        menu.setText("Transparencia (R)");
        menu.setMnemonic('R');

        JMenuItem smi = null;
        smi = buildItem11639(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11640(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11641(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11642(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11643(menu);
        if (smi != null) {
            menu.add(smi);
        }
        menu.addSeparator();
        smi = buildItem11644(menu);
        if (smi != null) {
            menu.add(smi);
        }
    }

    /**
     * The five fixed levels have no mnemonics. Each one's tooltip restates the value shown in its
     * label, here 0.0.
     */
    private JMenuItem buildItem11639(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            mi = command.createMenuItem("0.0");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=0.0");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Second of the fixed levels, with label 0.25 and a tooltip with the same value.
     */
    private JMenuItem buildItem11640(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            mi = command.createMenuItem("0.25");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=0.25");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Middle level, with label 0.5.
     */
    private JMenuItem buildItem11641(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            mi = command.createMenuItem("0.5");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=0.5");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Fourth level, with label 0.75.
     */
    private JMenuItem buildItem11642(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            mi = command.createMenuItem("0.75");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=0.75");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Highest fixed level, with label 1.0. Its name ends in 100, where the label reads 1.0.
     */
    private JMenuItem buildItem11643(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            mi = command.createMenuItem("1.0");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=1.0");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }


    /**
     * The name without a numeric suffix opens free entry, "Establecer...", after the separator.
     * The parameter is named parent here but plays the same role as menu in the earlier builders.
     */
    private JMenuItem buildItem11644(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Establecer...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer transparencia");
                command.addMenuListeners(parent, item);
            }
        }
        return item;   
    }

    /**
     * 'I' underlines the i at index 2 of Brillo. The layout mirrors the transparency submenu: five
     * levels, a separator, then free entry.
     */
    private void buildMenu1617(JMenu parent) {
        parent.setText("Brillo (I)");
        parent.setMnemonic('I');
        JMenuItem item = null;
        item = buildItem11645(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11646(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11647(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11648(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11649(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11650(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    /**
     * First of the five glossiness levels. The tooltip restates the value, and no mnemonic is set.
     */
    private JMenuItem buildItem11645(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Glossiness level 0.25, with a matching tooltip.
     */
    private JMenuItem buildItem11646(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.25");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Glossiness level 0.5, with a matching tooltip.
     */
    private JMenuItem buildItem11647(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.5");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Glossiness level 0.75, with a matching tooltip.
     */
    private JMenuItem buildItem11648(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=0.75");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Glossiness level 1.0. As with transparency, the name ends in 100 while the label reads 1.0.
     */
    private JMenuItem buildItem11649(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo=1.0");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Free-entry glossiness item after the separator, built like buildItem11644.
     */
    private JMenuItem buildItem11650(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Establecer...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Establecer brillo");
                command.addMenuListeners(parent, item);
            }
        }
        return item;   
    }

    /**
     * 'O' underlines the O at index 0 of the label, whose ó is written as a Unicode escape. Seven
     * orientation items, a separator, then projection.
     */
    private void buildMenu1618(JMenu parent) {
        parent.setText("Orientaci\u00f3n (O)");
        parent.setMnemonic('O');
        JMenuItem item = null;
        item = buildItem11651(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11652(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11653(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11654(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11655(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11656(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11657(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11658(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    /**
     * None of the orientation items sets a tooltip or mnemonic. This label matches index 0 of the
     * DEFAULT_SETTINGS array in loadCommands.
     */
    private JMenuItem buildItem11651(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("Predeterminado");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The label matches the sentence-case text at index 0 of the DEFAULT_ROTATION array.
     */
    private JMenuItem buildItem11652(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Rotaci\u00f3n predeterminada");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The label matches index 0 of the DEFAULT_TRANSLATION array.
     */
    private JMenuItem buildItem11653(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Translaci\u00f3n predeterminada");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The label matches index 0 of the DEFAULT_SCALE array.
     */
    private JMenuItem buildItem11654(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Tama\u00f1o predeterminado");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Plot.Orient.X_AXIS has no block in loadCommands, and neither do the Y, Z and projection
     * names that follow.
     */
    private JMenuItem buildItem11655(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Eje X");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same shape as the X axis item.
     */
    private JMenuItem buildItem11656(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Eje Y");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same shape as the X axis item.
     */
    private JMenuItem buildItem11657(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Eje Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Stands alone after the separator. The ó in the label is written as an escape.
     */
    private JMenuItem buildItem11658(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Proyecci\u00f3n");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Iluminación has no h, so 'H' underlines the parenthesised H. The six light entries have no
     * separators between them.
     */
    private void buildMenu1619(JMenu parent) {
        parent.setText("Iluminaci\u00f3n (H)");
        parent.setMnemonic('H');
        JMenuItem item = null;
        item = buildItem11659(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11660(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11661(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11662(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11663(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11664(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    /**
     * Label matches index 0 of the Light.NONE array. The array's index 5 text is not used here as
     * a tooltip.
     */
    private JMenuItem buildItem11659(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Ninguno");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * First numbered light. It and the next three differ only in the name and the digit in the
     * label.
     */
    private JMenuItem buildItem11660(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Luz 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Second numbered light.
     */
    private JMenuItem buildItem11661(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Luz 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Third numbered light.
     */
    private JMenuItem buildItem11662(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Luz 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Fourth numbered light.
     */
    private JMenuItem buildItem11663(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Luz 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Its loadCommands array is the only one with "NONE" at index 7. The label here is the same
     * "Usuario".
     */
    private JMenuItem buildItem11664(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Usuario");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Ejes has no a, so 'A' underlines the parenthesised A. The submenu holds four styles, reset
     * view, properties, four second-axis items, the labels submenu, then two grid items, with
     * separators between the groups.
     */
    private void buildMenu1620(JMenu parent) {
        parent.setText("Ejes (A)");
        parent.setMnemonic('A');
        JMenuItem item = null;
        JMenu menu = null;
        item = buildItem11665(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11666(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11667(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11668(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11669(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11670(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem11671(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11672(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11673(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11674(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        // The nested labels submenu is built and added unconditionally, like the submenus in
        // buildMenu1610, so it can appear empty.
        menu = new JMenu();
        buildMenu1621(menu);
        parent.add(menu);
        parent.addSeparator();
        item = buildItem11687(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem11688(parent);
        if (item != null) {
            parent.add(item);
        }
    }    

    /**
     * Only the 3D axis-style names are looked up in this submenu. 'N' underlines the N at index 0
     * of "Normal (N)".
     */
    private JMenuItem buildItem11665(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Normal (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo Normal");
                item.setMnemonic('N');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Encajonado has no b, so 'B' underlines the parenthesised B.
     */
    private JMenuItem buildItem11666(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Encajonado (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Caja con estilo de Eje");
                item.setMnemonic('B');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Enmarcado has no f, so 'F' underlines the parenthesised F.
     */
    private JMenuItem buildItem11667(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Enmarcado (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo enmarcado");
                item.setMnemonic('F');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * 'O' underlines the o that ends Ninguno, not the O in parentheses.
     */
    private JMenuItem buildItem11668(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("Ninguno (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Eje estilo Ninguno");
                item.setMnemonic('O');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic is set. Label and tooltip are both the phrase that fills three slots of the
     * SET_DEFAULT_VIEW array.
     */
    private JMenuItem buildItem11669(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Restablecer vista");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Restablecer vista");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Plot.Axes.PROPERTIES has no block in loadCommands. 'P' underlines the P at index 0.
     */
    private JMenuItem buildItem11670(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Propiedades... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cambiar propiedades de los ejes");
                item.setMnemonic('P');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic. The label and tooltip repeat the same phrase.
     */
    private JMenuItem buildItem11671(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Crear segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Built like buildItem11671, with "Remover" wording.
     */
    private JMenuItem buildItem11672(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Remover segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remover segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip are the same phrase, with no mnemonic.
     */
    private JMenuItem buildItem11673(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Mover a primer eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mover a primer eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Built like buildItem11673 for the second axis.
     */
    private JMenuItem buildItem11674(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = 
            WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Mover al segundo eje");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mover al segundo eje");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Axis labels menu.
     */
    private void buildMenu1621(JMenu menu)
    {
        // No mnemonic is set on this submenu. The entries come in four groups of three
        // (horizontal, vertical, Z, secondary), each group being add, edit and remove, with
        // separators between the groups.
        menu.setText("Etiquetas");

        // Add menu item 11675
        JMenuItem menuItem = buildItem11675(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11676
        menuItem = buildItem11676(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11677
        menuItem = buildItem11677(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11678
        menuItem = buildItem11678(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11679
        menuItem = buildItem11679(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11680
        menuItem = buildItem11680(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11681
        menuItem = buildItem11681(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11682
        menuItem = buildItem11682(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11683
        menuItem = buildItem11683(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11684
        menuItem = buildItem11684(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11685
        menuItem = buildItem11685(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11686
        menuItem = buildItem11686(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD0X"
     */
    private JMenuItem buildItem11675(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Tooltip matches index 1 of the ADD0X array in loadCommands. None of the label items sets
        // a mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar horizontal");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT0X"
     */
    private JMenuItem buildItem11676(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Tooltip matches index 1 of the EDIT0X array.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar horizontal");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE0X"
     */
    private JMenuItem buildItem11677(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Tooltip matches index 1 of the REMOVE0X array.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar horizontal");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD0Y"
     */
    private JMenuItem buildItem11678(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Starts the vertical group after the first separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar vertical");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT0Y"
     */
    private JMenuItem buildItem11679(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Vertical edit item, with the same shape as the horizontal one.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar vertical");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE0Y"
     */
    private JMenuItem buildItem11680(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Vertical remove item, which ends the second group.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar vertical");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD0Z"
     */
    private JMenuItem buildItem11681(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Plot.Axes.Labels.ADD0Z has no block in loadCommands, and neither do EDIT0Z and REMOVE0Z.
        // The Z group's text comes only from here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT0Z"
     */
    private JMenuItem buildItem11682(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Z edit item, which has no loadCommands array.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE0Z"
     */
    private JMenuItem buildItem11683(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Z remove item, which ends the third group.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.ADD1Y"
     */
    private JMenuItem buildItem11684(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Starts the secondary-axis group. Its tooltip matches index 1 of the ADD1Y array.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Agregar secundario");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar etiqueta de eje secundario");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.EDIT1Y"
     */
    private JMenuItem buildItem11685(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Secondary-axis edit item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Editar secundario");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar etiqueta de eje secundario");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.Labels.REMOVE1Y"
     */
    private JMenuItem buildItem11686(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Secondary-axis remove item and the last entry of the labels submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Eliminar secundario");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar etiqueta de eje secundario");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.DEFAULT_GRIDLINES"
     */
    private JMenuItem buildItem11687(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Plot.Axes.DEFAULT_GRIDLINES has no block in loadCommands. "Cambiar Cuadrículas" contains
        // no g, so 'G' underlines the parenthesised G.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Cambiar Cuadr\u00edculas (G)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar Cuadr\u00edcula");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Axes.GRIDLINE_PROPERTIES"
     */
    private JMenuItem buildItem11688(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Also uses 'G'. No g appears before the parentheses, so the parenthesised G is the one
        // underlined.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Propiedades de Cuadr\u00edculas... (G)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar propiedades de cuadr\u00edculas");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Legend menu.
     */
    private void buildMenu1622(JMenu menu)
    {
        // 'D' underlines the d at index 5 of Leyenda. None of the Plot.Legend names has a block in
        // loadCommands.
        menu.setText("Leyenda (D)");
        menu.setMnemonic('D');

        // Add menu item 11689
        JMenuItem menuItem = buildItem11689(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11690
        menuItem = buildItem11690(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11691
        menuItem = buildItem11691(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11692
        menuItem = buildItem11692(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add submenu 1623
        JMenu positionMenu = new JMenu();
        buildMenu1623(positionMenu);
        menu.add(positionMenu);
    }

    /**
     * Menu item id:"Plot.Legend.SHOW"
     */
    private JMenuItem buildItem11689(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null)
        {
            // 'S' underlines the s at index 2 of Mostrar.
            menuItem = command.createMenuItem("Mostrar Leyenda (S)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.EDIT"
     */
    private JMenuItem buildItem11690(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null)
        {
            // 'E' underlines the E at index 0 of Editar. The ellipsis is part of the label.
            menuItem = command.createMenuItem("Editar Leyenda... (E)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.ADD"
     */
    private JMenuItem buildItem11691(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null)
        {
            // Neither this item nor the remove item sets a tooltip or mnemonic.
            menuItem = command.createMenuItem("Agregar Leyenda");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.REMOVE"
     */
    private JMenuItem buildItem11692(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null)
        {
            // Built like buildItem11691, with "Eliminar" wording.
            menuItem = command.createMenuItem("Eliminar Leyenda");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Legend position menu.
     */
    private void buildMenu1623(JMenu menu)
    {
        // 'P' underlines the P at index 0 of Posición, whose ó is escaped.
        menu.setText("Posici\u00f3n (P)");
        menu.setMnemonic('P');

        // Add menu item 11693
        JMenuItem menuItem = buildItem11693(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11694
        menuItem = buildItem11694(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11695
        menuItem = buildItem11695(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11696
        menuItem = buildItem11696(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._TOP"
     */
    private JMenuItem buildItem11693(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null)
        {
            // Arriba has no t, so 'T' underlines the parenthesised T. Each position item repeats
            // its label word as its tooltip.
            menuItem = command.createMenuItem("Arriba (T)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Arriba");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._BOTTOM"
     */
    private JMenuItem buildItem11694(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null)
        {
            // 'B' underlines the b at index 1 of Abajo.
            menuItem = command.createMenuItem("Abajo (B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Abajo");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._LEFT"
     */
    private JMenuItem buildItem11695(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null)
        {
            // Izquierda has no f, so 'F' underlines the parenthesised F.
            menuItem = command.createMenuItem("Izquierda (F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Izquierda");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Legend.LegendPosition._RIGHT"
     */
    private JMenuItem buildItem11696(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null)
        {
            // 'R' underlines the r at index 2 of Derecha.
            menuItem = command.createMenuItem("Derecha (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Derecha");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Title and caption menu.
     */
    private void buildMenu1624(JMenu menu)
    {
        // 'T' underlines the T at index 0 of Título. Three title items, a separator, then three
        // caption items.
        menu.setText("T\u00edtulo (T)");
        menu.setMnemonic('T');

        // Add menu item 11697
        JMenuItem menuItem = buildItem11697(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11698
        menuItem = buildItem11698(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11699
        menuItem = buildItem11699(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add separator
        menu.addSeparator();

        // Add menu item 11700
        menuItem = buildItem11700(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11701
        menuItem = buildItem11701(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11702
        menuItem = buildItem11702(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Title.ADDTITLE"
     */
    private JMenuItem buildItem11697(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null)
        {
            // Label and tooltip match indexes 0 and 1 of the ADDTITLE array, with the í written as
            // an escape here.
            menuItem = command.createMenuItem("Agregar T\u00edtulo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar t\u00edtulo");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.EDITTITLE"
     */
    private JMenuItem buildItem11698(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null)
        {
            // Matches the EDITTITLE array.
            menuItem = command.createMenuItem("Editar T\u00edtulo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar t\u00edtulo");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.REMOVETITLE"
     */
    private JMenuItem buildItem11699(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null)
        {
            // Matches the REMOVETITLE array.
            menuItem = command.createMenuItem("Eliminar T\u00edtulo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Eliminar t\u00edtulo");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.ADDCAPTION"
     */
    private JMenuItem buildItem11700(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null)
        {
            // The label and tooltip are the same phrase, as in the ADDCAPTION array.
            menuItem = command.createMenuItem("Agregar Descripci\u00f3n");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Agregar Descripci\u00f3n");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.EDITCAPTION"
     */
    private JMenuItem buildItem11701(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null)
        {
            // Matches indexes 0 and 1 of the EDITCAPTION array, with escapes in place of the
            // accented letters.
            menuItem = command.createMenuItem("Editar Descripci\u00f3n");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar descripcici\u00f3n");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.Title.REMOVECAPTION"
     */
    private JMenuItem buildItem11702(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null)
        {
            // Uses "Remover" for the caption as the REMOVECAPTION array does, where the title item
            // uses "Eliminar".
            menuItem = command.createMenuItem("Remover Descripci\u00f3n");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover descripci\u00f3n");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu item id:"Plot.SCALING"
     */
    private JMenuItem buildItem11703(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Plot.SCALING is not one of the Plot.Scaling.* names that loadCommands configures. 'N'
        // underlines the n at index 9 of Escalamiento.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Escalamiento restringido (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar Escalamiento Restringido");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Manipulator mode menu.
     */
    private void buildMenu1625(JMenu menu)
    {
        // 'M' underlines the M at index 0 of Manipulador. The six modes are listed with no
        // separators.
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');

        // Add menu item 11704
        JMenuItem menuItem = buildItem11704(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11705
        menuItem = buildItem11705(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11706
        menuItem = buildItem11706(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11707
        menuItem = buildItem11707(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11708
        menuItem = buildItem11708(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Add menu item 11709
        menuItem = buildItem11709(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Menu item id:"Plot.Transform.MODE_PPROBE"
     */
    private JMenuItem buildItem11704(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null)
        {
            // 'P' underlines the P at index 0. Label and tooltip match the MODE_PPROBE array
            // without its tilde.
            menuItem = command.createMenuItem("Punto de Prueba (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Punto de Prueba");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem11705(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {
            // 'R' underlines the R at index 0 of Rotar.
            mi = cmd.createMenuItem("Rotar (R)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Rotar el gráfico");
                mi.setMnemonic('R');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11706(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            // 'A' underlines the a at index 2 of Trasladar, the first a in the label.
            mi = cmd.createMenuItem("Trasladar Ejes del Gráfico (A)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Trasladar Ejes del Gráfico");
                mi.setMnemonic('A');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11707(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            // No mnemonic. Label and tooltip are both "Acercar", as in the ZOOM_IN array.
            mi = cmd.createMenuItem("Acercar");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Acercar");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11708(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            // No mnemonic. Label and tooltip are both "Alejar".
            mi = cmd.createMenuItem("Alejar");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Alejar");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11709(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            // 'C' underlines the c at index 2 of Hacer, which comes before the C of Clic.
            mi = cmd.createMenuItem("Hacer Clic y Arrastrar (C)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ejecutar clic y arrastrar código");
                mi.setMnemonic('C');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private void buildMenu1626(final JMenu probes) {
        // 'P' underlines the P of Prueba, because "Información de" has no p. The nearest-line
        // probe comes before the nearest-datum probe in this menu.
        probes.setText("Información de Prueba (P)");
        probes.setMnemonic('P');
        JMenuItem mi = this.buildItem11710(probes);
        if (mi != null) {
            probes.add(mi);
        }
        mi = this.buildItem11711(probes);
        if (mi != null) {
            probes.add(mi);
        }
        mi = this.buildItem11712(probes);
        if (mi != null) {
            probes.add(mi);
        }
        mi = this.buildItem11713(probes);
        if (mi != null) {
            probes.add(mi);
        }
    }
    
    private JMenuItem buildItem11710(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            // No probe item sets a mnemonic. The tooltip matches index 1 of the PROBE_NONE array.
            mi = cmd.createMenuItem("Ninguno");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Seleccionar herramienta");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11711(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            // Tooltip matches index 1 of the PROBE_CURSOR array.
            mi = cmd.createMenuItem("Posición del cursor");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Posición del cursor en las coordinadas del gráfico");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11712(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            // Tooltip matches index 1 of the PROBE_NEARLINE array.
            mi = cmd.createMenuItem("Punto más cercano en la línea");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("El punto más cercano en la línea");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11713(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            // Tooltip matches index 1 of the PROBE_NEARDATUM array.
            mi = cmd.createMenuItem("Dato más cercano");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("El punto definido más cercano en la estructura del gráfico");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private void buildMenu1627(final JMenu animations)
    {
        // No mnemonic on this submenu. It holds play/stop, next frame, the three direction modes,
        // the two cycle modes and the two speed steps, with separators between the groups.
        animations.setText("Animación");
        JMenuItem mi = this.buildItem11714(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11715(animations);
        if (mi != null) {
            animations.add(mi);
        }
        animations.addSeparator();
        mi = this.buildItem11716(animations);
        if (mi != null) {
            animations.add(mi);
        }
        animations.addSeparator();
        mi = this.buildItem11717(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11718(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11719(animations);
        if (mi != null) {
            animations.add(mi);
        }
        animations.addSeparator();
        mi = this.buildItem11720(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11721(animations);
        if (mi != null) {
            animations.add(mi);
        }
        animations.addSeparator();
        mi = this.buildItem11722(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11723(animations);
        if (mi != null) {
            animations.add(mi);
        }
    }
    
    private JMenuItem buildItem11714(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            // Plot.Animation.PLAY has no block in loadCommands. Reproducir has no l, so 'L'
            // underlines the parenthesised L.
            mi = cmd.createMenuItem("Reproducir (L)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Inicio/Reanudar la reproducción de la animación");
                mi.setMnemonic('L');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11715(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            // Parar has no t, so 'T' underlines the parenthesised T.
            mi = cmd.createMenuItem("Parar (T)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Parar/pausar la animación");
                mi.setMnemonic('T');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11716(final JMenu parent)
    {
        JMenuItem mi = null;
        // The only frame-stepping name from loadCommands that this submenu looks up. It sits alone
        // between two separators.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Siguiente Marco");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Siguiente marco");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11717(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            // Adelantar has no f, so 'F' underlines the parenthesised F.
            mi = cmd.createMenuItem("Adelantar (F)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reproducir la animación hacia adelante");
                mi.setMnemonic('F');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11718(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            // Retroceder has no b, so 'B' underlines the parenthesised B.
            mi = cmd.createMenuItem("Retroceder (B)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reproducir la animación hacia atrás");
                mi.setMnemonic('B');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11719(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            // 'O' underlines the O at index 0 of Oscilar.
            mi = cmd.createMenuItem("Oscilar (O)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reproducir la animación en ambas direcciones");
                mi.setMnemonic('O');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11720(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            // The accented Ú does not match s, and Único has no s, so 'S' underlines the
            // parenthesised S.
            mi = cmd.createMenuItem("Único (S)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ciclo Único");
                mi.setMnemonic('S');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11721(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            // 'C' underlines the C at index 0 of Continuo.
            mi = cmd.createMenuItem("Continuo (C)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ciclo Continuo");
                mi.setMnemonic('C');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11722(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            // No i appears before the parentheses, so 'I' underlines the parenthesised I.
            mi = cmd.createMenuItem("Aumente FPS (I)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Acelerar la animación");
                mi.setMnemonic('I');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11723(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            // 'D' underlines the D at index 0 of Disminuya.
            mi = cmd.createMenuItem("Disminuya FPS (D)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reducir la velocidad de la animación");
                mi.setMnemonic('D');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private void buildMenu1628(final JMenu export)
    {
        // 'E' underlines the E at index 0 of Exportar. Seven Plot2D.Export names are followed
        // directly by five Plot3D.Export names, with no separator, and none of them has a block in
        // loadCommands.
        export.setText("Exportar (E)");
        export.setMnemonic('E');
        JMenuItem mi = this.buildItem11724(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11725(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11726(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11727(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11728(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11729(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11730(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11731(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11732(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11733(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11734(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11735(export);
        if (mi != null) {
            export.add(mi);
        }
    }
    
    private JMenuItem buildItem11724(final JMenu parent)
    {
        JMenuItem mi = null;
        // The export items use setAccelerator with a KeyStroke built from text instead of
        // setMnemonic. This first one also has no tooltip.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Bitmap");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~B"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11725(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            // Has both a tooltip and an accelerator, like GIF, PDF, WMF and X3D below.
            mi = cmd.createMenuItem("PNG");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Portable Network Graphics");
                mi.setAccelerator(KeyStroke.getKeyStroke("~P"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11726(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            // Same pattern as the PNG item.
            mi = cmd.createMenuItem("GIF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Graphics Interchange Format");
                mi.setAccelerator(KeyStroke.getKeyStroke("~G"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11727(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            // Accelerator only, with no tooltip.
            mi = cmd.createMenuItem("JPEG");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~J"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11728(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            // Accelerator only. The label is the Spanish format name.
            mi = cmd.createMenuItem("Postscript Encapsulado");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~E"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11729(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            // Tooltip and accelerator, like PNG.
            mi = cmd.createMenuItem("PDF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Portable Document Format");
                mi.setAccelerator(KeyStroke.getKeyStroke("~F"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11730(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            // Tooltip and accelerator. This is the last of the seven Plot2D.Export items.
            mi = cmd.createMenuItem("WMF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Windows Metafile");
                mi.setAccelerator(KeyStroke.getKeyStroke("~W"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11731(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            // First Plot3D.Export item, with both tooltip and accelerator.
            mi = cmd.createMenuItem("X3D");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Extensible 3D");
                mi.setAccelerator(KeyStroke.getKeyStroke("~X"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11732(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            // Neither tooltip nor accelerator. Only the label and the action listener are set.
            mi = cmd.createMenuItem("Geometría X3D");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11733(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("COLLADA");
            // Accelerator only, with no tooltip.
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~D"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11734(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            // Neither tooltip nor accelerator, like the X3D geometry item.
            mi = cmd.createMenuItem("Persistencia de Visión");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11735(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            // Tooltip only, with no accelerator. It is the last entry of the export submenu and of
            // the whole menu.
            mi = cmd.createMenuItem("DXF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Drawing Exchange Format");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
}
