/*
 * Registers the Insert commands with WmiCommand and then builds a Swing Insert menu from them.
 * loadCommands creates one WmiCommandProxy per command. Each proxy names its implementation class
 * only as a string and gets a 13-slot array of Korean or English resource strings before it is
 * registered. This happens while WmiCommand's static auto-register flag is switched off. buildMenu
 * fills the given JMenu by looking each proxy up under the same command name, so loadCommands has
 * to have run first. A name with no proxy yields a null item, and that entry is left out of the
 * menu.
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
 * Has no fields of its own. The only state it shares is the static command registry and the
 * auto-register flag held by WmiCommand.
 */
public class InsertMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Every registration follows one pattern: construct a proxy, fill its resources with
     * setResources, then pass it to registerCommand. Every path that reaches the end returns true.
     * The order of registration has no bearing on menu order, because the builders below look
     * commands up by name.
     */
    @Override
    public boolean loadCommands() {
		// The progress call runs before any command is created.
		WmiWorksheet.progress("loadCommands in InsertMenuUnix_ko.java");
	    // Nothing below assigns registeredCommands, so it is still null when the code-editor block
	    // near the end tests it.
	    HashMap registeredCommands = null;

		// Auto-registration stays off from here until it is switched back on just before the
		// return, and each proxy is passed to registerCommand explicitly. No try/finally encloses
		// the block, so an exception from a constructor or a registration call would leave the
		// flag false.
		WmiCommand.setAutoRegister(false);

        // Every proxy in this method gets the same constructor arguments apart from the class name
        // and the command name: group "Worksheet", 0, false, false, 2, 0, the Insert resource
        // bundle path, null and true. The only exception is Insert.Attachment, which passes 0
        // instead of 2 in the seventh position. Naming the class as a string means it is not
        // referenced at compile time here.
        WmiCommand command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
			"Insert.Component",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Slot 0 is null here, unlike entries that appear in the menu. No builder in this class
        // looks up Insert.Component, so it is registered but gets no item in the Insert menu.
        command.setResources( new String[] {null, null, null, null, null, "콤포넌트 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
			"Insert.ExecutionGroup.AfterCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Compared with the builders, the slots line up as follows. Slot 0 is the menu label, with
        // "~" before the mnemonic letter ("커저 이후(~A)" pairs with mnemonic 'A'). Slot 1 is the
        // tooltip. Slot 3 is the accelerator in KeyStroke text form ("ctrl J").
        // Buildexecgroupaftercursoritem sets the same three values by hand, so editing one place
        // does not update the other. Slots 7 to 9 hold "WRITE", "FALSE" and "default" in every
        // entry except Insert.Attachment. This entry also fills slot 2 with "insertxg" and slot 11
        // with "실행 그룹".
        command.setResources( new String[] {
			"커저 이후(~A)",
			"현 실행 그룹 뒤에 Maple 입력 삽입",
			"insertxg",
			"ctrl J",
			null,
			"그룹 삽입",
			null,
			"WRITE",
			"FALSE",
			"default",
			null,
			"실행 그룹",
			null} ); 
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
			"Insert.ExecutionGroup.BeforeCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Mirrors the after-cursor entry with accelerator "ctrl K". It leaves slots 2 and 11 null.
        command.setResources( new String[] {
			"커저 이전(~B)",
			"현 실행 그룹 앞에 Maple 입력 삽입",
			null,
			"ctrl K",
			null,
			"그룹 삽입",
			null,
			"WRITE",
			"FALSE",
			"default",
			null,
			null,
			null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
			"Insert.ExecutionGroup.AfterTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // The table-relative entries have no accelerator in slot 3, and their builders set none
        // either.
        command.setResources( new String[] {
			"테이블 이후(~f)",
			"현 테이블 뒤에 Maple 입력 삽입",
			null,
			null,
			null,
			"그룹 삽입",
			null,
			"WRITE",
			"FALSE",
			"default",
			null,
			null,
			null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
			"Insert.ExecutionGroup.BeforeTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Mnemonic letter 'e', marked "~e" in the label, matches buildExecGroupBeforeTableItem.
        command.setResources( new String[] {
			"테이블 이전(~e)",
			"현 테이블 앞에 Maple 입력 삽입",
			null,
			null,
			null,
			"그룹 삽입",
			null,
			"WRITE",
			"FALSE",
			"default",
			null,
			null,
			null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
			"Insert.Image.FromFile",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // The label "From F~ile" marks 'i', which buildImageFromFileItem passes to setMnemonic.
        // The menu item text it creates drops the "~" and reads "From File".
        command.setResources( new String[] {"From F~ile", null, null, null, null, "Insert Image From File", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
			"Insert.Image.FromAttachment",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // The label has no "~", and buildImageFromAttachmentItem sets no mnemonic either.
        command.setResources( new String[] {"From Attachment", null, null, null, null, "Insert Image From Attachment", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
			"Insert.Label",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // "ctrl L" here matches the accelerator set in buildLabelItem.
        command.setResources( new String[] {"라벨(~L)...", null, null, "ctrl L", null, "라벨 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
			"Insert.MapleInput",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // "Map~le" marks a lowercase 'l', matching setMnemonic('l') in buildMapleInputItem. Slot 1
        // is null, and that builder sets no tooltip.
        command.setResources( new String[] {"Map~le 입력", null, null, "ctrl M", null, "Maple 입력 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
			"Insert.Object",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        command.setResources( new String[] {"개체(~j)...", null, null, null, null, "개체 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
			"Insert.PageBreak",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // "ctrl ENTER" here is the same string buildPageBreakItem turns into a KeyStroke. Mnemonic
        // 'B' also appears in the execution-group and paragraph submenus, but those sit in
        // different menus.
        command.setResources( new String[] {"페이지 나누기(~B)", null, null, "ctrl ENTER", null, "페이지 나누기 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
			"Insert.Paragraph.AfterCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // The paragraph commands use the execution-group accelerators with shift added: "shift
        // ctrl J" after the cursor, "shift ctrl K" before it.
        command.setResources( new String[] {"커저 이후(~A)", "현재 단락 뒤에 새 단락 삽입", null, "shift ctrl J", null, "단락 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
			"Insert.Paragraph.BeforeCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        command.setResources( new String[] {"커저 이전(~B)", "현재 단락 앞에 새 단락 삽입", null, "shift ctrl K", null, "단락 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
			"Insert.Paragraph.AfterTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Slot 1 is null for this entry only, among the four paragraph entries.
        // Buildparagraphaftertableitem likewise sets no tooltip, while its before-table
        // counterpart does.
        command.setResources( new String[] {"테이블 이후(~f)", null, null, null, null, "단락 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
			"Insert.Paragraph.BeforeTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        command.setResources( new String[] {"테이블 이전(~e)", "현재 테이블 앞에 새 단락 삽입", null, null, null, "단락 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command =  new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
			"Insert.Text",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Slots 1 and 5 hold the same text. "ctrl T" matches buildTextItem.
        command.setResources( new String[] {"텍스트(~x)", "텍스트 삽입", null, "ctrl T", null, "텍스트 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
			"Insert.2DMath",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // The label "2-~D" marks 'D'. The tooltip "1D/2D Math 토글" describes a toggle, and
        // build2DMathItem repeats it.
        command.setResources( new String[] {"2-~D Math", "1D/2D Math 토글", null, "ctrl R", null, "2-D Math 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
        "Insert.Plot.2D",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.insert.resources.Insert",
        null,
        true);
        // "~2D" marks a digit, so the plot items use '2' and '3' as mnemonics.
        command.setResources( new String[] {"~2D", null, null, null, null, "플롯 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command =new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
			"Insert.Plot.3D",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
         // Shares slot 5 "플롯 삽입" with the 2D entry. Only the class, command name and label differ.
         command.setResources( new String[] {"~3D", null, null, null, null, "플롯 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
			"Insert.Section",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Section and subsection are built at the end of the Insert menu, after its last
        // separator.
        command.setResources( new String[] {"섹션(~S)", null, null, null, null, "섹션 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
			"Insert.Canvas",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Canvas is the first item after the first separator in buildInsertMenu.
        command.setResources( new String[] {"캔버스(~C)", null, null, null, null, "캔버스 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
			"Insert.Subsection",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        command.setResources( new String[] {"서브섹션(~u)", null, null, null, null, "서브섹션 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
			"Insert.Table",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // The "..." in the label is kept in the text buildTableItem passes to createMenuItem.
        command.setResources( new String[] {"테이블(~a)...", null, null, null, null, "테이블 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
			"Insert.CodeEditor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // This is the only entry with English text in both slot 1 and slot 5, plus "cer" in slot
        // 2. The block after Insert.Attachment sets this same array again on the proxy it looks up
        // under "Insert.CodeEditor".
        command.setResources( new String[] {"Cod~e Edit Region", "Insert Code Edit Region", "cer", null, null, "Insert Code Edit Region", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
			"Insert.Reference",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        command.setResources( new String[] {"참조(~R)...", null, null, null, null, "참조 삽입", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
			"Insert.TextExecutionGroup",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Slot 0 is null, and no builder here looks up Insert.TextExecutionGroup, so it gets no
        // menu item. Slots 2 and 11 are filled, as in the after-cursor execution-group entry.
        command.setResources( new String[] {null, "현 실행 그룹 뒤에 텍스트 삽입", "input", null, null, "그룹 삽입", null, "WRITE", "FALSE", "default", null, "텍스트 그룹", null } );
		WmiCommand.registerCommand(command);

   		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
			"Insert.Hyperlink",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // The label "~Hyperlink..." marks 'H', matching buildHyperlinkItem.
        command.setResources( new String[] {"~Hyperlink...", null, null, null, null, "Insert Hyperlink", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
			"Insert.Unit",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Slot 3 holds two key strokes separated by a comma. No item for Insert.Unit is built in
        // this class, so nothing here passes that string to KeyStroke.getKeyStroke.
        command.setResources( new String[] {"~Unit", null, null, "ctrl shift U, alt shift U", null, "Unit", null, "WRITE", "FALSE", "default", null, null, null} );
		WmiCommand.registerCommand(command);

   		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
			"Insert.Attachment",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true);
        // Unlike every other entry, slot 7 is "NONE" rather than "WRITE" and slot 8 is null.
        // Together with the 0 passed to the constructor above, these are the only differences in
        // this command's setup.
        command.setResources( new String[] {"Attach a File", "Add an attachment to the workbook", null, null, null, "Attach a File", null, "NONE", null, "default", null, null, null} );
		WmiCommand.registerCommand(command);

		// Re-apply the code editor resources; only a command taken from the map is registered again
		WmiCommand tmpCommand = null;
		boolean registered = false;
		// Because registeredCommands was never assigned, this branch is the one taken. The lookup
		// uses the one-argument getCommandProxy, while the builders pass true as a second
		// argument.
		if ( registeredCommands == null ) {
			tmpCommand = WmiCommand.getCommandProxy("Insert.CodeEditor");
		} else {
			// Reached only when registeredCommands is non-null. The map's value is cast to
			// WmiCommand, and registered becomes true.
			tmpCommand = (WmiCommand)registeredCommands.get("Insert.CodeEditor");
			registered = true;
		}
		// When no proxy is found under the name, nothing is changed.
		if ( tmpCommand != null ) {
			tmpCommand.setResources( new String[] {"Cod~e Edit Region", "Insert Code Edit Region", "cer", null, null, "Insert Code Edit Region", null, "WRITE", "FALSE", "default", null, null, null} );

			// Registration is repeated only for a command taken from the map. On the path actually
			// taken, registered is still false.
			if ( registered ) {
				WmiCommand.registerCommand(tmpCommand);
			}
		}
		// Restores the flag cleared at the start of the method.
		WmiCommand.setAutoRegister(true);
        return true;
    }
    
    /**
     * Fills parentMenu in place, and the result depends on the proxies loadCommands registered.
     */
    @Override
    public void buildMenu(JMenu parentMenu) {
        buildInsertMenu(parentMenu);
    }
    
    /**
     * Three separators split the menu into four groups. First come the text-level items (text
     * through page break). Next come canvas, image, attachment, plot, table and code editor. Then
     * come the execution-group and paragraph submenus, and finally section and subsection. Each
     * item builder returns null when the proxy or the created item is missing, and only non-null
     * items are added. Each builder also receives the menu the item is added to, so that
     * addMenuListeners can tie the item to that menu.
     */
    private void buildInsertMenu(JMenu insertMenu) {
        // The visible label carries "(I)" as text, while setMnemonic sets the actual key.
        insertMenu.setText("삽입(I)");
        insertMenu.setMnemonic('I');
        
        JMenuItem item = null;
        JMenu submenu = null;
        
        item = buildTextItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = buildMapleInputItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = build2DMathItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = buildLabelItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = buildReferenceItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = buildHyperlinkItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = buildPageBreakItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        insertMenu.addSeparator();
        
        item = buildCanvasItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        // Each submenu is a fresh JMenu stored in the same local. It is added without a null or
        // emptiness check, so it appears even if both of its items were skipped.
        submenu = new JMenu();
        buildImageMenu(submenu);
        insertMenu.add(submenu);
        
        item = buildAttachmentItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        submenu = new JMenu();
        buildPlotMenu(submenu);
        insertMenu.add(submenu);
        
        item = buildTableItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = buildCodeEditorItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        insertMenu.addSeparator();
        
        submenu = new JMenu();
        buildExecutionGroupMenu(submenu);
        insertMenu.add(submenu);
        
        submenu = new JMenu();
        buildParagraphMenu(submenu);
        insertMenu.add(submenu);
        
        insertMenu.addSeparator();
        
        item = buildSectionItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
        
        item = buildSubsectionItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
    }

    /**
     * All item builders follow this shape. They look up the proxy under exactly the name used in
     * loadCommands and create the item with a label that has no "~". The command itself is the
     * ActionListener. Tooltip, mnemonic and accelerator are then set by hand, followed by
     * addMenuListeners. If either the proxy or the created item is null, the method returns null,
     * and the caller skips it.
     */
    private JMenuItem buildTextItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null) {
            item = command.createMenuItem("텍스트(x)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("텍스트 삽입");
                item.setMnemonic('x');
                // KeyStroke.getKeyStroke parses "ctrl T" as the T key with the Control modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * AbstractButton.setMnemonic(char) maps lowercase 'l' to the same key code as 'L', which is
     * the "l" in "Maple".
     */
    private JMenuItem buildMapleInputItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
            item = command.createMenuItem("Maple 입력");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('l');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets a tooltip, mnemonic 'D' and "ctrl R", matching the Insert.2DMath resources.
     */
    private JMenuItem build2DMathItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null) {
            item = command.createMenuItem("2-D Math");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("1D/2D Math 토글");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Mnemonic and "ctrl L" accelerator, with no tooltip.
     */
    private JMenuItem buildLabelItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null) {
            item = command.createMenuItem("라벨(L)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets only a mnemonic, with no tooltip or accelerator, as the Insert.Reference resources
     * leave those slots null.
     */
    private JMenuItem buildReferenceItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null) {
            item = command.createMenuItem("참조(R)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The English label "Hyperlink..." has no parenthesized letter, but mnemonic 'H' still applies
     * to its first letter.
     */
    private JMenuItem buildHyperlinkItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null) {
            item = command.createMenuItem("Hyperlink...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * "ctrl ENTER" binds Control plus the Enter key.
     */
    private JMenuItem buildPageBreakItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (command != null) {
            item = command.createMenuItem("페이지 나누기(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The first item in the second group of the Insert menu.
     */
    private JMenuItem buildCanvasItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null) {
            item = command.createMenuItem("캔버스(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Uses 'I', the same mnemonic as the Insert menu, but inside the nested menu. Items whose
     * proxies are missing are skipped, but the menu itself is still returned filled with whatever
     * remains.
     */
    private void buildImageMenu(JMenu imageMenu) {
        imageMenu.setText("이미지(I)...");
        imageMenu.setMnemonic('I');
        
        JMenuItem item = null;
        
        item = buildImageFromFileItem(imageMenu);
        if (item != null) {
            imageMenu.add(item);
        }
        
        item = buildImageFromAttachmentItem(imageMenu);
        if (item != null) {
            imageMenu.add(item);
        }
    }
    
    private JMenuItem buildImageFromFileItem(JMenu imageMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
            item = command.createMenuItem("From File");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(imageMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets no mnemonic or tooltip, matching its resources.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu imageMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
            item = command.createMenuItem("From Attachment");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(imageMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The only item in this menu whose proxy was built with 0 in the seventh constructor position
     * and "NONE" in resource slot 7. Here it gets only a tooltip.
     */
    private JMenuItem buildAttachmentItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            item = command.createMenuItem("Attach a File");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add an attachment to the workbook");
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Lowercase 'o' maps to the O key of "플롯(o)".
     */
    private void buildPlotMenu(JMenu plotMenu) {
        plotMenu.setText("플롯(o)");
        plotMenu.setMnemonic('o');
        
        JMenuItem item = null;
        
        item = buildPlot2DItem(plotMenu);
        if (item != null) {
            plotMenu.add(item);
        }
        
        item = buildPlot3DItem(plotMenu);
        if (item != null) {
            plotMenu.add(item);
        }
    }
    
    /**
     * setMnemonic('2') maps to the digit-2 key code.
     */
    private JMenuItem buildPlot2DItem(JMenu plotMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null) {
            item = command.createMenuItem("2D");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('2');
                command.addMenuListeners(plotMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Same shape as the 2D builder, with '3' and the Insert.Plot.3D proxy.
     */
    private JMenuItem buildPlot3DItem(JMenu plotMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null) {
            item = command.createMenuItem("3D");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('3');
                command.addMenuListeners(plotMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Mnemonic 'a' matches "(~a)" in the registered label.
     */
    private JMenuItem buildTableItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null) {
            item = command.createMenuItem("테이블(a)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets the same tooltip as resource slot 1 of Insert.CodeEditor.
     */
    private JMenuItem buildCodeEditorItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null) {
            item = command.createMenuItem("Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert Code Edit Region");
                item.setMnemonic('e');
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The before-cursor item is added ahead of the after-cursor one, which is the reverse of their
     * registration order. A separator divides the cursor pair from the table pair.
     */
    private void buildExecutionGroupMenu(JMenu execGroupMenu) {
        execGroupMenu.setText("실행 그룹(G)");
        execGroupMenu.setMnemonic('G');
        
        JMenuItem item = null;
        
        item = buildExecGroupBeforeCursorItem(execGroupMenu);
        if (item != null) {
            execGroupMenu.add(item);
        }
        
        item = buildExecGroupAfterCursorItem(execGroupMenu);
        if (item != null) {
            execGroupMenu.add(item);
        }
        
        execGroupMenu.addSeparator();
        
        item = buildExecGroupBeforeTableItem(execGroupMenu);
        if (item != null) {
            execGroupMenu.add(item);
        }
        
        item = buildExecGroupAfterTableItem(execGroupMenu);
        if (item != null) {
            execGroupMenu.add(item);
        }
    }
    
    /**
     * "ctrl K" here and "shift ctrl K" in the paragraph builder differ only by Shift.
     */
    private JMenuItem buildExecGroupBeforeCursorItem(JMenu execGroupMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("커저 이전(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 실행 그룹 앞에 Maple 입력 삽입");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                command.addMenuListeners(execGroupMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Uses mnemonic 'A' and "ctrl J", matching the resources registered first in loadCommands.
     */
    private JMenuItem buildExecGroupAfterCursorItem(JMenu execGroupMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("커저 이후(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 실행 그룹 뒤에 Maple 입력 삽입");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                command.addMenuListeners(execGroupMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Has no accelerator. Mnemonic 'e' is also used by buildParagraphBeforeTableItem in the
     * paragraph submenu.
     */
    private JMenuItem buildExecGroupBeforeTableItem(JMenu execGroupMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이전(e)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 테이블 앞에 Maple 입력 삽입");
                item.setMnemonic('e');
                command.addMenuListeners(execGroupMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Has no accelerator, and mnemonic 'f' is shared with the paragraph after-table item in a
     * different submenu.
     */
    private JMenuItem buildExecGroupAfterTableItem(JMenu execGroupMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이후(f)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 테이블 뒤에 Maple 입력 삽입");
                item.setMnemonic('f');
                command.addMenuListeners(execGroupMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Same layout as the execution-group submenu: cursor pair, a separator, then the table pair.
     */
    private void buildParagraphMenu(JMenu paragraphMenu) {
        paragraphMenu.setText("단락(P)");
        paragraphMenu.setMnemonic('P');
        
        JMenuItem item = null;
        
        item = buildParagraphBeforeCursorItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
        
        item = buildParagraphAfterCursorItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
        
        paragraphMenu.addSeparator();
        
        item = buildParagraphBeforeTableItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
        
        item = buildParagraphAfterTableItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
    }
    
    /**
     * The same label and mnemonic as the execution-group before-cursor item, with Shift added to
     * the accelerator.
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu paragraphMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("커저 이전(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현재 단락 앞에 새 단락 삽입");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                command.addMenuListeners(paragraphMenu, item);
            }
        }
        return item;
    }
    
    /**
     * "shift ctrl J" pairs with the "ctrl J" of the execution-group after-cursor item.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu paragraphMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("커저 이후(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현재 단락 뒤에 새 단락 삽입");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                command.addMenuListeners(paragraphMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Its tooltip mentions the current table, unlike the cursor variants, which refer to the
     * current paragraph.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu paragraphMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이전(e)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현재 테이블 앞에 새 단락 삽입");
                item.setMnemonic('e');
                command.addMenuListeners(paragraphMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The only paragraph item with no tooltip.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu paragraphMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이후(f)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(paragraphMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Added after the last separator of the Insert menu.
     */
    private JMenuItem buildSectionItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null) {
            item = command.createMenuItem("섹션(S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The last item in the Insert menu. Mnemonic 'u' matches "(~u)" in its resources.
     */
    private JMenuItem buildSubsectionItem(JMenu insertMenu) {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (command != null) {
            item = command.createMenuItem("서브섹션(u)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('u');
                command.addMenuListeners(insertMenu, item);
            }
        }
        return item;
    }

}
