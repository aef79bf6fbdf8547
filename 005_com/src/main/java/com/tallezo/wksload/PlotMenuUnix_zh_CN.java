package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

/**
 * This class attaches zh_CN resource texts to the plot commands. It first creates and registers
 * one PlotCommand proxy. It then looks up each named Plot.* command and gives it a 13-slot
 * resource array.
 */
public class PlotMenuUnix_zh_CN implements WmiMenuBuilder {
	/**
	 * This method changes static state in WmiCommand, namely the auto-register setting and the
	 * command registry. It always returns true.
	 */
	public boolean loadCommands() {
		// The progress message carries this file's name as a literal, so it has to be edited by
		// hand if the class is renamed.
		WmiWorksheet.progress("loadCommands in PlotMenuUnix_zh_CN.java");

        // This variable is reused by every block below. Each block assigns it before reading it,
        // so no command carries over from one block to the next.
        com.tallezo.mathdoc.controller.WmiCommand command;
        // The flag is set back to true at the top of each block, so its value from the previous
        // command never leaks into the next lookup.
        boolean restoreInSystemMap;
        // This is a raw, method-local HashMap. Only get is called on it below, and every value
        // read from it is cast to WmiCommand.
        java.util.HashMap localCommandMap = null;

        localCommandMap = new java.util.HashMap();
    	// Auto-registration stays off for the whole body, so building the PlotCommand proxy below
    	// does not register it by itself. It is registered only through the explicit
    	// registerCommand call that follows it.
    	com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

		
				// This proxy is built while auto-registration is off. Because of that, the
				// registerCommand call two statements down is its only registration. The
				// constructor arguments are passed through exactly as written.
				command = (com.tallezo.mathdoc.controller.WmiCommand) (new com.tallezo.mathdoc.controller.WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true));
				// Only slot 9 is given a value here; the other twelve slots are null for this
				// locale.
				command.setResources(new String[] { (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "default", (String) null, (String) null, (String) null });
				// Unlike the lookups below, this call does not depend on restoreInSystemMap. The
				// PlotCommand proxy is always registered.
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
			// Command: Plot.Axes.NORMAL
						restoreInSystemMap = true;
				// restoreInSystemMap was set to true just above, so this conditional always
				// consults localCommandMap first. From here on the flag records where the command
				// came from: true means it came from localCommandMap, false means it came from
				// getCommandProxy. The raw HashMap value is cast to WmiCommand, so any other value
				// type stored under this key would throw ClassCastException here.
				command = (restoreInSystemMap) ? ((com.tallezo.mathdoc.controller.WmiCommand) localCommandMap.get("Plot.Axes.NORMAL")) : null;			if ( command == null ) {
				// The flag is cleared so that the fallback command is not sent through the
				// registerCommand call inside this block.
				restoreInSystemMap = false;
				command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			}
			         
					// When neither the local map nor getCommandProxy yields a command, this entry
					// is skipped. No resources are set and nothing is reported, so a command name
					// that does not match is passed over without any message.
					if ( command != null ) {
				// Every resource array in this method has exactly 13 slots, and their meaning
				// comes only from position. Inserting or dropping an element shifts every later
				// value into the wrong slot. In this entry slot 0 is a text ending in "(~N)",
				// slots 1 and 5 hold the same text, slot 2 is "p2axnorm", slot 7 is "WRITE" and
				// slot 9 is "default". Slot 9 is "default" in every array in this method.
				command.setResources(new String[] { "\u6807\u51c6(~N)", "\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74", "p2axnorm", (String) null, (String) null, "\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				// Only a command taken from localCommandMap goes through registerCommand again
				// after its resources are set. A command obtained from getCommandProxy is edited
				// in place and is not registered here.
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
				// Plot.Axes.BOX and Plot.Axes.BOX3D share the same texts in slots 0, 1 and 5. They
				// differ only in slot 2: p2axbox here and p3axbox for the 3D entry.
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
				// The texts match Plot.Axes.BOX, and only slot 2 changes from p2axbox to p3axbox.
				// FRAME3D, NONE3D and NORMAL3D pair with FRAME, NONE and NORMAL the same way:
				// identical texts and a p3 prefix instead of p2 in slot 2.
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
				// Plot.Axes.MODE sets only slot 9. It gets no text, no slot 2 name and no slot 7
				// value.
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
				// In the Plot.Style group, slots 1 and 5 always hold the same text as each other.
				// Only LINE and POINT carry a "(~X)" suffix in slot 0; PATCH, PATCHNOGRID,
				// SURFACE, SURFACENOGRID and SURFACECONTOUR have none.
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
				// The Plot.Style surface entries use p3 names in slot 2, while PATCH, PATCHNOGRID,
				// LINE and POINT use p2 names.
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
				// Slot 0 here is the same string as slot 0 of Plot.Linestyle.DOT, and both end in
				// "(~O)", the same suffix used by Plot.Axes.NONE.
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
				// The Gridstyle, Linestyle and Symbol entries leave slots 1 and 2 null. They set
				// only slots 0, 5, 7 and 9, with "WRITE" in slot 7.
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
				// Each Linestyle entry uses a different "(~X)" letter in slot 0: S, A, O, H and D
				// across SOLID, DASH, DOT, DASHDOT and DEFAULT.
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
				// The Symbol entries use the letters B, C, R, M, P and F in slot 0 for BOX,
				// CIRCLE, CROSS, DIAMOND, POINT and DEFAULT.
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
				// The two Plot.Scaling entries are the only ones that set texts in slots 0 and 5
				// but leave slot 7 null instead of giving "WRITE" or "READ".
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
				// The four frame-stepping Animation entries put "READ" in slot 7, while FRAMERATE
				// uses "WRITE". They also repeat the slot 0 text in slot 1 and leave slot 5 null.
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
				// The slot 2 name here is "animback", and FIRSTFRAME above uses "animforw". These
				// are the exact strings passed, so any lookup keyed on them must match as written.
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
				// FRAMERATE is the only Animation entry with "WRITE" in slot 7 and a slot 1 text
				// that differs from slot 0.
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
				// Each Plot.Title entry repeats one text in slots 0, 1 and 5 and leaves slot 2
				// null.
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
				// The LegendPosition names begin with an underscore, as in "_TOP", and the lookup
				// keys must include it. All four entries set only slot 9.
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
				// The four Plot.View entries set only slot 9, like the LegendPosition entries.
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
				// Plot.Light.NONE sets slots 0 and 5 to different texts. Slot 1 is null.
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
				// LIGHT_1 through LIGHT_4 repeat one text, which ends in the light's digit, in
				// both slot 0 and slot 5.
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
				// Plot.Light.USER is the only entry with "NONE" in slot 7. It also leaves slot 5
				// null, unlike the other Light entries.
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
				// The Orient entries set slots 0 and 5. DEFAULT_SETTINGS gives them different
				// texts, while ROTATION, TRANSLATION and SCALE repeat one text in both.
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
				// ZERO_ROTATION sets only slot 9, unlike the other four Orient entries.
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
				// Slot 5 text is shared across the label entries. ADD0X, ADD0Y and ADD1Y all use
				// the same slot 5 text, and so do the three EDIT entries and the three REMOVE
				// entries. Only slots 0 and 1 tell the X, Y and 1Y variants apart.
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
				// For the 1Y entries, slot 1 is slot 0 with extra characters appended, so the two
				// slots are not identical as they are for the 0X and 0Y entries.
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
				// The Transform entries set slots 0, 1 and 2 and leave slot 5 null. Slot 2 holds
				// the plain names pprobe, rotate, translate, scale_plus, scale_minus and
				// clickonplot.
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
				// MODE_SCALE and MODE_SCALE_ZOOM_IN both pass "scale_plus" in slot 2. ZOOM_OUT
				// passes "scale_minus".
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
				// The Probe entries use the slot 2 names FreeCursor, ExtendedFreeCursor,
				// ExtendedSnapDataCursor and ExtendedSnapCursor, case included. Slot 5 is null for
				// all four.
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
				// PROBE_NEARDATUM maps to ExtendedSnapDataCursor and PROBE_NEARLINE maps to
				// ExtendedSnapCursor. Keep the pairing as written if the entries are reordered.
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
				// This command sits in the Plot.Axes group but is set last. It repeats one text in
				// slots 0, 1 and 5 and passes "defaxes" in slot 2.
				command.setResources(new String[] { "\u91cd\u7f6e\u89c6\u56fe", "\u91cd\u7f6e\u89c6\u56fe", "defaxes", (String) null, (String) null, "\u91cd\u7f6e\u89c6\u56fe", (String) null, "WRITE", (String) null, "default", (String) null, (String) null, (String) null });
				if ( restoreInSystemMap ) {
			          com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
				}
			}
		
      	// Auto-registration is always set back to true, not to whatever it was before the call. It
      	// must run after every registerCommand call above, since all of those rely on registration
      	// staying explicit.
      	com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        // No path in this method returns false. A missing command only skips its own block.
        return true;
	}
}
