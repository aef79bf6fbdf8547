package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder that sets the Hungarian display resources for the plot commands. Every command goes
 * through the same steps: take it from cmds if it is there, otherwise from the shared proxy
 * lookup. Then replace its 13-entry resource array. Register it again only when it came from cmds.
 */
public class PlotMenuMac_hu implements WmiMenuBuilder
{

	/**
	 * Always returns true. A command whose proxy cannot be found is skipped without any signal, so
	 * the result says nothing about how many commands were updated.
	 */
	@Override
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in PlotMenuMac_hu.java");
		
		// Reused by every block below. Each block reassigns it before use, so no command object
		// carries over from one block to the next.
		WmiCommand cmd = null;
		// Raw map, so each get needs a cast to WmiCommand. It starts empty and nothing in this
		// method adds to it, so each lookup below returns null and falls back to getCommandProxy.
		HashMap cmds = new HashMap();
		// Auto-registration stays off from here until the matching setAutoRegister(true) just
		// before returning. Anything thrown in between leaves it off. Any new early return has to
		// switch it back on before leaving.
		WmiCommand.setAutoRegister(false);
		
		// Built directly rather than looked up. Because it was constructed with auto-registration
		// off, it is registered by hand once its resources are set.
		cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",
			"default", 0, false, false, 1, 0,
			"com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// Only index 9 is filled here. Every resource array in this method has 13 entries with
		// "default" at index 9, so new entries should keep that length and that slot.
		cmd.setResources(new String[] {
			null, null, null, null, 
			null, null, null, null, 
			null, "default", null, null, 
			null });
		// Explicit registration, since the constructor ran while auto-registration was switched
		// off.
		WmiCommand.registerCommand(cmd);
		
