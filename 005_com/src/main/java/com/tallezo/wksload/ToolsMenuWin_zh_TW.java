/*
 * Registers a batch of tool command proxies and builds a localized tools menu tree of Swing JMenu
 * and JMenuItem objects. loadCommands turns automatic registration off, builds fifteen
 * WmiCommandProxy objects with resource arrays, registers each one explicitly, and turns
 * auto-registration back on. buildMenu fills the caller's menu through private buildMenuNNNN
 * methods for submenus and buildItemNNNNN methods for leaf items. A leaf either creates its own
 * command (an anonymous help-query subclass or a tools wrapper around a statement string) or looks
 * a key up with WmiCommand.getCommandProxy. Many of those keys are the ones loadCommands
 * registers, so the two public methods meet in WmiCommand's static register and lookup calls.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so each buildMenu call makes new menus and items, and a new command object for
 * every item that constructs its own command rather than looking up a proxy.
 */
public class ToolsMenuWin_zh_TW
	implements WmiMenuBuilder
{

	/**
	 * Each proxy follows the same eleven-argument pattern; only the class name, the key and the
	 * seventh argument change, and the seventh is 0, 1 or 2. Registrations run in a fixed order,
	 * each as construct, setResources, registerCommand. The result is false whatever was
	 * registered.
	 */
	public boolean loadCommands()
	{
		// Reports a progress message naming this class before the first proxy is built.
		WmiWorksheet.progress("loadCommands in ToolsMenuWin_zh_TW.java"); //$NON-NLS-1$
		WmiCommand command = null;
		new HashMap<>();

		// The flag is false for every construction and registration below and is set true again
		// only after the fifteenth registerCommand call at the end of the method.
		WmiCommand.setAutoRegister(false);

		// The Options proxy. Its seventh argument is 0, and like every zero-valued proxy here,
		// slot 7 of its resources holds "NONE".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
									  "Tools.Options",
									  "default",
									  0,
									  false,
									  false,
									  0,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Every resources array here has thirteen slots. Slot 0 is the label with a tilde before
		// the mnemonic letter, as in "(~O)", while buildItem23430 passes the same text as "(O)".
		// Slot 1 is the text that buildItem23430 sets as the tooltip. Slot 9 is "default", as in
		// every array in this method.
		command.setResources(new String[]{"\u9078\u9805... (~O)", //$NON-NLS-1$
										  "\u8b8a\u66f4 Maple \u9078\u9805", //$NON-NLS-1$
										  null,
										  null,
										  null,
										  null,
										  null,
										  "NONE", //$NON-NLS-1$
										  null,
										  "default" //$NON-NLS-1$
										  , null, null, null} //$NON-NLS-1$
						);
		// Registration comes only after setResources, so the proxy already has its texts when it
		// enters the registry.
		WmiCommand.registerCommand(command);
		// Registered with the same bundle path as Options but given no texts at all.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
									  "Tools.NetworkOptions",
									  "default",
									  0,
									  false,
									  false,
									  0,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Only slot 7 ("NONE") and slot 9 ("default") are set. Slots 0 and 1 are null because this
		// proxy has no label or description.
		command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", null, //$NON-NLS-1$
										  "default", null, null, null} //$NON-NLS-1$
						);
		// Registered even though it has no label.
		WmiCommand.registerCommand(command);
		// Its seventh argument is 2. Across this method 2 always goes with "WRITE" in slot 7, 1
		// with null, and 0 with "NONE".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
									  "Tools.HelpDatabase.SaveTaskToDB",
									  "default",
									  0,
									  false,
									  false,
									  2,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 0 matches the label buildItem23428 passes except for the tilde in "(~T)". Slot 1
		// matches the tooltip that method sets.
		command.setResources(new String[]{"\u53e6\u5b58\u6210\u4f5c\u696d\u6a23\u677f... (~T)", "\u5c07\u76ee\u524d\u5de5\u4f5c\u9801\u5b58\u5165\u5354\u52a9\u7cfb\u7d71\u8cc7\u6599\u5eab\u4f5c\u70ba\u4f5c\u696d\u6a23\u677f\u3002", //$NON-NLS-1$ //$NON-NLS-2$
										  null, null, null, null, null, "WRITE", //$NON-NLS-1$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// The only proxy whose resources fill slot 8.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
									  "Tools.Autoupdate",
									  "default",
									  0,
									  false,
									  false,
									  0,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 8 holds "FALSE" here, and every other array leaves it null. Slot 1 is the tooltip
		// text that buildItem23431 sets.
		command.setResources(new String[]{"\u6aa2\u67e5\u66f4\u65b0... (~U)", "\u6aa2\u67e5 Maple \u6700\u8fd1\u7684\u66f4\u65b0", null, null, null, null, //$NON-NLS-1$ //$NON-NLS-2$
										  null, "NONE", "FALSE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										  "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Seventh argument 2, paired with "WRITE" in slot 7 like the other commands that take 2.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
									  "Tools.Complete_Command",
									  "default",
									  0,
									  false,
									  false,
									  2,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 3 holds a key-stroke list, "control SPACE, ESCAPE". buildItem23426 sets only the
		// first stroke, control SPACE, as the item's accelerator.
		command.setResources(new String[]{"\u6307\u4ee4\u5b8c\u6210 (~C)", "\u986f\u793a\u5b57\u9996\u8207\u6240\u8f38\u5165\u7684\u5b57\u5143\u76f8\u7b26\u7684\u6307\u4ee4\u9078\u55ae", //$NON-NLS-1$ //$NON-NLS-2$
										  null, "control SPACE, ESCAPE", //$NON-NLS-1$
										  null, null, null, "WRITE", //$NON-NLS-1$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Looked up by buildItem23361, which passes the same label with "(M)" in place of "(~M)".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
									  "Tools.Demonstrations",
									  "default",
									  0,
									  false,
									  false,
									  0,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 1 is the tooltip buildItem23361 sets, so the two copies of the text must change
		// together.
		command.setResources(new String[]{"\u6578\u5b78\u61c9\u7528\u7a0b\u5f0f (~M)", "\u958b\u555f\u6578\u5b78\u61c9\u7528\u7a0b\u5f0f\u5c0e\u89bd", //$NON-NLS-1$ //$NON-NLS-2$
										  null, null, null, null, null, "NONE", //$NON-NLS-1$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// The first of the three commands with seventh argument 1. All three leave slot 7 null.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
									  "Tools.HelpDatabase.RemoveTopic",
									  "default",
									  0,
									  false,
									  false,
									  1,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Label and description fill slots 0 and 1. Every other slot except slot 9 is null,
		// including slot 7.
		command.setResources(new String[]{"\u79fb\u9664\u4e3b\u984c... (~R)", "\u5f9e\u5354\u52a9\u8cc7\u6599\u5eab\u79fb\u9664\u4e3b\u984c", null, null, //$NON-NLS-1$ //$NON-NLS-2$
										  null, null, null, null, //$NON-NLS-1$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Seventh argument 1, like RemoveTopic and WorksheetMigration, and used by buildItem23427
		// in the help database submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
									  "Tools.HelpDatabase.SaveToDB",
									  "default",
									  0,
									  false,
									  false,
									  1,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 1 is the tooltip that buildItem23427 sets when it builds the item.
		command.setResources(new String[]{"\u53e6\u5b58\u6210\u5354\u52a9\u9801\u9762... (~H)", "\u5132\u5b58\u6b64\u5de5\u4f5c\u9801\u5230\u5354\u52a9\u7cfb\u7d71\u8cc7\u6599\u5eab", null, //$NON-NLS-1$ //$NON-NLS-2$
										  null, null, null, null, null, //$NON-NLS-1$ //$NON-NLS-2$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Seventh argument 2. Its slot 3 key stroke is what buildItem23425 sets as the
		// accelerator.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
									  "Tools.Spellcheck",
									  "default",
									  0,
									  false,
									  false,
									  2,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 3 holds "F7". KeyStroke.getKeyStroke("F7") in buildItem23425 parses the same text
		// into the menu accelerator.
		command.setResources(new String[]{"\u62fc\u5b57\u6aa2\u67e5... (~S)", "\u6aa2\u67e5\u5de5\u4f5c\u9801\u4e2d\u7684\u62fc\u5b57", null, //$NON-NLS-1$ //$NON-NLS-2$
										  "F7", null, null, null, "WRITE", null, //$NON-NLS-1$ //$NON-NLS-2$
										  "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Looked up by buildItem23418 as the first entry of the task submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
									  "Tools.Task.TaskBrowse",
									  "default",
									  0,
									  false,
									  false,
									  2,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Only slot 0 carries text. There is no description, so buildItem23418 sets no tooltip.
		command.setResources(new String[]{"\u700f\u89bd... (~B)", null, null, null, null, null, null, "WRITE", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										  "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// The key ends in "Unit_Converter" with an underscore. buildItem23359 uses the key ending
		// "UnitConverter" and builds its own help-query command instead of looking this one up.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
									  "Tools.Assistants.Unit_Converter",
									  "default",
									  0,
									  false,
									  false,
									  2,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// No label or description. Slot 7 is "WRITE" to match the seventh argument 2.
		command.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", //$NON-NLS-1$ //$NON-NLS-2$
										  null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Looked up by buildItem23349 in the assistants submenu, which passes the label as "(D)"
		// instead of "(~D)".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
									  "Tools.Assistants.DataImport",
									  "default",
									  0,
									  false,
									  false,
									  2,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Label only, with no description, so buildItem23349 sets no tooltip.
		command.setResources(new String[]{"\u8f09\u5165\u6578\u64da... (~D)", null, null, null, null, null, null, "WRITE", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										  "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Seventh argument 1. Looked up by buildItem23360, which is the last item of the
		// assistants submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
									  "Tools.Assistants.WorksheetMigration",
									  "default",
									  0,
									  false,
									  false,
									  1,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Only slot 0 is set. Slot 7 is null, matching the seventh argument 1.
		command.setResources(new String[]{"\u5de5\u4f5c\u9801\u7248\u672c\u8f49\u63db\u5de5\u5177... (~W)", null, null, //$NON-NLS-1$
										  null, null, null, null, null, //$NON-NLS-1$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Its label in slot 0 has no tilde marker, unlike most labels in this method.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
									  "Tools.ListPackages",
									  "default",
									  0,
									  false,
									  false,
									  0,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 0 and slot 1 carry nearly the same text; slot 0 adds the trailing ellipsis.
		command.setResources(new String[]{"\u5217\u51fa\u6240\u6709\u51fd\u5f0f\u5eab...", "\u5217\u51fa\u6240\u6709\u51fd\u5f0f\u5eab", null, null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										  null, null, "NONE", //$NON-NLS-1$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// The last proxy registered. buildItem23424 looks it up and sets no mnemonic, which fits a
		// label with no tilde marker.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
									  "Tools.MapleCloud",
									  "default",
									  0,
									  false,
									  false,
									  0,
									  0,
									  "com.tallezo.worksheet.controller.tools.resources.Tools",
									  null,
									  true);
		// Slot 1 is the text buildItem23424 sets as the tooltip.
		command.setResources(new String[]{"Maple\u96f2\u7aef", "\u555f\u7528 MapleCloud", null, null, null, null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											"NONE", //$NON-NLS-1$
										  null, "default", null, null, null} //$NON-NLS-1$
						);
		WmiCommand.registerCommand(command);
		// Restored only once all fifteen proxies are registered.
		WmiCommand.setAutoRegister(true);


		// The value is a constant and does not depend on the registrations above.
		return false;
	}

	/**
	 * The caller's menu becomes the top of the tree. buildMenu3302 overwrites its text and
	 * mnemonic before adding children.
	 */
	public void buildMenu(JMenu jm)
	{
		// All building happens in the private chain, which starts here.
		this.buildMenu3302(jm);
	}

	/**
	 * Children are added in a fixed order, and separators split them into six groups. The first
	 * group holds the assistants submenu, the item from buildItem23361, the tutors submenu and the
	 * task submenu. The second holds the item from buildItem23424 and the load and unload package
	 * submenus. The third holds the spellcheck and command-completion items and the help database
	 * submenu. Options and the update check each stand alone after the last two separators.
	 */
	private void buildMenu3302(JMenu jm)
	{
		jm.setText("\u5de5\u5177 (T)");
		// setMnemonic(int) takes a key code. 84 is KeyEvent.VK_T, which matches the "(T)" at the
		// end of the text set above.
		jm.setMnemonic(84);

		JMenuItem jmi;

			// Each submenu is filled completely by its builder before jm.add attaches it to this
			// menu.
			JMenu jm3303 = new JMenu();
			buildMenu3303(jm3303);
			jm.add(jm3303);
			// Item builders get the parent only for listener wiring and never add the item
			// themselves. Adding happens here, and a null result leaves that position out while
			// the rest of the menu still builds.
			jmi = buildItem23361(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			JMenu jm3304 = new JMenu();
			buildMenu3304(jm3304);
			jm.add(jm3304);
			JMenu jm3314 = new JMenu();
			buildMenu3314(jm3314);
			jm.add(jm3314);
			// Separators are added unconditionally. If both items and submenus around one are
			// missing, the menu can show separators next to each other.
			jm.addSeparator();
			jmi = buildItem23424(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			// The text is set here, but the entries come from the static
			// WmiWorksheetLoadPackagesCommand.createLoadMenu called next.
			JMenu pJM_23425 = new JMenu();
			pJM_23425.setText("\u8f09\u5165\u51fd\u5f0f\u5eab");
			WmiWorksheetLoadPackagesCommand.createLoadMenu(pJM_23425);
			jm.add(pJM_23425);
			// Filled the same way by createUnloadMenu. Both package submenus are added even if
			// those calls leave them empty.
			JMenu pJM_23426 = new JMenu();
			pJM_23426.setText("\u5378\u8f09\u51fd\u5f0f\u5eab");
			WmiWorksheetLoadPackagesCommand.createUnloadMenu(pJM_23426);
			jm.add(pJM_23426);
			jm.addSeparator();
			// The spellcheck and command-completion items are the only two items in the whole tree
			// that get accelerators.
			jmi = buildItem23425(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23426(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			// The help database submenu sits at the end of the third group, after the two
			// accelerator items.
			JMenu jm3315 = new JMenu();
			buildMenu3315(jm3315);
			jm.add(jm3315);
			jm.addSeparator();
			// Options comes from the proxy registered first in loadCommands.
			jmi = buildItem23430(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jm.addSeparator();
			// The update-check item is the last entry in the menu.
			jmi = buildItem23431(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Builds twenty assistant items in fixed order. They are a mix of help-query commands, tool
	 * wrappers and proxy lookups. 65 is KeyEvent.VK_A, matching "(A)" in the text. No separators
	 * are added, so any null item simply closes the gap.
	 */
	private void buildMenu3303(JMenu jm)
	{
		jm.setText("\u5c0f\u5e6b\u624b (A)");
		jm.setMnemonic(65);

		JMenuItem jmi;

			// Each call returns an item already wired to its command, or null. Only non-null items
			// are added.
			jmi = buildItem23341(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23342(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23343(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23344(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23345(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23346(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23347(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23348(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23349(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23350(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23351(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23352(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23353(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23354(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23355(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23356(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23357(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23358(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23359(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23360(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * The command is an anonymous WmiWorksheetHelpQueryCommand. It returns a fixed topic path and
	 * the same resource bundle path that loadCommands passes to its proxies, and it overrides
	 * doCommand to adjust an exclusion setting before the inherited query runs.
	 */
	private JMenuItem buildItem23341(JMenu pJM)
	{
		// The mnemonic letter is kept as a one-character string. The setMnemonic call below reads
		// its first character.
		String pm23341_M = "B";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver")
		{
			protected String getTopicName()
			{
				return "assistants/BackSolver";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       // doNotExcludeItem with "HelpPageTypesExcluded" and "Assistant" runs before
                       // super.doCommand, so its effect is in place when the inherited query
                       // starts. Reversing the two calls would run the query first.
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			// The label ends in "(B)", and the mnemonic below comes from "B". Both must change
			// together to stay in step.
			jmi = command.createMenuItem("\u53cd\u5411\u6c42\u89e3\u5668... (B)");
		}
		if (jmi != null)
		{
			// The command itself handles the item's action events. Then addMenuListeners receives
			// both the parent menu and the item.
			jmi.addActionListener(command);
				// setMnemonic(char) upper-cases 'a' to 'z' and passes the code on. For 'B' that
				// gives 66, which is KeyEvent.VK_B.
				jmi.setMnemonic(pm23341_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Same help-query pattern as buildItem23341, but with the CADLink topic under the
	 * "assistants/" prefix and mnemonic K.
	 */
	private JMenuItem buildItem23342(JMenu pJM)
	{
		String pm23342_M = "K";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink")
		{
			protected String getTopicName()
			{
				return "assistants/CADLink";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       // As in the other assistant help items, only the "Assistant" type is passed
                       // to doNotExcludeItem. The tutor items pass two types.
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			// Only the part of the label that is not Latin text is escaped. The "CAD" prefix and
			// "(K)" are plain ASCII.
			jmi = command.createMenuItem("CAD \u9023\u7d50... (K)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23342_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item whose topic name repeats the last part of its key, "CodeGeneration", with
	 * mnemonic G.
	 */
	private JMenuItem buildItem23343(JMenu pJM)
	{
		String pm23343_M = "G";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration")
		{
			protected String getTopicName()
			{
				return "assistants/CodeGeneration";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u4ee3\u78bc\u7522\u751f\u5668... (G)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23343_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Unlike the help-query items, this uses WmiWorksheetToolsCommandWrapper. The wrapper gets the
	 * key and a statement string, here "CurveFitting[Interactive]();", and adds no overrides.
	 */
	private JMenuItem buildItem23344(JMenu pJM)
	{
		String pm23344_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
		if (command != null)
		{
			// Mnemonic C, matching the "(C)" in the label. No other item in this submenu uses C.
			jmi = command.createMenuItem("\u66f2\u7dda\u64ec\u5408... (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23344_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item whose statement calls DataSets[InsertSearchBox] with no arguments. Its mnemonic
	 * is R.
	 */
	private JMenuItem buildItem23345(JMenu pJM)
	{
		String pm23345_M = "R";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u641c\u7d22\u6578\u64da\u96c6... (R)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23345_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item whose statement calls Statistics[InteractiveDataAnalysis] with no arguments.
	 * Its mnemonic is N.
	 */
	private JMenuItem buildItem23346(JMenu pJM)
	{
		String pm23346_M = "N";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6578\u64da\u5206\u6790... (N)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23346_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item where the key ends in "DocBook" but getTopicName returns
	 * "assistants/eBookPublisher". The topic string, not the key, names the page it queries.
	 */
	private JMenuItem buildItem23347(JMenu pJM)
	{
		String pm23347_M = "H";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook")
		{
			protected String getTopicName()
			{
				return "assistants/eBookPublisher";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u96fb\u5b50\u66f8\u51fa\u7248\u5546... (H)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23347_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item whose statement uses the ":-" member form,
	 * "ContextMenu:-Interactive:-Equation();", instead of square brackets.
	 */
	private JMenuItem buildItem23348(JMenu pJM)
	{
		String pm23348_M = "E";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u65b9\u7a0b\u5f0f\u63a7\u5236\u5668... (E)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23348_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the DataImport proxy registered in loadCommands instead of constructing a command.
	 * If getCommandProxy returns null, no item is created and the method returns null.
	 */
	private JMenuItem buildItem23349(JMenu pJM)
	{
		String pm23349_M = "D";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
		if (command != null)
		{
			// Same text as slot 0 of the registered resources, with "(~D)" written as "(D)".
			jmi = command.createMenuItem("\u8f09\u5165\u6578\u64da... (D)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23349_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for InstallerBuilder[Interactive]() with mnemonic I.
	 */
	private JMenuItem buildItem23350(JMenu pJM)
	{
		String pm23350_M = "I";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5b89\u88dd\u6a94\u7522\u751f\u5668... (I)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23350_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for LibraryTools[Browse]() with mnemonic L.
	 */
	private JMenuItem buildItem23351(JMenu pJM)
	{
		String pm23351_M = "L";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u8cc7\u6599\u5eab\u700f\u89bd\u5668... (L)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23351_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up a proxy by a key that loadCommands does not register. The item exists only if
	 * getCommandProxy returns a command for that key.
	 */
	private JMenuItem buildItem23352(JMenu pJM)
	{
		String pm23352_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		if (command != null)
		{
			// The label mixes an ASCII word with escaped text. Only the "(T)" suffix ties it to
			// the mnemonic.
			jmi = command.createMenuItem("Maplet\u7522\u751f\u5668... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23352_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for dsolve[interactive](), with a lower-case "interactive" unlike the other
	 * wrappers. Its mnemonic is A.
	 */
	private JMenuItem buildItem23353(JMenu pJM)
	{
		String pm23353_M = "A";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5e38\u5fae\u5206\u65b9\u7a0b\u5206\u6790\u5668... (A)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23353_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for Optimization[Interactive]() with mnemonic O.
	 */
	private JMenuItem buildItem23354(JMenu pJM)
	{
		String pm23354_M = "O";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6700\u4f73\u5316... (O)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23354_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item whose statement is a bare call, "PlotBuilder();", with no bracketed member. Its
	 * mnemonic is P.
	 */
	private JMenuItem buildItem23355(JMenu pJM)
	{
		String pm23355_M = "P";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5716\u5f62\u7522\u751f\u5668... (P)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23355_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item for the ScientificConstants topic. It adds the "Assistant" type before the
	 * query, like the other assistant help items.
	 */
	private JMenuItem buildItem23356(JMenu pJM)
	{
		String pm23356_M = "S";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants")
		{
			protected String getTopicName()
			{
				return "assistants/ScientificConstants";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                        public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u79d1\u5b78\u5e38\u6578... (S)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23356_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item for the SpecialFunctions topic with mnemonic F.
	 */
	private JMenuItem buildItem23357(JMenu pJM)
	{
		String pm23357_M = "F";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions")
		{
			protected String getTopicName()
			{
				return "assistants/SpecialFunctions";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                        
                        public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                  
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u7279\u6b8a\u51fd\u6578... (F)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23357_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item whose key is shortened to "ThermophysicalProp" while the topic is the longer
	 * "assistants/ThermophysicalPropertiesCalculator".
	 */
	private JMenuItem buildItem23358(JMenu pJM)
	{
		String pm23358_M = "M";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp")
		{
			protected String getTopicName()
			{
				return "assistants/ThermophysicalPropertiesCalculator";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u71b1\u7269\u7406\u6027\u8cea\u8a08\u7b97\u5de5\u5177... (M)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23358_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item with key "Tools.Assistants.UnitConverter" and topic "assistants/Units".
	 * Unlike every other item, its mnemonic character is not a Latin letter.
	 */
	private JMenuItem buildItem23359(JMenu pJM)
	{
		// This character is the same escape as the first character of the label below.
		// setMnemonic(char) passes characters outside 'a' to 'z' through unchanged as the key
		// code.
		String pm23359_M = "\u55ae";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter")
		{
			protected String getTopicName()
			{
				return "assistants/Units";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			// The label has no "(X)" suffix, so the mnemonic only ties to the label's first
			// character.
			jmi = command.createMenuItem("\u55ae\u4f4d\u8f49\u63db...");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			// The tooltip is set directly here because this command is not a registered proxy with
			// resources.
			jmi.setToolTipText("\u5e6b\u52a9\u60a8\u8f49\u63db\u55ae\u4f4d\u7684\u5c0f\u5e6b\u624b");
				jmi.setMnemonic(pm23359_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the WorksheetMigration proxy registered with seventh argument 1. It is the last
	 * item in the assistants submenu.
	 */
	private JMenuItem buildItem23360(JMenu pJM)
	{
		String pm23360_M = "W";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		if (command != null)
		{
			// The label matches slot 0 of that proxy's resources, with "(W)" instead of "(~W)".
			jmi = command.createMenuItem("\u5de5\u4f5c\u9801\u7248\u672c\u8f49\u63db\u5de5\u5177... (W)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23360_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Builds the second entry of the top menu from the Demonstrations proxy. Its tooltip repeats
	 * slot 1 of that proxy's resources.
	 */
	private JMenuItem buildItem23361(JMenu pJM)
	{
		String pm23361_M = "M";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u6578\u5b78\u61c9\u7528\u7a0b\u5f0f (M)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			// The tooltip is set before the mnemonic and addMenuListeners, and the order among
			// these setters does not matter to Swing.
			jmi.setToolTipText("\u958b\u555f\u6578\u5b78\u61c9\u7528\u7a0b\u5f0f\u5c0e\u89bd");
				jmi.setMnemonic(pm23361_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * The tutors submenu holds nine nested submenus and no direct items. Its mnemonic 84 (VK_T) is
	 * also the top menu's mnemonic, but it is unique among its siblings in the top menu.
	 */
	private void buildMenu3304(JMenu jm)
	{
		jm.setText("\u5c0f\u8001\u5e2b (T)");
		jm.setMnemonic(84);

			// Each topic submenu is built, then added, in the order that sets its position in the
			// tutors menu.
			JMenu jm3305 = new JMenu();
			buildMenu3305(jm3305);
			jm.add(jm3305);
			JMenu jm3306 = new JMenu();
			buildMenu3306(jm3306);
			jm.add(jm3306);
			JMenu jm3307 = new JMenu();
			buildMenu3307(jm3307);
			jm.add(jm3307);
			JMenu jm3308 = new JMenu();
			buildMenu3308(jm3308);
			jm.add(jm3308);
			JMenu jm3309 = new JMenu();
			buildMenu3309(jm3309);
			jm.add(jm3309);
			JMenu jm3310 = new JMenu();
			buildMenu3310(jm3310);
			jm.add(jm3310);
			JMenu jm3311 = new JMenu();
			buildMenu3311(jm3311);
			jm.add(jm3311);
			JMenu jm3312 = new JMenu();
			buildMenu3312(jm3312);
			jm.add(jm3312);
			JMenu jm3313 = new JMenu();
			buildMenu3313(jm3313);
			jm.add(jm3313);
	}

	/**
	 * Five multivariate calculus tutor items. 77 is KeyEvent.VK_M, matching "(M)" in the text.
	 */
	private void buildMenu3305(JMenu jm)
	{
		jm.setText("\u5fae\u7a4d\u5206 - \u591a\u8b8a\u6578 (M)");
		jm.setMnemonic(77);

		JMenuItem jmi;

			jmi = buildItem23362(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23363(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23364(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23365(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23366(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Wrapper item calling Student[MultivariateCalculus][ApproximateIntTutor]. buildItem23368
	 * calls the tutor of the same name under Calculus1.
	 */
	private JMenuItem buildItem23362(JMenu pJM)
	{
		String pm23362_M = "A";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u8fd1\u4f3c\u7a4d\u5206... (A)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23362_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for the MultivariateCalculus CrossSectionTutor with mnemonic C.
	 */
	private JMenuItem buildItem23363(JMenu pJM)
	{
		String pm23363_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u622a\u9762... (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23363_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for DirectionalDerivativeTutor with mnemonic D.
	 */
	private JMenuItem buildItem23364(JMenu pJM)
	{
		String pm23364_M = "D";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u65b9\u5411\u5c0e\u6578... (D)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23364_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for GradientTutor with mnemonic G.
	 */
	private JMenuItem buildItem23365(JMenu pJM)
	{
		String pm23365_M = "G";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u68af\u5ea6... (G)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23365_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for the MultivariateCalculus TaylorApproximationTutor. buildItem23383 uses the
	 * Calculus1 tutor of the same name with mnemonic Y, so the letters differ between submenus.
	 */
	private JMenuItem buildItem23366(JMenu pJM)
	{
		String pm23366_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6cf0\u52d2\u8fd1\u4f3c... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23366_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * Eighteen single-variable calculus tutor items, all wrappers around Student[Calculus1]
	 * statements. 67 is KeyEvent.VK_C, matching "(C)".
	 */
	private void buildMenu3306(JMenu jm)
	{
		jm.setText("\u5fae\u7a4d\u5206 - \u55ae\u8b8a\u6578 (C)");
		jm.setMnemonic(67);

		JMenuItem jmi;

			jmi = buildItem23367(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23368(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23369(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23370(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23371(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23372(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23373(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23374(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23375(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23376(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23377(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23378(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23379(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23380(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23381(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23382(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23383(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23384(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Mnemonic A. Each of the eighteen items in this submenu uses a different letter.
	 */
	private JMenuItem buildItem23367(JMenu pJM)
	{
		String pm23367_M = "A";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u53cd\u5c0e\u51fd\u6578... (A)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23367_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Mnemonic P, not A, because buildItem23367 already uses A in this submenu.
	 */
	private JMenuItem buildItem23368(JMenu pJM)
	{
		String pm23368_M = "P";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u8fd1\u4f3c\u7a4d\u5206... (P)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23368_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for ArcLengthTutor with mnemonic L.
	 */
	private JMenuItem buildItem23369(JMenu pJM)
	{
		String pm23369_M = "L";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5f27\u9577... (L)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23369_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for CurveAnalysisTutor with mnemonic C.
	 */
	private JMenuItem buildItem23370(JMenu pJM)
	{
		String pm23370_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u66f2\u7dda\u5206\u6790... (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23370_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for DerivativeTutor with mnemonic D.
	 */
	private JMenuItem buildItem23371(JMenu pJM)
	{
		String pm23371_M = "D";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5c0e\u6578... (D)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23371_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The key says DifferentiationRules, but the statement calls DiffTutor. The statement string
	 * decides what the wrapper receives.
	 */
	private JMenuItem buildItem23372(JMenu pJM)
	{
		String pm23372_M = "E";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5fae\u5206\u65b9\u6cd5... (E)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23372_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for FunctionAverageTutor with mnemonic F.
	 */
	private JMenuItem buildItem23373(JMenu pJM)
	{
		String pm23373_M = "F";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u51fd\u6578\u5e73\u5747\u503c... (F)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23373_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for the Calculus1 InverseTutor. buildItem23398 uses a LinearAlgebra tutor with
	 * the same name.
	 */
	private JMenuItem buildItem23374(JMenu pJM)
	{
		String pm23374_M = "O";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u53cd\u51fd\u6578... (O)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23374_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The key says IntegrationRules, but the statement calls IntTutor. Its mnemonic is I.
	 */
	private JMenuItem buildItem23375(JMenu pJM)
	{
		String pm23375_M = "I";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7a4d\u5206\u65b9\u6cd5... (I)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23375_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The key says LimitRules, but the statement calls LimitTutor. Its mnemonic is M.
	 */
	private JMenuItem buildItem23376(JMenu pJM)
	{
		String pm23376_M = "M";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6975\u9650\u65b9\u6cd5... (M)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23376_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for MeanValueTheoremTutor under the short key "MVT". Its mnemonic is H.
	 */
	private JMenuItem buildItem23377(JMenu pJM)
	{
		String pm23377_M = "H";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5747\u503c\u5b9a\u7406... (H)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23377_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for NewtonsMethodTutor with mnemonic N.
	 */
	private JMenuItem buildItem23378(JMenu pJM)
	{
		String pm23378_M = "N";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u725b\u9813\u6cd5... (N)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23378_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Calls ApproximateIntTutor with the quoted argument ':-riemannsum'. It is the only wrapper
	 * statement here that passes an argument, and that argument is what sets it apart from
	 * buildItem23368, which calls the same tutor with no arguments.
	 */
	private JMenuItem buildItem23379(JMenu pJM)
	{
		String pm23379_M = "U";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if (command != null)
		{
			jmi = command.createMenuItem("\u9ece\u66fc\u548c... (U)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23379_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The key says Secants, but the statement calls TangentSecantTutor. Its mnemonic is S.
	 */
	private JMenuItem buildItem23380(JMenu pJM)
	{
		String pm23380_M = "S";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5272\u7dda... (S)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23380_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for SurfaceOfRevolutionTutor with mnemonic R.
	 */
	private JMenuItem buildItem23381(JMenu pJM)
	{
		String pm23381_M = "R";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u65cb\u8f49\u66f2\u9762... (R)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23381_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for TangentTutor with mnemonic T.
	 */
	private JMenuItem buildItem23382(JMenu pJM)
	{
		String pm23382_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5207\u7dda... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23382_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Mnemonic Y, because T in this submenu already belongs to buildItem23382.
	 */
	private JMenuItem buildItem23383(JMenu pJM)
	{
		String pm23383_M = "Y";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6cf0\u52d2\u8fd1\u4f3c... (Y)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23383_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for VolumeOfRevolutionTutor, the last entry of the single-variable submenu.
	 */
	private JMenuItem buildItem23384(JMenu pJM)
	{
		String pm23384_M = "V";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u65cb\u8f49\u9ad4... (V)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23384_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * Three complex-variable items, all help-query commands rather than wrappers. 88 is
	 * KeyEvent.VK_X, matching "(X)".
	 */
	private void buildMenu3307(JMenu jm)
	{
		jm.setText("\u8907\u8b8a\u6578 (X)");
		jm.setMnemonic(88);

		JMenuItem jmi;

			jmi = buildItem23385(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23386(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23387(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Help-query item with topic "tutors/BranchCuts". Its doCommand passes two page types before
	 * the query.
	 */
	private JMenuItem buildItem23385(JMenu pJM)
	{
		String pm23385_M = "B";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts")
		{
			protected String getTopicName()
			{
				return "tutors/BranchCuts";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       // doNotExcludeItem runs for "Tutor" and then for "Application", both before
                       // super.doCommand, so both changes are in place for the query.
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                            doNotExcludeItem("HelpPageTypesExcluded", "Application");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			// This label has no ellipsis, unlike most tool items.
			jmi = command.createMenuItem("\u5206\u652f\u5207\u5272 (B)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23385_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item with topic "tutors/ComplexArithmetic" and mnemonic C.
	 */
	private JMenuItem buildItem23386(JMenu pJM)
	{
		String pm23386_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic")
		{
			protected String getTopicName()
			{
				return "tutors/ComplexArithmetic";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
                     
                       public void doCommand(ActionEvent e)
                        {
                            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                            doNotExcludeItem("HelpPageTypesExcluded", "Application");
                            super.doCommand(e);
                        }
                         
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u8907\u6578\u904b\u7b97 (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23386_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item with topic "tutors/HarmonicConjugate" and mnemonic H.
	 */
	private JMenuItem buildItem23387(JMenu pJM)
	{
		String pm23387_M = "H";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate")
		{
			protected String getTopicName()
			{
				return "tutors/HarmonicConjugate";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
					
			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
					   
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u8abf\u548c\u5171\u8edb (H)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23387_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * A submenu with a single item. 68 is KeyEvent.VK_D, matching "(D)".
	 */
	private void buildMenu3308(JMenu jm)
	{
		jm.setText("\u5fae\u5206\u65b9\u7a0b\u5f0f (D)");
		jm.setMnemonic(68);

		JMenuItem jmi;

			jmi = buildItem23388(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Wrapper item whose statement calls DEtools[DEplot][interactive], two bracket levels deep.
	 */
	private JMenuItem buildItem23388(JMenu pJM)
	{
		String pm23388_M = "D";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5fae\u5206\u65b9\u7a0b\u5f0f\u7e6a\u5716... (D)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23388_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * Ten linear algebra tutor wrappers. 76 is KeyEvent.VK_L, matching "(L)".
	 */
	private void buildMenu3309(JMenu jm)
	{
		jm.setText("\u7dda\u6027\u4ee3\u6578 (L)");
		jm.setMnemonic(76);

		JMenuItem jmi;

			jmi = buildItem23389(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23390(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23391(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23392(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23393(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23394(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23395(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23396(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23397(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23398(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * The key says EigenValues, but the statement calls EigenPlotTutor. buildItem23390 is the item
	 * that calls EigenvaluesTutor.
	 */
	private JMenuItem buildItem23389(JMenu pJM)
	{
		String pm23389_M = "E";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7279\u5fb5\u5411\u91cf\u7e6a\u5716... (E)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23389_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for EigenvaluesTutor with mnemonic V.
	 */
	private JMenuItem buildItem23390(JMenu pJM)
	{
		String pm23390_M = "V";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7279\u5fb5\u503c... (V)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23390_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for EigenvectorsTutor with mnemonic C.
	 */
	private JMenuItem buildItem23391(JMenu pJM)
	{
		String pm23391_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7279\u5fb5\u5411\u91cf... (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23391_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for GaussJordanEliminationTutor with mnemonic J. G goes to buildItem23393.
	 */
	private JMenuItem buildItem23392(JMenu pJM)
	{
		String pm23392_M = "J";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u9ad8\u65af-\u7d04\u65e6\u6d88\u53bb\u6cd5... (J)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23392_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for GaussianEliminationTutor with mnemonic G.
	 */
	private JMenuItem buildItem23393(JMenu pJM)
	{
		String pm23393_M = "G";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u9ad8\u65af\u6d88\u53bb\u6cd5... (G)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23393_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The key says LinearSystems, but the statement calls LinearSystemPlotTutor. buildItem23395
	 * calls LinearSolveTutor.
	 */
	private JMenuItem buildItem23394(JMenu pJM)
	{
		String pm23394_M = "L";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7dda\u6027\u7cfb\u7d71\u7e6a\u5716... (L)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23394_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for LinearSolveTutor with mnemonic S.
	 */
	private JMenuItem buildItem23395(JMenu pJM)
	{
		String pm23395_M = "S";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7dda\u6027\u7cfb\u7d71\u6c42\u89e3... (S)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23395_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for LinearTransformPlotTutor with mnemonic T.
	 */
	private JMenuItem buildItem23396(JMenu pJM)
	{
		String pm23396_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7dda\u6027\u8f49\u63db\u7e6a\u5716... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23396_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The statement calls Student[LinearAlgebra][MatrixBuilder], which has no "Tutor" suffix. Its
	 * mnemonic is M.
	 */
	private JMenuItem buildItem23397(JMenu pJM)
	{
		String pm23397_M = "M";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u77e9\u9663\u7522\u751f\u5668... (M)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23397_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for the LinearAlgebra InverseTutor with mnemonic X.
	 */
	private JMenuItem buildItem23398(JMenu pJM)
	{
		String pm23398_M = "X";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u53cd\u77e9\u9663... (X)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23398_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * Four numerical analysis tutor wrappers. 78 is KeyEvent.VK_N, matching "(N)".
	 */
	private void buildMenu3310(JMenu jm)
	{
		jm.setText("\u6578\u503c\u5206\u6790 (N)");
		jm.setMnemonic(78);

		JMenuItem jmi;

			jmi = buildItem23399(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23400(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23401(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23402(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Wrapper item for Student[NumericalAnalysis][EulerTutor] with mnemonic E.
	 */
	private JMenuItem buildItem23399(JMenu pJM)
	{
		String pm23399_M = "E";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6b50\u62c9... (E)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23399_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for InitialValueProblemTutor. The key and the tutor name are the same.
	 */
	private JMenuItem buildItem23400(JMenu pJM)
	{
		String pm23400_M = "I";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u521d\u503c\u554f\u984c... (I)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23400_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for IterativeFormulaTutor with mnemonic T.
	 */
	private JMenuItem buildItem23401(JMenu pJM)
	{
		String pm23401_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u758a\u4ee3\u516c\u5f0f... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23401_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for MatrixDecompositionTutor with mnemonic M.
	 */
	private JMenuItem buildItem23402(JMenu pJM)
	{
		String pm23402_M = "M";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u77e9\u9663\u5206\u89e3... (M)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23402_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * Nine precalculus tutor wrappers over Student[Precalculus]. 80 is KeyEvent.VK_P, matching
	 * "(P)".
	 */
	private void buildMenu3311(JMenu jm)
	{
		jm.setText("\u521d\u7b49\u5fae\u7a4d\u5206 (P)");
		jm.setMnemonic(80);

		JMenuItem jmi;

			jmi = buildItem23403(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23404(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23405(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23406(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23407(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23408(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23409(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23410(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23411(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Wrapper item for ConicsTutor. It uses mnemonic O, leaving C for buildItem23404.
	 */
	private JMenuItem buildItem23403(JMenu pJM)
	{
		String pm23403_M = "O";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5713\u9310\u66f2\u7dda... (O)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23403_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for CompositionTutor with mnemonic C.
	 */
	private JMenuItem buildItem23404(JMenu pJM)
	{
		String pm23404_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5408\u6210\u51fd\u6578... (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23404_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for the Precalculus LimitTutor. buildItem23376 calls the Calculus1 tutor of the
	 * same name.
	 */
	private JMenuItem buildItem23405(JMenu pJM)
	{
		String pm23405_M = "L";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6975\u9650... (L)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23405_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for LinearInequalitiesTutor with mnemonic I.
	 */
	private JMenuItem buildItem23406(JMenu pJM)
	{
		String pm23406_M = "I";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7dda\u6027\u4e0d\u7b49\u5f0f... (I)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23406_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for LineTutor with mnemonic N, since L is already taken by buildItem23405.
	 */
	private JMenuItem buildItem23407(JMenu pJM)
	{
		String pm23407_M = "N";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u76f4\u7dda... (N)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23407_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for PolynomialTutor with mnemonic P.
	 */
	private JMenuItem buildItem23408(JMenu pJM)
	{
		String pm23408_M = "P";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u591a\u9805\u5f0f... (P)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23408_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for RationalFunctionTutor with mnemonic R.
	 */
	private JMenuItem buildItem23409(JMenu pJM)
	{
		String pm23409_M = "R";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6709\u7406\u51fd\u6578... (R)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23409_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The key says Slopes, but the statement calls FunctionSlopeTutor. Its mnemonic is S.
	 */
	private JMenuItem buildItem23410(JMenu pJM)
	{
		String pm23410_M = "S";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u659c\u7387... (S)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23410_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for StandardFunctionsTutor, the last entry of the precalculus submenu.
	 */
	private JMenuItem buildItem23411(JMenu pJM)
	{
		String pm23411_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6a19\u6e96\u51fd\u6578... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23411_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * Four statistics items: two wrappers followed by two help queries. 83 is KeyEvent.VK_S,
	 * matching "(S)".
	 */
	private void buildMenu3312(JMenu jm)
	{
		jm.setText("\u7d71\u8a08 (S)");
		jm.setMnemonic(83);

		JMenuItem jmi;

			jmi = buildItem23412(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23413(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23414(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23415(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Wrapper item for Student[Statistics][ExploreRV] with mnemonic E.
	 */
	private JMenuItem buildItem23412(JMenu pJM)
	{
		String pm23412_M = "E";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u8f38\u51fa\u96a8\u6a5f\u4e82\u6578... (E)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23412_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for Student[Statistics][TestsGuide] with mnemonic T.
	 */
	private JMenuItem buildItem23413(JMenu pJM)
	{
		String pm23413_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u6e2c\u8a66\u5c0e\u89bd... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23413_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item whose topic uses the "applications/" prefix. Like the tutor help items, it
	 * still passes both "Tutor" and "Application" to doNotExcludeItem before the query.
	 */
	private JMenuItem buildItem23414(JMenu pJM)
	{
		String pm23414_M = "P";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables")
		{
			protected String getTopicName()
			{
				return "applications/ProbabilityTables";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
			}
				
		};
		if (command != null)
		{
			// This label ends with a trailing space after "(P)", which is passed through as given.
			jmi = command.createMenuItem("\u6a5f\u7387\u5206\u4f48\u8868... (P) ");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23414_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Help-query item with topic "applications/CriticalTables" and the same two doNotExcludeItem
	 * calls before the query.
	 */
	private JMenuItem buildItem23415(JMenu pJM)
	{
		String pm23415_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")
		{
			protected String getTopicName()
			{
				return "applications/CriticalTables";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
						
		};
		if (command != null)
		{
			jmi = command.createMenuItem("\u81e8\u754c\u503c\u8868... (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23415_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * Two vector calculus tutor wrappers. 86 is KeyEvent.VK_V, matching "(V)".
	 */
	private void buildMenu3313(JMenu jm)
	{
		jm.setText("\u5411\u91cf\u5fae\u7a4d\u5206 (V)");
		jm.setMnemonic(86);

		JMenuItem jmi;

			jmi = buildItem23416(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23417(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Wrapper item for SpaceCurveTutor with mnemonic S.
	 */
	private JMenuItem buildItem23416(JMenu pJM)
	{
		String pm23416_M = "S";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u7a7a\u9593\u66f2\u7dda... (S)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23416_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Wrapper item for VectorFieldTutor with mnemonic V.
	 */
	private JMenuItem buildItem23417(JMenu pJM)
	{
		String pm23417_M = "V";
		JMenuItem jmi = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		if (command != null)
		{
			jmi = command.createMenuItem("\u5411\u91cf\u5834... (V)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23417_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


	/**
	 * The task submenu: the browse item, then a separator, then five items looked up by the keys
	 * TaskMRU1 to TaskMRU5. 75 is KeyEvent.VK_K, matching "(K)".
	 */
	private void buildMenu3314(JMenu jm)
	{
		jm.setText("\u4f5c\u696d\u6a23\u7248 (K)");
		jm.setMnemonic(75);

		JMenuItem jmi;

			jmi = buildItem23418(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			// The separator is added even when the browse item is null or every later item is
			// null.
			jm.addSeparator();
			jmi = buildItem23419(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23420(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23421(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23422(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23423(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Looks up the TaskBrowse proxy registered with seventh argument 2. The label matches its slot
	 * 0 with "(B)" instead of "(~B)".
	 */
	private JMenuItem buildItem23418(JMenu pJM)
	{
		String pm23418_M = "B";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u700f\u89bd... (B)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
				jmi.setMnemonic(pm23418_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * No mnemonic is set. Only the literal text "MRU1" is passed to createMenuItem. The key is not
	 * registered in loadCommands, so a null lookup drops this item.
	 */
	private JMenuItem buildItem23419(JMenu pJM)
	{
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
		if (command != null)
		{
			jmi = command.createMenuItem("MRU1");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Same shape as buildItem23419 with the key and text numbered 2.
	 */
	private JMenuItem buildItem23420(JMenu pJM)
	{
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
		if (command != null)
		{
			jmi = command.createMenuItem("MRU2");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Same shape as buildItem23419 with the key and text numbered 3.
	 */
	private JMenuItem buildItem23421(JMenu pJM)
	{
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
		if (command != null)
		{
			jmi = command.createMenuItem("MRU3");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Same shape as buildItem23419 with the key and text numbered 4.
	 */
	private JMenuItem buildItem23422(JMenu pJM)
	{
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
		if (command != null)
		{
			jmi = command.createMenuItem("MRU4");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Same shape as buildItem23419 with the key and text numbered 5. It is the last entry of the
	 * task submenu.
	 */
	private JMenuItem buildItem23423(JMenu pJM)
	{
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
		if (command != null)
		{
			jmi = command.createMenuItem("MRU5");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the proxy registered last in loadCommands. It sets a tooltip from that proxy's slot
	 * 1 text but no mnemonic, since the label has no letter marker.
	 */
	private JMenuItem buildItem23424(JMenu pJM)
	{
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
		if (command != null)
		{
			jmi = command.createMenuItem("Maple\u96f2\u7aef");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u555f\u7528 MapleCloud");
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the Spellcheck proxy. The tooltip repeats its slot 1, and the accelerator text
	 * repeats its slot 3.
	 */
	private JMenuItem buildItem23425(JMenu pJM)
	{
		String pm23425_M = "S";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u62fc\u5b57\u6aa2\u67e5... (S)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u6aa2\u67e5\u5de5\u4f5c\u9801\u4e2d\u7684\u62fc\u5b57");
				jmi.setMnemonic(pm23425_M.charAt(0));
			// KeyStroke.getKeyStroke("F7") parses the function-key name into a stroke with no
			// modifiers. If the text could not be parsed, it would return null and setAccelerator
			// would set no key.
			jmi.setAccelerator(KeyStroke.getKeyStroke("F7"));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the Complete_Command proxy. The label matches its slot 0 with "(C)" for "(~C)", and
	 * the tooltip matches slot 1.
	 */
	private JMenuItem buildItem23426(JMenu pJM)
	{
		String pm23426_M = "C";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u6307\u4ee4\u5b8c\u6210 (C)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u986f\u793a\u5b57\u9996\u8207\u6240\u8f38\u5165\u7684\u5b57\u5143\u76f8\u7b26\u7684\u6307\u4ee4\u9078\u55ae");
				jmi.setMnemonic(pm23426_M.charAt(0));
			// The string is parsed as one stroke, the control modifier plus the space key. The
			// ESCAPE listed in the proxy's slot 3 is not part of this accelerator.
			jmi.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * The help database submenu with three proxy-backed items. 72 is KeyEvent.VK_H, matching
	 * "(H)".
	 */
	private void buildMenu3315(JMenu jm)
	{
		jm.setText("\u5354\u52a9\u7cfb\u7d71\u8cc7\u6599\u5eab (H)");
		jm.setMnemonic(72);

		JMenuItem jmi;

			jmi = buildItem23427(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23428(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
			jmi = buildItem23429(jm);
			if (jmi != null)
			{
				jm.add(jmi);
			}
	}

	/**
	 * Looks up the SaveToDB proxy. Its tooltip repeats slot 1 of that proxy's resources.
	 */
	private JMenuItem buildItem23427(JMenu pJM)
	{
		String pm23427_M = "H";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u53e6\u5b58\u6210\u5354\u52a9\u9801\u9762... (H)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u5132\u5b58\u6b64\u5de5\u4f5c\u9801\u5230\u5354\u52a9\u7cfb\u7d71\u8cc7\u6599\u5eab");
				jmi.setMnemonic(pm23427_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the SaveTaskToDB proxy. Its label and tooltip repeat slots 0 and 1 of the resources
	 * registered for that key.
	 */
	private JMenuItem buildItem23428(JMenu pJM)
	{
		String pm23428_M = "T";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u53e6\u5b58\u6210\u4f5c\u696d\u6a23\u677f... (T)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u5c07\u76ee\u524d\u5de5\u4f5c\u9801\u5b58\u5165\u5354\u52a9\u7cfb\u7d71\u8cc7\u6599\u5eab\u4f5c\u70ba\u4f5c\u696d\u6a23\u677f\u3002");
				jmi.setMnemonic(pm23428_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the RemoveTopic proxy, registered with seventh argument 1. Its tooltip repeats slot
	 * 1.
	 */
	private JMenuItem buildItem23429(JMenu pJM)
	{
		String pm23429_M = "R";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u79fb\u9664\u4e3b\u984c... (R)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u5f9e\u5354\u52a9\u8cc7\u6599\u5eab\u79fb\u9664\u4e3b\u984c");
				jmi.setMnemonic(pm23429_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the Options proxy registered first in loadCommands. The label uses "(O)" where slot
	 * 0 has "(~O)".
	 */
	private JMenuItem buildItem23430(JMenu pJM)
	{
		String pm23430_M = "O";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u9078\u9805... (O)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u8b8a\u66f4 Maple \u9078\u9805");
				jmi.setMnemonic(pm23430_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}

	/**
	 * Looks up the Autoupdate proxy, the only one with slot 8 set. Its tooltip repeats slot 1, and
	 * the item is the last entry of the top menu.
	 */
	private JMenuItem buildItem23431(JMenu pJM)
	{
		String pm23431_M = "U";
		JMenuItem jmi = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
		if (command != null)
		{
			jmi = command.createMenuItem("\u6aa2\u67e5\u66f4\u65b0... (U)");
		}
		if (jmi != null)
		{
			jmi.addActionListener(command);
			jmi.setToolTipText("\u6aa2\u67e5 Maple \u6700\u8fd1\u7684\u66f4\u65b0");
				jmi.setMnemonic(pm23431_M.charAt(0));
			command.addMenuListeners(pJM, jmi);
		}
		return jmi;
	}


}
