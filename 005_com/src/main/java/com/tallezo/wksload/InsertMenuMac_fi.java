/*
 * Registers the worksheet Insert commands with the shared command registry and then fills a Swing
 * Insert menu from that registry. loadCommands must run before buildMenu, because every item
 * builder finds its command by name through WmiCommand.getCommandProxy and leaves out any item
 * whose command cannot be found. The class keeps no fields of its own, so the registry is the only
 * state the two phases share. Each menu item uses its command as the action listener, and the
 * tooltip and accelerator set on an item repeat values from that command's resource array.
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
 * Implements the two-phase WmiMenuBuilder contract: loadCommands registers commands, and buildMenu
 * turns them into menu items. Both phases refer to each command only by its dotted name, such as
 * "Insert.Text", so a name that is renamed in one phase has to be renamed in the other as well.
 */
public class InsertMenuMac_fi implements WmiMenuBuilder
{
    
	/**
     * Load all the commands which are required to implement the menu
     * represented by this object.
     *
     * @return true if the commands are loaded; false otherwise.
	 */
	@Override
	public boolean loadCommands() {
        // Reports progress to the worksheet application before any commands are created.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_fi.java");

		// A single variable is reused for every command below; each proxy is registered before the
		// variable is given the next one.
		WmiCommand cmd = null;
		// The table starts empty here and is only read, at the Insert.CodeEditor lookup further
		// down.
		HashMap commandTable = new HashMap();
		
		// Auto-registration stays off while the commands below are registered explicitly
		WmiCommand.setAutoRegister(false);
		// The first argument is a class name and the second is the key that the build methods look
		// up. All 29 commands in this method pass the same "Worksheet" value and resource bundle,
		// and all except Insert.Attachment also pass the same flags and numbers.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",  "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Each resource array has 13 slots. Slot 1 holds the text that the matching build method
		// also sets as the tooltip, and slot 3 holds the key-stroke string it passes to
		// setAccelerator. This command leaves slot 0 null and has no menu item in buildInsertMenu.
		cmd.setResources(new String[]{null, null, null, null, null, "Insert Component", null, "WRITE", "FALSE", "default", null, null, null});
		// Registration must happen here, before buildMenu runs, or getCommandProxy will find
		// nothing and the item will be dropped from the menu.
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",  "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slots 2 and 11 are filled only here and for Insert.TextExecutionGroup. Its "meta J"
		// matches the accelerator in buildAfterCursorExGroupItem, and "shift meta J" is used
		// separately for the paragraph variant.
		cmd.setResources(new String[]{"~After Cursor", "Insert a Maple prompt after the current execution group", "insertxg", "meta J", null, "Insert Group", null, "WRITE", "FALSE", "default", null, "Execution Group", null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",  "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The "meta K" here must stay in step with buildBeforeCursorExGroupItem, which sets the
		// same key stroke by itself.
		cmd.setResources(new String[]{"~Before Cursor", "Insert a Maple prompt before the current execution group", null, "meta K", null, "Insert Group", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",  "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The table variants have no key stroke in slot 3, and their builders set none either.
		cmd.setResources(new String[]{"A~fter Table", "Insert a Maple prompt after the current table", null, null, null, "Insert Group", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",  "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"B~efore Table", "Insert a Maple prompt before the current table", null, null, null, "Insert Group", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",  "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Image commands leave slot 1 empty, so their builders set no tooltip.
		cmd.setResources(new String[]{"From F~ile", null, null, null, null, "Insert Image From File", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",  "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"From Attachment", null, null, null, null, "Insert Image From Attachment", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",  "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The "meta L" key stroke is repeated in buildLabelItem.
		cmd.setResources(new String[]{"~Label...", null, null, "meta L", null, "Insert Label", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",  "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The "meta M" key stroke is repeated in buildMapleInputItem.
		cmd.setResources(new String[]{"Map~le Input", null, null, "meta M", null, "Insert Maple Input", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",  "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Insert.Object has no menu item in buildInsertMenu.
		cmd.setResources(new String[]{"Ob~ject...", null, null, null, null, "Insert Object", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",  "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The "meta ENTER" key stroke is repeated in buildPageBreakItem.
		cmd.setResources(new String[]{"Page ~Break", null, null, "meta ENTER", null, "Insert Page Break", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",  "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slots 1 and 3 match the tooltip and "shift meta J" set in buildAfterCursorParagraphItem.
		cmd.setResources(new String[]{"~After Cursor", "Insert a new paragraph after the current paragraph", null, "shift meta J", null, "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",  "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The text in slot 1 and the "shift meta K" key stroke are repeated exactly in
		// buildBeforeCursorParagraphItem.
		cmd.setResources(new String[]{"~Before Cursor", "Inserta new paragraph before the current paragraph", null, "shift meta K", null, "InsertParagraph", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",  "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// This table variant leaves slot 1 empty, and buildAfterTableParagraphItem sets no
		// tooltip.
		cmd.setResources(new String[]{"A~fter Table", null, null, null, null, "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",  "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"B~efore Table", "Insert a  new paragraph before the current table", null, null, null, "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",  "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slot 1 and the "meta T" key stroke are the same values that buildTextItem sets.
		cmd.setResources(new String[]{"Te~xt", "Insert Text", null, "meta T", null, "Insert Text", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",  "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slot 1 and the "meta R" key stroke are the same values that build2DMathItem sets.
		cmd.setResources(new String[]{"2-~D Math", "Toggle 1D/2D Math", null, "meta R", null, "Insert 2-D Math", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",  "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The plot commands differ only in class, name and label; buildPlotMenu places both of
		// them in one submenu.
		cmd.setResources(new String[]{"~2D", null, null, null, null, "Insert Plot", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",  "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"~3D", null, null, null, null, "Insert Plot", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",  "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"~Section", null, null, null, null, "Insert Section", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",  "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Insert.Canvas has no tooltip or key stroke, and buildCanvasItem sets none.
		cmd.setResources(new String[]{"~Canvas", null, null, null, null, "Insert Canvas", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",  "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"S~ubsection", null, null, null, null, "Insert Subsection", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",  "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"T~able...", null, null, null, null, "Insert Table", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",  "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// This array is applied a second time, unchanged, after all registrations; see the
		// Insert.CodeEditor lookup below.
		cmd.setResources(new String[]{"Cod~e Edit Region", "Insert Code Edit Region", "cer", null, null, "Insert Code Edit Region", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",  "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"~Reference...", null, null, null, null, "Insert Reference", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",  "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slot 0 is null, and buildInsertMenu places no item for Insert.TextExecutionGroup.
		cmd.setResources(new String[]{null, "Insert Plain Text after the current execution group", "input", null, null, "Insert Group", null, "WRITE", "FALSE", "default", null, "Text Group", null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",  "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		cmd.setResources(new String[]{"~Hyperlink...", null, null, null, null, "Insert Hyperlink", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",  "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slot 3 holds a key stroke, but buildInsertMenu places no item for Insert.Unit, so no
		// menu accelerator is set from it.
		cmd.setResources(new String[]{"~Unit", null, null, "meta shift U", null, "Unit", null, "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		// Only this command passes 0 instead of 2 in the seventh argument; what that value selects
		// is decided inside WmiCommandProxy.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",  "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slot 7 is "NONE" and slot 8 is null, where every other command has "WRITE" and "FALSE".
		cmd.setResources(new String[]{"Attach a File", "Add an attachment to the workbook", null, null, null, "Attach a File", null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);

		// Looks first in the local table. If the name is absent, the proxy comes from the registry
		// and the flag records that it was not taken from the table.
		cmd = (WmiCommand)commandTable.get("Insert.CodeEditor");
		boolean commandIsRegistered = true;
		if( cmd == null ) {
			 cmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
			 commandIsRegistered = false;
		}
		// Skips the step entirely if neither the table nor the registry has the command.
		if( cmd != null ) {
			 // Writes the same 13 values that were set when the command was registered above.
			 cmd.setResources( new String[] {"Cod~e Edit Region", "Insert Code Edit Region", "cer", null, null, "Insert Code Edit Region", null, "WRITE", "FALSE", "default", null, null, null});
			 // Registers again only when the command came from the table. A proxy fetched from the
			 // registry is already registered, so it is only updated in place.
			 if( commandIsRegistered ) WmiCommand.registerCommand( cmd );
		}
		// Turns auto-registration back on only on the normal path; if any constructor or
		// registration above throws, this line is not reached.
		WmiCommand.setAutoRegister(true);
		// No step in this method reports failure, so the method returns true whenever it
		// completes.
		return true;
	}

	/**
	 * Construct the Insert menu.
	 *
	 * @param insertMenu a Swing menu object which is stocked with the
	 * menu items for this menu.
	 */
	@Override
	public void buildMenu(JMenu insertMenu) {
		// All the work happens in buildInsertMenu; this method only meets the WmiMenuBuilder
		// contract.
		buildInsertMenu(insertMenu);
	}


	/**
	 * Build the Insert menu.  This includes all menu items and
	 * sub-menus
	 *
	 * @param insertMenu a Swing menu object which is stocked with the
	 * menu items for this menu.
	 */
	private void buildInsertMenu(JMenu insertMenu) {
		// Both variables are reused for each item and submenu in turn; each value is added to
		// insertMenu before the variable is given the next one.
		JMenuItem menuItem = null;
		JMenu subMenu = null;

		// The title is set directly here, while each item's label comes from the string passed to
		// createMenuItem.
		insertMenu.setText("Insert");

		// The order of the menu commands is the order inside this block:
		
		menuItem = buildTextItem(insertMenu);
		// A builder returns null when its command is not registered or no item was created, and
		// the item is then left out. The separators and submenus around it are still added, so
		// neighbouring separators can end up next to each other.
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		menuItem = buildMapleInputItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		menuItem = build2DMathItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		menuItem = buildLabelItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		menuItem = buildReferenceItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		menuItem = buildHyperlinkItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		
				
        // Page Break closes the first group, which holds seven items from Text to Page Break.
        menuItem = buildPageBreakItem(insertMenu);
        if (menuItem != null) {
	        insertMenu.add(menuItem);
        }
        // This separator divides the text items from the object group, which runs from Canvas to
        // Code Edit Region.
        insertMenu.addSeparator();
		menuItem = buildCanvasItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		// Each submenu gets a new JMenu and is added without a null check, so a submenu whose
		// commands are all missing still appears with its title and no entries.
		subMenu = new JMenu();
		buildImageMenu(subMenu);
		insertMenu.add(subMenu);
		// Attach a File sits between the Image and Plot submenus; moving these calls reorders the
		// visible menu.
		menuItem = buildAttachmentItem(insertMenu);
		if(menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		subMenu = new JMenu();
		buildPlotMenu(subMenu);
		insertMenu.add(subMenu);
		menuItem = buildTableItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		menuItem = buildCodeEditorItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}	
		// Closes the object group; the two submenus that insert execution groups and paragraphs
		// follow.
		insertMenu.addSeparator();
		
		subMenu = new JMenu();
		buildExecutionGroupMenu(subMenu);
		insertMenu.add(subMenu);
		subMenu = new JMenu();
		buildParagraphMenu(subMenu);
		insertMenu.add(subMenu);
		// The last group holds Section followed by Subsection.
		insertMenu.addSeparator();
		
		// then Section, then Subsection
		menuItem = buildSectionItem(insertMenu);
		if( menuItem != null ) {
			 insertMenu.add(menuItem);
		}
		menuItem = buildSubsectionItem(insertMenu);
		if(menuItem != null ) {
			 insertMenu.add(menuItem);
		}
	}


	/**
	 * Every item builder in this class follows the same steps: it looks up the command by name,
	 * creates the item, makes the command its action listener, sets any tooltip and accelerator,
	 * and then calls addMenuListeners. It returns null if the lookup or the item creation fails.
	 */
	private JMenuItem buildTextItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		// The name must exactly match the one registered in loadCommands. The meaning of the true
		// argument is defined in WmiCommand.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);

		if (command != null) {
			// The label here has no tilde, while the resource slot 0 text for this command is
			// "Te~xt".
			menuItem = command.createMenuItem("Text");
			if (menuItem != null) {
				// The command itself handles the click, so no separate listener is created.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert Text");
				// KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
				// the item then has no accelerator.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta T"));
				// Called last, after the item is fully set up, with the parent menu and the item.
				command.addMenuListeners(menu, menuItem);
			}
		}
		// Null if the command was not found or createMenuItem returned null.
		return menuItem;
	}


	private JMenuItem buildMapleInputItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);

		if (command != null) {
			// Has an accelerator but no tooltip, because slot 1 of this command's resources is
			// null.
			menuItem = command.createMenuItem("Maple Input");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta M"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem build2DMathItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);

		if (command != null) {
			// The label "2-D Math" differs from the tooltip, which describes a toggle between the
			// two forms.
			menuItem = command.createMenuItem("2-D Math");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle 1D/2D Math");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta R"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildLabelItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);

		if (command != null) {
			// The trailing "..." is part of the visible label and matches the resource text
			// "~Label...".
			menuItem = command.createMenuItem("Label...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta L"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildReferenceItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);

		if (command != null) {
			// Neither a tooltip nor an accelerator is set, matching the null slots 1 and 3 of
			// Insert.Reference.
			menuItem = command.createMenuItem("Reference...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildHyperlinkItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);

		if (command != null) {
			// Neither a tooltip nor an accelerator is set, matching the null slots 1 and 3 of
			// Insert.Hyperlink.
			menuItem = command.createMenuItem("Hyperlink...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildPageBreakItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);

		if (command != null) {
			// The accelerator is "meta ENTER", the same string stored in slot 3 of
			// Insert.PageBreak.
			menuItem = command.createMenuItem("Page Break");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	
	private JMenuItem buildCanvasItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);

		if (command != null) {
			// Only a label and listeners are set here; Insert.Canvas has no tooltip or key stroke.
			menuItem = command.createMenuItem("Canvas");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;

	}


	/**
	 * Build up the Insert | Image sub-menu.
	 *
	 * @param imageMenu an empty Swing menu object which will be used
	 * to hold this menu.
	 */
	private void buildImageMenu(JMenu imageMenu) {
		JMenuItem menuItem = null;

		// Sets the submenu title; this happens even if neither image command is found, so the
		// submenu can be empty.
		imageMenu.setText("Image...");
		menuItem = buildImageFromFileItem(imageMenu);
		if (menuItem != null) {
			imageMenu.add(menuItem);
		}
		// The attachment source comes after the file source in the submenu.
		menuItem = buildImageFromAttachmentItem(imageMenu);
		if(menuItem != null) {
			imageMenu.add(menuItem);
		}
	}

	private JMenuItem buildImageFromFileItem(JMenu imageMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);

		if (command != null) {
			menuItem = command.createMenuItem("From File");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// The listeners are attached to imageMenu, the submenu, not to the top-level
				// Insert menu.
				command.addMenuListeners(imageMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildImageFromAttachmentItem(JMenu imageMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("From Attachment");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Uses the submenu as the parent, like the From File item.
				command.addMenuListeners(imageMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildAttachmentItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);

		if (command != null) {
			// This is the only top-level item whose command was built with the different arguments
			// (0 and "NONE").
			menuItem = command.createMenuItem("Attach a File");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Repeats slot 1 of the Insert.Attachment resources.
				menuItem.setToolTipText("Add an attachment to the workbook");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}	
	

	/**
	 * Build up the Insert | Plot sub-menu.
	 *
	 * @param plotMenu an empty Swing menu object which will be used
	 * to hold this menu.
	 */
	private void buildPlotMenu(JMenu plotMenu) {
		JMenuItem menuItem = null;

		// The plot submenu holds the 2D item followed by the 3D item and no separator.
		plotMenu.setText("Plot");
		menuItem = buildPlot2DItem(plotMenu);
		if (menuItem != null) {
			plotMenu.add(menuItem);
		}
		menuItem = buildPlot3DItem(plotMenu);
		if (menuItem != null) {
			plotMenu.add(menuItem);
		}
	}

	private JMenuItem buildPlot2DItem(JMenu plotMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);

		if (command != null) {
			menuItem = command.createMenuItem("2D");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Passes the plot submenu as the parent menu.
				command.addMenuListeners(plotMenu, menuItem);
			}
		}
		return menuItem;
	}	

	private JMenuItem buildPlot3DItem(JMenu plotMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);

		if (command != null) {
			menuItem = command.createMenuItem("3D");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Passes the plot submenu as the parent menu.
				command.addMenuListeners(plotMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildTableItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);

		if (command != null) {
			// The label ends in "..." like the resource text "T~able...".
			menuItem = command.createMenuItem("Table...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildCodeEditorItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);

		if (command != null) {
			// The label matches the slot 0 text of Insert.CodeEditor without its tilde.
			menuItem = command.createMenuItem("Code Edit Region");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Repeats slot 1 of the Insert.CodeEditor resources.
				menuItem.setToolTipText("Insert Code Edit Region");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build up the Insert | Execution Group sub-menu.
	 *
	 * @param execGroupMenu an empty Swing menu object which will be
	 * used to hold this menu.
	 */
	private void buildExecutionGroupMenu(JMenu execGroupMenu) {
		JMenuItem menuItem = null;

		// The items appear as Before Cursor, After Cursor, a separator, Before Table, then After
		// Table. This order differs from the order in which loadCommands registers them, which
		// does not affect the menu.
		execGroupMenu.setText("Execution Group");

			menuItem = buildBeforeCursorExGroupItem(execGroupMenu);
			if (menuItem != null) {
				execGroupMenu.add(menuItem);
			}
			menuItem = buildAfterCursorExGroupItem(execGroupMenu);
			if (menuItem != null) {
				execGroupMenu.add(menuItem);
			}

			// The separator is added even if both cursor items are missing.
			execGroupMenu.addSeparator();

			menuItem = buildBeforeTableExGroupItem(execGroupMenu);
			if (menuItem != null) {
				execGroupMenu.add(menuItem);
			}
			menuItem = buildAfterTableExGroupItem(execGroupMenu);
			if (menuItem != null) {
				execGroupMenu.add(menuItem);
			}
	}


	private JMenuItem buildBeforeCursorExGroupItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		// Looked up by the same dotted name registered in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);

		if (command != null) {
			menuItem = command.createMenuItem("Before Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a Maple prompt before the current execution group");
				// Uses "meta K"; the paragraph variant uses "shift meta K", so these two must stay
				// distinct.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta K"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildAfterCursorExGroupItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);

		if (command != null) {
			menuItem = command.createMenuItem("After Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a Maple prompt after the current execution group");
				// Uses "meta J"; the paragraph variant uses "shift meta J".
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta J"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildBeforeTableExGroupItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);

		if (command != null) {
			menuItem = command.createMenuItem("Before Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// The table variants set a tooltip but no accelerator.
				menuItem.setToolTipText("Insert a Maple prompt before the current table");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildAfterTableExGroupItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);

		if (command != null) {
			menuItem = command.createMenuItem("After Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Repeats slot 1 of Insert.ExecutionGroup.AfterTable.
				menuItem.setToolTipText("Insert a Maple prompt after the current table");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Build up the Insert | Paragraph sub-menu.
	 *
	 * @param pargraphMenu an empty Swing menu object which will be
	 * used to hold this menu.
	 */
	private void buildParagraphMenu(JMenu pargraphMenu) {
		JMenuItem menuItem = null;

		// Uses the same layout as the Execution Group submenu: two cursor items, a separator, and
		// two table items.
		pargraphMenu.setText("Paragraph");
		menuItem = buildBeforeCursorParagraphItem(pargraphMenu);
		if (menuItem != null) {
			pargraphMenu.add(menuItem);
		}
		menuItem = buildAfterCursorParagraphItem(pargraphMenu);
		if (menuItem != null) {
			pargraphMenu.add(menuItem);
		}
            
		pargraphMenu.addSeparator();

		// The "this." qualifier makes no difference; it calls the same private method as an
		// unqualified call would.
		menuItem = this.buildBeforeTableParagraphItem(pargraphMenu);
		if (menuItem != null) {
			pargraphMenu.add(menuItem);
		}
		menuItem = buildAfterTableParagraphItem(pargraphMenu);
		if (menuItem != null) {
			pargraphMenu.add(menuItem);
		}

	}


	private JMenuItem buildBeforeCursorParagraphItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);

		if (command != null) {
			menuItem = command.createMenuItem("Before Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// The tooltip string is copied character for character from slot 1 of
				// Insert.Paragraph.BeforeCursor.
				menuItem.setToolTipText("Inserta new paragraph before the current paragraph");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildAfterCursorParagraphItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);

		if (command != null) {
			menuItem = command.createMenuItem("After Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a new paragraph after the current paragraph");
				// Adding shift to the execution-group key strokes keeps the paragraph shortcuts
				// from clashing with them.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildBeforeTableParagraphItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);

		if (command != null) {
			menuItem = command.createMenuItem("Before Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// The text, including its double space, is copied from slot 1 of
				// Insert.Paragraph.BeforeTable.
				menuItem.setToolTipText("Insert a  new paragraph before the current table");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildAfterTableParagraphItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);

		if (command != null) {
			// No tooltip is set because slot 1 of Insert.Paragraph.AfterTable is null.
			menuItem = command.createMenuItem("After Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	
	private JMenuItem buildSectionItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);

		if (command != null) {
			// Section is added before Subsection in the last group of buildInsertMenu.
			menuItem = command.createMenuItem("Section");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	private JMenuItem buildSubsectionItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);

		if (command != null) {
			// Returns null like the other builders, and buildInsertMenu then leaves out the last
			// item.
			menuItem = command.createMenuItem("Subsection");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
}
