/*
 * Registers the worksheet's insert commands and builds the Insert menu from them. loadCommands
 * creates one WmiCommandProxy per command, each naming a controller class under
 * com.tallezo.worksheet.controller.insert and a key such as "Insert.Text". It gives each one a
 * 13-entry resource array and registers it with WmiCommand while auto-registration is switched
 * off. buildMenu later fetches those commands back by key through WmiCommand.getCommandProxy and
 * turns each into a menu item that uses the command as its action listener, laid out in groups,
 * separators and submenus. The WmiCommand registry is the only state the two halves share, so
 * loadCommands has to run before buildMenu for the items to be found, and an entry whose lookup
 * returns null is left out of the menu.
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
 * Has no fields; everything the menu builders rely on is read from the WmiCommand registry that
 * loadCommands fills.
 */
public class InsertMenuUnix_en implements WmiMenuBuilder {
	
	
		/**
		 * Returns true unconditionally once all blocks have run. Each block reassigns the one
		 * local command variable, so a block has to finish its registerCommand call before the
		 * next assignment, or the earlier proxy is never registered.
		 */
		public boolean loadCommands() {
			// Passes a fixed message naming this class and method to WmiWorksheet.progress before
			// any command is created.
			WmiWorksheet.progress("loadCommands in InsertMenuUnix_en.java");
			WmiCommand command;
			
			// Map read only by the Insert.CodeEditor step after the last block; a key missing from
			// it sends that step to the registry instead.
			HashMap interactiveCommands = new HashMap();
			
			// Auto-registration stays off while the commands are built, so each proxy is
			// registered through the explicit registerCommand call at the end of its block. The
			// call just before the return turns it back on.
			WmiCommand.setAutoRegister(false);
			
			
			// Maple commands
			{
 
				// Every proxy in this method is built with the same argument pattern: controller
				// class name, command key, "Worksheet", 0, false, false, 2, 0, the shared
				// "...insert.resources.Insert" name, null and true. Only the class and key vary,
				// apart from the seventh argument of Insert.Attachment.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
				"Insert.Component", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				// The first entry matches the text the builders below pass to createMenuItem, with
				// a "~" before the letter they set as mnemonic, as in "Te~xt" and 'x'. The second
				// and fourth entries match the tooltip and key-stroke strings those builders set
				// by hand. This array has no first entry, and no builder in this class looks up
				// Insert.Component.
				command.setResources(new String[] {
				null,
				null,
				null,
				null,
				null,
				"Insert Component",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
 
				WmiCommand.registerCommand(command);
			}
			
			{
 
				// This is the only execution-group array with a third entry ("insertxg") and a
				// twelfth ("Execution Group"). Its label, tooltip and "ctrl J" are repeated in
				// buildAfterCursorGroupItem.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
				"Insert.ExecutionGroup.AfterCursor", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~After Cursor",
				"Insert a Maple prompt after the current execution group",
				"insertxg",
				"ctrl J",
				null,
				"Insert Group",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				"Execution Group",
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
				// Mirrors the After Cursor block with "ctrl K" and no third or twelfth entry;
				// buildBeforeCursorGroupItem repeats its tooltip and key stroke.
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
						"Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"~Before Cursor",
						"Insert a Maple prompt before the current execution group",
						null,
						"ctrl K",
						null,
						"Insert Group",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
				// The two table-relative execution-group commands carry no key-stroke entry, and
				// their builders set none. "A~fter" and "B~efore" give the mnemonics 'f' and 'e'
				// used in the Execution Group submenu.
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
						"Insert.ExecutionGroup.AfterTable", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"A~fter Table",
						"Insert a Maple prompt after the current table",
						null,
						null,
						null,
						"Insert Group",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
						"Insert.ExecutionGroup.BeforeTable", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"B~efore Table",
						"Insert a Maple prompt before the current table",
						null,
						null,
						null,
						"Insert Group",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
 
				// Insert.Image.FromFile and Insert.Image.FromAttachment end up in the Image
				// submenu. Only this file variant has a "~" letter, and only its builder sets a
				// mnemonic.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
				"Insert.Image.FromFile", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"From F~ile",
				null,
				null,
				null,
				null,
				"Insert Image From File",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
						"Insert.Image.FromAttachment", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"From Attachment",
						null,
						null,
						null,
						null,
						"Insert Image From Attachment",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
				// Label, Maple Input, Page Break and Text carry key strokes ("ctrl L", "ctrl M",
				// "ctrl ENTER", "ctrl T") that their builders pass again to
				// KeyStroke.getKeyStroke.
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
						"Insert.Label", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"~Label...",
						null,
						null,
						"ctrl L",
						null,
						"Insert Label",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
						"Insert.MapleInput", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"~Maple Input",
						null,
						null,
						"ctrl M",
						null,
						"Insert Maple Input",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
 
				// No builder in this class looks up Insert.Object, so this registration adds no
				// item to the Insert menu built here.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
				"Insert.Object", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"Ob~ject...",
				null,
				null,
				null,
				null,
				"Insert Object",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
				}
			
			{
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
						"Insert.PageBreak", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"Page ~Break",
						null,
						null,
						"ctrl ENTER",
						null,
						"Insert Page Break",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);
			}
			
			{
 
				// Paragraph commands use the shift variants of the execution-group key strokes:
				// "shift ctrl J" after and "shift ctrl K" before the cursor.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
				"Insert.Paragraph.AfterCursor", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~After Cursor",
				"Insert a new paragraph after the current paragraph",
				null,
				"shift ctrl J",
				null,
				"Insert Paragraph",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
		}

			{
				// Its tooltip text is repeated verbatim as a separate literal in
				// buildParagraphBeforeItem, so a wording change has to be made in both places.
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
						"Insert.Paragraph.BeforeCursor", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"~Before Cursor",
						"Inserta new paragraph before the current paragraph",
						null,
						"shift ctrl K",
						null,
						"InsertParagraph",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
				// Has no tooltip entry, and buildParagraphAfterTableItem sets none either.
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
						"Insert.Paragraph.AfterTable", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"A~fter Table",
						null,
						null,
						null,
						null,
						"Insert Paragraph",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
				command = new WmiCommandProxy(
						"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
						"Insert.Paragraph.BeforeTable", "Worksheet", 0,
						false, false, 2, 0,
						"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
						
						command.setResources(new String[] {
						"B~efore Table",
						"Insert a  new paragraph before the current table",
						null,
						null,
						null,
						"Insert Paragraph",
						null,						
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null,
						});
						WmiCommand.registerCommand(command);

				}
			
			{
 
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
				"Insert.Text", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"Te~xt",
				"Insert Text",
				null,
				"ctrl T",
				null,
				"Insert Text",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);

				}
			
			{
 
				// Registered under "Insert.2DMath", the key build2DMathItem looks up; its tooltip
				// and "ctrl R" match what that builder sets.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
				"Insert.2DMath", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~2-D Math",
				"Insert Executable 2D Math",
				null,
				"ctrl R",
				null,
				"Insert 2-D Math",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			

			{

			// The two plot commands share the sixth entry "Insert Plot" and have no key stroke.
			// They fill the Plot submenu with mnemonics '2' and '3'.
			command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
			"Insert.Plot.2D", "Worksheet", 0,
			false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);

			command.setResources(new String[] {
			"~2-D",
			null,
			null,
			null,
			null,
			"Insert Plot",
			null,
			"WRITE",
			"FALSE",
			"default",
			null,
			null,
			null,
			});
			WmiCommand.registerCommand(command);

			}

			{

			command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
			"Insert.Plot.3D", "Worksheet", 0,
			false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);

			command.setResources(new String[] {
			"~3-D",
			null,
			null,
			null,
			null,
			"Insert Plot",
			null,
			"WRITE",
			"FALSE",
			"default",
			null,
			null,
			null,
			});
			WmiCommand.registerCommand(command);

			}
			
			{
 
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
				"Insert.Section", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~Section",
				null,
				null,
				null,
				null,
				"Insert Section",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
 
				// Registered under "Insert.Canvas" but labelled "~Drawing"; buildDrawingItem looks
				// it up by this key, so renaming the key means changing both places.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
				"Insert.Canvas", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~Drawing",
				null,
				null,
				null,
				null,
				"Insert Drawing",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
 
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
				"Insert.Subsection", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"S~ubsection",
				null,
				null,
				null,
				null,
				"Insert Subsection",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
				}
			
			{
 
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
				"Insert.Table", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"T~able...",
				null,
				null,
				null,
				null,
				"Insert Table",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
		}

			{
 
				// Insert.CodeEditor is registered here and then has an identical 13-entry array
				// applied again by the step after the last block.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
				"Insert.CodeEditor", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"Cod~e Edit Region",
				"Insert Code Edit Region",
				"cer",
				null,
				null,
				"Insert Code Edit Region",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
 
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
				"Insert.Reference", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~Reference...",
				null,
				null,
				null,
				null,
				"Insert Reference",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
 
				// Has no first entry, and no builder in this class uses Insert.TextExecutionGroup,
				// so it is registered without an Insert menu item. Its third and twelfth entries
				// are "input" and "Text Group".
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
				"Insert.TextExecutionGroup", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				null,
				"Insert plain text after the current execution group",
				"input",
				null,
				null,
				"Insert Group",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				"Text Group",
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
 
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
				"Insert.Hyperlink", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~Hyperlink...",
				null,
				null,
				null,
				null,
				"Insert Hyperlink",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
 
				// The fourth entry lists two key strokes separated by a comma; no builder in this
				// class reads it or adds a Unit item.
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
				"Insert.Unit", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"~Unit",
				null,
				null,
				"ctrl shift U, alt shift U",
				null,
				"Unit",
				null,
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}
			
			{
 
				// Unlike every other command here, this proxy gets 0 rather than 2 as its seventh
				// argument. Its array also has "NONE" and null where the others have "WRITE" and
				// "FALSE".
				command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
				"Insert.Attachment", "Worksheet", 0,
				false, false, 0, 0,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
 
				command.setResources(new String[] {
				"Attach a File",
				"Add an attachment to the workbook",
				null,
				null,
				null,
				"Attach a File",
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null,
				});
				WmiCommand.registerCommand(command);
			}

			// Override settings from Interactive
			command = (WmiCommand)interactiveCommands.get("Insert.CodeEditor");
			// Records where the command came from: true while it is the one taken from
			// interactiveCommands, false once it is fetched from the registry.
			boolean useInteractiveCommand = true;
			if (command == null) {
				// The command did not exist in interactive, so it is a Maple-only command.
				// Retrieve it from the newly registered commands; it is already registered,
				// so the useInteractiveCommand flag is set to false
				useInteractiveCommand = false;
				// Uses the single-argument lookup, while the menu builders below pass true as a
				// second argument.
				command = WmiCommand.getCommandProxy("Insert.CodeEditor");
			}
			// Both branches can still leave command null, in which case the whole step is skipped.
			if (command != null) {
				// Same array as the one set when Insert.CodeEditor was registered above.
				command.setResources(new String[] {
						"Cod~e Edit Region",
						"Insert Code Edit Region",
						"cer",
						null,
						null,
						"Insert Code Edit Region",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
				});
				// Registration happens while auto-registration is still off, so this explicit call
				// is the only registration this step makes.
				if (useInteractiveCommand) {
					WmiCommand.registerCommand(command);
				}
			}		
	    
	    // Restored before returning, so command creation after this method runs with
	    // auto-registration on again.
	    WmiCommand.setAutoRegister(true);
		return true;
	} // loadCommands()
		
	
	/** 
	 * {@inheritDoc }
	 */
	 
