/*
 * Registers the worksheet Insert commands with the command registry, then lays out a Swing Insert
 * menu whose items are bound to those commands. loadCommands runs first: with automatic
 * registration switched off, it creates one proxy per command name, attaches a thirteen-slot
 * resource array to it and registers it, then switches automatic registration back on. buildMenu
 * then fills the given JMenu by looking up each command by the same name, asking it for a menu
 * item, and making the command that item's action listener. A command that cannot be found, or
 * that yields no item, is left out of the menu instead of stopping the build.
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
 * This class takes control of building the Insert Menu on the Worksheet
 * Environment when running on Mac OS X
 */
public class InsertMenuMac_sv implements WmiMenuBuilder {

    /**
     * Returns true on every path; nothing here checks whether a registration worked, so a failed
     * one only shows later, when the matching builder finds no command and leaves its item out.
     * The builders look commands up by the names registered here, so this method must have run
     * before buildMenu for those items to appear.
     */
    public boolean loadCommands() {
    	WmiWorksheet.progress("loadCommands in InsertMenuMac_sv.java");
        WmiCommand command = null;
        WmiCommandProxy proxy = null;
        String[] propRes = null;
        // Stays true unless the map lookup for Insert.CodeEditor near the end misses; it then
        // decides whether that command is registered a second time.
        boolean shared = true;
        // Raw map keyed by command name; it is read only once, for Insert.CodeEditor at the end of
        // this method.
        HashMap map = new HashMap();

        // turn off menu command registration while initializing
        WmiCommand.setAutoRegister(false);

        // Every proxy below follows this pattern: the fully qualified class of the command, the
        // command name that the builders later pass to getCommandProxy, the "Worksheet" group, a
        // fixed run of flags and integers, and the resource bundle package. Between entries only
        // the class, the name and, for Insert.Attachment, the seventh argument change.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
        			"Insert.Component", "Worksheet", 0, false, false, 2, 0,
        			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Each resource array has thirteen slots in a fixed order. Compared with the builders,
        // slot 0 holds the menu label with a tilde before one letter, slot 1 the tooltip text,
        // slot 3 an accelerator in KeyStroke.getKeyStroke form, and slot 5 a title. This entry
        // leaves slots 0, 1 and 3 null.
        propRes = new String[] {null, null, null, null, null, "Insert Component", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
    
	    // Insert.ExecutionGroup.AfterCursor
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
			"Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slots 2 and 11 are filled here ("insertxg" and "Execution Group"), as they are for
        // Insert.TextExecutionGroup; most other entries leave them null. buildAfterCursorItem sets
        // "meta J" again as its accelerator, so changing the key in only one place makes the
        // resource and the menu item disagree.
        propRes = new String[] {"~After Cursor", "Insert a Maple prompt after the current execution group", "insertxg",
        "meta J", null, "Insert Group", null, "WRITE",
        "FALSE", "default", null, "Execution Group", null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.ExecutionGroup.BeforeCursor
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
			"Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "meta K" matches the accelerator in buildBeforeCursorItem. All four execution-group
        // commands share "Insert Group" in slot 5.
        propRes = new String[] {"~Before Cursor", "Insert a Maple prompt before the current execution group", null,
	        "meta K", null, "Insert Group", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
        WmiCommand.registerCommand(proxy);

	    // Insert.ExecutionGroup.AfterTable
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
			"Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The two table variants have no accelerator in slot 3, and their builders set none
        // either; only their tooltips are repeated in the builders.
        propRes = new String[] {"A~fter Table", "Insert a Maple prompt after the current table", null, null, null,
            "Insert Group", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.ExecutionGroup.BeforeTable
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
			"Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"B~efore Table", "Insert a Maple prompt before the current table", null, null, null,
            "Insert Group", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);

	    // Insert.Image.FromFile
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
			"Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // No tooltip in slot 1, and buildImageFromFileItem sets none of its own, so the two
        // sources agree.
        propRes = new String[] {"From F~ile", null, null, null, null, "Insert Image From File", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);

	    // Insert.Image.FromAttachment
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
			"Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The label "From Attachment" has no tilde, and the builder passes the same text
        // unchanged.
        propRes = new String[] {"From Attachment", null, null, null, null, "Insert Image From Attachment", null,
            "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Label
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
			"Insert.Label", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The trailing "..." belongs to the label, and buildLabelItem keeps it; "meta L" is
        // repeated there as the accelerator.
        propRes = new String[] {"~Label...", null, null, "meta L", null, "Insert Label", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.MapleInput
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
			"Insert.MapleInput", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "meta M" in slot 3 is the same string buildMapleInputItem passes to
        // KeyStroke.getKeyStroke.
        propRes = new String[] {"Map~le Input", null, null, "meta M", null, "Insert Maple Input", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Object
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
			"Insert.Object", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"Ob~ject...", null, null, null, null, "Insert Object", null, "WRITE",
            "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.PageBreak
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
			"Insert.PageBreak", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "meta ENTER" uses the KeyStroke string form, with modifiers first and the key name last;
        // buildPageBreakItem parses the same string.
        propRes = new String[] {"Page ~Break", null, null, "meta ENTER", null, "Insert Page Break", null, "WRITE",
            "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Paragraph.AfterCursor
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
			"Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The paragraph commands reuse the execution-group letters J and K with shift added, so
        // "shift meta J" and "meta J" stay separate keystrokes.
        propRes = new String[] {"~After Cursor", "Insert a new paragraph after the current paragraph", null,
            "shift meta J", null, "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Paragraph.BeforeCursor
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
			"Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // buildParagraphBeforeCursorItem sets slot 1's text as its tooltip character for
        // character, so an edit here has to be copied there.
        propRes = new String[] {"~Before Cursor", "Inserta new paragraph before the current paragraph", null,
	        "shift meta K", null, "InsertParagraph", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
        WmiCommand.registerCommand(proxy);

	    // Insert.Paragraph.AfterTable
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
			"Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 is null, and buildParagraphAfterTableItem sets no tooltip either.
        propRes = new String[] {"A~fter Table", null, null , null, null, "Insert Paragraph", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Paragraph.BeforeTable
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
			"Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The doubled space in slot 1 also appears in the tooltip string set by
        // buildParagraphBeforeTableItem.
        propRes = new String[] {"B~efore Table", "Insert a  new paragraph before the current table", null, null, null,
            "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Text
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
			"Insert.Text", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 and slot 5 hold the same text, "Insert Text", and buildTextItem sets that text as
        // its tooltip as well.
        propRes = new String[] {"Te~xt", "Insert Text", null, "meta T", null, "Insert Text", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.2DMath
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
			"Insert.2DMath", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tooltip text mentions toggling; buildMenu still lists the command among the insert
        // items under the label "2-D Math" with "meta R".
        propRes = new String[] {"2-~D Math", "Toggle 1D/2D Math", null, "meta R", null, "Insert 2-D Math", null, "WRITE",
            "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Plot.2D
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
			"Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The 2D and 3D plot entries differ only in class, name and label; both use "Insert Plot"
        // in slot 5.
        propRes = new String[] {"~2D", null, null, null, null, "Insert Plot", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Plot.3D
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
			"Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"~3D", null, null, null, null, "Insert Plot", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Section
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
			"Insert.Section", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"~Section", null, null, null, null, "Insert Section", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Canvas
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
			"Insert.Canvas", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"~Canvas", null, null, null, null, "Insert Canvas", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Subsection
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
			"Insert.Subsection", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"S~ubsection", null, null, null, null, "Insert Subsection", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Table
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
			"Insert.Table", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"T~able...", null, null, null, null, "Insert Table", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.CodeEditor
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
			"Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // This array is written again, unchanged, at the end of the method to the command fetched
        // under the same name.
        propRes = new String[] {"Cod~e Edit Region", "Insert Code Edit Region", "cer", null, null,
            "Insert Code Edit Region", null, "WRITE", "FALSE", "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	    
	    // Insert.Reference
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
			"Insert.Reference", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"~Reference...", null, null, null, null, "Insert Reference", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
	
		// Insert.TextExecutionGroup
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
			"Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 0 is null, so this entry carries no label in its resources, while slots 2 and 11
        // are filled as for the execution-group command after the cursor.
        propRes = new String[] {null, "Insert Plain Text after the current execution group", "input", null, null,
            "Insert Group", null, "WRITE", "FALSE", "default", null, "Text Group", null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
		
		// Insert.Hyperlink...
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
			"Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        propRes = new String[] {"~Hyperlink...", null, null, null, null, "Insert Hyperlink", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
		
		//Insert.Unit
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
			"Insert.Unit", "Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The modifiers here come in the order "meta shift", while the paragraph keys use "shift
        // meta"; KeyStroke.getKeyStroke takes modifiers in either order before the key.
        propRes = new String[] {"~Unit", null, null, "meta shift U", null, "Unit", null, "WRITE", "FALSE",
            "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);
		
	    
	    // Insert.Attachment
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
			"Insert.Attachment", "Worksheet", 0, false, false, 0, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Unlike every other entry here, slot 7 is "NONE" and slot 8 is null, and the proxy above
		// takes 0 instead of 2 as its seventh argument. Slot 1's text is the tooltip that
		// buildAttachmentItem sets.
		propRes = new String[] {"Attach a File", "Add an attachment to the workbook", null, null, null, "Attach a File",
		    null, "NONE", null, "default", null, null, null};
        proxy.setResources(propRes);
		WmiCommand.registerCommand(proxy);

		// reapply the Insert.CodeEditor resources; only a command taken from the map is registered again
		command = (WmiCommand)map.get("Insert.CodeEditor");
		// If the map has no entry for the name, the command registered earlier is fetched from the
		// registry by name and shared is cleared, so its resources are reset without a second
		// registerCommand call.
		if (command == null){
			shared = false;
			command = WmiCommand.getCommandProxy("Insert.CodeEditor");
		}
		// Both sources can return null; then nothing is changed and the command keeps the
		// resources set when it was first registered.
		if (command != null){
	        command.setResources(new String[] {"Cod~e Edit Region", "Insert Code Edit Region", "cer", null, null,
			"Insert Code Edit Region", null, "WRITE", "FALSE", "default", null, null, null});

			// Only a command taken from the map gets here with shared still true; the registry's
			// own proxy is not registered again.
			if (shared){
				WmiCommand.registerCommand(command);
			}
		}

        // re-enable menu command registration
        WmiCommand.setAutoRegister(true);

        // The caller cannot tell a partial registration from a full one, since the result is
        // fixed.
        return true;
    } // loadCommands()

    /*
     * Builds the Insert menu.
     */
    public void buildMenu(JMenu m) {
        // The given menu is relabelled and items are added after any it already holds; nothing is
        // removed first.
        buildInsertMenu(m);
    }

    /*
     *  Insert Menu
     */
    private void buildInsertMenu(JMenu menu) {
        JMenuItem item = null;
        JMenu submenu = null;

        // Overwrites whatever text the caller gave the menu.
        menu.setText("Insert");

        // Each builder returns null when its command is missing or produces no item, and each null
        // check simply skips that slot, so missing commands leave no gap and raise no error.
        item = buildTextItem(menu);
        if (item != null) menu.add(item);
        item = buildMapleInputItem(menu);
        if (item != null) menu.add(item);
        item = build2DMathItem(menu);
        if (item != null) menu.add(item);
        item = buildLabelItem(menu);
        if (item != null) menu.add(item);
        item = buildReferenceItem(menu);
        if (item != null) menu.add(item);
        item = buildHyperlinkItem(menu);
        if (item != null) menu.add(item);
        
        item = buildPageBreakItem(menu);
        if (item != null) menu.add(item);
        // Separators are added whatever the builders return, so one can sit next to another or at
        // an edge when the items around it were left out.
        menu.addSeparator();        
        item = buildCanvasItem(menu);
        if (item != null) menu.add(item);

        // The submenu gets its title inside buildImageMenu and is added even if both of its items
        // are missing, which leaves an empty "Image..." entry.
        submenu = new JMenu();
        buildImageMenu(submenu);
        menu.add(submenu);

        // Placed between the Image and Plot submenus; this fixes where attachments appear in the
        // list.
        item = buildAttachmentItem(menu);
        if (item != null) menu.add(item);
        
        submenu = new JMenu();
        // Like the image submenu, the Plot submenu is added whether or not its 2D and 3D items
        // exist.
        buildPlotMenu(submenu);
        menu.add(submenu);

        item = buildTableItem(menu);
        if (item != null) menu.add(item);
        
        item = buildCodeEditorItem(menu);
        if (item != null) menu.add(item);
        
        menu.addSeparator();

        submenu = new JMenu();
        // Items are added to the submenu itself, and it is passed to addMenuListeners as their
        // parent menu.
        buildExecutionGroupMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        // The Paragraph submenu follows the same layout as the execution-group one: cursor items,
        // a separator, then table items.
        buildParagraphMenu(submenu);
        menu.add(submenu);
        menu.addSeparator();
        
        // Section and Subsection close the menu after the last separator.
        item = buildSectionItem(menu);
        if (item != null) menu.add(item);
        item = buildSubsectionItem(menu);
        if (item != null) menu.add(item);
    }

    /*
     *	Insert->Text
     */
    private JMenuItem buildTextItem(JMenu menu) {
        JMenuItem item = null;
        // Every builder passes true with the exact name registered in loadCommands; renaming a
        // command in only one place makes this return null and drops the item.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null) {
            // The label passed here is slot 0 without its tilde, e.g. "Te~xt" becomes "Text".
            item = command.createMenuItem("Text");
            if (item != null) {
                // The command itself is the listener, so choosing the item invokes the command
                // object that was looked up, not a copy made for the menu.
                item.addActionListener(command);
                item.setToolTipText("Insert Text");
                // Repeats slot 3 of Insert.Text; KeyStroke.getKeyStroke("meta T") parses it into a
                // keystroke for the item.
                item.setAccelerator(KeyStroke.getKeyStroke("meta T"));
                // Called last, after listener, tooltip and accelerator are in place, with the menu
                // the item belongs to, here the top-level Insert menu.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildTextItem()

    /*
     *	Insert->Maple Input
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem item = null;
        // Same steps as buildTextItem but without a tooltip; only "meta M" is added.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
            item = command.createMenuItem("Maple Input");
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta M"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildMapleInputItem()

    /*
     *	Insert->2-D Math
     */
    private JMenuItem build2DMathItem(JMenu menu) {
        JMenuItem item = null;
        // The tooltip set below matches slot 1 of Insert.2DMath.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null) {
            item = command.createMenuItem("2-D Math");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Toggle 1D/2D Math");
                item.setAccelerator(KeyStroke.getKeyStroke("meta R"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // build2DMathItem()

    /*
     *	Insert->Label...
     */
    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem item = null;
        // The label keeps the "..." from slot 0 of Insert.Label.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null) {
            item = command.createMenuItem("Label...");
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta L"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildLabelItem()

    /*
     *	Insert->Reference...
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem item = null;
        // No tooltip or accelerator; the item relies on what createMenuItem gives it.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null) {
            item = command.createMenuItem("Reference...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildReferenceItem()

    /*
     *	Insert->Hyperlink...
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem item = null;
        // Same shape as buildReferenceItem; only the command name and label differ.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null) {
            item = command.createMenuItem("Hyperlink...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildHyperlinkItem()

    /*
     *	Insert->Page Break
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem item = null;
        // The accelerator below is the multi-character key name "ENTER" with the meta modifier.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (command != null) {
            item = command.createMenuItem("Page Break");
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildPageBreakItem()

    /*
     *	Insert->Canvas
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem item = null;
        // The Canvas item is added after the first separator, at the head of the group that holds
        // the submenus.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null) {
            item = command.createMenuItem("Canvas");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildCanvasItem()

    /*
     *  Insert->Image
     */
   private void buildImageMenu(JMenu menu) {
       JMenuItem item;

       // The title "Image..." is set here, on the submenu, not by the caller.
       menu.setText("Image...");
       
       item = buildImageFromFileItem(menu);
       if (item != null) menu.add(item);
       
       item = buildImageFromAttachmentItem(menu);
       if (item != null) menu.add(item);
   }

    /*
     * 	Insert->Image->From File
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem item = null;
        // The menu passed on to addMenuListeners is the Image submenu, not the top-level Insert
        // menu.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
            item = command.createMenuItem("From File");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildImageFromFileItem()

    /*
     * 	Insert->Image->From Attachment
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        // Returns null and is skipped when Insert.Image.FromAttachment is not registered; the file
        // item is not affected.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
            item = command.createMenuItem("From Attachment");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildImageFromAttachmentItem()

    /*
     * 	Insert->Attachment
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        // The tooltip repeats slot 1 of Insert.Attachment, whose resources differ from the other
        // entries in slots 7 and 8.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            item = command.createMenuItem("Attach a File");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add an attachment to the workbook");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildAttachmentItem()

    /*
     *  Insert->Plot
     */
   private void buildPlotMenu(JMenu menu) {
       JMenuItem item;

       // Sets the title on the submenu before any items are added.
       menu.setText("Plot");
       
       item = buildPlot2DItem(menu);
       if (item != null) menu.add(item);
       
       item = buildPlot3DItem(menu);
       if (item != null) menu.add(item);
   }

    /*
     * 	Insert->Plot->2-D
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem item = null;
        // Label "2D" is slot 0 of Insert.Plot.2D without its tilde.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null) {
            item = command.createMenuItem("2D");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildPlot2DItem()

    /*
     * 	Insert->Plot->3-D
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem item = null;
        // Identical to buildPlot2DItem except for the name "Insert.Plot.3D" and the label.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null) {
            item = command.createMenuItem("3D");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildPlot3DItem()

    /*
     *	Insert->Table
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem item = null;
        // The label keeps the trailing "..." from slot 0 of Insert.Table.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null) {
            item = command.createMenuItem("Table...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildTableItem()

    /*
     *	Insert->CodeEditor
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem item = null;
        // Resolves the same proxy whose resources loadCommands sets twice; the tooltip below
        // repeats slot 1.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null) {
            item = command.createMenuItem("Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert Code Edit Region");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildCodeEditorItem()

    /*
     *  Insert->Execution Group
     */
    private void buildExecutionGroupMenu(JMenu menu) {
        JMenuItem item;

        // The order here puts Before before After, the reverse of the order in which loadCommands
        // registers them.
        menu.setText("Execution Group");
        
        item = buildBeforeCursorItem(menu);
        if (item != null) menu.add(item);
        
        item = buildAfterCursorItem(menu);
        if (item != null) menu.add(item);
        menu.addSeparator();

        item = buildBeforeTableItem(menu);
        if (item != null) menu.add(item);
        
        item = buildAfterTableItem(menu);
        if (item != null) menu.add(item);
    } // buildExecutionGroupMenu()

    /*
     * 	Insert->Execution Group->Before Cursor
     */
    private JMenuItem buildBeforeCursorItem(JMenu menu) {
        JMenuItem item = null;
        // "meta K" must stay in step with slot 3 of Insert.ExecutionGroup.BeforeCursor.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("Before Cursor");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert a Maple prompt before the current execution group");
                item.setAccelerator(KeyStroke.getKeyStroke("meta K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildBeforeCursorItem()

    /*
     * 	Insert->Execution Group->After Cursor
     */
    private JMenuItem buildAfterCursorItem(JMenu menu) {
        JMenuItem item = null;
        // "meta J" must stay in step with slot 3 of Insert.ExecutionGroup.AfterCursor; the
        // paragraph item uses "shift meta J" so the two differ.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("After Cursor");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert a Maple prompt after the current execution group");
                item.setAccelerator(KeyStroke.getKeyStroke("meta J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildAfterCursorItem()

    /*
     * 	Insert->Execution Group->Before Table
     */
    private JMenuItem buildBeforeTableItem(JMenu menu) {
        JMenuItem item = null;
        // Tooltip only, no accelerator, matching the null slot 3 for this command.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("Before Table");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert a Maple prompt before the current table");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildBeforeTableItem()

    /*
     * 	Insert->Execution Group->After Table
     */
    private JMenuItem buildAfterTableItem(JMenu menu) {
        JMenuItem item = null;
        // Same pattern as buildBeforeTableItem, with the after-table name and tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("After Table");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert a Maple prompt after the current table");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildAfterTableItem()

    /*
     *  Insert->Paragraph
     */
    private void buildParagraphMenu(JMenu menu) {
        JMenuItem item;

        // Title set here; the items that follow go into this submenu.
        menu.setText("Paragraph");
        
        item = buildParagraphBeforeCursorItem(menu);
        if (item != null) menu.add(item);
        
        item = buildParagraphAfterCursorItem(menu);
        if (item != null) menu.add(item);
        menu.addSeparator();

        item = buildParagraphBeforeTableItem(menu);
        if (item != null) menu.add(item);
        
        item = buildParagraphAfterTableItem(menu);
        if (item != null) menu.add(item);
    } // buildParagraphMenu()

    /*
     * 	Insert->Paragraph->Before Cursor
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        JMenuItem item = null;
        // The tooltip string is copied exactly from slot 1 of Insert.Paragraph.BeforeCursor, and
        // the accelerator adds shift to the execution-group key.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("Before Cursor");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Inserta new paragraph before the current paragraph");
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildParagraphBeforeCursorItem()

    /*
     * 	Insert->Paragraph->After Cursor
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        JMenuItem item = null;
        // "shift meta J" keeps this item apart from the execution-group item bound to "meta J".
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("After Cursor");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert a new paragraph after the current paragraph");
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildParagraphAfterCursorItem()

    /*
     * 	Insert->Paragraph->Before Table
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        JMenuItem item = null;
        // The tooltip keeps the doubled space found in the registered resource string.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("Before Table");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert a  new paragraph before the current table");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildParagraphBeforeTableItem()

    /*
     * 	Insert->Paragraph->After Table
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        JMenuItem item = null;
        // No tooltip is set, matching the null slot 1 registered for this command.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("After Table");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildParagraphAfterTableItem()

    /*
     *	Insert->Section
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem item = null;
        // Added after the last separator, before Subsection.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null) {
            item = command.createMenuItem("Section");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildSectionItem()

    /*
     *	Insert->Subsection
     */
    private JMenuItem buildSubsectionItem(JMenu menu) {
        JMenuItem item = null;
        // Last item in the menu; it is left out if Insert.Subsection is not registered.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (command != null) {
            item = command.createMenuItem("Subsection");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    } // buildSubsectionItem()
}
