/*
 * Registers the worksheet Insert commands as keyed command proxies, then builds a Swing Insert
 * menu whose items look those proxies up by key. loadCommands turns automatic registration off and
 * creates one WmiCommandProxy per key, each with a positional thirteen-slot resource array, and
 * registers each one explicitly. It then sets the code-editor entry's resources a second time and
 * turns automatic registration back on. buildMenu passes the caller's JMenu to buildInsertMenu,
 * which fills it in a fixed order with items, separators and four submenus; each item comes from a
 * small builder that fetches the proxy, creates the item and wires the command to it. The builders
 * only find keys that loadCommands registered, so loadCommands must run first. Labels, mnemonics,
 * accelerators and tooltips in the builders repeat values from the resource arrays, so a change in
 * one place needs the matching change in the other.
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
 * The default implementation of Insert menu for Worksheet component
 *  
 */
public class InsertMenuWin_en implements WmiMenuBuilder{

	/**
	 * Registers the Insert command keys and returns true. Each block has the same three steps.
	 * First, construct a proxy naming the implementing class, the command key, the "Worksheet"
	 * group and the resource bundle path. Second, fill its resource slots. Third, register it. All
	 * blocks pass the same constructor arguments, except Insert.Attachment, which passes 0 where
	 * the others pass 2. Copy a write-command block, not that one, when adding a similar entry.
	 */
	@Override
	public boolean loadCommands(){
		// Register all the commands
		WmiWorksheet.progress("loadCommands in InsertMenuWin_en.java");
        // One variable is reused for every proxy. Each block registers its proxy before the next
        // assignment replaces it, so keep the order construct, setResources, registerCommand
        // within a block.
        WmiCommandProxy cmd = null;
        // Read only once, for the Insert.CodeEditor key near the end. When it has no entry for
        // that key, the code falls back to the proxy already registered earlier in this method.
        HashMap<String, WmiCommand> additionalCommands = new HashMap<>();
        // Automatic registration stays off for the whole method and is switched back on just
        // before the return. Because of this, each command here is registered through the explicit
        // registerCommand call that follows its resource array.
        WmiCommand.setAutoRegister(false);

		// buildInsertMenu creates no menu item for Insert.Component. Its resources hold only a
		// LABEL, the WRITE access key and the style flags, with no NAME or accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The array is positional: thirteen entries in the order shown by the inline markers, from
        // NAME to BUNDLE NAME, with null where a slot has no value. Dropping or inserting one
        // entry shifts every later value into the wrong slot. For example, removing ICON would put
        // the LABEL string in ICON's position and "WRITE" in TAGS.
        cmd.setResources(new String[]{
	     // NAME
	     null,
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Component",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    // Registered explicitly because automatic registration was turned off at the start of
    // loadCommands.
    WmiCommand.registerCommand(cmd);

		// The tilde in "~After Cursor" comes before A, the letter buildAfterCursorItem sets as the
		// mnemonic. The accelerator "ctrl J" is the same KeyStroke string used there. Of the four
		// Insert.ExecutionGroup keys, this is the only one with a HELPKEY and a BUNDLE value.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~After Cursor",
	        // DESCRIPTION
	     "Insert a Maple prompt after the current execution group",
	        // HELPKEY
	     "insertxg",
	        // ACCELERATOR
	     "ctrl J",
	        // ICON
	     null,
	        // LABEL
	     "Insert Group",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     "Execution Group",
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
		
		// Paired with the after-cursor proxy. "ctrl K" appears both here and in
		// buildBeforeCursorItem, and the tilde before B matches that item's mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Before Cursor",
	        // DESCRIPTION
	     "Insert a Maple prompt before the current execution group",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "ctrl K",
	        // ICON
	     null,
	        // LABEL
	     "Insert Group",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// In "A~fter Table" the tilde comes before f, the mnemonic buildAfterTableItem uses. This
		// keeps it apart from After Cursor, which uses A in the same submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "A~fter Table",
	        // DESCRIPTION
	     "Insert a Maple prompt after the current table",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Group",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// "B~efore Table" marks e, matching buildBeforeTableItem. As a result, Before Cursor (B)
		// and Before Table (e) do not share a mnemonic inside the Execution Group submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "B~efore Table",
	        // DESCRIPTION
	     "Insert a Maple prompt before the current table",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Group",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// Both image commands are registered under Insert.Image.* keys. "From F~ile" marks i,
		// which buildImageFromFileItem sets as the mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "From F~ile",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Image From File",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// The NAME has no tilde, and buildImageFromAttachmentItem sets no mnemonic, so the two
		// agree on having no keyboard letter.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "From Attachment",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Image From Attachment",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// The NAME ends in "...", which the item label in buildLabelItem repeats, and the
		// accelerator "ctrl L" matches the one set there.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Label...",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "ctrl L",
	        // ICON
	     null,
	        // LABEL
	     "Insert Label",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// The tilde before M and the accelerator "ctrl M" match the second item that
		// buildInsertMenu adds at top level.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Maple Input",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "ctrl M",
	        // ICON
	     null,
	        // LABEL
	     "Insert Maple Input",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// buildInsertMenu adds no item for Insert.Object. The tilde before j in "Ob~ject..."
		// therefore has no matching setMnemonic call in this class.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "Ob~ject...",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Object",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// The accelerator "ctrl ENTER" uses the KeyStroke key name ENTER, and buildPageBreakItem
		// parses the same string with KeyStroke.getKeyStroke. The tilde before B matches its
		// mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "Page ~Break",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "ctrl ENTER",
	        // ICON
	     null,
	        // LABEL
	     "Insert Page Break",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// Paragraph commands use the execution-group accelerators with shift added: "shift ctrl J"
		// here against "ctrl J" for the execution-group command. This keeps the two sets of
		// shortcuts distinct.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~After Cursor",
	        // DESCRIPTION
	     "Insert a new paragraph after the current paragraph",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "shift ctrl J",
	        // ICON
	     null,
	        // LABEL
	     "Insert Paragraph",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// This DESCRIPTION is copied character for character into the tooltip in
		// buildParagraphBeforeCursorItem, so editing one without the other makes them differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Before Cursor",
	        // DESCRIPTION
	     "Inserta new paragraph before the current paragraph",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "shift ctrl K",
	        // ICON
	     null,
	        // LABEL
	     "InsertParagraph",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
											
		// The only paragraph command with a null DESCRIPTION. buildParagraphAfterTableItem also
		// sets no tooltip, so the two stay consistent.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "A~fter Table",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Paragraph",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);

		// buildParagraphBeforeTableItem reuses this DESCRIPTION as its tooltip, including the
		// double space.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "B~efore Table",
	        // DESCRIPTION
	     "Insert a  new paragraph before the current table",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Paragraph",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
										
		// "Te~xt" marks x. The DESCRIPTION "Insert Text" and the accelerator "ctrl T" reappear as
		// the tooltip and accelerator in buildTextItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "Te~xt",
	        // DESCRIPTION
	     "Insert Text",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "ctrl T",
	        // ICON
	     null,
	        // LABEL
	     "Insert Text",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
										
		// The tilde comes before the digit 2, matching mnemonic '2' in build2DMathItem. The Plot
		// submenu's 2-D entry also uses '2', but it sits in a different menu, so the two do not
		// clash.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~2-D Math",
	        // DESCRIPTION
	     "Insert Executable 2D Math",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "ctrl R",
	        // ICON
	     null,
	        // LABEL
	     "Insert 2-D Math",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// Both plot proxies have the same LABEL "Insert Plot", so LABEL alone does not separate
		// them; only the keys Insert.Plot.2D and Insert.Plot.3D do.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~2-D",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Plot",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// buildPlot3DItem gives this item mnemonic '3', matching the tilde in its NAME.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~3-D",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Plot",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// Section and Subsection are the two items after the last top-level separator. Their
		// mnemonics S and u come from the letters after their tildes.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Section",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Section",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// The key is Insert.Canvas while the visible NAME and LABEL say Drawing. buildDrawingItem
		// looks the command up by this key, so renaming either side breaks the lookup.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Drawing",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Drawing",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "S~ubsection",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Subsection",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// "T~able..." marks a, used by buildTableItem. The "..." appears both in NAME and in the
		// item label passed to createMenuItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "T~able...",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Table",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// This command is registered here and then given the same resource values again near the
		// end of the method. A change to this array also needs the later array.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "Cod~e Edit Region",
	        // DESCRIPTION
	     "Insert Code Edit Region",
	        // HELPKEY
	     "cer",
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Code Edit Region",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// No accelerator is defined here, and buildReferenceItem sets only the mnemonic R.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Reference...",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Reference",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// Insert.TextExecutionGroup has a DESCRIPTION, a HELPKEY and a BUNDLE value but a null
		// NAME. buildInsertMenu adds no item for it.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     null,
	        // DESCRIPTION
	     "Insert plain text after the current execution group",
	        // HELPKEY
	     "input",
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Group",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     "Text Group",
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
								
		// No accelerator here either. buildHyperlinkItem sets only mnemonic H, matching the tilde.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Hyperlink...",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Insert Hyperlink",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);
				
		// Insert.Unit defines "ctrl shift U" as its accelerator string, but buildInsertMenu
		// creates no item for this key. No item in this menu carries that keystroke.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "~Unit",
	        // DESCRIPTION
	     null,
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     "ctrl shift U",
	        // ICON
	     null,
	        // LABEL
	     "Unit",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "WRITE",
	        // REMAINSOPEN
	     "FALSE",
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    WmiCommand.registerCommand(cmd);

		// This block differs from the others in three ways: the seventh constructor argument is 0
		// instead of 2, ACCESS_KEY is "NONE" rather than "WRITE", and REMAINSOPEN is null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{
	     // NAME
	     "Attach a File",
	        // DESCRIPTION
	     "Add an attachment to the workbook",
	        // HELPKEY
	     null,
	        // ACCELERATOR
	     null,
	        // ICON
	     null,
	        // LABEL
	     "Attach a File",
	        // TAGS
	     null,
	        // ACCESS_KEY
	     "NONE",
	        // REMAINSOPEN
	     null,
	        // HIGHLIGHTSTYLE
	     "default",
	        // TAB
	     null,
	        // BUNDLE
	     null,
	        // BUNDLE NAME
	     null
    });
    // The last explicit registration. After it, the code-editor proxy's resources are set once
    // more.
    WmiCommand.registerCommand(cmd);
		
		// Use the bundled command if present, otherwise update the already registered proxy
		WmiCommand tmpCmd = additionalCommands.get("Insert.CodeEditor");
		// True means the command came from additionalCommands and still has to be registered. The
		// fallback branch below clears it, because a proxy taken from the registry was already
		// registered above.
		boolean registerItem = true;
		// Fallback: fetch the Insert.CodeEditor proxy registered earlier in this method.
		if (tmpCmd == null){
			tmpCmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
			registerItem = false;
		}
		// tmpCmd is null only if neither source produced a command. In that case the resource
		// update and registration are both skipped.
		if (tmpCmd != null) {
			// Same thirteen values, in the same slot order, as the Insert.CodeEditor array given
			// at its first registration.
			tmpCmd.setResources(new String[]{
					 // NAME
					 "Cod~e Edit Region",
					    // DESCRIPTION
					 "Insert Code Edit Region",
					    // HELPKEY
					 "cer",
					    // ACCELERATOR
					 null,
					    // ICON
					 null,
					    // LABEL
					 "Insert Code Edit Region",
					    // TAGS
					 null,
					    // ACCESS_KEY
					 "WRITE",
					    // REMAINSOPEN
					 "FALSE",
					    // HIGHLIGHTSTYLE
					 "default",
					    // TAB
					 null,
					    // BUNDLE
					 null,
					    // BUNDLE NAME
					 null
			});
			// Runs only for a command taken from additionalCommands. A proxy obtained through
			// getCommandProxy was already registered with registerCommand earlier in this method.
			if (registerItem) {
	            WmiCommand.registerCommand(tmpCmd);
			}
		}
		
		// Re-enable automatic command registration
	    WmiCommand.setAutoRegister(true);
	    
		// Returns true whenever execution reaches this point. An exception from any call above
		// propagates instead of producing false.
		return true;
	}