	public void buildMenu(JMenu parentMenu)
	{
		// Delegates to buildInsertMenu, which relabels and fills the menu passed in rather than
		// creating a new one.
		buildInsertMenu( parentMenu);
	}
	
	 
	/**
	 * Builds every item and submenu first and adds them afterwards, so the add sequence, not the
	 * builder-call order, decides the layout. The menu comes out as Text, Maple Input, 2-D Math,
	 * Label, Reference, Hyperlink, Page Break, a separator, Drawing, Image, Attach a File, Plot,
	 * Table, Code Edit Region, a separator, Execution Group, Paragraph, a separator, then Section
	 * and Subsection.
	 */
	private void buildInsertMenu(JMenu menu) 
	{
		// Sets the title and mnemonic on the caller's menu. Items already present are not removed,
		// and each call appends another full set.
		menu.setText("Insert");
		menu.setMnemonic('I');
		// Each top-level builder receives menu as its parent, so addMenuListeners ties the item to
		// the menu it is later added to. A builder returns null when no command or item could be
		// made.
		JMenuItem text = buildTextItem(menu);
		JMenuItem mapleInput = buildMapleInputItem(menu);
		JMenuItem math2D = build2DMathItem(menu);
		JMenuItem label = buildLabelItem(menu);
		JMenuItem reference = buildReferenceItem(menu);
		JMenuItem hyperlink = buildHyperlinkItem(menu);
		JMenuItem pageBreak = buildPageBreakItem(menu);
		JMenuItem drawing = buildDrawingItem(menu);
		// Submenus are created here and filled in place. Unlike single items they are added
		// unconditionally, so a submenu whose commands are all missing still appears, empty.
		JMenu image = new JMenu();
		buildImageMenu(image);
		JMenuItem attachment = buildAttachmentItem(menu);
		JMenu plot = new JMenu();
		buildPlotMenu(plot);
		JMenuItem table = buildTableItem(menu);
		JMenuItem codeEditor = buildCodeEditorItem(menu);
		
		// The Execution Group and Paragraph submenus share one shape: two cursor-relative items, a
		// separator, then two table-relative items.
		JMenu executionGroup = new JMenu();
		buildExecutionGroupMenu(executionGroup);
		JMenu paragraph = new JMenu();
		buildParagraphMenu(paragraph);
		
		JMenuItem section = buildSectionItem(menu);
		JMenuItem subsection = buildSubsectionItem(menu);
			
		//Add 'Text'
		if (text != null) {
			// The null checks keep a missing command from putting a null into the menu. The
			// separators are added regardless, so two separators can end up adjacent when a whole
			// group is missing.
			menu.add(text);
		}
		
		//Add 'Maple Input'
		if (mapleInput != null) {
			menu.add(mapleInput);
		}
		
		//Add '2-D Math'
		if (math2D != null) {
			menu.add(math2D);
		}
		
		//Add 'Label'
		if (label != null) {
			menu.add(label);
		}
		
		//Add 'Reference'
		if (reference != null) {
			menu.add(reference);
		}
		
		//Add 'Hyperlink'
		if (hyperlink != null) {
			menu.add(hyperlink);
		}
		
		//Add 'Page Break'
		if (pageBreak != null) {
			menu.add(pageBreak);
		}
		
		// Separator
		menu.addSeparator();
		
		//Add 'Drawing'
		if (drawing != null) {
			menu.add(drawing);
		}
		
		//Add 'Image'
		menu.add(image);
		
		//Add 'Attachment'
		if (attachment != null) {
			menu.add(attachment);
		}
		
		//Add 'Plot'
		menu.add(plot);
		
		//Add 'Table'
		if (table != null) {
			menu.add(table);
		}
		
		//Add 'Code Edit Region'
		if (codeEditor != null) {
			menu.add(codeEditor);
		}
		
		// separator
		menu.addSeparator();
		
		//Add 'Execution Group'
		menu.add(executionGroup);
		
		//Add 'Paragraph'
		menu.add(paragraph);
		
		// separator
		menu.addSeparator();
		
		//Add 'Section'
		if (section != null) {
			menu.add(section);
		}
		
		//Add 'Subsection'
		if (subsection != null) {
			menu.add(subsection);
		}
		
		
	}
	
