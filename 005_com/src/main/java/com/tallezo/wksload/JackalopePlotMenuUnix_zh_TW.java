package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * This is the zh_TW plot menu builder. Its one method fills the shared plot commands with text and
 * settings for this locale.
 */
public class JackalopePlotMenuUnix_zh_TW implements WmiMenuBuilder
{
	/**
	 * This puts the zh_TW menu text and resource names onto the plot commands and registers the
	 * Plot proxy. It always returns true, whether or not every named command was found.
	 */
	public boolean loadCommands()
	{
		// This records a progress note naming this file before any command is touched.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_zh_TW.java");
		// cmd is reassigned at the start of every block, so nothing from one block carries into
		// the next.
		WmiCommand cmd = null;
		HashMap commands = new HashMap();
		// found is set at the top of every block before it is read, so it needs no initial value.
		boolean found;
		
		// Auto-registration stays off for the whole method, so the Plot proxy built below is not
		// registered as a side effect of its creation. Registration happens only through the
		// explicit registerCommand calls. Any new entry added here is covered by the same rule.
		WmiCommand.setAutoRegister(false);
		
		// Plot
		cmd = new WmiCommandProxy(
			"com.tallezo.mathdoc.controller.plot.PlotCommand",
			"",
			"default",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.mathdoc.controller.plot.resources.Plot",
			null,
			true
			);
		// Every resource array in this method has 13 slots with "default" at index 9. Keep both
		// the length and each slot's position when adding or editing an entry, because
		// setResources gets the values by position only.
		cmd.setResources(
			new String[] {
				null, null, null, null,
				null, null, null, null,
				null, 
				"default",
				null, null, null 
			} 
			);
		// This proxy is the only command built in this method, and it is registered
		// unconditionally. Every other entry below is looked up by name.
		WmiCommand.registerCommand(cmd);

		// Plot.Axes.NORMAL
		found = true;
		// Every block follows the same pattern. The name is looked up in the local map first, and
		// only when that yields nothing is the proxy that WmiCommand holds under the same name
		// used. The map is a raw HashMap, so its value needs the cast.
		cmd = (WmiCommand)commands.get("Plot.Axes.NORMAL");
		// found stays true only when the map had an entry for this name. The fallback below clears
		// it, and that flag alone decides registration further down.
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
		}
		// If neither lookup finds the name, the whole block is skipped. A missing command is not
		// created, not reported and does not change the return value.
		if (cmd != null) {
			// In the entries that follow, slot 0 is the menu label, which may end in a tilde
			// marker in parentheses. Slot 2 holds a short name such as p2axnorm, and slot 7 holds
			// WRITE, READ, NONE or null. Slots 1 and 5 carry further text; in this entry they
			// match each other.
			cmd.setResources(
				new String[] {
					"\u4E00\u822C\u5EA7\u6A19\u8EF8 (~N)",
					"\u4E00\u822C\u5EA7\u6A19\u8EF8",
					"p2axnorm",
					null, null,
					"\u4E00\u822C\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			// Only a command that came from the local map is registered again. A proxy fetched by
			// name only has its resources replaced where it already is.
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.BOX
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.BOX");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7BB1\u578B\u5EA7\u6A19\u8EF8 (~B)",
					"\u7BB1\u578B\u5EA7\u6A19\u8EF8",
					"p2axbox",
					null, null,
					"\u7BB1\u578B\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.FRAME
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.FRAME");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u6846\u578B\u5EA7\u6A19\u8EF8 (~F)",
					"\u6846\u578B\u5EA7\u6A19\u8EF8",
					"p2axfrme",
					null, null,
					"\u6846\u578B\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.NONE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.NONE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7121\u5EA7\u6A19\u8EF8 (~O)",
					"\u7121\u5EA7\u6A19\u8EF8",
					"p2axnone",
					null, null,
					"\u7121\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.BOX3D
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.BOX3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
		}
		if (cmd != null) {
			// The text here is the same as in Plot.Axes.BOX, including the (~B) marker. Only slot
			// 2 differs, p3axbox against p2axbox.
			cmd.setResources(
				new String[] {
					"\u7BB1\u578B\u5EA7\u6A19\u8EF8 (~B)",
					"\u7BB1\u578B\u5EA7\u6A19\u8EF8",
					"p3axbox",
					null, null,
					"\u7BB1\u578B\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.FRAME3D
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.FRAME3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
		}
		if (cmd != null) {
			// The text matches Plot.Axes.FRAME. Only slot 2 differs, p3axfrme against p2axfrme.
			cmd.setResources(
				new String[] {
					"\u6846\u578B\u5EA7\u6A19\u8EF8 (~F)",
					"\u6846\u578B\u5EA7\u6A19\u8EF8",
					"p3axfrme",
					null, null,
					"\u6846\u578B\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.NONE3D
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.NONE3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
		}
		if (cmd != null) {
			// The text matches Plot.Axes.NONE. Only slot 2 differs, p3axnone against p2axnone.
			cmd.setResources(
				new String[] {
					"\u7121\u5EA7\u6A19\u8EF8 (~O)",
					"\u7121\u5EA7\u6A19\u8EF8",
					"p3axnone",
					null, null,
					"\u7121\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.NORMAL3D
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.NORMAL3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
		}
		if (cmd != null) {
			// The text matches Plot.Axes.NORMAL. Only slot 2 differs, p3axnorm against p2axnorm.
			cmd.setResources(
				new String[] {
					"\u4E00\u822C\u5EA7\u6A19\u8EF8 (~N)",
					"\u4E00\u822C\u5EA7\u6A19\u8EF8",
					"p3axnorm",
					null, null,
					"\u4E00\u822C\u5EA7\u6A19\u8EF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.MODE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.MODE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
		}
		if (cmd != null) {
			// Only slot 9 is given; every other slot is passed as null. Plot.Axes.MODE is the only
			// Axes entry without a label.
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null, null, null, null,
					null, 
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Style.PATCH
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Style.PATCH");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
		}
		if (cmd != null) {
			// The two patch styles and the three surface styles put the same text in slots 1 and
			// 5. The 2D and 3D variants differ in slot 2 (p2 against p3).
			cmd.setResources(
				new String[] {
					"\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62",
					"\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",
					"p2patch",
					null, null,
					"\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Style.PATCHNOGRID
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Style.PATCHNOGRID");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u591A\u908A\u5F62",
					"\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",
					"p2ptchng",
					null, null,
					"\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Style.SURFACE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Style.SURFACE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u542B\u7DDA\u689D\u7684\u8868\u9762",
					"\u542B\u7DDA\u689D\u7684\u8868\u9762\u7E6A\u5716\u985E\u578B",
					"p3patch",
					null, null,
					"\u542B\u7DDA\u689D\u7684\u8868\u9762\u7E6A\u5716\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Style.SURFACENOGRID
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Style.SURFACENOGRID");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u8868\u9762",
					"\u8868\u9762\u7E6A\u5716\u985E\u578B",
					"p3ptchng",
					null, null,
					"\u8868\u9762\u7E6A\u5716\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Style.SURFACECONTOUR
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Style.SURFACECONTOUR");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
		}
		if (cmd != null) {
			// SURFACECONTOUR follows the same layout as the other surface styles. Its slot 2 name
			// is p3ptcont.
			cmd.setResources(
				new String[] {
					"\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762",
					"\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B",
					"p3ptcont",
					null, null,
					"\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Style.LINE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Style.LINE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.LINE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7DDA\u689D (~L)",
					"\u7DDA\u689D\u7E6A\u5716\u985E\u578B",
					"p2line",
					null, null,
					"\u7DDA\u689D\u7E6A\u5716\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Style.POINT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Style.POINT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
		}
		if (cmd != null) {
			// This label has the same text and (~O) marker as Plot.Linestyle.DOT. The (~O) marker
			// is also used by both Axes NONE entries.
			cmd.setResources(
				new String[] {
					"\u9EDE (~O)",
					"\u9EDE\u7E6A\u5716\u985E\u578B",
					"p2point",
					null, null,
					"\u9EDE\u7E6A\u5716\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Gridstyle.RECTANGULAR
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Gridstyle.RECTANGULAR");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
		}
		if (cmd != null) {
			// The grid style entries leave slots 1 to 4 null and set only the label, slot 5 and
			// WRITE in slot 7. The line style and symbol entries below use the same layout.
			cmd.setResources(
				new String[] {
					"\u65B9\u5F62 (~R)",
					null, null, null,
					null,
					"\u65B9\u683C\u7DDA\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Gridstyle.TRIANGULAR
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Gridstyle.TRIANGULAR");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u4E09\u89D2\u5F62 (~T)",
					null, null, null,
					null,
					"\u4E09\u89D2\u5F62\u683C\u7DDA\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Linestyle.SOLID
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Linestyle.SOLID");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u5BE6\u7DDA (~S)",
					null, null, null,
					null,
					"\u5BE6\u7DDA\u7DDA\u689D\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Linestyle.DASH
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Linestyle.DASH");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u865B\u7DDA (~A)",
					null, null, null,
					null,
					"\u865B\u7DDA\u7DDA\u689D\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Linestyle.DOT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Linestyle.DOT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
		}
		if (cmd != null) {
			// The label here matches Plot.Style.POINT, but slot 5 differs and slot 2 is null.
			cmd.setResources(
				new String[] {
					"\u9EDE (~O)",
					null, null, null,
					null,
					"\u9EDE\u7DDA\u689D\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Linestyle.DASHDOT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Linestyle.DASHDOT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u9EDE+\u865B\u7DDA (~H)",
					null, null, null,
					null,
					"\u9EDE+\u865B\u7DDA\u7DDA\u689D\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Linestyle.DEFAULT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Linestyle.DEFAULT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u9810\u8A2D (~D)",
					null, null, null,
					null,
					"\u9810\u8A2D\u7DDA\u689D\u985E\u578B",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Symbol.BOX
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Symbol.BOX");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u65B9\u683C (~B)",
					null, null, null,
					null,
					"\u65B9\u683C\u7B26\u865F",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Symbol.CIRCLE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Symbol.CIRCLE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u5713 (~C)",
					null, null, null,
					null,
					"\u5713\u7B26\u865F",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Symbol.CROSS
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Symbol.CROSS");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u5341\u5B57 (~R)",
					null, null, null,
					null,
					"\u5341\u5B57\u7B26\u865F",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Symbol.DIAMOND
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Symbol.DIAMOND");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u83F1\u5F62 (~M)",
					null, null, null,
					null,
					"\u83F1\u5F62\u7B26\u865F",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Symbol.POINT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Symbol.POINT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
		}
		if (cmd != null) {
			// The symbol POINT label uses (~P), while the style POINT and line style DOT entries
			// use (~O) for the same leading text.
			cmd.setResources(
				new String[] {
					"\u9EDE (~P)",
					null, null, null,
					null,
					"\u9EDE\u7B26\u865F",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Symbol.DEFAULT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Symbol.DEFAULT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
		}
		if (cmd != null) {
			// This default entry uses (~F), whereas Plot.Linestyle.DEFAULT uses (~D).
			cmd.setResources(
				new String[] {
					"\u9810\u8A2D (~F)",
					null, null, null,
					null,
					"\u9810\u8A2D\u7B26\u865F",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Scaling.CONSTRAINED
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Scaling.CONSTRAINED");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
		}
		if (cmd != null) {
			// The two scaling entries leave slot 7 null, unlike the WRITE entries around them.
			cmd.setResources(
				new String[] {
					"\u9650\u5236 (~C)",
					null, null, null,
					null,
					"\u9650\u5236\u7E2E\u653E",
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Scaling.UNCONSTRAINED
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Scaling.UNCONSTRAINED");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
		}
		if (cmd != null) {
			// The layout is the same as CONSTRAINED: label, slot 5 and "default" only, with slot 7
			// null.
			cmd.setResources(
				new String[] {
					"\u4E0D\u9650\u5236 (~U)",
					null, null, null,
					null,
					"\u4E0D\u9650\u5236\u7E2E\u653E",
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.FIRSTFRAME
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Animation.FIRSTFRAME");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
		}
		if (cmd != null) {
			// The four frame-stepping commands are the only entries here with READ in slot 7. They
			// also leave slot 5 null while slot 1 carries the text.
			cmd.setResources(
				new String[] {
					"\u7B2C\u4E00\u5E45",
					"\u7B2C\u4E00\u5E45",
					"animforw",
					null, null, null, null,
					"READ",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Animation.LASTFRAME
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Animation.LASTFRAME");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
		}
		if (cmd != null) {
			// Slot 2 is animback here and animforw for FIRSTFRAME. Keep each pairing if either
			// name changes.
			cmd.setResources(
				new String[] {
					"\u6700\u5F8C\u4E00\u5E45",
					"\u6700\u5F8C\u4E00\u5E45",
					"animback",
					null, null, null, null,
					"READ",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.NEXTFRAME
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Animation.NEXTFRAME");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u4E0B\u4E00\u5E45",
					"\u4E0B\u4E00\u5E45",
					"animnext",
					null, null, null, null,
					"READ",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Animation.PREVFRAME
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Animation.PREVFRAME");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u4E0A\u4E00\u5E45",
					"\u4E0A\u4E00\u5E45",
					"animprev",
					null, null, null, null,
					"READ",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Animation.FRAMERATE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Animation.FRAMERATE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
		}
		if (cmd != null) {
			// FRAMERATE sits with the animation entries but has WRITE in slot 7, not READ.
			cmd.setResources(
				new String[] {
					"\u6539\u8B8A\u64AD\u653E\u901F\u5EA6 (~F)",
					"\u6307\u5B9A\u52D5\u756B\u64AD\u653E\u901F\u5EA6",
					"animrate",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.ADDTITLE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Title.ADDTITLE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
		}
		if (cmd != null) {
			// The title and caption entries have no slot 2 name. The same text appears in slots 0,
			// 1 and 5.
			cmd.setResources(
				new String[] {
					"\u65B0\u589E\u6A19\u984C",
					"\u65B0\u589E\u6A19\u984C",
					null, null,
					null,
					"\u65B0\u589E\u6A19\u984C",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Title.EDITTITLE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Title.EDITTITLE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7DE8\u8F2F\u6A19\u984C",
					"\u7DE8\u8F2F\u6A19\u984C",
					null, null,
					null,
					"\u7DE8\u8F2F\u6A19\u984C",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Title.REMOVETITLE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Title.REMOVETITLE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u79FB\u9664\u6A19\u984C",
					"\u79FB\u9664\u6A19\u984C",
					null, null,
					null,
					"\u79FB\u9664\u6A19\u984C",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Title.ADDCAPTION
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Title.ADDCAPTION");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u65B0\u589E\u8AAA\u660E",
					"\u65B0\u589E\u8AAA\u660E",
					null, null,
					null,
					"\u65B0\u589E\u8AAA\u660E",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Title.EDITCAPTION
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Title.EDITCAPTION");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7DE8\u8F2F\u8AAA\u660E",
					"\u7DE8\u8F2F\u8AAA\u660E",
					null, null,
					null,
					"\u7DE8\u8F2F\u8AAA\u660E",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Title.REMOVECAPTION
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Title.REMOVECAPTION");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u79FB\u9664\u8AAA\u660E",
					"\u79FB\u9664\u8AAA\u660E",
					null, null,
					null,
					"\u79FB\u9664\u8AAA\u660E",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.LegendPosition._TOP
		found = true;
		cmd = (WmiCommand)commands.get("Plot.LegendPosition._TOP");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
		}
		if (cmd != null) {
			// Only slot 9 is given; every other slot is passed as null. The three following
			// legend-position entries have the same layout.
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null, 
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.LegendPosition._BOTTOM
		found = true;
		cmd = (WmiCommand)commands.get("Plot.LegendPosition._BOTTOM");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null, 
					null,
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.LegendPosition._LEFT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.LegendPosition._LEFT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null,
					null, 
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.LegendPosition._RIGHT
		found = true;
		cmd = (WmiCommand)commands.get("Plot.LegendPosition._RIGHT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null, 
					null,
					null,
					null,
					"default",
					null, null, null  
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.View.VIEW0
		found = true;
		cmd = (WmiCommand)commands.get("Plot.View.VIEW0");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
		}
		if (cmd != null) {
			// Only slot 9 is given. The VIEW and second-axis entries below have the same layout.
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null, 
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.View.VIEW1
		found = true;
		cmd = (WmiCommand)commands.get("Plot.View.VIEW1");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null, 
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.View.REMOVE_SECOND_AXIS
		found = true;
		cmd = (WmiCommand)commands.get("Plot.View.REMOVE_SECOND_AXIS");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
		}
		if (cmd != null) {
			// Only slot 9 is given for the second-axis entries.
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null, 
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.View.CREATE_SECOND_AXIS
		found = true;
		cmd = (WmiCommand)commands.get("Plot.View.CREATE_SECOND_AXIS");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null, 
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.NONE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Light.NONE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
		}
		if (cmd != null) {
			// Plot.Light.NONE has the same label text as Plot.Probe.PROBE_NONE. The two are
			// separate commands with different slot 5 and slot 2 values.
			cmd.setResources(
				new String[] {
					"\u7121",
					null, null, null,
					null,
					"\u95DC\u9589\u4EAE\u5EA6",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Light.LIGHT_1
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Light.LIGHT_1");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
		}
		if (cmd != null) {
			// The four numbered light entries differ only in the trailing digit in slots 0 and 5.
			cmd.setResources(
				new String[] {
					"\u4EAE\u5EA6 1",
					null, null, null,
					null,
					"\u4EAE\u5EA6 1",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Light.LIGHT_2
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Light.LIGHT_2");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u4EAE\u5EA6 2",
					null, null, null,
					null,
					"\u4EAE\u5EA6 2",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Light.LIGHT_3
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Light.LIGHT_3");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u4EAE\u5EA6 3",
					null, null, null,
					null,
					"\u4EAE\u5EA6 3",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.LIGHT_4
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Light.LIGHT_4");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u4EAE\u5EA6 4",
					null, null, null,
					null,
					"\u4EAE\u5EA6 4",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Light.USER
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Light.USER");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
		}
		if (cmd != null) {
			// Plot.Light.USER is the only entry with NONE in slot 7. Unlike the other light
			// entries, it also leaves slot 5 null.
			cmd.setResources(
				new String[] {
					"\u4F7F\u7528\u8005\u81EA\u8A02",
					null, null, null,
					null,
					null,
					null,
					"NONE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Orient.DEFAULT_SETTINGS
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SETTINGS");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
		}
		if (cmd != null) {
			// The first three orientation defaults set slot 5. DEFAULT_SETTINGS is the only one
			// whose slot 5 text differs from its label.
			cmd.setResources(
				new String[] {
					"\u9810\u8A2D\u503C",
					null, null, null,
					null,
					"\u9810\u8A2D\u65B9\u4F4D",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Orient.DEFAULT_ROTATION
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Orient.DEFAULT_ROTATION");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u9810\u8A2D\u65CB\u8F49\u91CF",
					null, null, null,
					null,
					"\u9810\u8A2D\u65CB\u8F49\u91CF",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Orient.DEFAULT_TRANSLATION
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Orient.DEFAULT_TRANSLATION");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u9810\u8A2D\u5E73\u79FB\u91CF",
					null, null, null,
					null,
					"\u9810\u8A2D\u5E73\u79FB\u91CF",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Orient.DEFAULT_SCALE
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SCALE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u9810\u8A2D\u5C3A\u5BF8",
					null, null, null,
					null,
					"\u9810\u8A2D\u5C3A\u5BF8",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Orient.ZERO_ROTATION
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Orient.ZERO_ROTATION");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
		}
		if (cmd != null) {
			// Only slot 9 is given; every other slot is passed as null.
			cmd.setResources(
				new String[] {
					null, null, null, null,
					null,
					null, 
					null,
					null,
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.Labels.ADD0X		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0X");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
		}
		if (cmd != null) {
			// The three ADD entries (0X, 0Y, 1Y) share one slot 5 text, while slots 0 and 1 name
			// the specific axis. The EDIT and REMOVE groups follow the same split.
			cmd.setResources(
				new String[] {
					"\u65B0\u589E\u6C34\u5E73\u6A19\u7C64",
					"\u65B0\u589E\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u65B0\u589E\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.EDIT0X		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0X");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7DE8\u8F2F\u6C34\u5E73\u6A19\u7C64",
					"\u7DE8\u8F2F\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u7DE8\u8F2F\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.REMOVE0X		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0X");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u79FB\u9664\u6C34\u5E73\u6A19\u7C64",
					"\u79FB\u9664\u6C34\u5E73\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u79FB\u9664\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.ADD0Y		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0Y");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u65B0\u589E\u5782\u76F4\u6A19\u7C64",
					"\u65B0\u589E\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u65B0\u589E\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.EDIT0Y		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT0Y");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7DE8\u8F2F\u5782\u76F4\u6A19\u7C64",
					"\u7DE8\u8F2F\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u7DE8\u8F2F\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.REMOVE0Y		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE0Y");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u79FB\u9664\u5782\u76F4\u6A19\u7C64",
					"\u79FB\u9664\u5782\u76F4\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u79FB\u9664\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.ADD1Y		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.ADD1Y");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
		}
		if (cmd != null) {
			// The 1Y entries use separate text in slots 0 and 1 from the 0Y entries, while slot 5
			// stays shared.
			cmd.setResources(
				new String[] {
					"\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19",
					"\u65B0\u589E\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u65B0\u589E\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.EDIT1Y		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.EDIT1Y");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19",
					"\u7DE8\u8F2F\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u7DE8\u8F2F\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Axes.Labels.REMOVE1Y		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.REMOVE1Y");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19",
					"\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null, null,
					null,
					"\u79FB\u9664\u5EA7\u6A19\u8EF8\u6A19\u7C64",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Transform.MODE_PPROBE		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_PPROBE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
		}
		if (cmd != null) {
			// Transform modes set slots 0, 1, 2 and WRITE in slot 7, and leave slots 3 to 6 null.
			cmd.setResources(
				new String[] {
					"\u9EDE\u63A2\u6E2C (~P)",
					"\u9EDE\u63A2\u6E2C",
					"pprobe",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Transform.MODE_ROTATE		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_ROTATE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u65CB\u8F49 (~R)",
					"\u65CB\u8F49\u5716\u9762",
					"rotate",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Transform.MODE_TRANSLATE		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_TRANSLATE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u5E73\u79FB (~A)",
					"\u5E73\u79FB",
					"translate",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Transform.MODE_SCALE		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
		}
		if (cmd != null) {
			// MODE_SCALE and MODE_SCALE_ZOOM_IN both use scale_plus in slot 2, so changing one
			// name does not change the other.
			cmd.setResources(
				new String[] {
					"\u7E2E\u653E (~S)",
					"\u7E2E\u653E\u5716\u9762",
					"scale_plus",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Transform.MODE_SCALE_ZOOM_IN		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u653E\u5927",
					"\u653E\u5927",
					"scale_plus",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Transform.MODE_SCALE_ZOOM_OUT		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		}
		if (cmd != null) {
			// ZOOM_OUT is the only entry with scale_minus in slot 2.
			cmd.setResources(
				new String[] {
					"\u7E2E\u5C0F",
					"\u7E2E\u5C0F",
					"scale_minus",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Transform.MODE_CLICK_AND_DRAG		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
		}
		if (cmd != null) {
			// Slot 1 here is longer text than the label, unlike most transform modes, where it is
			// short.
			cmd.setResources(
				new String[] {
					"\u9EDE\u9078\u53CA\u62D6\u62C9 (~C)",
					"\u57F7\u884C\u9EDE\u64CA\u4E26\u62D6\u62C9\u7A0B\u5F0F\u78BC",
					"clickonplot",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Probe.PROBE_NONE		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Probe.PROBE_NONE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
		}
		if (cmd != null) {
			// The probe entries put cursor names in slot 2, such as FreeCursor and
			// ExtendedFreeCursor.
			cmd.setResources(
				new String[] {
					"\u7121",
					"\u9078\u64C7\u5DE5\u5177",
					"FreeCursor",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Probe.PROBE_CURSOR		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Probe.PROBE_CURSOR");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u6E38\u6A19\u4F4D\u7F6E", 
					"\u6E38\u6A19\u65BC\u7E6A\u5716\u5EA7\u6A19\u4E2D\u7684\u4F4D\u7F6E",
					"ExtendedFreeCursor",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Plot.Probe.PROBE_NEARDATUM		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARDATUM");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
		}
		if (cmd != null) {
			// Slots 0 and 1 differ here, while PROBE_NEARLINE below repeats the same text in both.
			cmd.setResources(
				new String[] {
					"\u6700\u8FD1\u7684\u6578\u64DA", 
					"\u5B9A\u7FA9\u5728\u5716\u5F62\u7D50\u69CB\u4E2D\u6700\u8FD1\u7684\u9EDE", 
					"ExtendedSnapDataCursor",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Probe.PROBE_NEARLINE		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARLINE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
		}
		if (cmd != null) {
			cmd.setResources(
				new String[] {
					"\u7DDA\u4E0A\u6700\u8FD1\u7684\u9EDE", 
					"\u7DDA\u4E0A\u6700\u8FD1\u7684\u9EDE", 
					"ExtendedSnapCursor",
					null, null, null, null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}		

		// Plot.Axes.SET_DEFAULT_VIEW		
		found = true;
		cmd = (WmiCommand)commands.get("Plot.Axes.SET_DEFAULT_VIEW");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
		}
		if (cmd != null) {
			// This is the only Axes entry placed after the probe group. It fills slots 0, 1 and 5
			// with the same text and uses defaxes in slot 2.
			cmd.setResources(
				new String[] {
					"\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D", 
					"\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D", 
					"defaxes",
					null, null, 
					"\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D",
					null,
					"WRITE",
					null,
					"default",
					null, null, null 
				} 
			);
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}		

		WmiCommand.setAutoRegister(true);
		
		// The result is always true, even when some names were not found above.
		return true;
	}
}
