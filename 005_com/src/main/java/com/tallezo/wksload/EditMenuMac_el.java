/*
 * Registers the commands behind a localized Edit menu in the WmiCommand registry and then
 * assembles that menu from Swing components. loadCommands works in two passes: it first builds one
 * WmiCommandProxy per command, gives it a thirteen-slot resource array and registers it while
 * automatic registration is switched off, then looks up seven commands by name and gives them a
 * second resource array. buildMenu walks a fixed layout of items, separators and five submenus,
 * fetching each proxy by its command string, creating its JMenuItem, wiring the proxy as the
 * item's ActionListener and setting tooltip and keystroke. Each builder lookup is by command
 * string, and every string it asks for is one loadCommands registers, except CopyAsMathML and
 * Paste, which that method never creates.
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
 * Holds no fields, so the two public methods share state only through the static WmiCommand
 * registry. loadCommands writes proxies into it and the private builders read them back by command
 * string, so calling loadCommands before buildMenu is the order in which each builder lookup for a
 * command created here can find its proxy.
 */
public class EditMenuMac_el implements WmiMenuBuilder {

    /**
     * Registers the Edit menu commands and their resources; always returns true.
     *
     */
    public boolean loadCommands() {
        // Reports progress with a fixed message before any proxy exists, so a stall in the
        // construction below can be placed after this point.
        WmiWorksheet.progress("loadCommands in EditMenuMac_el.java");
        // One variable is reused by every block; each block assigns a fresh proxy before touching
        // it, so nothing from an earlier command leaks into a later one except through the
        // registry.
        WmiCommand cmd = null;
        // Raw HashMap keyed by command string; the second pass asks it first for each command and
        // turns to WmiCommand.getCommandProxy only when it answers null.
        HashMap map = new HashMap();
        // The flag stays false across every proxy construction in this method and is set back to
        // true only in the last step before the return. Keep that pairing when adding code:
        // nothing restores the flag if the method leaves early through a new return or an
        // exception.
        WmiCommand.setAutoRegister(false);
    // Every command below is set up in the same three steps: construct the proxy, give it its
    // resource array, register it, so the proxy already holds its resources when registerCommand
    // receives it. Across the entries the modifiers argument tracks the target slot: 2 goes with
    // WRITE, 1 with READ or no target, 0 with NONE; Undo follows the first pairing, and Cut's
    // first array is the one exception.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
            /*  getCommand */   "Edit.Undo",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // Slots follow the order of the inline markers; a null leaves that slot unset, while the
    // display slot is "default" in every array of this method. The label carries a parenthesized
    // tilde marker, "(~U)", which buildItem1600 drops, passing "Αναίρεση " with the trailing space
    // kept, so a label change here must also be made there.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Αναίρεση (~U)",
                    /*  getHelptip */     "Αναίρεση τελευταίας λειτουργίας",
                    /*  getHelpref */     "undo",
                    /*  getAccelerator */ "meta Z",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    // Called only after setResources, so the proxy handed to the registry already carries its
    // label, tooltip, help reference and the "meta Z" keystroke text; buildItem1600 later asks for
    // it back by "Edit.Undo".
    WmiCommand.registerCommand(cmd);
    // Redo shares bundle, category, disable code and modifiers with Undo and differs only in its
    // class string, command string and resources; the two items sit together at the top of the
    // menu with no separator between them.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
            /*  getCommand */   "Edit.Redo",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // "meta Y" is a single keystroke in KeyStroke.getKeyStroke syntax, so buildItem1601 can pass
    // the same text unchanged; in that syntax the meta modifier is the Command key on macOS.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επανάληψη (~R)",
                    /*  getHelptip */     "Επανάληψη τελευταίας αναιρεθείσας λειτουργίας",
                    /*  getHelpref */     "redo",
                    /*  getAccelerator */ "meta Y",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Cut and Copy are the two entries whose command strings start with "MathDoc." and whose
    // bundle comes from a different package than the rest; those strings are exactly what the
    // second pass looks up to finish them. Cut is the one entry whose first array pairs modifiers
    // 2 with no target; the second pass later sets its target to WRITE.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
            /*  getCommand */   "MathDoc.Edit.Cut",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.mathdoc.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // Only the display slot is filled; label, tooltip, help reference and keystroke stay null here
    // and are supplied by the block in the second pass that looks up "MathDoc.Edit.Cut".
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    // Registering Cut with a nearly empty array is what lets the later
    // getCommandProxy("MathDoc.Edit.Cut") lookup find it, since the second pass draws its proxies
    // from the map or the registry rather than from this local variable.
    WmiCommand.registerCommand(cmd);
    // Copy is the only command given category "default" instead of "Worksheet". Its modifiers
    // value 1 matches the READ target the second pass assigns, while this first array leaves the
    // target null.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
            /*  getCommand */   "MathDoc.Edit.Copy",
            /*  getCategory */  "default",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.mathdoc.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // Like Cut, an almost empty array; the label, the "meta C" keystroke and the READ target
    // arrive in the second-pass block for "MathDoc.Edit.Copy".
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // DeleteElement is a WRITE command with modifiers 2; its radio slot holds the label text
    // without the parenthesized marker.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
            /*  getCommand */   "Edit.DeleteElement",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // "meta BACK_SPACE" names the key by its KeyEvent constant without the VK_ prefix, the form
    // KeyStroke.getKeyStroke parses; buildItem1606 passes this same string.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Διαγραφή Στοιχείου (~D)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta BACK_SPACE",
                    /*  getChecked */     null,
                    /*  getRadio */       "Διαγραφή Στοιχείου",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // SelectSection is the first READ command: modifiers 1 with target READ. It has no tooltip or
    // help reference, so its menu item carries only the label and keystroke.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
            /*  getCommand */   "Edit.SelectSection",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // The keystroke stacks three modifier words before the key name, and KeyStroke.getKeyStroke
    // accepts them in any order; buildItem1607 repeats "meta alt shift S" verbatim.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επιλογή Τμήματος (~S)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta alt shift S",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Same settings as SelectSection apart from command string, label and "meta A"; the two feed
    // the pair of items placed between the second and third separators of the main menu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
            /*  getCommand */   "Edit.SelectAll",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επιλογή Όλων (~A)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta A",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // FindText starts the NONE group: modifiers 0 together with target NONE.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
            /*  getCommand */   "Edit.FindText",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 0,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // The label ends in an ellipsis before its marker; buildItem1609 passes
    // "Εύρεση/Αντικατάσταση... " with the ellipsis kept and only "(~F)" removed.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Εύρεση/Αντικατάσταση... (~F)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta F",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "NONE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // A WRITE command with no keystroke; buildItem1611 accordingly sets no accelerator, only the
    // label and the listeners.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
            /*  getCommand */   "Edit.Hyperlinks",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Δεσμοί... (~H)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Επεξεργασία Δεσμού",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // EntryMode is one of two commands with disable code 3, the other being StartupCodeRegion, and
    // it carries a help reference and tooltip along with the F5 keystroke.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
            /*  getCommand */   "Edit.EntryMode",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   3,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // The label names one entry mode only; buildItem1623 is one of three builders that call the
    // two-argument createMenuItem, passing this text without its marker plus a second label naming
    // the other mode.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Εναλλαγή σε Κατάσταση Κειμένου (~M)",
                    /*  getHelptip */     "Αλλαγή κατάστασης εισαγωγής παραστάσεων",
                    /*  getHelpref */     "editmode",
                    /*  getAccelerator */ "F5",
                    /*  getChecked */     null,
                    /*  getRadio */       "Αλλαγή Κατάστασης Εισαγωγής",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // The Math and Text entry modes have disable code 1, no label and a filled checked slot; no
    // builder in this class asks for them, so they are reachable only by their command strings
    // through the registry.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiEditMathMode",
            /*  getCommand */   "Edit.EntryMode.Math",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   1,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // Only the checked and target slots are set besides display; with the label null, any text for
    // this command has to come from elsewhere than this array.
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     "Μαθηματικά",
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Text mirrors the Math entry immediately above in every argument; only the class string,
    // command string and checked text differ.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiEditTextMode",
            /*  getCommand */   "Edit.EntryMode.Text",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   1,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     "Κείμενο",
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Disable code 1 with the "shift F5" keystroke; buildItem1624 repeats the label and sets a
    // tooltip string that differs from this array's only by a trailing space.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
            /*  getCommand */   "Edit.Toggle.Executable.Math",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   1,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Executable Math",
                    /*  getHelptip */     "Shift+F5 Toggle Executable Math",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "shift F5",
                    /*  getChecked */     null,
                    /*  getRadio */       "toggle executability",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // GoToBookmark is a NONE command (modifiers 0) without a keystroke, so its builder sets only
    // label and listeners.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
            /*  getCommand */   "Edit.GoToBookmark",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 0,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // The marker here is a lowercase letter, "(~k)"; builders drop the whole parenthesized part
    // regardless of letter case, giving "Μετάβαση σε Σελιδοδείκτη... ".
    cmd.setResources(new String[]{
                    /*  getLabel */       "Μετάβαση σε Σελιδοδείκτη... (~k)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "NONE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // First of four split/join commands, each WRITE with modifiers 2 and each with a keystroke
    // slot that lists two comma-separated bindings.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
            /*  getCommand */   "Edit.SplitJoin.SplitExGroup",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // "F3, meta alt K" holds two keystrokes; KeyStroke.getKeyStroke parses a single one, so
    // buildItem1625 passes only the first, "F3", and the second binding appears only in this
    // resource string.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Χωρισμός Εκτελέσιμης Ομάδας (~S)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "F3, meta alt K",
                    /*  getChecked */     null,
                    /*  getRadio */       "Χωρισμός Εκτελέσιμης Ομάδας",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // JoinExGroups pairs with SplitExGroup; its builder likewise takes just the first binding,
    // "F4", from "F4, meta alt J".
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
            /*  getCommand */   "Edit.SplitJoin.JoinExGroups",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Ένωση Εκτελέσιμης Ομάδας (~J)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "F4, meta alt J",
                    /*  getChecked */     null,
                    /*  getRadio */       "Ένωση Εκτελέσιμης Ομάδας",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // SplitSection adds shift to the group keystrokes: the builder uses "shift F3", the first half
    // of "shift F3, meta alt shift K".
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
            /*  getCommand */   "Edit.SplitJoin.SplitSection",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Χωρισμός Τμήματος (~p)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "shift F3, meta alt shift K",
                    /*  getChecked */     null,
                    /*  getRadio */       "Χωρισμός Τμήματος",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // JoinSections completes the split/join set; buildItem1628 keeps "shift F4" and the submenu
    // built by buildMenu170 lists the four in this registration order.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
            /*  getCommand */   "Edit.SplitJoin.JoinSections",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Ένωση Τμημάτων (~o)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "shift F4, meta alt shift J",
                    /*  getChecked */     null,
                    /*  getRadio */       "Ένωση Τμημάτων",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // CreateDocBlock places its tilde inside a word, "Cr~eate Document Block"; buildItem1629
    // passes "Create Document Block", showing the marker is removed wherever it sits and that no
    // parentheses are needed when the label has none.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
            /*  getCommand */   "Edit.BlockManagement.CreateDocBlock",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // Tooltip and help reference are set here, and buildItem1629 copies the tooltip string; it has
    // no keystroke, so no accelerator is set on the item.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Cr~eate Document Block",
                    /*  getHelptip */     "Create a new Document Block or enclose the current selection in one",
                    /*  getHelpref */     "insdblock",
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Create Document Block",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // The tilde leads the label here, "~Remove Document Block", and the builder passes "Remove
    // Document Block".
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
            /*  getCommand */   "Edit.BlockManagement.RemoveDocBlock",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "~Remove Document Block",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Remove Document Block",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // A READ command with modifiers 1 and the three-modifier keystroke "meta alt shift E", which
    // buildItem1631 sets unchanged.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
            /*  getCommand */   "Edit.BlockManagement.SelectExecutionGroup",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Select Execution ~Group",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta alt shift E",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Same shape as SelectExecutionGroup with "meta alt shift D"; both sit inside the
    // block-management submenu rather than the main menu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
            /*  getCommand */   "Edit.BlockManagement.SelectDocBlock",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Select Document ~Block",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta alt shift D",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // First of four block-management commands with disable code 1 (with ExpandCollapseBlock,
    // InlineOutput and PresentationDisplay), all WRITE with modifiers 2 and no keystroke.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
            /*  getCommand */   "Edit.BlockManagement.ExpandCollapseGroup",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   1,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "~Show Execution Group",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Show Execution Group",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // ExpandCollapseBlock matches ExpandCollapseGroup in every argument except its class and
    // command strings.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
            /*  getCommand */   "Edit.BlockManagement.ExpandCollapseBlock",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   1,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Show ~Command",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Show command",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // InlineOutput follows the same disable-1 WRITE pattern; its label marker "~I" leads the text.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
            /*  getCommand */   "Edit.BlockManagement.InlineOutput",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   1,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "~Inline Document Output",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Inline Document Output",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // PresentationDisplay is the last of the disable-1 group and the last item of the
    // block-management submenu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
            /*  getCommand */   "Edit.BlockManagement.PresentationDisplay",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   1,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Toggle Input/~Output Display",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Toggle Input/Output Display",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // ExecuteSelection is a NONE command whose keystroke slot begins with "meta typed =", a
    // KEY_TYPED stroke for the character '=' with meta held, followed by "alt ENTER".
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
            /*  getCommand */   "Edit.Execute.ExecuteSelection",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 0,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // buildItem1640 keeps only "meta typed =" from this list, copies the tooltip, and passes the
    // label as "Επιλογή " inside the Execute submenu.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επιλογή (~S)",
                    /*  getHelptip */     "Εκτέλεση όλων των επιλεγμένων ομάδων",
                    /*  getHelpref */     "execute",
                    /*  getAccelerator */ "meta typed =, alt ENTER",
                    /*  getChecked */     null,
                    /*  getRadio */       "Εκτέλεση Επιλογής",
                    /*  getEnabled */     null,
                    /*  getTarget */      "NONE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // ExecuteWorksheet is NONE with a single keystroke, "meta shift ENTER", so the builder can use
    // the whole slot.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
            /*  getCommand */   "Edit.Execute.ExecuteWorksheet",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 0,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Φύλλο Εργασίας (~W)",
                    /*  getHelptip */     "Εκτέλεση ολόκληρου του φύλλου εργασίας",
                    /*  getHelpref */     "execute_worksheet",
                    /*  getAccelerator */ "meta shift ENTER",
                    /*  getChecked */     null,
                    /*  getRadio */       "Εκτέλεση Φύλλου Εργασίας",
                    /*  getEnabled */     null,
                    /*  getTarget */      "NONE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // RemoveOutput.Selection is one of three arrays here whose visible slot holds "FALSE",
    // together with InterruptKernel and DebugKernel; the builder still creates an item for it.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
            /*  getCommand */   "Edit.RemoveOutput.Selection",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Από την Επιλογή (~S)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Αφαίρεση Αποτελεσμάτων",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     "FALSE"});
    WmiCommand.registerCommand(cmd);
    // Shares its radio text with RemoveOutput.Selection and leaves visible null; both go into the
    // submenu built by buildMenu173.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
            /*  getCommand */   "Edit.RemoveOutput.Worksheet",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Από το Φύλλο Εργασίας (~W)",
                    /*  getHelptip */     "Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας.",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Αφαίρεση Αποτελεσμάτων",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // StartupCodeRegion is the other disable-3 command and one of three with a filled checked
    // slot. Its keystroke "meta shift E" differs from SelectExecutionGroup's "meta alt shift E"
    // only by alt.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
            /*  getCommand */   "Edit.StartupCodeRegion",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   3,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // buildItem1647 passes two labels to createMenuItem, this label without its marker and a copy
    // without the trailing space, along with the tooltip and keystroke from this array.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Κώδικας Εκκίνησης (~S)",
                    /*  getHelptip */     "Επεξεργασία κώδικα εκκίνησης",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta shift E",
                    /*  getChecked */     "startupcode",
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // UserProfile is WRITE with modifiers 2 and the "meta shift I" keystroke; the label has no
    // marker, so the builder passes it unchanged.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
            /*  getCommand */   "Edit.UserProfile",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "User Profile",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta shift I",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Login and ResetPassword are NONE commands with English labels and tooltips; their builders
    // copy both strings.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
            /*  getCommand */   "Edit.Login",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 0,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Provide Workbook Password",
                    /*  getHelptip */     "Provide the password to open locked content in the workbook",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "NONE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Same argument set as Login; the two sit next to each other just before the annotation
    // separator.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
            /*  getCommand */   "Edit.ResetPassword",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 0,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Set/Reset Workbook Password",
                    /*  getHelptip */     "Set or Reset the password to lock content in the workbook",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "NONE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // InterruptKernel leaves label and target null and fills the enabled and content slots
    // instead, with visible "FALSE"; no builder in this class asks for it.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
            /*  getCommand */   "Edit.InterruptKernel",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // The keystroke list "F6, meta PERIOD" stays only in this array, since no menu item here is
    // built for this command.
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     "Διακοπή τρέχουσας λειτουργίας",
                    /*  getHelpref */     "stop",
                    /*  getAccelerator */ "F6, meta PERIOD",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     "Διακοπή πυρήνα...",
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     "Διακοπή",
                    /*  getVisible */     "FALSE"});
    WmiCommand.registerCommand(cmd);
    // DebugKernel has the same shape as InterruptKernel: modifiers 1, no target, enabled and
    // content texts, visible "FALSE", and no builder.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
            /*  getCommand */   "Edit.DebugKernel",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     "Εκσφαλμάτωση τρέχουσας λειτουργίας",
                    /*  getHelpref */     "debug",
                    /*  getAccelerator */ "F8, meta G",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     "Διακοπή πυρήνα για εκσφαλμάτωση...",
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     "Εκσφαλμάτωση",
                    /*  getVisible */     "FALSE"});
    WmiCommand.registerCommand(cmd);
    // RestartKernel follows the same pattern but leaves visible null and has no keystroke.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
            /*  getCommand */   "Edit.RestartKernel",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     "Επανεκκίνηση διακομιστή Maple",
                    /*  getHelpref */     "restart",
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     "Επανεκκίνηση διακομιστή Maple...",
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     "Επανεκκίνηση",
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // RepeatAutoexecute is READ with modifiers 1; its builder puts it last in the Execute submenu
    // and copies the tooltip.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
            /*  getCommand */   "Edit.Execute.RepeatAutoexecute",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επανάληψη Αυτόματης Εκτέλεσης (~t)",
                    /*  getHelptip */     "Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // HyperlinkProperties is WRITE with a radio text; no builder here asks for it, so it is
    // reached only through the registry.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
            /*  getCommand */   "Edit.HyperlinkProperties",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Ιδιότητες Δεσμού...",
                    /*  getHelptip */     "Επεξεργασία Ιδιοτήτων Δεσμού",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Επεξεργασία Ιδιοτήτων Δεσμού",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // ImageProperties mirrors HyperlinkProperties with English strings and likewise has no builder
    // in this class.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
            /*  getCommand */   "Edit.ImageProperties",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Image Properties...",
                    /*  getHelptip */     "Edit Image Properties",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Edit Image Properties",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Evaluate is one of two commands built with hidden true and initialize false, and its array
    // is one of two with deprecated "TRUE"; buildItem1637 still looks it up and creates an item.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
            /*  getCommand */   "Edit.Evaluate",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     true,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   false);
    // Three bindings are listed; buildItem1637 keeps only the first, "typed ENTER", a KEY_TYPED
    // stroke for the Enter character.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Υπολογισμός (~l)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "typed ENTER, meta typed =, alt ENTER",
                    /*  getChecked */     null,
                    /*  getRadio */       "Εξαγόμενο",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  "TRUE",
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // EvaluateAndAnswer is the only command with a non-zero edit mode, 64; like Evaluate it is
    // hidden, not initialized and marked deprecated.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
            /*  getCommand */   "Edit.EvaluateAndAnswer",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     true,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  64,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   false);
    // The builder keeps "meta typed =" from "meta typed =, alt ENTER", the same first binding
    // ExecuteSelection's builder uses.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Υπολογισμός και Προβολή Εντός Γραμμής (~y)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta typed =, alt ENTER",
                    /*  getChecked */     null,
                    /*  getRadio */       "Εξαγόμενο",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  "TRUE",
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Explore is READ with modifiers 1; the second pass later applies an array with the same
    // values to it.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
            /*  getCommand */   "Edit.Explore",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Διερεύνηση (~x)",
                    /*  getHelptip */     "Διερεύνηση",
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // ComponentProperties is READ with a radio text; its builder places it just before the
    // component-code submenu in the main menu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
            /*  getCommand */   "Edit.ComponentProperties",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Ιδιότητες Στοιχείου... (~n)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Επεξεργασία Ιδιοτήτων Στοιχείου",
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // ExecuteCode is the one initialize-false command that is not hidden; it is NONE with
    // modifiers 0 and lists three bindings, of which buildItem1643 keeps "meta E".
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
            /*  getCommand */   "Edit.ExecuteCode",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 0,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   false);
    // The second pass sets this same array again through its lookup of "Edit.ExecuteCode".
    cmd.setResources(new String[]{
                    /*  getLabel */       "Εκτέλεση Κώδικα",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ "meta E, meta typed =, alt ENTER",
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "NONE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // First of ten component-code commands (Click, Hover, OnStart, OnStop, OnData, Dragged,
    // DragEnd, Select, Content, Position), all READ with modifiers 1, no keystroke and a label
    // ending in an ellipsis.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
            /*  getCommand */   "Edit.ComponentCode.Click",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    // The label has no marker, so buildItem1614 passes it unchanged; the submenu lists the ten
    // commands in a different order from their registration here, starting with Position.
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Ενέργειας Πατήματος Πλήκτρου...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Hover keeps its English label; it is the eighth item in the component-code submenu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
            /*  getCommand */   "Edit.ComponentCode.Hover",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Edit Hover Action...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // OnStart and OnStop follow the same READ pattern with English labels.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
            /*  getCommand */   "Edit.ComponentCode.OnStart",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Edit Recording Start Action...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // OnStop is placed right after OnStart in the submenu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
            /*  getCommand */   "Edit.ComponentCode.OnStop",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Edit Recording End Action...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // OnData is the fifth submenu item, after OnStop.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
            /*  getCommand */   "Edit.ComponentCode.OnData",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Edit Data Available Action...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Dragged and DragEnd are placed consecutively in the submenu, after OnData.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
            /*  getCommand */   "Edit.ComponentCode.Dragged",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Ενέργειας Ολίσθησης...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // DragEnd follows Dragged, ahead of Hover.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
            /*  getCommand */   "Edit.ComponentCode.DragEnd",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Ενέργειας Τέλους Ολίσθησης...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Select is the ninth submenu item.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
            /*  getCommand */   "Edit.ComponentCode.Select",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Ενέργειας Επιλογής...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Content is the last item of the component-code submenu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
            /*  getCommand */   "Edit.ComponentCode.Content",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Ενέργειας Αλλαγής Περιεχομένου...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Registered last among the ten but placed first in the submenu by buildItem1613.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
            /*  getCommand */   "Edit.ComponentCode.Position",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Ενέργειας Αλλαγής Τιμής...",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Annotation pairs modifiers 1 with a null target and sets a radio text; its builder follows
    // the separator near the end of the main menu.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
            /*  getCommand */   "Edit.Annotation",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Σημείωσης (~o)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Επεξεργασία Σημείωσης",
                    /*  getEnabled */     null,
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // DeleteAnnotation is WRITE with modifiers 2, unlike Annotation just above.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
            /*  getCommand */   "Edit.DeleteAnnotation",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Διαγραφή Σημείωσης (~i)",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Διαγραφή Σημείωσης",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Subexpression sets only target READ and display; no builder here asks for it.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
            /*  getCommand */   "Edit.Subexpression",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       null,
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      "READ",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // CreateTask is WRITE with modifiers 2 and becomes the last main-menu item, after the final
    // separator.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
            /*  getCommand */   "Edit.CreateTask",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 2,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Δημιουργία Εργασίας",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       "Δημιουργία Εργασίας",
                    /*  getEnabled */     null,
                    /*  getTarget */      "WRITE",
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // VideoPlayer.Action has modifiers 1 and a null target; no builder in this class asks for it.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
            /*  getCommand */   "Edit.VideoPlayer.Action",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Επεξεργασία Ενέργειας",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Delete.VideoPlayer.Action mirrors VideoPlayer.Action and is the last proxy created in the
    // first pass.
    cmd = new WmiCommandProxy(
            /*  getName */      "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
            /*  getCommand */   "Edit.Delete.VideoPlayer.Action",
            /*  getCategory */  "Worksheet",
            /*  getDisable */   0,
            /*  isHidden */     false,
            /*  isDebug */      false,
            /*  getModifiers */ 1,
            /*  getEditMode */  0,
            /*  resBundle */    "com.tallezo.worksheet.controller.edit.resources.Edit",
            /*  nodeID */       null,
            /*  initialize */   true);
    cmd.setResources(new String[]{
                    /*  getLabel */       "Διαγραφή Ενέργειας",
                    /*  getHelptip */     null,
                    /*  getHelpref */     null,
                    /*  getAccelerator */ null,
                    /*  getChecked */     null,
                    /*  getRadio */       null,
                    /*  getEnabled */     null,
                    /*  getTarget */      null,
                    /*  getDeprecated */  null,
                    /*  getDisplay */     "default",
                    /*  getReserved */    null,
                    /*  getContent */     null,
                    /*  getVisible */     null});
    WmiCommand.registerCommand(cmd);
    // Second pass, seven lookups of one form: ask the map, and on null ask the registry and clear
    // cmdInMap. A found proxy gets the new array, and registerCommand runs only when it came from
    // the map. "MathDoc.Edit.Cut" was registered above, so a map miss still finds it in the
    // registry.
    cmd = (WmiCommand)map.get("MathDoc.Edit.Cut");
    // Reset before each lookup so a registry fallback in one block does not carry into the next;
    // it marks where the proxy came from.
    boolean cmdInMap = true;
    if ( cmd == null ) {
        // The registry lookup takes only the command string here, while the builders call the
        // two-argument form with true.
        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        cmdInMap = false;
    } //end if
    // The null check lets a command with no proxy under that name pass without error, leaving its
    // resources untouched.
    if ( cmd != null ) {
        // Replaces Cut's near-empty first array with label, tooltip, help reference, "meta X"
        // keystroke and target WRITE, which brings its modifiers-2 setting into line with the
        // WRITE pairing.
        cmd.setResources(new String[]{
            /*  getLabel */        "Αποκοπή (~t)",
            /*  getHelptip */      "Αποκοπή επιλογής στο πρόχειρο",
            /*  getHelpref */      "cut",
            /*  getAccelerator */  "meta X",
            /*  getChecked */      null,
            /*  getRadio */        "undo",
            /*  getEnabled */      null,
            /*  getTarget */       "WRITE",
            /*  getDeprecated */   null,
            /*  getDisplay */      "default",
            /*  getReserved */     null,
            /*  getContent */      null,
            /*  getVisible */      null});
        // A proxy from the registry is not registered again; the new resources are set on whatever
        // object getCommandProxy returned.
        if ( cmdInMap ) {
            WmiCommand.registerCommand(cmd);
        } //end if
    } //end if
    // Same form for Copy; the array sets label, tooltip, "meta C" and target READ, matching its
    // modifiers 1.
    cmd = (WmiCommand)map.get("MathDoc.Edit.Copy");
    cmdInMap = true;
    if ( cmd == null ) {
        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        cmdInMap = false;
    } //end if
    if ( cmd != null ) {
        cmd.setResources(new String[]{
            /*  getLabel */        "Αντιγραφή (~C)",
            /*  getHelptip */      "Αντιγραφή επιλογής στο πρόχειρο",
            /*  getHelpref */      "copy",
            /*  getAccelerator */  "meta C",
            /*  getChecked */      null,
            /*  getRadio */        null,
            /*  getEnabled */      null,
            /*  getTarget */       "READ",
            /*  getDeprecated */   null,
            /*  getDisplay */      "default",
            /*  getReserved */     null,
            /*  getContent */      null,
            /*  getVisible */      null});
        if ( cmdInMap ) {
            WmiCommand.registerCommand(cmd);
        } //end if
    } //end if
    // No proxy for "MathDoc.Edit.CopyAsMathML" is created in this method, so this block changes
    // something only if the map or the registry already holds one; buildItem1604 asks for the same
    // name.
    cmd = (WmiCommand)map.get("MathDoc.Edit.CopyAsMathML");
    cmdInMap = true;
    if ( cmd == null ) {
        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        cmdInMap = false;
    } //end if
    if ( cmd != null ) {
        // Sets a "meta shift M" keystroke and target READ; buildItem1604 repeats the label,
        // tooltip and keystroke verbatim.
        cmd.setResources(new String[]{
            /*  getLabel */        "Αντιγραφή ως MathML",
            /*  getHelptip */      "Αντίγραψε την παράσταση στο πρόχειρο σε μορφή Παρουσίασης MathML",
            /*  getHelpref */      null,
            /*  getAccelerator */  "meta shift M",
            /*  getChecked */      null,
            /*  getRadio */        null,
            /*  getEnabled */      null,
            /*  getTarget */       "READ",
            /*  getDeprecated */   null,
            /*  getDisplay */      "default",
            /*  getReserved */     null,
            /*  getContent */      null,
            /*  getVisible */      null});
        if ( cmdInMap ) {
            WmiCommand.registerCommand(cmd);
        } //end if
    } //end if
    // Paste is likewise not created in this method; its array is the only one here with deprecated
    // "FALSE", and it also fills the enabled slot.
    cmd = (WmiCommand)map.get("MathDoc.Edit.Paste");
    cmdInMap = true;
    if ( cmd == null ) {
        cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        cmdInMap = false;
    } //end if
    if ( cmd != null ) {
        cmd.setResources(new String[]{
            /*  getLabel */        "Επικόλληση (~P)",
            /*  getHelptip */      "Επικόλληση περιεχομένων προχείρου στο φύλλο εργασίας",
            /*  getHelpref */      "paste",
            /*  getAccelerator */  "meta V",
            /*  getChecked */      null,
            /*  getRadio */        "Επικόλληση",
            /*  getEnabled */      "Επικόλληση περιεχομένων προχείρου",
            /*  getTarget */       "WRITE",
            /*  getDeprecated */   "FALSE",
            /*  getDisplay */      "default",
            /*  getReserved */     null,
            /*  getContent */      null,
            /*  getVisible */      null});
        if ( cmdInMap ) {
            WmiCommand.registerCommand(cmd);
        } //end if
    } //end if
    // The array set here holds the same values as the one given to ExecuteCode when it was created
    // in the first pass.
    cmd = (WmiCommand)map.get("Edit.ExecuteCode");
    cmdInMap = true;
    if ( cmd == null ) {
        cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
        cmdInMap = false;
    } //end if
    if ( cmd != null ) {
        cmd.setResources(new String[]{
            /*  getLabel */        "Εκτέλεση Κώδικα",
            /*  getHelptip */      null,
            /*  getHelpref */      null,
            /*  getAccelerator */  "meta E, meta typed =, alt ENTER",
            /*  getChecked */      null,
            /*  getRadio */        null,
            /*  getEnabled */      null,
            /*  getTarget */       "NONE",
            /*  getDeprecated */   null,
            /*  getDisplay */      "default",
            /*  getReserved */     null,
            /*  getContent */      null,
            /*  getVisible */      null});
        if ( cmdInMap ) {
            WmiCommand.registerCommand(cmd);
        } //end if
    } //end if
    // Likewise repeats the values Explore received at creation.
    cmd = (WmiCommand)map.get("Edit.Explore");
    cmdInMap = true;
    if ( cmd == null ) {
        cmd = WmiCommand.getCommandProxy("Edit.Explore");
        cmdInMap = false;
    } //end if
    if ( cmd != null ) {
        cmd.setResources(new String[]{
            /*  getLabel */        "Διερεύνηση (~x)",
            /*  getHelptip */      "Διερεύνηση",
            /*  getHelpref */      null,
            /*  getAccelerator */  null,
            /*  getChecked */      null,
            /*  getRadio */        null,
            /*  getEnabled */      null,
            /*  getTarget */       "READ",
            /*  getDeprecated */   null,
            /*  getDisplay */      "default",
            /*  getReserved */     null,
            /*  getContent */      null,
            /*  getVisible */      null});
        if ( cmdInMap ) {
            WmiCommand.registerCommand(cmd);
        } //end if
    } //end if
    // As with the other lookups, a null from both the map and the registry leaves everything as it
    // was.
    cmd = (WmiCommand)map.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
    cmdInMap = true;
    if ( cmd == null ) {
        cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        cmdInMap = false;
    } //end if
    if ( cmd != null ) {
        // The only slot filled is display, so a found proxy ends with every other resource null.
        cmd.setResources(new String[]{
            /*  getLabel */        null,
            /*  getHelptip */      null,
            /*  getHelpref */      null,
            /*  getAccelerator */  null,
            /*  getChecked */      null,
            /*  getRadio */        null,
            /*  getEnabled */      null,
            /*  getTarget */       null,
            /*  getDeprecated */   null,
            /*  getDisplay */      "default",
            /*  getReserved */     null,
            /*  getContent */      null,
            /*  getVisible */      null});
        if ( cmdInMap ) {
            WmiCommand.registerCommand(cmd);
        } //end if
    } //end if
    // Restores automatic registration, pairing with the switch-off at the start; any new early
    // exit from this method must also pass through this call.
    WmiCommand.setAutoRegister(true);
    // No path returns false; a missing proxy in the second pass is skipped silently rather than
    // reported.
    return true;
    }

    /**
     * Constructs the Edit menu.
     *
     * @param editMenu The Edit menu.
     */
    public void buildMenu(JMenu editMenu) {
        // All work is delegated, so the caller's menu is filled in place and also gets its text
        // replaced.
        buildMenu168(editMenu);
    }

    /**
     * Lays out the main menu in fixed order: undo group, clipboard group, selection pair, find
     * group with a submenu, entry-mode pair, two submenus, evaluation group with two more submenus
     * and four account-style items, annotation pair, then CreateTask. Each item builder may return
     * null, and only non-null items are added.
     */
    private void buildMenu168(JMenu parentMenu) {
        // Overwrites whatever text the caller's JMenu had; the trailing space matches the style of
        // the labels passed to createMenuItem.
        parentMenu.setText("Επεξεργασία ");
        JMenuItem item = null;
        // Each builder receives the parent menu so it can hand it to addMenuListeners along with
        // the item before the item is added here.
        item = buildItem1600(parentMenu);
        // A null means either the proxy lookup or createMenuItem produced nothing; the slot is
        // then skipped and the following items move up.
        if (item != null)
            parentMenu.add(item);
        item = buildItem1601(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Separators are added whether or not the neighbouring items were built, so two can end up
        // adjacent if every item between them comes back null.
        parentMenu.addSeparator();
        // Clipboard group: Cut, Copy, CopyAsMathML, Paste and DeleteElement, each looked up by the
        // command string given in its builder.
        item = buildItem1602(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1603(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1604(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1605(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1606(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();
        // The two selection items share the read pairing (modifiers 1, target READ) set in
        // loadCommands.
        item = buildItem1607(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1608(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();
        // Find group: FindText, GoToBookmark, Hyperlinks and ComponentProperties, with the
        // component-code submenu appended after them.
        item = buildItem1609(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1610(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1611(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1612(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // The submenu is filled completely before being attached; it is added even if none of its
        // items were built, so an empty submenu can appear.
        JMenu subMenu1 = new JMenu();
        buildMenu169(subMenu1);
        parentMenu.add(subMenu1);
        parentMenu.addSeparator();
        // EntryMode and the executable-math toggle, the two items bound to F5 and shift F5.
        item = buildItem1623(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1624(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();
        // Split/join and document-block submenus follow each other with no separator between them.
        JMenu subMenu2 = new JMenu();
        buildMenu170(subMenu2);
        parentMenu.add(subMenu2);
        JMenu subMenu3 = new JMenu();
        buildMenu171(subMenu3);
        parentMenu.add(subMenu3);
        parentMenu.addSeparator();
        // Evaluate, EvaluateAndAnswer and Explore; the first two come from the hidden,
        // not-initialized proxies registered in loadCommands.
        item = buildItem1637(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1638(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1639(parentMenu);
        if (item != null)
            parentMenu.add(item);
        // Execute submenu, followed directly by ExecuteCode and then the remove-output submenu.
        JMenu subMenu4 = new JMenu();
        buildMenu172(subMenu4);
        parentMenu.add(subMenu4);
        item = buildItem1643(parentMenu);
        if (item != null)
            parentMenu.add(item);
        JMenu subMenu5 = new JMenu();
        buildMenu173(subMenu5);
        parentMenu.add(subMenu5);
        // UserProfile, StartupCodeRegion, Login and ResetPassword follow the remove-output submenu
        // without a separator.
        item = buildItem1646(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1647(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1648(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1649(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();
        // Annotation pair, separated from CreateTask by the last separator.
        item = buildItem1650(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1651(parentMenu);
        if (item != null)
            parentMenu.add(item);
        parentMenu.addSeparator();
        item = buildItem1652(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Every item builder has this shape: fetch the proxy by command string with the second
     * argument true, create the item with a label, add the proxy as ActionListener, set optional
     * tooltip and keystroke, then call addMenuListeners last with parent and item. A null at
     * either lookup returns null, which the caller skips.
     */
    private JMenuItem buildItem1600(JMenu parentMenu) {
        JMenuItem item = null;
        // The string must equal the command string used when the proxy was built; "Edit.Undo"
        // matches the first proxy in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (cmd != null) {
            // The label is the resource label minus "(~U)", trailing space kept: "Αναίρεση (~U)"
            // becomes "Αναίρεση ".
            item = cmd.createMenuItem("Αναίρεση ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Αναίρεση τελευταίας λειτουργίας"); //add the tooltip
                // getKeyStroke parses "meta Z" into Z with the meta modifier; the resulting
                // keystroke is then attached to the item as its accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta Z")); //add the accelerator
                // Called after the listener, tooltip and keystroke are set, so it receives the
                // item in its final state together with its parent menu.
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Builds the Redo item from "Edit.Redo" with its tooltip and "meta Y"; placed directly after
     * Undo.
     */
    private JMenuItem buildItem1601(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επανάληψη ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Επανάληψη τελευταίας αναιρεθείσας λειτουργίας"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta Y")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Cut's label, tooltip and "meta X" here match the second-pass array rather than the nearly
     * empty first one.
     */
    private JMenuItem buildItem1602(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αποκοπή ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Αποκοπή επιλογής στο πρόχειρο"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta X")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Copy item with "meta C"; the text repeats the second-pass resources for "MathDoc.Edit.Copy".
     */
    private JMenuItem buildItem1603(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αντιγραφή ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Αντιγραφή επιλογής στο πρόχειρο"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta C")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * The label "Αντιγραφή ως MathML" has no marker and no trailing space, so it is passed exactly
     * as in the resource array.
     */
    private JMenuItem buildItem1604(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αντιγραφή ως MathML");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Αντίγραψε την παράσταση στο πρόχειρο σε μορφή Παρουσίασης MathML"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift M")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Asks for "MathDoc.Edit.Paste", which loadCommands never creates; the item exists only if the
     * registry returns a proxy for that name.
     */
    private JMenuItem buildItem1605(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επικόλληση ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Επικόλληση περιεχομένων προχείρου στο φύλλο εργασίας"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta V")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * DeleteElement gets a keystroke but no tooltip, since its resource array has no tooltip
     * either.
     */
    private JMenuItem buildItem1606(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διαγραφή Στοιχείου ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Keystroke only, no tooltip, matching the SelectSection resources.
     */
    private JMenuItem buildItem1607(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επιλογή Τμήματος ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * SelectAll with "meta A"; same shape as the SelectSection builder above.
     */
    private JMenuItem buildItem1608(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επιλογή Όλων ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta A")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * The label keeps its ellipsis and trailing space; the keystroke is "meta F".
     */
    private JMenuItem buildItem1609(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εύρεση/Αντικατάσταση... ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta F")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * No keystroke or tooltip, so only the listeners are attached.
     */
    private JMenuItem buildItem1610(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μετάβαση σε Σελιδοδείκτη... ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Hyperlinks item, listeners only; placed between GoToBookmark and ComponentProperties.
     */
    private JMenuItem buildItem1611(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Δεσμοί... ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Last item before the component-code submenu; label "Ιδιότητες Στοιχείου... " with its marker
     * removed.
     */
    private JMenuItem buildItem1612(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ιδιότητες Στοιχείου... ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Fills the component-code submenu in its own order: Position, Click, OnStart, OnStop, OnData,
     * Dragged, DragEnd, Hover, Select, Content, which differs from the order in which loadCommands
     * registers them.
     */
    private void buildMenu169(JMenu parentMenu) {
        // Titles the submenu; the JMenu passed in was created empty by buildMenu168 just before
        // this call.
        parentMenu.setText("Κώδικας Στοιχείου ");
        JMenuItem item = null;
        item = buildItem1613(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1614(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1615(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1616(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1617(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1618(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1619(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1620(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1621(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1622(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Each of the ten component-code builders sets only label and listeners, because none of those
     * commands has a keystroke or tooltip in its resource array.
     */
    private JMenuItem buildItem1613(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (cmd != null) {
            // The label has no marker, so it is passed exactly as stored in the resource array.
            item = cmd.createMenuItem("Επεξεργασία Ενέργειας Αλλαγής Τιμής...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Click item, the second entry of the component-code submenu.
     */
    private JMenuItem buildItem1614(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Ενέργειας Πατήματος Πλήκτρου...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * OnStart item with its English label passed unchanged.
     */
    private JMenuItem buildItem1615(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Edit Recording Start Action...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * OnStop item, following OnStart.
     */
    private JMenuItem buildItem1616(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Edit Recording End Action...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * OnData item, fifth in the submenu.
     */
    private JMenuItem buildItem1617(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Edit Data Available Action...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Dragged item, followed by DragEnd.
     */
    private JMenuItem buildItem1618(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Ενέργειας Ολίσθησης...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * DragEnd item, placed before Hover.
     */
    private JMenuItem buildItem1619(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Ενέργειας Τέλους Ολίσθησης...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Hover item; registered second among the ten in loadCommands but eighth here.
     */
    private JMenuItem buildItem1620(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Edit Hover Action...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Select item, ninth in the submenu.
     */
    private JMenuItem buildItem1621(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Ενέργειας Επιλογής...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Content item, last in the submenu.
     */
    private JMenuItem buildItem1622(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Ενέργειας Αλλαγής Περιεχομένου...");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * EntryMode item with tooltip and the F5 keystroke; one of three builders that call the
     * two-argument createMenuItem.
     */
    private JMenuItem buildItem1623(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (cmd != null) {
            // Two labels are passed: the resource label without its marker and a second label
            // naming the other mode.
            item = cmd.createMenuItem("Εναλλαγή σε Κατάσταση Κειμένου ", "Εναλλαγή σε Κατάσταση Μαθηματικών");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Αλλαγή κατάστασης εισαγωγής παραστάσεων"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("F5")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Passes "Executable Math" unchanged, since the label has no marker; the tooltip string ends
     * with a trailing space.
     */
    private JMenuItem buildItem1624(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Executable Math");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Shift+F5 Toggle Executable Math "); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Fills the split/join submenu with the four commands in their registration order.
     */
    private void buildMenu170(JMenu parentMenu) {
        parentMenu.setText("Χωρισμός ή Ένωση ");
        JMenuItem item = null;
        item = buildItem1625(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1626(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1627(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1628(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Split execution group; accelerator is only "F3", the first binding of "F3, meta alt K".
     */
    private JMenuItem buildItem1625(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Χωρισμός Εκτελέσιμης Ομάδας ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("F3")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Join execution groups; "F4", first of "F4, meta alt J".
     */
    private JMenuItem buildItem1626(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ένωση Εκτελέσιμης Ομάδας ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("F4")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Split section; "shift F3", first of "shift F3, meta alt shift K".
     */
    private JMenuItem buildItem1627(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Χωρισμός Τμήματος ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Join sections; "shift F4", first of "shift F4, meta alt shift J".
     */
    private JMenuItem buildItem1628(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ένωση Τμημάτων ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Titles the document-block submenu in English and fills it with eight block-management items.
     */
    private void buildMenu171(JMenu parentMenu) {
        parentMenu.setText("Document Blocks");
        JMenuItem item = null;
        item = buildItem1629(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1630(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1631(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1632(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1633(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1634(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1635(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1636(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * "Cr~eate Document Block" becomes "Create Document Block"; the tooltip is copied from the
     * resource array.
     */
    private JMenuItem buildItem1629(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Create Document Block");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Create a new Document Block or enclose the current selection in one"); //add the tooltip
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * "~Remove Document Block" becomes "Remove Document Block"; listeners only.
     */
    private JMenuItem buildItem1630(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Remove Document Block");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Select Execution Group, with its "meta alt shift E" keystroke set unchanged.
     */
    private JMenuItem buildItem1631(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Select Execution Group");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Select Document Block, "meta alt shift D".
     */
    private JMenuItem buildItem1632(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Select Document Block");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * First of four disable-1 items in this submenu; listeners only.
     */
    private JMenuItem buildItem1633(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Show Execution Group");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * "Show ~Command" becomes "Show Command".
     */
    private JMenuItem buildItem1634(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Show Command");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Inline document output, listeners only.
     */
    private JMenuItem buildItem1635(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Inline Document Output");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Last item of the document-block submenu.
     */
    private JMenuItem buildItem1636(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Toggle Input/Output Display");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Evaluate item; asks for a proxy built hidden and not initialized, and sets "typed ENTER" as
     * accelerator, the first of three listed bindings.
     */
    private JMenuItem buildItem1637(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Υπολογισμός ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                // "typed ENTER" yields a KEY_TYPED keystroke, unlike "meta Z"-style strings, which
                // yield key-pressed keystrokes.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Uses "meta typed =", the first of the two bindings in the EvaluateAndAnswer resource array.
     */
    private JMenuItem buildItem1638(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Υπολογισμός και Προβολή Εντός Γραμμής ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed =")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Explore item; the second of three builders using the two-argument createMenuItem, here with
     * the label and a copy without the trailing space.
     */
    private JMenuItem buildItem1639(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διερεύνηση ", "Διερεύνηση");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Διερεύνηση"); //add the tooltip
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Fills the Execute submenu: selection, worksheet, repeat autoexecute.
     */
    private void buildMenu172(JMenu parentMenu) {
        parentMenu.setText("Εκτέλεση ");
        JMenuItem item = null;
        item = buildItem1640(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1641(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1642(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * "meta typed =" is a KEY_TYPED stroke for '=' with meta, taken from the front of "meta typed
     * =, alt ENTER".
     */
    private JMenuItem buildItem1640(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επιλογή ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Εκτέλεση όλων των επιλεγμένων ομάδων"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed =")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Worksheet execution with tooltip and the single binding "meta shift ENTER".
     */
    private JMenuItem buildItem1641(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Φύλλο Εργασίας ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Εκτέλεση ολόκληρου του φύλλου εργασίας"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Tooltip only, no keystroke, matching the resource array.
     */
    private JMenuItem buildItem1642(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επανάληψη Αυτόματης Εκτέλεσης ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων"); //add the tooltip
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * ExecuteCode sits in the main menu directly after the Execute submenu; accelerator "meta E"
     * is the first of three bindings.
     */
    private JMenuItem buildItem1643(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εκτέλεση Κώδικα");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta E")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Fills the remove-output submenu with the selection and worksheet items.
     */
    private void buildMenu173(JMenu parentMenu) {
        parentMenu.setText("Αφαίρεση Αποτελεσμάτων ");
        JMenuItem item = null;
        item = buildItem1644(parentMenu);
        if (item != null)
            parentMenu.add(item);
        item = buildItem1645(parentMenu);
        if (item != null)
            parentMenu.add(item);
    }

    /**
     * Built even though its resource array sets visible to "FALSE"; what that slot does is left to
     * the proxy.
     */
    private JMenuItem buildItem1644(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Από την Επιλογή ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Worksheet-wide removal; the tooltip is copied with its final period.
     */
    private JMenuItem buildItem1645(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Από το Φύλλο Εργασίας ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας."); //add the tooltip
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * UserProfile with "meta shift I".
     */
    private JMenuItem buildItem1646(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (cmd != null) {
            item = cmd.createMenuItem("User Profile");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift I")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Third two-label createMenuItem call; tooltip and "meta shift E" match the StartupCodeRegion
     * resources.
     */
    private JMenuItem buildItem1647(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κώδικας Εκκίνησης ", "Κώδικας Εκκίνησης");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Επεξεργασία κώδικα εκκίνησης"); //add the tooltip
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift E")); //add the accelerator
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Login item; label and tooltip copied from the English resource strings.
     */
    private JMenuItem buildItem1648(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Login", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Provide Workbook Password");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Provide the password to open locked content in the workbook"); //add the tooltip
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * ResetPassword item; same shape as the Login builder.
     */
    private JMenuItem buildItem1649(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Set/Reset Workbook Password");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                item.setToolTipText("Set or Reset the password to lock content in the workbook"); //add the tooltip
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * Annotation item; its proxy has no target set in loadCommands.
     */
    private JMenuItem buildItem1650(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Σημείωσης ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * DeleteAnnotation looks up "Edit.DeleteAnnotation", the name registered by itself in the
     * first pass.
     */
    private JMenuItem buildItem1651(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διαγραφή Σημείωσης ");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }

    /**
     * CreateTask item, last in the main menu and alone after the final separator.
     */
    private JMenuItem buildItem1652(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Δημιουργία Εργασίας");
            if (item != null) {
                item.addActionListener(cmd); //add the listener
                cmd.addMenuListeners(parentMenu, item);
            } //end if
        } //end if
        return item;
    }
}