	/**
	 * All item builders below share this shape. Each one looks the command up with
	 * getCommandProxy(key, true), asks it for a JMenuItem with the given label and makes the
	 * command that item's ActionListener. It then sets any tooltip, mnemonic and accelerator and
	 * calls addMenuListeners with the parent menu. A null from either the lookup or createMenuItem
	 * leaves the result null, and the caller skips it.
	 */
	private JMenuItem buildTextItem(JMenu parentMenu){
		JMenuItem textItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Text",  true);
		if (command != null) {
			textItem = command.createMenuItem("Text");
			if (textItem != null) {
				// The same command object that was looked up handles the item's action events.
				textItem.addActionListener(command);
				textItem.setToolTipText("Insert Text");
				// 'x' is the letter after "~" in the registered "Te~xt". A new label needs a
				// mnemonic letter that still occurs in the text.
				textItem.setMnemonic('x');
				// Built from the same "ctrl T" string stored as the command's fourth resource
				// entry. KeyStroke.getKeyStroke returns null for a string it cannot parse, which
				// would leave the item without an accelerator.
				textItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
				// Passes the parent menu that buildInsertMenu later adds this item to.
				command.addMenuListeners(parentMenu, textItem);
			}
		}
			
		return textItem;
	}
	
	/**
	 * Same pattern as buildTextItem with "ctrl M" and mnemonic 'M'. No tooltip is set, matching
	 * the null second entry in the registered array.
	 */
	private JMenuItem buildMapleInputItem(JMenu parentMenu) {
		JMenuItem mapleInputItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput",  true);
		if (command != null) {
			mapleInputItem = command.createMenuItem("Maple Input");
			if (mapleInputItem != null) {
				mapleInputItem.addActionListener(command);
				mapleInputItem.setMnemonic('M');
				mapleInputItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
				command.addMenuListeners(parentMenu, mapleInputItem);
			}
		}
			
		return mapleInputItem;
	}

