/*
 * Registers the worksheet Edit commands with the shared WmiCommand registry and then builds a
 * Swing Edit menu with Hungarian labels from those same command names. loadCommands creates a
 * WmiCommandProxy for each name, attaches a 13-slot resource array and registers it. It then
 * revisits a few names through getCommandProxy to replace their arrays. buildMenu looks every name
 * up again, lets the command create its JMenuItem, and wires the action listener, tooltip,
 * mnemonic and accelerator. A name that yields no command, or a command that yields no item, is
 * left out of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so both entry points work only through the static WmiCommand registry and the
 * JMenu handed to buildMenu. The builder finds commands by the names loadCommands registers, so
 * loadCommands has to run first for those entries to appear. The builder also hard-codes each
 * label, tooltip, mnemonic and keystroke a second time instead of reading them from the resource
 * arrays. Any text change therefore has to be made in both halves, or the menu and the registered
 * resources will disagree.
 */
public class EditMenuWin_hu
    implements WmiMenuBuilder
{
    /**
     * Returns true unconditionally; the method has no other return path. Each group of three
     * statements builds a proxy, sets its resource array and registers it. After that list, a
     * series of lookup blocks fetch proxies by name and overwrite their arrays. Those later blocks
     * depend on the earlier registrations: the Cut and Copy proxies registered here carry almost
     * empty arrays until the lookup blocks fill them in.
     */
    public boolean loadCommands()
    {
    	// Passes a marker naming this loader to WmiWorksheet.progress before any command is
    	// created, so progress output shows which menu's commands were being loaded.
    	WmiWorksheet.progress("loadCommands in EditMenuWin_hu.java");
        WmiCommand tmpCommand= null;
        HashMap commandMap = new HashMap();
        // Auto-registration is switched off for the whole loading phase, and every proxy is handed
        // to registerCommand explicitly. The last step before returning switches it back on, so
        // nothing between the two calls depends on it being enabled.
        WmiCommand.setAutoRegister(false);
        // Proxy arguments, in order: the implementation class name, the command name the menu
        // builder looks up ("Edit.Undo"), a third string ("Worksheet" here), an int, two booleans,
        // two more ints, the resource bundle base name, a null and a final boolean. Most entries
        // below repeat this shape and differ only in the class, the name and a few of the numeric
        // or boolean values.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        // Slot 0 holds the label with a tilde before the mnemonic letter: "~Vissza" matches the
        // builder's label "Vissza" and mnemonic 'V'. Slot 1 matches the builder's tooltip and slot
        // 3 matches its accelerator "ctrl Z". Slot 7 is WRITE, READ or NONE across these entries,
        // and slot 9 is "default" in every array in this method.
        tmpCommand.setResources(new String[] {"~Vissza", "Az utolsó művelet visszavonása", "undo", "ctrl Z", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Redo keeps the same argument shape as Undo. The tilde in "~Újracsinál" sits before 'Ú',
        // which is the mnemonic the builder sets, and "ctrl Y" in slot 3 is the builder's
        // accelerator.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Újracsinál", "Újracsinálja az utolsó nem végrehajtott műveletet", "redo", "ctrl Y", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Cut is named with a MathDoc prefix and uses the mathdoc resource bundle rather than the
        // worksheet one. Its array sets only slot 9. The label "Ki~vágás", the tooltip and "ctrl
        // X" are put in later by the lookup block for "MathDoc.Edit.Cut", which finds this
        // registered proxy.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Copy is the one entry in this list whose third argument is "default" instead of
        // "Worksheet". Like Cut, it is registered with only slot 9 set, and the
        // "MathDoc.Edit.Copy" lookup block later supplies "~Másolás" and "ctrl C".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Slot 0 "~Elem törlése" puts the mnemonic on 'E', and slot 3 "ctrl DELETE" is the
        // accelerator the builder parses. Slot 1 is null, which is consistent with the builder
        // setting no tooltip for this item.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Elem törlése", null, null, "ctrl DELETE", null, "Elem törlése", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The tilde in "Választás ~Szekció" is before 'S', the mnemonic the builder sets. The
        // builder's label is the same text with the tilde dropped.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Választás ~Szekció", null, null, "ctrl alt shift S", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Worked example: "Kiválaszt~Összes" with the tilde removed becomes "KiválasztÖsszes",
        // which is exactly the builder's label, and the letter after the tilde, 'Ö', is its
        // mnemonic.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Kiválaszt~Összes", null, null, "ctrl A", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The command name is "Edit.FindText" but the implementation class is WmiFindReplaceText.
        // The builder looks up the command name, not the class. "~Megtalál/Cserél..." gives
        // mnemonic 'M', and slot 3 gives "ctrl F".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Megtalál/Cserél...", null, null, "ctrl F", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // No keystroke text in slot 3, so the builder sets no accelerator for Hyperlinks.
        // "~Hiperhivatkozások..." gives mnemonic 'H'.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Hiperhivatkozások...", null, null, null, null, "Hiperlink módsítása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The entry-mode command uses 3 as its first int argument where most entries use 0. The
        // builder creates this item with two labels: the slot-0 text without the tilde, plus a
        // second string. "Váltás szöveg ~módra" gives mnemonic 'm', and F5 is the accelerator.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Váltás szöveg ~módra", "Változtassa meg a kifejezés bevitelének módját", "editmode", "F5", null, "Beviteli Mód Változtatása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The Math entry-mode command has no slot-0 label and carries its text "Matematika" in
        // slot 4. The builder never looks up "Edit.EntryMode.Math", so this registration is its
        // only appearance here.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, null, null, null, "Matematika", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Same layout as the Math variant, with "Szöveg" in slot 4. The builder does not place
        // "Edit.EntryMode.Text" in this menu.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, null, null, null, "Szöveg", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The label has no tilde and the builder sets no mnemonic for it. Slot 3 "shift F5"
        // becomes its accelerator.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Executable Math", "Shift+F5 Toggle Executable Math", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The label "Vissza a köny~vjelzőkhöz.." puts the mnemonic on the lower-case 'v' after
        // "köny". Slot 3 is null, so the builder sets no accelerator.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Vissza a köny~vjelzőkhöz..", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Slot 3 holds two keystrokes separated by a comma, "F3, ctrl alt K". A JMenuItem takes a
        // single accelerator, and the builder hard-codes only the first one, "F3".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Végrehajtási csoport szétválasztása", null, null, "F3, ctrl alt K", null, "Végrehatjási csoport szétválasztása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Same two-keystroke form as the split entry above. The builder uses "F4" and leaves "ctrl
        // alt J" only in this resource array.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Csatlakozás  végrehajtás csoporthoz", null, null, "F4, ctrl alt J", null, "Csatlakozás  végrehajtás csoporthoz", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The tilde in "B~ontott szekció" makes 'o' the mnemonic. Of "shift F3, ctrl alt shift K",
        // only "shift F3" is used by the builder.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"B~ontott szekció", null, null, "shift F3, ctrl alt shift K", null, "Bontott Szekció", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // "R~észeket csatlakoztat" gives mnemonic 'é', and the builder takes "shift F4" from the
        // two keystrokes in slot 3.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"R~észeket csatlakoztat", null, null, "shift F4, ctrl alt shift J", null, "Részeket csatlakoztat", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Slot 1 is the tooltip the builder sets, and slot 2 holds "insdblock". "Cr~eate" puts the
        // mnemonic on 'e'.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Cr~eate Document Block", "Create a new Document Block or enclose the current selection in one", "insdblock", null, null, "Create Document Block", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // "~Remove Document Block" gives mnemonic 'R'. With no slot-1 text and no keystroke, the
        // builder sets neither a tooltip nor an accelerator.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Remove Document Block", null, null, null, null, "Remove Document Block", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // This is a READ entry. "Select Execution ~Group" gives 'G', and slot 3 "ctrl alt shift E"
        // is parsed by the builder as the accelerator.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Select Execution ~Group", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Mirrors the execution-group selector: "~Block" gives mnemonic 'B' and "ctrl alt shift D"
        // is the accelerator.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Select Document ~Block", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Uses 1 as its first int argument, like the other show/inline/toggle entries in this
        // block. "~Show" gives mnemonic 'S'.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Show Execution Group", null, null, null, null, "Show Execution Group", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // "Show ~Command" gives mnemonic 'C'. Slot 5 repeats the label in lower-case form.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Show ~Command", null, null, null, null, "Show command", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // "~Inline Document Output" gives mnemonic 'I'.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Inline Document Output", null, null, null, null, "Inline Document Output", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The tilde sits before the 'O' of "Output", which is the mnemonic the builder sets.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Toggle Input/~Output Display", null, null, null, null, "Toggle Input/Output Display", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Slot 3 lists "ctrl typed =, alt ENTER", and the builder uses only the first, a key-typed
        // stroke for '=' with ctrl held. The registered label "~Kiválasztás" gives mnemonic 'K'.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Kiválasztás", "Végrehajtás a kiválasztott csoprtokon", "execute", "ctrl typed =, alt ENTER", null, "Execute Selection", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // "ctrl shift ENTER" becomes the accelerator and "~Munkalap" gives mnemonic 'M'. Slot 1 is
        // the builder's tooltip.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Munkalap", "Az egész munkfüzet végrehajtása", "execute_worksheet", "ctrl shift ENTER", null, "Execute Worksheet", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The only entry in the main list with slot 12 set ("FALSE"). "~Választás" gives mnemonic
        // 'V' in the Remove Output submenu.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Választás", null, null, null, null, "Output-ok eltávolitása", null, "WRITE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand( tmpCommand );
        // Slot 1 supplies the tooltip the builder sets, and "~Munkalapról" gives mnemonic 'M'.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"~Munkalapról", "Minden output eltávolitása a munkalapról", null, null, null, "Output-ok eltávolitása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The label has no tilde, so the builder sets no mnemonic. Slot 3 "ctrl shift E" is the
        // accelerator, and slot 4 holds "startupcode". Like entry mode, this entry uses 3 as its
        // first int argument.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Inditási kód", "Inditási kód módositása", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // No tilde and no tooltip text, so the builder sets only the "ctrl shift I" accelerator
        // for this item.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"User Profile", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Slot 7 is NONE and there is no keystroke. The builder gives this item its slot-1 tooltip
        // and nothing else besides the label.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Provide Workbook Password", "Provide the password to open locked content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Same layout as the password entry above, with its own label and tooltip.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Set/Reset Workbook Password", "Set or Reset the password to lock content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The interrupt, debug and restart commands leave slot 0 null and fill slots 1, 2, 3, 6,
        // 11 and sometimes 12. The builder does not place any of these three command names in this
        // menu, so only this registration configures them.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, "Félbeszakítja az aktuális műveletet", "stop", "F6", null, null, "Megszakítja a kernelt", null, null, "default", null, "Megszakít", "FALSE"});
        WmiCommand.registerCommand( tmpCommand );
        // Same slot layout as the interrupt command, with "debug" in slot 2 and "F8" in slot 3.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, "Hibakeresés az aktuális műveletben", "debug", "F8", null, null, "Kernel félbeszakítása hibakeresés miatt", null, null, "default", null, "Hibakeresés", "FALSE"});
        WmiCommand.registerCommand( tmpCommand );
        // Follows the interrupt layout but has no keystroke and leaves slot 12 null.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, "Maple szerve újraindítása", "restart", null, null, null, "A Maple szerver újraindítása", null, null, "default", null, "Újrainditás", null});
        WmiCommand.registerCommand( tmpCommand );
        // "Autom~atikus végrehajtás" gives mnemonic 'a'. The builder's label is the same text with
        // the tilde removed and a trailing space added.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Autom~atikus végrehajtás", "Repeat autoexecution of marked groups", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Registered with a label and tooltip but not looked up by the builder, so it gets no item
        // in this menu.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Híperhivatkozások tulajdonságok...", "Hiperlinkek tulajdoságok beállitásai", null, null, null, "Hiperlinkek tulajdoságok beállitásai", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Like the hyperlink-properties entry, this is registered only and is not placed in this
        // menu.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Image Properties...", "Edit Image Properties", null, null, null, "Edit Image Properties", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Unlike most entries, the first boolean is true and the final boolean is false, and slot
        // 8 is "TRUE". Slot 3 lists three keystrokes, and the builder hard-codes only the first,
        // "typed ENTER".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , false);
        tmpCommand.setResources(new String[] {"Kiér~tékel", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Same booleans as Evaluate, plus 64 in the second int position where the other entries
        // have 0. "beilleszté~s" puts the mnemonic on 's', and the builder uses the first
        // keystroke, "ctrl typed =".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null , false);
        tmpCommand.setResources(new String[] {"Kértékelés és beilleszté~s a képernyőre", null, null, "ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // "F~elfedez" gives mnemonic 'e', and slot 1 "Felfedez" is the tooltip. A lookup block
        // further down sets an identical array again.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"F~elfedez", "Felfedez", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // "Össze~tevők" gives mnemonic 't'. This entry is READ and has no keystroke.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Össze~tevők tulajdonságai...", null, null, null, null, "Összetevő Tulajdonságainak Módosítása", null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Ends with false like the two evaluate entries. Of "ctrl E, ctrl typed =, alt ENTER", the
        // builder uses "ctrl E".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , false);
        tmpCommand.setResources(new String[] {"Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The component-code entries share one layout: READ, an untilded label and no tooltip or
        // keystroke. The builder therefore sets only their labels, and it lists them in a
        // different order from this registration.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Click Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Hover action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Hover Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Recording-start action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Recording Start Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Recording-end action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Recording End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Data-available action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Data Available Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Dragged action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Dragged Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Drag-end action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Drag End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Select action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Select Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Content-changed action. Same layout as the click action.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Content Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Value-changed action under the command name "Edit.ComponentCode.Position". The builder
        // puts this item first in its submenu.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Value Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Slot 7 is null here rather than WRITE or READ. "Jegyzet mód~ositása" gives mnemonic 'o'.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Jegyzet mód~ositása", null, null, null, null, "Jegyzet módositása", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Worked example: "Jegyzet törl~se" with the tilde removed becomes "Jegyzet törlse", the
        // builder's label, and 's' is its mnemonic.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Jegyzet törl~se", null, null, null, null, "Jegyzet törlése", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Only slots 7 and 9 are set. The builder does not look up "Edit.Subexpression".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {null, null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The label has no tilde and there is no keystroke, so the builder adds this item with its
        // label alone.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Create Task", null, null, null, null, "Create Task", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // The two video-player entries leave slot 7 null and are not placed in this menu.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Edit Action", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        // Same layout as the video-player action above.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null , true);
        tmpCommand.setResources(new String[] {"Delete Action", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( tmpCommand );
        
        // Records where each lookup block found its command. An entry taken from commandMap still
        // needs registerCommand. A proxy returned by getCommandProxy comes from the registry, so
        // only its resources change.
        boolean registerCommand;
        
        // Replaces the bare array Cut was registered with. "Ki~vágás" gives the builder's mnemonic
        // 'v', slot 1 becomes its tooltip and "ctrl X" its keystroke text. If neither commandMap
        // nor getCommandProxy yields a command, the block does nothing.
        if ((tmpCommand = (WmiCommand) commandMap.get( "MathDoc.Edit.Cut" )) != null) {
            registerCommand = true;
        } else {
            tmpCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            registerCommand = false;
        }
        if (tmpCommand != null) {
            tmpCommand.setResources(new String[] {"Ki~vágás", "A választás kivágása", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand( tmpCommand );
            }
        }
        // Fills the Copy proxy's array the same way: "~Másolás" gives 'M', and "ctrl C" and the
        // tooltip match the builder.
        if ((tmpCommand = (WmiCommand) commandMap.get( "MathDoc.Edit.Copy" )) != null) {
            registerCommand = true;
        } else {
            tmpCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            registerCommand = false;
        }
        if (tmpCommand != null) {
            tmpCommand.setResources(new String[] {"~Másolás", "A választás másolása", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand( tmpCommand );
            }
        }
        // No proxy named "MathDoc.Edit.CopyAsMathML" is created earlier in this method. This block
        // updates one only if getCommandProxy returns it, and otherwise skips it. The builder's
        // lookup of the same name then decides whether the menu item appears.
        if ((tmpCommand = (WmiCommand) commandMap.get( "MathDoc.Edit.CopyAsMathML" )) != null) {
            registerCommand = true;
        } else {
            tmpCommand = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            registerCommand = false;
        }
        if (tmpCommand != null) {
            tmpCommand.setResources(new String[] {"Másolás MathML-ként", "Kifejezés másolása a Prezentációs MathML forátumban", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand( tmpCommand );
            }
        }
        // Paste is not registered in the list above either, so its resources are set only if
        // getCommandProxy finds it. Slot 6 and slot 8 ("FALSE") are filled only for this entry
        // among the lookup blocks.
        if ((tmpCommand = (WmiCommand) commandMap.get( "MathDoc.Edit.Paste" )) != null) {
            registerCommand = true;
        } else {
            tmpCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            registerCommand = false;
        }
        if (tmpCommand != null) {
            tmpCommand.setResources(new String[] {"~Beillesztés", "Kiválasztott tartalmak beillesztése a munkalapba", "paste", "ctrl V", null, "Beillesztés", "Kiválasztott tartalmak beillesztése", "WRITE", "FALSE", "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand( tmpCommand );
            }
        }
        // The array matches the one the ExecuteCode proxy was registered with, so the proxy ends
        // with the same resources whichever branch runs.
        if ((tmpCommand = (WmiCommand) commandMap.get( "Edit.ExecuteCode" )) != null) {
            registerCommand = true;
        } else {
            tmpCommand = WmiCommand.getCommandProxy("Edit.ExecuteCode");
            registerCommand = false;
        }
        if (tmpCommand != null) {
            tmpCommand.setResources(new String[] {"Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand( tmpCommand );
            }
        }
        // Like the ExecuteCode block, this block writes an array identical to the registered one.
        if ((tmpCommand = (WmiCommand) commandMap.get( "Edit.Explore" )) != null) {
            registerCommand = true;
        } else {
            tmpCommand = WmiCommand.getCommandProxy("Edit.Explore");
            registerCommand = false;
        }
        if (tmpCommand != null) {
            tmpCommand.setResources(new String[] {"F~elfedez", "Felfedez", null, null, null, null, null, "READ", null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand( tmpCommand );
            }
        }
        // Looks up a name made of two command names joined by three tab characters, using the same
        // lookup-or-proxy pattern. If a command is found, its array is reset to one with only slot
        // 9 set.
        if ((tmpCommand = (WmiCommand) commandMap.get( "Edit.DeleteAnnotation\t\t\tEdit.Subexpression" )) != null) {
            registerCommand = true;
        } else {
            tmpCommand = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            registerCommand = false;
        }
        if (tmpCommand != null) {
            tmpCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerCommand) {
                WmiCommand.registerCommand( tmpCommand );
            }
        }
        // Runs after every explicit registerCommand call above, so all of them happen with
        // auto-registration off. The true returned next is the method's only result.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the caller's JMenu in place and returns nothing, so the caller keeps the menu. Each
     * entry is found by the name loadCommands registered. An entry whose command is not found is
     * omitted without any error.
     */
    public void buildMenu(javax.swing.JMenu menu)
    {
        buildMenu258(menu);
    
    }

    /**
     * Sets the top menu's text and mnemonic, then appends items, separators and submenus in a
     * fixed order. Each buildItem call may return null, and only non-null items are added.
     * Separators and submenus are added unconditionally, so a missing item can leave two
     * separators next to each other, and a submenu is attached even if none of its items were
     * built.
     */
    private void buildMenu258(javax.swing.JMenu menu)
    {
        // Menu Edit
        menu.setText("Szerkeszt");
        // 'S' is the first letter of the menu text "Szerkeszt". This is the menu's own mnemonic,
        // separate from the mnemonics its items set.
        menu.setMnemonic('S');
        javax.swing.JMenuItem menuItem = null;
        javax.swing.JMenu subMenu = null;
        
        // Undo and Redo form the first group, followed by a separator.
        menuItem = buildItem2395(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2396(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menu.addSeparator();
        
        // Clipboard group: Cut, Copy, Copy as MathML, Paste and Delete Element, in that order.
        menuItem = buildItem2397(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2398(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2399(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2400(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2401(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menu.addSeparator();
        
        // Selection group: Select Section and Select All, between two separators.
        menuItem = buildItem2402(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2403(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menu.addSeparator();
        
        // Find, bookmark, hyperlink and component-property items. The Component Code submenu
        // follows them before the next separator.
        menuItem = buildItem2404(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2405(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2406(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2407(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // Each submenu is a new JMenu, filled by its own builder and then attached. Its items pass
        // the submenu, not this menu, to addMenuListeners.
        subMenu = new JMenu();
        buildMenu259(subMenu);
        menu.add(subMenu);
        
        menu.addSeparator();
        
        // Entry-mode toggle and Executable Math, between separators.
        menuItem = buildItem2418(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2419(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menu.addSeparator();
        
        // The split/join submenu and then the Document Blocks submenu, each built fresh before
        // being attached.
        subMenu = new JMenu();
        buildMenu260(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu261(subMenu);
        menu.add(subMenu);
        
        menu.addSeparator();
        
        // Evaluation group: Evaluate, Evaluate and Answer, and Explore. Next come the Execute
        // submenu, the standalone Execute Code item and the Remove Output submenu.
        menuItem = buildItem2432(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2433(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2434(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        subMenu = new JMenu();
        buildMenu262(subMenu);
        menu.add(subMenu);
        
        menuItem = buildItem2438(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        subMenu = new JMenu();
        buildMenu263(subMenu);
        menu.add(subMenu);
        
        // User profile, startup code and the two workbook-password items follow without a
        // separator between them.
        menuItem = buildItem2441(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2442(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2443(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2444(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menu.addSeparator();
        
        // Annotation edit and delete sit between separators, and Create Task is the last entry.
        menuItem = buildItem2445(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2446(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menu.addSeparator();
        
        menuItem = buildItem2447(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Asks the command registered as "Edit.Undo" to create its item and makes the command the
     * item's ActionListener, so choosing the entry invokes the command's actionPerformed. The
     * label, tooltip, mnemonic and accelerator copy the registration's array. addMenuListeners is
     * called last, after the item is configured, with the menu the item is about to join.
     */
    private javax.swing.JMenuItem buildItem2395(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true); // Undo
        if ( command != null ) {
          menuItem = command.createMenuItem("Vissza");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Az utolsó művelet visszavonása");
              menuItem.setMnemonic('V');
              // KeyStroke.getKeyStroke(String) parses text of the form "modifiers key" and returns
              // null if it can't, in which case setAccelerator clears any accelerator. Every
              // accelerator in this class goes through the same parse.
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Same wiring as Undo, for "Edit.Redo". 'Ú' and "ctrl Y" match the tilde position and slot 3
     * of its registration.
     */
    private javax.swing.JMenuItem buildItem2396(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true); // Redo
        if ( command != null ) {
          menuItem = command.createMenuItem("Újracsinál");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Újracsinálja az utolsó nem végrehajtott műveletet");
              menuItem.setMnemonic('Ú');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Builds the Cut item from "MathDoc.Edit.Cut". The mnemonic 'v' and "ctrl X" are the values
     * the lookup block in loadCommands writes into this proxy's array.
     */
    private javax.swing.JMenuItem buildItem2397(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true); // Cut
        if ( command != null ) {
          menuItem = command.createMenuItem("Kivágás");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("A választás kivágása");
              menuItem.setMnemonic('v');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Copy item from "MathDoc.Edit.Copy", with 'M' and "ctrl C". Without the later lookup block,
     * its registered array would hold no label text at all.
     */
    private javax.swing.JMenuItem buildItem2398(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true); // Copy
        if ( command != null ) {
          menuItem = command.createMenuItem("Másolás");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("A választás másolása");
              menuItem.setMnemonic('M');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Sets no mnemonic, which matches the registered label having no tilde. The item appears only
     * if getCommandProxy finds "MathDoc.Edit.CopyAsMathML".
     */
    private javax.swing.JMenuItem buildItem2399(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true); // Copy as MathML
        if ( command != null ) {
          menuItem = command.createMenuItem("Másolás MathML-ként");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Kifejezés másolása a Prezentációs MathML forátumban");
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Paste item with mnemonic 'B' from "~Beillesztés" and accelerator "ctrl V".
     */
    private javax.swing.JMenuItem buildItem2400(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true); // Paste
        if ( command != null ) {
          menuItem = command.createMenuItem("Beillesztés");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Kiválasztott tartalmak beillesztése a munkalapba");
              menuItem.setMnemonic('B');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * No tooltip is set because slot 1 of the registration is null. The mnemonic is 'E', and "ctrl
     * DELETE" parses as ctrl plus the Delete key.
     */
    private javax.swing.JMenuItem buildItem2401(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true); // Delete Element
        if ( command != null ) {
          menuItem = command.createMenuItem("Elem törlése");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('E');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Section selection, with 'S' taken from the tilde in "Választás ~Szekció" and a
     * three-modifier accelerator.
     */
    private javax.swing.JMenuItem buildItem2402(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true); // Select Section
        if ( command != null ) {
          menuItem = command.createMenuItem("Választás Szekció");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('S');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * The label "KiválasztÖsszes" is the registered text without its tilde, and 'Ö' is the letter
     * that followed the tilde.
     */
    private javax.swing.JMenuItem buildItem2403(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true); // Select All
        if ( command != null ) {
          menuItem = command.createMenuItem("KiválasztÖsszes");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('Ö');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Looks up "Edit.FindText", the command name, not the WmiFindReplaceText class behind it. The
     * mnemonic is 'M' and the accelerator is "ctrl F".
     */
    private javax.swing.JMenuItem buildItem2404(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true); // Find Text..
        if ( command != null ) {
          menuItem = command.createMenuItem("Megtalál/Cserél...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('M');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * No accelerator, because the registration has none. Mnemonic 'v' comes from the tilde in
     * "köny~vjelzőkhöz".
     */
    private javax.swing.JMenuItem buildItem2405(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true); // Go To Bookmark
        if ( command != null ) {
          menuItem = command.createMenuItem("Vissza a könyvjelzőkhöz..");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('v');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'H' only. The registration has neither a tooltip nor a keystroke.
     */
    private javax.swing.JMenuItem buildItem2406(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true); // Hyperlinks...
        if ( command != null ) {
          menuItem = command.createMenuItem("Hiperhivatkozások...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('H');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 't' comes from "Össze~tevők". This is the last plain item before the Component Code
     * submenu.
     */
    private javax.swing.JMenuItem buildItem2407(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true); // Component Properties...
        if ( command != null ) {
          menuItem = command.createMenuItem("Összetevők tulajdonságai...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('t');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Fills the Component Code submenu with ten items and gives it no mnemonic. The order starts
     * with the value-changed action, although that action was registered last of the ten.
     */
    private void buildMenu259(javax.swing.JMenu menu)
    {
        // Menu Component Code
        menu.setText("Component Code");
        javax.swing.JMenuItem menuItem = null;
        
        
        menuItem = buildItem2408(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2409(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2410(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2411(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2412(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2413(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2414(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2415(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2416(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2417(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }

    /**
     * Value-changed item for "Edit.ComponentCode.Position". It gets only a label, listener and
     * menu listeners, like every item in this submenu.
     */
    private javax.swing.JMenuItem buildItem2408(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true); // Edit Value Changed Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Value Changed Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Click-action item. It passes the submenu to addMenuListeners, just as each item in this
     * submenu does.
     */
    private javax.swing.JMenuItem buildItem2409(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true); // Edit Click Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Click Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Recording-start item, wired the same way as the click item.
     */
    private javax.swing.JMenuItem buildItem2410(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true); // Edit Recording Start Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Recording Start Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Recording-end item, for "Edit.ComponentCode.OnStop".
     */
    private javax.swing.JMenuItem buildItem2411(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true); // Edit Recording End Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Recording End Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Data-available item, for "Edit.ComponentCode.OnData".
     */
    private javax.swing.JMenuItem buildItem2412(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true); // Edit Data Available Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Data Available Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Dragged item. Like its neighbours, it has no mnemonic, tooltip or accelerator.
     */
    private javax.swing.JMenuItem buildItem2413(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true); // Edit Dragged Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Dragged Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Drag-end item, for "Edit.ComponentCode.DragEnd".
     */
    private javax.swing.JMenuItem buildItem2414(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true); // Edit Drag End Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Drag End Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Hover item. It was registered second but is placed seventh in this submenu.
     */
    private javax.swing.JMenuItem buildItem2415(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true); // Edit Hover Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Hover Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Select-action item, for "Edit.ComponentCode.Select".
     */
    private javax.swing.JMenuItem buildItem2416(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true); // Edit Select Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Select Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Content-changed item, the last entry of the submenu.
     */
    private javax.swing.JMenuItem buildItem2417(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true); // Edit Content Changed Action...
        if ( command != null ) {
          menuItem = command.createMenuItem("Edit Content Changed Action...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Passes two strings to createMenuItem: the registered label and "Váltás Matematikai módra".
     * Mnemonic 'm' comes from "~módra", and F5 is the accelerator.
     */
    private javax.swing.JMenuItem buildItem2418(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true); // Váltás szöveg módra
        if ( command != null ) {
          menuItem = command.createMenuItem("Váltás szöveg módra", "Váltás Matematikai módra");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Változtassa meg a kifejezés bevitelének módját");
              menuItem.setMnemonic('m');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * The tooltip is the slot-1 text plus a trailing space. "shift F5" is the accelerator, and no
     * mnemonic is set because the label has no tilde.
     */
    private javax.swing.JMenuItem buildItem2419(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true); // Executable Math
        if ( command != null ) {
          menuItem = command.createMenuItem("Executable Math");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Shift+F5 Toggle Executable Math ");
              menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Fills the split/join submenu with mnemonic 'C' and its four items in split-group,
     * join-group, split-section, join-section order.
     */
    private void buildMenu260(javax.swing.JMenu menu)
    {
        // Menu Szétválaszt vagy Csatlakoztat
        menu.setText("Szétválaszt vagy Csatlakoztat");
        menu.setMnemonic('C');
        javax.swing.JMenuItem menuItem = null;
        
        
        menuItem = buildItem2420(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2421(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2422(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2423(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }

    /**
     * Uses only "F3", the first of the two keystrokes registered in slot 3. Mnemonic 'V' comes
     * from the leading tilde.
     */
    private javax.swing.JMenuItem buildItem2420(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true); // Végrehajtási csoport szétválasztása
        if ( command != null ) {
          menuItem = command.createMenuItem("Végrehajtási csoport szétválasztása");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('V');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * "F4" is the first keystroke in its registration, and 'C' comes from "~Csatlakozás".
     */
    private javax.swing.JMenuItem buildItem2421(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true); // Csatlakozás  végrehajtás csoporthoz
        if ( command != null ) {
          menuItem = command.createMenuItem("Csatlakozás  végrehajtás csoporthoz");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('C');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * 'o' follows the tilde in "B~ontott", and "shift F3" is the first of its registered
     * keystrokes.
     */
    private javax.swing.JMenuItem buildItem2422(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true); // Bontott szekció
        if ( command != null ) {
          menuItem = command.createMenuItem("Bontott szekció");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('o');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * 'é' follows the tilde in "R~észeket", and "shift F4" is the first of its registered
     * keystrokes.
     */
    private javax.swing.JMenuItem buildItem2423(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true); // Részeket csatlakoztat
        if ( command != null ) {
          menuItem = command.createMenuItem("Részeket csatlakoztat");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('é');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Fills the Document Blocks submenu, whose mnemonic is 'B', with eight block-management items.
     */
    private void buildMenu261(javax.swing.JMenu menu)
    {
        // Menu Document Blocks
        menu.setText("Document Blocks");
        menu.setMnemonic('B');
        javax.swing.JMenuItem menuItem = null;
        
        
        menuItem = buildItem2424(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2425(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2426(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2427(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2428(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2429(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2430(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2431(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }

    /**
     * The only item in this submenu with a tooltip. The mnemonic 'e' comes from "Cr~eate".
     */
    private javax.swing.JMenuItem buildItem2424(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true); // Create Document Block
        if ( command != null ) {
          menuItem = command.createMenuItem("Create Document Block");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
              menuItem.setMnemonic('e');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'R' from the leading tilde, and nothing else besides the label and listeners.
     */
    private javax.swing.JMenuItem buildItem2425(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true); // Remove Document Block
        if ( command != null ) {
          menuItem = command.createMenuItem("Remove Document Block");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('R');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'G' from "~Group", with a ctrl+alt+shift+E accelerator.
     */
    private javax.swing.JMenuItem buildItem2426(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true); // Select Execution Group
        if ( command != null ) {
          menuItem = command.createMenuItem("Select Execution Group");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('G');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'B' from "~Block", with a ctrl+alt+shift+D accelerator.
     */
    private javax.swing.JMenuItem buildItem2427(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true); // Select Document Block
        if ( command != null ) {
          menuItem = command.createMenuItem("Select Document Block");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('B');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * The registered label "~Show Execution Group" gives mnemonic 'S'. The item has no
     * accelerator.
     */
    private javax.swing.JMenuItem buildItem2428(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true); // Show Execution Group
        if ( command != null ) {
          menuItem = command.createMenuItem("Show Execution Group");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('S');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'C' from "Show ~Command".
     */
    private javax.swing.JMenuItem buildItem2429(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true); // Show Command
        if ( command != null ) {
          menuItem = command.createMenuItem("Show Command");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('C');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'I' from the leading tilde of "~Inline".
     */
    private javax.swing.JMenuItem buildItem2430(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true); // Inline Document Output
        if ( command != null ) {
          menuItem = command.createMenuItem("Inline Document Output");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('I');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'O' from "Input/~Output", the last item of the Document Blocks submenu.
     */
    private javax.swing.JMenuItem buildItem2431(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true); // Toggle Input/Output Display
        if ( command != null ) {
          menuItem = command.createMenuItem("Toggle Input/Output Display");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('O');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Fills the Execute submenu, whose mnemonic is 'V', with selection, worksheet and auto-execute
     * items.
     */
    private void buildMenu262(javax.swing.JMenu menu)
    {
        // Menu Végrehajt
        menu.setText("Végrehajt");
        menu.setMnemonic('V');
        javax.swing.JMenuItem menuItem = null;
        
        
        menuItem = buildItem2435(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2436(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2437(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }

    /**
     * Evaluate item with mnemonic 't' from "Kiér~tékel". The accelerator string is "typed ENTER",
     * the first entry of slot 3 in its registration.
     */
    private javax.swing.JMenuItem buildItem2432(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true); // Kiértékel
        if ( command != null ) {
          menuItem = command.createMenuItem("Kiértékel");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('t');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * "ctrl typed =" describes a key-typed '=' with ctrl held. The mnemonic 's' comes from
     * "beilleszté~s".
     */
    private javax.swing.JMenuItem buildItem2433(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true); // Kértékelés és beillesztés a képernyőre
        if ( command != null ) {
          menuItem = command.createMenuItem("Kértékelés és beillesztés a képernyőre");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('s');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Passes "Felfedez" as both labels to createMenuItem and also sets it as the tooltip. The
     * mnemonic 'e' comes from "F~elfedez".
     */
    private javax.swing.JMenuItem buildItem2434(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true); // Felfedez
        if ( command != null ) {
          menuItem = command.createMenuItem("Felfedez", "Felfedez");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Felfedez");
              menuItem.setMnemonic('e');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Its accelerator string "ctrl typed =" is also the evaluate-and-answer item's accelerator.
     * The mnemonic 'K' comes from "~Kiválasztás". The tooltip ends with an extra space compared
     * with slot 1.
     */
    private javax.swing.JMenuItem buildItem2435(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true); // Kiválasztás
        if ( command != null ) {
          menuItem = command.createMenuItem("Kiválasztás");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Végrehajtás a kiválasztott csoprtokon ");
              menuItem.setMnemonic('K');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Whole-worksheet execution, with mnemonic 'M' and accelerator "ctrl shift ENTER".
     */
    private javax.swing.JMenuItem buildItem2436(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true); // Munkalap
        if ( command != null ) {
          menuItem = command.createMenuItem("Munkalap");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Az egész munkfüzet végrehajtása");
              menuItem.setMnemonic('M');
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * The label carries a trailing space compared with the registered text. The mnemonic 'a' comes
     * from "Autom~atikus".
     */
    private javax.swing.JMenuItem buildItem2437(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true); // Automatikus végrehajtás 
        if ( command != null ) {
          menuItem = command.createMenuItem("Automatikus végrehajtás ");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Repeat autoexecution of marked groups");
              menuItem.setMnemonic('a');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Placed directly in the top menu, not in the Execute submenu, so the top menu is what it
     * passes to addMenuListeners. The accelerator "ctrl E" is the first of three registered
     * keystrokes.
     */
    private javax.swing.JMenuItem buildItem2438(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true); // Execute Code
        if ( command != null ) {
          menuItem = command.createMenuItem("Execute Code");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Fills the Remove Output submenu, whose mnemonic is 'v', with a selection item and a
     * whole-worksheet item.
     */
    private void buildMenu263(javax.swing.JMenu menu)
    {
        // Menu Remove Output
        menu.setText("Remove Output");
        menu.setMnemonic('v');
        javax.swing.JMenuItem menuItem = null;
        
        
        menuItem = buildItem2439(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem2440(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }

    /**
     * Mnemonic 'V' from "~Választás". No tooltip, because slot 1 of the registration is null.
     */
    private javax.swing.JMenuItem buildItem2439(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true); // Választás
        if ( command != null ) {
          menuItem = command.createMenuItem("Választás");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('V');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'M' and the slot-1 tooltip of its registration.
     */
    private javax.swing.JMenuItem buildItem2440(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true); // Munkalapról
        if ( command != null ) {
          menuItem = command.createMenuItem("Munkalapról");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Minden output eltávolitása a munkalapról");
              menuItem.setMnemonic('M');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Accelerator "ctrl shift I" only, with no mnemonic or tooltip.
     */
    private javax.swing.JMenuItem buildItem2441(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true); // User Profile
        if ( command != null ) {
          menuItem = command.createMenuItem("User Profile");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Passes "Startup Code" as a second label. The accelerator "ctrl shift E" is the same string
     * used by the select-execution-group item.
     */
    private javax.swing.JMenuItem buildItem2442(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true); // Inditási kód
        if ( command != null ) {
          menuItem = command.createMenuItem("Inditási kód", "Startup Code");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Inditási kód módositása");
              menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Tooltip only. With no tilde and no keystroke registered, it gets neither a mnemonic nor an
     * accelerator.
     */
    private javax.swing.JMenuItem buildItem2443(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true); // Provide Workbook Password
        if ( command != null ) {
          menuItem = command.createMenuItem("Provide Workbook Password");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Provide the password to open locked content in the workbook");
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Same shape as the password-entry item, with its own label and tooltip.
     */
    private javax.swing.JMenuItem buildItem2444(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true); // Set/Reset Workbook Password
        if ( command != null ) {
          menuItem = command.createMenuItem("Set/Reset Workbook Password");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Set or Reset the password to lock content in the workbook");
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'o' from "mód~ositása". Its registration leaves slot 7 null.
     */
    private javax.swing.JMenuItem buildItem2445(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true); // Jegyzet módositása
        if ( command != null ) {
          menuItem = command.createMenuItem("Jegyzet módositása");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('o');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * The label "Jegyzet törlse" is the registered "Jegyzet törl~se" without the tilde, and 's' is
     * the letter that followed it.
     */
    private javax.swing.JMenuItem buildItem2446(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true); // Jegyzet törlése
        if ( command != null ) {
          menuItem = command.createMenuItem("Jegyzet törlse");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('s');
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

    /**
     * The last item in the Edit menu. It gets only its label, listener and menu listeners.
     */
    private javax.swing.JMenuItem buildItem2447(javax.swing.JMenu menu)
    {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true); // Create Task
        if ( command != null ) {
          menuItem = command.createMenuItem("Create Task");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              command.addMenuListeners(menu, menuItem);
          }
        }
        return menuItem;
    }

}
