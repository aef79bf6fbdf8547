/*
 * Registers the Russian-language Insert commands for the worksheet and then builds the Swing
 * Insert menu from them. loadCommands creates one WmiCommandProxy per command name, fills its
 * fixed-order resource array, and registers it with the WmiCommand registry while
 * auto-registration is switched off. buildMenu later looks each proxy up again by the same dotted
 * name and asks it for a JMenuItem. An item is added only when both the lookup and the item
 * creation return non-null. Submenus are always added, even if empty. Items get their action
 * listener, tooltip and accelerator from the builder code, not from the registered resources.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the command registry and
 * buildMenu reads from it. The two share no fields; they are linked only through the string names
 * passed to WmiCommand. buildMenu can therefore place an item only for a name that
 * WmiCommand.getCommandProxy can resolve at the time the menu is built.
 */
public class InsertMenuMac_ru implements WmiMenuBuilder {

	/**
	 * Creates, configures and registers every Insert command in a fixed sequence, then reapplies
	 * the code editor resources. It always returns true; no path returns false. Each block reuses
	 * the single command variable, so the only proxy still referenced after a block ends is the
	 * one in the registry.
	 */
	@Override
	public boolean loadCommands() {
		// Reports progress through the worksheet before any command is created, so a hang or
		// failure during loading can be placed after this point.
		WmiWorksheet.progress("loadCommands in InsertMenuMac_ru.java");
		WmiCommand command = null;
		
		// This map is only read, by the code editor lookup near the end of the method. No
		// registration in this method puts anything into it.
		HashMap<String,WmiCommand> commandMap = new HashMap<String,WmiCommand>();
		
		// Auto-registration is switched off for the whole loading run, so each proxy enters the
		// registry only through the explicit registerCommand calls below. It is switched back on
		// just before the method returns.
		WmiCommand.setAutoRegister(false);

		// Every proxy is built with the same argument pattern: the implementing class name, the
		// command name used later for lookup, the "Worksheet" group, a fixed set of numeric and
		// boolean flags, and the shared Insert resource bundle name. Only the first two arguments
		// change from block to block, apart from the attachment command.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The resource array is positional: 13 slots in the order given by the trailing comments,
		// from LABEL to UNNORMALIZED DATA. A value in the wrong slot is read as a different
		// property. A null slot leaves that property unset. This command has no LABEL and no
		// ACCELERATOR, only a description plus the WRITE, FALSE and default entries.
		command.setResources(new String [] {
			null, // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить компонент", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		// Registers the proxy explicitly, because auto-registration is off. Without this call, the
		// getCommandProxy lookup for "Insert.Component" would have nothing from this method to
		// find.
		WmiCommand.registerCommand(command);

		// The after-cursor execution group command is the only one in this method that sets both a
		// HELPREF ("insertxg") and a DEFAULT DATA value. Its accelerator "meta J" matches the one
		// set again in buildExecutionGroupAfterCursorItem.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"После курсора (~A)", // LABEL
			"Вставить строку Maple после текущей выполняемой группы", // TOOLTIP
			"insertxg",   // HELPREF
			"meta J",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить группу", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			"Выполняемая группа",  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);
		
		// The before-cursor variant pairs with the after-cursor one. It uses "meta K" where that
		// one uses "meta J", and it has no help reference or default data.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Перед курсором (~B)", // LABEL
			"Вставить строку Maple перед текущей выполняемой группой", // TOOLTIP
			null,   // HELPREF
			"meta K",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить группу", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Both table-relative execution group commands carry a tooltip but no accelerator, so
		// their menu items are reached only by pointer or keyboard menu navigation.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"После таблицы (~F)", // LABEL
			"Вставить строку Maple после текущей таблицы", // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить группу", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Mirrors the after-table command except for the class, the name and the label and tooltip
		// text. Its menu item is placed ahead of the after-table item in buildExecutionGroupMenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Перед таблицей (~E)", // LABEL
			"Вставить строку Maple перед текущей таблицей", // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить группу", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The two image commands fill only LABEL, DESCRIPTION and the common trailing entries.
		// buildImageMenu looks them up under "Insert.Image.FromFile" and
		// "Insert.Image.FromAttachment".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Из файла (~F)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить изображение из файла", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Registered under a name that shares the "Insert.Image." prefix with the file variant.
		// Both items end up in the same image submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Из вложения (~A)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить изображение из вложения", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The LABEL here ends with a "(~L)" suffix that the text passed to createMenuItem in
		// buildLabelItem does not have. The two strings are separate copies, so editing one does
		// not change the other.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Метка… (~L)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			"meta L",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить метку", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Registers the input command with accelerator "meta M". buildMapleInputItem sets the same
		// stroke on the menu item directly.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Ввод Maple (~M)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			"meta M",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить ввод Maple", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Registered but never looked up by any build method in this class, so no item for it is
		// created here. Its label uses three ASCII dots where the others use a single ellipsis
		// character.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Объект... (~J)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить объект", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// "meta ENTER" is a KeyStroke string: modifier words followed by a key name.
		// KeyStroke.getKeyStroke returns null for a string it cannot parse, and setAccelerator
		// with null leaves the item without a shortcut.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Разрыв страницы (~B)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			"meta ENTER",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить разрыв страницы", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The paragraph commands reuse the execution group shortcuts with shift added. For
		// example, "shift meta J" here corresponds to "meta J" for the after-cursor execution
		// group, so the two stay distinct key combinations.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"После курсора (~A)", // LABEL
			"Вставить новый параграф после текущего", // TOOLTIP
			null,   // HELPREF
			"shift meta J",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить параграф", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);
		
		// Uses "shift meta K", the paragraph counterpart of the execution group "meta K".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Перед курсором (~B)", // LABEL
			"Вставить новый параграф перед текущим", // TOOLTIP
			null,   // HELPREF
			"shift meta K",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить параграф", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The only paragraph command with no tooltip in its resources, and
		// buildParagraphAfterTableItem sets none either.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"После таблицы (~F)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить параграф", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Has a tooltip but no accelerator, like the matching execution group table commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Перед таблицей (~E)", // LABEL
			"Вставить новый параграф перед текущей таблицей", // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить параграф", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The text command repeats the same string in TOOLTIP and DESCRIPTION. buildTextItem sets
		// that tooltip again on the item.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Текст (~X)", // LABEL
			"Вставить текст", // TOOLTIP
			null,   // HELPREF
			"meta T",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить текст", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Registered as "Insert.2DMath". build2DMathItem must use exactly this name, because
		// lookup is by string and a mismatch would drop the item from the menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"2-D математика (~2)", // LABEL
			"Вставить выполняемую 2D математику", // TOOLTIP
			null,   // HELPREF
			"meta R",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить 2-D математику", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The two plot commands differ only in class, name and label. Both share the DESCRIPTION
		// text.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"2-D (~2)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить график", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Paired with the 2-D plot command inside buildPlotMenu, which adds 2-D before 3-D.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"3-D (~3)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить график", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Unlike most commands here, the section command leaves APPROVAL REQUIRED null instead of
		// "FALSE". It also has a help reference ("insertSection") and the accelerator "shift meta
		// PERIOD".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Секция (~S)", // LABEL
			null, // TOOLTIP
			"insertSection",   // HELPREF
			"shift meta PERIOD",  // ACCELERATOR
			null, // MNEMONIC
			"Вставить секцию", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			null, // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Registered as "Insert.Canvas" and placed by buildCanvasItem directly after the first
		// separator of the Insert menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Рисунок (~D)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить рисунок", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The LABEL uses the "(~A)" suffix, the same one used by the after-cursor commands. Those
		// live in other submenus, so the same suffix does not appear twice in one menu level here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Таблица… (~A)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить таблицу", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// This first registration gives the code editor its resources. The block after the
		// header/footer command sets an identical array again on the proxy it finds for this name.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Область редактирования кода (~E)", // LABEL
			"Вставить область редактирования кода", // TOOLTIP
			"cer",   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить область редактирования кода", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The reference command fills only LABEL and DESCRIPTION beyond the common trailing
		// entries.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Ссылка… (~R)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить ссылку", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Has no LABEL but does have DEFAULT DATA and the help reference "input". No build method
		// in this class looks up "Insert.TextExecutionGroup", so it is registered without a menu
		// item here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			null, // LABEL
			"Вставить простой текст после текущей выполняемой группы", // TOOLTIP
			"input",   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить группу", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			"Текстовая группа",  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);
		
		// Registered as "Insert.Hyperlink". buildHyperlinkItem places it after the header/footer
		// item.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Гиперссылка… (~H)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Вставить гиперссылку", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The accelerator "meta shift U" lists its modifiers in a different order from the others.
		// KeyStroke string parsing accepts modifiers in any order, so this is the same kind of
		// stroke. No build method here looks up "Insert.Unit".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Единица измерения (~U)", // LABEL
			null, // TOOLTIP
			null,   // HELPREF
			"meta shift U",  // ACCELERATOR
			null, // MNEMONIC
			"Единица измерения", // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			"FALSE", // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The only proxy whose seventh constructor argument is 0 rather than 2. It also uses
		// "NONE" instead of "WRITE" for INSERTION and leaves APPROVAL REQUIRED null.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Прикрепить файл (~F)", // LABEL
			"Добавить вложение в Workbook", // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			"Прикрепить файл", // DESCRIPTION
			null, // ICON PATTERN
			"NONE", // INSERTION
			null, // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// The header/footer command has a tooltip but a null DESCRIPTION, the only command
		// registered here with no description.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHeaderFooter", "Insert.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		command.setResources(new String [] {
			"Верхний колонтитул… (~H)", // LABEL
			"Верхний колонтитул", // TOOLTIP
			null,   // HELPREF
			null,  // ACCELERATOR
			null, // MNEMONIC
			null, // DESCRIPTION
			null, // ICON PATTERN
			"WRITE", // INSERTION
			null, // APPROVAL REQUIRED
			"default", // CLASSIFICATION
			null, // DEFAULT STATE
			null,  // DEFAULT DATA
			null  // UNNORMALIZED DATA
			});
		WmiCommand.registerCommand(command);

		// Re-apply the localized resources to an already known code editor command proxy
		command = commandMap.get("Insert.CodeEditor");
		// register records where the proxy came from. It stays true only when commandMap supplies
		// the proxy, and then the proxy is registered again after its resources are reset.
		boolean register = true;
		// When commandMap has no entry, the proxy is taken from the WmiCommand registry instead.
		// It is not re-registered, since it is already there under that name.
		if ( command==null ) {
			register = false;
			// Reads back the proxy registered above for "Insert.CodeEditor". If the registry has
			// none, command stays null and the whole reapply step is skipped.
			command = WmiCommand.getCommandProxy("Insert.CodeEditor");
		};
		if ( command != null ) {
			// The array matches the one given at registration slot for slot, so applying it again
			// leaves the proxy with the same thirteen values.
			command.setResources(new String [] {
				"Область редактирования кода (~E)", // LABEL
				"Вставить область редактирования кода", // TOOLTIP
				"cer",   // HELPREF
				null,  // ACCELERATOR
				null, // MNEMONIC
				"Вставить область редактирования кода", // DESCRIPTION
				null, // ICON PATTERN
				"WRITE", // INSERTION
				"FALSE", // APPROVAL REQUIRED
				"default", // CLASSIFICATION
				null, // DEFAULT STATE
				null,  // DEFAULT DATA
				null  // UNNORMALIZED DATA
				});
			// Skipped on the registry path, so a proxy fetched with getCommandProxy is never
			// passed to registerCommand a second time.
			if ( register ) {
				WmiCommand.registerCommand(command);
			};
		};

		// Restores auto-registration before returning. Commands created after loading finishes are
		// then registered by WmiCommand's default behaviour again.
		WmiCommand.setAutoRegister(true);

		// The result is constant. Callers cannot use it to tell whether any individual
		// registration succeeded.
		return true;
	}