	/**
	 * Tooltip "Insert Executable 2D Math" and "ctrl R" repeat the Insert.2DMath resource entries;
	 * mnemonic '2' comes from "~2-D Math".
	 */
	private JMenuItem build2DMathItem(JMenu parentMenu) {
		JMenuItem math2DItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath",  true);
		if (command != null) {
			math2DItem = command.createMenuItem("2-D Math");
			if (math2DItem != null) {
				math2DItem.addActionListener(command);
				math2DItem.setToolTipText("Insert Executable 2D Math");
				math2DItem.setMnemonic('2');
				math2DItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
				command.addMenuListeners(parentMenu, math2DItem);
			}
		}
			
		return math2DItem;
	}

	private JMenuItem buildLabelItem(JMenu parentMenu) {
		JMenuItem labelItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Label",  true);
		if (command != null) {
			labelItem = command.createMenuItem("Label...");
			if (labelItem != null) {
				labelItem.addActionListener(command);
				labelItem.setMnemonic('L');
				labelItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
				command.addMenuListeners(parentMenu, labelItem);
			}
		}
			
		return labelItem;
	}
	
	/**
	 * Reference and Hyperlink items get only a mnemonic, since their registered arrays hold no
	 * tooltip or key stroke.
	 */
	private JMenuItem buildReferenceItem(JMenu parentMenu) {
		JMenuItem referenceItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference",  true);
		if (command != null) {
			referenceItem = command.createMenuItem("Reference...");
			if (referenceItem != null) {
				referenceItem.addActionListener(command);
				referenceItem.setMnemonic('R');
				command.addMenuListeners(parentMenu, referenceItem);
			}
		}
			
		return referenceItem;
	}
	
