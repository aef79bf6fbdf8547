/*
 * Attaches localized resource arrays to plot command proxies and builds a nested Swing plot menu
 * whose items dispatch to those proxies. loadCommands runs as one pass: it switches WmiCommand
 * auto-registration off, registers a proxy for the plot command class, then, for each dotted
 * command name, finds the proxy and overwrites its 13-slot resource array, and finally switches
 * auto-registration back on. buildMenu fills a JMenu supplied by the caller through a tree of
 * private builders. Each submenu builder sets its own text and mnemonic, appends items in a fixed
 * order and adds separators between groups. Each item builder looks up a proxy by name, asks it
 * for a JMenuItem, makes the proxy the item's ActionListener and passes both to addMenuListeners.
 * The two phases share no fields; they meet only in the static WmiCommand registry, which both
 * reach by command name.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.controller.WmiCommand;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class PlotMenuUnix_zh_CN implements WmiMenuBuilder {
	/**
	 * Works through a fixed list of command names and returns true once the list is done. A name
	 * that has no proxy is passed over without error, so the result does not show how many
	 * commands were actually configured.
	 */
	public boolean loadCommands() {
		// The progress message is sent before auto-registration is switched off, so it comes
		// before every registry change this method makes.
		WmiWorksheet.progress("loadCommands in PlotMenuUnix_zh_CN.java");

        // One variable serves every block below. After each block it holds the proxy just
        // configured, or null if that name was not found.
        com.tallezo.mathdoc.controller.WmiCommand command;
        // Per-block flag. It is set true before the local-map lookup and cleared when the registry
        // fallback is taken, so registerCommand runs only for a proxy that came out of
        // localCommandMap.
        boolean restoreInSystemMap;
        // A raw HashMap keyed by dotted command name. Values are cast to WmiCommand when read, so
        // any other kind of object stored under a name would raise ClassCastException at that
        // block.
        java.util.HashMap localCommandMap = null;

        // A new map is made on every call, so lookups see only entries added during the same call,
        // never entries from an earlier one.
        localCommandMap = new java.util.HashMap();
    	// Auto-registration stays off until the matching setAutoRegister(true) just before the
    	// return. In between, commands are registered only through the explicit registerCommand
    	// calls.
    	com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

		
				// The proxy names both the command class and its resource bundle as strings, so
				// neither class has to be loaded here. The other constructor arguments are
				// positional literals, passed unchanged.
				command = (com.tallezo.mathdoc.controller.WmiCommand) (new com.tallezo.mathdoc.controller.WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true));
				// Every resource array in this method has 13 slots and puts "default" in slot 9.
				// This one fills nothing else, and the same shape appears again for several later
				// commands.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				// Registered by hand because auto-registration was just switched off. This is the
				// only proxy the method builds with new; every later block looks its proxy up.
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
			// Command: Plot.Axes.NORMAL
						restoreInSystemMap = true;
				// restoreInSystemMap was set true one line earlier, so this conditional always
				// performs the local-map get. A null result then falls through to the registry
				// lookup inside the if.
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.NORMAL")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				// The fallback lookup uses the same dotted name. The flag was cleared just before
				// it, so the re-registration step further down is skipped for a proxy found this
				// way.
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			}
			         
					// A null here means neither lookup found the name. The rest of the block is
					// then skipped and that command's resources are left as they were.
					if ( command != null ) {
				// Slot 0 holds "(~N)", while the builder for the NORMAL3D variant passes "(N)" and
				// sets mnemonic 'N'. Slots 1 and 5 hold the same string. Slot 2 is "p2axnorm"; the
				// 2D axes styles use names starting with "p2", the 3D ones names starting with
				// "p3".
				command.setResources(new String[] { "\u6807\u51c6(~N)", "\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74", "p2axnorm", (String) null, (String) null, "\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				// setResources has already changed the object returned above. Registering it again
				// is done only for proxies taken from localCommandMap.
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.BOX
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.BOX")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.BOX");
			}
			         
					if ( command != null ) {
				// Slots 0, 1 and 5 hold the same text as BOX3D further down. Only slot 2 differs:
				// "p2axbox" here, "p3axbox" there.
				command.setResources(new String[] { "\u7acb\u4f53\u6846(~B)", "\u7acb\u4f53\u6846\u6837\u5f0f\u5750\u6807\u8f74", "p2axbox", (String) null, (String) null, "\u7acb\u4f53\u6846\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.FRAME
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.FRAME")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			}
			         
					if ( command != null ) {
				// The "(~F)" letter matches the 'F' mnemonic that buildItem18659 sets for FRAME3D.
				// FRAME3D's resources further down repeat this text, with "p3axfrme" in slot 2.
				command.setResources(new String[] { "\u6846\u67b6(~F)", "\u6846\u67b6\u6837\u5f0f\u5750\u6807\u8f74", "p2axfrme", (String) null, (String) null, "\u6846\u67b6\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.NONE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.NONE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NONE");
			}
			         
					if ( command != null ) {
				// Slot 0 marks O rather than N. The builder for NONE3D also sets mnemonic 'O', so
				// the N stays with the NORMAL entry in the same axes group.
				command.setResources(new String[] { "\u65e0(~O)", "\u65e0\u6837\u5f0f\u5750\u6807\u8f74", "p2axnone", (String) null, (String) null, "\u65e0\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.BOX3D
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.BOX3D")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			}
			         
					if ( command != null ) {
				// These are the resources of the name the axes submenu lists second.
				// buildItem18658 passes "(B)" label text and sets a tooltip equal to slot 1 here.
				command.setResources(new String[] { "\u7acb\u4f53\u6846(~B)", "\u7acb\u4f53\u6846\u6837\u5f0f\u5750\u6807\u8f74", "p3axbox", (String) null, (String) null, "\u7acb\u4f53\u6846\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.FRAME3D
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.FRAME3D")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			}
			         
					if ( command != null ) {
				// Paired with buildItem18659. Slot 2 switches to the "p3" name, while the visible
				// strings match those of the 2D FRAME block.
				command.setResources(new String[] { "\u6846\u67b6(~F)", "\u6846\u67b6\u6837\u5f0f\u5750\u6807\u8f74", "p3axfrme", (String) null, (String) null, "\u6846\u67b6\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.NONE3D
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.NONE3D")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			}
			         
					if ( command != null ) {
				// Shares its text with the 2D NONE block. The builder for this name uses slot 1's
				// string as its tooltip and sets mnemonic 'O'.
				command.setResources(new String[] { "\u65e0(~O)", "\u65e0\u6837\u5f0f\u5750\u6807\u8f74", "p3axnone", (String) null, (String) null, "\u65e0\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.NORMAL3D
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.NORMAL3D")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			}
			         
					if ( command != null ) {
				// buildItem18657 puts this name first in the axes submenu, with "(N)" text,
				// mnemonic 'N' and a tooltip equal to slot 1.
				command.setResources(new String[] { "\u6807\u51c6(~N)", "\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74", "p3axnorm", (String) null, (String) null, "\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.MODE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.MODE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.MODE");
			}
			         
					if ( command != null ) {
				// Only slot 9 is filled, the same shape as the array given to the PlotCommand
				// proxy. There is no label, tooltip or slot 2 name for this command.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Style.PATCH
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Style.PATCH")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCH");
			}
			         
					if ( command != null ) {
				// Slot 0 has no "~" marker, and buildItem18576 sets no mnemonic for this name.
				// Slots 1 and 5 hold the text that builder sets as its tooltip.
				command.setResources(new String[] { "\u5e26\u8f6e\u5ed3\u7ebf\u7684\u591a\u8fb9\u5f62", "\u7ed8\u56fe\u7c7b\u578b \u5e26\u8f6e\u5ed3\u7ebf\u7684\u591a\u8fb9\u5f62", "p2patch", (String) null, (String) null, "\u7ed8\u56fe\u7c7b\u578b \u5e26\u8f6e\u5ed3\u7ebf\u7684\u591a\u8fb9\u5f62", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Style.PATCHNOGRID
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Style.PATCHNOGRID")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			}
			         
					if ( command != null ) {
				// Slot 2 "p2ptchng" is the no-grid counterpart of PATCH's "p2patch". The builder
				// adds this entry second in the style submenu.
				command.setResources(new String[] { "\u591a\u8fb9\u5f62", "\u7ed8\u56fe\u7c7b\u578b \u591a\u8fb9\u5f62", "p2ptchng", (String) null, (String) null, "\u7ed8\u56fe\u7c7b\u578b \u591a\u8fb9\u5f62", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Style.SURFACE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Style.SURFACE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			}
			         
					if ( command != null ) {
				// The surface styles use "p3" names in slot 2 ("p3patch" here) where the polygon
				// styles above use "p2" names.
				command.setResources(new String[] { "\u5e26\u7ebf\u7684\u66f2\u9762", "\u7ed8\u56fe\u7c7b\u578b \u5e26\u7ebf\u7684\u66f2\u9762", "p3patch", (String) null, (String) null, "\u7ed8\u56fe\u7c7b\u578b \u5e26\u7ebf\u7684\u66f2\u9762", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Style.SURFACENOGRID
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Style.SURFACENOGRID")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			}
			         
					if ( command != null ) {
				// The no-grid surface. Slot 2 "p3ptchng" mirrors PATCHNOGRID's "p2ptchng" in the
				// 3D set.
				command.setResources(new String[] { "\u66f2\u9762", "\u7ed8\u56fe\u7c7b\u578b \u66f2\u9762", "p3ptchng", (String) null, (String) null, "\u7ed8\u56fe\u7c7b\u578b \u66f2\u9762", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Style.SURFACECONTOUR
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Style.SURFACECONTOUR")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			}
			         
					if ( command != null ) {
				// Slot 2 "p3ptcont" gives this style its own short name. The tooltip set by
				// buildItem18583 is the same string as slot 1.
				command.setResources(new String[] { "\u5e26\u7b49\u9ad8\u7ebf\u7684\u66f2\u9762", "\u7ed8\u56fe\u7c7b\u578b \u7b49\u9ad8\u7ebf\u7684\u66f2\u9762", "p3ptcont", (String) null, (String) null, "\u7ed8\u56fe\u7c7b\u578b \u7b49\u9ad8\u7ebf\u7684\u66f2\u9762", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Style.LINE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Style.LINE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.LINE");
			}
			         
					if ( command != null ) {
				// "(~L)" here pairs with "(L)" and setMnemonic('L') in buildItem18578. Slots 1 and
				// 5 hold the tooltip text that builder also sets.
				command.setResources(new String[] { "\u7ebf(~L)", "\u7ed8\u56fe\u7c7b\u578b \u7ebf", "p2line", (String) null, (String) null, "\u7ed8\u56fe\u7c7b\u578b \u7ebf", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Style.POINT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Style.POINT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.POINT");
			}
			         
					if ( command != null ) {
				// Slot 0 is exactly the same string as Plot.Linestyle.DOT's slot 0.
				// Plot.Symbol.POINT starts with the same text but uses "(~P)" instead of "(~O)".
				command.setResources(new String[] { "\u70b9(~O)", "\u7ed8\u56fe\u7c7b\u578b \u70b9", "p2point", (String) null, (String) null, "\u7ed8\u56fe\u7c7b\u578b \u70b9", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Gridstyle.RECTANGULAR
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Gridstyle.RECTANGULAR")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			}
			         
					if ( command != null ) {
				// Grid styles fill slots 0 and 5 and leave slots 1 and 2 null, so they have no
				// slot-1 text or short name. buildItem18607 sets no tooltip.
				command.setResources(new String[] { "\u77e9\u5f62(~R)", (String) null, (String) null, (String) null, (String) null, "\u7f51\u683c\u7c7b\u578b \u77e9\u9635", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Gridstyle.TRIANGULAR
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Gridstyle.TRIANGULAR")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			}
			         
					if ( command != null ) {
				// Same slot layout as RECTANGULAR: a label with "(~T)", text in slot 5, and
				// "WRITE" in slot 7.
				command.setResources(new String[] { "\u4e09\u89d2\u5f62(~T)", (String) null, (String) null, (String) null, (String) null, "\u7f51\u683c\u7c7b\u578b \u4e09\u89d2\u5f62", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Linestyle.SOLID
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Linestyle.SOLID")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			}
			         
					if ( command != null ) {
				// Each line style's slot 5 starts with the same word, then a space, then text for
				// that style. Slots 1 and 2 are null for all line styles.
				command.setResources(new String[] { "\u5b9e\u7ebf(~S)", (String) null, (String) null, (String) null, (String) null, "\u7ebf\u6761\u6837\u5f0f \u5b9e\u7ebf", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Linestyle.DASH
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Linestyle.DASH")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			}
			         
					if ( command != null ) {
				// "(~A)" pairs with the 'A' mnemonic in buildItem18600. The line submenu lists
				// DASH after DOT, although DASH is configured first here; the order in this method
				// does not affect menu order.
				command.setResources(new String[] { "\u865a\u7ebf(~A)", (String) null, (String) null, (String) null, (String) null, "\u7ebf\u6761\u6837\u5f0f \u865a\u7ebf", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Linestyle.DOT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Linestyle.DOT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			}
			         
					if ( command != null ) {
				// Slot 0 is exactly the same string as the Plot.Style.POINT label, "(~O)"
				// included. Only slot 5 tells the two apart.
				command.setResources(new String[] { "\u70b9(~O)", (String) null, (String) null, (String) null, (String) null, "\u7ebf\u6761\u6837\u5f0f \u70b9", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Linestyle.DASHDOT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Linestyle.DASHDOT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			}
			         
					if ( command != null ) {
				// "(~H)" pairs with the 'H' mnemonic set by buildItem18601.
				command.setResources(new String[] { "\u70b9\u5212\u7ebf(~H)", (String) null, (String) null, (String) null, (String) null, "\u7ebf\u6761\u6837\u5f0f \u70b9\u5212\u7ebf", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Linestyle.DEFAULT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Linestyle.DEFAULT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			}
			         
					if ( command != null ) {
				command.setResources(new String[] { "\u9ed8\u8ba4(~D)", (String) null, (String) null, (String) null, (String) null, "\u7ebf\u6761\u6837\u5f0f \u9ed8\u8ba4", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Symbol.BOX
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Symbol.BOX")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			}
			         
					if ( command != null ) {
				// Symbol resources fill only slot 0, slot 5 and the access slot, like the line
				// styles. The builder for this name sets mnemonic 'B' and no tooltip.
				command.setResources(new String[] { "\u7acb\u65b9\u4f53(~B)", (String) null, (String) null, (String) null, (String) null, "\u7b26\u53f7 \u7acb\u65b9\u4f53", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Symbol.CIRCLE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Symbol.CIRCLE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			}
			         
					if ( command != null ) {
				// "(~C)" pairs with the 'C' mnemonic that buildItem18590 sets.
				command.setResources(new String[] { "\u5706\u5708(~C)", (String) null, (String) null, (String) null, (String) null, "\u7b26\u53f7 \u5706\u5708", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Symbol.CROSS
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Symbol.CROSS")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			}
			         
					if ( command != null ) {
				// "(~R)" pairs with the 'R' mnemonic in buildItem18592. The letter does not come
				// from the command name.
				command.setResources(new String[] { "\u5341\u5b57(~R)", (String) null, (String) null, (String) null, (String) null, "\u7b26\u53f7 \u5341\u5b57", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Symbol.DIAMOND
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Symbol.DIAMOND")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			}
			         
					if ( command != null ) {
				// "(~M)" pairs with the 'M' mnemonic in buildItem18593.
				command.setResources(new String[] { "\u68f1\u5f62(~M)", (String) null, (String) null, (String) null, (String) null, "\u7b26\u53f7 \u68f1\u5f62", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Symbol.POINT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Symbol.POINT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			}
			         
					if ( command != null ) {
				// "(~P)" pairs with the 'P' mnemonic in buildItem18595. The text before it matches
				// Plot.Style.POINT, whose slot 0 marks O instead.
				command.setResources(new String[] { "\u70b9(~P)", (String) null, (String) null, (String) null, (String) null, "\u7b26\u53f7 \u70b9", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Symbol.DEFAULT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Symbol.DEFAULT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			}
			         
					if ( command != null ) {
				// Slot 0 has a space before "(~F)". buildItem18596 keeps that space in its "(F)"
				// label.
				command.setResources(new String[] { "\u9ed8\u8ba4 (~F)", (String) null, (String) null, (String) null, (String) null, "\u7b26\u53f7 \u9ed8\u8ba4", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Scaling.CONSTRAINED
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Scaling.CONSTRAINED")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			}
			         
					if ( command != null ) {
				// Slot 7 is null here. All the styling commands above carry "WRITE" in it.
				command.setResources(new String[] { "\u9650\u5236(~C)", (String) null, (String) null, (String) null, (String) null, "\u9650\u5236\u5750\u6807\u8f74\u6bd4\u4f8b", (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Scaling.UNCONSTRAINED
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Scaling.UNCONSTRAINED")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			}
			         
					if ( command != null ) {
				// Same layout as CONSTRAINED: label, slot 5 text, and a null access slot.
				command.setResources(new String[] { "\u4e0d\u9650\u5236(~U)", (String) null, (String) null, (String) null, (String) null, "\u4e0d\u9650\u5236\u5750\u6807\u8f74\u6bd4\u4f8b", (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Animation.FIRSTFRAME
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Animation.FIRSTFRAME")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			}
			         
					if ( command != null ) {
				// "READ" in slot 7. The four frame-stepping commands use it, while FRAMERATE below
				// uses "WRITE". Slots 0 and 1 hold the same string, and slot 2 is "animforw".
				command.setResources(new String[] { "\u9996\u5e27", "\u9996\u5e27", "animforw", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Animation.LASTFRAME
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Animation.LASTFRAME")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			}
			         
					if ( command != null ) {
				// LASTFRAME pairs "READ" with "animback" in slot 2. Slot 5 stays null for all the
				// animation commands.
				command.setResources(new String[] { "\u672b\u5e27", "\u672b\u5e27", "animback", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Animation.NEXTFRAME
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Animation.NEXTFRAME")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			}
			         
					if ( command != null ) {
				// The next-frame command also appears in the animation submenu, where
				// buildItem18708 uses the same text for both label and tooltip.
				command.setResources(new String[] { "\u4e0b\u4e00\u5e27", "\u4e0b\u4e00\u5e27", "animnext", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Animation.PREVFRAME
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Animation.PREVFRAME")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			}
			         
					if ( command != null ) {
				// Slot 2 "animprev" sits next to "animnext" above. Both use "READ" access.
				command.setResources(new String[] { "\u524d\u4e00\u5e27", "\u524d\u4e00\u5e27", "animprev", (String) null, (String) null, (String) null, (String) null, "READ", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Animation.FRAMERATE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Animation.FRAMERATE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			}
			         
					if ( command != null ) {
				// The only animation command with "WRITE" in slot 7. Slot 0 marks the F in
				// parentheses with "~", not the F inside "FPS".
				command.setResources(new String[] { "\u6539\u53d8FPS(~F)", "\u8bbe\u7f6e\u52a8\u753b\u64ad\u653e\u901f\u7387", "animrate", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Title.ADDTITLE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Title.ADDTITLE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			}
			         
					if ( command != null ) {
				// The title and caption commands put one string in slots 0, 1 and 5 and leave slot
				// 2 null, so they have no short name.
				command.setResources(new String[] { "\u6dfb\u52a0\u6807\u9898", "\u6dfb\u52a0\u6807\u9898", (String) null, (String) null, (String) null, "\u6dfb\u52a0\u6807\u9898", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Title.EDITTITLE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Title.EDITTITLE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			}
			         
					if ( command != null ) {
				// Edit-title resources follow the same three-equal-slots pattern as ADDTITLE.
				command.setResources(new String[] { "\u7f16\u8f91\u6807\u9898", "\u7f16\u8f91\u6807\u9898", (String) null, (String) null, (String) null, "\u7f16\u8f91\u6807\u9898", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Title.REMOVETITLE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Title.REMOVETITLE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			}
			         
					if ( command != null ) {
				// Remove-title, again with slots 0, 1 and 5 equal.
				command.setResources(new String[] { "\u79fb\u9664\u6807\u9898", "\u79fb\u9664\u6807\u9898", (String) null, (String) null, (String) null, "\u79fb\u9664\u6807\u9898", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Title.ADDCAPTION
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Title.ADDCAPTION")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			}
			         
					if ( command != null ) {
				// The caption commands repeat the title layout, one string in slots 0, 1 and 5.
				command.setResources(new String[] { "\u6dfb\u52a0\u8bf4\u660e", "\u6dfb\u52a0\u8bf4\u660e", (String) null, (String) null, (String) null, "\u6dfb\u52a0\u8bf4\u660e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Title.EDITCAPTION
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Title.EDITCAPTION")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			}
			         
					if ( command != null ) {
				// Edit-caption, same layout as the other caption commands.
				command.setResources(new String[] { "\u7f16\u8f91\u8bf4\u660e", "\u7f16\u8f91\u8bf4\u660e", (String) null, (String) null, (String) null, "\u7f16\u8f91\u8bf4\u660e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Title.REMOVECAPTION
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Title.REMOVECAPTION")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			}
			         
					if ( command != null ) {
				// Remove-caption, last of the six title/caption blocks.
				command.setResources(new String[] { "\u79fb\u9664\u8bf4\u660e", "\u79fb\u9664\u8bf4\u660e", (String) null, (String) null, (String) null, "\u79fb\u9664\u8bf4\u660e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.LegendPosition._TOP
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.LegendPosition._TOP")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			}
			         
					if ( command != null ) {
				// The legend position commands get only slot 9, the same bare shape as the
				// PlotCommand proxy and Plot.Axes.MODE.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.LegendPosition._BOTTOM
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.LegendPosition._BOTTOM")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			}
			         
					if ( command != null ) {
				// Bare array, same as _TOP: no label, no tooltip, no access slot.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.LegendPosition._LEFT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.LegendPosition._LEFT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			}
			         
					if ( command != null ) {
				// Bare array for the left position.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.LegendPosition._RIGHT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.LegendPosition._RIGHT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			}
			         
					if ( command != null ) {
				// Bare array for the right position.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.View.VIEW0
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.View.VIEW0")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.VIEW0");
			}
			         
					if ( command != null ) {
				// The view commands also receive only the slot-9 value.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.View.VIEW1
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.View.VIEW1")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.VIEW1");
			}
			         
					if ( command != null ) {
				// Bare array, same as VIEW0.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.View.REMOVE_SECOND_AXIS
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.View.REMOVE_SECOND_AXIS")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			}
			         
					if ( command != null ) {
				// Bare array for removing the second axis.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.View.CREATE_SECOND_AXIS
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.View.CREATE_SECOND_AXIS")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			}
			         
					if ( command != null ) {
				// Bare array for creating the second axis.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Light.NONE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Light.NONE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.NONE");
			}
			         
					if ( command != null ) {
				// Slot 0 is exactly the same string as Plot.Probe.PROBE_NONE's slot 0. Slot 5 has
				// its own text.
				command.setResources(new String[] { "\u65e0", (String) null, (String) null, (String) null, (String) null, "\u65e0\u5149\u6e90", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Light.LIGHT_1
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Light.LIGHT_1")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			}
			         
					if ( command != null ) {
				// Slot 0 and slot 5 hold the same string, and its trailing digit matches the name
				// suffix: LIGHT_1 ends in " 1", LIGHT_4 in " 4".
				command.setResources(new String[] { "\u5149\u6e90 1", (String) null, (String) null, (String) null, (String) null, "\u5149\u6e90 1", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Light.LIGHT_2
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Light.LIGHT_2")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			}
			         
					if ( command != null ) {
				// Same layout as LIGHT_1, with " 2".
				command.setResources(new String[] { "\u5149\u6e90 2", (String) null, (String) null, (String) null, (String) null, "\u5149\u6e90 2", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Light.LIGHT_3
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Light.LIGHT_3")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			}
			         
					if ( command != null ) {
				// Same layout, with " 3".
				command.setResources(new String[] { "\u5149\u6e90 3", (String) null, (String) null, (String) null, (String) null, "\u5149\u6e90 3", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Light.LIGHT_4
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Light.LIGHT_4")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			}
			         
					if ( command != null ) {
				// Same layout, with " 4". This is the last numbered light.
				command.setResources(new String[] { "\u5149\u6e90 4", (String) null, (String) null, (String) null, (String) null, "\u5149\u6e90 4", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Light.USER
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Light.USER")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.USER");
			}
			         
					if ( command != null ) {
				// The only block in this method that puts "NONE" in slot 7. Slot 5 is null, unlike
				// the numbered lights.
				command.setResources(new String[] { "\u81ea\u5b9a\u4e49", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "NONE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Orient.DEFAULT_SETTINGS
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Orient.DEFAULT_SETTINGS")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			}
			         
					if ( command != null ) {
				// Slot 0 and slot 5 differ here. The three DEFAULT_* variants that follow use one
				// string for both.
				command.setResources(new String[] { "\u9ed8\u8ba4", (String) null, (String) null, (String) null, (String) null, "\u9ed8\u8ba4\u65b9\u5411", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Orient.DEFAULT_ROTATION
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Orient.DEFAULT_ROTATION")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			}
			         
					if ( command != null ) {
				// Slot 0 equals slot 5. buildItem18644 passes the same text as its label and sets
				// no tooltip.
				command.setResources(new String[] { "\u9ed8\u8ba4\u65cb\u8f6c\u65b9\u5411", (String) null, (String) null, (String) null, (String) null, "\u9ed8\u8ba4\u65cb\u8f6c\u65b9\u5411", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Orient.DEFAULT_TRANSLATION
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Orient.DEFAULT_TRANSLATION")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			}
			         
					if ( command != null ) {
				// Same pattern as DEFAULT_ROTATION.
				command.setResources(new String[] { "\u9ed8\u8ba4\u5e73\u79fb\u65b9\u5411", (String) null, (String) null, (String) null, (String) null, "\u9ed8\u8ba4\u5e73\u79fb\u65b9\u5411", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Orient.DEFAULT_SCALE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Orient.DEFAULT_SCALE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			}
			         
					if ( command != null ) {
				// Same pattern: label and slot 5 equal, slot 2 null.
				command.setResources(new String[] { "\u9ed8\u8ba4\u5c3a\u5bf8", (String) null, (String) null, (String) null, (String) null, "\u9ed8\u8ba4\u5c3a\u5bf8", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Orient.ZERO_ROTATION
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Orient.ZERO_ROTATION")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			}
			         
					if ( command != null ) {
				// Only slot 9 is filled, the same as the view and legend position commands.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.ADD0X
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.ADD0X")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			}
			         
					if ( command != null ) {
				// Slot 5 differs from slots 0 and 1. It is the same string for ADD0X, ADD0Y and
				// ADD1Y, while slots 0 and 1 name the specific axis.
				command.setResources(new String[] { "\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e", "\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u6dfb\u52a0\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.EDIT0X
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.EDIT0X")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			}
			         
					if ( command != null ) {
				// Slot 5 is the same string for EDIT0X, EDIT0Y and EDIT1Y.
				command.setResources(new String[] { "\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e", "\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u7f16\u8f91\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.REMOVE0X
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.REMOVE0X")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			}
			         
					if ( command != null ) {
				// Slot 5 is the same string for REMOVE0X, REMOVE0Y and REMOVE1Y.
				command.setResources(new String[] { "\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e", "\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u79fb\u9664\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.ADD0Y
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.ADD0Y")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			}
			         
					if ( command != null ) {
				// Second axis of the add group. Slots 0 and 1 are equal here, as for ADD0X.
				command.setResources(new String[] { "\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e", "\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u6dfb\u52a0\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.EDIT0Y
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.EDIT0Y")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			}
			         
					if ( command != null ) {
				// Edit for the 0Y axis, with the shared edit text in slot 5.
				command.setResources(new String[] { "\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e", "\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u7f16\u8f91\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.REMOVE0Y
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.REMOVE0Y")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			}
			         
					if ( command != null ) {
				// Remove for the 0Y axis, with the shared remove text in slot 5.
				command.setResources(new String[] { "\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e", "\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u79fb\u9664\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.ADD1Y
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.ADD1Y")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			}
			         
					if ( command != null ) {
				// For the 1Y commands, slots 0 and 1 differ: slot 1 is slot 0 with extra text
				// added at the end. For the 0X and 0Y commands the two slots are equal.
				command.setResources(new String[] { "\u6dfb\u52a0\u7b2c2\u4e2a\u8f74", "\u6dfb\u52a0\u7b2c2\u4e2a\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u6dfb\u52a0\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.EDIT1Y
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.EDIT1Y")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			}
			         
					if ( command != null ) {
				// Edit for the 1Y axis. Slots 0 and 1 differ in the same way as for ADD1Y.
				command.setResources(new String[] { "\u7f16\u8f91\u7b2c2\u4e2a\u8f74", "\u7f16\u8f91\u7b2c2\u4e2a\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u7f16\u8f91\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.Labels.REMOVE1Y
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.Labels.REMOVE1Y")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			}
			         
					if ( command != null ) {
				// Remove for the 1Y axis, last of the label commands.
				command.setResources(new String[] { "\u79fb\u9664\u7b2c2\u4e2a\u8f74", "\u79fb\u9664\u7b2c2\u4e2a\u8f74\u6807\u7b7e", (String) null, (String) null, (String) null, "\u79fb\u9664\u8f74\u6807\u7b7e", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Transform.MODE_PPROBE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Transform.MODE_PPROBE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			}
			         
					if ( command != null ) {
				// The transform modes set slots 0, 1, 2 and 7 and leave slot 5 null. "(~P)" pairs
				// with the 'P' mnemonic in buildItem18696.
				command.setResources(new String[] { "\u70b9\u63a2\u9488(~P)", "\u70b9\u63a2\u9488", "pprobe", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Transform.MODE_ROTATE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Transform.MODE_ROTATE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			}
			         
					if ( command != null ) {
				// Slot 2 "rotate" names this mode. "(~R)" pairs with buildItem18697.
				command.setResources(new String[] { "\u65cb\u8f6c(~R)", "\u65cb\u8f6c\u56fe\u5f62", "rotate", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Transform.MODE_TRANSLATE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Transform.MODE_TRANSLATE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			}
			         
					if ( command != null ) {
				// "(~A)" pairs with the 'A' mnemonic in buildItem18698, and slot 2 is "translate".
				command.setResources(new String[] { "\u5e73\u79fb(~A)", "\u5e73\u79fb", "translate", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Transform.MODE_SCALE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Transform.MODE_SCALE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			}
			         
					if ( command != null ) {
				// Slot 2 "scale_plus" is the same value ZOOM_IN gets below, so the two modes share
				// that name.
				command.setResources(new String[] { "\u7f29\u653e(~S)", "\u7f29\u653e\u56fe\u5f62\u5750\u6807\u8f74", "scale_plus", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Transform.MODE_SCALE_ZOOM_IN
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			}
			         
					if ( command != null ) {
				// Same slot 2 as MODE_SCALE. Slots 0 and 1 are equal, and slot 0 has no "~"
				// marker.
				command.setResources(new String[] { "\u6bd4\u4f8b\u653e\u5927", "\u6bd4\u4f8b\u653e\u5927", "scale_plus", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Transform.MODE_SCALE_ZOOM_OUT
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			}
			         
					if ( command != null ) {
				// Slot 2 "scale_minus" is the counterpart of ZOOM_IN's "scale_plus".
				command.setResources(new String[] { "\u6bd4\u4f8b\u7f29\u5c0f", "\u6bd4\u4f8b\u7f29\u5c0f", "scale_minus", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Transform.MODE_CLICK_AND_DRAG
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			}
			         
					if ( command != null ) {
				// "(~C)" pairs with the 'C' mnemonic in buildItem18701, and slot 2 is
				// "clickonplot".
				command.setResources(new String[] { "\u5355\u51fb\u5e76\u62d6\u52a8(~C)", "\u6267\u884c\u70b9\u51fb\u5e76\u62d6\u52a8\u4ee3\u7801", "clickonplot", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Probe.PROBE_NONE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Probe.PROBE_NONE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			}
			         
					if ( command != null ) {
				// The probe commands set slot 2 to a cursor-style name; here it is "FreeCursor".
				// Slot 0 is the same string as Plot.Light.NONE's.
				command.setResources(new String[] { "\u65e0", "\u9009\u62e9\u5de5\u5177", "FreeCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Probe.PROBE_CURSOR
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Probe.PROBE_CURSOR")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			}
			         
					if ( command != null ) {
				// Slot 2 "ExtendedFreeCursor" extends the PROBE_NONE name.
				command.setResources(new String[] { "\u5149\u6807\u4f4d\u7f6e", "\u5149\u6807\u5728\u56fe\u5f62\u5750\u6807\u4e2d\u7684\u4f4d\u7f6e", "ExtendedFreeCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Probe.PROBE_NEARDATUM
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Probe.PROBE_NEARDATUM")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			}
			         
					if ( command != null ) {
				// Configured before NEARLINE here, but buildMenu2500 adds NEARLINE first. Menu
				// order comes only from the builders.
				command.setResources(new String[] { "\u6700\u63a5\u8fd1\u5149\u6807\u6570\u503c\u7684\u70b9", "\u56fe\u50cf\u4e2d\u8ddd\u79bb\u5149\u6807\u6700\u8fd1\u7684\u6570\u503c\u7684\u70b9", "ExtendedSnapDataCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Probe.PROBE_NEARLINE
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Probe.PROBE_NEARLINE")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			}
			         
					if ( command != null ) {
				// Slot 2 "ExtendedSnapCursor" differs from NEARDATUM's "ExtendedSnapDataCursor"
				// only by "Data".
				command.setResources(new String[] { "\u6700\u63a5\u8fd1\u5149\u6807\u70b9\u7684\u6570\u503c", "\u56fe\u50cf\u4e2d\u8ddd\u79bb\u5149\u6807\u6700\u8fd1\u7684\u70b9\u7684\u6570\u503c", "ExtendedSnapCursor", (String) null, (String) null, (String) null, (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
						// Command: Plot.Axes.SET_DEFAULT_VIEW
						restoreInSystemMap = true;
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.SET_DEFAULT_VIEW")) : null;			if ( command == null ) {
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			}
			         
					if ( command != null ) {
				// Slots 0, 1 and 5 hold one string, and slot 2 is "defaxes". buildItem18661 uses
				// the same text for both its label and its tooltip.
				command.setResources(new String[] { "\u91cd\u7f6e\u89c6\u56fe", "\u91cd\u7f6e\u89c6\u56fe", "defaxes", (String) null, (String) null, "\u91cd\u7f6e\u89c6\u56fe", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
		
      	// Restores auto-registration only after every block has run. Nothing here restores it if
      	// one of the calls above throws.
      	com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        return true;
	}


    /**
     * buildMenu Build the menu represented by this class
     *
     * @param topMenu the menu to fill
     */
    public void buildMenu(JMenu topMenu) {
        // Fills topMenu in place. JMenu.add appends, so calling this twice on the same JMenu gives
        // a second full set of children, while setText and setMnemonic just overwrite.
        buildMenu2484(topMenu);
    }

    /**
     * Builds the top level: nine styling submenus, then axes, legend, title and one scaling item,
     * then manipulation and probe submenus, then animation and export submenus, with a separator
     * between each group.
     */
    private void buildMenu2484(JMenu menu) {
        // The mnemonic char is converted to a key code, and Swing underlines the first 'P' or 'p'
        // in the text, here the one inside "(P)". The letters set on the direct children of this
        // menu are all different.
        menu.setText("\u56fe\u5f62(P)"); 
        menu.setMnemonic('P');
        // item is used only for the single direct entry from buildItem18695. Every other child of
        // this menu is a submenu.
        JMenuItem item = null;
        JMenu submenu = null;
        // A blank JMenu is made for each submenu; its builder gives it text and a mnemonic before
        // it is added here. A JMenu instance cannot sit in two places, so reusing one would move
        // it.
        submenu = new JMenu();
        // Builders fill the submenu before it is attached. A submenu is added even if every item
        // builder in it returned null, leaving an empty entry.
        buildMenu2485(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2486(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2487(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2488(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2489(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2490(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2491(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2492(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2493(submenu);
        menu.add(submenu);
        // First separator: the nine styling submenus above, the axes, legend, title and scaling
        // entries below.
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu2494(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2496(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2498(submenu);
        menu.add(submenu);
        // The only leaf item added directly to the top menu. Item builders return null when the
        // proxy or the item cannot be obtained, and the check leaves such an entry out.
        item = buildItem18695(menu);
        if (item != null) menu.add(item);

        // Second separator, before the manipulation and probe submenus.
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu2499(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu2500(submenu);
        menu.add(submenu);
        // Last separator, before the animation and export submenus.
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu2501(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        // The export submenu is last, so its 'E' mnemonic is the last one registered among the
        // top-level children.
        buildMenu2502(submenu);
        menu.add(submenu);
    }

    /**
     * Style submenu: ten style items in a fixed order. A null item is skipped, so later items move
     * up one position and no gap is left.
     */
    private void buildMenu2485(JMenu menu) {
        // Setting the mnemonic after the text lets Swing find the displayed index at once: the
        // first 'S' in the text is the one inside "(S)".
        menu.setText("\u6837\u5f0f(S)");  
        menu.setMnemonic('S');
        JMenuItem item = null;

        // Each call returns a fully wired item or null. Items are added in call order, so call
        // order is menu order.
        item = buildItem18576(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18577(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18578(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18579(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18580(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18581(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18582(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18583(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18584(menu);
        if (item != null)
            menu.add(item);
        // Last style entry. No separator follows, so the submenu ends here.
        item = buildItem18585(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Template for every item builder below. It looks up the proxy by name, asks it for an item
     * with the given label, makes the proxy the item's ActionListener, sets a tooltip and optional
     * mnemonic, and passes parent menu and item to addMenuListeners. It returns null if either
     * lookup fails.
     */
    private JMenuItem buildItem18576(JMenu menu) { 
        JMenuItem item = null;
        // The second argument, true, is passed by every item builder in this file. loadCommands
        // uses the one-argument form instead.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true); 
        if (command != null) { 
            // The label is passed to createMenuItem, not set afterwards, so the proxy decides what
            // kind of JMenuItem to return. The null check covers a proxy that returns none.
            item = command.createMenuItem("\u5e26\u8f6e\u5ed3\u7ebf\u7684\u591a\u8fb9\u5f62"); 
            if (item != null) {
                // The proxy itself is the listener: the call compiles only because WmiCommand is
                // an ActionListener, so choosing the item calls the proxy's actionPerformed.
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u5e26\u8f6e\u5ed3\u7ebf\u7684\u591a\u8fb9\u5f62"); 
                // Called only after the item has its listener and tooltip, and with the parent
                // menu, so the proxy gets both the item and its container.
                command.addMenuListeners(menu, item);
            }
        }
        // Returns null when the proxy is missing or produced no item. The caller then adds
        // nothing, with no error.
        return item;
    }

    /**
     * Second style item. No mnemonic is set, matching the resource label that has no "~" marker.
     */
    private JMenuItem buildItem18577(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true); 
        if (command != null) { 
            item = command.createMenuItem("\u591a\u8fb9\u5f62");  
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u591a\u8fb9\u5f62");  
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label "(L)" with mnemonic 'L': the first 'L' in the text is inside the parentheses, so that
     * is where Swing draws the underline.
     */
    private JMenuItem buildItem18578(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true); 
        if (command != null) { 
            item = command.createMenuItem("\u7ebf(L)");  
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u7ebf");  
                // setMnemonic comes after the tooltip. The order does not matter to Swing, but it
                // comes before addMenuListeners, so the item is fully set up when handed over.
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Point style, with mnemonic 'O', the same letter that loadCommands marked with "~" for this
     * command.
     */
    private JMenuItem buildItem18579(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true); 
        if (command != null) { 
            item = command.createMenuItem("\u70b9(O)");  
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u70b9");  
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * loadCommands sets no resources for "Plot.Style._POINTLINE"; this builder supplies its own
     * label, tooltip and mnemonic 'P'.
     */
    private JMenuItem buildItem18580(JMenu menu) { 
        JMenuItem item = null;
        // Names with a leading underscore in the last part are requested here just like the
        // others; the underscore is part of the lookup key.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) { 
            item = command.createMenuItem("\u70b9\u548c\u7ebf(P)"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u70b9\u7ebf"); 
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Surface with lines. No mnemonic, matching the label resource that has no "~".
     */
    private JMenuItem buildItem18581(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true); 
        if (command != null) { 
            item = command.createMenuItem("\u5e26\u7ebf\u7684\u66f2\u9762"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u5e26\u7ebf\u7684\u66f2\u9762"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18582(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true); 
        if (command != null) { 
            item = command.createMenuItem("\u66f2\u9762"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u66f2\u9762"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Contour surface. The tooltip is the same string as slot 1 of the resources set for this
     * name.
     */
    private JMenuItem buildItem18583(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true); 
        if (command != null) { 
            item = command.createMenuItem("\u5e26\u7b49\u9ad8\u7ebf\u7684\u66f2\u9762"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u7b49\u9ad8\u7ebf\u7684\u66f2\u9762"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plain contour style. loadCommands does not configure this name, so everything the item shows
     * comes from the arguments here.
     */
    private JMenuItem buildItem18584(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true); 
        if (command != null) { 
            item = command.createMenuItem("\u7b49\u9ad8\u7ebf"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u7b49\u9ad8\u7ebf"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Last style item. The null check in buildMenu2485 leaves it out if the proxy is unknown.
     */
    private JMenuItem buildItem18585(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true); 
        if (command != null) { 
            item = command.createMenuItem("\u9690\u85cf"); 
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7ed8\u56fe\u7c7b\u578b \u9690\u85cf"); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Symbol submenu: ten symbol items, a separator, the default symbol, another separator, then
     * the size item. Unlike the style items, none of these sets a tooltip.
     */
    private void buildMenu2486(JMenu menu) {
        // Mnemonic 'Y' is the first 'Y' in the text, the one inside "(Y)".
        menu.setText("\u7b26\u53f7(Y)");
        menu.setMnemonic('Y');
        JMenuItem item = null;

        item = buildItem18586(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18587(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18588(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18589(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18590(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18591(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18592(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18593(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18594(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18595(menu);
        if (item != null)
            menu.add(item);
        // If buildItem18596 returns null, these two separators end up next to each other, because
        // separators are added without checks.
        menu.addSeparator();
        item = buildItem18596(menu);
        if (item != null)
            menu.add(item);
        // The size item is kept apart from the symbol choices by its own separator.
        menu.addSeparator();
        item = buildItem18597(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Names with a leading underscore such as "_ASTERISK" have no resources from loadCommands;
     * label and mnemonic 'A' come only from this method.
     */
    private JMenuItem buildItem18586(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("\u661f\u53f7(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Diagonal cross, mnemonic 'D'.
     */
    private JMenuItem buildItem18587(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u659c\u5341\u5b57(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The resources set earlier for this name mark "(~B)", and this builder sets mnemonic 'B', so
     * the two agree.
     */
    private JMenuItem buildItem18588(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("\u7acb\u65b9\u4f53(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Solid box, mnemonic 'O'. The plain box above uses 'B'.
     */
    private JMenuItem buildItem18589(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u5fc3\u7acb\u65b9\u4f53(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Circle, mnemonic 'C', matching the "(~C)" resource.
     */
    private JMenuItem buildItem18590(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u5706\u5708(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Solid circle, mnemonic 'I'.
     */
    private JMenuItem buildItem18591(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u5fc3\u5706\u5708(I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cross, mnemonic 'R', matching the "(~R)" resource set in loadCommands.
     */
    private JMenuItem buildItem18592(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u5341\u5b57(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Diamond, mnemonic 'M', matching "(~M)".
     */
    private JMenuItem buildItem18593(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("\u68f1\u5f62(M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Solid diamond, mnemonic 'L'.
     */
    private JMenuItem buildItem18594(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u5fc3\u68f1\u5f62(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Point symbol with 'P'. The point line style in the next submenu uses 'O' for the same
     * leading text.
     */
    private JMenuItem buildItem18595(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("\u70b9(P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default symbol. The label keeps a space before "(F)", and the underline still lands on the F
     * inside the parentheses.
     */
    private JMenuItem buildItem18596(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("\u9ed8\u8ba4 (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Size item. The "..." in the label is only text; the item is built the same way as the
     * others.
     */
    private JMenuItem buildItem18597(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            // The first 'S' in the text is inside "(S)", so mnemonic 'S' underlines that letter.
            item = command.createMenuItem("\u7b26\u53f7\u5927\u5c0f(S)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Line submenu: seven line styles, a separator, the default style, another separator, then the
     * thickness item.
     */
    private void buildMenu2487(JMenu menu) {
        menu.setText("\u7ebf(L)");
        menu.setMnemonic('L');
        JMenuItem item = null;

        item = buildItem18598(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18599(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18600(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18601(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18602(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18603(menu);
        if (item != null)
            menu.add(item);
        item = buildItem18604(menu);
        if (item != null)
            menu.add(item);
        // Separates the default line style from the explicit ones.
        menu.addSeparator();
        item = buildItem18605(menu);
        if (item != null)
            menu.add(item);
        // Puts the thickness item in its own group.
        menu.addSeparator();
        item = buildItem18606(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Solid line, mnemonic 'S', matching the "(~S)" resource.
     */
    private JMenuItem buildItem18598(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9e\u7ebf(S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dot line, 'O'. Its label is the same as the point style's but it is a different command
     * name.
     */
    private JMenuItem buildItem18599(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("\u70b9(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dashed line, 'A', matching "(~A)".
     */
    private JMenuItem buildItem18600(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("\u865a\u7ebf(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dash-dot line, 'H', matching "(~H)".
     */
    private JMenuItem buildItem18601(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("\u70b9\u5212\u7ebf(H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Long dash, 'L', an underscore-prefixed name that loadCommands does not configure.
     */
    private JMenuItem buildItem18602(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("\u957f\u5212\u7ebf(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Spaced dash, 'C'.
     */
    private JMenuItem buildItem18603(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("\u95f4\u9694\u5212\u7ebf(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * From here the builders name the parameter parentMenu and write labels as literal characters.
     * The wiring is the same as the escaped builders above.
     */
    private JMenuItem buildItem18604(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("间隔点线 (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default line style, 'D', matching the "(~D)" resource set for this name.
     */
    private JMenuItem buildItem18605(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("默认(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Thickness item, mnemonic 'W'. The label ends in "...".
     */
    private JMenuItem buildItem18606(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            // The first 'W' in this text is inside "(W)".
            item = command.createMenuItem("线粗(W)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Grid style submenu with two items and no separator.
     */
    private void buildMenu2488(JMenu parentMenu) {
        parentMenu.setText("网格样式(G)");
        parentMenu.setMnemonic('G');
        JMenuItem menuItem = null;
        // A second local variable is used for every item after the first. Both play the same role,
        // so one would do.
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18607(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18608(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }

    /**
     * Rectangular grid, 'R'. No tooltip, although the resources give this name a slot 5 string.
     */
    private JMenuItem buildItem18607(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("矩形(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Triangular grid, 'T'.
     */
    private JMenuItem buildItem18608(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("三角形(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Colour submenu: seven shading and default entries, a separator, then named colours. Two
     * entries share 'D' (default colour and gold), so a keystroke matches both.
     */
    private void buildMenu2489(JMenu parentMenu) {
        // Text and mnemonic are set before the items are built, as in every submenu builder here.
        parentMenu.setText("颜色(C)");
        parentMenu.setMnemonic('C');
        JMenuItem menuItem = null;
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18609(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18610(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18611(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18612(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18613(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18614(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18615(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        // Divides the shading modes from the fixed colour choices.
        parentMenu.addSeparator();
        menuItemReuse = buildItem18616(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18617(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18618(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18619(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18620(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18621(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18622(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18623(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18624(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18625(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18626(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18627(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18628(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18629(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18630(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }

    /**
     * XY shading, mnemonic 'X'. Swing underlines the first X in the text, which is the leading
     * one, not the one in "(X)".
     */
    private JMenuItem buildItem18609(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            // With "XY" at the front, the displayed mnemonic index is 0, so the underline falls on
            // the first character.
            item = command.createMenuItem("XY 阴影(X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * XYZ shading. No mnemonic, and the label is only "XYZ".
     */
    private JMenuItem buildItem18610(JMenu parentMenu) {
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

    /**
     * Z shading, no mnemonic.
     */
    private JMenuItem buildItem18611(JMenu parentMenu) {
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

    /**
     * Z hue. The label's parentheses contain a word, not a mnemonic letter, and no mnemonic is
     * set.
     */
    private JMenuItem buildItem18612(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (色调)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Z greyscale, again with a parenthesised word and no mnemonic.
     */
    private JMenuItem buildItem18613(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (灰度模式)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Default colour, 'D'.
     */
    private JMenuItem buildItem18614(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("默认颜色(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * No colour, 'N'.
     */
    private JMenuItem buildItem18615(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("不着色(N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * First named colour, 'B'.
     */
    private JMenuItem buildItem18616(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("蓝色(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Black uses 'L', since 'B' is already taken by the entry above.
     */
    private JMenuItem buildItem18617(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("黑色(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Cyan, 'C'.
     */
    private JMenuItem buildItem18618(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("青色(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Gold uses 'D', the same letter as the default colour entry above it.
     */
    private JMenuItem buildItem18619(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("金色(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Gray, 'A'.
     */
    private JMenuItem buildItem18620(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("灰色(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Green, 'G'.
     */
    private JMenuItem buildItem18621(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("绿色(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Orange, 'O'.
     */
    private JMenuItem buildItem18622(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("橙色(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Red, 'R'.
     */
    private JMenuItem buildItem18623(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("红色(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Yellow, 'Y'.
     */
    private JMenuItem buildItem18624(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("黄色(Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * From here the colour names have a NIAGARA_ prefix. The labels have a space before the
     * parenthesised letter, mnemonic 'Z' here.
     */
    private JMenuItem buildItem18625(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("蔚蓝 (Z)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'E'.
     */
    private JMenuItem buildItem18626(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("蓝绿 (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'U'.
     */
    private JMenuItem buildItem18627(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("酒红 (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'F'.
     */
    private JMenuItem buildItem18628(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("叶绿 (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'V'.
     */
    private JMenuItem buildItem18629(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("深蓝 (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Last colour entry, mnemonic 'P'.
     */
    private JMenuItem buildItem18630(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("紫色 (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Transparency submenu: five fixed levels, a separator, then an item that opens a setting.
     */
    private void buildMenu2490(JMenu parentMenu) {
        parentMenu.setText("透明度 (R)");
        parentMenu.setMnemonic('R');
        JMenuItem menuItem = null;
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18631(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18632(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18633(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18634(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18635(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        // Separates the fixed levels from the custom setting.
        parentMenu.addSeparator();
        menuItemReuse = buildItem18636(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }

    /**
     * The label is the name suffix divided by 100: TRANSPARENCY00 becomes "0.0", TRANSPARENCY25
     * "0.25", TRANSPARENCY100 "1.0". The tooltip repeats the same number.
     */
    private JMenuItem buildItem18631(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            // The level is written as text. No mnemonic is set, so these items are reached by
            // mouse or arrow keys.
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 25 becomes 25/100 = 0.25.
     */
    private JMenuItem buildItem18632(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 50 becomes 0.5, written without a trailing zero.
     */
    private JMenuItem buildItem18633(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 75 becomes 0.75.
     */
    private JMenuItem buildItem18634(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 100 becomes 1.0, the top of the fixed range.
     */
    private JMenuItem buildItem18635(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The name without a numeric suffix gets a "..." label and a tooltip without a number.
     */
    private JMenuItem buildItem18636(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("设置...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Glossiness submenu, built the same way as the transparency submenu: five levels, a
     * separator, then a custom setting.
     */
    private void buildMenu2491(JMenu parentMenu) {
        parentMenu.setText("光泽度 (I)");
        parentMenu.setMnemonic('I');
        JMenuItem menuItem = null;
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18637(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18638(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18639(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18640(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18641(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        parentMenu.addSeparator();
        menuItemReuse = buildItem18642(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }


    /**
     * Glossiness items use the local name cmd instead of command or commandProxy. The steps are
     * the same as the template item builder.
     */
    private JMenuItem buildItem18637(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.0");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.0");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 25 becomes "0.25", as in the transparency mapping.
     */
    private JMenuItem buildItem18638(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.25");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.25");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 50 becomes "0.5".
     */
    private JMenuItem buildItem18639(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.5");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.5");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 75 becomes "0.75".
     */
    private JMenuItem buildItem18640(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("0.75");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A0.75");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Suffix 100 becomes "1.0".
     */
    private JMenuItem buildItem18641(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("1.0");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6\u4E3A1.0");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The custom setting item, with the same label escape as the transparency one.
     */
    private JMenuItem buildItem18642(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u8BBE\u7F6E...");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u8BBE\u7F6E\u5149\u6CFD\u5EA6");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Orientation submenu: four default entries, three axis entries, a separator, then projection.
     * None of its items sets a mnemonic or tooltip.
     */
    private void buildMenu2492(JMenu menu)
    {
        // The space before "(O)" does not affect the underline: the first 'O' in the text is still
        // inside the parentheses.
        menu.setText("\u65B9\u5411 (O)");
        menu.setMnemonic('O');

        JMenuItem item = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18643(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18644(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18645(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18646(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18647(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18648(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18649(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Sets the projection item apart from the axis and default choices.
        menu.addSeparator();

        item = buildItem18650(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * The label is the same string as slot 0 of the resources set for this name. No tooltip is
     * set, although slot 5 holds a different string.
     */
    private JMenuItem buildItem18643(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The label equals both slot 0 and slot 5 of this command's resources.
     */
    private JMenuItem buildItem18644(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4\u65CB\u8F6C\u65B9\u5411");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern as the rotation default.
     */
    private JMenuItem buildItem18645(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4\u5E73\u79FB\u65B9\u5411");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the scale default.
     */
    private JMenuItem buildItem18646(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u9ED8\u8BA4\u5C3A\u5BF8");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The axis names X_AXIS, Y_AXIS and Z_AXIS get no resources in loadCommands; their labels are
     * the axis letter followed by a space and one escaped character.
     */
    private JMenuItem buildItem18647(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("X \u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The Y axis entry, built the same way as the X one.
     */
    private JMenuItem buildItem18648(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("Y \u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The Z axis entry.
     */
    private JMenuItem buildItem18649(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("Z \u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Projection, the one item after the separator.
     */
    private JMenuItem buildItem18650(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u6295\u5F71");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Lighting submenu: six items, no separator and no tooltips.
     */
    private void buildMenu2493(JMenu menu)
    {
        menu.setText("\u7167\u660E(H)");
        menu.setMnemonic('H');

        JMenuItem item = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18651(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18652(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18653(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18654(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18655(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18656(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * The label is the same string as slot 0 of Plot.Light.NONE's resources.
     */
    private JMenuItem buildItem18651(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u65E0");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The labels end in the same digit as the name suffix: LIGHT_1 shows " 1".
     */
    private JMenuItem buildItem18652(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 1");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * LIGHT_2 shows " 2".
     */
    private JMenuItem buildItem18653(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 2");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * LIGHT_3 shows " 3".
     */
    private JMenuItem buildItem18654(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 3");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * LIGHT_4 shows " 4".
     */
    private JMenuItem buildItem18655(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6E90 4");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The user light, the command whose resources carry "NONE" in slot 7.
     */
    private JMenuItem buildItem18656(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u81EA\u5B9A\u4E49");
            if( item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Axes submenu, the most varied one: four styles, a reset item, properties, four second-axis
     * entries, a labels submenu, then two gridline entries, with separators between the groups.
     */
    private void buildMenu2494(JMenu menu)
    {
        menu.setText("\u5750\u6807\u8F74(A)");
        menu.setMnemonic('A');

        JMenuItem item = null;
        // Declared as JMenuItem so it can hold the labels submenu: JMenu extends JMenuItem, so the
        // assignment further down needs no cast.
        JMenuItem tempItem = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18657(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18658(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18659(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18660(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Separates the four axis styles from the reset-view item.
        menu.addSeparator();

        item = buildItem18661(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // The properties item sits alone between two separators.
        menu.addSeparator();

        item = buildItem18662(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Begins the second-axis group.
        menu.addSeparator();

        item = buildItem18663(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18664(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18665(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18666(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Separates the second-axis entries from the labels submenu.
        menu.addSeparator();

        // Unlike the other entries in this menu, the labels submenu is built inline instead of
        // through an item builder.
        JMenu submenu = new JMenu();
        buildMenu2495(submenu);
        // A JMenu is a JMenuItem, so the submenu goes through the same null-checked add as the
        // items. The reference here is never null.
        tempItem = submenu;
        if (tempItem != null)
        {
            menu.add(tempItem);
        }

        menu.addSeparator();

        item = buildItem18679(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18680(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Uses the 3D name NORMAL3D. Its resources give the same text and tooltip as the 2D NORMAL
     * command.
     */
    private JMenuItem buildItem18657(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u6807\u51C6(N)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u6807\u51C6\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('N');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * BOX3D, mnemonic 'B', tooltip equal to slot 1 of its resources.
     */
    private JMenuItem buildItem18658(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u7ACB\u4F53\u6846(B)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u7ACB\u4F53\u6846\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('B');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * FRAME3D, mnemonic 'F'.
     */
    private JMenuItem buildItem18659(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u6846\u67B6(F)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u6846\u67B6\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('F');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * NONE3D, mnemonic 'O'.
     */
    private JMenuItem buildItem18660(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u65E0(O)");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u65E0\u6837\u5F0F\u5750\u6807\u8F74");
                item.setMnemonic('O');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The reset-view item, with the same text for label and tooltip.
     */
    private JMenuItem buildItem18661(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u91CD\u7F6E\u89C6\u56FE");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u91CD\u7F6E\u89C6\u56FE");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * "Plot.Axes.PROPERTIES" gets no resources in loadCommands. Label, tooltip and mnemonic 'P'
     * come from here.
     */
    private JMenuItem buildItem18662(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u5C5E\u6027(P)...");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u4FEE\u6539\u5750\u6807\u8F74\u5C5E\u6027");
                item.setMnemonic('P');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Looks up "Plot.Axes.CREATE_SECOND_AXIS". loadCommands configured
     * "Plot.View.CREATE_SECOND_AXIS", which is a different key in the registry.
     */
    private JMenuItem buildItem18663(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u521B\u5EFA\u7B2C2\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u521B\u5EFA\u7B2C2\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Remove second axis, with the same text for label and tooltip.
     */
    private JMenuItem buildItem18664(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u79FB\u9664\u7B2C2\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u79FB\u9664\u7B2C2\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Looks up "Plot.Axes.VIEW0", a separate key from the "Plot.View.VIEW0" configured in
     * loadCommands.
     */
    private JMenuItem buildItem18665(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u79FB\u5230\u7B2C1\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u79FB\u5230\u7B2C1\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The VIEW1 entry. Its label and tooltip differ from VIEW0's only in one digit.
     */
    private JMenuItem buildItem18666(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if ( cmd != null)
        {
            item = cmd.createMenuItem("\u79FB\u5230\u7B2C2\u4E2A\u8F74");
            if( item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u79FB\u5230\u7B2C2\u4E2A\u8F74");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Labels submenu: four groups of three items (X, Y, Z, then second Y), each group being add,
     * edit and remove, with separators between groups.
     */
    private void buildMenu2495(JMenu menu)
    {
        // This submenu gets text but no mnemonic, so it cannot be opened by a letter key from the
        // axes menu.
        menu.setText("\u6807\u7B7E");

        JMenuItem item = null;

        // Initialize JMenuItem/WmiCommand pairs for this menu
        item = buildItem18667(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18668(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18669(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // End of the horizontal-axis group.
        menu.addSeparator();

        item = buildItem18670(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18671(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18672(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // End of the vertical-axis group.
        menu.addSeparator();

        item = buildItem18673(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18674(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18675(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // End of the Z-axis group. The second-axis group follows.
        menu.addSeparator();

        item = buildItem18676(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18677(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem18678(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }


    /**
     * Create a menu item that will add a default x-axis label
     */
    private JMenuItem buildItem18667(JMenu menu) {
        // Same steps as the template builder. The label and tooltip are one literal string, and
        // there is no mnemonic.
        JMenuItem menuItem = null;
        // The "0X" name pairs with the resources set for Plot.Axes.Labels.ADD0X, whose slot 0 and
        // slot 1 are equal, just like the label and tooltip here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加水平轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加水平轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * x-axis label
     */
    private JMenuItem buildItem18668(JMenu menu) {
        JMenuItem menuItem = null;
        // Edit counterpart of ADD0X. It uses the same lookup flag and has no mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑水平轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑水平轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the x-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18669(JMenu menu) {
        JMenuItem menuItem = null;
        // Remove counterpart. It closes the horizontal-axis group before the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除水平轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除水平轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a default y-axis label
     */
    private JMenuItem buildItem18670(JMenu menu) {
        JMenuItem menuItem = null;
        // The "0Y" names start the vertical-axis group.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加垂直轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加垂直轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * y-axis label.
     */
    private JMenuItem buildItem18671(JMenu menu) {
        JMenuItem menuItem = null;
        // Edit for the 0Y axis.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑垂直轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑垂直轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the y-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18672(JMenu menu) {
        JMenuItem menuItem = null;
        // Remove for the 0Y axis.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除垂直轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除垂直轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a default z-axis label
     */
    private JMenuItem buildItem18673(JMenu menu) {
        JMenuItem menuItem = null;
        // The "0Z" names get no resources in loadCommands. This label and tooltip are the only
        // text these items get.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加Z轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加Z轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * z-axis label.
     */
    private JMenuItem buildItem18674(JMenu menu) {
        JMenuItem menuItem = null;
        // Edit for the Z axis.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑Z轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑Z轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the z-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18675(JMenu menu) {
        JMenuItem menuItem = null;
        // Remove for the Z axis.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除Z轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除Z轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Create a menu item that will add a default second y-axis label
     */
    private JMenuItem buildItem18676(JMenu menu) {
        JMenuItem menuItem = null;
        // For the "1Y" names the label and tooltip differ, as slots 0 and 1 of the matching
        // resources do.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加第2个轴");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加第2个轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * second y-axis label.
     */
    private JMenuItem buildItem18677(JMenu menu) {
        JMenuItem menuItem = null;
        // Edit for the second Y axis, with label and tooltip differing in the same way.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑第2个轴");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑第2个轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the second y-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18678(JMenu menu) {
        JMenuItem menuItem = null;
        // Last labels item; no separator follows it.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除第2个轴");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除第2个轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will toggle gridlines for the
     * selected plot.
     */
    private JMenuItem buildItem18679(JMenu menu) {
        JMenuItem menuItem = null;
        // The gridline toggle sets mnemonic 'G'. The properties item below also sets 'G', so both
        // use that letter in the axes menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            menuItem = command.createMenuItem("切换网格线(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切换网格线");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that lets users change
     * gridline properties
     */
    private JMenuItem buildItem18680(JMenu menu) {
        JMenuItem menuItem = null;
        // The gridline properties item, the other 'G' entry, and the last child of the axes
        // submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("网格线属性(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("修改坐标轴属性");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Legend submenu: show, edit, add and remove items, then the position submenu. There are no
     * separators.
     */
    private void buildMenu2496(JMenu legendMenu) {

        // A space before "(D)" does not move the underline: the first 'D' in the text is the one
        // in parentheses.
        legendMenu.setText("图例 (D)");
        legendMenu.setMnemonic('D');

        JMenuItem menuItem = null;
        menuItem = null;

        menuItem = buildItem18681(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = buildItem18682(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = buildItem18683(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = buildItem18684(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = null;
        // The position submenu is built through this. and added without a null check, so it
        // appears even if all four position items fail.
        JMenu subMenu = new JMenu();
        this.buildMenu2497(subMenu);
        // Added last, so the position submenu always follows whichever of the four items above
        // were created.
        legendMenu.add(subMenu);
    }

    /**
     * Create a menu item that will show the selected plot's legend.
     */
    private JMenuItem buildItem18681(JMenu menu) {
        JMenuItem menuItem = null;
        // The show item sets mnemonic 'S' and no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("显示图例(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build a menu item that will allow the user to edit the legend.
     */
    private JMenuItem buildItem18682(JMenu menu) {
        JMenuItem menuItem = null;
        // The edit item's label ends in "..."; mnemonic 'E'.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑图例(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a legend to the currently
     * selected plot
     */
    private JMenuItem buildItem18683(JMenu menu) {
        JMenuItem menuItem = null;
        // The add item has no mnemonic and no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加图例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the legend from the
     * currently selected plot.
     */
    private JMenuItem buildItem18684(JMenu menu) {
        JMenuItem menuItem = null;
        // The remove item likewise has no mnemonic and no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移去图例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Position submenu: four items in top, bottom, left, right order, with no separators.
     */
    private void buildMenu2497(JMenu positionMenu) {

        // Mnemonic 'P' is scoped to the legend submenu, so it does not clash with the top-level
        // 'P'.
        positionMenu.setText("位置(P)");
        positionMenu.setMnemonic('P');
        JMenuItem menuItem = null;

        menuItem = null;
        menuItem = buildItem18685(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }

        menuItem = null;
        menuItem = buildItem18686(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }

        menuItem = null;
        menuItem = buildItem18687(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }

        menuItem = null;
        menuItem = buildItem18688(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the top of the plot
     */
    private JMenuItem buildItem18685(JMenu menu) {
        JMenuItem menuItem = null;
        // The key "Plot.Legend.LegendPosition._TOP" has a Legend segment that the name configured
        // in loadCommands does not have, so the two refer to different registry keys.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("顶部(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顶部");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the bottom of the plot
     */
    private JMenuItem buildItem18686(JMenu menu) {
        JMenuItem menuItem = null;
        // Bottom position, 'B'.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem("底部(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("底部");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the left side of the plot
     */
    private JMenuItem buildItem18687(JMenu menu) {
        JMenuItem menuItem = null;
        // Left position, 'F'.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("靠左(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("靠左");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the right side of the plot
     */
    private JMenuItem buildItem18688(JMenu menu) {
        JMenuItem menuItem = null;
        // Right position, 'R'. The tooltip text differs from the label's leading word.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("右边(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("靠右");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Title submenu: three title items, a separator, then three caption items.
     */
    private void buildMenu2498(JMenu titleMenu) {

        titleMenu.setText("标题(T)");
        titleMenu.setMnemonic('T');

        JMenuItem menuItem = null;
        menuItem = null;

        menuItem = buildItem18689(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18690(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18691(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        // Separates title commands from caption commands.
        titleMenu.addSeparator();

        menuItem = buildItem18692(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18693(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18694(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }
    }

    /**
     * Create a menu item that will add a title to
     * the current plot
     */
    private JMenuItem buildItem18689(JMenu menu) {
        JMenuItem menuItem = null;
        // Looks up the same name loadCommands configured as Plot.Title.ADDTITLE, where slots 0, 1
        // and 5 carry the text this item also shows.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加标题");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加标题");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will allow the user to
     * edit the current plot title
     */
    private JMenuItem buildItem18690(JMenu menu) {
        JMenuItem menuItem = null;
        // The edit-title item, with the same text for label and tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑标题");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑标题");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the title from
     * the current plot
     */
    private JMenuItem buildItem18691(JMenu menu) {
        JMenuItem menuItem = null;
        // The remove-title item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除标题");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除标题");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a caption to
     * the current plot
     */
    private JMenuItem buildItem18692(JMenu menu) {
        JMenuItem menuItem = null;
        // The add-caption item, which starts the caption group.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加说明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加说明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will allow the user to
     * edit the current plot caption
     */
    private JMenuItem buildItem18693(JMenu menu) {
        JMenuItem menuItem = null;
        // The edit-caption item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑说明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑说明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the caption from
     * the current plot
     */
    private JMenuItem buildItem18694(JMenu menu) {
        JMenuItem menuItem = null;
        // The remove-caption item, the last entry of the title submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除说明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除说明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will switch to
     * constrained scaling
     */
    private JMenuItem buildItem18695(JMenu menu) {
        JMenuItem menuItem = null;
        // "Plot.SCALING" is looked up as one key. loadCommands configured Plot.Scaling.CONSTRAINED
        // and UNCONSTRAINED under other keys.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("约束比例(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切换到约束比例");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Manipulation submenu: six transform modes in one group, with no separator.
     */
    private void buildMenu2499(JMenu menu) {
        menu.setText("操作(M)");
        menu.setMnemonic('M');

        JMenuItem item = null;
        item = null;

        item = this.buildItem18696(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18697(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18698(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18699(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18700(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18701(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem18696(JMenu menu) {
        JMenuItem menuItem = null;
        // The point probe, 'P', matching the "(~P)" resource set for this name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem("点探针(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("点探针");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18697(JMenu menu) {
        JMenuItem menuItem = null;
        // The rotate mode, 'R', matching "(~R)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("旋转(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("旋转图形");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem18698(JMenu menu) {
        JMenuItem menuItem = null;
        // The translate mode, 'A'. From here the lookup result is named commandProxy; the steps
        // are unchanged.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("平移(A)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("平移");
                menuItem.setMnemonic('A');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18699(JMenu menu) {
        JMenuItem menuItem = null;
        // The zoom-in mode. No mnemonic, matching the unmarked slot 0 of its resources.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("比例放大");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("比例放大");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18700(JMenu menu) {
        JMenuItem menuItem = null;
        // The zoom-out mode, also with no mnemonic.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("比例缩小");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("比例缩小");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18701(JMenu menu) {
        JMenuItem menuItem = null;
        // Click-and-drag, 'C'. Its tooltip is the same string as slot 1 of the resources for this
        // name.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("单击并拖动(C)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("执行点击并拖动代码");
                menuItem.setMnemonic('C');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the content builder code for the 探针信息 menu.
     * Creates all of the menu's children.
     */
    private void buildMenu2500(JMenu menu) {
        // Submenu 'P' again, but at the level below the top menu, so it cannot clash with the
        // top-level 'P' binding.
        menu.setText("探针信息(P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;

        menuItem = this.buildItem18702(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18703(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18704(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18705(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem18702(JMenu menu) {
        JMenuItem menuItem = null;
        // "None" probe mode. The tooltip is the same string as slot 1 of the PROBE_NONE resources.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("无");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("选择工具");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18703(JMenu menu) {
        JMenuItem menuItem = null;
        // Cursor-position probe. Its label and tooltip are the same strings as slots 0 and 1 of
        // the PROBE_CURSOR resources.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("光标位置");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("光标在图形坐标中的位置");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18704(JMenu menu) {
        JMenuItem menuItem = null;
        // NEARLINE is added before NEARDATUM here, the reverse of their order in loadCommands.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("最接近光标点的数值");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("图像中距离光标最近的点的数值");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18705(JMenu menu) {
        JMenuItem menuItem = null;
        // NEARDATUM, last item of the probe submenu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("最接近光标数值的点");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("图像中距离光标最近的数值的点");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the content builder code for the 动画 menu.
     * Creates all of the menu's children.
     */
    private void buildMenu2501(JMenu menu) {
        // Animation menu: play and stop, next frame, three direction modes, two repeat modes, then
        // faster and slower, with groups separated. The menu itself has no mnemonic.
        menu.setText("动画");
        JMenuItem menuItem = null;

        menuItem = this.buildItem18706(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18707(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates play and stop from the single next-frame item.
        menu.addSeparator();

        menuItem = this.buildItem18708(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Begins the direction group of forward, backward and oscillate.
        menu.addSeparator();

        menuItem = this.buildItem18709(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18710(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18711(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Begins the repeat group of single and continuous.
        menu.addSeparator();

        menuItem = this.buildItem18712(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18713(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Begins the speed group.
        menu.addSeparator();

        menuItem = this.buildItem18714(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18715(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem18706(JMenu menu) {
        JMenuItem menuItem = null;
        // "Plot.Animation.PLAY" gets no resources in loadCommands; its label, tooltip and mnemonic
        // 'L' come from here.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("播放(L)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("开始/继续播放动画");
                menuItem.setMnemonic('L');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18707(JMenu menu) {
        JMenuItem menuItem = null;
        // The stop item, 'T'.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("停止(T)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("停止/暂停动画");
                menuItem.setMnemonic('T');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18708(JMenu menu) {
        JMenuItem menuItem = null;
        // The next-frame item. Its label and tooltip use the same literal text; no mnemonic is
        // set.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("下一帧");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("下一帧");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18709(JMenu menu) {
        JMenuItem menuItem = null;
        // The forward direction, 'F'.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("正向(F)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("正向播放动画");
                menuItem.setMnemonic('F');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18710(JMenu menu) {
        JMenuItem menuItem = null;
        // The backward direction. No mnemonic is set.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("逆向");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("逆向播放动画");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18711(JMenu menu) {
        JMenuItem menuItem = null;
        // The oscillate direction, 'O'.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("循环(O)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("循环播放动画");
                menuItem.setMnemonic('O');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18712(JMenu menu) {
        JMenuItem menuItem = null;
        // The single repeat mode, 'S'.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("单独(S)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("单独循环播放");
                menuItem.setMnemonic('S');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18713(JMenu menu) {
        JMenuItem menuItem = null;
        // The continuous repeat mode, 'C'.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("连续(C)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("连续循环播放");
                menuItem.setMnemonic('C');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18714(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("增加FPS(I)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("加速播放动画");
                menuItem.setMnemonic('I');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18715(JMenu menu) {
        JMenuItem menuItem = null;
        // The slower item, 'D'.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("减少FPS(D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("慢速播放动画");
                menuItem.setMnemonic('D');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the content builder code for the 输出(E) menu.
     * Creates all of the menu's children.
     */
    private void buildMenu2502(JMenu menu) {
        // Export submenu: seven 2D formats, then five 3D formats, all in one group with no
        // separator.
        menu.setText("输出(E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;

        menuItem = this.buildItem18716(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18717(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18718(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18719(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18720(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18721(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18722(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18723(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18724(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18725(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18726(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18727(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem18716(JMenu menu) {
        JMenuItem menuItem = null;
        // Export items have no tooltip or mnemonic. Each label is the last part of the command
        // name, so "Plot2D.Export.BMP" shows "BMP".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18717(JMenu menu) {
        JMenuItem menuItem = null;
        // Same layout: the label "PNG" comes from "Plot2D.Export.PNG".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18718(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "GIF" comes from the last part of the name.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18719(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "JPEG".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18720(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "EPS".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18721(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "PDF".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18722(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "WMF", the last of the Plot2D names.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18723(JMenu menu) {
        JMenuItem menuItem = null;
        // From here the names start with Plot3D, and the labels still repeat the last part, so
        // "Plot3D.Export.X3D" shows "X3D".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18724(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "X3DG".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18725(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "COLLADA".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18726(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "POV".
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18727(JMenu menu) {
        JMenuItem menuItem = null;
        // The label "DXF", the last item of the whole menu tree.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
