/*
 * Registers the Edit-menu commands in the WmiCommand registry, then builds a Swing Edit menu from
 * that registry. loadCommands creates one WmiCommandProxy per command name, gives it a 13-entry
 * resource array and registers it. It then looks up a few names again and gives them new resource
 * arrays. buildMenu looks each name up again with WmiCommand.getCommandProxy, asks the proxy for a
 * JMenuItem and wires the proxy in as the item's ActionListener. It adds the items, submenus and
 * separators in a fixed order. The class has no fields: the WmiCommand registry is the only state
 * the two phases share, so a name the lookup cannot resolve gives no menu item.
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
 * Implements WmiMenuBuilder with two public methods: loadCommands fills the command registry and
 * buildMenu reads it back. All visible texts are Unicode-escaped literals. Most builders repeat
 * texts that the resource arrays also hold, with "(U)" where the array has "(~U)". Nothing links
 * the two copies, so editing one does not change the other.
 */
public class EditMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * Always returns true; the method has no path that returns false. Creation blocks run first,
     * in source order, and the update blocks run last. For names created earlier in the method
     * (MathDoc.Edit.Cut, MathDoc.Edit.Copy, Edit.ExecuteCode, Edit.Explore), each update's
     * setResources call runs after the creation-time call on the proxy found by name.
     */
    @Override
    public boolean loadCommands() {
		// Passes a message naming this loader to WmiWorksheet.progress before any command is
		// touched.
		WmiWorksheet.progress("loadCommands in EditMenuUnix_zh_TW.java");
        // Single variable reused by every block. Each block assigns it before using it, so no
        // proxy carries over from one block to the next.
        WmiCommand cmd = null;
        // Raw HashMap meant to be keyed by command name. Nothing in this method puts an entry into
        // it, so each cmdTable.get below returns null. Every update block therefore goes on to
        // WmiCommand.getCommandProxy.
        HashMap cmdTable = new HashMap();
        
        // Auto registration stays off for every block below. Each proxy is placed in the registry
        // by the explicit registerCommand call after its resources are set. No try/finally
        // surrounds the blocks, so an exception thrown before the final setAutoRegister(true)
        // leaves auto registration off.
        WmiCommand.setAutoRegister(false);
        {
            // Each creation block takes the same three steps: construct, attach resources,
            // register. The constructor gets, in order: the implementing class name as a string,
            // the command name the builders look up later, a category, an int, two booleans, two
            // ints, a resource bundle base name, null and a final boolean. In every creation
            // block, the seventh argument matches the eighth resource entry: 2 goes with WRITE, 1
            // with READ and 0 with NONE.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
                    "Edit.Undo",
                    "Worksheet",
                    0,
                    false,
                    false,
                    2,
                    0,
                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null,
                    true);
            // Every array has 13 entries. Compared with buildUndoItem: entry 0 is the label with a
            // tilde before the mnemonic letter ((~U) here, (U) plus mnemonic 'U' in the builder).
            // Entry 1 is the tooltip text the builder sets. Entry 3 is a comma-separated key
            // stroke list; the builder installs only its first stroke, ctrl Z, and not alt
            // BACK_SPACE. Entry 9 is "default" in every array in this file.
            cmd.setResources(new String[]{
                    "\u5fa9\u539f (~U)",
                    "\u56de\u5fa9\u4e0a\u4e00\u500b\u6b65\u9a5f",
                    "undo",
                    "ctrl Z, alt BACK_SPACE",
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            // Registration comes after setResources, so the proxy already holds its resources when
            // it is registered under the name Edit.Undo.
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same shape as the Undo block: Worksheet category, seventh argument 2 paired with
            // WRITE, and the worksheet edit resource bundle.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
                    "Edit.Redo",
                    "Worksheet",
                    0,
                    false,
                    false,
                    2,
                    0,
                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null,
                    true);
            // Entry 2 holds a short lowercase identifier ("redo") that buildRedoItem does not
            // read. Entry 3 has a single stroke, ctrl Y, which is the same accelerator the builder
            // installs.
            cmd.setResources(new String[]{
                    "\u91cd\u8986 (~R)",
                    "\u91cd\u8986\u4e0a\u4e00\u500b\u5fa9\u539f\u7684\u52d5\u4f5c",
                    "redo",
                    "ctrl Y",
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // The name and the bundle here are from the mathdoc package, while the implementing
            // class is from the worksheet package. The category is Worksheet and the seventh
            // argument is 2, which pairs with the WRITE mode set later.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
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
            // Only entry 9 is set at creation. The label, tooltip, identifier, key stroke and
            // WRITE mode for this name are supplied by the MathDoc.Edit.Cut update block near the
            // end of this method.
            cmd.setResources(new String[]{
                    null,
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
                    null
            });
            // The proxy is registered while its resources are still mostly null; the update block
            // later finds it by name to fill them in.
            WmiCommand.registerCommand(cmd);
        }
        {
            // The only creation block whose category is "default" instead of "Worksheet". The
            // seventh argument is 1, which pairs with the READ mode the later update sets.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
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
            // As for Cut, only entry 9 is set here; the MathDoc.Edit.Copy update block at the end
            // supplies the rest.
            cmd.setResources(new String[]{
                    null,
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 1 is null, and buildDeleteElementItem likewise sets no tooltip. Entry 5
            // repeats the label text without the "(~D)" suffix.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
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
            // The key stroke ctrl DELETE is the same one the builder installs as the accelerator.
            cmd.setResources(new String[]{
                    "\u522a\u9664\u5143\u4ef6 (~D)",
                    null,
                    null,
                    "ctrl DELETE",
                    null,
                    "\u522a\u9664\u5143\u4ef6",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 1 with READ. The label has no "(~x)" part, and
            // buildSelectSectionItem sets no mnemonic, only the ctrl alt shift S accelerator.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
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
            cmd.setResources(new String[]{
                    "\u9078\u64c7\u7ae0\u7bc0",
                    null,
                    null,
                    "ctrl alt shift S",
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 0 "(~A)" lines up with mnemonic 'A' in buildSelectAllItem, and entry 3 with
            // its ctrl A accelerator.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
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
            cmd.setResources(new String[]{
                    "\u9078\u64c7\u5168\u90e8 (~A)",
                    null,
                    null,
                    "ctrl A",
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 0 with mode NONE. The label ends with "... (~F)"; the builder's
            // label uses "(F)" and installs ctrl F.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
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
            cmd.setResources(new String[]{
                    "\u641c\u5c0b/\u53d6\u4ee3... (~F)",
                    null,
                    null,
                    "ctrl F",
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 is null, and buildHyperlinksItem installs no accelerator either, only
            // mnemonic 'H'.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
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
            cmd.setResources(new String[]{
                    "\u8d85\u9023\u7d50... (~H)",
                    null,
                    null,
                    null,
                    null,
                    "\u7de8\u8f2f\u8d85\u9023\u7d50",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // The fourth argument is 3, a value used in only one other block,
            // Edit.StartupCodeRegion. buildEntryModeItem passes two label strings to
            // createMenuItem for this command.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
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
            // Entry 3 "F5" lines up with the builder's accelerator. Entry 1 is the same text the
            // builder uses as its tooltip.
            cmd.setResources(new String[]{
                    "\u5207\u63db\u81f3\u6587\u5b57\u6a21\u5f0f (~M)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // The fourth argument is 1, and entry 4 is set while entry 0 is left null. No builder
            // in this class adds Edit.EntryMode.Math to a menu, so it is only registered here.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",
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
            cmd.setResources(new String[]{
                    null,
                    null,
                    null,
                    null,
                    "\u6578\u5b78",
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Identical to the Math block except for the class name, the command name and entry 4.
            // It is also only registered and never placed in a menu by this class.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",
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
            cmd.setResources(new String[]{
                    null,
                    null,
                    null,
                    null,
                    "\u6587\u5b57",
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 "shift F5" lines up with buildToggleExecutableMathItem's accelerator. That
            // builder's tooltip literal ends with an extra space that entry 1 lacks, so the two
            // strings are not equal.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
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
            // Entry 5 is plain ASCII text here, while the other non-null entry 5 values in this
            // file are escaped non-ASCII text (the Cut update's "undo" aside).
            cmd.setResources(new String[]{
                    "\u53ef\u57f7\u884c\u6578\u5b78",
                    "Shift+F5 \u5207\u63db\u6210\u53ef\u57f7\u884c\u6578\u5b78\u8f38\u5165\u6a21\u5f0f",
                    null,
                    "shift F5",
                    null,
                    "toggle executability",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 0 with NONE, and no key stroke. The builder sets only mnemonic 'K'.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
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
            cmd.setResources(new String[]{
                    "\u524d\u5f80\u66f8\u7c64... (~K)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 lists two strokes, "F3, ctrl alt K". buildSplitExGroupItem installs only F3.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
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
            cmd.setResources(new String[]{
                    "\u5206\u958b\u57f7\u884c\u7fa4\u7d44 (~S)",
                    null,
                    null,
                    "F3, ctrl alt K",
                    null,
                    "\u5206\u958b\u57f7\u884c\u7fa4\u7d44",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 "F4, ctrl alt J"; the builder installs only F4, with mnemonic 'J'.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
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
            cmd.setResources(new String[]{
                    "\u7d50\u5408\u57f7\u884c\u7fa4\u7d44 (~J)",
                    null,
                    null,
                    "F4, ctrl alt J",
                    null,
                    "\u7d50\u5408\u57f7\u884c\u7fa4\u7d44",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 "shift F3, ctrl alt shift K"; the builder installs only shift F3, with
            // mnemonic 'P'.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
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
            cmd.setResources(new String[]{
                    "\u5206\u958b\u7ae0\u7bc0 (~P)",
                    null,
                    null,
                    "shift F3, ctrl alt shift K",
                    null,
                    "\u5206\u958b\u7ae0\u7bc0",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 "shift F4, ctrl alt shift J"; the builder installs only shift F4, with
            // mnemonic 'O'.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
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
            cmd.setResources(new String[]{
                    "\u7d50\u5408\u7ae0\u7bc0 (~O)",
                    null,
                    null,
                    "shift F4, ctrl alt shift J",
                    null,
                    "\u7d50\u5408\u7ae0\u7bc0",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 0 puts a non-ASCII character after the tilde. buildCreateDocBlockItem builds
            // the same label by concatenating that character and uses it as the mnemonic.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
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
            // Entry 2 holds the identifier "insdblock", and entry 1 the tooltip text that
            // buildCreateDocBlockItem also sets.
            cmd.setResources(new String[]{
                    "\u5efa\u7acb\u6587\u4ef6\u5340\u584a (~\uFF25)",
                    "\u5efa\u7acb\u4e00\u500b\u65b0\u6587\u4ef6\u5340\u584a\u6216\u5c07\u76ee\u524d\u7684\u9078\u9805\u5c01\u5165\u4e00\u500b\u6587\u4ef6\u5340\u584a",
                    "insdblock",
                    null,
                    null,
                    "\u5efa\u7acb\u6587\u4ef6\u5340\u584a",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Mnemonic letter R is also used by Redo in the top menu. This item lives in the block
            // submenu, so the two do not share a menu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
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
            cmd.setResources(new String[]{
                    "\u79fb\u9664\u6587\u4ef6\u5340\u584a (~R)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 1 with READ. Entry 3 "ctrl alt shift E" is the accelerator
            // buildSelectExecutionGroupItem installs.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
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
            cmd.setResources(new String[]{
                    "\u9078\u64c7\u57f7\u884c\u7fa4\u7d44 (~G)",
                    null,
                    null,
                    "ctrl alt shift E",
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same shape as the execution-group selector, with the key stroke ctrl alt shift D and
            // mnemonic 'B' in the builder.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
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
            cmd.setResources(new String[]{
                    "\u9078\u64c7\u6587\u4ef6\u65b9\u584a (~B)",
                    null,
                    null,
                    "ctrl alt shift D",
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // The fourth argument is 1. This and the next three blocks (ExpandCollapseBlock,
            // InlineOutput, PresentationDisplay) share every argument except the class name and
            // the command name.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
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
            cmd.setResources(new String[]{
                    "\u986f\u793a\u57f7\u884c\u7fa4\u7d44 (~S)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Fourth argument 1, WRITE, no key stroke; the builder sets mnemonic 'C' only.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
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
            cmd.setResources(new String[]{
                    "\u986f\u793a\u6307\u4ee4 (~C)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Fourth argument 1. Entry 5 repeats the label text without the "(~I)" suffix.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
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
            cmd.setResources(new String[]{
                    "\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c (~I)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Fourth argument 1. The builder for this name sets mnemonic 'O' and no accelerator.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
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
            cmd.setResources(new String[]{
                    "\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a (~O)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 0 with NONE. Entry 3 "ctrl typed =, alt ENTER" begins with a
            // typed-character stroke; buildExecuteSelectionItem installs that first stroke as its
            // accelerator.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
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
            cmd.setResources(new String[]{
                    "\u9078\u53d6\u5167\u5bb9 (~S)",
                    "\u57f7\u884c\u6240\u6709\u9078\u53d6\u7684\u7fa4\u7d44",
                    "execute",
                    "ctrl typed =, alt ENTER",
                    null,
                    "\u57f7\u884c\u9078\u53d6\u5167\u5bb9",
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 "ctrl shift ENTER" is the accelerator buildExecuteWorksheetItem installs.
            // Entry 2 holds the identifier "execute_worksheet".
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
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
            cmd.setResources(new String[]{
                    "\u5de5\u4f5c\u9801 (~W)",
                    "\u57f7\u884c\u6574\u4efd\u5de5\u4f5c\u9801",
                    "execute_worksheet",
                    "ctrl shift ENTER",
                    null,
                    "\u57f7\u884c\u5de5\u4f5c\u9801",
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 12 is "FALSE". Only three arrays in this file set entry 12: this one,
            // Edit.InterruptKernel and Edit.DebugKernel.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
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
            cmd.setResources(new String[]{
                    "\u81ea\u9078\u53d6\u5167\u5bb9 (~S)",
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
                    "FALSE"
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 5 holds the same text as the selection variant's entry 5. Entry 12 is null
            // here.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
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
            cmd.setResources(new String[]{
                    "\u81ea\u5de5\u4f5c\u9801 (~W)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Fourth argument 3, as with Edit.EntryMode. The identifier "startupcode" sits in
            // entry 4 with entry 2 null, while the other arrays put such identifiers in entry 2.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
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
            cmd.setResources(new String[]{
                    "\u8d77\u59cb\u7a0b\u5f0f\u78bc (~S)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 3 "ctrl shift I" is the accelerator buildUserProfileItem installs. The label
            // has no mnemonic marker.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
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
            cmd.setResources(new String[]{
                    "\u4f7f\u7528\u8005\u8cc7\u8a0a",
                    null,
                    null,
                    "ctrl shift I",
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 0 with NONE, no key stroke and no mnemonic marker. Entry 1 is the
            // tooltip buildLoginItem sets.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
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
            cmd.setResources(new String[]{
                    "\u63d0\u4f9b Workbook \u5bc6\u78bc",
                    "\u63d0\u4f9b\u5bc6\u78bc\u6253\u958b workbook \u4e2d\u88ab\u9396\u7684\u5167\u5bb9",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same shape as the Edit.Login block: NONE, 0, and entries 0 and 1 only.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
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
            cmd.setResources(new String[]{
                    "\u8a2d\u7f6e/\u91cd\u7f6e Workbook \u5bc6\u78bc",
                    "\u8a2d\u7f6e\u6216\u91cd\u7f6e\u5bc6\u78bc\uff0c\u4ee5\u4fbf\u5c07 workbook \u4e2d\u7684\u5167\u5bb9\u52a0\u5bc6",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 0 and entry 7 are both null, while entries 6 and 11 are set and entry 12 is
            // "FALSE". The seventh argument is 1. No builder in this class places this command in
            // a menu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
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
            cmd.setResources(new String[]{
                    null,
                    "\u4e2d\u65b7\u76ee\u524d\u7684\u52d5\u4f5c",
                    "stop",
                    "F6",
                    null,
                    null,
                    "\u4e2d\u65b7\u6838\u5fc3...",
                    null,
                    null,
                    "default",
                    null,
                    "\u4e2d\u65b7",
                    "FALSE"
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same layout as the InterruptKernel block, with key stroke F8 and identifier "debug".
            // It is only registered here.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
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
            cmd.setResources(new String[]{
                    null,
                    "\u5c0d\u76ee\u524d\u52d5\u4f5c\u9032\u884c\u9664\u932f",
                    "debug",
                    "F8",
                    null,
                    null,
                    "\u4e2d\u65b7\u6838\u5fc3\u4ee5\u9032\u884c\u9664\u932f...",
                    null,
                    null,
                    "default",
                    null,
                    "\u9664\u932f",
                    "FALSE"
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same layout as InterruptKernel but with no key stroke and entry 12 null. It is not
            // placed in a menu by this class.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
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
            cmd.setResources(new String[]{
                    null,
                    "\u91cd\u65b0\u555f\u52d5 Maple \u4f3a\u670d\u5668",
                    "restart",
                    null,
                    null,
                    null,
                    "\u6b63\u5728\u91cd\u65b0\u555f\u52d5 Maple \u4f3a\u670d\u5668...",
                    null,
                    null,
                    "default",
                    null,
                    "\u91cd\u65b0\u555f\u52d5\u6838\u5fc3",
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 1 with READ. Its name sits under Edit.Execute, and buildExecuteMenu
            // puts it third in the Execute submenu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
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
            cmd.setResources(new String[]{
                    "\u91cd\u8986\u81ea\u52d5\u57f7\u884c (~T)",
                    "\u91cd\u8986\u81ea\u52d5\u57f7\u884c\u6a19\u8a18\u7684\u7fa4\u7d44",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Registered with WRITE and 2, but buildEditMenu never calls a builder for this name.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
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
            cmd.setResources(new String[]{
                    "\u8d85\u9023\u7d50\u5c6c\u6027...",
                    "\u7de8\u8f2f\u8d85\u9023\u7d50\u5c6c\u6027",
                    null,
                    null,
                    null,
                    "\u7de8\u8f2f\u8d85\u9023\u7d50\u5c6c\u6027",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same shape as Edit.HyperlinkProperties, and likewise only registered.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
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
            cmd.setResources(new String[]{
                    "\u5716\u7247\u5c6c\u6027",
                    "\u7de8\u8f2f\u5716\u7247\u5c6c\u6027",
                    null,
                    null,
                    null,
                    "\u7de8\u8f2f\u5716\u7247\u5c6c\u6027",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // The fifth argument is true and the last is false. The fifth is true only here and
            // for Edit.EvaluateAndAnswer. The last is also false for Edit.ExecuteCode.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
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
            // Entry 8 is "TRUE" only in this array and EvaluateAndAnswer's. Entry 3 lists three
            // strokes; buildEvaluateItem passes only the first, "typed ENTER", to
            // KeyStroke.getKeyStroke.
            cmd.setResources(new String[]{
                    "\u8a08\u7b97 (~l)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // The eighth argument is 64, the only non-zero value of that argument in this file.
            // The other arguments match Edit.Evaluate.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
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
            // Entry 3 holds two strokes; the builder installs the first, ctrl typed =.
            cmd.setResources(new String[]{
                    "\u8a08\u7b97\u4e26\u986f\u793a\u7d50\u679c\u65bc\u540c\u4e00\u884c (~Y)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Created here with a READ mode, and later updated with an array identical to this one
            // in the Edit.Explore update block.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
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
            cmd.setResources(new String[]{
                    "\u63a2\u7d22 (~X)",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh argument 1 with READ. Entry 5 is set and there is no key stroke; the builder
            // sets mnemonic 'N'.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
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
            cmd.setResources(new String[]{
                    "\u5143\u4ef6\u5c6c\u6027... (~N)",
                    null,
                    null,
                    null,
                    null,
                    "\u7de8\u8f2f\u5143\u4ef6\u5c6c\u6027",
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // The last argument is false, as for the two Evaluate commands. The Edit.ExecuteCode
            // update block at the end sets an array identical to this one.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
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
            // Entry 3 begins with ctrl E, the accelerator buildExecuteCodeItem installs.
            cmd.setResources(new String[]{
                    "\u57f7\u884c\u7a0b\u5f0f\u78bc",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // This and the next nine blocks register ten Edit.ComponentCode names. They share
            // every argument and every resource entry except the class name, the command name and
            // entry 0. All are READ with seventh argument 1. buildComponentCodeMenu adds them in a
            // different order, Position first.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Registered in the middle of the group; buildComponentCodeMenu places it eighth.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 0 is the same text buildComponentCodeOnStartItem passes to createMenuItem.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same shape as the OnStart block.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Fifth in the component code submenu, right after OnStop.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Sixth in the component code submenu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Seventh in the component code submenu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Ninth in the component code submenu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Last in the component code submenu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Registered last in the group, but buildComponentCodeMenu adds it first.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 7 is null while the seventh argument is 1. Entry 5 repeats the label without
            // "(~O)".
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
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
            cmd.setResources(new String[]{
                    "\u7de8\u8f2f\u8a3b\u89e3 (~O)",
                    null,
                    null,
                    null,
                    null,
                    "\u7de8\u8f2f\u8a3b\u89e3",
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // WRITE with seventh argument 2. The builder sets mnemonic 'I' from entry 0's "(~I)".
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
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
            cmd.setResources(new String[]{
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Only entries 7 (READ) and 9 are set. No builder in this class places this command in
            // a menu.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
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
            cmd.setResources(new String[]{
                    null,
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Entries 0 and 5 hold the same text, and there is no mnemonic marker;
            // buildCreateTaskItem sets no mnemonic.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
                    "Edit.CreateTask",
                    "Worksheet",
                    0,
                    false,
                    false,
                    2,
                    0,
                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null,
                    true);
            cmd.setResources(new String[]{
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

            WmiCommand.registerCommand(cmd);
        }
        {
            // Entry 7 is null, and buildEditMenu does not add this command.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
                    "Edit.VideoPlayer.Action",
                    "Worksheet",
                    0,
                    false,
                    false,
                    1,
                    0,
                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null,
                    true);
            cmd.setResources(new String[]{
                    "\u7de8\u8f2f\u52d5\u4f5c",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same shape as the VideoPlayer action block; it is only registered.
            cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
                    "Edit.Delete.VideoPlayer.Action",
                    "Worksheet",
                    0,
                    false,
                    false,
                    1,
                    0,
                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null,
                    true);
            cmd.setResources(new String[]{
                    "\u522a\u9664\u52d5\u4f5c",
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
                    null
            });
            WmiCommand.registerCommand(cmd);
        }
        {
            // Update an existing command; only commands taken from the local table are registered again
            final String strKey = "MathDoc.Edit.Cut";
            // Starts as true and becomes false only when the proxy comes from the registry lookup
            // instead of cmdTable.
            boolean blnFromPreviousCollection = true;
            // The raw map value is cast to WmiCommand; a null result skips the cast check and
            // leads to the registry lookup.
            cmd = (WmiCommand) cmdTable.get(strKey);
            if (cmd == null) {
                // Fetches by name the proxy registered above in this method, and the flag records
                // that it did not come from cmdTable.
                cmd = WmiCommand.getCommandProxy(strKey);
                blnFromPreviousCollection = false;
            }
            // If neither lookup finds the name, the block does nothing and no error is raised.
            if (cmd != null) {
                // Gives this command its label "(~T)", tooltip, identifier "cut", key stroke ctrl
                // X and WRITE mode. These line up with the "(T)", 'T' and ctrl X that buildCutItem
                // uses.
                cmd.setResources(new String[]{
                        "\u526a\u4e0b (~T)",
                        "\u5c07\u9078\u53d6\u5167\u5bb9\u526a\u4e0b\u81f3\u526a\u8cbc\u7c3f",
                        "cut",
                        "ctrl X",
                        null,
                        "undo",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
                // A proxy from the registry is updated where it is but not registered again; only
                // a proxy taken from cmdTable goes through registerCommand here.
                if (blnFromPreviousCollection) {
                    WmiCommand.registerCommand(cmd);
                }
            }
        }
        {
            // Update an existing command; only commands taken from the local table are registered again
            final String strKey = "MathDoc.Edit.Copy";
            // Same lookup sequence as the Cut block, for the copy command created earlier in this
            // method.
            boolean blnFromPreviousCollection = true;
            cmd = (WmiCommand) cmdTable.get(strKey);
            if (cmd == null) {
                cmd = WmiCommand.getCommandProxy(strKey);
                blnFromPreviousCollection = false;
            }
            if (cmd != null) {
                // Sets READ, which pairs with the seventh argument 1 given at creation. The label
                // has no "(~x)" part, and buildCopyItem sets no mnemonic.
                cmd.setResources(new String[]{
                        "\u8907\u88fd",
                        "\u5c07\u9078\u64c7\u4e4b\u6587\u5b57\u8907\u88fd\u81f3\u526a\u8cbc\u7c3f",
                        "copy",
                        "ctrl C",
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
                if (blnFromPreviousCollection) {
                    WmiCommand.registerCommand(cmd);
                }
            }
        }
        {
            // Update an existing command; only commands taken from the local table are registered again
            final String strKey = "MathDoc.Edit.CopyAsMathML";
            // This method creates no proxy under this name, so the update happens only if
            // getCommandProxy finds one. Otherwise the block ends at the null check.
            boolean blnFromPreviousCollection = true;
            cmd = (WmiCommand) cmdTable.get(strKey);
            if (cmd == null) {
                cmd = WmiCommand.getCommandProxy(strKey);
                blnFromPreviousCollection = false;
            }
            if (cmd != null) {
                // Entry 3 "ctrl shift M" is the accelerator buildCopyAsMathMLItem installs.
                cmd.setResources(new String[]{
                        "\u8907\u88fd\u6210 MathML \u683c\u5f0f",
                        "\u5c07\u8868\u793a\u5f0f\u8907\u88fd\u70baMathML\u4e26\u7f6e\u65bc\u526a\u8cbc\u7c3f",
                        null,
                        "ctrl shift M",
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default",
                        null,
                        null,
                        null
                });
                if (blnFromPreviousCollection) {
                    WmiCommand.registerCommand(cmd);
                }
            }
        }
        {
            // Update an existing command; only commands taken from the local table are registered again
            final String strKey = "MathDoc.Edit.Paste";
            // Also not created in this method. Like the CopyAsMathML block, it depends on the
            // registry lookup returning a proxy.
            boolean blnFromPreviousCollection = true;
            cmd = (WmiCommand) cmdTable.get(strKey);
            if (cmd == null) {
                cmd = WmiCommand.getCommandProxy(strKey);
                blnFromPreviousCollection = false;
            }
            if (cmd != null) {
                // Entries 5, 6 and 8 are set here. Entry 8 is "FALSE", while the Evaluate arrays
                // use "TRUE" there.
                cmd.setResources(new String[]{
                        "\u8cbc\u4e0a (~P)",
                        "\u5c07\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9\u8cbc\u81f3\u5de5\u4f5c\u9801\u4e2d",
                        "paste",
                        "ctrl V",
                        null,
                        "\u8cbc\u4e0a",
                        "\u8cbc\u4e0a\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9",
                        "WRITE",
                        "FALSE",
                        "default",
                        null,
                        null,
                        null
                });
                if (blnFromPreviousCollection) {
                    WmiCommand.registerCommand(cmd);
                }
            }
        }
        {
            // Update an existing command; only commands taken from the local table are registered again
            final String strKey = "Edit.ExecuteCode";
            // Repeats the lookup for a command created earlier in this method.
            boolean blnFromPreviousCollection = true;
            cmd = (WmiCommand) cmdTable.get(strKey);
            if (cmd == null) {
                cmd = WmiCommand.getCommandProxy(strKey);
                blnFromPreviousCollection = false;
            }
            if (cmd != null) {
                // The array is identical to the one set at creation, so the visible result for
                // this name is unchanged.
                cmd.setResources(new String[]{
                        "\u57f7\u884c\u7a0b\u5f0f\u78bc",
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
                        null
                });
                if (blnFromPreviousCollection) {
                    WmiCommand.registerCommand(cmd);
                }
            }
        }
        {
            // Update an existing command; only commands taken from the local table are registered again
            final String strKey = "Edit.Explore";
            // Same lookup sequence for the explore command.
            boolean blnFromPreviousCollection = true;
            cmd = (WmiCommand) cmdTable.get(strKey);
            if (cmd == null) {
                cmd = WmiCommand.getCommandProxy(strKey);
                blnFromPreviousCollection = false;
            }
            if (cmd != null) {
                // Identical to the array given at creation.
                cmd.setResources(new String[]{
                        "\u63a2\u7d22 (~X)",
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
                        null
                });
                if (blnFromPreviousCollection) {
                    WmiCommand.registerCommand(cmd);
                }
            }
        }
        {
            // Update an existing command; only commands taken from the local table are registered again
            final String strKey = "Edit.DeleteAnnotation\t\t\tEdit.Subexpression";
            // The key is used exactly as written, with its tab characters, both for cmdTable and
            // for getCommandProxy. If no proxy comes back, the block does nothing.
            boolean blnFromPreviousCollection = true;
            cmd = (WmiCommand) cmdTable.get(strKey);
            if (cmd == null) {
                cmd = WmiCommand.getCommandProxy(strKey);
                blnFromPreviousCollection = false;
            }
            if (cmd != null) {
                // Every entry except entry 9 is null.
                cmd.setResources(new String[]{
                        null,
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
                        null
                });
                if (blnFromPreviousCollection) {
                    WmiCommand.registerCommand(cmd);
                }
            }
        }
        // Turns auto registration back on once all blocks have run, so constructions after this
        // method are back to the registry's automatic behavior.
        WmiCommand.setAutoRegister(true);

        // The result does not depend on how many lookups or registrations found their command.
        return true;
    }

    /**
     * Delegates the whole build to buildEditMenu, filling the menu the caller passes in.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEditMenu(menu);
    }

    /**
     * Fills the menu in one fixed sequence. Each builder may return null, and a null item is
     * simply skipped. The separators and submenus are added whether or not any neighboring item
     * exists, so a group whose commands are all missing still leaves its separator and an empty
     * submenu.
     */
    private void buildEditMenu(JMenu menu) {
        // One-element arrays used as reusable holders so each builder's result can be assigned and
        // null-checked inside the if condition.
        final JMenuItem[] subItemArray = new JMenuItem[1];
        final JMenu[] subMenuArray = new JMenu[1];

        // Sets the menu's own title and mnemonic 'E'. The Execute submenu added further down also
        // uses mnemonic 'E'.
        menu.setText("\u7de8\u8f2f (E)");
        menu.setMnemonic('E');

        // Pattern for each item: call the builder, store its result in the slot and add it only
        // when it is not null.
        if ((subItemArray[0] = buildUndoItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildRedoItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        // Separators are unconditional; they are not tied to whether the items around them were
        // added.
        menu.addSeparator();
        if ((subItemArray[0] = buildCutItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildCopyItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        // Placed between Copy and Paste. The CopyAsMathML command is only updated, never created,
        // by loadCommands.
        if ((subItemArray[0] = buildCopyAsMathMLItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildPasteItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildDeleteElementItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        menu.addSeparator();
        if ((subItemArray[0] = buildSelectSectionItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildSelectAllItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        menu.addSeparator();
        if ((subItemArray[0] = buildFindTextItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildGoToBookmarkItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildHyperlinksItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentPropertiesItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        // A fresh JMenu is created for each submenu; the builder sets its text and items, and it
        // is added even if it ended up with no items.
        subMenuArray[0] = new JMenu();
        buildComponentCodeMenu(subMenuArray[0]);
        menu.add(subMenuArray[0]);
        menu.addSeparator();
        if ((subItemArray[0] = buildEntryModeItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildToggleExecutableMathItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        menu.addSeparator();
        // The split/join submenu and the block submenu are added one after the other with no
        // separator between them.
        subMenuArray[0] = new JMenu();
        buildSplitJoinMenu(subMenuArray[0]);
        menu.add(subMenuArray[0]);
        subMenuArray[0] = new JMenu();
        buildBlockMenu(subMenuArray[0]);
        menu.add(subMenuArray[0]);
        menu.addSeparator();
        if ((subItemArray[0] = buildEvaluateItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildEvaluateAndAnswerItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildExploreItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        // The Execute submenu comes right after Explore, and the single ExecuteCode item follows
        // it.
        subMenuArray[0] = new JMenu();
        buildExecuteMenu(subMenuArray[0]);
        menu.add(subMenuArray[0]);
        if ((subItemArray[0] = buildExecuteCodeItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        subMenuArray[0] = new JMenu();
        // The remove-output submenu is followed by the user profile, startup code and two password
        // items without a separator.
        buildRemoveOutputMenu(subMenuArray[0]);
        menu.add(subMenuArray[0]);
        if ((subItemArray[0] = buildUserProfileItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildStartupCodeRegionItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildLoginItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildResetPasswordItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        menu.addSeparator();
        // Annotation items get their own section between separators; Edit.Subexpression,
        // registered beside them, is not added.
        if ((subItemArray[0] = buildAnnotationItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildDeleteAnnotationItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
        menu.addSeparator();
        // Last entry of the menu, after a separator.
        if ((subItemArray[0] = buildCreateTaskItem(menu)) != null) {
            menu.add(subItemArray[0]);
        }
    }

    /**
     * Every item builder follows these steps: find the proxy by name and return null if there is
     * none. Otherwise ask it for a JMenuItem and return null if it gives none. Then attach the
     * proxy as ActionListener, set tooltip, mnemonic and accelerator, and call addMenuListeners
     * last, once the item is fully set up.
     */
    private JMenuItem buildUndoItem(JMenu parent) {
        JMenuItem item = null;

        // The second argument is true here and in every builder; loadCommands uses the
        // one-argument form.
        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5fa9\u539f (U)");
            if (item != null) {
                // The proxy is the item's ActionListener, so choosing the item dispatches to the
                // same object the registry holds under Edit.Undo.
                item.addActionListener(cmd);
                item.setToolTipText("\u56de\u5fa9\u4e0a\u4e00\u500b\u6b65\u9a5f");
                item.setMnemonic('U');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator accepts null, so a bad string leaves the item without an
                // accelerator instead of throwing.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Runs after the listener and the key settings are in place, passing both the
                // parent menu and the item.
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps as buildUndoItem, with mnemonic 'R' and accelerator ctrl Y.
     */
    private JMenuItem buildRedoItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u91cd\u8986 (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u91cd\u8986\u4e0a\u4e00\u500b\u5fa9\u539f\u7684\u52d5\u4f5c");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Relies on the proxy that loadCommands registered and later updated for MathDoc.Edit.Cut.
     */
    private JMenuItem buildCutItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u526a\u4e0b (T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u5c07\u9078\u53d6\u5167\u5bb9\u526a\u4e0b\u81f3\u526a\u8cbc\u7c3f");
                item.setMnemonic('T');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Sets no mnemonic, matching a label without "(x)".
     */
    private JMenuItem buildCopyItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8907\u88fd");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u5c07\u9078\u64c7\u4e4b\u6587\u5b57\u8907\u88fd\u81f3\u526a\u8cbc\u7c3f");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Returns null when the registry has no MathDoc.Edit.CopyAsMathML proxy, and buildEditMenu
     * then skips it.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8907\u88fd\u6210 MathML \u683c\u5f0f");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u5c07\u8868\u793a\u5f0f\u8907\u88fd\u70baMathML\u4e26\u7f6e\u65bc\u526a\u8cbc\u7c3f");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Adds mnemonic 'P' and accelerator ctrl V to the paste proxy found by name.
     */
    private JMenuItem buildPasteItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8cbc\u4e0a (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u5c07\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9\u8cbc\u81f3\u5de5\u4f5c\u9801\u4e2d");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Sets no tooltip; mnemonic 'D', accelerator ctrl DELETE.
     */
    private JMenuItem buildDeleteElementItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u522a\u9664\u5143\u4ef6 (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Accelerator only, no mnemonic or tooltip.
     */
    private JMenuItem buildSelectSectionItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9078\u64c7\u7ae0\u7bc0");
            if (item != null) {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'A' with accelerator ctrl A.
     */
    private JMenuItem buildSelectAllItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9078\u64c7\u5168\u90e8 (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'F' with accelerator ctrl F.
     */
    private JMenuItem buildFindTextItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u641c\u5c0b/\u53d6\u4ee3... (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only; the resource array has no key stroke for this name.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u524d\u5f80\u66f8\u7c64... (K)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('K');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only.
     */
    private JMenuItem buildHyperlinksItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8d85\u9023\u7d50... (H)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5143\u4ef6\u5c6c\u6027... (N)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Titles the submenu but sets no mnemonic on it. It adds the ten component code items in this
     * order, which differs from their registration order.
     */
    private void buildComponentCodeMenu(JMenu parent) {
        final JMenuItem[] subItemArray = new JMenuItem[1];

        parent.setText("\u5143\u4ef6\u7a0b\u5f0f\u78bc");

        // Each item is added to the submenu passed in, and the same submenu is passed to
        // addMenuListeners inside each builder.
        if ((subItemArray[0] = buildComponentCodePositionItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeClickItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeOnStartItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeOnStopItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeOnDataItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeDraggedItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeDragEndItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeHoverItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeSelectItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildComponentCodeContentItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
    }

    /**
     * The ten component code builders attach only the listener and addMenuListeners; none sets a
     * tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u6578\u503c\u8b8a\u66f4\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps as the Position builder, for Edit.ComponentCode.Click.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u9ede\u64ca\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the OnStart name.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u9304\u88fd\u958b\u59cb\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the OnStop name.
     */
    private JMenuItem buildComponentCodeOnStopItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u9304\u88fd\u7d50\u675f\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the OnData name.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u5408\u9069\u7684\u6578\u64da\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the Dragged name.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u62d6\u66f3\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the DragEnd name.
     */
    private JMenuItem buildComponentCodeDragEndItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u62d6\u66f3\u7d42\u9ede\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the Hover name.
     */
    private JMenuItem buildComponentCodeHoverItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u5f98\u5f8a\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the Select name.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u9078\u64c7\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same steps, for the Content name.
     */
    private JMenuItem buildComponentCodeContentItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u5167\u5bb9\u8b8a\u66f4\u52d5\u4f5c");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Uses the two-string createMenuItem; the first string carries "(M)" and the second has no
     * mnemonic marker.
     */
    private JMenuItem buildEntryModeItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5207\u63db\u81f3\u6587\u5b57\u6a21\u5f0f (M)", "\u5207\u63db\u81f3\u6578\u5b78\u6a21\u5f0f");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u8b8a\u66f4\u6a21\u5f0f\u4ee5\u8f38\u5165\u6578\u5b78\u5f0f");
                item.setMnemonic('M');
                // F5 here matches entry 3 of the Edit.EntryMode resource array.
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Tooltip and shift F5 accelerator, no mnemonic.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u53ef\u57f7\u884c\u6578\u5b78");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Shift+F5 \u5207\u63db\u6210\u53ef\u57f7\u884c\u6578\u5b78\u8f38\u5165\u6a21\u5f0f ");
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Titles the submenu and gives it mnemonic 'J'. Its Join Execution Groups item inside also
     * uses 'J', but that item sits one level down.
     */
    private void buildSplitJoinMenu(JMenu parent) {
        final JMenuItem[] subItemArray = new JMenuItem[1];

        parent.setText("\u5206\u958b\u6216\u7d50\u5408 (J)");
        parent.setMnemonic('J');

        if ((subItemArray[0] = buildSplitExGroupItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildJoinExGroupsItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildSplitSectionItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildJoinSectionsItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
    }

    /**
     * Installs F3, the first of the two strokes listed in the resource array.
     */
    private JMenuItem buildSplitExGroupItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5206\u958b\u57f7\u884c\u7fa4\u7d44 (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Installs F4.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7d50\u5408\u57f7\u884c\u7fa4\u7d44 (J)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('J');
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Installs shift F3.
     */
    private JMenuItem buildSplitSectionItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5206\u958b\u7ae0\u7bc0 (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Installs shift F4.
     */
    private JMenuItem buildJoinSectionsItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7d50\u5408\u7ae0\u7bc0 (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Titles the submenu with mnemonic 'B'. The Select Document Block item inside also uses 'B'
     * one level down.
     */
    private void buildBlockMenu(JMenu parent) {
        final JMenuItem[] subItemArray = new JMenuItem[1];

        parent.setText("\u6587\u4ef6\u5340\u584a (B)");
        parent.setMnemonic('B');

        if ((subItemArray[0] = buildCreateDocBlockItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildRemoveDocBlockItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildSelectExecutionGroupItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildSelectDocBlockItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildExpandCollapseGroupItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildExpandCollapseBlockItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildInlineOutputItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildPresentationDisplayItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
    }

    /**
     * Label and mnemonic both use the same non-ASCII character.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (cmd != null) {
            // The left operand is a String, so + appends the char as a character and not as its
            // numeric code.
            item = cmd.createMenuItem("\u5efa\u7acb\u6587\u4ef6\u5340\u584a (" + '\uFF25' + ")");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u5efa\u7acb\u4e00\u500b\u65b0\u6587\u4ef6\u5340\u584a\u6216\u5c07\u76ee\u524d\u7684\u9078\u9805\u5c01\u5165\u4e00\u500b\u6587\u4ef6\u5340\u584a");
                // AbstractButton.setMnemonic(char) folds only 'a' to 'z' to upper case. Any other
                // character is passed on as its code value.
                item.setMnemonic('\uFF25');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only.
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u79fb\u9664\u6587\u4ef6\u5340\u584a (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'G' and accelerator ctrl alt shift E.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9078\u64c7\u57f7\u884c\u7fa4\u7d44 (G)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'B' and accelerator ctrl alt shift D.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9078\u64c7\u6587\u4ef6\u65b9\u584a (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only. This item and the next three were created with fourth argument 1.
     */
    private JMenuItem buildExpandCollapseGroupItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u986f\u793a\u57f7\u884c\u7fa4\u7d44 (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only.
     */
    private JMenuItem buildExpandCollapseBlockItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u986f\u793a\u6307\u4ee4 (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only.
     */
    private JMenuItem buildInlineOutputItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only.
     */
    private JMenuItem buildPresentationDisplayItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'l' and the first stroke of Edit.Evaluate's key stroke list.
     */
    private JMenuItem buildEvaluateItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8a08\u7b97 (l)");
            if (item != null) {
                item.addActionListener(cmd);
                // setMnemonic(char) turns 'l' into the key code for 'L', so the letter case in the
                // label text does not change the key.
                item.setMnemonic('l');
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'Y' and accelerator ctrl typed =.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8a08\u7b97\u4e26\u986f\u793a\u7d50\u679c\u65bc\u540c\u4e00\u884c (Y)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('Y');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Two-string createMenuItem form; the tooltip repeats the second string.
     */
    private JMenuItem buildExploreItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u63a2\u7d22 (X)", "\u63a2\u7d22");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u63a2\u7d22");
                item.setMnemonic('X');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Titles the submenu and sets mnemonic 'E', the same as the enclosing Edit menu's own
     * mnemonic.
     */
    private void buildExecuteMenu(JMenu parent) {
        final JMenuItem[] subItemArray = new JMenuItem[1];

        parent.setText("\u57f7\u884c (E)");
        parent.setMnemonic('E');

        if ((subItemArray[0] = buildExecuteSelectionItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildExecuteWorksheetItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildRepeatAutoexecuteItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
    }

    /**
     * Tooltip, mnemonic 'S' and accelerator ctrl typed =.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9078\u53d6\u5167\u5bb9 (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u57f7\u884c\u6240\u6709\u9078\u53d6\u7684\u7fa4\u7d44");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Tooltip, mnemonic 'W' and accelerator ctrl shift ENTER.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5de5\u4f5c\u9801 (W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u57f7\u884c\u6574\u4efd\u5de5\u4f5c\u9801");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Tooltip and mnemonic 'T', no accelerator.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u91cd\u8986\u81ea\u52d5\u57f7\u884c (T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u91cd\u8986\u81ea\u52d5\u57f7\u884c\u6a19\u8a18\u7684\u7fa4\u7d44");
                item.setMnemonic('T');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Accelerator ctrl E only. It is added directly to the Edit menu after the Execute submenu.
     */
    private JMenuItem buildExecuteCodeItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u57f7\u884c\u7a0b\u5f0f\u78bc");
            if (item != null) {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Titles the submenu with mnemonic 'V' and adds the selection and worksheet variants in that
     * order.
     */
    private void buildRemoveOutputMenu(JMenu parent) {
        final JMenuItem[] subItemArray = new JMenuItem[1];

        parent.setText("\u79fb\u9664\u8f38\u51fa (V)");
        parent.setMnemonic('V');

        if ((subItemArray[0] = buildRemoveOutputSelectionItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
        if ((subItemArray[0] = buildRemoveOutputWorksheetItem(parent)) != null) {
            parent.add(subItemArray[0]);
        }
    }

    /**
     * Mnemonic 'S' only; entry 1 of this command's array is null, so no tooltip is set.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u81ea\u9078\u53d6\u5167\u5bb9 (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Tooltip and mnemonic 'W'.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u81ea\u5de5\u4f5c\u9801 (W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u79fb\u9664\u5de5\u4f5c\u9801\u4e2d\u7684\u6240\u6709\u8f38\u51fa");
                item.setMnemonic('W');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Accelerator ctrl shift I, no mnemonic.
     */
    private JMenuItem buildUserProfileItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u4f7f\u7528\u8005\u8cc7\u8a0a");
            if (item != null) {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Two-string createMenuItem, tooltip, mnemonic 'S' and accelerator ctrl shift E.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8d77\u59cb\u7a0b\u5f0f\u78bc (S)", "\u8d77\u59cb\u7a0b\u5f0f\u78bc");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u7de8\u8f2f\u8d77\u59cb\u7a0b\u5f0f\u78bc");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Tooltip only; neither a mnemonic nor an accelerator is set.
     */
    private JMenuItem buildLoginItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Login", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u63d0\u4f9b Workbook \u5bc6\u78bc");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u63d0\u4f9b\u5bc6\u78bc\u6253\u958b workbook \u4e2d\u88ab\u9396\u7684\u5167\u5bb9");
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Tooltip only, like buildLoginItem.
     */
    private JMenuItem buildResetPasswordItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8a2d\u7f6e/\u91cd\u7f6e Workbook \u5bc6\u78bc");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u8a2d\u7f6e\u6216\u91cd\u7f6e\u5bc6\u78bc\uff0c\u4ee5\u4fbf\u5c07 workbook \u4e2d\u7684\u5167\u5bb9\u52a0\u5bc6");
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }


    /**
     * Mnemonic 'O' only.
     */
    private JMenuItem buildAnnotationItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7de8\u8f2f\u8a3b\u89e3 (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'I' only.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u522a\u9664\u8a3b\u89e3 (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Listener and addMenuListeners only.
     */
    private JMenuItem buildCreateTaskItem(JMenu parent) {
        JMenuItem item = null;

        final WmiCommand cmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5efa\u7acb\u4f5c\u696d\u6a23\u677f");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }

        return item;
    }

}