	private JMenuItem buildHyperlinkItem(JMenu parentMenu) {
		JMenuItem hyperlinkItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink",  true);
		if (command != null) {
			hyperlinkItem = command.createMenuItem("Hyperlink...");
			if (hyperlinkItem != null) {
				hyperlinkItem.addActionListener(command);
				hyperlinkItem.setMnemonic('H');
				command.addMenuListeners(parentMenu, hyperlinkItem);
			}
		}
			
		return hyperlinkItem;
	}
	
	/**
	 * 'B' also appears in the Execution Group and Paragraph submenus, but those are separate
	 * menus; among the top-level Insert entries Page Break is the only 'B'.
	 */
	private JMenuItem buildPageBreakItem(JMenu parentMenu) {
		JMenuItem pageBreakItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak",  true);
		if (command != null) {
			pageBreakItem = command.createMenuItem("Page Break");
			if (pageBreakItem != null) {
				pageBreakItem.addActionListener(command);
				pageBreakItem.setMnemonic('B');
				pageBreakItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
				command.addMenuListeners(parentMenu, pageBreakItem);
			}
		}
			
		return pageBreakItem;
	}
	
	/**
	 * Looks up "Insert.Canvas", the key the Drawing command is registered under.
	 */
	private JMenuItem buildDrawingItem(JMenu parentMenu) {
		JMenuItem drawingItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas",  true);
		if (command != null) {
			drawingItem = command.createMenuItem("Drawing");
			if (drawingItem != null) {
				drawingItem.addActionListener(command);
				drawingItem.setMnemonic('D');
				command.addMenuListeners(parentMenu, drawingItem);
			}
		}
			
		return drawingItem;
	}
	
	/**
	 * Fills the given submenu instead of the Insert menu and passes it as parent to both item
	 * builders. No mnemonic is set on the Image submenu itself.
	 */
	private void buildImageMenu(JMenu imageMenu) {
		imageMenu.setText("Image");
		JMenuItem imageFromFile = buildImageFromFileItem(imageMenu);
		JMenuItem imageFromAttachment = buildImageFromAttachmentItem(imageMenu);
		//Add 'From File'
		if (imageFromFile != null) {
			imageMenu.add(imageFromFile);
		}
		//Add 'From Attachment'
		if (imageFromAttachment != null) {
			imageMenu.add(imageFromAttachment);
		}
	}
	
	private JMenuItem buildImageFromFileItem(JMenu parentMenu) {
		JMenuItem imageFromFileItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile",  true);
		if (command != null) {
			imageFromFileItem = command.createMenuItem("From File");
			if (imageFromFileItem != null) {
				imageFromFileItem.addActionListener(command);
				imageFromFileItem.setMnemonic('i');
				command.addMenuListeners(parentMenu, imageFromFileItem);
			}
		}
			
		return imageFromFileItem;
	}
	