		// Lookup order is cmds first, then the shared proxy lookup. isOpen records which of the
		// two supplied cmd.
		cmd = (WmiCommand) cmds.get("Plot.Axes.NORMAL");
		// true means cmd came from cmds and has to be registered again after its resources change.
		boolean isOpen = true;
		if (cmd == null) {
			// May return null when no proxy exists under this name. The whole block is then
			// skipped.
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			isOpen = false;
		}
		// Guards against a name that neither source knows. Without it, setResources would be
		// called on null.
		if (cmd != null) {
			// Index 0 and index 5 carry text for this command. The 2D axis entries differ from
			// their 3D counterparts only in index 2, for example p2axnorm here and p3axnorm for
			// NORMAL3D.
			cmd.setResources(new String[] {
				"~Normális", 
				"Tengely stílusa Normális", 
				"p2axnorm", 
				null, 
				null, 
				"Tengely stílusa Normális", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			// A proxy fetched through getCommandProxy is updated in place and is not passed to
			// registerCommand here.
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.BOX");
		// Reset for every command. Without it, a false left over from the previous block would
		// skip registration for a command later found in cmds.
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Dobozos", 
				"Tengely stílus Doboz", 
				"p2axbox", 
				null, 
				null, 
				"Tengely stílus Doboz", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.FRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Keretes", 
				"Tengely stílus Keretes", 
				"p2axfrme", 
				null, 
				null, 
				"Tengely stílus Keretes", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.NONE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"E~gyik sem", 
				"Tengely stílus egyik sem", 
				"p2axnone", 
				null, 
				null, 
				"Tengely stílus egyik sem", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Same label and index 5 text as Plot.Axes.BOX. Only index 2 differs (p3axbox instead of
		// p2axbox), so the two entries can be told apart only by their command names.
		cmd = (WmiCommand) cmds.get("Plot.Axes.BOX3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Dobozos", 
				"Tengely stílus Doboz", 
				"p3axbox", 
				null, 
				null, 
				"Tengely stílus Doboz", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.FRAME3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Keretes", 
				"Tengely stílus Keretes", 
				"p3axfrme", 
				null, 
				null, 
				"Tengely stílus Keretes", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.NONE3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"E~gyik sem", 
				"Tengely stílus egyik sem", 
				"p3axnone", 
				null, 
				null, 
				"Tengely stílus egyik sem", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.NORMAL3D");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Normális", 
				"Tengely stílusa Normális", 
				"p3axnorm", 
				null, 
				null, 
				"Tengely stílusa Normális", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.MODE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
			isOpen = false;
		}
		if (cmd != null) {
			// Only "default" at index 9. This builder gives the command no label text at all.
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Style.PATCH");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
			isOpen = false;
		}
		if (cmd != null) {
			// The PATCH and SURFACE style entries come in pairs, with and without a grid. Each
			// pair shares the pattern of filling index 0, 1, 2 and 5, with index 1 and index 5
			// holding the same text.
			cmd.setResources(new String[] {
				"Sokszög Körvonallal", 
				"Sokszog Ábrázolása Körvonallal", 
				"p2patch", 
				null, 
				null, 
				"Sokszog Ábrázolása Körvonallal", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Style.PATCHNOGRID");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Sokszög", 
				"Ábrázolási Stílus Sokszög", 
				"p2ptchng", 
				null, 
				null, 
				"Ábrázolási Stílus Sokszög", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Style.SURFACE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felület Vonallal", 
				"Felület Ábrázolási Stílus Vonallal", 
				"p3patch", 
				null, 
				null, 
				"Felület Ábrázolási Stílus Vonallal", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Style.SURFACENOGRID");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felület", 
				"Ábrázolási Stílus Felület", 
				"p3ptchng", 
				null, 
				null, 
				"Ábrázolási Stílus Felület", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Style.SURFACECONTOUR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felület Kontúrral", 
				"Ábrázolási Stílus Feület Kontúrral", 
				"p3ptcont", 
				null, 
				null, 
				"Ábrázolási Stílus Feület Kontúrral", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Style.LINE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Vonal", 
				"Ábrázolási Stílus Vonal", 
				"p2line", 
				null, 
				null, 
				"Ábrázolási Stílus Vonal", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Style.POINT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"P~ont", 
				"Ábrázolási Stílus Pont", 
				"p2point", 
				null, 
				null, 
				"Ábrázolási Stílus Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Gridstyle.RECTANGULAR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			isOpen = false;
		}
		if (cmd != null) {
			// The grid style entries leave index 1 and index 2 null and fill only index 0 and
			// index 5.
			cmd.setResources(new String[] {
				"~Derékszögű", 
				null, 
				null, 
				null, 
				null, 
				"Rácsstílus Derékszögű", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Gridstyle.TRIANGULAR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Háromszögű", 
				null, 
				null, 
				null, 
				null, 
				"Rácsstílus Háromszögű", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.SOLID");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Szolíd", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Szolíd", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DASH");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"K~ötőjel", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Kötőjel", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DOT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			isOpen = false;
		}
		if (cmd != null) {
			// Same label text as Plot.Style.POINT, used here in the line style group. Only the
			// command name tells the two apart.
			cmd.setResources(new String[] {
				"P~ont", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DASHDOT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Kötőj~el Pont", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Kötőjel Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Linestyle.DEFAULT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			isOpen = false;
		}
		if (cmd != null) {
			// Plot.Linestyle.DEFAULT and Plot.Symbol.DEFAULT share the label "~Alapbeállítás".
			// They differ only in their index 5 text.
			cmd.setResources(new String[] {
				"~Alapbeállítás", 
				null, 
				null, 
				null, 
				null, 
				"Vonalstílus Alapbeállítás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Symbol.BOX");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Doboz", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Doboz", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Symbol.CIRCLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Kör", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Kör", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Symbol.CROSS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"K~eresztezés", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Keresztezés", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Symbol.DIAMOND");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Gyé~mánt", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Gyémánt", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Symbol.POINT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Pont", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Pont", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Symbol.DEFAULT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Alapbeállítás", 
				null, 
				null, 
				null, 
				null, 
				"Szimbólum Alapbeállítás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Scaling.CONSTRAINED");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			isOpen = false;
		}
		if (cmd != null) {
			// The two scaling entries leave index 7 null, where most other style commands carry
			// "WRITE".
			cmd.setResources(new String[] {
				"~Erőltetett", 
				null, 
				null, 
				null, 
				null, 
				"Arányosítás Erőltetve", 
				null, 
				null, 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Scaling.UNCONSTRAINED");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Nem erőltetve", 
				null, 
				null, 
				null, 
				null, 
				"Arányosítás Nem erőltetve", 
				null, 
				null, 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Animation.FIRSTFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			// The four frame-stepping animation entries use "READ" at index 7 and leave index 5
			// null. Index 0 and index 1 hold the same text.
			cmd.setResources(new String[] {
				"Első Keret", 
				"Első Keret", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Animation.LASTFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Utolsó Keret", 
				"Utolsó Keret", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Animation.NEXTFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Következő Keret", 
				"Következő Keret", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Animation.PREVFRAME");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Előző keret", 
				"Előző keret", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Animation.FRAMERATE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			isOpen = false;
		}
		if (cmd != null) {
			// Unlike the frame-stepping entries above, the frame rate entry uses "WRITE" at index
			// 7.
			cmd.setResources(new String[] {
				"Megváltoztatás ~FPS", 
				"Animáció mértékének meghatározása", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Title.ADDTITLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			isOpen = false;
		}
		if (cmd != null) {
			// The six title and caption entries fill index 0, 1 and 5 with the same text and leave
			// index 2 null.
			cmd.setResources(new String[] {
				"Cím hozzáadása", 
				"Cím hozzáadása", 
				null, 
				null, 
				null, 
				"Cím hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Title.EDITTITLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Cím szerkesztése", 
				"Cím szerkesztése", 
				null, 
				null, 
				null, 
				"Cím szerkesztése", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Title.REMOVETITLE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Cím Eltávolítása", 
				"Cím Eltávolítása", 
				null, 
				null, 
				null, 
				"Cím Eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Title.ADDCAPTION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felirat Hozzáadása", 
				"Felirat Hozzáadása", 
				null, 
				null, 
				null, 
				"Felirat Hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Title.EDITCAPTION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felirat Módosítása", 
				"Felirat Módosítása", 
				null, 
				null, 
				null, 
				"Felirat Módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Title.REMOVECAPTION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Felirat eltávolítása", 
				"Felirat eltávolítása", 
				null, 
				null, 
				null, 
				"Felirat eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._TOP");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			isOpen = false;
		}
		if (cmd != null) {
			// The four legend position entries are identical apart from their names. Each sets
			// only "default" at index 9, as do the view, second axis and ZERO_ROTATION entries
			// further down.
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._BOTTOM");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._LEFT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.LegendPosition._RIGHT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.View.VIEW0");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.View.VIEW1");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.View.REMOVE_SECOND_AXIS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.View.CREATE_SECOND_AXIS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Light.NONE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
			isOpen = false;
		}
		if (cmd != null) {
			// The numbered light entries fill index 0 and index 5 and use "WRITE" at index 7.
			cmd.setResources(new String[] {
				"Semelyik", 
				null, 
				null, 
				null, 
				null, 
				"Fény ki", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_1");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 1", 
				null, 
				null, 
				null, 
				null, 
				"Fény 1", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_2");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 2", 
				null, 
				null, 
				null, 
				null, 
				"Fény 2", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_3");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 3", 
				null, 
				null, 
				null, 
				null, 
				"Fény 3", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Light.LIGHT_4");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Fény 4", 
				null, 
				null, 
				null, 
				null, 
				"Fény 4", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Light.USER");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
			isOpen = false;
		}
		if (cmd != null) {
			// The user light entry differs from the other lights: "NONE" at index 7 and no index 5
			// text.
			cmd.setResources(new String[] {
				"Felhasználó", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_SETTINGS");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			isOpen = false;
		}
		if (cmd != null) {
			// The orientation defaults carry slightly different wording at index 0 and index 5, so
			// the two slots are not interchangeable copies here.
			cmd.setResources(new String[] {
				"Alapbeállítás", 
				null, 
				null, 
				null, 
				null, 
				"Alapvető orientáció", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_ROTATION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Alapvető Elforgatás", 
				null, 
				null, 
				null, 
				null, 
				"Alapvető Forgatás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_TRANSLATION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Alap fordítás", 
				null, 
				null, 
				null, 
				null, 
				"Alapfordítás", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Orient.DEFAULT_SCALE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Alap méret", 
				null, 
				null, 
				null, 
				null, 
				"Alapméret", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Orient.ZERO_ROTATION");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.ADD0X");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			isOpen = false;
		}
		if (cmd != null) {
			// The axis label entries for 0X, 0Y and 1Y share one index 5 text per action (add,
			// edit, remove). Only index 0 and index 1 name the particular axis.
			cmd.setResources(new String[] {
				"Vízszintes hozzáadása", 
				"Vízszintes tengely címkéjenek hozzáadás", 
				null, 
				null, 
				null, 
				"Tengely címke hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.EDIT0X");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Vízszintes módosítása", 
				"Vízszintes tengely címkéjenek módosítása", 
				null, 
				null, 
				null, 
				"Tengely címke módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.REMOVE0X");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Vízszintes eltávolítása", 
				"Vízszintes tengely címkéjenek eltávolítása", 
				null, 
				null, 
				null, 
				"Tengely címke eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.ADD0Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Függőleges hozzáadása", 
				"Függőleges tengely címkéjének hozzáadás", 
				null, 
				null, 
				null, 
				"Tengely címke hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.EDIT0Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Függőleges módosítása", 
				"Függőleges tengely címkéjének módosítása", 
				null, 
				null, 
				null, 
				"Tengely címke módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.REMOVE0Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Függőleges eltávolítása", 
				"Függőleges tengely címkéjének eltávolítása", 
				null, 
				null, 
				null, 
				"Tengely címke eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.ADD1Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Másodlagos hozzáadása", 
				"Másodlagos tengely címke hozzáadása", 
				null, 
				null, 
				null, 
				"Tengely címke hozzáadása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.EDIT1Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Másodlagos módosítása", 
				"Másodlagos tengely címke módosítása", 
				null, 
				null, 
				null, 
				"Tengely címke módosítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.Labels.REMOVE1Y");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Másodlagos eltávolítása", 
				"Másodlagos tengely címke eltávolítása", 
				null, 
				null, 
				null, 
				"Tengely címke eltávolítása", 
				null, 
				"WRITE", 
				null, 
				"default", 
				null, 
				null, 
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_PPROBE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			isOpen = false;
		}
		if (cmd != null) {
			// The transform mode entries fill index 0, 1 and 2 and leave index 5 null.
			cmd.setResources(new String[] {
				"~Pont Vizsgálat", 
				"Pont Vizsgálat", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_ROTATE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Elforgatás", 
				"Az ábrázolás elforgatása", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_TRANSLATE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"P~an", 
				"Tengelyek ábrázolásának lefordítása", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_SCALE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Mértéke", 
				"Tengelyek mértékes ábrázolása", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			isOpen = false;
		}
		if (cmd != null) {
			// Shares the index 2 value scale_plus with MODE_SCALE. ZOOM_OUT uses scale_minus
			// instead.
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Kattintás és Húzás", 
				"Kattintás és Húzás kód végrehajtása", 
				"clickonplot_mac", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_NONE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			isOpen = false;
		}
		if (cmd != null) {
			// The probe entries fill index 2 with values ending in Cursor and leave index 5 null.
			cmd.setResources(new String[] {
				"Semelyik", 
				"Választás eszköz", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_CURSOR");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Kurzor pozíciója", 
				"Kurzor pozíciója az ábrázolási koordinátákban", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_NEARDATUM");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"Legközelebbi dátum", 
				"Az ábrázolási stuktúrában az legközelebb definiált pont", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Probe.PROBE_NEARLINE");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			isOpen = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"A legközelebbi pont a vonalon", 
				"A legközelebbi pont a vonalon", 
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
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		cmd = (WmiCommand) cmds.get("Plot.Axes.SET_DEFAULT_VIEW");
		isOpen = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			isOpen = false;
		}
		if (cmd != null) {
			// Unlike the other entries, this one repeats the same text in index 0, index 1 and
			// index 5.
			cmd.setResources(new String[] {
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
				null });
			if (isOpen) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Switches auto-registration back on for code that runs after this builder. It must stay
		// the last step before the return.
		WmiCommand.setAutoRegister(true);
		return true;
	}
}
