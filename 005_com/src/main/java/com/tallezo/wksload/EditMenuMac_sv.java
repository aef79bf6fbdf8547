/*
 * Sets up the Edit menu in two phases that share one global command registry through WmiCommand's
 * static methods. loadCommands turns automatic registration off and builds one WmiCommandProxy per
 * edit command. Each proxy gets a thirteen-slot resource array and is registered explicitly; a
 * second pass then looks up a few commands by name to overwrite their arrays, and automatic
 * registration is switched back on. buildMenu later fetches each command from the registry by the
 * same name, asks it for a JMenuItem, wires it as the item's action listener and sets the tooltip
 * and accelerator. A command the registry does not return yields no item, so the menu holds only
 * what was registered.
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
 * Implements WmiMenuBuilder through its two entry points and declares no fields. Every call
 * therefore works only on the static WmiCommand registry and on the JMenu it is handed, and
 * calling either method again repeats the same work against that shared state.
 */
public class EditMenuMac_sv implements WmiMenuBuilder {
    /**
     * Runs in fixed order: construct each proxy with its implementing class name, command name and
     * flags, give it resources, register it; then patch some arrays by lookup. Returns true on
     * every path that reaches the end, since nothing in the body returns false. Block order sets
     * registration order only, but the update pass must stay below the blocks that register
     * MathDoc.Edit.Cut, MathDoc.Edit.Copy, Edit.ExecuteCode and Edit.Explore. Otherwise its
     * lookups can run before those proxies exist in the registry.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EditMenuMac_sv.java");
        // Typed as the WmiCommand supertype so one variable can hold each new WmiCommandProxy and,
        // later, whatever the map lookup or getCommandProxy returns.
        WmiCommand proxy = null;
        // Raw HashMap keyed by command name; below it is only read with get, and each value is
        // cast to WmiCommand.
        HashMap commandsToRegister = new HashMap();

        // Automatic registration stays off for the whole build, so every proxy here reaches the
        // registry through the explicit registerCommand call that follows its setResources. The
        // flag is turned back on just before the method returns true.
        WmiCommand.setAutoRegister(false);
        // Argument layout shared by every constructor call: class name, command name, context
        // string, an int that is 0 for most commands, two booleans, then a second int. Where slot
        // 7 of the resource array is set, that second int is 2 with "WRITE", 1 with "READ" and 0
        // with "NONE". The call ends with an int, the resource bundle name, null and a final
        // boolean.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo","Edit.Undo","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        // Every array has thirteen slots. Compared with buildUndoItem: slot 0 is the label with a
        // "~" before one letter (the item itself gets the plain "Undo"), and slot 1 equals the
        // tooltip. Slot 3 is the keystroke text passed to KeyStroke.getKeyStroke. Slot 7 holds
        // "WRITE", "READ", "NONE" or null, and slot 9 is "default" in every array in this class.
        proxy.setResources(new String[] {"~Undo","Undo the last operation","undo","meta Z",null,null,null,"WRITE",null,"default",null,null,null});
        // Registers under the name Edit.Undo, the same string buildUndoItem passes to
        // getCommandProxy. If the two names drift apart, that builder finds nothing and the Undo
        // item is left out.
        WmiCommand.registerCommand(proxy);

        // Mirrors Undo: seventh argument 2 with "WRITE", slot 2 holds "redo", and slot 3 "meta Y"
        // is the text buildRedoItem turns into its accelerator.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo","Edit.Redo","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Redo","Redo the last undone operation","redo","meta Y",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Cut uses the MathDoc.Edit.Cut name and the mathdoc resource bundle, unlike most commands
        // here. It starts with an array that is null apart from slot 9; its label "Cu~t", tooltip,
        // slot 2 value, "meta X" and "WRITE" are supplied only by the update pass further down.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut","MathDoc.Edit.Cut","Worksheet",0,false, false, 2,0,"com.tallezo.mathdoc.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Copy differs from its neighbours: its context string is "default" instead of
        // "Worksheet", its seventh argument is 1, and it uses the mathdoc bundle. Like Cut, its
        // real resources come from the update pass, which puts "READ" in slot 7 to match that 1.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy","MathDoc.Edit.Copy","default",0,false, false, 1,0,"com.tallezo.mathdoc.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 1 is null, and buildDeleteElementItem sets no tooltip. Slot 3 "meta BACK_SPACE" is
        // the accelerator that builder sets, and slot 5 repeats the label without its "~".
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement","Edit.DeleteElement","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Delete Element",null,null,"meta BACK_SPACE",null,"Delete Element",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Read-only pairing: seventh argument 1 with "READ" in slot 7. Slot 3 uses three
        // modifiers, and buildSelectSectionItem passes the same "meta alt shift S" text to
        // KeyStroke.getKeyStroke.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection","Edit.SelectSection","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Select ~Section",null,null,"meta alt shift S",null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Same shape as Select Section, with the shorter "meta A". Both leave slot 1 null, so
        // neither builder sets a tooltip.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll","Edit.SelectAll","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Select ~All",null,null,"meta A",null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Seventh argument 0 pairs with "NONE" in slot 7, as for the other commands here that take
        // 0: bookmark, execution, login, password and Execute Code.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText","Edit.FindText","Worksheet",0,false, false, 0,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Find/Replace...",null,null,"meta F",null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 5 "Edit Hyperlink" is set, but slot 3 is null, so buildHyperlinksItem gives its
        // item no accelerator.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks","Edit.Hyperlinks","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Hyperlinks...",null,null,null,null,"Edit Hyperlink",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The fourth argument is 3 here, as only for Edit.StartupCodeRegion, while the Math and
        // Text sub-commands below carry 1. The array holds just the label "Switch to Text ~Mode".
        // buildEntryModeItem passes createMenuItem both "Switch to Text Mode" and "Switch to Math
        // Mode".
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode","Edit.EntryMode","Worksheet",3,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Switch to Text ~Mode","Change the mode for entering expressions","editmode","F5",null,"Change Entry Mode",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The Math and Text sub-commands leave slots 0 to 3 empty and carry their one word in slot
        // 4. No builder in this class creates a menu item for either name.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode","Edit.EntryMode.Math","Worksheet",1,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,null,null,null,"Math",null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Identical to the Math entry except for the class name, the command suffix and the word
        // "Text" in slot 4.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode","Edit.EntryMode.Text","Worksheet",1,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,null,null,null,"Text",null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 1 begins with "Shift+F5", naming the same key as the "shift F5" in slot 3. That is
        // F5 with shift, next to Edit.EntryMode's plain "F5". The fourth argument is 1, as for the
        // Document Blocks toggles further down.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath","Edit.Toggle.Executable.Math","Worksheet",1,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Executable Math","Shift+F5 Toggle Executable Math",null,"shift F5",null,"toggle executability",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // No keystroke in slot 3 and "NONE" in slot 7. buildGoToBookmarkItem is one of the
        // builders that sets neither tooltip nor accelerator.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark","Edit.GoToBookmark","Worksheet",0,false, false, 0,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Go To Boo~kmark...",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 3 lists two keystrokes separated by ", ". buildSplitExGroupItem passes only the
        // first, "F3", because KeyStroke.getKeyStroke parses a single keystroke per string.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup","Edit.SplitJoin.SplitExGroup","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Split Execution Group",null,null,"F3, meta alt K",null,"Split Execution Group",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Pairs with Split Execution Group: slot 3 is "F4, meta alt J", and its builder uses only
        // "F4".
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups","Edit.SplitJoin.JoinExGroups","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Join Execution Groups",null,null,"F4, meta alt J",null,"Join Execution Groups",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The section commands reuse the execution-group keys with shift added, "shift F3" and
        // "shift F4". The meta alt variants also gain shift.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection","Edit.SplitJoin.SplitSection","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"S~plit Section",null,null,"shift F3, meta alt shift K",null,"Split Section",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections","Edit.SplitJoin.JoinSections","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"J~oin Sections",null,null,"shift F4, meta alt shift J",null,"Join Sections",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Only Document Blocks entry with a slot 1 tooltip and a slot 2 value ("insdblock").
        // buildCreateDocBlockItem is accordingly the only builder in that submenu that sets a
        // tooltip.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock","Edit.BlockManagement.CreateDocBlock","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Cr~eate Document Block","Create a new Document Block or enclose the current selection in one","insdblock",null,null,"Create Document Block",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Same shape as Create Document Block without slots 1 to 3, so its menu item carries only
        // a label and listener.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock","Edit.BlockManagement.RemoveDocBlock","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Remove Document Block",null,null,null,null,"Remove Document Block",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Read-only selection command. Its "meta alt shift E" differs from
        // Edit.StartupCodeRegion's "meta shift E" only by alt.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup","Edit.BlockManagement.SelectExecutionGroup","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Select Execution ~Group",null,null,"meta alt shift E",null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Twin of Select Execution Group, on the D key instead of E.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock","Edit.BlockManagement.SelectDocBlock","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Select Document ~Block",null,null,"meta alt shift D",null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The four display toggles registered from here on all take 1 as the fourth argument and
        // "WRITE" with 2. None has a keystroke, so their builders set only the label and listener.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup","Edit.BlockManagement.ExpandCollapseGroup","Worksheet",1,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Show Execution Group",null,null,null,null,"Show Execution Group",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The command name ExpandCollapseBlock is fetched by buildShowCommandItem, whose name and
        // label say "Show Command". The strings that must match are the command names, not the
        // method names.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock","Edit.BlockManagement.ExpandCollapseBlock","Worksheet",1,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Show ~Command",null,null,null,null,"Show command",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Label "~Inline Document Output" becomes the plain "Inline Document Output" in
        // buildInlineOutputItem.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput","Edit.BlockManagement.InlineOutput","Worksheet",1,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Inline Document Output",null,null,null,null,"Inline Document Output",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Last of the four toggles; buildPresentationDisplayItem fetches
        // Edit.BlockManagement.PresentationDisplay by this exact name.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay","Edit.BlockManagement.PresentationDisplay","Worksheet",1,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Toggle Input/~Output Display",null,null,null,null,"Toggle Input/Output Display",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 3 holds two keystrokes, and the builder uses the first, "meta typed =", the
        // key-typed form for "=" with meta. The pair "meta typed =, alt ENTER" also ends the slot
        // 3 lists of Edit.Evaluate, Edit.EvaluateAndAnswer and Edit.ExecuteCode.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection","Edit.Execute.ExecuteSelection","Worksheet",0,false, false, 0,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Selection","Execute all selected groups","execute","meta typed =, alt ENTER",null,"Execute Selection",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // "NONE" with 0, like Execute Selection; slot 3 holds a single keystroke, "meta shift
        // ENTER", which buildExecuteWorksheetItem uses unchanged.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet","Edit.Execute.ExecuteWorksheet","Worksheet",0,false, false, 0,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"~Worksheet","Execute the entire worksheet","execute_worksheet","meta shift ENTER",null,"Execute Worksheet",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 12 is "FALSE" here, a value set elsewhere only on the kernel interrupt and debug
        // entries. Slot 1 is null, so the "From Selection" item has no tooltip.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection","Edit.RemoveOutput.Selection","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"From ~Selection",null,null,null,null,"Remove Output",null,"WRITE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(proxy);

        // Same class layout as the selection variant but with a slot 1 tooltip and slot 12 left
        // null.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet","Edit.RemoveOutput.Worksheet","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"From ~Worksheet","Remove all output from the worksheet.",null,null,null,"Remove Output",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 4 holds "startupcode", the only slot 4 value besides the Math and Text words. The
        // fourth argument 3 matches Edit.EntryMode, and buildStartupCodeItem passes its label
        // twice to createMenuItem.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion","Edit.StartupCodeRegion","Worksheet",3,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Startup Code","Edit startup code",null,"meta shift E","startupcode",null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // "WRITE" with 2 and accelerator "meta shift I"; slot 1 is null, so buildUserProfileItem
        // sets no tooltip.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile","Edit.UserProfile","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"User Profile",null,null,"meta shift I",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Login and password reset both use 0 with "NONE" and have a tooltip but no keystroke.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin","Edit.Login","Worksheet",0,false, false, 0,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Provide Workbook Password","Provide the password to open locked content in the workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Twin of the login entry, differing only in class, command name, label and tooltip.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword","Edit.ResetPassword","Worksheet",0,false, false, 0,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Set/Reset Workbook Password","Set or Reset the password to lock content in the workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The kernel commands leave slot 0 and slot 7 null. They put a message ending in "..." in
        // slot 6 and a one-word text in slot 11. Their slot 3 keystrokes are never turned into
        // accelerators in this class, as no builder here creates an item for them.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel","Edit.InterruptKernel","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,"Interrupt the current operation","stop","F6, meta PERIOD",null,null,"Interrupting kernel...",null,null,"default",null,"Interrupt","FALSE"});
        WmiCommand.registerCommand(proxy);

        // Same layout as the interrupt entry, with "F8, meta G" in slot 3 and "Debug" in slot 11.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel","Edit.DebugKernel","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,"Debug the current operation","debug","F8, meta G",null,null,"Interrupting kernel for debug...",null,null,"default",null,"Debug","FALSE"});
        WmiCommand.registerCommand(proxy);

        // Same layout again, but slot 3 and slot 12 are both null.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel","Edit.RestartKernel","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,"Restart Maple server","restart",null,null,null,"Restarting Maple server...",null,null,"default",null,"Restart",null});
        WmiCommand.registerCommand(proxy);

        // The label "Repea~t Autoexecute" puts the "~" before a letter other than the first; the
        // item is built with the plain text.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute","Edit.Execute.RepeatAutoexecute","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Repea~t Autoexecute","Repeat autoexecution of marked groups",null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Hyperlink and image property commands are registered with full labels, tooltips and slot
        // 5 text, but no builder in this class puts them in a menu.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties","Edit.HyperlinkProperties","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Hyperlink Properties...","Edit Hyperlink Properties",null,null,null,"Edit Hyperlink Properties",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Same layout as Hyperlink Properties, with the image wording in slots 0, 1 and 5.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties","Edit.ImageProperties","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Image Properties...","Edit Image Properties",null,null,null,"Edit Image Properties",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Evaluate and EvaluateAndAnswer are the only entries with true as the fifth argument and
        // "TRUE" in slot 8. They and Edit.ExecuteCode end with false, every other call with true.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression","Edit.Evaluate","Worksheet",0,true, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,false);
        proxy.setResources(new String[] {"Eva~luate",null,null,"typed ENTER, meta typed =, alt ENTER",null,"Output",null,"WRITE","TRUE","default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The eighth argument is 64 here and 0 in every other constructor call in this method.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer","Edit.EvaluateAndAnswer","Worksheet",0,true, false, 2,64,"com.tallezo.worksheet.controller.edit.resources.Edit",null,false);
        proxy.setResources(new String[] {"Evaluate and Displa~y Inline",null,null,"meta typed =, alt ENTER",null,"Output",null,"WRITE","TRUE","default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Explore's array is set again, identical, in the update pass below; changing one copy
        // without the other leaves whichever runs last in effect.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore","Edit.Explore","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"E~xplore","Explore",null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // A READ entry that still fills slot 5 ("Edit Component Properties"); its builder sets no
        // tooltip because slot 1 is null.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties","Edit.ComponentProperties","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Compo~nent Properties...",null,null,null,null,"Edit Component Properties",null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 3 starts with "meta E", the only keystroke buildExecuteCodeItem sets, followed by
        // the two execution keystrokes. This array is applied a second time, unchanged, in the
        // update pass.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode","Edit.ExecuteCode","Worksheet",0,false, false, 0,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,false);
        proxy.setResources(new String[] {"Execute Code",null,null,"meta E, meta typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The ten Edit.ComponentCode commands registered from here differ only in class name,
        // command name and label. Each is "READ" with 1, has no tooltip or keystroke, and is built
        // into the Component Code submenu.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick","Edit.ComponentCode.Click","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Click Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover","Edit.ComponentCode.Hover","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Hover Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart","Edit.ComponentCode.OnStart","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Recording Start Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop","Edit.ComponentCode.OnStop","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Recording End Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData","Edit.ComponentCode.OnData","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Data Available Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged","Edit.ComponentCode.Dragged","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Dragged Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd","Edit.ComponentCode.DragEnd","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Drag End Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect","Edit.ComponentCode.Select","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Select Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent","Edit.ComponentCode.Content","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Content Changed Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Position is registered last of the ten but placed first by buildComponentCodeMenu; its
        // label speaks of a changed value.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition","Edit.ComponentCode.Position","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Value Changed Action...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Slot 7 is null with 1 here, while Edit.DeleteAnnotation, registered next, uses "WRITE"
        // with 2.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation","Edit.Annotation","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Ann~otation",null,null,null,null,"Edit Annotation",null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Plural label "Delete Annotat~ions"; buildDeleteAnnotationItem looks up
        // Edit.DeleteAnnotation by this exact name.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation","Edit.DeleteAnnotation","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Delete Annotat~ions",null,null,null,null,"Delete Annotations",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // The array sets only "READ" and "default", and no menu item in this class uses
        // Edit.Subexpression.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate","Edit.Subexpression","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {null,null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // "WRITE" with 2 and no keystroke; buildCreateTaskItem adds it as the last entry of the
        // menu.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask","Edit.CreateTask","Worksheet",0,false, false, 2,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Create Task",null,null,null,null,"Create Task",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Both video player commands have a label in slot 0 but nothing in slot 7, and neither is
        // built into a menu item in this class.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction","Edit.VideoPlayer.Action","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Edit Action",null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction","Edit.Delete.VideoPlayer.Action","Worksheet",0,false, false, 1,0,"com.tallezo.worksheet.controller.edit.resources.Edit",null,true);
        proxy.setResources(new String[] {"Delete Action",null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(proxy);

        // Update the resources of commands that may already exist; only those taken from the map are registered again
        boolean inMap = true;
        // Each lookup tries the map first and then getCommandProxy with the name alone, the
        // one-argument form, unlike the builders' two-argument call. If both return null the block
        // does nothing and no resources change.
        proxy = (WmiCommand)commandsToRegister.get("MathDoc.Edit.Cut");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            inMap = false;
        }
        if (proxy != null) {
            // Supplies Cut's visible resources in place of the mostly-null array it was registered
            // with. buildCutItem sets its tooltip and accelerator from its own literals, not from
            // this array, so a change to the text or keystroke must be made in both places.
            proxy.setResources(new String[] {"Cu~t","Cut the selection to the clipboard","cut","meta X",null,"undo",null,"WRITE",null,"default",null,null,null});
            if (inMap) {
                WmiCommand.registerCommand(proxy);
            }
        }

        // Reset before each lookup, because the previous block may have left inMap false after
        // falling back to getCommandProxy.
        inMap = true;
        proxy = (WmiCommand)commandsToRegister.get("MathDoc.Edit.Copy");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            inMap = false;
        }
        if (proxy != null) {
            // Gives Copy the label "~Copy", slot 2 "copy" and "READ", which matches the 1 Copy was
            // constructed with.
            proxy.setResources(new String[] {"~Copy","Copy the selection to the clipboard","copy","meta C",null,null,null,"READ",null,"default",null,null,null});
            if (inMap) {
                WmiCommand.registerCommand(proxy);
            }
        }

        inMap = true;
        // MathDoc.Edit.CopyAsMathML is not constructed in this method, so its array changes only
        // when one of the two lookups finds a proxy by that name.
        proxy = (WmiCommand)commandsToRegister.get("MathDoc.Edit.CopyAsMathML");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            inMap = false;
        }
        if (proxy != null) {
            // "meta shift M" here is the same text buildCopyAsMathMLItem sets as its accelerator.
            proxy.setResources(new String[] {"Copy as MathML","Copy the expression to the clipboard in Presentation MathML format",null,"meta shift M",null,null,null,"READ",null,"default",null,null,null});
            if (inMap) {
                WmiCommand.registerCommand(proxy);
            }
        }

        inMap = true;
        // Paste is likewise never constructed here; it is only looked up and, if found, updated.
        proxy = (WmiCommand)commandsToRegister.get("MathDoc.Edit.Paste");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            inMap = false;
        }
        if (proxy != null) {
            // Paste's array is the only one that fills slots 5, 6, 7 and 8 together, with "FALSE"
            // in slot 8.
            proxy.setResources(new String[] {"~Paste","Paste the clipboard contents to the worksheet","paste","meta V",null,"Paste","Pasting clipboard contents","WRITE","FALSE","default",null,null,null});
            if (inMap) {
                WmiCommand.registerCommand(proxy);
            }
        }

        inMap = true;
        // Edit.ExecuteCode was registered above with this same array, so applying it to the proxy
        // found here repeats those values.
        proxy = (WmiCommand)commandsToRegister.get("Edit.ExecuteCode");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("Edit.ExecuteCode");
            inMap = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[] {"Execute Code",null,null,"meta E, meta typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
            if (inMap) {
                WmiCommand.registerCommand(proxy);
            }
        }

        inMap = true;
        // Explore gets the same array it was registered with, so its label, tooltip-bearing slot 1
        // and "READ" stay as before.
        proxy = (WmiCommand)commandsToRegister.get("Edit.Explore");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("Edit.Explore");
            inMap = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[] {"E~xplore","Explore",null,null,null,null,null,"READ",null,"default",null,null,null});
            if (inMap) {
                WmiCommand.registerCommand(proxy);
            }
        }

        inMap = true;
        proxy = (WmiCommand)commandsToRegister.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            inMap = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
            if (inMap) {
                WmiCommand.registerCommand(proxy);
            }
        }


        // Turns automatic registration back on before reporting success, so commands created after
        // this method go back to the registry's default handling.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Entry point for the menu phase: all work happens in buildEditMenu, which fills the caller's
     * JMenu in place.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEditMenu(menu);
    }

    /**
     * Sets the title and appends entries top to bottom. An item builder returns null when the
     * registry has no command or createMenuItem yields nothing, and that entry is left out.
     * Separators and the five submenus (Component Code, Split or Join, Document Blocks, Execute,
     * Remove Output) are added unconditionally. A submenu can therefore appear with no entries,
     * and two separators can meet if every item between them is missing.
     */
    private void buildEditMenu(JMenu menu) {
        menu.setText("Edit");

        // Each builder gets the menu the item will join, because addMenuListeners receives both.
        // The submenu builders likewise pass their own submenu, not this top-level one.
        JMenuItem Edit_Undo_menu_item = buildUndoItem(menu);
        if (Edit_Undo_menu_item != null) {
            menu.add(Edit_Undo_menu_item);
        }
        JMenuItem Edit_Redo_menu_item = buildRedoItem(menu);
        if (Edit_Redo_menu_item != null) {
            menu.add(Edit_Redo_menu_item);
        }
        // Separators split the menu into groups: undo and redo, clipboard, selection, find and
        // properties, entry mode, structure submenus, evaluation and execution, annotations, and
        // tasks.
        menu.addSeparator();
        JMenuItem MathDoc_Edit_Cut_menu_item = buildCutItem(menu);
        if (MathDoc_Edit_Cut_menu_item != null) {
            menu.add(MathDoc_Edit_Cut_menu_item);
        }
        JMenuItem MathDoc_Edit_Copy_menu_item = buildCopyItem(menu);
        if (MathDoc_Edit_Copy_menu_item != null) {
            menu.add(MathDoc_Edit_Copy_menu_item);
        }
        JMenuItem MathDoc_Edit_CopyAsMathML_menu_item = buildCopyAsMathMLItem(menu);
        if (MathDoc_Edit_CopyAsMathML_menu_item != null) {
            menu.add(MathDoc_Edit_CopyAsMathML_menu_item);
        }
        JMenuItem MathDoc_Edit_Paste_menu_item = buildPasteItem(menu);
        if (MathDoc_Edit_Paste_menu_item != null) {
            menu.add(MathDoc_Edit_Paste_menu_item);
        }
        JMenuItem Edit_DeleteElement_menu_item = buildDeleteElementItem(menu);
        if (Edit_DeleteElement_menu_item != null) {
            menu.add(Edit_DeleteElement_menu_item);
        }
        menu.addSeparator();
        JMenuItem Edit_SelectSection_menu_item = buildSelectSectionItem(menu);
        if (Edit_SelectSection_menu_item != null) {
            menu.add(Edit_SelectSection_menu_item);
        }
        JMenuItem Edit_SelectAll_menu_item = buildSelectAllItem(menu);
        if (Edit_SelectAll_menu_item != null) {
            menu.add(Edit_SelectAll_menu_item);
        }
        menu.addSeparator();
        JMenuItem Edit_FindText_menu_item = buildFindTextItem(menu);
        if (Edit_FindText_menu_item != null) {
            menu.add(Edit_FindText_menu_item);
        }
        JMenuItem Edit_GoToBookmark_menu_item = buildGoToBookmarkItem(menu);
        if (Edit_GoToBookmark_menu_item != null) {
            menu.add(Edit_GoToBookmark_menu_item);
        }
        JMenuItem Edit_Hyperlinks_menu_item = buildHyperlinksItem(menu);
        if (Edit_Hyperlinks_menu_item != null) {
            menu.add(Edit_Hyperlinks_menu_item);
        }
        JMenuItem Edit_ComponentProperties_menu_item = buildComponentPropertiesItem(menu);
        if (Edit_ComponentProperties_menu_item != null) {
            menu.add(Edit_ComponentProperties_menu_item);
        }
        // The submenu starts empty, is filled and titled by its builder, then added even if none
        // of its ten entries could be built.
        JMenu Edit_ComponentCode_menu = new JMenu();
        buildComponentCodeMenu(Edit_ComponentCode_menu);
        menu.add(Edit_ComponentCode_menu);
        menu.addSeparator();
        JMenuItem Edit_EntryMode_menu_item = buildEntryModeItem(menu);
        if (Edit_EntryMode_menu_item != null) {
            menu.add(Edit_EntryMode_menu_item);
        }
        JMenuItem Edit_Toggle_Executable_Math_menu_item = buildToggleExecutableMathItem(menu);
        if (Edit_Toggle_Executable_Math_menu_item != null) {
            menu.add(Edit_Toggle_Executable_Math_menu_item);
        }
        menu.addSeparator();
        // Split or Join and Document Blocks follow each other with no separator between them.
        JMenu Edit_SplitJoin_menu = new JMenu();
        buildSplitOrJoinMenu(Edit_SplitJoin_menu);
        menu.add(Edit_SplitJoin_menu);
        JMenu Edit_BlockManagement_menu = new JMenu();
        buildDocumentBlocksMenu(Edit_BlockManagement_menu);
        menu.add(Edit_BlockManagement_menu);
        menu.addSeparator();
        JMenuItem Edit_Evaluate_menu_item = buildEvaluateItem(menu);
        if (Edit_Evaluate_menu_item != null) {
            menu.add(Edit_Evaluate_menu_item);
        }
        JMenuItem Edit_EvaluateAndAnswer_menu_item = buildEvaluateAndAnswerItem(menu);
        if (Edit_EvaluateAndAnswer_menu_item != null) {
            menu.add(Edit_EvaluateAndAnswer_menu_item);
        }
        JMenuItem Edit_Explore_menu_item = buildExploreItem(menu);
        if (Edit_Explore_menu_item != null) {
            menu.add(Edit_Explore_menu_item);
        }
        // The Execute submenu is followed by Execute Code as a separate top-level item, not part
        // of the submenu.
        JMenu Edit_Execute_menu = new JMenu();
        buildExecuteMenu(Edit_Execute_menu);
        menu.add(Edit_Execute_menu);
        JMenuItem Edit_ExecuteCode_menu_item = buildExecuteCodeItem(menu);
        if (Edit_ExecuteCode_menu_item != null) {
            menu.add(Edit_ExecuteCode_menu_item);
        }
        // Remove Output sits between Execute Code and User Profile, with no separator on either
        // side.
        JMenu Edit_RemoveOutput_menu = new JMenu();
        buildRemoveOutputMenu(Edit_RemoveOutput_menu);
        menu.add(Edit_RemoveOutput_menu);
        JMenuItem Edit_UserProfile_menu_item = buildUserProfileItem(menu);
        if (Edit_UserProfile_menu_item != null) {
            menu.add(Edit_UserProfile_menu_item);
        }
        JMenuItem Edit_StartupCodeRegion_menu_item = buildStartupCodeItem(menu);
        if (Edit_StartupCodeRegion_menu_item != null) {
            menu.add(Edit_StartupCodeRegion_menu_item);
        }
        JMenuItem Edit_Login_menu_item = buildLoginItem(menu);
        if (Edit_Login_menu_item != null) {
            menu.add(Edit_Login_menu_item);
        }
        JMenuItem Edit_ResetPassword_menu_item = buildResetPasswordItem(menu);
        if (Edit_ResetPassword_menu_item != null) {
            menu.add(Edit_ResetPassword_menu_item);
        }
        menu.addSeparator();
        JMenuItem Edit_Annotation_menu_item = buildAnnotationItem(menu);
        if (Edit_Annotation_menu_item != null) {
            menu.add(Edit_Annotation_menu_item);
        }
        JMenuItem Edit_DeleteAnnotation_menu_item = buildDeleteAnnotationItem(menu);
        if (Edit_DeleteAnnotation_menu_item != null) {
            menu.add(Edit_DeleteAnnotation_menu_item);
        }
        menu.addSeparator();
        JMenuItem Edit_CreateTask_menu_item = buildCreateTaskItem(menu);
        if (Edit_CreateTask_menu_item != null) {
            menu.add(Edit_CreateTask_menu_item);
        }
    }