	/**
	 * No mnemonic is set here, consistent with the registered label "From Attachment" having no
	 * "~".
	 */
	private JMenuItem buildImageFromAttachmentItem(JMenu parentMenu) {
		JMenuItem imageFromAttachmentItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment",  true);
		if (command != null) {
			imageFromAttachmentItem = command.createMenuItem("From Attachment");
			if (imageFromAttachmentItem != null) {
				imageFromAttachmentItem.addActionListener(command);
				command.addMenuListeners(parentMenu, imageFromAttachmentItem);
			}
		}
			
		return imageFromAttachmentItem;
	}
	
	/**
	 * Sets only a tooltip, matching the Insert.Attachment array, which has a tooltip but no "~"
	 * letter or key stroke.
	 */
	private JMenuItem buildAttachmentItem(JMenu parentMenu) {
		JMenuItem attachmentItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment",  true);
		if (command != null) {
			attachmentItem = command.createMenuItem("Attach a File");
			if (attachmentItem != null) {
				attachmentItem.addActionListener(command);
				attachmentItem.setToolTipText("Add an attachment to the workbook");
				command.addMenuListeners(parentMenu, attachmentItem);
			}
		}
			
		return attachmentItem;
	}
	
	/**
	 * Works like buildImageMenu but gives the submenu mnemonic 'o'; items come out as 2-D, then
	 * 3-D.
	 */
	private void buildPlotMenu(JMenu plotMenu) {
		plotMenu.setText("Plot");
		plotMenu.setMnemonic('o');
		
		JMenuItem plot2DItem = buildPlot2DItem(plotMenu);
		JMenuItem plot3DItem = buildPlot3DItem(plotMenu);
		//Add '2-D'
		if (plot2DItem != null) {
			plotMenu.add(plot2DItem);
		}
		//Add '3-D'
		if (plot3DItem != null) {
			plotMenu.add(plot3DItem);
		}
	}
	
	private JMenuItem buildPlot2DItem(JMenu parentMenu) {
		JMenuItem plot2DItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D",  true);
		if (command != null) {
			plot2DItem = command.createMenuItem("2-D");
			if (plot2DItem != null) {
				plot2DItem.addActionListener(command);
				plot2DItem.setMnemonic('2');
				command.addMenuListeners(parentMenu, plot2DItem);
			}
		}
			
		return plot2DItem;
	}

	private JMenuItem buildPlot3DItem(JMenu parentMenu) {
		JMenuItem plot3DItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D",  true);
		if (command != null) {
			plot3DItem = command.createMenuItem("3-D");
			if (plot3DItem != null) {
				plot3DItem.addActionListener(command);
				plot3DItem.setMnemonic('3');
				command.addMenuListeners(parentMenu, plot3DItem);
			}
		}
			
		return plot3DItem;
	}
	
	/**
	 * Mnemonic 'a' comes from "T~able..." and differs from the 'T'-less letters used by the other
	 * top-level entries.
	 */
	private JMenuItem buildTableItem(JMenu parentMenu) {
		JMenuItem tableItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Table",  true);
		if (command != null) {
			tableItem = command.createMenuItem("Table...");
			if (tableItem != null) {
				tableItem.addActionListener(command);
				tableItem.setMnemonic('a');
				command.addMenuListeners(parentMenu, tableItem);
			}
		}
			
		return tableItem;
	}
	
	/**
	 * Builds the item from the Insert.CodeEditor command, whose resources are set again at the end
	 * of loadCommands. The tooltip and 'e' mnemonic match that array.
	 */
	private JMenuItem buildCodeEditorItem(JMenu parentMenu) {
		JMenuItem codeEditorItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor",  true);
		if (command != null) {
			codeEditorItem = command.createMenuItem("Code Edit Region");
			if (codeEditorItem != null) {
				codeEditorItem.addActionListener(command);
				codeEditorItem.setToolTipText("Insert Code Edit Region");
				codeEditorItem.setMnemonic('e');
				command.addMenuListeners(parentMenu, codeEditorItem);
			}
		}
			
		return codeEditorItem;
	}
	