	/**
	 * Entry point for menu construction. It delegates to buildInsertMenu without any extra steps,
	 * so the given JMenu is filled in place rather than replaced.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildInsertMenu(menu);
	}

	/**
	 * Fills the top-level menu in three groups divided by two separators: text and markup items,
	 * then embedded objects, then structural inserts. Each add is guarded against null, so a name
	 * the registry cannot resolve simply leaves a gap without breaking the order of the other
	 * items.
	 */
	private void buildInsertMenu(JMenu menu) {
		// The trailing space in this and the other setText and createMenuItem strings is part of
		// the literal and is shown as given.
		menu.setText( "Вставить " );
		JMenuItem childItem = null;
		JMenu childMenu = null;
		
		// Each item builder receives the menu it will be added to. That menu is passed on to
		// command.addMenuListeners so the proxy can react to events on that menu.
		childItem = buildTextItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildMapleInputItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = build2DMathItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		// A new JMenu is created per submenu and filled by its own builder. It is added even if
		// every child lookup fails, which would show an empty submenu.
		childMenu = new JMenu();
		buildTextSetMenu( childMenu );
		menu.add(childMenu);
		
		childItem = buildLabelItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildReferenceItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildHeaderFooterItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildHyperlinkItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildPageBreakItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// This separator is added unconditionally, so if every item after it failed to build, the
		// menu would end with a separator.
		menu.addSeparator();
	    childItem = buildCanvasItem(menu);
	    if (childItem != null) {
			menu.add(childItem);
		}
		
	    // The image submenu sits between the canvas item and the attachment item. Both image
	    // commands live here rather than at the top level.
	    childMenu = new JMenu();
	    buildImageMenu( childMenu );
	    menu.add(childMenu);
	    
	    childItem = buildAttachmentItem(menu);
	    if (childItem != null) {
			menu.add(childItem);
		}
	    
	    // The plot submenu holds only the 2-D and 3-D plot items, added in that order.
	    childMenu = new JMenu();
	    buildPlotMenu( childMenu );
	    menu.add(childMenu);
	    
	    childItem = buildTableItem(menu);
	    if (childItem != null) {
			menu.add(childItem);
		}
	    
	    childItem = buildCodeEditorItem(menu);
	    if (childItem != null) {
			menu.add(childItem);
		}
	    
	    // The second separator comes before the execution group, paragraph and section inserts,
	    // which are all positioned relative to the cursor or a table.
	    menu.addSeparator();
	    
	    // The execution group and paragraph submenus are built by methods that share the same
	    // before/after cursor, separator, before/after table layout.
	    childMenu = new JMenu();
	    buildExecutionGroupMenu( childMenu );
	    menu.add(childMenu);
	    
	    childMenu = new JMenu();
	    buildParagraphMenu( childMenu );
	    menu.add(childMenu);
	    
	    // The section item is the last entry of the menu, added directly rather than in a submenu.
	    childItem = buildSectionItem(menu);
	    if (childItem != null) {
			menu.add(childItem);
		}

	}
	
