/*
 * Registers the Insert commands with the WmiCommand registry and then builds a Swing Insert menu
 * from them for the Mac. loadCommands turns automatic registration off and creates one
 * WmiCommandProxy per command name, with a class name and a thirteen-string resource array. It
 * registers each proxy explicitly, then turns automatic registration back on. buildMenu looks each
 * command up again by that same name, asks it to create a menu item, and attaches the command as
 * the item's action listener and menu listener. Because the builder finds commands only by name
 * string, loadCommands must run first, and the names in the two halves must stay identical.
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
 *  Registers the Insert menu commands and builds the Insert menu for the Mac.
 */
public class InsertMenuMac_en implements WmiMenuBuilder {
	
	/**
	 * Returns true on every path that reaches the end; the shown code has no branch that returns
	 * false. Between the two setAutoRegister calls, a proxy reaches the registry only through an
	 * explicit registerCommand call.
	 */
	@Override
	public boolean loadCommands() {
        // Reports that command loading has started, before any proxy is created.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_en.java");
        WmiCommand cmd = null;

        // Raw map that is created empty here and read only by the Insert.CodeEditor lookup near
        // the end of this method; no entries are put into it in this method.
        HashMap commandCheckList = new HashMap();
        // Switches automatic registration off, so that registration happens only through the
        // explicit registerCommand call after each proxy. It stays off until the call just before
        // the return.
        WmiCommand.setAutoRegister( false );

        // All proxies share the same constructor pattern: class name, command name, "Worksheet",
        // 0, false, false, 2, 0, the Insert resource bundle path, null and true. Only
        // Insert.Attachment passes 0 instead of 2 in the seventh position. This first command has
        // no label string, so its resource array starts with null.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Each resource array has thirteen entries. Where set, position 0 is the menu label with a
        // tilde before one letter, position 1 is the tooltip text and position 3 is a KeyStroke
        // string. Positions 5 and 7 to 9 carry further strings, which are "WRITE", "FALSE" and
        // "default" for every command except Insert.Attachment.
        cmd.setResources( new String[] {null, null, null, null, null, "Insert Component", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand(cmd );

        // The command name given here is the key that buildAfterCursorItem later passes to
        // getCommandProxy; renaming it in only one place leaves that menu item out.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Position 1 and position 3 ("meta J") are the same strings that buildAfterCursorItem
        // applies directly as the tooltip and accelerator, so a change here needs the matching
        // change in the builder. This array also fills positions 2 and 11, which most other
        // commands leave null.
        cmd.setResources( new String[] {"~After Cursor", "Insert a Maple prompt after the current execution group", "insertxg", "meta J", null, "Insert Group", null, "WRITE", "FALSE", "default", null, "Execution Group", null} );
        WmiCommand.registerCommand(cmd );

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Label "~Before Cursor" reaches the menu as "Before Cursor", since the builder passes the
        // text without the tilde. "meta K" pairs with "meta J" of the after-cursor command above.
        cmd.setResources( new String[] {"~Before Cursor", "Insert a Maple prompt before the current execution group", null, "meta K", null, "Insert Group", null, "WRITE", "FALSE", "default", null, null, null } );
        WmiCommand.registerCommand(cmd );

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The table-relative execution-group commands set no KeyStroke string at position 3, and
        // their builders set no accelerator either.
        cmd.setResources( new String[] {"A~fter Table", "Insert a Maple prompt after the current table", null, null, null, "Insert Group", null, "WRITE", "FALSE", "default", null, null, null } );
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Shares the "Insert Group" value at position 5 with the other three execution-group
        // commands.
        cmd.setResources( new String[] {"B~efore Table", "Insert a Maple prompt before the current table", null, null, null, "Insert Group", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand(cmd);

        // Image commands set only a label and position 5; they have no tooltip or accelerator, and
        // their builders add none.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"From F~ile", null, null, null, null, "Insert Image From File", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // The label has no tilde, unlike most other labels in this method.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"From Attachment", null, null, null, null, "Insert Image From Attachment", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // Registered here and shown in the Insert menu by buildLabelItem, which applies the "meta
        // L" accelerator itself.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~Label...", null, null, "meta L", null, "Insert Label", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // "meta M" here matches the accelerator set in buildMapleInputItem.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~Maple Input", null, null, "meta M", null, "Insert Maple Input", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // Insert.Object is registered here; buildInsertMenu calls no builder that looks this name
        // up.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"Ob~ject...", null, null, null, null, "Insert Object", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // "meta ENTER" is a KeyStroke string with the meta modifier and the Enter key;
        // buildPageBreakItem applies the same string.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"Page ~Break", null, null, "meta ENTER", null, "Insert Page Break", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Paragraph shortcuts are the execution-group ones with shift added: "shift meta J"
        // against "meta J", so the two commands do not collide.
        cmd.setResources( new String[] {"~After Cursor", "Insert a new paragraph after the current paragraph", null, "shift meta J", null, "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // This tooltip string, spacing included, is repeated exactly in
        // buildParagraphBeforeCursorItem.
        cmd.setResources( new String[] {"~Before Cursor", "Inserta new paragraph before the current paragraph", null, "shift meta K", null, "InsertParagraph", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);
        // Declared here and used only in the Insert.CodeEditor block after the last registration.
        WmiCommand commandProxy;

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The only paragraph command whose array sets no tooltip at position 1; its builder also
        // sets none.
        cmd.setResources( new String[] {"A~fter Table", null, null, null, null, "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"B~efore Table", "Insert a  new paragraph before the current table", null, null, null, "Insert Paragraph", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // The command name is "Insert.Text" even though the class name mentions plain text; the
        // builder looks it up by this name.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"Te~xt", "Insert Text", null, "meta T", null, "Insert Text", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Tooltip and "meta R" match what buildTwoDMathItem sets.
        cmd.setResources( new String[] {"~2-D Math", "Insert Executable 2D Math", null, "meta R", null, "Insert 2-D Math", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // Both plot commands share the "Insert Plot" value at position 5, and the Plot submenu
        // shows them as "2-D" and "3-D".
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~2-D", null, null, null, null, "Insert Plot", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~3-D", null, null, null, null, "Insert Plot", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // Section and subsection are shown last in the Insert menu, after the third separator.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~Section", null, null, null, null, "Insert Section", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // The command name is Insert.Canvas, but the label is "~Drawing"; buildDrawingItem must
        // keep using the Canvas name.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~Drawing", null, null, null, null, "Insert Drawing", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"S~ubsection", null, null, null, null, "Insert Subsection", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"T~able...", null, null, null, null, "Insert Table", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The same thirteen values are set again on this command's proxy in the block near the end
        // of this method, so an edit here must be repeated there or it will be overwritten.
        cmd.setResources( new String[] {"Cod~e Edit Region", "Insert Code Edit Region", "cer", null, null, "Insert Code Edit Region", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~Reference...", null, null, null, null, "Insert Reference", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // Like Insert.Component, this command has a null label at position 0. It is the only other
        // command that sets position 11, here to "Text Group".
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {null, "Insert plain text after the current execution group", "input", null, null, "Insert Group", null, "WRITE", "FALSE", "default", null, "Text Group", null} );
        WmiCommand.registerCommand( cmd);

        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~Hyperlink...", null, null, null, null, "Insert Hyperlink", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // The KeyStroke string "meta shift U" lists its modifiers in the opposite order to the
        // paragraph shortcuts.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources( new String[] {"~Unit", null, null, "meta shift U", null, "Unit", null, "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // The only proxy built with 0 in the seventh constructor position instead of 2.
        cmd = new WmiCommandProxy( "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Differs from every other array: position 7 is "NONE" and position 8 is null instead of
        // "FALSE".
        cmd.setResources( new String[] {"Attach a File", "Add an attachment to the workbook", null, null, null, "Attach a File", null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand( cmd);

        // Refresh the resources of an already known Insert.CodeEditor proxy; re-register only if it came from the local list.
        boolean persistCommandProxy = true;
        // Checks the local map first; a proxy found there is marked for re-registration below.
        commandProxy = (WmiCommand) commandCheckList.get( "Insert.CodeEditor" );
        if( commandProxy == null ) {
           // Otherwise the proxy is fetched from the registry with the one-argument lookup, and
           // persistCommandProxy is cleared so that the proxy is only updated in place, not
           // registered a second time.
           commandProxy = WmiCommand.getCommandProxy( "Insert.CodeEditor" );
           persistCommandProxy = false;
        }
        // With neither source returning a proxy, the whole update is skipped without error.
        if( commandProxy != null) {
           {
              // Replaces the resource array with the same values set when the proxy was created
              // above.
              commandProxy
                 .setResources(new String[] { "Cod~e Edit Region",
                                              "Insert Code Edit Region",
                                              "cer", null, null,
                                              "Insert Code Edit Region", null,
                                              "WRITE", "FALSE", "default",
                                              null, null, null });
           }
           // Only a proxy taken from the local map is passed to registerCommand again.
           if( persistCommandProxy ) {
              WmiCommand.registerCommand( commandProxy );
           }
        }

        // Restores automatic registration for code that runs after loading. It runs only when
        // every constructor and registration call above has returned normally.
        WmiCommand.setAutoRegister( true );
        // Unconditional success value; callers get no signal about individual commands that failed
        // to register.
        return true;
        
    }
	
	/**
	 * Entry point from the WmiMenuBuilder interface; all menu construction happens in
	 * buildInsertMenu on the supplied menu.
	 */
	@Override
	public void buildMenu(JMenu menu)
    {
        buildInsertMenu(menu);
    }
	
	/**
	 * Sets the title and fills the menu top to bottom in a fixed order, with three separators
	 * splitting it into four groups. Single items are added only when their builder returns
	 * non-null. The Image, Plot, Execution Group and Paragraph submenus are added unconditionally,
	 * so they appear even when none of their items could be built.
	 */
	private void buildInsertMenu(JMenu menu) {
	    // Renames whatever menu is passed in, so the caller's own title is replaced.
	    menu.setText("Insert");
	    JMenuItem item = null;
	    JMenu item2 = null;
	
	    // Each builder receives the parent menu so the command can be given both the item and the
	    // menu that holds it.
	    item = buildTextItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildMapleInputItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildTwoDMathItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildLabelItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildReferenceItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildHyperlinkItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildPageBreakItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    // First separator: text-level items above, inserted objects below.
	    menu.addSeparator();
	
	    item = buildDrawingItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    // A new JMenu is created for each submenu; the builder sets its title and items before it
	    // is attached here.
	    item2 = new JMenu();
	    buildImageMenu(item2);
	    menu.add(item2);
	
	    // Attach a File sits between the Image and Plot submenus in this order.
	    item = buildAttachmentItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item2 = new JMenu();
	    buildPlotMenu(item2);
	    menu.add(item2);
	
	    item = buildTableItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildCodeEditorItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    // Second separator: objects above, the two structural submenus below.
	    menu.addSeparator();
	
	    // Execution Group and Paragraph submenus are filled in the same before/after, cursor/table
	    // layout.
	    item2 = new JMenu();
	    buildExecutionGroupMenu(item2);
	    menu.add(item2);
	
	    item2 = new JMenu();
	    buildParagraphMenu(item2);
	    menu.add(item2);
	
	    // Third separator: section commands go last.
	    menu.addSeparator();
	
	    item = buildSectionItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item = buildSubsectionItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	}
	
	/**
	 * Returns null when the registry has no Insert.Text command or it creates no item; the caller
	 * then simply omits it. The label passed is the resource label without its tilde.
	 */
	private JMenuItem buildTextItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
	    if(command!=null) {
	        item = command.createMenuItem("Text");
	        if(item!=null) {
	            // The command itself is the action listener, so choosing the item dispatches
	            // directly to it.
	            item.addActionListener(command);
	            item.setToolTipText("Insert Text");
	            // KeyStroke.getKeyStroke parses "meta T" into the T key with the meta modifier,
	            // matching position 3 of this command's resources.
	            item.setAccelerator(KeyStroke.getKeyStroke("meta T"));
	            // Called last, after the item is fully configured, and given both the containing
	            // menu and the item.
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Same lookup-create-wire pattern as the text item, with an accelerator but no tooltip.
	 */
	private JMenuItem buildMapleInputItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
	    if(command!=null) {
	        item = command.createMenuItem("Maple Input");
	        if(item!=null) {
	            item.addActionListener(command);
	            // "meta M" must stay in step with the string registered for Insert.MapleInput.
	            item.setAccelerator(KeyStroke.getKeyStroke("meta M"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Uses the command name "Insert.2DMath", while the method name spells it out; the string must
	 * match the registered name.
	 */
	private JMenuItem buildTwoDMathItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
	    if(command!=null) {
	        item = command.createMenuItem("2-D Math");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert Executable 2D Math");
	            // "meta R" gives the meta-R shortcut for 2-D math.
	            item.setAccelerator(KeyStroke.getKeyStroke("meta R"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * The label keeps its trailing ellipsis, as the registered label does.
	 */
	private JMenuItem buildLabelItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
	    if(command!=null) {
	        item = command.createMenuItem("Label...");
	        if(item!=null) {
	            item.addActionListener(command);
	            // "meta L" matches the KeyStroke string registered for Insert.Label.
	            item.setAccelerator(KeyStroke.getKeyStroke("meta L"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * No tooltip or accelerator; the item carries only its label, action listener and menu
	 * listeners.
	 */
	private JMenuItem buildReferenceItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
	    if(command!=null) {
	        item = command.createMenuItem("Reference...");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Same minimal wiring as the reference item.
	 */
	private JMenuItem buildHyperlinkItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
	    if(command!=null) {
	        item = command.createMenuItem("Hyperlink...");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * The resulting item is the last one before the first separator.
	 */
	private JMenuItem buildPageBreakItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
	    if(command!=null) {
	        item = command.createMenuItem("Page Break");
	        if(item!=null) {
	            item.addActionListener(command);
	            // "meta ENTER" parses to the Enter key with the meta modifier.
	            item.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Looks up Insert.Canvas and labels it "Drawing", matching the registered label without its
	 * tilde.
	 */
	private JMenuItem buildDrawingItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
	    if(command!=null) {
	        item = command.createMenuItem("Drawing");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * The submenu itself is passed to each item builder, so addMenuListeners receives the Image
	 * submenu rather than the top-level menu. Each item is added only if it was built.
	 */
	private void buildImageMenu(JMenu menu) {
	    menu.setText("Image");
	    JMenuItem item = null;
	    // A separate variable for the second item; either item may be null independently.
	    JMenuItem item2 = null;
	
	    item = buildImageFromFileItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item2 = buildImageFromAttachmentItem(menu);
	    if(item2!=null) {
	        menu.add(item2);
	    }
	}
	
	/**
	 * Label "From File" corresponds to the registered "From F~ile".
	 */
	private JMenuItem buildImageFromFileItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
	    if(command!=null) {
	        item = command.createMenuItem("From File");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Label and registered label are identical, since the registered one has no tilde.
	 */
	private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
	    if(command!=null) {
	        item = command.createMenuItem("From Attachment");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * The tooltip set here is the same text as position 1 of the Insert.Attachment resources. The
	 * parent passed is the top-level Insert menu.
	 */
	private JMenuItem buildAttachmentItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
	    if(command!=null) {
	        item = command.createMenuItem("Attach a File");
	        if(item!=null) {
	            item.addActionListener(command);
	            // The only top-level object item given a tooltip in this builder.
	            item.setToolTipText("Add an attachment to the workbook");
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Built like the Image submenu: the title is set first, then up to two items are added.
	 */
	private void buildPlotMenu(JMenu menu) {
	    menu.setText("Plot");
	    JMenuItem item = null;
	    JMenuItem item2 = null;
	
	    item = buildPlot2DItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item2 = buildPlot3DItem(menu);
	    if(item2!=null) {
	        menu.add(item2);
	    }
	}
	
	/**
	 * Shown as "2-D" inside the Plot submenu.
	 */
	private JMenuItem buildPlot2DItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
	    if(command!=null) {
	        item = command.createMenuItem("2-D");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Shown as "3-D" inside the Plot submenu.
	 */
	private JMenuItem buildPlot3DItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
	    if(command!=null) {
	        item = command.createMenuItem("3-D");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Item for Insert.Table, with the ellipsis label and no accelerator.
	 */
	private JMenuItem buildTableItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
	    if(command!=null) {
	        item = command.createMenuItem("Table...");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * The tooltip set here equals position 1 of the Insert.CodeEditor resources, which are also
	 * reapplied at the end of loadCommands.
	 */
	private JMenuItem buildCodeEditorItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
	    if(command!=null) {
	        item = command.createMenuItem("Code Edit Region");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert Code Edit Region");
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Lists Before Cursor ahead of After Cursor, although registration ran in the opposite order;
	 * the menu order comes only from this method. A separator divides the cursor-relative items
	 * from the table-relative ones.
	 */
	private void buildExecutionGroupMenu(JMenu menu) {
	    menu.setText("Execution Group");
	    JMenuItem item = null;
	    JMenuItem item2 = null;
	
	    item = buildBeforeCursorItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item2 = buildAfterCursorItem(menu);
	    if(item2!=null) {
	        menu.add(item2);
	    }
	
	    menu.addSeparator();
	
	    item = buildBeforeTableItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item2 = buildAfterTableItem(menu);
	    if(item2!=null) {
	        menu.add(item2);
	    }
	}
	
	/**
	 * Applies both the tooltip and the "meta K" accelerator from the registered resources.
	 */
	private JMenuItem buildBeforeCursorItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
	    if(command!=null) {
	        item = command.createMenuItem("Before Cursor");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert a Maple prompt before the current execution group");
	            item.setAccelerator(KeyStroke.getKeyStroke("meta K"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * "meta J" here and "shift meta J" on the paragraph item keep the two after-cursor shortcuts
	 * distinct.
	 */
	private JMenuItem buildAfterCursorItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
	    if(command!=null) {
	        item = command.createMenuItem("After Cursor");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert a Maple prompt after the current execution group");
	            item.setAccelerator(KeyStroke.getKeyStroke("meta J"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * A tooltip but no accelerator, matching the registered resources.
	 */
	private JMenuItem buildBeforeTableItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
	    if(command!=null) {
	        item = command.createMenuItem("Before Table");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert a Maple prompt before the current table");
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Tooltip only; the position differs from Before Table just in the command name and text.
	 */
	private JMenuItem buildAfterTableItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
	    if(command!=null) {
	        item = command.createMenuItem("After Table");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert a Maple prompt after the current table");
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Mirrors buildExecutionGroupMenu: the cursor pair, a separator, then the table pair. All four
	 * builders receive this submenu as their parent.
	 */
	private void buildParagraphMenu(JMenu menu) {
	    menu.setText("Paragraph");
	    JMenuItem item = null;
	    JMenuItem item2 = null;
	
	    item = buildParagraphBeforeCursorItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item2 = buildParagraphAfterCursorItem(menu);
	    if(item2!=null) {
	        menu.add(item2);
	    }
	
	    menu.addSeparator();
	
	    item = buildParagraphBeforeTableItem(menu);
	    if(item!=null) {
	        menu.add(item);
	    }
	
	    item2 = buildParagraphAfterTableItem(menu);
	    if(item2!=null) {
	        menu.add(item2);
	    }
	}
	
	/**
	 * The tooltip string is copied exactly from the registered resources.
	 */
	private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
	    if(command!=null) {
	        item = command.createMenuItem("Before Cursor");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Inserta new paragraph before the current paragraph");
	            // "shift meta K" parses to K with both shift and meta held.
	            item.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * "shift meta J" is the paragraph counterpart of the execution-group "meta J".
	 */
	private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
	    if(command!=null) {
	        item = command.createMenuItem("After Cursor");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert a new paragraph after the current paragraph");
	            item.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Tooltip text is the registered string, spacing included.
	 */
	private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
	    if(command!=null) {
	        item = command.createMenuItem("Before Table");
	        if(item!=null) {
	            item.addActionListener(command);
	            item.setToolTipText("Insert a  new paragraph before the current table");
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * No tooltip or accelerator, matching the resources registered for
	 * Insert.Paragraph.AfterTable.
	 */
	private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
	    if(command!=null) {
	        item = command.createMenuItem("After Table");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * Placed after the final separator by buildInsertMenu.
	 */
	private JMenuItem buildSectionItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
	    if(command!=null) {
	        item = command.createMenuItem("Section");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
	
	/**
	 * The last item in the Insert menu; when its command lookup or item creation yields null, the
	 * menu ends with the Section item.
	 */
	private JMenuItem buildSubsectionItem(JMenu menu) {
	    JMenuItem item = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
	    if(command!=null) {
	        item = command.createMenuItem("Subsection");
	        if(item!=null) {
	            item.addActionListener(command);
	            command.addMenuListeners(menu, item);
	        }
	    }
	    return item;
	}
}