	/**
	 * Items are added as Before Cursor, After Cursor, a separator, Before Table, After Table. The
	 * separator is added even if neither table item exists.
	 */
	private void buildExecutionGroupMenu(JMenu executionGroupMenu) {
		
		executionGroupMenu.setText("Execution Group");
		executionGroupMenu.setMnemonic('G');
		JMenuItem beforeCursorGroup = buildBeforeCursorGroupItem(executionGroupMenu);
		JMenuItem afterCursorGroup = buildAfterCursorGroupItem(executionGroupMenu);
		JMenuItem beforeTableGroup = buildBeforeTableGroupItem(executionGroupMenu);
		JMenuItem afterTableGroup = buildAfterTableGroupItem(executionGroupMenu);
		
		//Add 'Before Cursor'
		if (beforeCursorGroup != null) {
			executionGroupMenu.add(beforeCursorGroup);
		}
		//Add 'After Cursor'
		if (afterCursorGroup != null) {
			executionGroupMenu.add(afterCursorGroup);
		}
		
		//separator
		executionGroupMenu.addSeparator();
		
		//Add 'Before Table'
		if (beforeTableGroup != null) {
			executionGroupMenu.add(beforeTableGroup);
		}
		//Add 'After Table'
		if (afterTableGroup != null) {
			executionGroupMenu.add(afterTableGroup);
		}
	}
	
	/**
	 * Tooltip, 'B' and "ctrl K" repeat the Insert.ExecutionGroup.BeforeCursor resources. The
	 * paragraph variant uses "shift ctrl K", so the two accelerators differ.
	 */
	private JMenuItem buildBeforeCursorGroupItem(JMenu parentMenu) {
		JMenuItem beforeCursorGroupItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor",  true);
		if (command != null) {
			beforeCursorGroupItem = command.createMenuItem("Before Cursor");
			if (beforeCursorGroupItem != null) {
				beforeCursorGroupItem.addActionListener(command);
				beforeCursorGroupItem.setToolTipText("Insert a Maple prompt before the current execution group");
				beforeCursorGroupItem.setMnemonic('B');
				beforeCursorGroupItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
				command.addMenuListeners(parentMenu, beforeCursorGroupItem);
			}
		}
			
		return beforeCursorGroupItem;
	}
	
	/**
	 * Same as the Before Cursor builder with "ctrl J" and 'A', taken from the
	 * Insert.ExecutionGroup.AfterCursor array.
	 */
	private JMenuItem buildAfterCursorGroupItem(JMenu parentMenu) {
		JMenuItem afterCursorGroupItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor",  true);
		if (command != null) {
			afterCursorGroupItem = command.createMenuItem("After Cursor");
			if (afterCursorGroupItem != null) {
				afterCursorGroupItem.addActionListener(command);
				afterCursorGroupItem.setToolTipText("Insert a Maple prompt after the current execution group");
				afterCursorGroupItem.setMnemonic('A');
				afterCursorGroupItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
				command.addMenuListeners(parentMenu, afterCursorGroupItem);
			}
		}
			
		return afterCursorGroupItem;
	}
	
	/**
	 * Table-relative items have no accelerator. 'e' and 'f' come from "B~efore Table" and "A~fter
	 * Table" and stay distinct from the 'B' and 'A' of the cursor items in the same submenu.
	 */
	private JMenuItem buildBeforeTableGroupItem(JMenu parentMenu) {
		JMenuItem beforeTableGroupItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable",  true);
		if (command != null) {
			beforeTableGroupItem = command.createMenuItem("Before Table");
			if (beforeTableGroupItem != null) {
				beforeTableGroupItem.addActionListener(command);
				beforeTableGroupItem.setToolTipText("Insert a Maple prompt before the current table");
				beforeTableGroupItem.setMnemonic('e');
				command.addMenuListeners(parentMenu, beforeTableGroupItem);
			}
		}
			
		return beforeTableGroupItem;
	}
	
	private JMenuItem buildAfterTableGroupItem(JMenu parentMenu) {
		JMenuItem afterTableGroupItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable",  true);
		if (command != null) {
			afterTableGroupItem = command.createMenuItem("After Table");
			if (afterTableGroupItem != null) {
				afterTableGroupItem.addActionListener(command);
				afterTableGroupItem.setToolTipText("Insert a Maple prompt after the current table");
				afterTableGroupItem.setMnemonic('f');
				command.addMenuListeners(parentMenu, afterTableGroupItem);
			}
		}
			
		return afterTableGroupItem;
	}
	
