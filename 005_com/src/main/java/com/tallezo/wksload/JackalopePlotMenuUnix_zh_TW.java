/*
 * Builds a Plot menu with Chinese-character labels and sets text and key resources on the plot
 * commands it names. loadCommands turns WmiCommand auto-registration off, creates and registers a
 * proxy for the plot command class, then fetches each Plot.* proxy by identifier and overwrites
 * its 13-slot resource array before turning auto-registration back on. buildMenu fills a
 * caller-supplied JMenu through a tree of buildMenuNNNN methods; each sets a submenu's text and
 * mnemonic and appends items made by buildItemNNNNN helpers. Each helper looks a command up by
 * identifier, has it create a menu item and wires the command to that item, returning null when
 * either step gives nothing so the caller leaves the entry out. The class keeps no fields, so the
 * two passes meet only through the identifier strings passed to WmiCommand's static lookups.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import java.awt.event.KeyEvent;

public class JackalopePlotMenuUnix_zh_TW implements WmiMenuBuilder
{
	/**
	 * Returns true on every path that completes; no branch returns false. Each block below touches
	 * only the proxy named by its own identifier, so the blocks do not depend on each other. The
	 * fixed order matters only for the two setAutoRegister calls that bracket them.
	 */
	public boolean loadCommands()
	{
		// Reports progress through the worksheet before any command work starts, so the message
		// appears even if a later step throws.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_zh_TW.java");
		// cmd is reused by every block. Each block assigns it a fresh value before reading it, so
		// a null left over from one block never leaks into the next.
		WmiCommand cmd = null;
		// A new, empty raw HashMap. Nothing in this method puts an entry into it, so every
		// commands.get(...) below returns null and the fallback to WmiCommand.getCommandProxy
		// always runs.
		HashMap commands = new HashMap();
		// found records whether a block's command came from commands rather than from
		// getCommandProxy. It is set to true before each lookup and gates that block's
		// registerCommand call.
		boolean found;
		
		// Auto-registration stays off from here until the closing setAutoRegister(true). There is
		// no finally block, so if any call in between throws, the method exits with the flag still
		// false.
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
		// Every resource array in this method has 13 slots. For the base Plot proxy only slot 9 is
		// filled, with "default". The same shape, all null except slot 9, recurs for
		// Plot.Axes.MODE, the legend position entries, the Plot.View entries and
		// Plot.Orient.ZERO_ROTATION.
		cmd.setResources(
			new String[] {
				null, null, null, null,
				null, null, null, null,
				null, 
				"default",
				null, null, null 
			} 
			);
		// The base proxy is registered unconditionally. In the per-identifier blocks that follow,
		// registerCommand runs only when found is true.
		WmiCommand.registerCommand(cmd);

		// Plot.Axes.NORMAL
		found = true;
		// Each block from here on has the same shape: read the identifier from commands, fall back
		// to getCommandProxy, and skip the block when both give null. Because commands is empty,
		// found ends up false, so the new resources land on the fetched proxy and registerCommand
		// is not called for it here.
		cmd = (WmiCommand)commands.get("Plot.Axes.NORMAL");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
		}
		if (cmd != null) {
			// Slot 0 holds the label with a tilde before the letter N, slots 1 and 5 hold text,
			// slot 2 holds the short key p2axnorm, slot 7 holds "WRITE" and slot 9 holds
			// "default". The other slots stay null.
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
			// found is false on every path through this method, so this call is not reached for
			// Plot.Axes.NORMAL or for any later identifier.
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Plot.Axes.BOX
		found = true;
		// Same pattern as NORMAL. The slot 0 marker is ~B and the slot 2 key is p2axbox.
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
		// The slot 0 marker is ~F and the key is p2axfrme. Slots 1 and 5 repeat the slot 0 text
		// without the marker.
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
		// The marker is ~O and the key is p2axnone. The marker letter comes from the label text,
		// not from the identifier, so it need not match NONE.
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
		// Slots 0, 1 and 5 repeat the exact strings used for Plot.Axes.BOX. Only slot 2 differs,
		// p3axbox instead of p2axbox, so the 2D and 3D variants share wording and differ only in
		// the key prefix.
		cmd = (WmiCommand)commands.get("Plot.Axes.BOX3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
		}
		if (cmd != null) {
			// The ~B marker matches setMnemonic('B') in buildItem10602, which builds the menu
			// entry for this same identifier.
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
		// Shares its label and texts with Plot.Axes.FRAME. The key is p3axfrme, and the ~F marker
		// matches setMnemonic('F') in buildItem10603.
		cmd = (WmiCommand)commands.get("Plot.Axes.FRAME3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
		}
		if (cmd != null) {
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
		// Shares its texts with Plot.Axes.NONE and uses the key p3axnone. buildItem10604 builds
		// the menu entry with mnemonic 'O', the same letter as the marker.
		cmd = (WmiCommand)commands.get("Plot.Axes.NONE3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
		}
		if (cmd != null) {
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
		// Shares its texts with Plot.Axes.NORMAL and uses the key p3axnorm. buildItem10601 builds
		// this entry first in the axes submenu, with mnemonic 'N'.
		cmd = (WmiCommand)commands.get("Plot.Axes.NORMAL3D");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
		}
		if (cmd != null) {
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
		// Only slot 9 is set. Slot 7 stays null, unlike the other Plot.Axes blocks, which carry
		// "WRITE" there.
		cmd = (WmiCommand)commands.get("Plot.Axes.MODE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE");
		}
		if (cmd != null) {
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
		// The label has no tilde marker, and buildItem10520 sets no mnemonic for this identifier
		// either. Slots 1 and 5 hold the same longer text, and the key is p2patch.
		cmd = (WmiCommand)commands.get("Plot.Style.PATCH");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH");
		}
		if (cmd != null) {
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
		// Same layout as PATCH, with the key p2ptchng and shorter label text. No marker letter is
		// given.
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
		// The key switches to the p3 prefix, p3patch, although the identifier has no 3D suffix.
		// The prefix follows the key string, not the name.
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
		// Key p3ptchng. It pairs with SURFACE the way PATCHNOGRID pairs with PATCH, differing in
		// the texts and the key suffix.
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
		// Key p3ptcont. buildItem10527 builds this entry with the same label text as slot 0 and no
		// mnemonic.
		cmd = (WmiCommand)commands.get("Plot.Style.SURFACECONTOUR");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
		}
		if (cmd != null) {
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
		// The marker is ~L, and buildItem10522 passes 'L' to setMnemonic for the same identifier.
		// Keep the two letters in step when editing either one.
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
		// The marker is ~O. Plot.Linestyle.DOT below reuses exactly this slot 0 string, so the two
		// entries share one label.
		cmd = (WmiCommand)commands.get("Plot.Style.POINT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Style.POINT");
		}
		if (cmd != null) {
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
		// From the grid style entries on, slots 1 to 4 are null, so no key is set in slot 2. Only
		// the label, slot 5, slot 7 and slot 9 carry values.
		cmd = (WmiCommand)commands.get("Plot.Gridstyle.RECTANGULAR");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
		}
		if (cmd != null) {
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
		// The marker is ~T, matching the KeyEvent.VK_T that buildItem10552 sets on the grid style
		// menu entry.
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
		// First of the line style blocks. The marker is ~S, and buildItem10542 sets 'S' as its
		// mnemonic.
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
		// The marker is ~A. buildItem10544 uses 'A' for the same identifier.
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
		// The slot 0 string is identical to Plot.Style.POINT's. Only slot 5 tells the two apart,
		// and buildItem10543 sets mnemonic 'O' here.
		cmd = (WmiCommand)commands.get("Plot.Linestyle.DOT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
		}
		if (cmd != null) {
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
		// The label contains a literal plus sign between two runs of text, and the marker is ~H,
		// matching buildItem10545.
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
		// The marker is ~D. Plot.Symbol.DEFAULT below uses the same text before its marker but the
		// letter F, so each menu keeps its own mnemonic.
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
		// First of the symbol blocks. The marker is ~B, which buildItem10532 mirrors with
		// setMnemonic('B').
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
		// The marker is ~C, mirrored by buildItem10534.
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
		// The marker is ~R. The letter is not the identifier's initial, and buildItem10536 uses
		// 'R' as well.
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
		// The marker is ~M, mirrored by setMnemonic('M') in buildItem10537.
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
		// The text before the marker equals that of Plot.Linestyle.DOT, but the marker here is ~P,
		// matching buildItem10539.
		cmd = (WmiCommand)commands.get("Plot.Symbol.POINT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
		}
		if (cmd != null) {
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
		// The marker is ~F, which buildItem10540 mirrors. The label text matches
		// Plot.Linestyle.DEFAULT apart from the letter.
		cmd = (WmiCommand)commands.get("Plot.Symbol.DEFAULT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
		}
		if (cmd != null) {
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
		// Slot 7 is null here, as it is for UNCONSTRAINED. These are the only two blocks with a
		// label and texts that leave slot 7 unset.
		cmd = (WmiCommand)commands.get("Plot.Scaling.CONSTRAINED");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
		}
		if (cmd != null) {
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
		// The marker is ~U. The other slots follow CONSTRAINED, including the null in slot 7.
		cmd = (WmiCommand)commands.get("Plot.Scaling.UNCONSTRAINED");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
		}
		if (cmd != null) {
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
		// Animation frame navigation puts "READ" in slot 7 instead of "WRITE" and leaves slot 5
		// null. Slots 0 and 1 hold the same text, and the key is animforw.
		cmd = (WmiCommand)commands.get("Plot.Animation.FIRSTFRAME");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
		}
		if (cmd != null) {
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
		// Key animback. Otherwise laid out like FIRSTFRAME, with "READ" in slot 7.
		cmd = (WmiCommand)commands.get("Plot.Animation.LASTFRAME");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
		}
		if (cmd != null) {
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
		// Key animnext, with "READ" in slot 7. buildItem10652 builds the menu entry with the same
		// text as slot 0.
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
		// Key animprev. Like the other three frame steps, it carries "READ" rather than "WRITE".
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
		// Unlike the frame steps, this entry carries "WRITE", a ~F marker and the key animrate.
		// Its slot 1 text differs from slot 0.
		cmd = (WmiCommand)commands.get("Plot.Animation.FRAMERATE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
		}
		if (cmd != null) {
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
		// Title and caption entries leave slot 2 null, so no key is set. Slots 0, 1 and 5 hold one
		// identical text with no marker.
		cmd = (WmiCommand)commands.get("Plot.Title.ADDTITLE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
		}
		if (cmd != null) {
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
		// Same layout as ADDTITLE, with its own text in slots 0, 1 and 5.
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
		// Same layout as ADDTITLE; buildItem10635 builds its menu entry.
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
		// Caption counterpart of ADDTITLE. buildMenu1491 places it after the separator that
		// follows the title entries.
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
		// Same layout as the other caption entries, with no marker and no key.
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
		// Last title/caption block. Its texts also appear as the label and tooltip in
		// buildItem10638.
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
		// Only slot 9 is set for each of the four legend position identifiers.
		cmd = (WmiCommand)commands.get("Plot.LegendPosition._TOP");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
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

		// Plot.LegendPosition._BOTTOM
		found = true;
		// Same as _TOP: every slot except slot 9 is null.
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
		// Same as _TOP, all null except slot 9.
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
		// Same as _TOP, all null except slot 9.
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
		// Only slot 9 is set. The same holds for the other three Plot.View identifiers below.
		cmd = (WmiCommand)commands.get("Plot.View.VIEW0");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0");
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

		// Plot.View.VIEW1
		found = true;
		// All null except slot 9, like VIEW0.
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
		// All null except slot 9, like VIEW0.
		cmd = (WmiCommand)commands.get("Plot.View.REMOVE_SECOND_AXIS");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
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
		
		// Plot.View.CREATE_SECOND_AXIS
		found = true;
		// All null except slot 9, like VIEW0.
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
		// Light entries set slot 0, slot 5 and "WRITE" in slot 7. slots 1 to 4 stay null and there
		// is no marker letter.
		cmd = (WmiCommand)commands.get("Plot.Light.NONE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.NONE");
		}
		if (cmd != null) {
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
		// Slots 0 and 5 hold the same text ending in the digit 1. The next three blocks differ
		// only in that digit.
		cmd = (WmiCommand)commands.get("Plot.Light.LIGHT_1");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
		}
		if (cmd != null) {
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
		// Same as LIGHT_1, with the digit 2.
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
		// Same as LIGHT_1, with the digit 3.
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
		// Same as LIGHT_1, with the digit 4.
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
		// The only block that puts "NONE" in slot 7. Slot 5 is also null here, unlike the other
		// light entries.
		cmd = (WmiCommand)commands.get("Plot.Light.USER");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Light.USER");
		}
		if (cmd != null) {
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
		// First of the orientation blocks. Slot 0 and slot 5 hold different texts, slot 7 holds
		// "WRITE", and there is no key or marker.
		cmd = (WmiCommand)commands.get("Plot.Orient.DEFAULT_SETTINGS");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
		}
		if (cmd != null) {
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
		// Slots 0 and 5 carry one identical text here, as they do for the next two orientation
		// blocks.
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
		// Same layout as DEFAULT_ROTATION.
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
		// Same layout as DEFAULT_ROTATION.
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
		// Only slot 9 is set, unlike the other orientation blocks.
		cmd = (WmiCommand)commands.get("Plot.Orient.ZERO_ROTATION");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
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
		
		// Plot.Axes.Labels.ADD0X		
		found = true;
		// Axis label entries hold a short label in slot 0 and a longer text in slot 1. Slot 5
		// holds one text shared by ADD0X, ADD0Y and ADD1Y.
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.ADD0X");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
		}
		if (cmd != null) {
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
		// Slot 5 here is shared with EDIT0Y and EDIT1Y. Slots 0 and 1 are specific to the
		// horizontal label.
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
		// Slot 5 is shared with REMOVE0Y and REMOVE1Y. Slot 2 stays null as for all label entries.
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
		// Vertical counterpart of ADD0X. Slot 5 is the same string ADD0X uses.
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
		// Vertical counterpart of EDIT0X, sharing its slot 5 text.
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
		// Vertical counterpart of REMOVE0X, sharing its slot 5 text.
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
		// Second-axis add entry. Slot 5 is the same text as ADD0X and ADD0Y.
		cmd = (WmiCommand)commands.get("Plot.Axes.Labels.ADD1Y");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
		}
		if (cmd != null) {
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
		// Second-axis edit entry, sharing its slot 5 text with the other edit entries.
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
		// Second-axis remove entry, sharing its slot 5 text with the other remove entries.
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
		// Transform modes set a key in slot 2 (here pprobe) and leave slot 5 null. The ~P marker
		// matches setMnemonic('P') in buildItem10640.
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_PPROBE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
		}
		if (cmd != null) {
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
		// Key rotate and marker ~R, mirrored by buildItem10641.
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
		// Key translate and marker ~A, mirrored by buildItem10642.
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
		// Uses the key scale_plus, the same key MODE_SCALE_ZOOM_IN sets below, so both entries
		// point at one key string.
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
		}
		if (cmd != null) {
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
		// No marker in slot 0. Slots 0 and 1 hold the same text, and the key is scale_plus.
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
		// Key scale_minus. Otherwise it mirrors ZOOM_IN.
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		}
		if (cmd != null) {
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
		// Key clickonplot with marker ~C. Its slot 1 text is longer than the label and matches the
		// tooltip in buildItem10645.
		cmd = (WmiCommand)commands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
		}
		if (cmd != null) {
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
		// Probe entries use cursor-style keys in slot 2; this one uses FreeCursor. Slot 7 holds
		// "WRITE".
		cmd = (WmiCommand)commands.get("Plot.Probe.PROBE_NONE");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
		}
		if (cmd != null) {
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
		// Key ExtendedFreeCursor. Its slot 1 text is the tooltip buildItem10647 also sets.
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
		// Key ExtendedSnapDataCursor. This block runs before NEARLINE, but buildMenu1493 lists
		// NEARLINE first, so the order of the blocks here does not set menu order.
		cmd = (WmiCommand)commands.get("Plot.Probe.PROBE_NEARDATUM");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
		}
		if (cmd != null) {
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
		// Key ExtendedSnapCursor, with identical text in slots 0 and 1.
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
		// Key defaxes, with one text in slots 0, 1 and 5. buildItem10605 builds the axes menu
		// entry from the same identifier.
		cmd = (WmiCommand)commands.get("Plot.Axes.SET_DEFAULT_VIEW");
		if (cmd == null) {
			found = false;
			cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
		}
		if (cmd != null) {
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

		// Restores auto-registration for all later WmiCommand use, undoing the switch made at the
		// start.
		WmiCommand.setAutoRegister(true);
		
		// Fixed result: callers cannot tell from it whether any proxy was found.
		return true;
	}


    /**
     * Interface entry point. It only delegates, so all menu structure comes from buildMenu1477 and
     * the builders it calls.
     */
    @Override
    public void buildMenu(JMenu topMenu) {
        buildMenu1477(topMenu);
    }

    /**
     * Fills the given menu in place, in a fixed order: nine submenus, a separator, three submenus
     * and one plain item, a separator, two submenus, a separator and two final submenus. Every
     * submenu is added even if its builder appended nothing.
     */
    private void buildMenu1477(JMenu topMenu) {
        // The text ends in a parenthesized P that matches the mnemonic set next. Both must change
        // together if the letter changes.
        topMenu.setText("\u7e6a\u5716 (P)");
        topMenu.setMnemonic('P');
        // menu is reassigned to a fresh JMenu before each builder, so no submenu object is reused.
        JMenu menu = null;

        // The builder runs before topMenu.add, so the submenu already has its title and items when
        // it is attached.
        menu = new JMenu();
        buildMenu1478(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1479(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1480(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1481(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1482(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1483(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1484(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1485(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1486(menu);
        topMenu.add(menu);

        // Separates the first nine submenus (buildMenu1478 to buildMenu1486) from the axes, legend
        // and title group.
        topMenu.addSeparator();

        menu = new JMenu();
        buildMenu1487(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1489(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1491(menu);
        topMenu.add(menu);

        // The only direct item on the top menu. It comes from buildItem10639, and the null check
        // drops it when the command or its menu item is missing.
        JMenuItem item = buildItem10639(topMenu);
        if (item != null) {
            topMenu.add(item);
        }
        // Closes the axes, legend, title and scaling group before the two submenus from
        // buildMenu1492 and buildMenu1493.
        topMenu.addSeparator();

        menu = new JMenu();
        buildMenu1492(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1493(menu);
        topMenu.add(menu);

        // Separates the last two submenus, from buildMenu1494 and buildMenu1495, from the rest.
        topMenu.addSeparator();

        menu = new JMenu();
        buildMenu1494(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1495(menu);
        topMenu.add(menu);

    }

    /**
     * Ten item helpers fill this submenu, each given the submenu itself so addMenuListeners can
     * tie the item to its parent. Any helper that returns null simply leaves a gap-free shorter
     * list.
     */
    private void buildMenu1478(JMenu topMenu) {
        topMenu.setText("\u6a23\u5f0f (S)");
        topMenu.setMnemonic('S');

        // Every call in this builder is followed by a null check, because each helper returns null
        // when the command proxy or its menu item is unavailable.
        JMenuItem item = buildItem10520(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10521(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10522(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10523(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10524(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10525(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10526(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10527(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10528(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10529(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

    }

    /**
     * Returns null in two cases: getCommandProxy finds nothing, or createMenuItem returns null. In
     * either case nothing is wired. Otherwise the command becomes the item's ActionListener and is
     * given the parent menu through addMenuListeners. Every buildItem helper in this class follows
     * this shape.
     */
    private JMenuItem buildItem10520(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.PATCH";
        // This two-argument getCommandProxy form is used by every item helper, while loadCommands
        // uses the one-argument form. The role of the second argument is not shown here.
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62");
            if (item != null) {
                // Passing cmd as the listener requires WmiCommand to implement ActionListener, so
                // a click on the item is delivered straight to the command.
                item.addActionListener(cmd);
                item.setToolTipText("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
                // Runs only after the listener and tooltip are in place, and only for a non-null
                // item, so a missing item never reaches addMenuListeners.
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10521(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.PATCHNOGRID";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u591a\u908a\u5f62");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10522(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.LINE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // The label shows (L) without the tilde used in the slot 0 resource, and
            // setMnemonic('L') below provides the keyboard letter.
            item = cmd.createMenuItem("\u7dda\u689d (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u7dda\u689d\u7e6a\u5716\u985e\u578b");
                item.setMnemonic('L');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10523(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.POINT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u9ede\u7e6a\u5716\u985e\u578b");
                item.setMnemonic('O');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * loadCommands has no block for this identifier, so this item gets no resources from that
     * method. The label also has no space before its (P).
     */
    private JMenuItem buildItem10524(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style._POINTLINE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede\u8207\u7dda(P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u9ede\u7dda\u7e6a\u5716\u985e\u578b");
                // 'P' repeats the letter in the label's parentheses. No other item in this submenu
                // uses P.
                item.setMnemonic('P');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip equal the slot 0 and slot 1 strings for Plot.Style.SURFACE once the hex
     * case of the escapes is ignored.
     */
    private JMenuItem buildItem10525(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.SURFACE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u542b\u7dda\u689d\u7684\u8868\u9762");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10526(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.SURFACENOGRID";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8868\u9762");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u8868\u9762\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10527(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.SURFACECONTOUR";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * No loadCommands block names Plot.Style.CONTOUR, so this item's resources come only from
     * wherever else the proxy is configured.
     */
    private JMenuItem buildItem10528(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.CONTOUR";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7b49\u9ad8\u7dda");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u7b49\u9ad8\u7dda\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Last style entry. loadCommands has no block for Plot.Style.HIDDEN either.
     */
    private JMenuItem buildItem10529(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.HIDDEN";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u96b1\u85cf\u7684");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u96b1\u85cf\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Twelve symbol items in three groups: ten shapes, a separator, the default entry, a
     * separator, and the size entry.
     */
    private void buildMenu1479(JMenu topMenu) {
        topMenu.setText("\u7b26\u865f (Y)");
        topMenu.setMnemonic('Y');

        JMenuItem item = buildItem10530(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10531(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10532(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10533(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10534(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10535(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10536(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10537(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10538(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10539(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        // Isolates the default symbol entry from the shape entries above it.
        topMenu.addSeparator();

        item = buildItem10540(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        // Separates the size entry from the default entry.
        topMenu.addSeparator();

        item = buildItem10541(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

    }

    /**
     * Symbol helpers set no tooltip, only a label and mnemonic. This identifier has a leading
     * underscore and no loadCommands block.
     */
    private JMenuItem buildItem10530(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._ASTERISK";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // The letter in parentheses is the one setMnemonic receives below, here A.
            item = cmd.createMenuItem("\u661f\u865f (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10531(JMenu topMenu) {
        JMenuItem item = null;
        // The leading-underscore symbol identifiers (_DIAGONALCROSS, _SOLIDBOX, _SOLIDCIRCLE,
        // _SOLIDDIAMOND) are built here but not configured in loadCommands.
        String ProxyIdentifier = "Plot.Symbol._DIAGONALCROSS";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u659c\u5341\u5b57\u578b (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10532(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.BOX";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // The label equals the slot 0 text for Plot.Symbol.BOX in loadCommands with (B) in
            // place of (~B).
            item = cmd.createMenuItem("\u65b9\u683c (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10533(JMenu topMenu) {
        JMenuItem item = null;
        // The solid box uses 'O', since B is already taken by the box entry in this submenu.
        String ProxyIdentifier = "Plot.Symbol._SOLIDBOX";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5be6\u5fc3\u65b9\u683c (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10534(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.CIRCLE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5713 (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10535(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._SOLIDCIRCLE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // The solid circle takes 'I' because C belongs to the plain circle entry.
            item = cmd.createMenuItem("\u5be6\u5fc3\u5713 (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10536(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.CROSS";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5341\u5b57 (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10537(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.DIAMOND";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u83f1\u5f62 (M)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10538(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._SOLIDDIAMOND";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // The label shows a lowercase l in parentheses to match the char passed below.
            item = cmd.createMenuItem("\u5be6\u5fc3\u83f1\u5f62 (l)");
            if (item != null) {
                item.addActionListener(cmd);
                // AbstractButton.setMnemonic(char) maps 'a' to 'z' to the uppercase key code, so
                // 'l' acts as VK_L, the same letter the black color item sets with KeyEvent.VK_L.
                item.setMnemonic('l');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10539(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.POINT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10540(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.DEFAULT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9810\u8a2d (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10541(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.SYMBOLSIZE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // The label ends with an ellipsis before the mnemonic letter. The ellipsis is part of
            // the text passed to createMenuItem.
            item = cmd.createMenuItem("\u7b26\u865f\u5c3a\u5bf8... (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Nine line style items: seven patterns, a separator, the default entry, a separator, and the
     * thickness entry.
     */
    private void buildMenu1480(JMenu topMenu) {
        topMenu.setText("\u7dda\u689d (L)");
        topMenu.setMnemonic('L');

        JMenuItem item = buildItem10542(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10543(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10544(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10545(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10546(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10547(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10548(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        // Separates the patterns from the default line style entry built by buildItem10549.
        topMenu.addSeparator();

        item = buildItem10549(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        // Separates the thickness entry from the default entry.
        topMenu.addSeparator();

        item = buildItem10550(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

    }

    private JMenuItem buildItem10542(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.SOLID";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // Matches the ~S marker of the Plot.Linestyle.SOLID resources.
            item = cmd.createMenuItem("\u5be6\u7dda (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10543(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.DOT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // This label text equals the one built for Plot.Style.POINT in buildItem10523,
            // including the letter O.
            item = cmd.createMenuItem("\u9ede (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10544(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.DASH";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u865b\u7dda (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10545(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.DASHDOT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede+\u865b\u7dda (H)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10546(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle._LONGDASH";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // _LONGDASH and _SPACEDASH have no loadCommands blocks. Their labels and mnemonics
            // come only from these helpers.
            item = cmd.createMenuItem("\u9577\u865b\u7dda (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10547(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle._SPACEDASH";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u865b\u7dda+\u7a7a\u683c (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }


	/**
	 * Same result as the other helpers, using KeyEvent.VK_T. The key constants VK_A to VK_Z equal
	 * the uppercase characters 'A' to 'Z', so setMnemonic(KeyEvent.VK_T) matches setMnemonic('T').
	 */
	private JMenuItem buildItem10548(final JMenu parentMenu) {
		JMenuItem item = null;

		// The identifier is inlined rather than kept in a local, with no change in behavior.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			item = command.createMenuItem("\u7a7a\u683c+\u9ede (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_T);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the default line style entry. VK_D matches the ~D marker that loadCommands gives
	 * Plot.Linestyle.DEFAULT.
	 */
	private JMenuItem buildItem10549(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("\u9810\u8a2d (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the thickness entry from Plot.Linestyle.THICKNESS, which loadCommands does not
	 * configure. W is the mnemonic.
	 */
	private JMenuItem buildItem10550(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			item = command.createMenuItem("\u7dda\u689d\u5bec\u5ea6... (W)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_W);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Two grid style items, rectangular then triangular, with no separator. Each is added only
	 * when its helper returns non-null.
	 */
	private void buildMenu1481(final JMenu gridlinestyleMenu) {
		gridlinestyleMenu.setText("\u683c\u7dda\u5f62\u5f0f (G)");
		gridlinestyleMenu.setMnemonic(KeyEvent.VK_G);

		/* Add menu items */
		JMenuItem rectangularMenuItem = this.buildItem10551(gridlinestyleMenu);
		if (rectangularMenuItem != null) {
			gridlinestyleMenu.add(rectangularMenuItem);
		}
		JMenuItem triangularMenuItem = this.buildItem10552(gridlinestyleMenu);
		if (triangularMenuItem != null) {
			gridlinestyleMenu.add(triangularMenuItem);
		}
	}

	/**
	 * VK_R matches the ~R marker in the Plot.Gridstyle.RECTANGULAR resources.
	 */
	private JMenuItem buildItem10551(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("\u65b9\u5f62 (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * VK_T matches the ~T marker in the Plot.Gridstyle.TRIANGULAR resources.
	 */
	private JMenuItem buildItem10552(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("\u4e09\u89d2\u5f62 (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_T);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Seven shading, default and none entries, one separator, then fifteen named color entries.
	 * loadCommands has no Plot.Color blocks.
	 */
	private void buildMenu1482(final JMenu colorMenu) {
		colorMenu.setText("\u984f\u8272 (C)");
		colorMenu.setMnemonic(KeyEvent.VK_C);

		/* Add menu items */
		JMenuItem xyshadingMenuItem = this.buildItem10553(colorMenu);
		if (xyshadingMenuItem != null) {
			colorMenu.add(xyshadingMenuItem);
		}
		JMenuItem xyzshadingMenuItem = this.buildItem10554(colorMenu);
		if (xyzshadingMenuItem != null) {
			colorMenu.add(xyzshadingMenuItem);
		}
		JMenuItem zshadingMenuItem = this.buildItem10555(colorMenu);
		if (zshadingMenuItem != null) {
			colorMenu.add(zshadingMenuItem);
		}
		JMenuItem zHueMenuItem = this.buildItem10556(colorMenu);
		if (zHueMenuItem != null) {
			colorMenu.add(zHueMenuItem);
		}
		JMenuItem zgreyscaleMenuItem = this.buildItem10557(colorMenu);
		if (zgreyscaleMenuItem != null) {
			colorMenu.add(zgreyscaleMenuItem);
		}
		JMenuItem defaultColorSchemeMenuItem = this.buildItem10558(colorMenu);
		if (defaultColorSchemeMenuItem != null) {
			colorMenu.add(defaultColorSchemeMenuItem);
		}
		JMenuItem noneColorSchemeMenuItem = this.buildItem10559(colorMenu);
		if (noneColorSchemeMenuItem != null) {
			colorMenu.add(noneColorSchemeMenuItem);
		}
		// The only separator here. It splits the shading and scheme entries from the named colors.
		colorMenu.addSeparator();
		JMenuItem blueColorSchemeMenuItem = this.buildItem10560(colorMenu);
		if (blueColorSchemeMenuItem != null) {
			colorMenu.add(blueColorSchemeMenuItem);
		}
		JMenuItem blackColorSchemeMenuItem = this.buildItem10561(colorMenu);
		if (blackColorSchemeMenuItem != null) {
			colorMenu.add(blackColorSchemeMenuItem);
		}
		JMenuItem cyanColorSchemeMenuItem = this.buildItem10562(colorMenu);
		if (cyanColorSchemeMenuItem != null) {
			colorMenu.add(cyanColorSchemeMenuItem);
		}
		JMenuItem goldColorSchemeMenuItem = this.buildItem10563(colorMenu);
		if (goldColorSchemeMenuItem != null) {
			colorMenu.add(goldColorSchemeMenuItem);
		}
		JMenuItem grayColorSchemeMenuItem = this.buildItem10564(colorMenu);
		if (grayColorSchemeMenuItem != null) {
			colorMenu.add(grayColorSchemeMenuItem);
		}
		JMenuItem greenColorSchemeMenuItem = this.buildItem10565(colorMenu);
		if (greenColorSchemeMenuItem != null) {
			colorMenu.add(greenColorSchemeMenuItem);
		}
		JMenuItem orangeColorSchemeMenuItem = this.buildItem10566(colorMenu);
		if (orangeColorSchemeMenuItem != null) {
			colorMenu.add(orangeColorSchemeMenuItem);
		}
		JMenuItem redColorSchemeMenuItem = this.buildItem10567(colorMenu);
		if (redColorSchemeMenuItem != null) {
			colorMenu.add(redColorSchemeMenuItem);
		}
		JMenuItem yellowColorSchemeMenuItem = this.buildItem10568(colorMenu);
		if (yellowColorSchemeMenuItem != null) {
			colorMenu.add(yellowColorSchemeMenuItem);
		}
		JMenuItem niagaraColorSchemeMenuItem = this.buildItem10569(colorMenu);
		if (niagaraColorSchemeMenuItem != null) {
			colorMenu.add(niagaraColorSchemeMenuItem);
		}
		JMenuItem niagaraBlueGreenColorSchemeMenuItem = this.buildItem10570(colorMenu);
		if (niagaraBlueGreenColorSchemeMenuItem != null) {
			colorMenu.add(niagaraBlueGreenColorSchemeMenuItem);
		}
		JMenuItem niagaraBurgundyColorSchemeMenuItem = this.buildItem10571(colorMenu);
		if (niagaraBurgundyColorSchemeMenuItem != null) {
			colorMenu.add(niagaraBurgundyColorSchemeMenuItem);
		}
		JMenuItem niagaraLeafGreenColorSchemeMenuItem = this.buildItem10572(colorMenu);
		if (niagaraLeafGreenColorSchemeMenuItem != null) {
			colorMenu.add(niagaraLeafGreenColorSchemeMenuItem);
		}
		JMenuItem niagaraNavyColorSchemeMenuItem = this.buildItem10573(colorMenu);
		if (niagaraNavyColorSchemeMenuItem != null) {
			colorMenu.add(niagaraNavyColorSchemeMenuItem);
		}
		JMenuItem niagaraPurpleColorSchemeMenuItem = this.buildItem10574(colorMenu);
		if (niagaraPurpleColorSchemeMenuItem != null) {
			colorMenu.add(niagaraPurpleColorSchemeMenuItem);
		}
	}

	/**
	 * The label is the literal XY, not a translated text, and VK_X is its mnemonic. No tooltip is
	 * set.
	 */
	private JMenuItem buildItem10553(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XY");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_X);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * XYZ, Z, Z (hue) and Z (greyscale) get no mnemonic, so only mouse or arrow navigation reaches
	 * them.
	 */
	private JMenuItem buildItem10554(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XYZ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10555(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("Z");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10556(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			// The label mixes a literal Z with escaped text in parentheses. There is no mnemonic
			// letter.
			item = command.createMenuItem("Z (\u8272\u8abf)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10557(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			item = command.createMenuItem("Z (\u7070\u8272\u8abf)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * VK_D is set here and again on the gold color item later in this submenu.
	 */
	private JMenuItem buildItem10558(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("\u9810\u8a2d\u8272\u5f69 (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * The none entry uses VK_N, the last mnemonic before the separator.
	 */
	private JMenuItem buildItem10559(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			item = command.createMenuItem("\u7121\u8272\u5f69 (N)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_N);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10560(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			item = command.createMenuItem("\u85cd\u8272 (B)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_B);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10561(final JMenu parentMenu) {
		JMenuItem item = null;

		// The label's lowercase (l) pairs with VK_L. Mnemonic matching does not distinguish case,
		// since the key code is the same.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			item = command.createMenuItem("\u9ed1\u8272 (l)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_L);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10562(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			item = command.createMenuItem("\u9752\u7da0\u8272 (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_C);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10563(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			item = command.createMenuItem("\u91d1\u8272 (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_D);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10564(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			item = command.createMenuItem("\u7070\u8272 (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_A);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10565(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u7da0\u8272 (G)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_G);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10566(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("\u6a58\u8272 (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_O);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10567(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("\u7d05\u8272 (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_R);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10568(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("\u9ec3\u8272 (Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_Y);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * The Niagara entries keep the word Niagara as literal text ahead of an escaped color name,
	 * with letters Z, E, U, F, V and P as mnemonics.
	 */
	private JMenuItem buildItem10569(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u5929\u85cd\u8272 (Z)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_Z);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10570(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u85cd\u7da0\u8272 (E)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_E);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10571(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u9152\u7d05\u8272 (U)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_U);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10572(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u8449\u7da0\u8272 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_F);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10573(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u6df1\u85cd\u8272 (V)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_V);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10574(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("Niagara \u7d2b\u8272 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic(KeyEvent.VK_P);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Five fixed transparency levels, a separator, and a dialog entry. No item here sets a
	 * mnemonic.
	 */
	private void buildMenu1483(final JMenu transparencyMenu) {
		transparencyMenu.setText("\u900f\u660e\u5ea6 (R)");
		transparencyMenu.setMnemonic(KeyEvent.VK_R);

		/* Add menu items */
		JMenuItem Transparency_00MenuItem = this.buildItem10575(transparencyMenu);
		if (Transparency_00MenuItem != null) {
			transparencyMenu.add(Transparency_00MenuItem);
		}
		JMenuItem Transparency_25MenuItem = this.buildItem10576(transparencyMenu);
		if (Transparency_25MenuItem != null) {
			transparencyMenu.add(Transparency_25MenuItem);
		}
		JMenuItem Transparency_50MenuItem = this.buildItem10577(transparencyMenu);
		if (Transparency_50MenuItem != null) {
			transparencyMenu.add(Transparency_50MenuItem);
		}
		JMenuItem Transparency_75MenuItem = this.buildItem10578(transparencyMenu);
		if (Transparency_75MenuItem != null) {
			transparencyMenu.add(Transparency_75MenuItem);
		}
		JMenuItem Transparency_100MenuItem = this.buildItem10579(transparencyMenu);
		if (Transparency_100MenuItem != null) {
			transparencyMenu.add(Transparency_100MenuItem);
		}
		transparencyMenu.addSeparator();
		JMenuItem TransparencyEllipsisMenuItem = this.buildItem10580(transparencyMenu);
		if (TransparencyEllipsisMenuItem != null) {
			transparencyMenu.add(TransparencyEllipsisMenuItem);
		}
	}

	/**
	 * The label 0.0 also appears after the equals sign in the tooltip. Both strings must be edited
	 * together if the level changes.
	 */
	private JMenuItem buildItem10575(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.0");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10576(final JMenu parentMenu) {
		JMenuItem item = null;

		// Identifier suffix 25, label 0.25 and tooltip value 0.25 all state the same level.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.25");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10577(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.5");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10578(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=0.75");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItem10579(final JMenu parentMenu) {
		JMenuItem item = null;

		// The suffix is 100 while the label and tooltip read 1.0, so the suffix is a percentage
		// and the label a fraction.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6=1.0");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * The dialog entry uses the bare Plot.Transparency.TRANSPARENCY identifier, with no numeric
	 * suffix.
	 */
	private JMenuItem buildItem10580(final JMenu parentMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			item = command.createMenuItem("\u8a2d\u5b9a...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u8a2d\u5b9a\u900f\u660e\u5ea6");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the submenu from the Plot.Glossiness.* identifiers. It has the same five-levels,
	 * separator and dialog-entry shape as the transparency submenu.
	 */
	private void buildMenu1484(final JMenu intensityMenu) {
		intensityMenu.setText("\u5149\u6fa4\u5ea6 (I)");
		intensityMenu.setMnemonic(KeyEvent.VK_I);

		/* Add menu items */
		JMenuItem Intensity_00MenuItem = this.buildItem10581(intensityMenu);
		if (Intensity_00MenuItem != null) {
			intensityMenu.add(Intensity_00MenuItem);
		}
		JMenuItem Intensity_25MenuItem = this.buildItem10582(intensityMenu);
		if (Intensity_25MenuItem != null) {
			intensityMenu.add(Intensity_25MenuItem);
		}
		JMenuItem Intensity_50MenuItem = this.buildItem10583(intensityMenu);
		if (Intensity_50MenuItem != null) {
			intensityMenu.add(Intensity_50MenuItem);
		}
		JMenuItem Intensity_75MenuItem = this.buildItem10584(intensityMenu);
		if (Intensity_75MenuItem != null) {
			intensityMenu.add(Intensity_75MenuItem);
		}
		JMenuItem Intensity_100MenuItem = this.buildItem10585(intensityMenu);
		if (Intensity_100MenuItem != null) {
			intensityMenu.add(Intensity_100MenuItem);
		}
		intensityMenu.addSeparator();
		JMenuItem IntensityEllipsisMenuItem = this.buildItem10586(intensityMenu);
		if (IntensityEllipsisMenuItem != null) {
			intensityMenu.add(IntensityEllipsisMenuItem);
		}
	}


    private JMenuItem buildItem10581(JMenu aMenu)
    {
        JMenuItem retval = null;
        // Here the WmiCommand local is named item and the menu item retval, the reverse of the
        // other helpers. The logic is the same.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (item != null) {
          retval = item.createMenuItem("0.0");
          if (retval != null) {
            retval.addActionListener(item);
            // The tooltip repeats the 0.0 from the label, as the transparency helpers do.
            retval.setToolTipText("設定光澤度=0.0");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10582(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (item != null) {
          retval = item.createMenuItem("0.25");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=0.25");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10583(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (item != null) {
          retval = item.createMenuItem("0.5");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=0.5");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10584(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (item != null) {
          retval = item.createMenuItem("0.75");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=0.75");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10585(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (item != null) {
          retval = item.createMenuItem("1.0");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=1.0");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10586(JMenu aMenu)
    {
        JMenuItem retval = null;
        // The dialog entry for glossiness. It pairs with the bare TRANSPARENCY identifier's entry
        // in the previous submenu.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (item != null) {
          retval = item.createMenuItem("設定...");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Seven orientation items, a separator, then the projection entry. The builders' numbering
     * skips, but items are added strictly in call order.
     */
    private void buildMenu1485(JMenu aMenu)
    {
        aMenu.setText("方向定位 (O)");
aMenu.setMnemonic('O');

	  JMenuItem item1 = buildItem10587(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10588(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10589(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  JMenuItem item4 = buildItem10590(aMenu);
        if (item4 != null) {
          aMenu.add(item4);
        }
	  JMenuItem item5 = buildItem10591(aMenu);
        if (item5 != null) {
          aMenu.add(item5);
        }
	  JMenuItem item6 = buildItem10592(aMenu);
        if (item6 != null) {
          aMenu.add(item6);
        }
	  JMenuItem item7 = buildItem10593(aMenu);
        if (item7 != null) {
          aMenu.add(item7);
        }
	  // Separates the projection entry from the default and axis entries.
	  aMenu.addSeparator();


	  JMenuItem item16 = buildItem10594(aMenu);
        if (item16 != null) {
          aMenu.add(item16);
        }

    }

    /**
     * Orientation helpers set neither tooltip nor mnemonic. They only label and wire the command.
     */
    private JMenuItem buildItem10587(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (item != null) {
          retval = item.createMenuItem("預設值");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10588(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (item != null) {
          retval = item.createMenuItem("預設旋轉量");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10589(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (item != null) {
          retval = item.createMenuItem("預設平移量");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10590(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (item != null) {
          retval = item.createMenuItem("預設尺寸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10591(JMenu aMenu)
    {
        JMenuItem retval = null;
        // loadCommands configures no Plot.Orient axis identifiers, so X_AXIS, Y_AXIS and Z_AXIS
        // get their labels only here.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("X 軸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10592(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("Y 軸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10593(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("Z 軸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10594(JMenu aMenu)
    {
        JMenuItem retval = null;
        // Plot.Orient.PROJECTION is the one item below the separator. loadCommands has no block
        // for it.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (item != null) {
          retval = item.createMenuItem("投影");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Six light items, with no separator and no item mnemonics. Every identifier used here has a
     * matching block in loadCommands.
     */
    private void buildMenu1486(JMenu aMenu)
    {
        aMenu.setText("亮度 (H)");
aMenu.setMnemonic('H');

	  JMenuItem item1 = buildItem10595(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10596(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10597(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  JMenuItem item4 = buildItem10598(aMenu);
        if (item4 != null) {
          aMenu.add(item4);
        }
	  JMenuItem item5 = buildItem10599(aMenu);
        if (item5 != null) {
          aMenu.add(item5);
        }
	  JMenuItem item6 = buildItem10600(aMenu);
        if (item6 != null) {
          aMenu.add(item6);
        }

    }

    /**
     * The label here is a literal string, while loadCommands sets an escaped slot 0 for the same
     * identifier. The createMenuItem argument is separate from that resource.
     */
    private JMenuItem buildItem10595(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (item != null) {
          retval = item.createMenuItem("無");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10596(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 1");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10597(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 2");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10598(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 3");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10599(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 4");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10600(JMenu aMenu)
    {
        JMenuItem retval = null;
        // Plot.Light.USER is the one identifier whose loadCommands block puts "NONE" in slot 7.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (item != null) {
          retval = item.createMenuItem("使用者自訂");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Axis style items, separators, the reset-view item, the properties item, the second-axis and
     * view items, a nested labels submenu between separators, then the two gridline items. The
     * nested submenu is always added, even when buildMenu1488 appended nothing to it.
     */
    private void buildMenu1487(JMenu aMenu)
    {
        aMenu.setText("座標軸 (A)");
aMenu.setMnemonic('A');

	  JMenuItem item1 = buildItem10601(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10602(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10603(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  JMenuItem item4 = buildItem10604(aMenu);
        if (item4 != null) {
          aMenu.add(item4);
        }
	  // Ends the four axis-style entries, which are the 3D variants configured in loadCommands.
	  aMenu.addSeparator();


	  JMenuItem item9 = buildItem10605(aMenu);
        if (item9 != null) {
          aMenu.add(item9);
        }
	  aMenu.addSeparator();


	  JMenuItem item11 = buildItem10606(aMenu);
        if (item11 != null) {
          aMenu.add(item11);
        }
	  aMenu.addSeparator();


	  JMenuItem item14 = buildItem10607(aMenu);
        if (item14 != null) {
          aMenu.add(item14);
        }
	  JMenuItem item16 = buildItem10608(aMenu);
        if (item16 != null) {
          aMenu.add(item16);
        }
	  JMenuItem item18 = buildItem10609(aMenu);
        if (item18 != null) {
          aMenu.add(item18);
        }
	  JMenuItem item20 = buildItem10610(aMenu);
        if (item20 != null) {
          aMenu.add(item20);
        }
	  aMenu.addSeparator();

	  // A fresh JMenu is filled before being attached, as in buildMenu1477. It is not null-checked
	  // because it is created here and never null.
	  JMenu tmpMenu24 = new JMenu();
        buildMenu1488(tmpMenu24);
        aMenu.add(tmpMenu24);
	  aMenu.addSeparator();


	  JMenuItem item41 = buildItem10623(aMenu);
        if (item41 != null) {
          aMenu.add(item41);
        }
	  JMenuItem item43 = buildItem10624(aMenu);
        if (item43 != null) {
          aMenu.add(item43);
        }

    }

    /**
     * Uses the 3D identifier. Its label, tooltip and mnemonic 'N' line up with the slot 0 ~N
     * marker and slot 1 text that loadCommands sets for Plot.Axes.NORMAL3D.
     */
    private JMenuItem buildItem10601(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (item != null) {
          retval = item.createMenuItem("一般座標軸 (N)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("一般座標軸");
            retval.setMnemonic('N');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10602(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (item != null) {
          retval = item.createMenuItem("箱型座標軸 (B)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("箱型座標軸");
            retval.setMnemonic('B');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10603(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (item != null) {
          retval = item.createMenuItem("框型座標軸 (F)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("框型座標軸");
            retval.setMnemonic('F');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10604(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (item != null) {
          retval = item.createMenuItem("無座標軸 (O)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("無座標軸");
            retval.setMnemonic('O');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10605(JMenu aMenu)
    {
        JMenuItem retval = null;
        // Tooltip and label are the same text. The Plot.Axes.SET_DEFAULT_VIEW block in
        // loadCommands also gives the key defaxes.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (item != null) {
          retval = item.createMenuItem("重新設定檢視範圍");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("重新設定檢視範圍");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10606(JMenu aMenu)
    {
        JMenuItem retval = null;
        // Plot.Axes.PROPERTIES has no block in loadCommands. The ellipsis in the label sits before
        // the mnemonic letter P.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (item != null) {
          retval = item.createMenuItem("性質... (P)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("變更座標軸性質");
            retval.setMnemonic('P');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10607(JMenu aMenu)
    {
        JMenuItem retval = null;
        // The four second-axis and view items that follow carry tooltips equal to their labels and
        // no mnemonic.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("建立第二座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("建立第二座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10608(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("移除第二座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("移除第二座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10609(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (item != null) {
          retval = item.createMenuItem("移至第一座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("移至第一座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10610(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (item != null) {
          retval = item.createMenuItem("移至第二座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("移至第二座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Labels submenu: three horizontal entries, three vertical, three for Z, and three for the
     * second axis, separated into groups. It sets no mnemonic on itself.
     */
    private void buildMenu1488(JMenu aMenu)
    {
        aMenu.setText("標籤");

	  JMenuItem item1 = buildItem10611(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10612(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10613(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  aMenu.addSeparator();


	  JMenuItem item7 = buildItem10614(aMenu);
        if (item7 != null) {
          aMenu.add(item7);
        }
	  JMenuItem item9 = buildItem10615(aMenu);
        if (item9 != null) {
          aMenu.add(item9);
        }
	  JMenuItem item11 = buildItem10616(aMenu);
        if (item11 != null) {
          aMenu.add(item11);
        }
	  aMenu.addSeparator();


	  JMenuItem item15 = buildItem10617(aMenu);
        if (item15 != null) {
          aMenu.add(item15);
        }
	  JMenuItem item17 = buildItem10618(aMenu);
        if (item17 != null) {
          aMenu.add(item17);
        }
	  JMenuItem item19 = buildItem10619(aMenu);
        if (item19 != null) {
          aMenu.add(item19);
        }
	  aMenu.addSeparator();


	  JMenuItem item23 = buildItem10620(aMenu);
        if (item23 != null) {
          aMenu.add(item23);
        }
	  JMenuItem item25 = buildItem10621(aMenu);
        if (item25 != null) {
          aMenu.add(item25);
        }
	  JMenuItem item27 = buildItem10622(aMenu);
        if (item27 != null) {
          aMenu.add(item27);
        }

    }


    /**
     * Returns early instead of holding a result variable. The outcome is the same as the other
     * helpers: null without a proxy, otherwise whatever createMenuItem returned, which may itself
     * be null.
     */
    private JMenuItem buildItem10611(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {

            // The label is the short form. The tooltip below is the longer text, mirroring slots 0
            // and 1 of the matching loadCommands block.
            JMenuItem jMenuItem = cmd.createMenuItem("新增水平標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增水平座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10612(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯水平標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯水平座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10613(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除水平標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除水平座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10614(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增垂直標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增垂直座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10615(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯垂直標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯垂直座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10616(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除垂直標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除垂直座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * The Z-label identifiers (ADD0Z, EDIT0Z, REMOVE0Z) have no loadCommands blocks, unlike their
     * X and Y counterparts.
     */
    private JMenuItem buildItem10617(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增 Z 軸");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增 Z 軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10618(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯 Z 軸");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯 Z 軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10619(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除 Z 軸");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除 Z 軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Second-axis label add. It uses the 1Y suffix where the first-axis entries use 0X and 0Y.
     */
    private JMenuItem buildItem10620(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增第二座標");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增第二座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10621(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯第二座標");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯第二座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10622(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除第二座標");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除第二座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * DEFAULT_GRIDLINES and GRIDLINE_PROPERTIES both set 'G' as the mnemonic.
     */
    private JMenuItem buildItem10623(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("顯示格線 (G)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("顯示格線");
                jMenuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10624(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("格線性質... (G)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("變更格線性質");
                jMenuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Four legend items, then the position submenu from buildMenu1490, which is added even if it
     * ends up empty.
     */
    private void buildMenu1489(JMenu menu) {
        menu.setText("圖例 (D)");
        menu.setMnemonic('D');
        // Declared as JMenuItem but later given a JMenu. JMenu extends JMenuItem, so menu.add
        // accepts it, but the call to buildMenu1490 needs the cast back to JMenu.
        JMenuItem menuContainer = null;
        JMenuItem menuItem = null;
        menuItem = buildItem10625( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10626( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10627( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10628( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuContainer = new JMenu();
        buildMenu1490((JMenu)menuContainer);
        menu.add(menuContainer);
    }

    /**
     * Legend items have mnemonics for show and edit only. Add and remove carry label text alone.
     */
    private JMenuItem buildItem10625(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("顯示圖例 (S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10626(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯圖例... (E)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setMnemonic('E');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10627(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增圖例");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10628(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除圖例");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Four position items in top, bottom, left, right order. Each has a one-word tooltip and a
     * mnemonic from its label.
     */
    private void buildMenu1490(JMenu menu) {
        menu.setText("位置 (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        menuItem = buildItem10629( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10630( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10631( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10632( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The identifier here includes a Legend segment. These helpers look up
     * Plot.Legend.LegendPosition.*, as written.
     */
    private JMenuItem buildItem10629(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("上方 (T)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("上");
                jMenuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10630(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("下方 (B)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("下");
                jMenuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10631(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("左方 (F)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("左");
                jMenuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10632(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null) {

            // The label has no space before (R), unlike the other three position labels. The
            // mnemonic is unaffected.
            JMenuItem jMenuItem = cmd.createMenuItem("右方(R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("右");
                jMenuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Three title entries, a separator, then three caption entries. Each identifier has a block in
     * loadCommands.
     */
    private void buildMenu1491(JMenu menu) {
        menu.setText("標題 (T)");
        menu.setMnemonic('T');
        JMenuItem menuItem = null;
        menuItem = buildItem10633( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10634( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10635( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem10636( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10637( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10638( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem10633(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增標題");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增標題");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10634(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯標題");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯標題");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10635(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除標題");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除標題");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10636(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增說明");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增說明");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10637(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯說明");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯說明");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10638(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除說明");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除說明");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Built for the top menu directly. Its parent argument is the top menu itself, so
     * addMenuListeners receives that menu rather than a submenu.
     */
    private JMenuItem buildItem10639(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("限制縮放 (N)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("切換縮放限制");
                jMenuItem.setMnemonic('N');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Six controller items, with no separators. Each identifier has a Plot.Transform block in
     * loadCommands.
     */
    private void buildMenu1492(JMenu menu) {
        menu.setText("控制器 (M)");
        menu.setMnemonic('M');
        JMenuItem menuItem = null;
        menuItem = buildItem10640( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10641( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10642( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10643( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10644( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10645( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem10640(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("點探測 (P)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("點探測");
                jMenuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10641(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("旋轉 (R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("旋轉圖面");
                jMenuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }


    /**
     * Does the lookup and item creation inside the if conditions. The result is identical to the
     * nested form: null unless both calls return values.
     */
    private JMenuItem buildItem10642(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("平移 (A)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("平移");
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10643(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // The zoom items set tooltips equal to their labels and no mnemonic, matching their
        // marker-free slot 0 strings.
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true)) != null) {
            if ((menuItem = cmd.createMenuItem("放大")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("放大");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10644(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true)) != null) {
            if ((menuItem = cmd.createMenuItem("縮小")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("縮小");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10645(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("點選及拖拉 (C)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("執行點擊並拖拉程式碼");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Four probe items in NONE, CURSOR, NEARLINE, NEARDATUM order, the order the helpers are
     * called in. The assignment inside each condition both stores and tests the helper's result.
     */
    private void buildMenu1493(JMenu menu) {
        menu.setText("探針資訊 (P)");
        menu.setMnemonic('P');
        JMenuItem subMenuItem = null;
        if ((subMenuItem = buildItem10646(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10647(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10648(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10649(menu)) != null) {
            menu.add(subMenuItem);
        }
    }

    /**
     * Label and tooltip for this entry line up with slots 0 and 1 of the Plot.Probe.PROBE_NONE
     * block in loadCommands.
     */
    private JMenuItem buildItem10646(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("無")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("選擇工具");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10647(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true)) != null) {
            if ((menuItem = cmd.createMenuItem("游標位置")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("游標於繪圖座標中的位置");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10648(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("線上最近的點")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("線上最近的點");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10649(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true)) != null) {
            if ((menuItem = cmd.createMenuItem("最近的數據")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("定義在圖形結構中最近的點");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Animation submenu with no mnemonic of its own: play and stop, next frame, three direction
     * modes, two repeat modes, then two speed controls, separated into five groups.
     */
    private void buildMenu1494(JMenu menu) {
        menu.setText("動畫");
        JMenuItem subMenuItem = null;
        if ((subMenuItem = buildItem10650(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10651(menu)) != null) {
            menu.add(subMenuItem);
        }
        menu.addSeparator();
        if ((subMenuItem = buildItem10652(menu)) != null) {
            menu.add(subMenuItem);
        }
        menu.addSeparator();
        if ((subMenuItem = buildItem10653(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10654(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10655(menu)) != null) {
            menu.add(subMenuItem);
        }
        menu.addSeparator();
        if ((subMenuItem = buildItem10656(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10657(menu)) != null) {
            menu.add(subMenuItem);
        }
        menu.addSeparator();
        if ((subMenuItem = buildItem10658(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10659(menu)) != null) {
            menu.add(subMenuItem);
        }
    }

    private JMenuItem buildItem10650(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // Plot.Animation.PLAY has no loadCommands block. Of the frame navigation entries only
        // NEXTFRAME appears in this submenu.
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true)) != null) {
            if ((menuItem = cmd.createMenuItem("播放 (L)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("開始/繼續播放動畫");
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10651(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true)) != null) {
            if ((menuItem = cmd.createMenuItem("停止 (T)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("停止/暫停播放動畫");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10652(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // The next-frame entry sets no mnemonic, matching the marker-free slot 0 that loadCommands
        // gives it.
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true)) != null) {
            if ((menuItem = cmd.createMenuItem("下一幅")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("下一幅");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10653(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // FORWARD, BACKWARD and OSCILLATE take F, B and O. None is configured in loadCommands.
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true)) != null) {
            if ((menuItem = cmd.createMenuItem("向前 (F)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("向前播放動畫");
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10654(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true)) != null) {
            if ((menuItem = cmd.createMenuItem("向後 (B)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("向後播放動畫");
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10655(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("來回播放 (O)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("正反向各播放一次");
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10656(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("一次 (S)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("播放一次動畫");
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10657(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true)) != null) {
            if ((menuItem = cmd.createMenuItem("連續 (C)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("循環播放動畫");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10658(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true)) != null) {
            if ((menuItem = cmd.createMenuItem("加快播放速度 (I)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("加速動畫播放速度");
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10659(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true)) != null) {
            if ((menuItem = cmd.createMenuItem("減慢播放速度 (D)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("減慢動畫播放速度");
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Twelve export items in one flat list: six Plot2D.Export identifiers followed by six
     * Plot3D.Export identifiers. The submenu sets 'E' as its mnemonic.
     */
    private void buildMenu1495(JMenu menu) {
        menu.setText("輸出 (E)");
        menu.setMnemonic('E');
        JMenuItem subMenuItem = null;
        if ((subMenuItem = buildItem10660(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10661(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10662(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10663(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10664(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10665(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10666(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10667(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10668(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10669(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10670(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10671(menu)) != null) {
            menu.add(subMenuItem);
        }
    }

    private JMenuItem buildItem10660(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // No tooltip is set for BMP, JPEG, EPS, X3DG, COLLADA or POV. Their labels carry the
        // format name in parentheses instead.
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true)) != null) {
            if ((menuItem = cmd.createMenuItem("點鎮圖(BMP)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10661(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("PNG")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("可攜式網路圖形(PNG)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10662(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("GIF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("圖形交換格式(GIF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10663(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("JPEG")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10664(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true)) != null) {
            if ((menuItem = cmd.createMenuItem("壓縮頁面描述語言(EPS)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10665(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("PDF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("可攜式文件格式(PDF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10666(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("WMF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Windows 圖像文件(WMF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10667(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // First of the Plot3D.Export identifiers. The item goes into the same submenu as the 2D
        // formats above.
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true)) != null) {
            if ((menuItem = cmd.createMenuItem("X3D")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("可延展 3D(X3D)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10668(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("X3D 幾何(X3DG)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10669(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true)) != null) {
            if ((menuItem = cmd.createMenuItem("COLLADA")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10670(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true)) != null) {
            if ((menuItem = cmd.createMenuItem("視覺暫留(POV)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10671(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("DXF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("繪圖交換格式(DXF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
