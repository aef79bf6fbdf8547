/*
 * Registers the Edit menu's commands and then assembles the Swing Edit menu from them.
 * loadCommands runs first: with automatic registration switched off, it builds one WmiCommandProxy
 * per command name, gives it a thirteen-slot resource array and registers it. It then looks up
 * Cut, Copy, CopyAsMathML, Paste and a few others by name and sets their resources. buildMenu
 * later looks commands up by the same name strings, makes a JMenuItem for each one found, wires
 * the command in as the item's action listener and leaves the item out when the lookup returns
 * null. The name strings are the only link between the two halves, so a renamed command must be
 * renamed in both.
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
 * Defines the standard Edit menu and sub-menus.
 */
public class EditMenuWin_zh_TW implements WmiMenuBuilder
{

    /**
     * Create and register all the edit menu commands at once
     */
	 public boolean loadCommands()
    {
	 	// Reports progress through WmiWorksheet before any proxy is built, so the message comes
	 	// before all of the registration work that follows.
	 	WmiWorksheet.progress("loadCommands in EditMenuWin_zh_TW.java");
		// Used only by the resource-update blocks at the end of this method; each of those blocks
		// assigns it from a lookup before reading it.
		WmiCommand command;
		// Reused for every command below. Each block constructs a new proxy, sets its resources
		// and registers it before the next block overwrites the variable.
		WmiCommandProxy proxy;
		// This is the local table that the update blocks at the end consult before the registry.
		// Nothing in this method puts entries into it, so those blocks rely on their
		// getCommandProxy fallback to find a command.
		HashMap cmdTable = new HashMap();
		
		// Switches automatic registration off for the batch, and every command below is then
		// registered by an explicit registerCommand call. The switch is turned back on just before
		// the method's single return, so an early return placed between the two would leave it
		// off.
		WmiCommand.setAutoRegister(false);

        // Each proxy takes the same eleven constructor arguments in the same order. These are the
        // class to run, the command name that the builders later pass to getCommandProxy, a string
        // that is "Worksheet" for all but Copy, three numbers and two flags in between, the
        // resource bundle path, null and a final flag. The name "Edit.Undo" must match
        // buildUndoItem exactly, or that item is dropped.
        proxy = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo",
			"Worksheet", 0, false, false, 2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit",
			null, true);
		// Resources are positional: 0 label, 1 tooltip, 2 icon, 3 key stroke, 4 and 5 the pick
		// objects, 6 progress message, 7 access category, 8 menu item type, 9 default access
		// value, 10 selection access value, and 11 and 12 the two bit masks. The trailing comma
		// after the last null adds no fourteenth element in Java. The label and tooltip here are
		// the same strings buildUndoItem sets directly on its item.
		proxy.setResources(new String[]{
            "\u5fa9\u539f (~U)",   // menu label
            "\u56de\u5fa9\u4e0a\u4e00\u500b\u6b65\u9a5f", // toolTip text
            "undo",              // icon
            "ctrl Z",            // key stroke
            null,                // initial pick object
            null,                // final pick object
            null,                // progress message
            "WRITE",             // access category
            null,                // no menu item type
            "default",           // default access value
            null,                // no selection access value 
            null,                // no context access bit mask
            null,                // no access bit mask
        });
		// This explicit call is the only way the proxy enters the registry while auto-registration
		// is off. buildUndoItem later finds it under "Edit.Undo".
		WmiCommand.registerCommand(proxy);