	/**
	 * Defines the Insert menu for the Worksheet component.
	 *
	 *  
	 */
	@Override
	public void buildMenu(JMenu menu) {
		// The caller supplies the menu. Its title, mnemonic and all items are set on that same
		// object, and JMenu.add appends after any items it already holds.
		buildInsertMenu(menu);
	} 

	
	/**
	 * Fills the menu in four groups split by separators. First come inline content items, then
	 * embedded objects with the Image and Plot submenus, then the Execution Group and Paragraph
	 * submenus, then Section and Subsection. Item builders return null when a proxy or menu item
	 * is missing, and those slots are skipped. Separators and submenus are added regardless, so a
	 * missing command never changes the grouping, and a submenu can end up empty.
	 */
	private void buildInsertMenu(JMenu menu) {

		JMenuItem item;

		// Overwrites any text and mnemonic the caller's menu already had.
		menu.setText("Insert");
		menu.setMnemonic('I');

		// The submenus are created fresh on each call, so running buildMenu twice on the same
		// JMenu appends a second full set of items and submenus.
		JMenu mnuImage  = null;
		JMenu executionMenu = null;
		JMenu paragraphMenu = null;
		JMenu mnuPlots = null;

		// Text
		item = buildTextItem(menu);
		// Each item builder gets the parent menu so it can pass it to addMenuListeners. The null
		// check covers both a missing proxy and a createMenuItem call that returned nothing.
		if (item != null) {
			menu.add(item);
		} 
		
		// Maple Input
		item = buildMapleInputItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// 2-D Math
		item = build2DMathItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Label
		item = buildLabelItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Reference
		item = buildReferenceItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Hyperlink
		item = buildHyperlinkItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Page Break
		item = buildPageBreakItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Separator ------------------------------------------------
		menu.addSeparator();

		// Drawing
		item = buildDrawingItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Image
		mnuImage  = new JMenu();
		// buildImageMenu sets the submenu's text. The submenu is added even if both image items
		// are missing.
		buildImageMenu(mnuImage);
		menu.add(mnuImage);
		
		// Attachment
		item = buildAttachmentItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Plot
		mnuPlots = new JMenu();
		// buildPlotMenu gives this submenu mnemonic o, since P is already used by the Paragraph
		// submenu at this level.
		buildPlotMenu(mnuPlots);
		menu.add(mnuPlots);
		
		// Table
		item = buildTableItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		//Code Edit Region
		item = buildCodeEditorItem(menu);
		// Uses the Insert.CodeEditor proxy whose resources were set a second time at the end of
		// loadCommands.
		if (item != null) {
			menu.add(item);
		} 
		
		// Separator ------------------------------------------------
		menu.addSeparator();
		
		// Execution Group
		executionMenu  = new JMenu();
		// The Execution Group and Paragraph submenus have the same shape: two cursor-relative
		// items, a separator, then two table-relative items.
		buildExecutionGroupMenu(executionMenu);
		menu.add(executionMenu);
		
		// Paragraph
		paragraphMenu  = new JMenu();
		buildParagraphMenu(paragraphMenu);
		menu.add(paragraphMenu);
		
		
		// Separator ------------------------------------------------
		menu.addSeparator();
		
		//Section
		item = buildSectionItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		//Subsection
		item = buildSubsectionItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	
	
	//
	// Methods used to build each specific menu item.
	//
	private JMenuItem buildTextItem(JMenu menu) {
		
		// Every item builder below follows this pattern. It looks up the proxy by key and creates
		// the item with a plain label (no tilde). It then makes the command the item's
		// ActionListener, sets any tooltip, mnemonic and accelerator, and calls addMenuListeners
		// with the parent menu. It returns null when either the proxy or the item is missing.
		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Text", true);

		// Create the menu item and add listeners
		if (cmd != null) {
			// The label is the NAME text without its tilde; the setMnemonic call below supplies
			// the keyboard letter instead.
			item = cmd.createMenuItem("Text");
			if (item != null) {
				// The command object itself handles the item's action events, so a click goes
				// straight to the proxy looked up above. addMenuListeners is called last, once
				// tooltip, mnemonic and accelerator are in place.
				item.addActionListener(cmd);

				// Add the tooltip
				item.setToolTipText("Insert Text");

				// Add the short cut key
				item.setMnemonic('x');

				// Add the Accelerator 
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));

				// Add the listeners to the menu item
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * Same pattern without a tooltip. The accelerator "ctrl M" must match the ACCELERATOR slot
	 * registered for this key in loadCommands.
	 */
	private JMenuItem buildMapleInputItem(JMenu menu) {
		
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.MapleInput", true);

		// Create the menu item and add listeners
		if (cmd != null) {
			item = cmd.createMenuItem("Maple Input"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('M');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * The tooltip copies the DESCRIPTION registered for Insert.2DMath, and "ctrl R" matches its
	 * ACCELERATOR slot.
	 */
	private JMenuItem build2DMathItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.2DMath", true);

		// Create the menu item and add listeners
		if (cmd != null) {
			item = cmd.createMenuItem("2-D Math");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Insert Executable 2D Math");
				item.setMnemonic('2');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * The label keeps the trailing "..." from the registered NAME, and "ctrl L" matches its
	 * ACCELERATOR slot.
	 */
	private JMenuItem buildLabelItem(JMenu menu) {
		
		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Label", true);

			// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("Label...");

			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('L');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * Mnemonic R with no accelerator. The other top-level letters are x, M, 2, L, H, B, D, o, a,
	 * e, G, P, S and u, so R is unique at this level.
	 */
	private JMenuItem buildReferenceItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Reference", true);
		
		// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("Reference...");

			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('R');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	private JMenuItem buildHyperlinkItem(JMenu menu){

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
		
		// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("Hyperlink...");

			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('H');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}
	/**
	 * "ctrl ENTER" must be spelled as KeyStroke.getKeyStroke expects, with the key name in upper
	 * case. The same string is registered in loadCommands.
	 */
	private JMenuItem buildPageBreakItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.PageBreak", true);
		
		// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("Page Break");

			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}
	/**
	 * Looks up Insert.Canvas, the key under which the drawing command was registered.
	 */
	private JMenuItem buildDrawingItem(JMenu menu) {
		
		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Canvas", true);

		// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("Drawing");

			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}

	/**
	 * Sets only the submenu's text, with no mnemonic. Its two items receive this submenu, not the
	 * top-level menu, as their parent for addMenuListeners.
	 */
	private void buildImageMenu(JMenu mnuImage) {

		JMenuItem item;

		mnuImage.setText("Image");

		// From File
		item = buildImageFromFileItem(mnuImage);
		if (item != null) {
			mnuImage.add(item);
		} 
		
		// From Attachment
		item = buildImageFromAttachmentItem(mnuImage);
		if (item != null) {
			mnuImage.add(item);
		} 
	}
	/**
	 * The lowercase 'i' works because AbstractButton.setMnemonic(char) maps a lowercase letter to
	 * its uppercase key code.
	 */
	private JMenuItem buildImageFromFileItem(JMenu menu) {
		
		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);

		// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("From File");

			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('i');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}
	/**
	 * The only image entry with neither a mnemonic nor a tooltip, matching its registered
	 * resources, which have no tilde and no DESCRIPTION.
	 */
	private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
		
		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
		
		// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("From Attachment");

			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}
	/**
	 * The tooltip repeats the DESCRIPTION registered for Insert.Attachment, and no mnemonic is
	 * set.
	 */
	private JMenuItem buildAttachmentItem(JMenu menu) {
		
		JMenuItem item =null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Attachment", true);
		
		// Create the menu item and add listeners
		if (cmd != null) {
			// initialize the menu item
			item = cmd.createMenuItem("Attach a File");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Add an attachment to the workbook");
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * Mnemonic o is the second letter of "Plot". Its items use the digits 2 and 3.
	 */
	private void buildPlotMenu(JMenu mnuPlots) {

		JMenuItem item;

		mnuPlots.setText("Plot");
		mnuPlots.setMnemonic('o');

		// 2-D
		item = buildPlot2DItem(mnuPlots);
		if (item != null) {
			mnuPlots.add(item);
		} 
		
		// 3-D
		item = buildPlot3DItem(mnuPlots);
		if (item != null) {
			mnuPlots.add(item);
		} 
	}
	private JMenuItem buildPlot2DItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.2D",true);
		
		// Create the menu item and add listeners
		if (cmd != null) {
			item = cmd.createMenuItem("2-D");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('2');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}
	private JMenuItem buildPlot3DItem(JMenu menu){

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
		
		// Create the menu item and add listeners
		if (cmd != null) {
			item = cmd.createMenuItem("3-D");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('3');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}
	private JMenuItem buildTableItem(JMenu menu) {
		
		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Table", true);

		// Create the menu item and add listeners
		if (cmd != null) {

			item = cmd.createMenuItem("Table...");

			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('a');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Tooltip and mnemonic 'e' match the DESCRIPTION and the tilde in "Cod~e Edit Region". The
	 * resources set at the end of loadCommands carry the same values.
	 */
	private JMenuItem buildCodeEditorItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
		if(cmd != null){
			item = cmd.createMenuItem("Code Edit Region");
			if(item != null){
				item.addActionListener(cmd);
				item.setToolTipText("Insert Code Edit Region");
				item.setMnemonic('e');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Within this submenu the mnemonics are B, A, e and f. The table entries use the second letter
	 * of their names because B and A are already taken by the cursor entries.
	 */
	private void buildExecutionGroupMenu(JMenu mnuExecutionGrp) {
	
		JMenuItem item;

		// Add the Menu items
		mnuExecutionGrp.setText("Execution Group");
		mnuExecutionGrp.setMnemonic('G');
			
		// "Before Cursor"
		item = buildBeforeCursorItem(mnuExecutionGrp);
		if (item != null) {
			mnuExecutionGrp.add(item);
		} 
		
		// "After Cursor"
		item = buildAfterCursorItem(mnuExecutionGrp);
		if (item != null) {
			 mnuExecutionGrp.add(item);
		} 
		

		// Separator ------------------------------------------------
		@SuppressWarnings("unused")
		JMenuItem separator = null;
		// The separator sits between the cursor-relative and table-relative entries and is added
		// even when the items around it are missing.
		mnuExecutionGrp.addSeparator();
		
		// "Before Table"
		item = buildBeforeTableItem(mnuExecutionGrp);
		if (item != null) {
			mnuExecutionGrp.add(item);
		} 
		
		// "After Table"
		item = buildAfterTableItem(mnuExecutionGrp);
		if (item != null) {
			mnuExecutionGrp.add(item);
		} 
	}
	/**
	 * "ctrl K" and the tooltip repeat the ACCELERATOR and DESCRIPTION registered for
	 * Insert.ExecutionGroup.BeforeCursor.
	 */
	private JMenuItem buildBeforeCursorItem(JMenu menu) {

		JMenuItem item = null;
		
		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);

		// Create the menu item and add listeners
		if (cmd != null) {
			item = cmd.createMenuItem("Before Cursor"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Insert a Maple prompt before the current execution group");
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * "ctrl J" and the tooltip repeat the values registered for Insert.ExecutionGroup.AfterCursor.
	 */
	private JMenuItem buildAfterCursorItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);

		// Create the menu item and add listeners
		if (cmd != null) {
			item = cmd.createMenuItem("After Cursor"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Insert a Maple prompt after the current execution group");
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
				cmd.addMenuListeners(menu, item);
			} 
		}
		return item;
	} 
	/**
	 * Mnemonic e comes from the tilde in "B~efore Table"; this item has no accelerator.
	 */
	private JMenuItem buildBeforeTableItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Before Table"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Insert a Maple prompt before the current table");
				item.setMnemonic('e');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * Mnemonic f comes from the tilde in "A~fter Table"; this item has no accelerator.
	 */
	private JMenuItem buildAfterTableItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
		if (cmd != null) {
			item = cmd.createMenuItem("After Table"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Insert a Maple prompt after the current table");
				item.setMnemonic('f');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * Same layout and mnemonics as the Execution Group submenu, but built from the
	 * Insert.Paragraph.* keys, with P as the submenu's own mnemonic.
	 */
	private void buildParagraphMenu(JMenu menu) {

		JMenuItem item;

		// Add the Menu items
		menu.setText("Paragraph");
		menu.setMnemonic('P');
		
		// Before Cursor
		item = buildParagraphBeforeCursorItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// After Cursor
		item = buildParagraphAfterCursorItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// Separator ------------------------------------------------
		@SuppressWarnings("unused")
		JMenuItem separator = null;
		menu.addSeparator();
		
		// Before Table
		item = buildParagraphBeforeTableItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		
		// After table
		item = buildParagraphAfterTableItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	/**
	 * The tooltip is the registered DESCRIPTION verbatim, and "shift ctrl K" separates this item
	 * from the execution-group "ctrl K".
	 */
	private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Before Cursor"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Inserta new paragraph before the current paragraph");
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
				cmd.addMenuListeners(menu, item);
			} 
		}
		return item;
	} 
	/**
	 * "shift ctrl J" and the tooltip match the resources registered for
	 * Insert.Paragraph.AfterCursor.
	 */
	private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
		if (cmd != null) {
			item = cmd.createMenuItem("After Cursor"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Insert a new paragraph after the current paragraph");
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * The tooltip keeps the double space of the registered DESCRIPTION.
	 */
	private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Before Table"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Insert a  new paragraph before the current table");
				item.setMnemonic('e');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	} 
	/**
	 * No tooltip here, matching the null DESCRIPTION registered for Insert.Paragraph.AfterTable.
	 */
	private JMenuItem buildParagraphAfterTableItem(JMenu menu) { 

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
		if (cmd != null) {
			item = cmd.createMenuItem("After Table"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('f');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * Mnemonic S matches the tilde in "~Section".
	 */
	private JMenuItem buildSectionItem(JMenu menu) {
		
		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Section", true);

		// Create the menu item and add listeners
		if (cmd != null) {

			// create the menu item
			item = cmd.createMenuItem("Section");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	} 
	/**
	 * Mnemonic u matches the tilde in "S~ubsection", leaving S to Section in the same group.
	 */
	private JMenuItem buildSubsectionItem(JMenu menu){

		JMenuItem item = null;

		// Get the command
		WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Subsection", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Subsection"); 
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('u');
				cmd.addMenuListeners(menu, item);
			} 
		} 
		return item;
	}
}