	/**
	 * Same layout as buildExecutionGroupMenu, filled from the Insert.Paragraph commands, with
	 * submenu mnemonic 'P'.
	 */
	private void buildParagraphMenu(JMenu paragraph) {
		
		paragraph.setText("Paragraph");
		paragraph.setMnemonic('P');
		JMenuItem paragraphBefore = buildParagraphBeforeItem(paragraph);
		JMenuItem paragraphAfter = buildParagraphAfterItem(paragraph);
		JMenuItem paragraphBeforeTable = buildParagraphBeforeTableItem(paragraph);
		JMenuItem paragraphAfterTable = buildParagraphAfterTableItem(paragraph);
		
		//Add 'Before Cursor'
		if (paragraphBefore != null) {
			paragraph.add(paragraphBefore);
		}
		//Add 'After Cursor'
		if (paragraphAfter != null) {
			paragraph.add(paragraphAfter);
		}
		
		paragraph.addSeparator();
		
		//Add 'Before Table'
		if (paragraphBeforeTable != null) {
			paragraph.add(paragraphBeforeTable);
		}
		//Add 'After Table'
		if (paragraphAfterTable != null) {
			paragraph.add(paragraphAfterTable);
		}
	}
	
	/**
	 * The tooltip is a separate literal from the registered resource entry, so the two copies
	 * differ if only one is edited.
	 */
	private JMenuItem buildParagraphBeforeItem(JMenu parentMenu) {
		JMenuItem paragraphBeforeItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor",  true);
		if (command != null) {
			paragraphBeforeItem = command.createMenuItem("Before Cursor");
			if (paragraphBeforeItem != null) {
				paragraphBeforeItem.addActionListener(command);
				paragraphBeforeItem.setToolTipText("Inserta new paragraph before the current paragraph");
				paragraphBeforeItem.setMnemonic('B');
				paragraphBeforeItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
				command.addMenuListeners(parentMenu, paragraphBeforeItem);
			}
		}
			
		return paragraphBeforeItem;
	}
	
	private JMenuItem buildParagraphAfterItem(JMenu parentMenu) {
		JMenuItem paragraphAfterItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor",  true);
		if (command != null) {
			paragraphAfterItem = command.createMenuItem("After Cursor");
			if (paragraphAfterItem != null) {
				paragraphAfterItem.addActionListener(command);
				paragraphAfterItem.setToolTipText("Insert a new paragraph after the current paragraph");
				paragraphAfterItem.setMnemonic('A');
				paragraphAfterItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
				command.addMenuListeners(parentMenu, paragraphAfterItem);
			}
		}
			
		return paragraphAfterItem;
	}
	
	/**
	 * The only table-relative paragraph item with a tooltip; its after-table sibling sets none.
	 */
	private JMenuItem buildParagraphBeforeTableItem(JMenu parentMenu) {
		JMenuItem ParagraphBeforeTableItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable",  true);
		if (command != null) {
			ParagraphBeforeTableItem = command.createMenuItem("Before Table");
			if (ParagraphBeforeTableItem != null) {
				ParagraphBeforeTableItem.addActionListener(command);
				ParagraphBeforeTableItem.setToolTipText("Insert a  new paragraph before the current table");
				ParagraphBeforeTableItem.setMnemonic('e');
				command.addMenuListeners(parentMenu, ParagraphBeforeTableItem);
			}
		}
			
		return ParagraphBeforeTableItem;
	}
	
	private JMenuItem buildParagraphAfterTableItem(JMenu parentMenu) {
		JMenuItem ParagraphAfterTableItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable",  true);
		if (command != null) {
			ParagraphAfterTableItem = command.createMenuItem("After Table");
			if (ParagraphAfterTableItem != null) {
				ParagraphAfterTableItem.addActionListener(command);
				ParagraphAfterTableItem.setMnemonic('f');
				command.addMenuListeners(parentMenu, ParagraphAfterTableItem);
			}
		}
			
		return ParagraphAfterTableItem;
	}
	
	/**
	 * Section and Subsection are added last, after the final separator; 'S' comes from "~Section".
	 */
	private JMenuItem buildSectionItem(JMenu parentMenu) {
		JMenuItem sectionItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Section",  true);
		if (command != null) {
			sectionItem = command.createMenuItem("Section");
			if (sectionItem != null) {
				sectionItem.addActionListener(command);
				sectionItem.setMnemonic('S');
				command.addMenuListeners(parentMenu, sectionItem);
			}
		}
			
		return sectionItem;
	}
	
	/**
	 * Uses 'u' from "S~ubsection", because Section already takes 'S' in the same menu.
	 */
	private JMenuItem buildSubsectionItem(JMenu parentMenu) {
		JMenuItem subsectionItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection",  true);
		if (command != null) {
			subsectionItem = command.createMenuItem("Subsection");
			if (subsectionItem != null) {
				subsectionItem.addActionListener(command);
				subsectionItem.setMnemonic('u');
				command.addMenuListeners(parentMenu, subsectionItem);
			}
		}
			
		return subsectionItem;
	}
	
}