        // Built exactly like Undo, with the Redo class and the name "Edit.Redo" that buildRedoItem
        // looks up.
        proxy = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo",
            "Worksheet", 0, false, false, 2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit",
			null, true);
		// Slot 3 holds "ctrl Y". buildRedoItem keeps its own copy of the same string for the
		// accelerator, so changing the stroke means editing both places.
		proxy.setResources(new String[]{
			"\u91cd\u8986 (~R)", // menu label
			"\u91cd\u8986\u4e0a\u4e00\u500b\u5fa9\u539f\u7684\u52d5\u4f5c", // toolTip text
			"redo",            // icon
			"ctrl Y",           // key stroke
			null,               // initial pick object
			null,               // final pick object
			null,               // progress message
			"WRITE",            // access category
			null,               // no menu item type
			"default",          // default access value
			null,               // no selection access value 
			null,               // no context access bit mask
            null,               // no access bit mask
        });
		// Registered right after its resources are set, following the same construct, set,
		// register order as every block in this method.
		WmiCommand.registerCommand(proxy);
		
		// Cut is registered as "MathDoc.Edit.Cut" and uses the mathdoc edit bundle instead of the
		// worksheet bundle that most commands here use. Its visible label, tooltip, icon and
		// stroke are not given here. They are supplied in the update block near the end, which
		// looks the command up by this same name.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
									"MathDoc.Edit.Cut",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.mathdoc.controller.edit.resources.Edit",
									null,
									true);
		// Only slot 9, the default access value, is filled at registration. The other twelve slots
		// stay null until the later setResources call for "MathDoc.Edit.Cut" provides them.
		proxy.setResources(new String[]{null,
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
		// Must come before the update block for "MathDoc.Edit.Cut" at the end of the method,
		// because that block finds the command through getCommandProxy by this name.
		WmiCommand.registerCommand(proxy);

		// Copy is the only command in this method whose third argument is "default" instead of
		// "Worksheet", and it passes 1 where Cut passes 2. Like Cut, it gets its visible resources
		// only in the later update block for "MathDoc.Edit.Copy".
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
									"MathDoc.Edit.Copy",
									"default",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.mathdoc.controller.edit.resources.Edit",
									null,
									true);
		// The array has the same shape as Cut's, with only the default access value in slot 9. The
		// label, tooltip, icon and "ctrl C" stroke are supplied later.
		proxy.setResources(new String[]{null,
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
		// Registered now so the update block for "MathDoc.Edit.Copy" at the end can find it
		// through the registry fallback.
		WmiCommand.registerCommand(proxy);

		// Back on the worksheet edit bundle. buildDeleteElementItem looks this command up as
		// "Edit.DeleteElement".
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
									"Edit.DeleteElement",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// There is no tooltip or icon. Slot 5 carries a final pick object string and slot 7 is
		// WRITE. The "ctrl DELETE" stroke is the same string that buildDeleteElementItem sets as
		// its accelerator, alongside mnemonic 'D'.
		proxy.setResources(new String[]{
			"\u522a\u9664\u5143\u4ef6 (~D)", // menu label
			null,                            // toolTip text
			null,                            // icon
			"ctrl DELETE",                   // key stroke
			null,                            // initial pick object
			"\u522a\u9664\u5143\u4ef6",      // final pick object
			null,                            // progress message
			"WRITE",                         // access category
			null,                            // no menu item type
			"default",                       // default access value
			null,                            // no selection access value 
			null,                            // no context access bit mask
			null,                            // no access bit mask
		});
		// Registered under "Edit.DeleteElement"; the clipboard group of buildEditMenu ends with
		// this item.
		WmiCommand.registerCommand(proxy);

		// A selection command that passes 1 as its seventh argument and uses the READ access
		// category, where the editing commands above pass 2 and use WRITE.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
									"Edit.SelectSection",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label carries no mnemonic marker, and buildSelectSectionItem accordingly sets no
		// mnemonic. It sets only the "ctrl alt shift S" accelerator, which matches slot 3 here.
		proxy.setResources(new String[]{"\u9078\u64c7\u7ae0\u7bc0", // menu label
										null,            // toolTip text
										null,            // icon
										"ctrl alt shift S", // key stroke
										null,            // initial pick object
										null,            // final pick object
										null,            // progress message
										"READ",          // access category
										null,            // no menu item type
										"default",       // default access value
										null,            // no selection access value 
										null,            // no context access bit mask
										null,            // no access bit mask
		});
		// Makes "Edit.SelectSection" available to buildSelectSectionItem.
		WmiCommand.registerCommand(proxy);

		// Another READ selection command with the same constructor arguments as SelectSection;
		// only the class and name differ.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
									"Edit.SelectAll",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The "(~A)" label and "ctrl A" stroke correspond to the 'A' mnemonic and the "ctrl A"
		// accelerator that buildSelectAllItem applies.
		proxy.setResources(new String[]{"\u9078\u64c7\u5168\u90e8 (~A)", // menu label
			null,                 // toolTip text
			null,                 // icon
			"ctrl A",             // key stroke
			null,                 // initial pick object
			null,                 // final pick object
			null,                 // progress message
			"READ",               // access category
			null,                 // no menu item type
			"default",            // default access value
			null,                 // no selection access value 
			null,                 // no context access bit mask
			null,                 // no access bit mask
		});
		WmiCommand.registerCommand(proxy);

		// The find/replace command passes 0 as its seventh argument and uses "NONE" as its access
		// category, unlike both the READ selection commands and the WRITE editing commands.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
									"Edit.FindText",
									"Worksheet",
									0,
									false,
									false,
									0,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The "(~F)" label and "ctrl F" stroke line up with the 'F' mnemonic and "ctrl F"
		// accelerator in buildFindTextItem.
		proxy.setResources(new String[]{"\u641c\u5c0b/\u53d6\u4ee3... (~F)", // menu label
			null,                         // toolTip text
			null,                         // icon
			"ctrl F",                     // key stroke
			null,                         // initial pick object
			null,                         // final pick object
			null,                         // progress message
			"NONE",                       // access category
			null,                         // no menu item type
			"default",                    // default access value
			null,                         // no selection access value 
			null,                         // no context access bit mask
			null,                         // no access bit mask
		});
		WmiCommand.registerCommand(proxy);
		
		// buildHyperlinksItem looks this command up as "Edit.Hyperlinks". The continuation lines
		// are indented differently, but the arguments are the same eleven in the same order.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
				"Edit.Hyperlinks",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true);
		// Slot 3 is null, so buildHyperlinksItem sets only mnemonic 'H' and no accelerator. Slot 5
		// carries a final pick string.
		proxy.setResources(new String[]{"\u8d85\u9023\u7d50... (~H)", // menu label
			null,  // toolTip text
			null,  // icon
			null, // key stroke
			null,  // initial pick object
			"\u7de8\u8f2f\u8d85\u9023\u7d50", // final pick object
			null,  // progress message
			"WRITE", // access category
			null,   // no menu item type
			"default", // default access value
			null, // no selection access value
			null, // no context access bit mask
			null, // no access bit mask
		});
		WmiCommand.registerCommand(proxy);
		
		// The entry-mode toggle passes 3 as its fourth argument. Among the commands here, only
		// StartupCodeRegion shares that value.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
									"Edit.EntryMode",
									"Worksheet",
									3,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// This array has no per-slot comments. By position it holds the label, tooltip, icon
		// "editmode", stroke "F5", a null initial pick, a final pick string, a null progress
		// message, WRITE, a null type, default, and three nulls. buildEntryModeItem passes
		// createMenuItem a second label that does not appear in this array.
		proxy.setResources(new String[]{"\u5207\u63db\u81f3\u6587\u5b57\u6a21\u5f0f (~M)",
                                          "\u8b8a\u66f4\u6a21\u5f0f\u4ee5\u8f38\u5165\u6578\u5b78\u5f0f",
                                          "editmode",
                                          "F5",
                                          null,
                                          "\u8b8a\u66f4\u8f38\u5165\u6a21\u5f0f",
                                          null,
                                          "WRITE",
                                          null,
                                          "default",
                                          null,
                                          null,
                                          null});
		// Registered as "Edit.EntryMode", the name buildEntryModeItem uses.
		WmiCommand.registerCommand(proxy);

		// Registered under a child name of "Edit.EntryMode", with 1 as the fourth argument.
		// buildEditMenu adds no item for this command, so it exists here only as a registry entry
		// under its name.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",
									"Edit.EntryMode.Math",
									"Worksheet",
									1,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Only slot 4, the initial pick object, holds a string. Slot 7 is WRITE, slot 9 is default
		// and there is no label.
		proxy.setResources(new String[]{null, //menu label
										null, // toolTip text
										null, // icon
										null,                 // key stroke
										"\u6578\u5b78",       // initial pick object
										null,                 // final pick object
										null,                 // progress message
										"WRITE",              // access category
										null,                 // no menu item type
										"default",            // default access value
										null,                 // no selection access value
										null,                 // no context access bit mask
										null,                 // no access bit mask
		});
		// Registered only as a named entry; no builder in this class fetches
		// "Edit.EntryMode.Math".
		WmiCommand.registerCommand(proxy);
		
		// This is the counterpart of "Edit.EntryMode.Math", with identical constructor arguments
		// apart from the class and name. It too has no menu item built here.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",
									"Edit.EntryMode.Text",
									"Worksheet",
									1,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// This array matches the Math variant slot for slot except for the initial pick object
		// string in slot 4.
		proxy.setResources(new String[]{null, //menu label
										null, // toolTip text
										null, // icon
										null,                 // key stroke
										"\u6587\u5b57",       // initial pick object
										null,                 // final pick object
										null,                 // progress message
										"WRITE",              // access category
										null,                 // no menu item type
										"default",            // default access value
										null,                 // no selection access value
										null,                 // no context access bit mask
										null,                 // no access bit mask
		});
		// Registered as "Edit.EntryMode.Text"; it is looked up nowhere in this class.
		WmiCommand.registerCommand(proxy);

		// Passes 1 as its fourth argument, as the entry-mode children do.
		// buildToggleExecutableMathItem looks it up as "Edit.Toggle.Executable.Math".
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
									"Edit.Toggle.Executable.Math",
									"Worksheet",
									1,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The tooltip text spells out the shortcut as plain characters, separately from "shift F5"
		// in slot 3. The final pick object in slot 5 is the plain literal "toggle executability".
		// Changing the stroke means editing slot 3, this tooltip and the accelerator and tooltip
		// set again in buildToggleExecutableMathItem.
		proxy.setResources(new String[]{"\u53ef\u57f7\u884c\u6578\u5b78", //menu label
										"Shift+F5 \u5207\u63db\u6210\u53ef\u57f7\u884c\u6578\u5b78\u8f38\u5165\u6a21\u5f0f", // toolTip text
										null,                 // icon
										"shift F5",           // key stroke
										null,                 // initial pick object
										"toggle executability", // final pick object
										null,                 // progress message
										"WRITE",              // access category
										null,                 // no menu item type
										"default",            // default access value
										null,                 // no selection access value
										null,                 // no context access bit mask
										null,			      // no access bit mask
		});
		// Registered so the entry-mode group in buildEditMenu can show this item after the mode
		// toggle.
		WmiCommand.registerCommand(proxy);

		// Uses the same 0 seventh argument and "NONE" category pairing as FindText.
		// buildGoToBookmarkItem fetches it as "Edit.GoToBookmark".
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
									"Edit.GoToBookmark",
									"Worksheet",
									0,
									false,
									false, 
									0,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// This array has no slot comments. Only the label (slot 0), "NONE" (slot 7) and default
		// (slot 9) are set, so there is no stroke and buildGoToBookmarkItem sets no accelerator.
		proxy.setResources(new String[]{"\u524d\u5f80\u66f8\u7c64... (~K)",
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
		// Registered as "Edit.GoToBookmark".
		WmiCommand.registerCommand(proxy);

		// The "Edit.SplitJoin." prefix is shared by the four commands that buildSplitJoinMenu
		// places in its submenu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
									"Edit.SplitJoin.SplitExGroup",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Slot 3 lists two strokes separated by a comma, "F3" and "ctrl alt K".
		// buildSplitExGroupItem installs only "F3", because KeyStroke.getKeyStroke parses one
		// stroke and a JMenuItem holds one accelerator.
		proxy.setResources(new String[]{"\u5206\u958b\u57f7\u884c\u7fa4\u7d44 (~S)", // menu label
                                          null,           // toolTip text
                                          null,           // icon
                                          "F3, ctrl alt K", // key stroke
                                          null,           // initial pick object
                                          "\u5206\u958b\u57f7\u884c\u7fa4\u7d44", // final pick object
                                          null,           // progress message
                                          "WRITE",        // access category
                                          null,           // no menu item type
                                          "default",      // default access value
                                          null,           // no selection access value
                                          null,           // no context access bit mask
                                          null,           // no access bit mask
		});
		// buildSplitExGroupItem looks this up as "Edit.SplitJoin.SplitExGroup".
		WmiCommand.registerCommand(proxy);

		// This is the join counterpart of SplitExGroup, with identical constructor arguments apart
		// from the class and name.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
									"Edit.SplitJoin.JoinExGroups",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Slot 3 holds "F4, ctrl alt J", and buildJoinExGroupsItem takes only the first stroke,
		// "F4", as its accelerator.
		proxy.setResources(new String[]{"\u7d50\u5408\u57f7\u884c\u7fa4\u7d44 (~J)", // menu label
                                          null,           // toolTip text
                                          null,           // icon
                                          "F4, ctrl alt J", // key stroke
                                          null,           // initial pick object
                                          "\u7d50\u5408\u57f7\u884c\u7fa4\u7d44", // final pick object
                                          null,           // progress message
                                          "WRITE",        // access category
                                          null,           // no menu item type
                                          "default",      // default access value
                                          null,           // no selection access value
                                          null,           // no context access bit mask
                                          null,           // no access bit mask
		});
		// Registered as "Edit.SplitJoin.JoinExGroups".
		WmiCommand.registerCommand(proxy);

		// The section-level split command is built the same way as the group-level one.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
									"Edit.SplitJoin.SplitSection",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Worked case: slot 3 is "shift F3, ctrl alt shift K", so buildSplitSectionItem passes
		// only "shift F3" to KeyStroke.getKeyStroke. The second stroke lives only in this resource
		// string.
		proxy.setResources(new String[]{"\u5206\u958b\u7ae0\u7bc0 (~P)", // menu label
                                          null,           // toolTip text
                                          null,           // icon
                                          "shift F3, ctrl alt shift K", // key stroke
                                          null,           // initial pick object
                                          "\u5206\u958b\u7ae0\u7bc0", // final pick object
                                          null,           // progress message
                                          "WRITE",        // access category
                                          null,           // no menu item type
                                          "default",      // default access value
                                          null,           // no selection access value
                                          null,           // no context access bit mask
                                          null,           // no access bit mask
		});
		// Registered as "Edit.SplitJoin.SplitSection".
		WmiCommand.registerCommand(proxy);

		// This is the last of the four split/join commands; buildJoinSectionsItem fetches it by
		// this name.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
									"Edit.SplitJoin.JoinSections",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Slot 3 is "shift F4, ctrl alt shift J", and buildJoinSectionsItem installs the first
		// stroke, "shift F4".
		proxy.setResources(new String[]{"\u7d50\u5408\u7ae0\u7bc0 (~O)", // menu label
                                          null,           // toolTip text
                                          null,           // icon
                                          "shift F4, ctrl alt shift J", // key stroke
                                          null,           // initial pick object
                                          "\u7d50\u5408\u7ae0\u7bc0", // final pick object
                                          null,           // progress message
                                          "WRITE",        // access category
                                          null,           // no menu item type
                                          "default",      // default access value
                                          null,           // no selection access value
                                          null,           // no context access bit mask
                                          null,           // no access bit mask
		});
		// Registered as "Edit.SplitJoin.JoinSections".
		WmiCommand.registerCommand(proxy);

		// The "Edit.BlockManagement." prefix marks the eight commands that buildBlockMenu collects
		// into its submenu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
									"Edit.BlockManagement.CreateDocBlock",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Slot 2 names the icon "insdblock" and slot 3 is null, so buildCreateDocBlockItem sets a
		// tooltip and mnemonic but no accelerator. The mnemonic character in this label is the
		// same escaped character that the builder passes to setMnemonic.
		proxy.setResources(new String[]{"\u5efa\u7acb\u6587\u4ef6\u5340\u584a (~\uff25)",
                                          "\u5efa\u7acb\u4e00\u500b\u65b0\u6587\u4ef6\u5340\u584a\u6216\u5c07\u76ee\u524d\u7684\u9078\u9805\u5c01\u5165\u4e00\u500b\u6587\u4ef6\u5340\u584a",
                                          "insdblock",				    			 // icon
                                          null,
                                          null,
                                          "\u5efa\u7acb\u6587\u4ef6\u5340\u584a",
                                          null,
                                          "WRITE",
                                          null,
                                          "default",
                                          null,
                                          null,
                                          null});
		// Registered as "Edit.BlockManagement.CreateDocBlock".
		WmiCommand.registerCommand(proxy);

		// Removes what CreateDocBlock creates; the constructor arguments are the same apart from
		// the class and name.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
									"Edit.BlockManagement.RemoveDocBlock",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// This array has no slot comments: label at 0, final pick at 5, WRITE at 7, default at 9,
		// and the rest null.
		proxy.setResources(new String[]{"\u79fb\u9664\u6587\u4ef6\u5340\u584a (~R)",
                                          null,
                                          null,
                                          null,
                                          null,
                                          "\u79fb\u9664\u6587\u4ef6\u5340\u584a",
                                          null,
                                          "WRITE",
                                          null,
                                          "default",
                                          null,
                                          null,
                                          null});
		// Registered as "Edit.BlockManagement.RemoveDocBlock".
		WmiCommand.registerCommand(proxy);
		
		// A READ selection command that passes 1 as its seventh argument, like SelectSection and
		// SelectAll.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
									"Edit.BlockManagement.SelectExecutionGroup",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// "ctrl alt shift E" in slot 3 is also what buildSelectExecutionGroupItem installs. It
		// differs from StartupCodeRegion's "ctrl shift E" only by the alt key.
		proxy.setResources(new String[]{"\u9078\u64c7\u57f7\u884c\u7fa4\u7d44 (~G)", // menu label
                                          null, // toolTip text
                                          null, // icon
                                          "ctrl alt shift E", // key stroke
                                          null,                // initial pick object
                                          null,				    // final pick object
                                          null, 				// progress message
                                          "READ",				// access category
                                          null,				    // no menu item type
                                          "default",			// default access value
                                          null, 				// no selection access value
                                          null, 				// no context access bit mask
                                          null,				 	// no access bit mask
		});
		// Registered as "Edit.BlockManagement.SelectExecutionGroup".
		WmiCommand.registerCommand(proxy);

		// This selection command has the same setup as SelectExecutionGroup.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
									"Edit.BlockManagement.SelectDocBlock",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The "ctrl alt shift D" stroke pairs with mnemonic 'B' and the same accelerator in
		// buildSelectDocBlockItem.
		proxy.setResources(new String[]{"\u9078\u64c7\u6587\u4ef6\u65b9\u584a (~B)",
                                          null, // toolTip text
                                          null, // icon
                                          "ctrl alt shift D", // key stroke
                                          null,                // initial pick object
                                          null,				    // final pick object
                                          null, 				// progress message
                                          "READ",				// access category
                                          null,				    // no menu item type
                                          "default",			// default access value
                                          null, 				// no selection access value
                                          null, 				// no context access bit mask
                                          null,				 	// no access bit mask
		});
		// Registered as "Edit.BlockManagement.SelectDocBlock".
		WmiCommand.registerCommand(proxy);

		// This is the first of four block commands that pass 1 as the fourth argument, shared with
		// ExpandCollapseBlock, InlineOutput and PresentationDisplay.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
									"Edit.BlockManagement.ExpandCollapseGroup",
									"Worksheet",
									1,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label is in slot 0 and the same string is reused as the final pick object in slot 5.
		// There is no stroke, so buildExpandGroupItem sets only a mnemonic.
		proxy.setResources(new String[]{"\u986f\u793a\u57f7\u884c\u7fa4\u7d44 (~S)",
										null,
										null,
										null,
										null,
										"\u986f\u793a\u57f7\u884c\u7fa4\u7d44",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null});
		// Registered as "Edit.BlockManagement.ExpandCollapseGroup".
		WmiCommand.registerCommand(proxy);

		// The constructor arguments match ExpandCollapseGroup.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
									"Edit.BlockManagement.ExpandCollapseBlock",
									"Worksheet",
									1,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Again the label text doubles as the final pick object in slot 5, and there is no key
		// stroke.
		proxy.setResources(new String[]{"\u986f\u793a\u6307\u4ee4 (~C)",
										null,
										null,
										null,
										null,
										"\u986f\u793a\u6307\u4ee4",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null});
		// Registered as "Edit.BlockManagement.ExpandCollapseBlock".
		WmiCommand.registerCommand(proxy);

		// The constructor arguments match the other expand/collapse commands.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
									"Edit.BlockManagement.InlineOutput",
									"Worksheet",
									1,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label and final pick object are the same string; buildInlineOutputItem uses mnemonic
		// 'I'.
		proxy.setResources(new String[]{"\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c (~I)",
										null,
										null,
										null,
										null,
										"\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null});
		// Registered as "Edit.BlockManagement.InlineOutput".
		WmiCommand.registerCommand(proxy);

		// This is the last block-management command with a fourth argument of 1.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
									"Edit.BlockManagement.PresentationDisplay",
									"Worksheet",
									1,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label is reused as the final pick object, and buildPresentationDisplayItem sets
		// mnemonic 'O'.
		proxy.setResources(new String[]{"\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a (~O)",
										null,
										null,
										null,
										null,
										"\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null});
		// Registered as "Edit.BlockManagement.PresentationDisplay".
		WmiCommand.registerCommand(proxy);

		// Passes 0 as its seventh argument and uses "NONE" access. buildExecuteMenu reaches it
		// through buildExecuteSelectionItem.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
									"Edit.Execute.ExecuteSelection",
									"Worksheet",
									0,
									false,
									false,
									0,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Slot 3 holds "ctrl typed =, alt ENTER", and buildExecuteSelectionItem installs only
		// "ctrl typed =". buildEvaluateAndAnswerItem also installs "ctrl typed =" on its own item.
		proxy.setResources(new String[]{"\u9078\u53d6\u5167\u5bb9 (~S)", // menu label
                                          "\u57f7\u884c\u6240\u6709\u9078\u53d6\u7684\u7fa4\u7d44", // toolTip text
                                          "execute",			// icon
                                          "ctrl typed =, alt ENTER", // key stroke
                                          null,					// initial pick object
                                          "\u57f7\u884c\u9078\u53d6\u5167\u5bb9", // final pick object
                                          null,				// progress message
                                          "NONE",				// access category
                                          null,					// no menu item type
                                          "default",			// default access value
                                          null,					// no selection access value
                                          null, 				// no context access bit mask
                                          null, 				// no access bit mask
		});
		// Registered as "Edit.Execute.ExecuteSelection".
		WmiCommand.registerCommand(proxy);

		// The worksheet-wide execute command has the same arguments as ExecuteSelection.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
									"Edit.Execute.ExecuteWorksheet",
									"Worksheet",
									0,
									false,
									false,
									0,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The "ctrl shift ENTER" stroke and "execute_worksheet" icon are set here.
		// buildExecuteWorksheetItem sets that accelerator itself, along with the tooltip.
		proxy.setResources(new String[]{"\u5de5\u4f5c\u9801 (~W)",                 // menu label
                                          "\u57f7\u884c\u6574\u4efd\u5de5\u4f5c\u9801", // toolTip text
                                          "execute_worksheet",             // icon
                                          "ctrl shift ENTER",     // key stroke
                                          null,                   // initial pick object
                                          "\u57f7\u884c\u5de5\u4f5c\u9801",     // final pick object
                                          null,                   // progress message
                                          "NONE",                 // access category
                                          null,                   // no menu item type
                                          "default",              // default access value
                                          null,                   // no selection access value
                                          null, 				  // no context access bit mask
                                          null, 				  // no access bit mask
		});
		// Registered as "Edit.Execute.ExecuteWorksheet".
		WmiCommand.registerCommand(proxy);

		// The "Edit.RemoveOutput." prefix groups this command with its Worksheet sibling under
		// buildRemoveOutputMenu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
									"Edit.RemoveOutput.Selection",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// This differs from the Worksheet variant by having no tooltip and by holding "FALSE"
		// instead of null in slot 12. Both variants share the same final pick string in slot 5.
		proxy.setResources(new String[]{"\u81ea\u9078\u53d6\u5167\u5bb9 (~S)",
			                              null,
                                          null,
                                          null,
                                          null,
                                          "\u79fb\u9664\u8f38\u51fa",
                                          null,
                                          "WRITE",
                                          null,
                                          "default",
                                          null,
                                          null,
                                          "FALSE"});
		// Registered as "Edit.RemoveOutput.Selection".
		WmiCommand.registerCommand(proxy);

		// The constructor arguments are the same as the Selection variant apart from the class and
		// name.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
									"Edit.RemoveOutput.Worksheet",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// This array has a tooltip that buildRemoveWorksheetOutputItem repeats on the item, and it
		// leaves slot 12 null.
		proxy.setResources(new String[]{"\u81ea\u5de5\u4f5c\u9801 (~W)",
                                          "\u79fb\u9664\u5de5\u4f5c\u9801\u4e2d\u7684\u6240\u6709\u8f38\u51fa",
                                          null,
                                          null,
                                          null,
                                          "\u79fb\u9664\u8f38\u51fa",
                                          null,
                                          "WRITE",
                                          null,
                                          "default",
                                          null,
                                          null,
                                          null});
		// Registered as "Edit.RemoveOutput.Worksheet".
		WmiCommand.registerCommand(proxy);
		
		// Passes 3 as its fourth argument, the only command besides EntryMode to do so.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
				"Edit.StartupCodeRegion",
				"Worksheet",
				3,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true);
		// Here the string "startupcode" sits in slot 4, the initial pick object, not in slot 2.
		// Slot 3 "ctrl shift E" is the accelerator that buildStartupCodeRegionItem installs.
		proxy.setResources(new String[]{"\u8d77\u59cb\u7a0b\u5f0f\u78bc (~S)",
				"\u7de8\u8f2f\u8d77\u59cb\u7a0b\u5f0f\u78bc",
				null,
				"ctrl shift E",
				"startupcode",
				null,
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null});
		// Registered as "Edit.StartupCodeRegion".
		WmiCommand.registerCommand(proxy);

		// buildUserProfileItem fetches this command by "Edit.UserProfile".
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
									"Edit.UserProfile",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label has no mnemonic marker, and the builder sets only the "ctrl shift I"
		// accelerator that slot 3 lists.
		proxy.setResources(new String[]{"\u4f7f\u7528\u8005\u8cc7\u8a0a", // menu label
                                          null,           // toolTip text
                                          null,           // icon
                                          "ctrl shift I", // key stroke
                                          null,           // initial pick object
                                          null,           // final pick object
                                          null,           // progress message
                                          "WRITE", 		 // access category
                                          null,			// no menu item type
                                          "default",	   // default access value
                                          null,			// no selection access value
                                          null, 		 // no context access bit mask
                                          null, 		 // no access bit mask
		});
		// Registered as "Edit.UserProfile".
		WmiCommand.registerCommand(proxy);

		// Uses the same 0 seventh argument and "NONE" pairing as ExecuteSelection.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
									"Edit.Login",
									"Worksheet",
									0,
									false,
									false,
									0,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// There is no key stroke or icon. buildLoginItem therefore sets only the tooltip, which
		// repeats slot 1.
		proxy.setResources(new String[]{"\u63d0\u4f9b Workbook \u5bc6\u78bc", // menu label
                                          "\u63d0\u4f9b\u5bc6\u78bc\u6253\u958b workbook \u4e2d\u88ab\u9396\u7684\u5167\u5bb9", // toolTip text
                                          null,           // icon
                                          null,           // key stroke
                                          null,           // initial pick object
                                          null,           // final pick object
                                          null,           // progress message
                                          "NONE", 		 // access category
                                          null,			// no menu item type
                                          "default",	   // default access value
                                          null,			// no selection access value
                                          null, 		 // no context access bit mask
                                          null, 		 // no access bit mask
		});
		// Registered as "Edit.Login".
		WmiCommand.registerCommand(proxy);

		// The constructor arguments are identical to Login apart from the class and name.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
									"Edit.ResetPassword",
									"Worksheet",
									0,
									false,
									false,
									0,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// This has the same shape as the Login array, with a label and tooltip only plus "NONE"
		// and default.
		proxy.setResources(new String[]{"\u8a2d\u7f6e/\u91cd\u7f6e Workbook \u5bc6\u78bc", // menu label
                                          "\u8a2d\u7f6e\u6216\u91cd\u7f6e\u5bc6\u78bc\uff0c\u4ee5\u4fbf\u5c07 workbook \u4e2d\u7684\u5167\u5bb9\u52a0\u5bc6", // toolTip text
                                          null,           // icon
                                          null,           // key stroke
                                          null,           // initial pick object
                                          null,           // final pick object
                                          null,           // progress message
                                          "NONE", 		 // access category
                                          null,			// no menu item type
                                          "default",	   // default access value
                                          null,			// no selection access value
                                          null, 		 // no context access bit mask
                                          null, 		 // no access bit mask
		});
		// Registered as "Edit.ResetPassword".
		WmiCommand.registerCommand(proxy);
		
		// Registered with no label in slot 0, and buildEditMenu adds no item for it. The command
		// still carries an icon, the "F6" stroke and a progress message.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
									"Edit.InterruptKernel",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Unlike the blocks above, slot 7 (access category) is null while slots 11 and 12 are
		// filled: a string in the context access bit mask slot and "FALSE" in the access bit mask
		// slot. The last three entries have no comments, so count from the top to locate them.
		proxy.setResources(new String[]{ 
				null,							 // menu label
				"\u4e2d\u65b7\u76ee\u524d\u7684\u52d5\u4f5c", // toolTip text
				"stop",            				 // icon
				"F6",           				 // key stroke
				null,        					 // initial pick object
				null,				    		 // final pick object
				"\u4e2d\u65b7\u6838\u5fc3...",   // progress message
				null,	                 		 // access category
				null,  		    				 // no menu item type
				"default", 						 // default access value
				null,
				"\u4e2d\u65b7",
				"FALSE",
		});

		// Registered as "Edit.InterruptKernel"; it is looked up nowhere in this class.
		WmiCommand.registerCommand(proxy);
		
		// This has the same constructor arguments as InterruptKernel.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
									"Edit.DebugKernel",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The layout matches InterruptKernel's array, with icon "debug", stroke "F8", a progress
		// message, a null access category and values in slots 11 and 12.
		proxy.setResources(new String[]{ 
				null,							 // menu label
				"\u5c0d\u76ee\u524d\u52d5\u4f5c\u9032\u884c\u9664\u932f", // toolTip text
				"debug",            			 // icon
				"F8",           				 // key stroke
				null,        					 // initial pick object
				null,				    		 // final pick object
				"\u4e2d\u65b7\u6838\u5fc3\u4ee5\u9032\u884c\u9664\u932f...", // progress message
				null,	                 		 // access category
				null,  		    				 // no menu item type
				"default", 						 // default access value
				null,
				"\u9664\u932f",
				"FALSE",
		});

		// Registered as "Edit.DebugKernel", with no menu item built here.
		WmiCommand.registerCommand(proxy);

		// This is the third command of this group, with the same constructor arguments.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
									"Edit.RestartKernel",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// There is no key stroke here, and slot 12 is null where the other two commands of this
		// group hold "FALSE". Slot 11 still carries a string.
		proxy.setResources(new String[]{ 
				null,							 // menu label
				"\u91cd\u65b0\u555f\u52d5 Maple \u4f3a\u670d\u5668", // toolTip text
				"restart",            				 	 // icon
				null,           				 	 // key stroke
				null,        					 	 // initial pick object
				null,				    			 // final pick object
				"\u6b63\u5728\u91cd\u65b0\u555f\u52d5 Maple \u4f3a\u670d\u5668...", // progress message
				null,	                 			 // access category
				null,  		    					 // no menu item type
 				"default",							 // default access value
				null,
				"\u91cd\u65b0\u555f\u52d5\u6838\u5fc3",
				null,
		});

		// Registered as "Edit.RestartKernel".
		WmiCommand.registerCommand(proxy);
		
		// buildRepeatAutoexecuteItem places this command in the execute submenu, even though its
		// class name differs from the "Edit.Execute.RepeatAutoexecute" name it is registered
		// under.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
									"Edit.Execute.RepeatAutoexecute",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label and tooltip are set, with READ access and no stroke, so the builder sets only
		// a tooltip and mnemonic 'T'.
		proxy.setResources(new String[]{ 
				"\u91cd\u8986\u81ea\u52d5\u57f7\u884c (~T)", // menu label
				"\u91cd\u8986\u81ea\u52d5\u57f7\u884c\u6a19\u8a18\u7684\u7fa4\u7d44", // toolTip text
				null,								// icon
				null,  								// key stroke
				null,								// initial pick object
				null, 								// final pick object
				null,								// progress message
				"READ",								// access category
				null, 								// no menu item type
				"default", 							// default access value
				null,								// no selection access value
				null, 								// no context access bit mask
				null, 								// no access bit mask
		});
		// Registered as "Edit.Execute.RepeatAutoexecute".
		WmiCommand.registerCommand(proxy);
		
		// buildEditMenu adds no item for this command. The registration is its only appearance in
		// this class.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
									"Edit.HyperlinkProperties",
									"Worksheet",
									0,
									false,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The tooltip text is reused as the final pick object in slot 5, with WRITE access.
		proxy.setResources(new String[]{
				"\u8d85\u9023\u7d50\u5c6c\u6027...",  // menu label
				"\u7de8\u8f2f\u8d85\u9023\u7d50\u5c6c\u6027", // toolTip text
				null,								  // icon
				null, 								  // key stroke
				null,  								  // initial pick object
				"\u7de8\u8f2f\u8d85\u9023\u7d50\u5c6c\u6027", // final pick object
				null, 								  // progress message
				"WRITE", 							  // access category
				null, 								  // no menu item type
				"default", 							  // default access value
				null,								  // no selection access value
				null, 								  // no context access bit mask
				null, 								  // no access bit mask
		});
		// Registered as "Edit.HyperlinkProperties".
		WmiCommand.registerCommand(proxy);
		
		// Another command with no builder here; its continuation lines are indented differently
		// but follow the same argument order.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
				"Edit.ImageProperties",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true);
	// The first four slot comments are missing. By position, slots 2 to 4 are the icon, key stroke
	// and initial pick, and all three are null.
	proxy.setResources(new String[]{
			"\u5716\u7247\u5c6c\u6027",		            // menu label
			"\u7de8\u8f2f\u5716\u7247\u5c6c\u6027",         // toolTip text
			null,
			null, 
			null,  
			"\u7de8\u8f2f\u5716\u7247\u5c6c\u6027", 		  // final pick object
			null, 								  // progress message
			"WRITE", 							  // access category
			null, 								  // no menu item type
			"default", 							  // default access value
			null,								  // no selection access value
			null, 								  // no context access bit mask
			null, 								  // no access bit mask
	});
	// Registered as "Edit.ImageProperties".
	WmiCommand.registerCommand(proxy);
	
		// Evaluate and EvaluateAndAnswer are the only two commands here that pass true as the
		// fifth argument. Those two and ExecuteCode are the only ones that pass false as the last
		// argument.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
									"Edit.Evaluate",
									"Worksheet",
									0,
									true,
									false,
									2,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									false);
		// Slot 3 holds three strokes, and buildEvaluateItem installs only "typed ENTER". Slot 8,
		// the menu item type, holds "TRUE" here, where most commands leave it null.
		proxy.setResources(new String[]{"\u8a08\u7b97 (~l)",  
                                          null,
                                          null,
                                          "typed ENTER, ctrl typed =, alt ENTER",
                                          null,
                                          "\u8f38\u51fa",
                                          null,
                                          "WRITE",
                                          "TRUE",
                                          "default",
                                          null,
                                          null,
                                          null});
		// Registered as "Edit.Evaluate".
		WmiCommand.registerCommand(proxy);

		// The eighth argument is 64 here, where every other command in this method passes 0.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
									"Edit.EvaluateAndAnswer",
									"Worksheet",
									0,
									true,
									false,
									2,
									64,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									false);
		// Slot 3 repeats ExecuteSelection's "ctrl typed =, alt ENTER", and
		// buildEvaluateAndAnswerItem takes "ctrl typed =" from it as the accelerator. Slot 8 is
		// "TRUE", as for Evaluate.
		proxy.setResources(new String[]{"\u8a08\u7b97\u4e26\u986f\u793a\u7d50\u679c\u65bc\u540c\u4e00\u884c (~Y)",
			                              null,
                                          null,
                                          "ctrl typed =, alt ENTER",
                                          null,
                                          "\u8f38\u51fa",
                                          null,
                                          "WRITE",
                                          "TRUE",
                                          "default",
                                          null,
                                          null,
                                          null});
		// Registered as "Edit.EvaluateAndAnswer".
		WmiCommand.registerCommand(proxy);
		
		// This command is registered here and also gets an update block near the end, which
		// applies the same thirteen values after this registration.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
									"Edit.Explore",								 
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label and tooltip are given with READ access. buildExploreItem sets the tooltip
		// again and passes an extra string to createMenuItem.
		proxy.setResources(new String[] {"\u63a2\u7d22 (~X)",	
                                            "\u63a2\u7d22",
                                            null,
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
		// Registered as "Edit.Explore".
		WmiCommand.registerCommand(proxy);		
		
		// buildComponentPropertiesItem fetches this as "Edit.ComponentProperties".
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
									"Edit.ComponentProperties",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// There is no stroke, so the builder sets only mnemonic 'N'. Slot 5 carries a final pick
		// string, with READ in slot 7.
		proxy.setResources(new String[]{
				"\u5143\u4ef6\u5c6c\u6027... (~N)",	      // menu label
				null,                     // toolTip text
				null,                     // icon
				null,                       // key stroke
				null,                      // initial pick object
				"\u7de8\u8f2f\u5143\u4ef6\u5c6c\u6027",    // final pick object
				null,                       // progress message
				"READ", 					  // access category
				null, 						// no menu item type
				"default", 					// default access value
				null,						// no selection access value
				null, 						// no context access bit mask
				null, 						// no access bit mask
		});
		// Registered as "Edit.ComponentProperties".
		WmiCommand.registerCommand(proxy);		
		
		// Passes false as its last argument, like Evaluate, but keeps false as its fifth. An
		// update block near the end sets these resources again.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
									"Edit.ExecuteCode",
									"Worksheet",
									0,
									false,
									false,
									0,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									false);
		// Slot 3 lists "ctrl E, ctrl typed =, alt ENTER", and buildExecuteCodeItem installs only
		// "ctrl E".
		proxy.setResources(new String[]{"\u57f7\u884c\u7a0b\u5f0f\u78bc",  
                                          null,
                                          null,
                                          "ctrl E, ctrl typed =, alt ENTER",
                                          null,
                                          null,
                                          null,
                                          "NONE",
                                          null,
                                          "default",
                                          null,
                                          null,
                                          null});
		// Registered as "Edit.ExecuteCode". The update block for this name near the end applies
		// its array afterwards.
		WmiCommand.registerCommand(proxy);
		
		// Component code commands for the component context menus
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
									"Edit.ComponentCode.Click",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Only slot 0 (label), slot 7 (READ) and slot 9 (default) are set. The label is the same
		// string that buildComponentClickItem passes to createMenuItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u9ede\u64ca\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.Click".
		WmiCommand.registerCommand(proxy);		
		
		// This is the Hover entry of the component code group. buildComponentCodeMenu adds it
		// eighth, not second as its registration order here would suggest.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
									"Edit.ComponentCode.Hover",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches the one buildComponentHoverItem uses.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u5f98\u5f8a\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.Hover".
		WmiCommand.registerCommand(proxy);	
		
		// This is the OnStart entry, fetched by buildComponentOnStartItem.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
									"Edit.ComponentCode.OnStart",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches buildComponentOnStartItem's label, and only slots 0, 7 and 9 are set.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u9304\u88fd\u958b\u59cb\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.OnStart".
		WmiCommand.registerCommand(proxy);		
		
		// This is the OnStop entry, paired with OnStart in the submenu order.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
									"Edit.ComponentCode.OnStop",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label equals the string that buildComponentOnStopItem passes to createMenuItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u9304\u88fd\u7d50\u675f\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.OnStop".
		WmiCommand.registerCommand(proxy);	
		
		// This is the OnData entry of the component code group.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
									"Edit.ComponentCode.OnData",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches buildComponentOnDataItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u5408\u9069\u7684\u6578\u64da\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.OnData".
		WmiCommand.registerCommand(proxy);		
		
		// This is the Dragged entry; DragEnd follows it both here and in the submenu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
									"Edit.ComponentCode.Dragged",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches buildComponentDraggedItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u62d6\u66f3\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.Dragged".
		WmiCommand.registerCommand(proxy);	
		
		// This is the DragEnd entry of the component code group.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
									"Edit.ComponentCode.DragEnd",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches buildComponentDragEndItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u62d6\u66f3\u7d42\u9ede\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.DragEnd".
		WmiCommand.registerCommand(proxy);	
		
		// This is the Select entry, ninth in the submenu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
									"Edit.ComponentCode.Select",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches buildComponentSelectItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u9078\u64c7\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.Select".
		WmiCommand.registerCommand(proxy);	
		
		// This is the Content entry, last in the submenu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
									"Edit.ComponentCode.Content",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches buildComponentContentItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u5167\u5bb9\u8b8a\u66f4\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.Content".
		WmiCommand.registerCommand(proxy);		
		
		// This is the Position entry: registered last of the group but placed first by
		// buildComponentCodeMenu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
									"Edit.ComponentCode.Position",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// The label matches buildComponentPositionItem.
		proxy.setResources(new String[]{
				"\u7de8\u8f2f\u6578\u503c\u8b8a\u66f4\u52d5\u4f5c",	      
				null,                     
				null,                     
				null,                       
				null,                      
				null,    
				null,                       
				"READ", 					  
				null, 						
				"default", 					
				null,						
				null, 						
				null, 						
		});
		// Registered as "Edit.ComponentCode.Position".
		WmiCommand.registerCommand(proxy);	
		
		// Passes 1 as its seventh argument, where DeleteAnnotation below passes 2.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
									"Edit.Annotation",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Slot 7 is null here, while DeleteAnnotation uses WRITE. Slot 5 holds a final pick
		// string, and the "(~O)" label pairs with mnemonic 'O' in buildAnnotationItem.
		proxy.setResources(new String[] {
				"\u7de8\u8f2f\u8a3b\u89e3 (~O)",	
				null,
				null,
				null,
				null,
				"\u7de8\u8f2f\u8a3b\u89e3",
				null,
				null, 
				null, 			// no menu item type
				"default", 		// default access value
				null,
				null, 
				null, 
				});
		// Registered as "Edit.Annotation".
		WmiCommand.registerCommand(proxy);

        // buildDeleteAnnotationItem fetches this as "Edit.DeleteAnnotation".
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
                                    "Edit.DeleteAnnotation",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                                    null,
                                    true);
        // The array sets a label, a final pick string and WRITE, with no stroke, so the builder
        // sets only mnemonic 'I'.
        proxy.setResources(new String[] {
                "\u522a\u9664\u8a3b\u89e3 (~I)",
                null,
                null,
                null,
                null,
                "\u522a\u9664\u8a3b\u89e3",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
        // Registered as "Edit.DeleteAnnotation".
        WmiCommand.registerCommand(proxy);
        
        // No menu item is built for this command in this class.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
									"Edit.Subexpression",
									"Worksheet",
									0,
									false,
									false,
									1,
									0,
									"com.tallezo.worksheet.controller.edit.resources.Edit",
									null,
									true);
		// Every slot is null except READ at 7 and default at 9, so the command has no label of its
		// own.
		proxy.setResources(new String[] {
				null,	
				null,
				null,
				null,
				null,
				null,
				null,
				"READ", 
				null, 		// no menu item type
				"default", 		// default access value
				null,
				null, 
				null, 
				});
		// Registered as "Edit.Subexpression".
		WmiCommand.registerCommand(proxy);

		// buildCreateTaskItem fetches this as "Edit.CreateTask" for the last group of the menu.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
                   "Edit.CreateTask",
                   "Worksheet",
                   0, 
                   false,
                   false,
                   2,
                   0,
                   "com.tallezo.worksheet.controller.edit.resources.Edit",
                   null,
                   true );
        // The label and the final pick object in slot 5 are the same string. There is no stroke,
        // so the builder sets no accelerator.
        proxy.setResources(new String[] { 
        		"\u5efa\u7acb\u4f5c\u696d\u6a23\u677f",
        		null,
        		null,
        		null,
        		null,
        		"\u5efa\u7acb\u4f5c\u696d\u6a23\u677f",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null
        		});
        // Registered as "Edit.CreateTask".
        WmiCommand.registerCommand(proxy);
        
        // buildEditMenu adds no item for this command.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
                "Edit.VideoPlayer.Action",
                "Worksheet",
                0, 
                false,
                false,
                1,
                0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
                true );
		// The access category in slot 7 is null. The slot comments here use "menu text" and
		// "keystroke", but the positions are the same as elsewhere.
		proxy.setResources( new String[] {
				"\u7de8\u8f2f\u52d5\u4f5c",		// menu text
				null,
				null,			// icon
				null,			// keystroke
				null,			// initial pick object
				null,			// final pick object
				null,			// progress message
				null,			// access category
				null,
				"default",		// default access
				null,			// selection
				null,
				null,
        });
		// Registered as "Edit.VideoPlayer.Action".
		WmiCommand.registerCommand(proxy);
        
		// The delete counterpart has the same constructor arguments and also has no menu item
		// built here.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
				"Edit.Delete.VideoPlayer.Action",
				"Worksheet",
				0, 
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		// This has the same layout as the VideoPlayer.Action array, differing only in the label.
		proxy.setResources( new String[] {
				"\u522a\u9664\u52d5\u4f5c",
				null,
				null,			// icon
				null,			// keystroke
				null,			// initial pick object
				null,			// final pick object
				null,			// progress message
				null,			// access category
				null,
				"default",		// default access
				null,			// selection
				null,
				null,
				});
		// This is the last explicit registration; the update blocks that follow only register a
		// command taken from cmdTable.
		WmiCommand.registerCommand(proxy);

		// Update the resources of commands registered elsewhere; only a command found in the
		// local table gets registered again
		command = (WmiCommand)cmdTable.get("MathDoc.Edit.Cut");
		// The flag starts true on the assumption that the command came from cmdTable. It is
		// cleared when the command has to come from the registry, so that a command already
		// registered is not registered twice.
		boolean notDuplicate= true;
		// This fallback uses the one-argument getCommandProxy, while the menu builders below pass
		// true as a second argument.
		if(command==null){
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			notDuplicate = false;
		}
		
		// If neither lookup finds the command, the block is skipped without error.
		if (command != null) {
			// When the registry returns the Cut proxy registered above, this fills the slots that
			// were null there. It sets the label, tooltip, "cut" icon and "ctrl X" stroke that
			// buildCutItem also applies, the string "undo" in slot 5 and WRITE in slot 7.
			command.setResources(new String[]{"\u526a\u4e0b (~T)", // menu label
												  "\u5c07\u9078\u53d6\u5167\u5bb9\u526a\u4e0b\u81f3\u526a\u8cbc\u7c3f", // toolTip text
												  "cut", // icon
												  "ctrl X", // key stroke
												  null,// initial pick object
												  "undo", // final pick object
												  null, // progress message
												  "WRITE", // access category
												  null, // no menu item type
												  "default", // default access value
												  null, // no selection access value
												  null, // no context access bit mask
												  null, // no access bit mask
							});
			 // Worked case: if cmdTable misses, command comes from getCommandProxy, notDuplicate
			 // is false and registerCommand is skipped. Only a table hit, with the flag still
			 // true, is registered here.
			 if(notDuplicate)
			 WmiCommand.registerCommand(command);
		}
		
		// This uses the same table-then-registry lookup as Cut, applied to Copy.
		command = (WmiCommand)cmdTable.get("MathDoc.Edit.Copy");
		 // The reset is needed because notDuplicate still holds the Cut block's value, and a stale
		 // false would skip registration of a table hit here.
		 notDuplicate= true;
		if(command==null){
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			notDuplicate = false;
		}
		// Skipped entirely when "MathDoc.Edit.Copy" is found in neither place.
		if (command != null) {
			// Sets READ access and the "ctrl C" stroke. The label has no mnemonic marker, so
			// buildCopyItem sets an accelerator but no mnemonic.
			command.setResources(new String[]{"\u8907\u88fd", // menu label
				"\u5c07\u9078\u64c7\u4e4b\u6587\u5b57\u8907\u88fd\u81f3\u526a\u8cbc\u7c3f", // toolTip text
				"copy", // icon
				"ctrl C", // key stroke
				null, // initial pick object
				null, // final pick object
				null, // progress message
				"READ", // access category
				null, // no menu item type
				"default", // default access value
				null, // no selection access value
				null, // no context access bit mask
				null, // no access bit mask
			});
		
			// A registry hit is only updated, while a table hit is also registered.
			if(notDuplicate)
			 WmiCommand.registerCommand(command);
		}

		// No proxy named "MathDoc.Edit.CopyAsMathML" is built in this method, so this block can
		// only act on a command that cmdTable or the registry already holds.
		command = (WmiCommand)cmdTable.get("MathDoc.Edit.CopyAsMathML");
		 // Reset so the Copy block's result does not decide registration here.
		 notDuplicate= true;
		if(command==null){
			command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			notDuplicate = false;
		}
		if (command != null) {
			// The "ctrl shift M" stroke here is the same one buildCopyAsMathMLItem installs as its
			// accelerator.
			command.setResources(new String[]{"\u8907\u88fd\u6210 MathML \u683c\u5f0f", // menu label
													  "\u5c07\u8868\u793a\u5f0f\u8907\u88fd\u70baMathML\u4e26\u7f6e\u65bc\u526a\u8cbc\u7c3f", // toolTip text
													  null, // icon
													  "ctrl shift M", // key stroke
													  null, // initial pick object
													  null, // final pick object
													  null, // progress message	
													  "READ",// access category
													  null, // no menu item type
													  "default", // default access value
													  null, // no selection access value
													  null, // no context access bit mask
													  null, // no access bit mask
							});
			// A table hit is registered, and a registry hit is left registered as it was.
			if(notDuplicate)
			 WmiCommand.registerCommand(command);
		}

		// Paste is not constructed in this method either; as with CopyAsMathML, the block does
		// nothing unless a lookup succeeds.
		command = (WmiCommand)cmdTable.get("MathDoc.Edit.Paste");
		 // The flag is reset for this block.
		 notDuplicate= true;
		if(command==null){
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			notDuplicate = false;
		}
		if (command != null) {
			// Paste is the only update that fills slot 6, a progress message, and it puts "FALSE"
			// in slot 8, the menu item type. The "ctrl V" stroke matches buildPasteItem.
			command.setResources(new String[]{ "\u8cbc\u4e0a (~P)", 
													  "\u5c07\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9\u8cbc\u81f3\u5de5\u4f5c\u9801\u4e2d", // toolTip text
													  "paste", // icon
													  "ctrl V", // key stroke
													  null, // initial pick object
													  "\u8cbc\u4e0a", // final pick object
													  "\u8cbc\u4e0a\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9", // progress message 
													  "WRITE",// access category
													  "FALSE", // menu item type
													  "default", // default access value
													  null, // no selection access value
													  null, // no context access bit mask
													  null, // no access bit mask
							});
			// The same registration rule as the blocks above applies.
			if(notDuplicate)
			 WmiCommand.registerCommand(command);
		}

		// "Edit.ExecuteCode" was registered above, so a registry hit here receives this array
		// after the one given at registration.
		command = (WmiCommand)cmdTable.get("Edit.ExecuteCode");
		 // The flag is reset for this block.
		 notDuplicate= true;
		if(command==null){
			command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			notDuplicate = false;
		}	
		
		if (command != null) {
			// The values repeat the registration array for "Edit.ExecuteCode", including the
			// three-stroke string in slot 3.
			command.setResources(new String[]{
                "\u57f7\u884c\u7a0b\u5f0f\u78bc", null,
                null,
                "ctrl E, ctrl typed =, alt ENTER", // key stroke
                null,
                null,
                null,
                "NONE",        
                null, 
                "default",                    
                null,                   
                null,                  
                null,
			});
		
			// The same registration rule applies.
			if(notDuplicate)
			 WmiCommand.registerCommand(command);
		}
		
		// "Edit.Explore" was also registered above, and this block applies its array after that
		// registration.
		command = (WmiCommand)cmdTable.get("Edit.Explore");
		 // The flag is reset for this block.
		 notDuplicate= true;
		if(command==null){
			command = WmiCommand.getCommandProxy("Edit.Explore");
			notDuplicate = false;
		}
		
		if (command != null) {
			// The values repeat the registration array for "Edit.Explore": label, tooltip, READ
			// and default.
			command.setResources( new String[] {"\u63a2\u7d22 (~X)",	
					"\u63a2\u7d22",
					null,
					null,
					null,
					null,
					null,
					"READ", 
					null, 							// no menu item type
					"default", 			// default access value
					null,
					null, 
					null, 
			});
			// The same registration rule applies.
			if(notDuplicate)
			 WmiCommand.registerCommand(command);
		}
		
		// Same lookup pattern for the key string shown. If no command exists under exactly this
		// key, both lookups return null and the block does nothing.
		command = (WmiCommand)cmdTable.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		 // The flag is reset for this block.
		 notDuplicate= true;
		if(command==null){
			command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			notDuplicate = false;
		}
		if (command != null) {
			// Sets only slot 9, the default access value, and leaves the other twelve slots null.
			command.setResources( new String[] {null,	
					null,
					null,
					null,
					null,
					null,
					null,
					null, 
					null, 							// no menu item type
					"default", 			// default access value
					null,
					null, 
					null, 
			});
			// The same registration rule applies.
			if(notDuplicate)
			 WmiCommand.registerCommand(command);
		}
			
		// Turns automatic registration back on for commands created after this method. Nothing
		// above returns early, so this line is reached on the normal path out.
		WmiCommand.setAutoRegister(true);		
        // No branch above yields false, so callers always see true.
        return true;
    }

	/**
	 * Implements WmiMenuBuilder by delegating to buildEditMenu. What appears in the menu depends
	 * on the command names that loadCommands registered beforehand.
	 */
	public void buildMenu(JMenu menu)
	{
		buildEditMenu(menu);
	}
	
    /**
     * Fills the given menu in a fixed order, from undo/redo through clipboard, selection, lookup
     * items and the component code submenu. It continues with entry mode, the split/join and block
     * submenus, evaluation and execution, remove output, profile and password items, annotations,
     * and finally create task. Items whose builder returns null are skipped, but separators and
     * submenus are added unconditionally.
     */
    private void buildEditMenu(JMenu menu)
    {
        // setText replaces any text already on the passed menu. Mnemonic 'E' matches the letter in
        // the label's parentheses.
        menu.setText("\u7de8\u8f2f (E)");
        menu.setMnemonic('E');
        // menuItem is reused for every item, and each builder call below replaces its value before
        // the null check.
        JMenuItem menuItem = null;
        // subMenu gets a new JMenu before each submenu is built.
        JMenu subMenu = null;

        // Each builder receives the menu so the command can attach its menu listeners to it. The
        // returned item is added only when non-null.
        menuItem = buildUndoItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRedoItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The separator is added even if neither Undo nor Redo was found.
        menu.addSeparator();

        // This begins the clipboard group. Cut, Copy and Paste take their visible resources from
        // the update blocks at the end of loadCommands.
        menuItem = buildCutItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
                
        menuItem = buildCopyItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Returns null unless some command named "MathDoc.Edit.CopyAsMathML" exists, because
        // loadCommands never constructs one.
        menuItem = buildCopyAsMathMLItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPasteItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

		// Delete element closes the clipboard group before the next separator.
		menuItem = buildDeleteElementItem(menu);
		if ( menuItem != null ) {
			menu.add( menuItem );
		}

        // This separates the clipboard group from the selection items.
        menu.addSeparator();
        
        // Both selection items are READ commands with accelerators only, apart from SelectAll's
        // mnemonic.
        menuItem = buildSelectSectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSelectAllItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // This separator comes before the find, bookmark, hyperlink and component property items.
        menu.addSeparator();

 		menuItem = buildFindTextItem(menu);
  		if (menuItem != null) {
  			menu.add(menuItem);
  		}

  		menuItem = buildGoToBookmarkItem(menu);
  		if (menuItem != null) {
  			menu.add(menuItem);
  		}
  	
		menuItem = buildHyperlinksItem(menu);
  		if (menuItem != null) {
  			menu.add(menuItem);
  		}
  		
  		// The component properties item sits directly above the component code submenu.
  		menuItem = buildComponentPropertiesItem(menu);
  		if (menuItem != null) {
  			menu.add(menuItem);
  		}
		// Component code submenu
        subMenu = new JMenu();
        // buildComponentCodeMenu sets the submenu's text and children, and the submenu is added
        // even if none of its ten items were found.
        buildComponentCodeMenu(subMenu);
        menu.add(subMenu);

  		
        // This separator ends the find/component block.
        menu.addSeparator();

        // The entry mode toggle and the executable-math toggle form their own group.
        menuItem = buildEntryModeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildToggleExecutableMathItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // This separator comes before the two submenus for split/join and block management.
        menu.addSeparator();

        // A fresh instance is needed here: in Swing, adding a component that already has a parent
        // moves it, so reusing the previous submenu would remove it from its earlier place.
        subMenu = new JMenu();
        buildSplitJoinMenu(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        // buildBlockMenu sets the text, the mnemonic 'B' and up to eight items.
        buildBlockMenu(subMenu);
        menu.add(subMenu);
        
        // This separator comes before the evaluation and execution group.
        menu.addSeparator();
        
		// Evaluate and EvaluateAndAnswer are the two commands built with the "TRUE" menu item
		// type.
		menuItem = buildEvaluateItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
      }  

		menuItem = buildEvaluateAndAnswerItem(menu);
      if (menuItem != null) {
      	menu.add(menuItem);
      }  
       
       // Explore sits between the evaluation items and the execute submenu.
       menuItem = buildExploreItem(menu);
       if (menuItem != null){
       	menu.add(menuItem);
       }
    
        subMenu = new JMenu();
        // The execute submenu holds ExecuteSelection, ExecuteWorksheet and RepeatAutoexecute.
        buildExecuteMenu(subMenu);
        menu.add(subMenu);
        
        // The ExecuteCode item is added directly to the Edit menu, not to the execute submenu
        // built just before it.
        menuItem = buildExecuteCodeItem(menu);
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        subMenu = new JMenu();
        // The remove-output submenu is placed right after ExecuteCode, with no separator between
        // them.
        buildRemoveOutputMenu(subMenu);
        menu.add(subMenu);

		// The profile, startup code and two password items follow with no separators between them.
		menuItem = buildUserProfileItem(menu);
		if ( menuItem != null ) {
			 menu.add( menuItem );
		}

		menuItem = buildStartupCodeRegionItem(menu);
		if (menuItem != null) {
			 menu.add(menuItem);
		}
		menuItem = buildLoginItem(menu);
		if (menuItem != null) {
			 menu.add(menuItem);
		}
		menuItem = buildResetPasswordItem(menu);
		if (menuItem != null) {
			 menu.add(menuItem);
		}
		
		// A separator, then the two annotation items.
		menu.addSeparator();
		menuItem = buildAnnotationItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildDeleteAnnotationItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		
		// The last separator, then the create task item ends the menu.
		menu.addSeparator();
		menuItem = buildCreateTaskItem(menu);
		if(menuItem != null) {
			menu.add(menuItem);
		}
    }

    /**
     * Every item builder in this class follows this shape. It fetches the command with
     * getCommandProxy(name, true) and creates the item from a label. It then registers the command
     * as the item's action listener, sets tooltip, mnemonic and accelerator as needed, and lets
     * the command attach listeners to the parent menu. If either getCommandProxy or createMenuItem
     * returns null, the builder returns null.
     */
    private JMenuItem buildUndoItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (cmdProxy != null) {
            // The label here is written "(U)", while the registered resource label has "(~U)". The
            // 'U' passed to setMnemonic below is the one Swing uses for this item.
            menuItem = cmdProxy.createMenuItem("\u5fa9\u539f (U)");
            if (menuItem != null) {
                // Adding the command as listener is what makes activating the item call the
                // command's actionPerformed.
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u56de\u5fa9\u4e0a\u4e00\u500b\u6b65\u9a5f");
                menuItem.setMnemonic('U');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and a null
                // accelerator leaves the item without a shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Called after the item's properties are set, passing both the parent menu and the
                // new item.
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Same shape as buildUndoItem, for "Edit.Redo" with mnemonic 'R' and "ctrl Y".
     */
    private JMenuItem buildRedoItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u91cd\u8986 (R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u91cd\u8986\u4e0a\u4e00\u500b\u5fa9\u539f\u7684\u52d5\u4f5c");
                menuItem.setMnemonic('R');
                // The same stroke string as slot 3 of the Redo resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    
    /**
     * Looks up "MathDoc.Edit.Cut", whose label, tooltip, icon and stroke were set by the update
     * block at the end of loadCommands rather than at registration.
     */
    private JMenuItem buildCutItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u526a\u4e0b (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u5c07\u9078\u53d6\u5167\u5bb9\u526a\u4e0b\u81f3\u526a\u8cbc\u7c3f");
                menuItem.setMnemonic('T');
                // "ctrl X" matches slot 3 of that update block.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Copy gets an accelerator but no mnemonic, in line with its label having no letter in
     * parentheses.
     */
    private JMenuItem buildCopyItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8907\u88fd");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u5c07\u9078\u64c7\u4e4b\u6587\u5b57\u8907\u88fd\u81f3\u526a\u8cbc\u7c3f");
                // "ctrl C" matches the update block's slot 3.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }

        return (menuItem);
    }

    /**
     * Returns null unless a command named "MathDoc.Edit.CopyAsMathML" exists, because loadCommands
     * only updates that name and never constructs it.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8907\u88fd\u6210 MathML \u683c\u5f0f");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u5c07\u8868\u793a\u5f0f\u8907\u88fd\u70baMathML\u4e26\u7f6e\u65bc\u526a\u8cbc\u7c3f");
                // The same stroke, "ctrl shift M", as in the update block for this name.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }

        return (menuItem);
    }
    
    /**
     * Like CopyAsMathML, Paste is only updated in loadCommands, so this builder depends on a
     * command of that name already existing.
     */
    private JMenuItem buildPasteItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8cbc\u4e0a (P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u5c07\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9\u8cbc\u81f3\u5de5\u4f5c\u9801\u4e2d");
                menuItem.setMnemonic('P');
                // "ctrl V" matches slot 3 of Paste's update block.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Sets mnemonic 'D' and the "ctrl DELETE" accelerator from the DeleteElement registration, and
     * no tooltip.
     */
    private JMenuItem buildDeleteElementItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u522a\u9664\u5143\u4ef6 (D)");
            if (menuItem != null) {
            	menuItem.addActionListener(cmdProxy);
 				menuItem.setMnemonic('D');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }
    
    /**
     * Sets only an accelerator, "ctrl alt shift S", with no mnemonic.
     */
    private JMenuItem buildSelectSectionItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9078\u64c7\u7ae0\u7bc0");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Sets mnemonic 'A' and the "ctrl A" accelerator.
     */
    private JMenuItem buildSelectAllItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9078\u64c7\u5168\u90e8 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }


    /**
     * Sets mnemonic 'F' and the "ctrl F" accelerator, matching the FindText resources.
     */
    private JMenuItem buildFindTextItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u641c\u5c0b/\u53d6\u4ee3... (F)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('F');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * There is no accelerator because the GoToBookmark resources carry no stroke; only mnemonic
	 * 'K' is set.
	 */
	private JMenuItem buildGoToBookmarkItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u524d\u5f80\u66f8\u7c64... (K)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('K');
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
     }

	 /**
	  * Only mnemonic 'H' is set; slot 3 of the Hyperlinks resources is null.
	  */
	 private JMenuItem buildHyperlinksItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8d85\u9023\u7d50... (H)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('H');
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
     }

		 /**
		  * Mnemonic 'N' with no accelerator, matching the null stroke in its resources.
		  */
		 private JMenuItem buildComponentPropertiesItem(JMenu editMenu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u5143\u4ef6\u5c6c\u6027... (N)");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					menuItem.setMnemonic('N');
					cmdProxy.addMenuListeners(editMenu, menuItem);
				}
			}
			return (menuItem);
		 }

		/**
		 * The order here, with Position first and Hover eighth, differs from the registration
		 * order in loadCommands; only this method decides the submenu order. The submenu gets text
		 * but no mnemonic.
		 */
		private void buildComponentCodeMenu(final JMenu parentMenu){
			JMenuItem subItem = null;
			// This replaces whatever text the new JMenu had.
			parentMenu.setText("\u5143\u4ef6\u7a0b\u5f0f\u78bc");
			// Each of the ten builders returns null when its command is missing, and that entry is
			// then left out.
			subItem = buildComponentPositionItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentClickItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentOnStartItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentOnStopItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentOnDataItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentDraggedItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentDragEndItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentHoverItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentSelectItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
	        subItem = buildComponentContentItem(parentMenu);
	        if (subItem != null) {
	        	parentMenu.add(subItem);
	        }
		}

		/**
		 * The ten component builders set no tooltip, mnemonic or accelerator. Each label equals
		 * slot 0 of the command's registered resources.
		 */
		private JMenuItem buildComponentPositionItem(final JMenu menu){
			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u6578\u503c\u8b8a\u66f4\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.Click".
		 */
		private JMenuItem buildComponentClickItem(final JMenu menu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u9ede\u64ca\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.OnStart".
		 */
		private JMenuItem buildComponentOnStartItem(final JMenu menu){
			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u9304\u88fd\u958b\u59cb\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.OnStop".
		 */
		private JMenuItem buildComponentOnStopItem(final JMenu menu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u9304\u88fd\u7d50\u675f\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.OnData".
		 */
		private JMenuItem buildComponentOnDataItem(final JMenu menu){
			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u5408\u9069\u7684\u6578\u64da\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.Dragged".
		 */
		private JMenuItem buildComponentDraggedItem(final JMenu menu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u62d6\u66f3\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.DragEnd".
		 */
		private JMenuItem buildComponentDragEndItem(final JMenu menu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u62d6\u66f3\u7d42\u9ede\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.Hover".
		 */
		private JMenuItem buildComponentHoverItem(final JMenu menu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u5f98\u5f8a\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.Select".
		 */
		private JMenuItem buildComponentSelectItem(final JMenu menu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u9078\u64c7\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
		/**
		 * The label matches slot 0 of "Edit.ComponentCode.Content".
		 */
		private JMenuItem buildComponentContentItem(final JMenu menu){

			JMenuItem menuItem = null;
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
			if (cmdProxy != null) {
				menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u5167\u5bb9\u8b8a\u66f4\u52d5\u4f5c");
				if (menuItem != null) {
					menuItem.addActionListener(cmdProxy);
					cmdProxy.addMenuListeners(menu, menuItem);
				}
			}
			return (menuItem);
		}
 
    /**
     * Uses the two-argument form of createMenuItem and also sets a tooltip, mnemonic 'M' and the
     * "F5" accelerator.
     */
    private JMenuItem buildEntryModeItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (cmdProxy != null) {
            // The first string is slot 0 of the EntryMode resources without the tilde. The second
            // string appears nowhere in those resources.
            menuItem = cmdProxy.createMenuItem("\u5207\u63db\u81f3\u6587\u5b57\u6a21\u5f0f (M)", "\u5207\u63db\u81f3\u6578\u5b78\u6a21\u5f0f");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u8b8a\u66f4\u6a21\u5f0f\u4ee5\u8f38\u5165\u6578\u5b78\u5f0f");
                menuItem.setMnemonic('M');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Sets the tooltip and the "shift F5" accelerator; no mnemonic is set, and the label has no
	 * letter in parentheses.
	 */
	private JMenuItem buildToggleExecutableMathItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u53ef\u57f7\u884c\u6578\u5b78");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
                // This tooltip holds its own copy of the shortcut text, separate from the
                // accelerator set on the next line.
                menuItem.setToolTipText("Shift+F5 \u5207\u63db\u6210\u53ef\u57f7\u884c\u6578\u5b78\u8f38\u5165\u6a21\u5f0f ");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				cmdProxy.addMenuListeners(editMenu, menuItem);
			}
		}
		return (menuItem);
	}

    /**
     * Builds the split/join submenu with mnemonic 'J' and up to four items, in the same order they
     * were registered.
     */
    private void buildSplitJoinMenu(JMenu parentMenu)
    {
    	JMenuItem subItem = null;
		// setText and setMnemonic are applied before any items are added.
		parentMenu.setText("\u5206\u958b\u6216\u7d50\u5408 (J)");
		parentMenu.setMnemonic('J');
        subItem = buildSplitExGroupItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
        subItem = buildJoinExGroupsItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
        subItem = buildSplitSectionItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
        subItem = buildJoinSectionsItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
    }

    /**
     * Installs "F3", the first of the two strokes listed in slot 3 of its resources.
     */
    private JMenuItem buildSplitExGroupItem(JMenu editMenu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u5206\u958b\u57f7\u884c\u7fa4\u7d44 (S)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('S');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Installs "F4", the first of "F4, ctrl alt J".
     */
    private JMenuItem buildJoinExGroupsItem(JMenu editMenu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u7d50\u5408\u57f7\u884c\u7fa4\u7d44 (J)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('J');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Installs "shift F3", the first of "shift F3, ctrl alt shift K".
     */
    private JMenuItem buildSplitSectionItem(JMenu editMenu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u5206\u958b\u7ae0\u7bc0 (P)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('P');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Installs "shift F4", the first of "shift F4, ctrl alt shift J".
     */
    private JMenuItem buildJoinSectionsItem(JMenu editMenu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u7d50\u5408\u7ae0\u7bc0 (O)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('O');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Builds the block submenu with mnemonic 'B'. Its eight items are in registration order, and
     * null items are skipped.
     */
    private void buildBlockMenu(JMenu parentMenu)
    {
    	JMenuItem subItem = null;
		// The submenu's own mnemonic 'B' is also used by the SelectDocBlock item inside it.
		parentMenu.setText("\u6587\u4ef6\u5340\u584a (B)");
		parentMenu.setMnemonic('B');

        subItem = buildCreateDocBlockItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
        
        subItem = buildRemoveDocBlockItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
        
        subItem = buildSelectExecutionGroupItem(parentMenu);
        if (subItem != null){
            parentMenu.add(subItem);
        }

        subItem = buildSelectDocBlockItem(parentMenu);
        if (subItem != null){
            parentMenu.add(subItem);
        }

        subItem = buildExpandGroupItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }

        subItem = buildExpandBlockItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
 
       subItem = buildInlineOutputItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }

        subItem = buildPresentationDisplayItem(parentMenu);
        if (subItem != null) {
        	parentMenu.add(subItem);
        }
    }
    
    /**
     * Sets a tooltip and a mnemonic but no accelerator, since the CreateDocBlock resources have a
     * null stroke.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu editMenu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u5efa\u7acb\u6587\u4ef6\u5340\u584a (\uff25)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setToolTipText("\u5efa\u7acb\u4e00\u500b\u65b0\u6587\u4ef6\u5340\u584a\u6216\u5c07\u76ee\u524d\u7684\u9078\u9805\u5c01\u5165\u4e00\u500b\u6587\u4ef6\u5340\u584a");
				// The char passed here is the same escaped character that appears inside the
				// label's parentheses, not the ASCII letter used by the other builders.
				menuItem.setMnemonic('\uff25');
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }
    
    /**
     * Mnemonic 'R' only, with no tooltip or accelerator.
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu editMenu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u79fb\u9664\u6587\u4ef6\u5340\u584a (R)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('R');
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Mnemonic 'G' plus the "ctrl alt shift E" accelerator from slot 3 of its resources.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u9078\u64c7\u57f7\u884c\u7fa4\u7d44 (G)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('G');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

    /**
     * Mnemonic 'B' plus the "ctrl alt shift D" accelerator.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u9078\u64c7\u6587\u4ef6\u65b9\u584a (B)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('B');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Mnemonic 'S' only; the resources for this command carry no stroke.
	 */
	private JMenuItem buildExpandGroupItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u986f\u793a\u57f7\u884c\u7fa4\u7d44 (S)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('S');
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Mnemonic 'C' only.
	 */
	private JMenuItem buildExpandBlockItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u986f\u793a\u6307\u4ee4 (C)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('C');
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Mnemonic 'I' only.
	 */
	private JMenuItem buildInlineOutputItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c (I)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('I');
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Mnemonic 'O' only.
	 */
	private JMenuItem buildPresentationDisplayItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a (O)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('O');
				cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Installs only "typed ENTER", the first of the three strokes in slot 3 of the Evaluate
	 * resources.
	 */
	private JMenuItem buildEvaluateItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8a08\u7b97 (l)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('l');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Installs "ctrl typed =", which buildExecuteSelectionItem also installs on its item in the
	 * execute submenu.
	 */
	private JMenuItem buildEvaluateAndAnswerItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8a08\u7b97\u4e26\u986f\u793a\u7d50\u679c\u65bc\u540c\u4e00\u884c (Y)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('Y');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Uses the two-argument createMenuItem. The second string equals the tooltip set below, which
	 * is also slot 1 of the Explore resources.
	 */
	private JMenuItem buildExploreItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u63a2\u7d22 (X)", "\u63a2\u7d22");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u63a2\u7d22");
                menuItem.setMnemonic('X');
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }


    /**
     * Builds the execute submenu with three items and mnemonic 'E', the same letter as the Edit
     * menu that contains it.
     */
    private void buildExecuteMenu(JMenu parentMenu)
    {
    	JMenuItem subItem = null;
		// This text replaces the default empty text of the new JMenu.
		parentMenu.setText("\u57f7\u884c (E)");
		parentMenu.setMnemonic('E');

        subItem = buildExecuteSelectionItem(parentMenu);
        if (subItem != null){
            parentMenu.add(subItem);
        }

        subItem = buildExecuteWorksheetItem(parentMenu);
        if (subItem != null){
            parentMenu.add(subItem);
        }
        
        subItem = buildRepeatAutoexecuteItem(parentMenu);
        if (subItem != null){
            parentMenu.add(subItem);
        }
    }

    /**
     * Sets a tooltip, mnemonic 'S' and the "ctrl typed =" accelerator taken from the first stroke
     * of its resources.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u9078\u53d6\u5167\u5bb9 (S)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u57f7\u884c\u6240\u6709\u9078\u53d6\u7684\u7fa4\u7d44");
				menuItem.setMnemonic('S');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Sets a tooltip, mnemonic 'W' and the "ctrl shift ENTER" accelerator.
	 */
	private JMenuItem buildExecuteWorksheetItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u5de5\u4f5c\u9801 (W)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u57f7\u884c\u6574\u4efd\u5de5\u4f5c\u9801");
				menuItem.setMnemonic('W');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Sets a tooltip and mnemonic 'T' with no accelerator, since RepeatAutoexecute has no stroke.
	 */
	private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u91cd\u8986\u81ea\u52d5\u57f7\u884c (T)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u91cd\u8986\u81ea\u52d5\u57f7\u884c\u6a19\u8a18\u7684\u7fa4\u7d44");
				menuItem.setMnemonic('T');
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

    
    /**
     * Added to the Edit menu itself. It installs "ctrl E", the first of the three strokes in slot
     * 3 of the ExecuteCode resources.
     */
    private JMenuItem buildExecuteCodeItem( JMenu parentMenu )
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy( "Edit.ExecuteCode", true );

        if ( cmdProxy != null ) {
            menuItem = cmdProxy.createMenuItem( "\u57f7\u884c\u7a0b\u5f0f\u78bc" );
            if ( menuItem != null ) {
                menuItem.addActionListener( cmdProxy );
                menuItem.setAccelerator( KeyStroke.getKeyStroke( "ctrl E" ) );
                cmdProxy.addMenuListeners( parentMenu, menuItem );
            }
        }

        return (menuItem);
    }
   
    /**
     * Builds the remove-output submenu with mnemonic 'V' and up to two items.
     */
    private void buildRemoveOutputMenu(JMenu parentMenu)
    {
    	JMenuItem subItem = null;
		parentMenu.setText("\u79fb\u9664\u8f38\u51fa (V)");
		parentMenu.setMnemonic('V');

        subItem = buildRemoveSelectionOutputItem(parentMenu);
        if (subItem != null){
            parentMenu.add(subItem);
        }

        subItem = buildRemoveWorksheetOutputItem(parentMenu);
        if (subItem != null){
            parentMenu.add(subItem);
        }
        
    }

    /**
     * Mnemonic 'S' only, with no tooltip, matching the null tooltip slot of its resources.
     */
    private JMenuItem buildRemoveSelectionOutputItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u81ea\u9078\u53d6\u5167\u5bb9 (S)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setMnemonic('S');
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Mnemonic 'W' and a tooltip copied from slot 1 of its resources.
	 */
	private JMenuItem buildRemoveWorksheetOutputItem(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
		if (cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u81ea\u5de5\u4f5c\u9801 (W)");
			if (menuItem != null) {
				menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u79fb\u9664\u5de5\u4f5c\u9801\u4e2d\u7684\u6240\u6709\u8f38\u51fa");
				menuItem.setMnemonic('W');
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return (menuItem);
    }

	/**
	 * Accelerator "ctrl shift I" only, with no mnemonic or tooltip.
	 */
	private JMenuItem buildUserProfileItem( JMenu parentMenu )
	{
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy( "Edit.UserProfile", true );

		if ( cmdProxy != null ) {
			menuItem = cmdProxy.createMenuItem( "\u4f7f\u7528\u8005\u8cc7\u8a0a" );
			if ( menuItem != null ) {
				menuItem.addActionListener( cmdProxy );
				menuItem.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift I" ) );
				cmdProxy.addMenuListeners( parentMenu, menuItem );
			}
		}

		return (menuItem);
	}

	/**
	 * Uses the two-argument createMenuItem. It sets a tooltip, mnemonic 'S' and the "ctrl shift E"
	 * accelerator from slot 3 of its resources.
	 */
	private JMenuItem buildStartupCodeRegionItem(final JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
		
		if(cmdProxy != null) {
			menuItem = cmdProxy.createMenuItem("\u8d77\u59cb\u7a0b\u5f0f\u78bc (S)", "\u8d77\u59cb\u7a0b\u5f0f\u78bc");
			if(menuItem != null) {
				menuItem.addActionListener(cmdProxy);
				menuItem.setToolTipText("\u7de8\u8f2f\u8d77\u59cb\u7a0b\u5f0f\u78bc");
				menuItem.setMnemonic('S');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				cmdProxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Sets a tooltip only; Login has no mnemonic letter or stroke.
	 */
	private JMenuItem buildLoginItem( JMenu parentMenu )
	{
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy( "Edit.Login", true );
		
		if ( cmdProxy != null ) {
			menuItem = cmdProxy.createMenuItem( "\u63d0\u4f9b Workbook \u5bc6\u78bc" );
			if ( menuItem != null ) {
				menuItem.addActionListener( cmdProxy );
                menuItem.setToolTipText( "\u63d0\u4f9b\u5bc6\u78bc\u6253\u958b workbook \u4e2d\u88ab\u9396\u7684\u5167\u5bb9" );
				cmdProxy.addMenuListeners( parentMenu, menuItem );
			}
		}
		
		return( menuItem );
	}
	
	/**
	 * Sets a tooltip only, like buildLoginItem.
	 */
	private JMenuItem buildResetPasswordItem( JMenu parentMenu )
	{
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy( "Edit.ResetPassword", true );
		
		if ( cmdProxy != null ) {
			menuItem = cmdProxy.createMenuItem( "\u8a2d\u7f6e/\u91cd\u7f6e Workbook \u5bc6\u78bc" );
			if ( menuItem != null ) {
				menuItem.addActionListener( cmdProxy );
                menuItem.setToolTipText( "\u8a2d\u7f6e\u6216\u91cd\u7f6e\u5bc6\u78bc\uff0c\u4ee5\u4fbf\u5c07 workbook \u4e2d\u7684\u5167\u5bb9\u52a0\u5bc6" );
				cmdProxy.addMenuListeners( parentMenu, menuItem );
			}
		}
		
		return( menuItem );
	}
	
    /**
     * Mnemonic 'O' only. Annotation's resources carry no stroke.
     */
    private JMenuItem buildAnnotationItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u7de8\u8f2f\u8a3b\u89e3 (O)");
            if(menuItem != null){
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('O');
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return(menuItem);
    }

    /**
     * Mnemonic 'I' only.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu editMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u522a\u9664\u8a3b\u89e3 (I)");
            if(menuItem != null){
                menuItem.addActionListener(cmdProxy);
                menuItem.setMnemonic('I');
                cmdProxy.addMenuListeners(editMenu, menuItem);
            }
        }
        return(menuItem);
    }
    


    /**
	 * Creates the menu item for the Edit.CreateTask command.
	 * 
	 * @param menu the menu that will contain the menu item
	 * @return the menu item, or null if the command is not available
	 */
    private JMenuItem buildCreateTaskItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Edit.CreateTask",true);
		if(cmdProxy != null) {
			// The label equals slots 0 and 5 of the Edit.CreateTask resources. Matching the null
			// stroke there, no mnemonic or accelerator is set.
			menuItem = cmdProxy.createMenuItem("\u5efa\u7acb\u4f5c\u696d\u6a23\u677f");
			if(menuItem != null) {	
				menuItem.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu,menuItem);
			}
		}
		return (menuItem);	
	}
}
