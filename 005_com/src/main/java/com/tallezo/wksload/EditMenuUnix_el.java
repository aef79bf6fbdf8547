/*
 * Registers the commands behind a worksheet Edit menu with the WmiCommand registry and then builds
 * a Swing Edit menu from them. loadCommands runs first: with auto-registration switched off, it
 * creates one WmiCommandProxy per command name, fills in a thirteen-entry resource array and
 * registers it. A second pass then looks several names up again and applies fuller resource
 * arrays. buildMenu later fetches each command by name with getCommandProxy, so an item appears
 * only for a command the registry can return. Each item builder sets the label, tooltip, mnemonic
 * and accelerator and wires the command up as the item's action listener. The command name strings
 * are the only link between the two halves, so a name renamed in one half must be renamed in the
 * other.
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
 * Menu builder that keeps no state of its own; everything it produces lives in the WmiCommand
 * registry or in the JMenu handed to buildMenu. The WmiMenuBuilder contract is used in two steps
 * here: loadCommands must have run before buildMenu. Each item builder asks the registry for its
 * command by name and returns null when none is found. If loadCommands is skipped, the only items
 * that appear are those whose commands some other loader has registered.
 */
public class EditMenuUnix_el implements WmiMenuBuilder {

    /**
     * Populates the registry in two phases and returns true. Phase one (create, set resources,
     * register) runs once per command name, in source order. Phase two revisits Cut, Copy,
     * CopyAsMathML, Paste, ExecuteCode, Explore and one more name, and replaces their resource
     * arrays. Auto-registration is off for the whole method, so a proxy reaches the registry only
     * through the explicit registerCommand calls. The method has no branch that returns false.
     */
    @Override
    public boolean loadCommands() {
        // Sends a progress message naming this loader before any proxy is created, so a message
        // that appears with no later effect points at a failure inside this method.
        WmiWorksheet.progress("loadCommands in EditMenuUnix_el.java");
        // These four locals stay null through phase one and are assigned only in phase two, from
        // map or from the registry.
        WmiCommand wmimathdoceditcut = null;
        WmiCommand wmimathdoceditcopy = null;
        WmiCommand wmimathdocedit_el = null;
        WmiCommand wmimathdoceditcomponentcodepaste = null;

        // Phase two consults this map before the registry for each name. A hit there is the only
        // case in which registerCommand is called again in phase two. Nothing is put into it
        // within this method.
        HashMap map = new HashMap();


        // Turns off automatic registration so that creating a WmiCommandProxy does not by itself
        // add it to the registry. Each proxy below is added by the registerCommand call that
        // follows its setResources call. The flag is set back to true just before the method
        // returns.
        WmiCommand.setAutoRegister(false);
        // Constructor layout shared by every proxy below: the implementing class named as a
        // string, the command name that the menu builders look up, a group name, a number, two
        // booleans, two more numbers, a resource bundle path, null and a final boolean. In every
        // block where the eighth resource entry is set, the seventh argument agrees with it: 2
        // with WRITE, 1 with READ and 0 with NONE. A new command should keep that pairing.
        WmiCommand wmiworksheetUndo = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Resource array of thirteen entries. The first is the menu label, with a tilde before the
        // mnemonic letter. Here (~U) matches the 'U' that buildItem2872 sets. The second entry is
        // the tooltip, the same text buildItem2872 passes to setToolTipText. The third is a short
        // lowercase key. The fourth is a comma-separated list of keystrokes. The eighth is a
        // WRITE, READ or NONE tag, and the tenth is "default".
        wmiworksheetUndo.setResources(new String[]{
            "\u0391\u03bd\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 (~U)",
            "\u0391\u03bd\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03c4\u03b5\u03bb\u03b5\u03c5\u03c4\u03b1\u03af\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2", 
            "undo", "ctrl Z, alt BACK_SPACE", null, null, 
            null, "WRITE", null, "default", null, null, 
            null});
        // Registers Undo only after setResources has run, so the command enters the registry with
        // its resources already in place. Every later block repeats this create, set-resources,
        // register order.
        WmiCommand.registerCommand(wmiworksheetUndo);
        // Edit.Redo mirrors Undo but lists a single keystroke, ctrl Y. buildItem2873 sets the same
        // keystroke as the accelerator, and its tooltip matches the second entry here.
        WmiCommand wmiworksheetRedo = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        wmiworksheetRedo.setResources(new String[]{
            "\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 (~R)",
            "\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u03c4\u03b5\u03bb\u03b5\u03c5\u03c4\u03b1\u03af\u03b1\u03c2 \u03b1\u03bd\u03b1\u03b9\u03c1\u03b5\u03b8\u03b5\u03af\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2", 
            "redo", "ctrl Y", null, null, 
            null, "WRITE", null, "default", null, null, 
            null});
        WmiCommand.registerCommand(wmiworksheetRedo);
        // MathDoc.Edit.Cut is implemented by a worksheet class but reads the mathdoc edit bundle.
        // Its array is empty except for "default", so at registration it has no label, tooltip or
        // keystroke. These are filled in by the second setResources call for this name in phase
        // two.
        WmiCommand mathdocCut = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        mathdocCut.setResources(new String[]{
            null, 
            null, null, null, 
            null, null, null, null, 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(mathdocCut);
        // MathDoc.Edit.Copy is the only command here whose third constructor argument is "default"
        // instead of "Worksheet". Its seventh argument is 1, matching the READ tag it receives in
        // phase two. Like Cut, it is registered with an almost empty array.
        WmiCommand mathdocCopy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        mathdocCopy.setResources(new String[]{
            null, 
            null, null, null, 
            null, null, null, null, 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(mathdocCopy);
        // Registers Edit.DeleteElement, whose only keystroke is ctrl DELETE and whose tag is
        // WRITE. Its sixth entry is the label string without the (~D) suffix. buildItem2878 looks
        // the command up under this name and uses 'D' as the mnemonic.
        WmiCommand mathdocPaste = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        mathdocPaste.setResources(new String[]{
            "\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5 (~D)", 
            null, null, "ctrl DELETE", 
            null, "\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(mathdocPaste);
        // Edit.SelectSection carries the three-modifier keystroke ctrl alt shift S and the READ
        // tag, paired with 1 as the seventh constructor argument.
        WmiCommand mathdocDelete = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        mathdocDelete.setResources(new String[]{
            "\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae \u03a4\u03bc\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 (~S)", 
            null, null, "ctrl alt shift S", 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(mathdocDelete);
        // Edit.SelectAll uses ctrl A and the READ tag. Its mnemonic marker (~A) is the letter
        // buildItem2880 sets.
        WmiCommand mathdocSelectAll = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        mathdocSelectAll.setResources(new String[]{
            "\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae \u038c\u03bb\u03c9\u03bd (~A)", 
            null, null, "ctrl A", 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(mathdocSelectAll);
        // Edit.FindText has the NONE tag, with 0 as the seventh argument. Its label ends in an
        // ellipsis before the (~F) marker, and its single keystroke is ctrl F.
        WmiCommand worksheetFind = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetFind.setResources(new String[]{
            "\u0395\u03cd\u03c1\u03b5\u03c3\u03b7/\u0391\u03bd\u03c4\u03b9\u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7... (~F)", 
            null, null, "ctrl F", 
            null, null, null, "NONE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetFind);
        // Edit.Hyperlinks has a label and a sixth-entry string but lists no keystroke, so
        // buildItem2883 sets only the 'H' mnemonic and no accelerator.
        WmiCommand worksheetHyperlinks = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetHyperlinks.setResources(new String[]{
            "\u0394\u03b5\u03c3\u03bc\u03bf\u03af... (~H)", 
            null, null, null, 
            null, "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0394\u03b5\u03c3\u03bc\u03bf\u03cd", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetHyperlinks);
        // Edit.EntryMode passes 3 as its fourth constructor argument; the only other command here
        // with 3 is Edit.StartupCodeRegion. Its keystroke is F5, and editmode sits in the third
        // entry. buildItem2895 passes two label strings to createMenuItem instead of one.
        WmiCommand worksheetEntryMode = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetEntryMode.setResources(new String[]{
            "\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u03c3\u03b5 \u039a\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u039a\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5 (~M)", 
            "\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7\u03c2 \u03b5\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03ae\u03c2 \u03c0\u03b1\u03c1\u03b1\u03c3\u03c4\u03ac\u03c3\u03b5\u03c9\u03bd", 
            "editmode", "F5", 
            null, "\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u039a\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7\u03c2 \u0395\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03ae\u03c2", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetEntryMode);
        // Edit.EntryMode.Math has no first-entry label; its only text is in the fifth entry. This
        // command and the Text variant below are registered here but are not placed in the menu
        // that buildMenu assembles.
        WmiCommand worksheetEntryMath = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetEntryMath.setResources(new String[]{
            null, 
            null, null, null, 
            "\u039c\u03b1\u03b8\u03b7\u03bc\u03b1\u03c4\u03b9\u03ba\u03ac", null, null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetEntryMath);
        // Text counterpart of the Math entry mode above, with the same constructor arguments apart
        // from the class and command names, and text only in the fifth entry.
        WmiCommand worksheetEntryText = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetEntryText.setResources(new String[]{
            null, 
            null, null, null, 
            "\u039a\u03b5\u03af\u03bc\u03b5\u03bd\u03bf", null, null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetEntryText);
        // Edit.Toggle.Executable.Math has an English label and tooltip, with shift F5 as its
        // keystroke and "toggle executability" as the sixth entry. Its label has no tilde, and
        // buildItem2896 sets no mnemonic.
        WmiCommand worksheetToggleExecutableMath = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetToggleExecutableMath.setResources(new String[]{
            "Executable Math", 
            "Shift+F5 Toggle Executable Math", 
            null, "shift F5", null, "toggle executability", 
            null, "WRITE", null, "default", 
            null, null, null});
        WmiCommand.registerCommand(worksheetToggleExecutableMath);
        // Edit.GoToBookmark has the NONE tag and no keystroke. Its lowercase marker (~k) becomes
        // the 'k' mnemonic in buildItem2882, so the mnemonic letter keeps the case written after
        // the tilde.
        WmiCommand worksheetGotoBookmark = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetGotoBookmark.setResources(new String[]{
            "\u039c\u03b5\u03c4\u03ac\u03b2\u03b1\u03c3\u03b7 \u03c3\u03b5 \u03a3\u03b5\u03bb\u03b9\u03b4\u03bf\u03b4\u03b5\u03af\u03ba\u03c4\u03b7... (~k)", 
            null, null, null, 
            null, null, null, "NONE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetGotoBookmark);
        // Edit.SplitJoin.SplitExGroup lists two keystrokes, "F3, ctrl alt K". buildItem2897
        // installs only the first of them, F3, as the menu accelerator; the whole list stays in
        // the resource array.
        WmiCommand worksheetSplitExecutionGroup = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetSplitExecutionGroup.setResources(new String[]{
            "\u03a7\u03c9\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u0395\u03ba\u03c4\u03b5\u03bb\u03ad\u03c3\u03b9\u03bc\u03b7\u03c2 \u039f\u03bc\u03ac\u03b4\u03b1\u03c2 (~S)", 
            null, null, "F3, ctrl alt K", 
            null, "\u03a7\u03c9\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u0395\u03ba\u03c4\u03b5\u03bb\u03ad\u03c3\u03b9\u03bc\u03b7\u03c2 \u039f\u03bc\u03ac\u03b4\u03b1\u03c2", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetSplitExecutionGroup);
        // Join counterpart of the split above, listing "F4, ctrl alt J". buildItem2898 takes F4,
        // the first entry, as its accelerator.
        WmiCommand worksheetJoinExecutionGroups = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetJoinExecutionGroups.setResources(new String[]{
            "\u0388\u03bd\u03c9\u03c3\u03b7 \u0395\u03ba\u03c4\u03b5\u03bb\u03ad\u03c3\u03b9\u03bc\u03b7\u03c2 \u039f\u03bc\u03ac\u03b4\u03b1\u03c2 (~J)", 
            null, null, "F4, ctrl alt J", 
            null, "\u0388\u03bd\u03c9\u03c3\u03b7 \u0395\u03ba\u03c4\u03b5\u03bb\u03ad\u03c3\u03b9\u03bc\u03b7\u03c2 \u039f\u03bc\u03ac\u03b4\u03b1\u03c2", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetJoinExecutionGroups);
        // Edit.SplitJoin.SplitSection lists "shift F3, ctrl alt shift K". The menu uses shift F3,
        // and the lowercase (~p) marker becomes the 'p' mnemonic.
        WmiCommand worksheetSplitSection = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetSplitSection.setResources(new String[]{
            "\u03a7\u03c9\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03a4\u03bc\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 (~p)", 
            null, null, "shift F3, ctrl alt shift K", 
            null, "\u03a7\u03c9\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03a4\u03bc\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetSplitSection);
        // Edit.SplitJoin.JoinSections lists "shift F4, ctrl alt shift J". The menu uses shift F4,
        // with the lowercase 'o' mnemonic from (~o).
        WmiCommand worksheetJoinSections = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetJoinSections.setResources(new String[]{
            "\u0388\u03bd\u03c9\u03c3\u03b7 \u03a4\u03bc\u03b7\u03bc\u03ac\u03c4\u03c9\u03bd (~o)", 
            null, null, "shift F4, ctrl alt shift J", 
            null, "\u0388\u03bd\u03c9\u03c3\u03b7 \u03a4\u03bc\u03b7\u03bc\u03ac\u03c4\u03c9\u03bd", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetJoinSections);
        // Edit.BlockManagement.CreateDocBlock has an English label with the tilde inside a word:
        // "Cr~eate Document Block" yields the lowercase 'e' that buildItem2901 sets as its
        // mnemonic. The menu item itself shows the label without the tilde.
        WmiCommand worksheetCreatePresentationBlock = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetCreatePresentationBlock.setResources(new String[]{
            "Cr~eate Document Block", 
            "Create a new Document Block or enclose the current selection in one", 
            "insdblock", null, 
            null, "Create Document Block", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetCreatePresentationBlock);
        // RemoveDocBlock puts the tilde at the start, so "~Remove" yields the 'R' mnemonic in
        // buildItem2902. It lists no keystroke.
        WmiCommand worksheetRemovePresentation = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetRemovePresentation.setResources(new String[]{
            "~Remove Document Block", 
            null, null, null, 
            null, "Remove Document Block", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetRemovePresentation);
        // SelectExecutionGroup marks the G of Group, uses ctrl alt shift E, and has the READ tag
        // with 1 as the seventh argument.
        WmiCommand worksheetSelectExecutionGroup = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetSelectExecutionGroup.setResources(new String[]{
            "Select Execution ~Group", 
            null, null, "ctrl alt shift E", 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetSelectExecutionGroup);
        // SelectDocBlock marks the B of Block and uses ctrl alt shift D. This keystroke differs
        // from SelectSection's ctrl alt shift S by its last letter only.
        WmiCommand worksheetSelectPresentationBlock = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetSelectPresentationBlock.setResources(new String[]{
            "Select Document ~Block", 
            null, null, "ctrl alt shift D", 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetSelectPresentationBlock);
        // ExpandCollapseGroup passes 1 as the fourth argument, as do the next three
        // block-management commands and the entry-mode and executable-math commands above. "~Show"
        // gives the 'S' mnemonic.
        WmiCommand worksheetExpandCollapseGroup = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetExpandCollapseGroup.setResources(new String[]{
            "~Show Execution Group", 
            null, null, null, 
            null, "Show Execution Group", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetExpandCollapseGroup);
        // ExpandCollapseBlock marks the C in "Show ~Command", matching the 'C' that buildItem2906
        // sets.
        WmiCommand worksheetExpandCollapseCode = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetExpandCollapseCode.setResources(new String[]{
            "Show ~Command", 
            null, null, null, 
            null, "Show command", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetExpandCollapseCode);
        WmiCommand worksheetPresentationOutput = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetPresentationOutput.setResources(new String[]{
            "~Inline Document Output", 
            null, null, null, 
            null, "Inline Document Output", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetPresentationOutput);
        // PresentationDisplay marks the O of Output inside "Input/~Output", which gives the 'O'
        // mnemonic in buildItem2908.
        WmiCommand worksheetPresentationDisplay = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetPresentationDisplay.setResources(new String[]{
            "Toggle Input/~Output Display", 
            null, null, null, 
            null, "Toggle Input/Output Display", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetPresentationDisplay);
        // Edit.Execute.ExecuteSelection has the NONE tag and lists "ctrl typed =, alt ENTER". The
        // first entry uses the KeyStroke typed-character form, and buildItem2912 installs it as
        // the accelerator.
        WmiCommand worksheetExecute = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetExecute.setResources(new String[]{
            "\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (~S)", 
            "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd", 
            "execute", "ctrl typed =, alt ENTER", 
            null, "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2", null, "NONE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetExecute);
        // ExecuteWorksheet uses ctrl shift ENTER and execute_worksheet as its third entry. Its tag
        // and seventh argument (NONE, 0) match ExecuteSelection.
        WmiCommand worksheetExecuteWorksheet = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetExecuteWorksheet.setResources(new String[]{
            "\u03a6\u03cd\u03bb\u03bb\u03bf \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (~W)", 
            "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03bf\u03bb\u03cc\u03ba\u03bb\u03b7\u03c1\u03bf\u03c5 \u03c4\u03bf\u03c5 \u03c6\u03cd\u03bb\u03bb\u03bf\u03c5 \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2", 
            "execute_worksheet", "ctrl shift ENTER", 
            null, "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03a6\u03cd\u03bb\u03bb\u03bf\u03c5 \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2", null, "NONE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetExecuteWorksheet);
        // RemoveOutput.Selection sets the thirteenth entry to "FALSE". Only this command,
        // InterruptKernel and DebugKernel set that last entry at all.
        WmiCommand worksheetRemoveSelection = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetRemoveSelection.setResources(new String[]{
            "\u0391\u03c0\u03cc \u03c4\u03b7\u03bd \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (~S)", 
            null, null, null, 
            null, "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0391\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd", null, "WRITE", 
            null, "default", null, null, 
            "FALSE"});
        WmiCommand.registerCommand(worksheetRemoveSelection);
        // RemoveOutput.Worksheet has a tooltip but no keystroke. Its sixth entry is the same
        // string as the sixth entry of the Selection variant above.
        WmiCommand worksheetRemoveWorksheet = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetRemoveWorksheet.setResources(new String[]{
            "\u0391\u03c0\u03cc \u03c4\u03bf \u03a6\u03cd\u03bb\u03bb\u03bf \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (~W)", 
            "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2.", 
            null, null, 
            null, "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0391\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetRemoveWorksheet);
        // Edit.StartupCodeRegion shares the fourth argument 3 with Edit.EntryMode. It uses ctrl
        // shift E, which is distinct from Edit.ExecuteCode's ctrl E, and has startupcode as its
        // fifth entry. buildItem2919 passes a second label string to createMenuItem.
        WmiCommand worksheetStartupCode = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetStartupCode.setResources(new String[]{
            "\u039a\u03ce\u03b4\u03b9\u03ba\u03b1\u03c2 \u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2 (~S)", 
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2", 
            null, "ctrl shift E", 
            "startupcode", null, null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetStartupCode);
        // Edit.UserProfile has an English label and ctrl shift I, and no tilde. buildItem2918 sets
        // an accelerator but no mnemonic.
        WmiCommand worksheetUserProfile = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetUserProfile.setResources(new String[]{
            "User Profile", 
            null, null, "ctrl shift I", 
            null, null, null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetUserProfile);

        // Edit.Login has an English label and tooltip, no keystroke, and the NONE tag with 0 as
        // the seventh argument.
        WmiCommand worksheetlogin = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetlogin.setResources(new String[]{
            "Provide Workbook Password", 
            "Provide the password to open locked content in the workbook", 
            null, null, 
            null, null, null, "NONE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetlogin);

        // Edit.ResetPassword is configured like Login: an English label and tooltip, NONE, and no
        // keystroke.
        WmiCommand resetPassword = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resetPassword.setResources(new String[]{
            "Set/Reset Workbook Password", 
            "Set or Reset the password to lock content in the workbook", 
            null, null, 
            null, null, null, "NONE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(resetPassword);

        // Edit.InterruptKernel has no first-entry label but has a tooltip, the key stop, F6, a
        // seventh-entry string, a twelfth-entry string and a final "FALSE". It is registered here
        // but not placed in the menu built below, and its eighth entry is left null.
        WmiCommand worksheetInterrupt = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetInterrupt.setResources(new String[]{
            null,
            "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2", 
            "stop", "F6", 
            null, null, "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c0\u03c5\u03c1\u03ae\u03bd\u03b1...", null, 
            null, "default", null, "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae", 
            "FALSE"});
        WmiCommand.registerCommand(worksheetInterrupt);
        // Edit.DebugKernel follows the InterruptKernel layout with the key debug and F8, including
        // the final "FALSE". It is also absent from this menu.
        WmiCommand worksheetDebugKernel = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetDebugKernel.setResources(new String[]{
            null,
            "\u0395\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7 \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2", 
            "debug", "F8", 
            null, null, "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c0\u03c5\u03c1\u03ae\u03bd\u03b1 \u03b3\u03b9\u03b1 \u03b5\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7...", null, 
            null, "default", null, "\u0395\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7", 
            "FALSE"});
        WmiCommand.registerCommand(worksheetDebugKernel);
        // Edit.RestartKernel uses the same layout as the two commands above but lists no keystroke
        // and leaves the thirteenth entry null.
        WmiCommand worksheetRestartKernel = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetRestartKernel.setResources(new String[]{
            null,
            "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03b4\u03b9\u03b1\u03ba\u03bf\u03bc\u03b9\u03c3\u03c4\u03ae Maple", 
            "restart", null, 
            null, null, "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03b4\u03b9\u03b1\u03ba\u03bf\u03bc\u03b9\u03c3\u03c4\u03ae Maple...", null, 
            null, "default", null, "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7", 
            null});
        WmiCommand.registerCommand(worksheetRestartKernel);
        // Edit.Execute.RepeatAutoexecute has the READ tag with 1 as the seventh argument. The
        // lowercase (~t) marker becomes the 't' mnemonic in the Execute submenu.
        WmiCommand worksheetAutoExecute = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetAutoExecute.setResources(new String[]{
            "\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u0391\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 (~t)", 
            "\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 \u03c3\u03b7\u03bc\u03b5\u03b9\u03c9\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd", 
            null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetAutoExecute);
        // Registers Edit.HyperlinkProperties, whose label ends in an ellipsis with no mnemonic
        // marker. It is not placed in the menu built below.
        WmiCommand worksheetPlotProperties = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetPlotProperties.setResources(new String[]{
            "\u0399\u03b4\u03b9\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2 \u0394\u03b5\u03c3\u03bc\u03bf\u03cd...", 
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0399\u03b4\u03b9\u03bf\u03c4\u03ae\u03c4\u03c9\u03bd \u0394\u03b5\u03c3\u03bc\u03bf\u03cd", 
            null, null, 
            null, "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0399\u03b4\u03b9\u03bf\u03c4\u03ae\u03c4\u03c9\u03bd \u0394\u03b5\u03c3\u03bc\u03bf\u03cd", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetPlotProperties);
        // Edit.ImageProperties has English text in the first, second and sixth entries. Like
        // HyperlinkProperties, it is not placed in this menu.
        WmiCommand worksheetPictureProperties = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetPictureProperties.setResources(new String[]{
            "Image Properties...", 
            "Edit Image Properties", 
            null, null, 
            null, "Edit Image Properties", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetPictureProperties);
        // Edit.Evaluate is the first command here with true as the fifth argument and false as the
        // last. Its ninth entry is "TRUE", and it lists "typed ENTER, ctrl typed =, alt ENTER";
        // buildItem2909 installs typed ENTER.
        WmiCommand worksheetEvaluate = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        worksheetEvaluate.setResources(new String[]{
            "\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 (~l)", 
            null, null, "typed ENTER, ctrl typed =, alt ENTER", 
            null, "\u0395\u03be\u03b1\u03b3\u03cc\u03bc\u03b5\u03bd\u03bf", null, "WRITE", 
            "TRUE", "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetEvaluate);
        // EvaluateAndAnswer repeats Evaluate's argument pattern but passes 64 as the eighth
        // argument, the only nonzero value in that position. Its keystroke list drops typed ENTER,
        // so buildItem2910 installs ctrl typed =.
        WmiCommand worksheetEvaluateAndAnswer = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        worksheetEvaluateAndAnswer.setResources(new String[]{
            "\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 \u03ba\u03b1\u03b9 \u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae \u0395\u03bd\u03c4\u03cc\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2 (~y)", 
            null, null, "ctrl typed =, alt ENTER", 
            null, "\u0395\u03be\u03b1\u03b3\u03cc\u03bc\u03b5\u03bd\u03bf", null, "WRITE", 
            "TRUE", "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetEvaluateAndAnswer);
        // Edit.Explore has the READ tag, and its first and second entries are the label with and
        // without the (~x) marker. Phase two sets the identical array again.
        WmiCommand worksheetExplore = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetExplore.setResources(new String[]{
            "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 (~x)", 
            "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7", null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetExplore);
        // Edit.ComponentProperties has the READ tag and no keystroke. Its (~n) marker becomes the
        // 'n' mnemonic in buildItem2884.
        WmiCommand worksheetComponentProperties = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetComponentProperties.setResources(new String[]{
            "\u0399\u03b4\u03b9\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2 \u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5... (~n)", 
            null, null, null, 
            null, "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0399\u03b4\u03b9\u03bf\u03c4\u03ae\u03c4\u03c9\u03bd \u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5", null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetComponentProperties);
        // Edit.ExecuteCode ends with false, as Evaluate does, and lists "ctrl E, ctrl typed =, alt
        // ENTER". The menu item installs only ctrl E. Phase two sets the identical array again.
        WmiCommand worksheetExecuteCode = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        worksheetExecuteCode.setResources(new String[]{
            "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u039a\u03ce\u03b4\u03b9\u03ba\u03b1", 
            null, null, "ctrl E, ctrl typed =, alt ENTER", 
            null, null, null, "NONE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetExecuteCode);
        // First of the ten Edit.ComponentCode.* commands. Each has the READ tag, 1 as the seventh
        // argument, a label ending in an ellipsis and no mnemonic or keystroke. buildCodeMenu sets
        // their order in the submenu, not the order of registration here.
        WmiCommand pickProperties = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pickProperties.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u03a0\u03b1\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03a0\u03bb\u03ae\u03ba\u03c4\u03c1\u03bf\u03c5...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(pickProperties);
        // ComponentCode.Hover has an English label. In the submenu it comes after DragEnd, not in
        // this registration position.
        WmiCommand worksheetHoverEvent = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetHoverEvent.setResources(new String[]{
            "Edit Hover Action...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetHoverEvent);
        // ComponentCode.OnStart has an English label and is the third item of the component-code
        // submenu.
        WmiCommand worksheetStartEvent = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetStartEvent.setResources(new String[]{
            "Edit Recording Start Action...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetStartEvent);
        // ComponentCode.OnStop pairs with OnStart and follows it in the submenu.
        WmiCommand worksheetStopEvent = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetStopEvent.setResources(new String[]{
            "Edit Recording End Action...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetStopEvent);
        // ComponentCode.OnData has an English label and is fifth in the submenu.
        WmiCommand oleDataEvent = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        oleDataEvent.setResources(new String[]{
            "Edit Data Available Action...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(oleDataEvent);
        // ComponentCode.Dragged has the same entries as its neighbours apart from the label.
        WmiCommand worksheetDraggedEvent = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetDraggedEvent.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u039f\u03bb\u03af\u03c3\u03b8\u03b7\u03c3\u03b7\u03c2...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetDraggedEvent);
        // ComponentCode.DragEnd follows Dragged both here and in the submenu.
        WmiCommand worksheetDragEndEvent = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetDragEndEvent.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u03a4\u03ad\u03bb\u03bf\u03c5\u03c2 \u039f\u03bb\u03af\u03c3\u03b8\u03b7\u03c3\u03b7\u03c2...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetDragEndEvent);
        // ComponentCode.Select comes second to last in the submenu, after Hover.
        WmiCommand worksheetComponentSelect = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetComponentSelect.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetComponentSelect);
        // ComponentCode.Content is registered here and is the last item of the submenu.
        WmiCommand worksheetComponentContent = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetComponentContent.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u0391\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u03a0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03ad\u03bd\u03bf\u03c5...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetComponentContent);
        // ComponentCode.Position is the last component-code command registered, but buildCodeMenu
        // adds it first.
        WmiCommand worksheetComponentPosition = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetComponentPosition.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u0391\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u03a4\u03b9\u03bc\u03ae\u03c2...", 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetComponentPosition);
        // Edit.Annotation leaves the eighth entry null, so it has no WRITE, READ or NONE tag,
        // while its seventh argument is 1. The (~o) marker becomes the 'o' mnemonic.
        WmiCommand worksheetAnnotationProperties = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetAnnotationProperties.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a3\u03b7\u03bc\u03b5\u03af\u03c9\u03c3\u03b7\u03c2 (~o)", 
            null, null, null, 
            null, "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a3\u03b7\u03bc\u03b5\u03af\u03c9\u03c3\u03b7\u03c2", null, null, 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetAnnotationProperties);
        // Edit.DeleteAnnotation has the WRITE tag with 2 as the seventh argument, and the (~i)
        // marker becomes the lowercase 'i' mnemonic.
        WmiCommand worksheetAnnotationDelete = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetAnnotationDelete.setResources(new String[]{
            "\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03a3\u03b7\u03bc\u03b5\u03af\u03c9\u03c3\u03b7\u03c2 (~i)", 
            null, null, null, 
            null, "\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03a3\u03b7\u03bc\u03b5\u03af\u03c9\u03c3\u03b7\u03c2", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetAnnotationDelete);
        // Edit.Subexpression is registered with no text at all, only the READ tag and "default".
        // No menu item in this class looks it up.
        WmiCommand worksheetManipulate = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetManipulate.setResources(new String[]{
            null, 
            null, null, null, 
            null, null, null, "READ", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetManipulate);
        // Edit.CreateTask has the WRITE tag, a label with no mnemonic marker and a matching sixth
        // entry. It becomes the last item of the Edit menu.
        WmiCommand worksheetCreateTask = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        worksheetCreateTask.setResources(new String[]{
            "\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2", 
            null, null, null, 
            null, "\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2", null, "WRITE", 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(worksheetCreateTask);
        // Edit.VideoPlayer.Action leaves the tag null while passing 1 as the seventh argument. It
        // is not placed in this menu.
        WmiCommand videoActionProperties = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        videoActionProperties.setResources(new String[]{
            "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2", 
            null, null, null, 
            null, null, null, null, 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(videoActionProperties);
        // The video delete command is configured like the action command above and is also absent
        // from this menu.
        WmiCommand videoActionDelete = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        videoActionDelete.setResources(new String[]{
            "\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2", 
            null, null, null, 
            null, null, null, null, 
            null, "default", null, null, 
            null});
        WmiCommand.registerCommand(videoActionDelete);

        // Phase two. For each name, the command comes from map if it has an entry there, otherwise
        // from getCommandProxy, and flag records which source answered. For Cut, map has no entry,
        // so the command comes from getCommandProxy, flag drops to false and registerCommand is
        // skipped. This stops an already registered command from being added a second time.
        wmimathdoceditcut = (WmiCommand) map.get("MathDoc.Edit.Cut");
        boolean flag = true;
        if (wmimathdoceditcut == null) {
            wmimathdoceditcut = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            flag = false;
        }
        // If neither map nor the registry yields a command for this name, the resource update is
        // skipped and the method moves on without error.
        if (wmimathdoceditcut != null) {
            // Replaces the almost empty array from phase one with the full set: label with (~t),
            // tooltip, key cut, ctrl X and the WRITE tag. The sixth entry is the string undo.
            wmimathdoceditcut.setResources(new String[]{
                "\u0391\u03c0\u03bf\u03ba\u03bf\u03c0\u03ae (~t)", 
                "\u0391\u03c0\u03bf\u03ba\u03bf\u03c0\u03ae \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03c4\u03bf \u03c0\u03c1\u03cc\u03c7\u03b5\u03b9\u03c1\u03bf", 
                "cut", "ctrl X", 
                null, "undo", null, "WRITE", 
                null, "default", null, null, 
                null});
            // Reached as a registration only on a map hit, which is the one case where the command
            // is not already known to be in the registry.
            if (flag)
                WmiCommand.registerCommand(wmimathdoceditcut);
        }
        // flag is reset to true before each lookup. The previous block may have left it false, and
        // without the reset a later map hit would skip registration.
        wmimathdoceditcopy = (WmiCommand) map.get("MathDoc.Edit.Copy");
        flag = true;
        if (wmimathdoceditcopy == null) {
            wmimathdoceditcopy = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            flag = false;
        }
        if (wmimathdoceditcopy != null) {
            // Copy's full array: (~C) label, tooltip, key copy, ctrl C and the READ tag. This
            // matches what buildItem2875 sets on its menu item.
            wmimathdoceditcopy.setResources(new String[]{
                "\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae (~C)", 
                "\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03c4\u03bf \u03c0\u03c1\u03cc\u03c7\u03b5\u03b9\u03c1\u03bf", 
                "copy", "ctrl C", 
                null, null, null, "READ", 
                null, "default", null, null, 
                null});
            if (flag)
                WmiCommand.registerCommand(wmimathdoceditcopy);
        }
        // MathDoc.Edit.CopyAsMathML is not created anywhere in this method, so its resources
        // change only if map or the registry already holds it. buildItem2876 also drops its item
        // when the lookup fails.
        WmiCommand wmimathdocCopyAsMathML = (WmiCommand) map.get("MathDoc.Edit.CopyAsMathML");
        flag = true;
        if (wmimathdocCopyAsMathML == null) {
            wmimathdocCopyAsMathML = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            flag = false;
        }
        if (wmimathdocCopyAsMathML != null) {
            // The label has no tilde, and buildItem2876 sets no mnemonic. The single keystroke is
            // ctrl shift M.
            wmimathdocCopyAsMathML.setResources(new String[]{
                "\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae \u03c9\u03c2 MathML", 
                "\u0391\u03bd\u03c4\u03af\u03b3\u03c1\u03b1\u03c8\u03b5 \u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03c3\u03c4\u03bf \u03c0\u03c1\u03cc\u03c7\u03b5\u03b9\u03c1\u03bf \u03c3\u03b5 \u03bc\u03bf\u03c1\u03c6\u03ae \u03a0\u03b1\u03c1\u03bf\u03c5\u03c3\u03af\u03b1\u03c3\u03b7\u03c2 MathML", 
                null, "ctrl shift M", 
                null, null, null, "READ", 
                null, "default", null, null, 
                null});
            if (flag)
                WmiCommand.registerCommand(wmimathdocCopyAsMathML);
        }
        // MathDoc.Edit.Paste is also not created in this method; like CopyAsMathML, it is updated
        // only when one of the two lookups finds it.
        wmimathdoceditcomponentcodepaste = (WmiCommand) map.get("MathDoc.Edit.Paste");
        flag = true;
        if (wmimathdoceditcomponentcodepaste == null) {
            wmimathdoceditcomponentcodepaste = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            flag = false;
        }
        if (wmimathdoceditcomponentcodepaste != null) {
            // Paste's array fills the seventh entry and sets the ninth entry to "FALSE", next to
            // the key paste, ctrl V and the WRITE tag.
            wmimathdoceditcomponentcodepaste.setResources(new String[]{
                "\u0395\u03c0\u03b9\u03ba\u03cc\u03bb\u03bb\u03b7\u03c3\u03b7 (~P)", 
                "\u0395\u03c0\u03b9\u03ba\u03cc\u03bb\u03bb\u03b7\u03c3\u03b7 \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03c0\u03c1\u03bf\u03c7\u03b5\u03af\u03c1\u03bf\u03c5 \u03c3\u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2", 
                "paste", "ctrl V", 
                null, "\u0395\u03c0\u03b9\u03ba\u03cc\u03bb\u03bb\u03b7\u03c3\u03b7", "\u0395\u03c0\u03b9\u03ba\u03cc\u03bb\u03bb\u03b7\u03c3\u03b7 \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03c0\u03c1\u03bf\u03c7\u03b5\u03af\u03c1\u03bf\u03c5", "WRITE", 
                "FALSE", "default", null, null, 
                null});
            if (flag)
                WmiCommand.registerCommand(wmimathdoceditcomponentcodepaste);
        }
        // Looks up Edit.ExecuteCode, which phase one did register. The array below matches the one
        // set there, so the command keeps the same values.
        WmiCommand wmiworksheeteditcomponentcodeexecute = (WmiCommand) map.get("Edit.ExecuteCode");
        flag = true;
        if (wmiworksheeteditcomponentcodeexecute == null) {
            wmiworksheeteditcomponentcodeexecute = WmiCommand.getCommandProxy("Edit.ExecuteCode");
            flag = false;
        }
        if (wmiworksheeteditcomponentcodeexecute != null) {
            wmiworksheeteditcomponentcodeexecute.setResources(new String[]{
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u039a\u03ce\u03b4\u03b9\u03ba\u03b1", 
                null, null, "ctrl E, ctrl typed =, alt ENTER", 
                null, null, null, "NONE", 
                null, "default", null, null, 
                null});
            if (flag)
                WmiCommand.registerCommand(wmiworksheeteditcomponentcodeexecute);
        }
        // Edit.Explore is handled the same way: the command registered in phase one receives an
        // array identical to its first one.
        wmimathdocedit_el = (WmiCommand) map.get("Edit.Explore");
        flag = true;
        if (wmimathdocedit_el == null) {
            wmimathdocedit_el = WmiCommand.getCommandProxy("Edit.Explore");
            flag = false;
        }
        if (wmimathdocedit_el != null) {
            wmimathdocedit_el.setResources(new String[]{
                "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 (~x)", 
                "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7", null, null, 
                null, null, null, "READ", 
                null, "default", null, null, 
                null});
            if (flag)
                WmiCommand.registerCommand(wmimathdocedit_el);
        }
        // The name used here contains tab characters between two command names and is passed
        // verbatim to both map and getCommandProxy. A command is found only under that exact
        // string.
        WmiCommand mathdocEdit_Manipulate2 = (WmiCommand) map.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        flag = true;
        if (mathdocEdit_Manipulate2 == null) {
            mathdocEdit_Manipulate2 = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            flag = false;
        }
        if (mathdocEdit_Manipulate2 != null) {
            // The array holds nothing but "default", so a matched command is left without label,
            // tooltip or keystroke.
            mathdocEdit_Manipulate2.setResources(new String[]{
                null, 
                null, null, null, 
                null, null, null, null, 
                null, "default", null, null, 
                null});
            if (flag)
                WmiCommand.registerCommand(mathdocEdit_Manipulate2);
        }
        // Restores automatic registration for code that creates commands after this loader has
        // finished. The method returns true whichever lookups succeeded.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Entry point for menu construction. It fills the JMenu it is given in place and assumes
     * loadCommands has already populated the registry.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEditMenu(menu);
    }

    /**
     * Builds the top-level menu in a fixed order: undo/redo, clipboard, selection, find and
     * properties, entry mode, split/join and document blocks, evaluate and execute, output and
     * workbook settings, annotations, and task creation. Separators divide the groups. Any builder
     * that returns null is skipped, but separators and submenus are added regardless. A group
     * whose commands are all missing therefore leaves adjacent separators or an empty submenu.
     */
    private void buildEditMenu(JMenu menu) {
        // The top-level label ends in (E) and is paired with the 'E' mnemonic. The Execute submenu
        // further down also uses 'E'.
        menu.setText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 (E)");
        menu.setMnemonic('E');
        // Each item builder returns null when its command cannot be found or createMenuItem gives
        // nothing. The null check keeps JMenu.add from receiving null.
        JMenuItem menuitem = buildItem2872(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2873(menu);
        if (menuitem != null)
            menu.add(menuitem);
        // Separators are added unconditionally, so one still appears here even if both Undo and
        // Redo were skipped.
        menu.addSeparator();
        menuitem = buildItem2874(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2875(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2876(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2877(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2878(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menu.addSeparator();
        menuitem = buildItem2879(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2880(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menu.addSeparator();
        menuitem = buildItem2881(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2882(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2883(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2884(menu);
        if (menuitem != null)
            menu.add(menuitem);
        // A fresh JMenu is filled by buildCodeMenu before it is attached. It is added even if none
        // of its ten commands were found, which would leave an empty submenu.
        JMenu menu1 = new JMenu();
        buildCodeMenu(menu1);
        menu.add(menu1);
        menu.addSeparator();
        // Entry-mode group: the F5 entry-mode switch and the shift F5 executable-math toggle.
        menuitem = buildItem2895(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2896(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menu.addSeparator();
        // Each submenu gets a new JMenu instance. Reusing the previous one would add the same
        // component to the menu twice.
        menu1 = new JMenu();
        buildSplitJoinMenu(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildDocumentBlocksMenu(menu1);
        menu.add(menu1);
        menu.addSeparator();
        // Evaluation group. Evaluate, EvaluateAndAnswer and Explore come before the Execute
        // submenu and the separate ExecuteCode item.
        menuitem = buildItem2909(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2910(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2911(menu);
        if (menuitem != null)
            menu.add(menuitem);
        // The Execute submenu holds ExecuteSelection, ExecuteWorksheet and RepeatAutoexecute, in
        // that order.
        menu1 = new JMenu();
        buildExecuteMenu(menu1);
        menu.add(menu1);
        menuitem = buildItem2915(menu);
        if (menuitem != null)
            menu.add(menuitem);
        // The remove-output submenu sits between ExecuteCode and the user-profile, startup-code
        // and password items, with no separator between them.
        menu1 = new JMenu();
        buildRemoveOutputMenu(menu1);
        menu.add(menu1);
        menuitem = buildItem2918(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2919(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2920(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2921(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menu.addSeparator();
        // The annotation pair, edit and delete, gets its own group between separators.
        menuitem = buildItem2922(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2923(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menu.addSeparator();
        // CreateTask closes the menu after a final separator.
        menuitem = buildItem2924(menu);
        if (menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Template for every item builder in this class. It fetches the command with
     * getCommandProxy(name, true) and lets createMenuItem make the item from a label whose
     * mnemonic letter is shown in parentheses. It then registers the command as the item's
     * ActionListener and sets tooltip, mnemonic and accelerator. Last, it calls addMenuListeners
     * with both the parent menu and the item. Nothing is added to the menu here: the caller adds
     * the returned item, and null from either step skips it.
     */
    private JMenuItem buildItem2872(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Undo", true)) != null) {
            menuitem = command.createMenuItem("\u0391\u03bd\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 (U)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0391\u03bd\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03c4\u03b5\u03bb\u03b5\u03c5\u03c4\u03b1\u03af\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2");
                menuitem.setMnemonic('U');
                // Installs only ctrl Z, the first of the two keystrokes listed in Undo's
                // resources. The alt BACK_SPACE alternative is not bound to the menu item.
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Called only after the item is fully configured, so the command receives both the
                // parent menu and a finished item.
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Redo item: (R) label, 'R' mnemonic, and ctrl Y, the only keystroke in Redo's resources.
     */
    private JMenuItem buildItem2873(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Redo", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 (R)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u03c4\u03b5\u03bb\u03b5\u03c5\u03c4\u03b1\u03af\u03b1\u03c2 \u03b1\u03bd\u03b1\u03b9\u03c1\u03b5\u03b8\u03b5\u03af\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2");
                menuitem.setMnemonic('R');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Cut item. It uses the resources that phase two set for MathDoc.Edit.Cut: the (t) label,
     * lowercase 't' mnemonic, tooltip text and ctrl X.
     */
    private JMenuItem buildItem2874(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true)) != null) {
            menuitem = command.createMenuItem("\u0391\u03c0\u03bf\u03ba\u03bf\u03c0\u03ae (t)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0391\u03c0\u03bf\u03ba\u03bf\u03c0\u03ae \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03c4\u03bf \u03c0\u03c1\u03cc\u03c7\u03b5\u03b9\u03c1\u03bf");
                menuitem.setMnemonic('t');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Copy item with 'C' and ctrl C, matching the array that phase two gave MathDoc.Edit.Copy.
     */
    private JMenuItem buildItem2875(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true)) != null) {
            menuitem = command.createMenuItem("\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae (C)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03c4\u03bf \u03c0\u03c1\u03cc\u03c7\u03b5\u03b9\u03c1\u03bf");
                menuitem.setMnemonic('C');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * CopyAsMathML item. It gets a tooltip and ctrl shift M but no mnemonic, because its label
     * carries no mnemonic letter.
     */
    private JMenuItem buildItem2876(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true)) != null) {
            menuitem = command.createMenuItem("\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae \u03c9\u03c2 MathML");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0391\u03bd\u03c4\u03af\u03b3\u03c1\u03b1\u03c8\u03b5 \u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03c3\u03c4\u03bf \u03c0\u03c1\u03cc\u03c7\u03b5\u03b9\u03c1\u03bf \u03c3\u03b5 \u03bc\u03bf\u03c1\u03c6\u03ae \u03a0\u03b1\u03c1\u03bf\u03c5\u03c3\u03af\u03b1\u03c3\u03b7\u03c2 MathML");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Paste item with 'P' and ctrl V. It exists only when MathDoc.Edit.Paste can be found, since
     * this class never creates that command itself.
     */
    private JMenuItem buildItem2877(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b9\u03ba\u03cc\u03bb\u03bb\u03b7\u03c3\u03b7 (P)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0395\u03c0\u03b9\u03ba\u03cc\u03bb\u03bb\u03b7\u03c3\u03b7 \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03c0\u03c1\u03bf\u03c7\u03b5\u03af\u03c1\u03bf\u03c5 \u03c3\u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2");
                menuitem.setMnemonic('P');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Delete-element item: 'D' mnemonic and ctrl DELETE, and no tooltip, because
     * Edit.DeleteElement's second resource entry is null.
     */
    private JMenuItem buildItem2878(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.DeleteElement", true)) != null) {
            menuitem = command.createMenuItem("\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5 (D)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('D');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Select-section item with 'S' and ctrl alt shift S.
     */
    private JMenuItem buildItem2879(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.SelectSection", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae \u03a4\u03bc\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 (S)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('S');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Select-all item with 'A' and ctrl A.
     */
    private JMenuItem buildItem2880(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.SelectAll", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae \u038c\u03bb\u03c9\u03bd (A)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('A');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Find/replace item with 'F' and ctrl F; the label keeps its ellipsis.
     */
    private JMenuItem buildItem2881(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.FindText", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03cd\u03c1\u03b5\u03c3\u03b7/\u0391\u03bd\u03c4\u03b9\u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7... (F)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('F');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Bookmark item: only the lowercase 'k' mnemonic, with no accelerator, because the command
     * lists no keystroke.
     */
    private JMenuItem buildItem2882(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true)) != null) {
            menuitem = command.createMenuItem("\u039c\u03b5\u03c4\u03ac\u03b2\u03b1\u03c3\u03b7 \u03c3\u03b5 \u03a3\u03b5\u03bb\u03b9\u03b4\u03bf\u03b4\u03b5\u03af\u03ba\u03c4\u03b7... (k)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('k');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Hyperlinks item with mnemonic 'H' and no accelerator or tooltip.
     */
    private JMenuItem buildItem2883(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true)) != null) {
            menuitem = command.createMenuItem("\u0394\u03b5\u03c3\u03bc\u03bf\u03af... (H)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('H');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Component-properties item with lowercase 'n' and no accelerator. It precedes the
     * component-code submenu within the same group.
     */
    private JMenuItem buildItem2884(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true)) != null) {
            menuitem = command.createMenuItem("\u0399\u03b4\u03b9\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2 \u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5... (n)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('n');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Fills the component-code submenu with its (C) label and 'C' mnemonic. The order is Position,
     * Click, OnStart, OnStop, OnData, Dragged, DragEnd, Hover, Select, Content, which is not the
     * order of registration. Missing commands are skipped one by one.
     */
    private void buildCodeMenu(JMenu menu) {
        menu.setText("\u039a\u03ce\u03b4\u03b9\u03ba\u03b1\u03c2 \u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5 (C)");
        menu.setMnemonic('C');
        JMenuItem menuitem = buildItem2885(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2886(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2887(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2888(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2889(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2890(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2891(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2892(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2893(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2894(menu);
        if (menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Position action item. Like the nine other component-code builders, it sets only the label,
     * the action listener and the menu listeners, with no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem2885(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u0391\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u03a4\u03b9\u03bc\u03ae\u03c2...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Click action item, second in the submenu. The label ends with an ellipsis.
     */
    private JMenuItem buildItem2886(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u03a0\u03b1\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03a0\u03bb\u03ae\u03ba\u03c4\u03c1\u03bf\u03c5...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * OnStart item with an English label that matches the first entry of its resource array.
     */
    private JMenuItem buildItem2887(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true)) != null) {
            menuitem = command.createMenuItem("Edit Recording Start Action...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * OnStop item, following OnStart in the submenu.
     */
    private JMenuItem buildItem2888(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true)) != null) {
            menuitem = command.createMenuItem("Edit Recording End Action...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * OnData item with an English label.
     */
    private JMenuItem buildItem2889(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true)) != null) {
            menuitem = command.createMenuItem("Edit Data Available Action...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Dragged item, sixth in the submenu.
     */
    private JMenuItem buildItem2890(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u039f\u03bb\u03af\u03c3\u03b8\u03b7\u03c3\u03b7\u03c2...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * DragEnd item, directly after Dragged.
     */
    private JMenuItem buildItem2891(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u03a4\u03ad\u03bb\u03bf\u03c5\u03c2 \u039f\u03bb\u03af\u03c3\u03b8\u03b7\u03c3\u03b7\u03c2...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Hover item. Hover was registered first among these ten commands but is placed eighth in the
     * submenu.
     */
    private JMenuItem buildItem2892(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true)) != null) {
            menuitem = command.createMenuItem("Edit Hover Action...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Select item, second to last in the submenu.
     */
    private JMenuItem buildItem2893(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Content item, the last entry of the component-code submenu.
     */
    private JMenuItem buildItem2894(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1\u03c2 \u0391\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u03a0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03ad\u03bd\u03bf\u03c5...");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Entry-mode item. createMenuItem receives two label strings, and the item gets a tooltip, the
     * 'M' mnemonic and F5.
     */
    private JMenuItem buildItem2895(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.EntryMode", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u03c3\u03b5 \u039a\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u039a\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5 (M)", "\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u03c3\u03b5 \u039a\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u039c\u03b1\u03b8\u03b7\u03bc\u03b1\u03c4\u03b9\u03ba\u03ce\u03bd");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7\u03c2 \u03b5\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03ae\u03c2 \u03c0\u03b1\u03c1\u03b1\u03c3\u03c4\u03ac\u03c3\u03b5\u03c9\u03bd");
                menuitem.setMnemonic('M');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Executable-math item with an English label, shift F5 and a tooltip whose text ends in a
     * space, unlike the resource entry.
     */
    private JMenuItem buildItem2896(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true)) != null) {
            menuitem = command.createMenuItem("Executable Math");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("Shift+F5 Toggle Executable Math ");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Fills the split/join submenu with its (J) label and 'J' mnemonic: split group, join groups,
     * split section, join sections.
     */
    private void buildSplitJoinMenu(JMenu menu) {
        menu.setText("\u03a7\u03c9\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03ae \u0388\u03bd\u03c9\u03c3\u03b7 (J)");
        menu.setMnemonic('J');
        JMenuItem menuitem = buildItem2897(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2898(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2899(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2900(menu);
        if (menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Split-group item. Of the "F3, ctrl alt K" pair, it binds F3 and uses 'S' as its mnemonic.
     */
    private JMenuItem buildItem2897(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true)) != null) {
            menuitem = command.createMenuItem("\u03a7\u03c9\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u0395\u03ba\u03c4\u03b5\u03bb\u03ad\u03c3\u03b9\u03bc\u03b7\u03c2 \u039f\u03bc\u03ac\u03b4\u03b1\u03c2 (S)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('S');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Join-groups item, binding F4 from "F4, ctrl alt J", with 'J' as its mnemonic.
     */
    private JMenuItem buildItem2898(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true)) != null) {
            menuitem = command.createMenuItem("\u0388\u03bd\u03c9\u03c3\u03b7 \u0395\u03ba\u03c4\u03b5\u03bb\u03ad\u03c3\u03b9\u03bc\u03b7\u03c2 \u039f\u03bc\u03ac\u03b4\u03b1\u03c2 (J)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('J');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Split-section item, binding shift F3, with lowercase 'p' as its mnemonic.
     */
    private JMenuItem buildItem2899(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true)) != null) {
            menuitem = command.createMenuItem("\u03a7\u03c9\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03a4\u03bc\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 (p)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('p');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Join-sections item, binding shift F4, with lowercase 'o' as its mnemonic.
     */
    private JMenuItem buildItem2900(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true)) != null) {
            menuitem = command.createMenuItem("\u0388\u03bd\u03c9\u03c3\u03b7 \u03a4\u03bc\u03b7\u03bc\u03ac\u03c4\u03c9\u03bd (o)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('o');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Fills the document-blocks submenu. Its label is plain English with no parenthesised letter
     * and 'B' as its mnemonic, and it holds eight items in registration order.
     */
    private void buildDocumentBlocksMenu(JMenu menu) {
        menu.setText("Document Blocks");
        menu.setMnemonic('B');
        JMenuItem menuitem = buildItem2901(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2902(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2903(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2904(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2905(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2906(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2907(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2908(menu);
        if (menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Create-block item. Its 'e' mnemonic comes from the marker in "Cr~eate", and its tooltip
     * comes from the resource array.
     */
    private JMenuItem buildItem2901(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true)) != null) {
            menuitem = command.createMenuItem("Create Document Block");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("Create a new Document Block or enclose the current selection in one");
                menuitem.setMnemonic('e');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Remove-block item with mnemonic 'R' and no accelerator.
     */
    private JMenuItem buildItem2902(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true)) != null) {
            menuitem = command.createMenuItem("Remove Document Block");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('R');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Select-execution-group item with 'G' and ctrl alt shift E.
     */
    private JMenuItem buildItem2903(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true)) != null) {
            menuitem = command.createMenuItem("Select Execution Group");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('G');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Select-document-block item. Its mnemonic 'B' repeats the submenu's own 'B', but the two
     * belong to different menus.
     */
    private JMenuItem buildItem2904(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true)) != null) {
            menuitem = command.createMenuItem("Select Document Block");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('B');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Show-execution-group item with mnemonic 'S'.
     */
    private JMenuItem buildItem2905(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true)) != null) {
            menuitem = command.createMenuItem("Show Execution Group");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('S');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Show-command item with mnemonic 'C'.
     */
    private JMenuItem buildItem2906(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true)) != null) {
            menuitem = command.createMenuItem("Show Command");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('C');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Inline-output item with mnemonic 'I'.
     */
    private JMenuItem buildItem2907(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true)) != null) {
            menuitem = command.createMenuItem("Inline Document Output");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('I');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Input/output display toggle with mnemonic 'O'.
     */
    private JMenuItem buildItem2908(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true)) != null) {
            menuitem = command.createMenuItem("Toggle Input/Output Display");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('O');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Evaluate item. It binds typed ENTER, the first keystroke in the command's list, with
     * lowercase 'l' as the mnemonic.
     */
    private JMenuItem buildItem2909(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Evaluate", true)) != null) {
            menuitem = command.createMenuItem("\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 (l)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('l');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Evaluate-and-answer item. It binds ctrl typed =, the first keystroke in its own list, with
     * lowercase 'y' as the mnemonic.
     */
    private JMenuItem buildItem2910(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true)) != null) {
            menuitem = command.createMenuItem("\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 \u03ba\u03b1\u03b9 \u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae \u0395\u03bd\u03c4\u03cc\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2 (y)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('y');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Explore item. createMenuItem gets two labels, and the tooltip is set to the second, with
     * lowercase 'x' as the mnemonic.
     */
    private JMenuItem buildItem2911(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Explore", true)) != null) {
            menuitem = command.createMenuItem("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 (x)", "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7");
                menuitem.setMnemonic('x');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Fills the Execute submenu, whose label carries (E) and mnemonic 'E', with three items.
     */
    private void buildExecuteMenu(JMenu menu) {
        menu.setText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 (E)");
        menu.setMnemonic('E');
        JMenuItem menuitem = buildItem2912(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2913(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2914(menu);
        if (menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Execute-selection item with a tooltip, 'S' mnemonic and ctrl typed =, the first keystroke in
     * its list.
     */
    private JMenuItem buildItem2912(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (S)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd");
                menuitem.setMnemonic('S');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Execute-worksheet item with a tooltip, 'W' mnemonic and ctrl shift ENTER.
     */
    private JMenuItem buildItem2913(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true)) != null) {
            menuitem = command.createMenuItem("\u03a6\u03cd\u03bb\u03bb\u03bf \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (W)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03bf\u03bb\u03cc\u03ba\u03bb\u03b7\u03c1\u03bf\u03c5 \u03c4\u03bf\u03c5 \u03c6\u03cd\u03bb\u03bb\u03bf\u03c5 \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2");
                menuitem.setMnemonic('W');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Repeat-autoexecute item with a tooltip and lowercase 't', and no accelerator.
     */
    private JMenuItem buildItem2914(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u0391\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 (t)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 \u03c3\u03b7\u03bc\u03b5\u03b9\u03c9\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd");
                menuitem.setMnemonic('t');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Execute-code item. It binds ctrl E, the first of the three keystrokes in its resources, and
     * sets no mnemonic.
     */
    private JMenuItem buildItem2915(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u039a\u03ce\u03b4\u03b9\u03ba\u03b1");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Fills the remove-output submenu, whose (v) label pairs with the lowercase 'v' mnemonic: from
     * selection, then from worksheet.
     */
    private void buildRemoveOutputMenu(JMenu menu) {
        menu.setText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0391\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd (v)");
        menu.setMnemonic('v');
        JMenuItem menuitem = buildItem2916(menu);
        if (menuitem != null)
            menu.add(menuitem);
        menuitem = buildItem2917(menu);
        if (menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Remove-from-selection item with the 'S' mnemonic only.
     */
    private JMenuItem buildItem2916(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true)) != null) {
            menuitem = command.createMenuItem("\u0391\u03c0\u03cc \u03c4\u03b7\u03bd \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (S)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('S');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Remove-from-worksheet item with a tooltip and the 'W' mnemonic.
     */
    private JMenuItem buildItem2917(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true)) != null) {
            menuitem = command.createMenuItem("\u0391\u03c0\u03cc \u03c4\u03bf \u03a6\u03cd\u03bb\u03bb\u03bf \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (W)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2.");
                menuitem.setMnemonic('W');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    private JMenuItem buildItem2918(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.UserProfile", true)) != null) {
            menuitem = command.createMenuItem("User Profile");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Startup-code item. createMenuItem gets two labels, and the item also gets a tooltip, 'S' and
     * ctrl shift E.
     */
    private JMenuItem buildItem2919(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true)) != null) {
            menuitem = command.createMenuItem("\u039a\u03ce\u03b4\u03b9\u03ba\u03b1\u03c2 \u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2 (S)", "\u039a\u03ce\u03b4\u03b9\u03ba\u03b1\u03c2 \u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
                menuitem.setMnemonic('S');
                menuitem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Workbook-password item. It sets only an English tooltip, with no mnemonic or accelerator.
     */
    private JMenuItem buildItem2920(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Login", true)) != null) {
            menuitem = command.createMenuItem("Provide Workbook Password");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("Provide the password to open locked content in the workbook");
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Set/reset password item, configured like the login item with an English tooltip only.
     */
    private JMenuItem buildItem2921(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.ResetPassword", true)) != null) {
            menuitem = command.createMenuItem("Set/Reset Workbook Password");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("Set or Reset the password to lock content in the workbook");
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Edit-annotation item with lowercase 'o'. This mnemonic is the same letter as JoinSections
     * uses, but that item lives in a different submenu.
     */
    private JMenuItem buildItem2922(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.Annotation", true)) != null) {
            menuitem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a3\u03b7\u03bc\u03b5\u03af\u03c9\u03c3\u03b7\u03c2 (o)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('o');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Delete-annotation item with lowercase 'i'.
     */
    private JMenuItem buildItem2923(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true)) != null) {
            menuitem = command.createMenuItem("\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03a3\u03b7\u03bc\u03b5\u03af\u03c9\u03c3\u03b7\u03c2 (i)");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                menuitem.setMnemonic('i');
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Create-task item. It sets only the label and listeners, and is added after the last
     * separator.
     */
    private JMenuItem buildItem2924(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuitem = null;
        if ((command = WmiCommand.getCommandProxy("Edit.CreateTask", true)) != null) {
            menuitem = command.createMenuItem("\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2");
            if (menuitem != null) {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }
}