	/**
	 * Shared shape of every item builder: look up the proxy by name, ask it for an item with the
	 * given text, then wire the item to the proxy and set its tooltip and accelerator. Either
	 * lookup can yield null, and null is returned as is, which the caller treats as "do not add".
	 */
	private JMenuItem buildTextItem(JMenu menu) {
		JMenuItem item = null;
		// The lookup name must match the one given to WmiCommandProxy in loadCommands, here
		// "Insert.Text". The second argument is passed as true in every builder of this class.
		WmiCommand command = WmiCommand.getCommandProxy( "Insert.Text", true);
		if ( command != null ) {
	        // The menu text is set here as a literal and does not come from the LABEL resource
	        // registered for this command.
	        item = command.createMenuItem( "Текст " );
	        if ( item != null ) {
	        	// Registers the proxy itself as the item's ActionListener, so choosing the item
	        	// dispatches straight to the command.
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить текст" );
	        	// "meta T" is the same stroke as the ACCELERATOR resource. Changing only one of
	        	// the two copies leaves the registered resource and the visible shortcut out of
	        	// step.
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta T"));
	        	// Called last, after text, tooltip and accelerator are set, with the parent menu
	        	// passed in so the listener sees the menu the item will join.
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Same pattern for "Insert.MapleInput". No tooltip is set here, although none is registered
     * for it either.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.MapleInput", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Ввод Maple " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta M"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Builds the 2-D math item with the same tooltip text and "meta R" stroke that loadCommands
     * stores in its resources.
     */
    private JMenuItem build2DMathItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.2DMath", true);
		if ( command != null ) {
	        item = command.createMenuItem( "2-D математика " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить выполняемую 2D математику" );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta R"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Fills the typesetting submenu with six script and index items in a fixed order. The commands
     * looked up here are not among those registered by loadCommands, so each appears only if the
     * registry already holds that name.
     */
    private void buildTextSetMenu(JMenu menu) {
		menu.setText( "Набор текста " );
		JMenuItem childItem = null;
		
		childItem = buildOverscriptItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildUnderscriptItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildPresupItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildPresubItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildSupItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildSubItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
    }
    
    /**
     * Looks up "Insert.Mover". The item text is a literal English word, unlike the Russian texts
     * around it. The accelerator is "meta shift QUOTE".
     */
    private JMenuItem buildOverscriptItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Mover", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Overscript" );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta shift QUOTE"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Looks up "Insert.Munder" with "meta QUOTE", the unshifted form of the overscript shortcut.
     */
    private JMenuItem buildUnderscriptItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Munder", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Underscript" );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta QUOTE"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * No accelerator is set for this item, so it is reached only through the menu.
     */
    private JMenuItem buildPresupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Presup", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Левый верхний индекс " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Unlike the other shortcuts in this class, "ctrl Q" uses the ctrl modifier instead of meta.
     * KeyStroke parses it as a control-key stroke.
     */
    private JMenuItem buildPresubItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Presub", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Левый нижний индекс " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "ctrl Q"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Looks up "Insert.Msup". The item has neither tooltip nor accelerator.
     */
    private JMenuItem buildSupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Msup", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Верхний индекс " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * The lookup name "Insert.CompleteAtomicMsub" has a form that differs from its neighbours. The
     * item is added only if that exact string resolves.
     */
    private JMenuItem buildSubItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.CompleteAtomicMsub", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Нижний индекс " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Builds the label item with "meta L", matching the registered ACCELERATOR.
     */
    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Label", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Метка… " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta L"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Reference item. It has no tooltip or accelerator, like its registered resources.
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Reference", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Ссылка… " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Sets the tooltip "Верхний колонтитул", the same string as the registered TOOLTIP slot.
     */
    private JMenuItem buildHeaderFooterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.HeaderFooter", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Верхний колонтитул… " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Верхний колонтитул" );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Hyperlink item. Only the action listener and menu listeners are attached.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Hyperlink", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Гиперссылка… " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * "meta ENTER" is set again here. If KeyStroke.getKeyStroke could not parse it, it would
     * return null and the item would show no shortcut.
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.PageBreak", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Разрыв страницы " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta ENTER"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Canvas item, the first entry after the first separator of the Insert menu.
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Canvas", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Рисунок " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Adds the from-file item before the from-attachment item. The submenu title is set here, not
     * taken from any command.
     */
    private void buildImageMenu(JMenu menu) {
		menu.setText( "Изображение " );
		JMenuItem childItem = null;
		
	    childItem = buildImageFromFileItem(menu);
	    if (childItem != null) {
			menu.add(childItem);
		}

	    childItem = buildImageFromAttachmentItem(menu);
	    if (childItem != null) {
			menu.add(childItem);
		}
		
    }
    
    /**
     * Looks up "Insert.Image.FromFile". The proxy is passed this submenu, not the top-level menu,
     * for its menu listeners.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Image.FromFile", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Из файла " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Same as the from-file builder, but for "Insert.Image.FromAttachment".
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Image.FromAttachment", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Из вложения " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Builds the attachment item for the proxy registered with INSERTION "NONE". Its tooltip
     * literal matches the registered TOOLTIP.
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Attachment", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Прикрепить файл " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Добавить вложение в Workbook" );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Plot submenu with two items, each added only if its proxy and item are both non-null.
     */
    private void buildPlotMenu(JMenu menu) {
		menu.setText( "График " );
		JMenuItem childItem = null;
		
		childItem = buildPlot2DItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildPlot3DItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
    }
    
    /**
     * 2-D plot item. No tooltip or accelerator is set, consistent with the registered resources.
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Plot.2D", true);
		if ( command != null ) {
	        item = command.createMenuItem( "2-D " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * 3-D plot item, added after the 2-D one.
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Plot.3D", true);
		if ( command != null ) {
	        item = command.createMenuItem( "3-D " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Table item. The text passed here has no "(~A)" suffix, unlike the registered LABEL.
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Table", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Таблица… " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Looks up "Insert.CodeEditor", the proxy that loadCommands configures twice. The tooltip is
     * set here as a separate literal.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.CodeEditor", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Область редактирования кода " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить область редактирования кода" );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

	/**
	 * Lists before-cursor ahead of after-cursor, which is the opposite of their registration order
	 * in loadCommands. The menu order is fixed here, not by the registry.
	 */
	private void buildExecutionGroupMenu(JMenu menu) {
		menu.setText( "Выполняемая группа " );
		JMenuItem childItem = null;
		
		childItem = buildExecutionGroupBeforeCursorItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildExecutionGroupAfterCursorItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		// Splits the cursor-relative items from the table-relative ones. It is added even when the
		// items before it are missing.
		menu.addSeparator();
		
		childItem = buildExecutionGroupBeforeTableItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildExecutionGroupAfterTableItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
    }
    
    /**
     * Before-cursor execution group item with "meta K", matching its registered accelerator.
     */
    private JMenuItem buildExecutionGroupBeforeCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.ExecutionGroup.BeforeCursor", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Перед курсором " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить строку Maple перед текущей выполняемой группой" );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta K"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * After-cursor execution group item with "meta J". Its tooltip repeats the registered TOOLTIP
     * string.
     */
    private JMenuItem buildExecutionGroupAfterCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.ExecutionGroup.AfterCursor", true);
		if ( command != null ) {
	        item = command.createMenuItem( "После курсора " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить строку Maple после текущей выполняемой группы" );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "meta J"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Table-relative items set a tooltip but no accelerator.
     */
    private JMenuItem buildExecutionGroupBeforeTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.ExecutionGroup.BeforeTable", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Перед таблицей " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить строку Maple перед текущей таблицей" );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Last item of the execution group submenu, for "Insert.ExecutionGroup.AfterTable".
     */
    private JMenuItem buildExecutionGroupAfterTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.ExecutionGroup.AfterTable", true);
		if ( command != null ) {
	        item = command.createMenuItem( "После таблицы " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить строку Maple после текущей таблицы" );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Same four-item layout as the execution group submenu, but built from the "Insert.Paragraph."
     * commands.
     */
    private void buildParagraphMenu(JMenu menu) {
		menu.setText( "Параграф " );
		JMenuItem childItem = null;
		
		childItem = buildParagraphBeforeCursorItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildParagraphAfterCursorItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		menu.addSeparator();
		
		childItem = buildParagraphBeforeTableItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildParagraphAfterTableItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
    }
    
    /**
     * "shift meta K" keeps this distinct from the execution group shortcut "meta K".
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Paragraph.BeforeCursor", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Перед курсором " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить новый параграф перед текущим" );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "shift meta K"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * "shift meta J" here corresponds to "meta J" for the execution group, with shift added.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Paragraph.AfterCursor", true);
		if ( command != null ) {
	        item = command.createMenuItem( "После курсора " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить новый параграф после текущего" );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "shift meta J"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Sets the tooltip literal that matches the registered one for this command.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Paragraph.BeforeTable", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Перед таблицей " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setToolTipText( "Вставить новый параграф перед текущей таблицей" );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * The after-table paragraph item sets no tooltip, since none is registered for this command.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Paragraph.AfterTable", true);
		if ( command != null ) {
	        item = command.createMenuItem( "После таблицы " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }

    /**
     * Section item with "shift meta PERIOD", the same stroke stored in the section command's
     * ACCELERATOR slot.
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Insert.Section", true);
		if ( command != null ) {
	        item = command.createMenuItem( "Секция " );
	        if ( item != null ) {
	        	item.addActionListener( command );
	        	item.setAccelerator(KeyStroke.getKeyStroke( "shift meta PERIOD"));
	        	command.addMenuListeners(menu, item);
	        };
		};
        return item;
    }
}
