package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Sets Spanish text and other resources on the Plot.* commands through
 * WmiMenuBuilder.loadCommands. It looks up every entry by name, and the only command it builds
 * itself is the proxy made from plotCommand.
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
        // cmd is shared by every block below. Each block assigns it from its own lookup before
        // reading it and clears it once that command's resources are set.
        WmiCommand cmd;
        // plotCommand and resources feed only the WmiCommandProxy constructor below. The per-entry
        // blocks look commands up by their Plot.* names and do not use either value.
        final String plotCommand = "com.tallezo.mathdoc.controller.plot.PlotCommand";
        final String resources = "com.tallezo.mathdoc.controller.plot.resources.Plot";
        // defaultGroup is used only by the proxy constructor. The arrays below write the group as
        // the literal "default" in slot 9, so changing this constant does not change them.
        final String defaultGroup = "default";
		// The progress message names this file and is sent before any command is created or
		// changed.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_es.java");
        // Autoregistration stays off from here until the matching call at the end of the method.
        // Every command touched in between is registered only where registerCommand is called
        // explicitly. Nothing restores the flag if the method is left early, so code inserted
        // below must not return or throw before that final call.
        WmiCommand.setAutoRegister(false);
		cmd = null;

        // map is a local that starts empty, and nothing in this method adds to it. Every map.get
        // below therefore returns null, each command is then fetched with getCommandProxy, and
        // found ends up false. Anything meant to be reused from map has to be put into it before
        // the first lookup.
        HashMap map = new HashMap();

    /* Plot */
        // WARNING: autoregister is turned OFF
        WmiCommandProxy pcmd = new WmiCommandProxy(plotCommand, "", defaultGroup, 0, false, false, 1, 0, resources, null, true);
        // The proxy's array leaves every text slot null and sets only slot 9 to the group. Entries
        // that need no text below use the same shape.
        pcmd.setResources(new String[]{null, null, null, null, null,
        		null, null,
        		null, null, "default", null, null, null});
		// Autoregistration was turned off above, so this explicit call is what registers the
		// proxy. It runs before any of the per-entry lookups.
		WmiCommand.registerCommand(pcmd);

    /* Plot.Axes.NORMAL */
		boolean found = true;
		// Every block follows the same steps. found is set to true just before the lookup, map is
		// tried first, and only when it misses is getCommandProxy asked, which clears found. Only
		// a command that came from map is passed to registerCommand after its resources change.
		// The reset to true must come before every lookup. Without it, a false left by the
		// previous block would carry over and skip registration of a command that was later found
		// in map.
		cmd = (WmiCommand)map.get("Plot.Axes.NORMAL");
		if (cmd == null) { 
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			found = false;
		}
		// A null from getCommandProxy skips the whole block without error. That command keeps
		// whatever resources it already had and gets no Spanish text here, and the blocks after it
		// still run.
		if (cmd != null) {
			// Every resource array in this method has 13 slots, and each position holds the same
			// kind of value throughout. Slot 0 is the main text with any (~X) marker, slots 1 and
			// 5 hold further text, slot 2 is a short name, slot 7 is WRITE, READ, NONE or null,
			// and slot 9 is the group. Here that gives slot 0 "Normal (~N)", slot 2 "p2axnorm",
			// slot 7 "WRITE" and slot 9 "default". Keep the length and the positions when adding
			// or editing an entry.
			cmd.setResources(new String[]{"Normal (~N)", "Eje estilo Normal", "p2axnorm", null, null, "Eje estilo Normal", null, "WRITE", null, "default", null, null, null});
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
			// The 3D axis entries reuse the 2D texts exactly, and only slot 2 differs: "p3axbox"
			// here against "p2axbox" for Plot.Axes.BOX. Changing a label means changing both
			// entries.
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
			// This entry gets no text at all, only the group in slot 9. The four LegendPosition
			// entries, the four View entries and Plot.Orient.ZERO_ROTATION have the same shape.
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
			// The Gridstyle, Linestyle, Symbol, Scaling, Light and Orient entries leave slots 1
			// and 2 null. They carry text only in slots 0 and 5, apart from Plot.Light.USER.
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
			// Both Scaling entries leave slot 7 null, unlike their WRITE neighbours. Copying a
			// neighbouring array here would change that.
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
			// The four frame-stepping entries use READ in slot 7 and leave slot 5 null.
			// Plot.Animation.FRAMERATE below uses WRITE instead.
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
			// The Title entries leave slot 2 null and set text in slots 0, 1 and 5, with slot 5
			// matching slot 0 apart from case.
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
			// Plot.Light.USER differs from the other lights: slot 5 is null and slot 7 is NONE
			// rather than WRITE.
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
			// The label entries come as add, edit and remove for 0X, 0Y and 1Y. Within each
			// action, slot 5 is the same for all three axes, and only slots 0 and 1 name the axis.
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
			// This entry shares "scale_plus" in slot 2 with Plot.Transform.MODE_SCALE, while
			// zoom-out below uses "scale_minus".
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
			// The Probe entries put names without the p2 or p3 prefix in slot 2, such as
			// FreeCursor here. They leave slot 5 null.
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
			// This entry sits under Plot.Axes but is set last. Its array follows the full shape,
			// with text in slots 0, 1 and 5, "defaxes" in slot 2 and WRITE in slot 7.
			cmd.setResources(new String[]{"Restablecer vista", "Restablecer vista", "defaxes", null, null, "Restablecer vista", null, "WRITE", null, "default", null, null, null});
            if (found)
                WmiCommand.registerCommand(cmd);
            cmd = null;
		}
		// This has to stay the last step before returning because it undoes the
		// setAutoRegister(false) made at the start. A return placed above it would leave the flag
		// off.
		WmiCommand.setAutoRegister(true);
        // This always returns true. No step in this method reports failure, and a missing command
        // only skips its own block.
        return true;
    }

}