    /**
     * Steps shared by every item builder: fetch the command with getCommandProxy(name, true) and
     * ask it for a JMenuItem with the plain label. The command is added as the item's
     * ActionListener, so choosing the item invokes it, and both menu and item go to
     * addMenuListeners. A null from the lookup or from createMenuItem ends the method with null.
     * Tooltips are set exactly where slot 1 of the command's resource array is non-null.
     */
    private JMenuItem buildUndoItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Undo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Undo the last operation");
                // KeyStroke.getKeyStroke(String) parses one keystroke written as modifiers
                // followed by a key name, and meta is the Command key on macOS. It returns null
                // for text it cannot parse, and setAccelerator(null) leaves the item without an
                // accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps as buildUndoItem for Edit.Redo, with tooltip and "meta Y" copied from the
     * registered array.
     */
    private JMenuItem buildRedoItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Redo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Redo the last undone operation");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label, tooltip and "meta X" are literals here that match the array set in the update pass;
     * they are not read back from the command.
     */
    private JMenuItem buildCutItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Cut");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Cut the selection to the clipboard");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta X"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator "meta C"; the command found under MathDoc.Edit.Copy was registered with the
     * "default" context rather than "Worksheet".
     */
    private JMenuItem buildCopyItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Copy");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Copy the selection to the clipboard");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta C"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds an item for a command that loadCommands only updates and never constructs. If the
     * registry has no MathDoc.Edit.CopyAsMathML, the method returns null and the clipboard group
     * lacks this entry.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Copy as MathML");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Like Copy as MathML, Paste is only looked up here; its tooltip and "meta V" match the array
     * from the update pass.
     */
    private JMenuItem buildPasteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Paste");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Paste the clipboard contents to the worksheet");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta V"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * BACK_SPACE is a key name written as in the VK_BACK_SPACE constant without its prefix, the
     * form getKeyStroke's string syntax takes. No tooltip is set, as slot 1 is null.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Delete Element");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator with three modifiers and no tooltip; the label drops the "~" found in the
     * registered "Select ~Section".
     */
    private JMenuItem buildSelectSectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Select Section");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plain label and "meta A", nothing else beyond the shared steps.
     */
    private JMenuItem buildSelectAllItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Select All");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta A"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label keeps the "..." of the registered "~Find/Replace..." and adds only the "meta F"
     * accelerator.
     */
    private JMenuItem buildFindTextItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Find/Replace...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Minimal builder: the command has no slot 1 or slot 3 value, so only label and listener are
     * set.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Go To Bookmark...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Minimal builder for Edit.Hyperlinks; slot 5 of its array plays no part here.
     */
    private JMenuItem buildHyperlinksItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Hyperlinks...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Minimal builder; the command is a READ entry with no tooltip or keystroke.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Component Properties...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Component Code submenu in an order different from registration: Position comes
     * first and Hover moves after Drag End. The ten builders it calls differ only in command name
     * and label and set no tooltip or accelerator.
     */
    private void buildComponentCodeMenu(JMenu menu) {
        menu.setText("Component Code");

        JMenuItem Edit_ComponentCode_Position_menu_item = buildComponentCodePositionItem(menu);
        if (Edit_ComponentCode_Position_menu_item != null) {
            menu.add(Edit_ComponentCode_Position_menu_item);
        }
        JMenuItem Edit_ComponentCode_Click_menu_item = buildComponentCodeClickItem(menu);
        if (Edit_ComponentCode_Click_menu_item != null) {
            menu.add(Edit_ComponentCode_Click_menu_item);
        }
        JMenuItem Edit_ComponentCode_OnStart_menu_item = buildComponentCodeOnStartItem(menu);
        if (Edit_ComponentCode_OnStart_menu_item != null) {
            menu.add(Edit_ComponentCode_OnStart_menu_item);
        }
        JMenuItem Edit_ComponentCode_OnStop_menu_item = buildComponentCodeOnStopItem(menu);
        if (Edit_ComponentCode_OnStop_menu_item != null) {
            menu.add(Edit_ComponentCode_OnStop_menu_item);
        }
        JMenuItem Edit_ComponentCode_OnData_menu_item = buildComponentCodeOnDataItem(menu);
        if (Edit_ComponentCode_OnData_menu_item != null) {
            menu.add(Edit_ComponentCode_OnData_menu_item);
        }
        JMenuItem Edit_ComponentCode_Dragged_menu_item = buildComponentCodeDraggedItem(menu);
        if (Edit_ComponentCode_Dragged_menu_item != null) {
            menu.add(Edit_ComponentCode_Dragged_menu_item);
        }
        JMenuItem Edit_ComponentCode_DragEnd_menu_item = buildComponentCodeDragEndItem(menu);
        if (Edit_ComponentCode_DragEnd_menu_item != null) {
            menu.add(Edit_ComponentCode_DragEnd_menu_item);
        }
        JMenuItem Edit_ComponentCode_Hover_menu_item = buildComponentCodeHoverItem(menu);
        if (Edit_ComponentCode_Hover_menu_item != null) {
            menu.add(Edit_ComponentCode_Hover_menu_item);
        }
        JMenuItem Edit_ComponentCode_Select_menu_item = buildComponentCodeSelectItem(menu);
        if (Edit_ComponentCode_Select_menu_item != null) {
            menu.add(Edit_ComponentCode_Select_menu_item);
        }
        JMenuItem Edit_ComponentCode_Content_menu_item = buildComponentCodeContentItem(menu);
        if (Edit_ComponentCode_Content_menu_item != null) {
            menu.add(Edit_ComponentCode_Content_menu_item);
        }
    }

    /**
     * The command is Edit.ComponentCode.Position while the label reads "Edit Value Changed
     * Action...", so the two share no word.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Value Changed Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Click action editor; the label matches slot 0 of its array with no "~" to drop.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Click Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The OnStart command's label speaks of a recording start, and OnStop, built next, of a
     * recording end.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Recording Start Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildComponentCodeOnStopItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Recording End Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * OnData is labelled as a data-available action.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Data Available Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Dragged and DragEnd are built one after the other, with Hover placed after them.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Dragged Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildComponentCodeDragEndItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Drag End Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildComponentCodeHoverItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Hover Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Select and Content are the last two entries of the Component Code submenu.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Select Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildComponentCodeContentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Content Changed Action...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * One of three builders calling the two-string createMenuItem, and the only one passing two
     * different texts. The choice between "Switch to Text Mode" and "Switch to Math Mode" is made
     * inside createMenuItem, not here. "F5" here and "shift F5" on the next item share one key.
     */
    private JMenuItem buildEntryModeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Switch to Text Mode", "Switch to Math Mode");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Change the mode for entering expressions");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tooltip literal ends with a space that slot 1 of the registered array does not have.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Executable Math");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Shift+F5 Toggle Executable Math ");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Four entries in registration order: group split, group join, section split, section join.
     */
    private void buildSplitOrJoinMenu(JMenu menu) {
        menu.setText("Split or Join");

        JMenuItem Edit_SplitJoin_SplitExGroup_menu_item = buildSplitExGroupItem(menu);
        if (Edit_SplitJoin_SplitExGroup_menu_item != null) {
            menu.add(Edit_SplitJoin_SplitExGroup_menu_item);
        }
        JMenuItem Edit_SplitJoin_JoinExGroups_menu_item = buildJoinExGroupsItem(menu);
        if (Edit_SplitJoin_JoinExGroups_menu_item != null) {
            menu.add(Edit_SplitJoin_JoinExGroups_menu_item);
        }
        JMenuItem Edit_SplitJoin_SplitSection_menu_item = buildSplitSectionItem(menu);
        if (Edit_SplitJoin_SplitSection_menu_item != null) {
            menu.add(Edit_SplitJoin_SplitSection_menu_item);
        }
        JMenuItem Edit_SplitJoin_JoinSections_menu_item = buildJoinSectionsItem(menu);
        if (Edit_SplitJoin_JoinSections_menu_item != null) {
            menu.add(Edit_SplitJoin_JoinSections_menu_item);
        }
    }

    private JMenuItem buildSplitExGroupItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Split Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // Only "F3" from the resource's "F3, meta alt K" becomes the accelerator, so the
                // meta alt K keystroke is not attached to this item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildJoinExGroupsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Join Execution Groups");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // Likewise only "F4" of "F4, meta alt J" is set.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildSplitSectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Split Section");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // The first keystroke of "shift F3, meta alt shift K"; the section builders add
                // shift to the group builders' keys.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildJoinSectionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Join Sections");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // The first keystroke of "shift F4, meta alt shift J".
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eight entries in registration order. Two builder names differ from their command names:
     * buildShowExecutionGroupItem fetches ExpandCollapseGroup and buildShowCommandItem fetches
     * ExpandCollapseBlock.
     */
    private void buildDocumentBlocksMenu(JMenu menu) {
        menu.setText("Document Blocks");

        JMenuItem Edit_BlockManagement_CreateDocBlock_menu_item = buildCreateDocBlockItem(menu);
        if (Edit_BlockManagement_CreateDocBlock_menu_item != null) {
            menu.add(Edit_BlockManagement_CreateDocBlock_menu_item);
        }
        JMenuItem Edit_BlockManagement_RemoveDocBlock_menu_item = buildRemoveDocBlockItem(menu);
        if (Edit_BlockManagement_RemoveDocBlock_menu_item != null) {
            menu.add(Edit_BlockManagement_RemoveDocBlock_menu_item);
        }
        JMenuItem Edit_BlockManagement_SelectExecutionGroup_menu_item = buildSelectExecutionGroupItem(menu);
        if (Edit_BlockManagement_SelectExecutionGroup_menu_item != null) {
            menu.add(Edit_BlockManagement_SelectExecutionGroup_menu_item);
        }
        JMenuItem Edit_BlockManagement_SelectDocBlock_menu_item = buildSelectDocBlockItem(menu);
        if (Edit_BlockManagement_SelectDocBlock_menu_item != null) {
            menu.add(Edit_BlockManagement_SelectDocBlock_menu_item);
        }
        JMenuItem Edit_BlockManagement_ShowExecutionGroup_menu_item = buildShowExecutionGroupItem(menu);
        if (Edit_BlockManagement_ShowExecutionGroup_menu_item != null) {
            menu.add(Edit_BlockManagement_ShowExecutionGroup_menu_item);
        }
        JMenuItem Edit_BlockManagement_ShowCommand_menu_item = buildShowCommandItem(menu);
        if (Edit_BlockManagement_ShowCommand_menu_item != null) {
            menu.add(Edit_BlockManagement_ShowCommand_menu_item);
        }
        JMenuItem Edit_BlockManagement_InlineOutput_menu_item = buildInlineOutputItem(menu);
        if (Edit_BlockManagement_InlineOutput_menu_item != null) {
            menu.add(Edit_BlockManagement_InlineOutput_menu_item);
        }
        JMenuItem Edit_BlockManagement_PresentationDisplay_menu_item = buildPresentationDisplayItem(menu);
        if (Edit_BlockManagement_PresentationDisplay_menu_item != null) {
            menu.add(Edit_BlockManagement_PresentationDisplay_menu_item);
        }
    }

    /**
     * The only Document Blocks builder that sets a tooltip, as only its command has slot 1 filled.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Create Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remove Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator "meta alt shift E"; Startup Code uses "meta shift E" without alt.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Select Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator "meta alt shift D", the D counterpart of Select Execution Group.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Select Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches Edit.BlockManagement.ExpandCollapseGroup; the label "Show Execution Group" is fixed
     * here, whatever state the toggle is in.
     */
    private JMenuItem buildShowExecutionGroupItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Show Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches Edit.BlockManagement.ExpandCollapseBlock under the label "Show Command".
     */
    private JMenuItem buildShowCommandItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Show Command");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildInlineOutputItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Inline Document Output");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildPresentationDisplayItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Toggle Input/Output Display");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Passes "typed ENTER", the first of the three keystrokes listed in slot 3 of Edit.Evaluate's
     * array.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Evaluate");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses "meta typed =", the first entry of its slot 3 list, the key-typed form for "=" with
     * meta.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Evaluate and Display Inline");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Passes "Explore" for both labels of the two-string createMenuItem and sets the one-word
     * tooltip from slot 1.
     */
    private JMenuItem buildExploreItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Explore","Explore");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Explore");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Three entries: Selection, Worksheet and Repeat Autoexecute. Execute Code is added by
     * buildEditMenu right after this submenu, outside it.
     */
    private void buildExecuteMenu(JMenu menu) {
        menu.setText("Execute");

        JMenuItem Edit_Execute_ExecuteSelection_menu_item = buildExecuteSelectionItem(menu);
        if (Edit_Execute_ExecuteSelection_menu_item != null) {
            menu.add(Edit_Execute_ExecuteSelection_menu_item);
        }
        JMenuItem Edit_Execute_ExecuteWorksheet_menu_item = buildExecuteWorksheetItem(menu);
        if (Edit_Execute_ExecuteWorksheet_menu_item != null) {
            menu.add(Edit_Execute_ExecuteWorksheet_menu_item);
        }
        JMenuItem Edit_Execute_RepeatAutoexecute_menu_item = buildRepeatAutoexecuteItem(menu);
        if (Edit_Execute_RepeatAutoexecute_menu_item != null) {
            menu.add(Edit_Execute_RepeatAutoexecute_menu_item);
        }
    }

    /**
     * Label "Selection" reads as "Execute > Selection" inside the submenu; accelerator "meta typed
     * =" is the first of its two listed keystrokes.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Selection");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Execute all selected groups");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator "meta shift ENTER" and the tooltip taken from slot 1 of its array.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Worksheet");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Execute the entire worksheet");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tooltip only; the command's array has no keystroke.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Repeat Autoexecute");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Repeat autoexecution of marked groups");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets only "meta E", the first of the three keystrokes in slot 3 of Edit.ExecuteCode's array.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Execute Code");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Two entries, "From Selection" then "From Worksheet", matching registration order.
     */
    private void buildRemoveOutputMenu(JMenu menu) {
        menu.setText("Remove Output");

        JMenuItem Edit_RemoveOutput_Selection_menu_item = buildRemoveOutputSelectionItem(menu);
        if (Edit_RemoveOutput_Selection_menu_item != null) {
            menu.add(Edit_RemoveOutput_Selection_menu_item);
        }
        JMenuItem Edit_RemoveOutput_Worksheet_menu_item = buildRemoveOutputWorksheetItem(menu);
        if (Edit_RemoveOutput_Worksheet_menu_item != null) {
            menu.add(Edit_RemoveOutput_Worksheet_menu_item);
        }
    }

    /**
     * No tooltip, as the selection variant's slot 1 is null.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("From Selection");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tooltip text keeps the trailing period found in slot 1 of the registered array.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("From Worksheet");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remove all output from the worksheet.");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator "meta shift I" with no tooltip.
     */
    private JMenuItem buildUserProfileItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("User Profile");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Passes "Startup Code" for both labels of the two-string createMenuItem, plus tooltip and
     * "meta shift E".
     */
    private JMenuItem buildStartupCodeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Startup Code","Startup Code");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Edit startup code");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tooltip only; login uses "NONE" and has no keystroke.
     */
    private JMenuItem buildLoginItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Login", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Provide Workbook Password");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Provide the password to open locked content in the workbook");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tooltip only, like the login item it follows.
     */
    private JMenuItem buildResetPasswordItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Set/Reset Workbook Password");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Set or Reset the password to lock content in the workbook");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plain "Edit Annotation" for the registered "Edit Ann~otation"; no tooltip or accelerator.
     */
    private JMenuItem buildAnnotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Edit Annotation");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Edit.DeleteAnnotation by its exact name; the item carries only label and listener.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Delete Annotations");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the last entry of the menu, alone after the final separator.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Create Task");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
