/*
 * Registers French-labelled worksheet editing commands and then assembles the Swing Edit menu from
 * them. loadCommands turns automatic registration off and creates one WmiCommandProxy per command
 * from a handler class name, a command name and a resource bundle name. It attaches a
 * thirteen-slot resource array to each proxy and registers it, and a second pass then replaces the
 * resources of several named commands. buildMenu walks a fixed sequence of item builders and
 * submenus. Each builder fetches a proxy by command name, creates a JMenuItem, wires the proxy as
 * its action listener and links it to the parent menu. The command name strings are the only link
 * between the two halves.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields. loadCommands writes into the registry kept by WmiCommand, and every item
 * builder below reads back from it by command name, so the instance itself carries no state
 * between the two calls.
 */
public class EditMenuMac_fr implements WmiMenuBuilder
{
    /**
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands()
    {
        // Creates and registers the proxies in one straight run, then rewrites the resources of
        // Cut, Copy, Copy as MathML, Paste, Execute Code, Explore and one further name. Each
        // override for a command created in this method has to come after that creation, or its
        // registry lookup finds nothing. The progress call comes first, so the start of this
        // loader is reported before any proxy is built.
        WmiWorksheet.progress("loadCommands in EditMenuMac_fr.java");
        // Reused for every proxy in turn. Once the next proxy is assigned, only the
        // registerCommand call made just before keeps a reference to the earlier one.
        WmiCommand command = null;
        // Raw map that each resource override at the end consults first. A proxy found here counts
        // as not yet registered and is registered after its resources change, and the raw type is
        // why those lookups cast to WmiCommand.
        Map registeredCommands = new HashMap();

        // Ensure that new commands do not register themselves
        WmiCommand.setAutoRegister(false);

        // Each block has three steps: build the proxy, attach resources, register. Undo and Redo
        // name the worksheet Edit bundle in the ninth constructor argument, while Cut and Copy
        // name the mathdoc one. The remaining constructor arguments are repeated across most
        // blocks, so a new command is easiest to add by copying a neighbour with the same values.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // In this array the first slot is the label with a tilde before one letter, and the second
        // equals the tooltip that buildUndoItem sets. The fourth slot, meta Z, is the key stroke
        // text that the builder parses. The builder repeats these literals instead of reading them
        // back, so a change here needs the same change there.
        command.setResources(new String[]{"Ann~uler", "Annuler la derni\u00e8re op\u00e9ration", "undo", "meta Z", null, null, null, "WRITE", null, "default", null, null, null});
        // Registration is explicit because auto-registration was switched off above. Without this
        // call, Edit.Undo is never registered by this method.
        WmiCommand.registerCommand(command);
        // Redo mirrors Undo: the same group string, the same seventh argument 2 and WRITE in the
        // eighth slot, with meta Y as its key stroke text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"~Refaire", "Refaire la derni\u00e8re op\u00e9ration annul\u00e9e", "redo", "meta Y", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Cut is created with an array that is null except for the tenth slot. Its real label,
        // tooltip and meta X stroke are applied later by the override block, which finds this
        // proxy through the registry. The command name carries the MathDoc prefix and the bundle
        // is the mathdoc one, although the handler class sits in the worksheet package.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Copy differs from its neighbours by passing "default" rather than "Worksheet" as the
        // third constructor argument and 1 rather than 2 as the seventh. Like Cut, its visible
        // resources are filled in by the later override.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // buildDeleteElementItem drops the parenthesised (~D) and passes the French label with a
        // trailing space instead. meta BACK_SPACE uses the key-name form that
        // KeyStroke.getKeyStroke parses.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Supprimer l'\u00e9l\u00e9ment (~D)", null, null, "meta BACK_SPACE", null, "Supprimer l'\u00e9l\u00e9ment", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Apart from Cut's placeholder array, the seventh constructor argument and the eighth
        // resource slot vary together in this method: 2 goes with WRITE, 1 with READ or an empty
        // slot, and 0 with NONE. A new command that keeps this pairing stays consistent with the
        // existing entries. Select Section uses the four-key stroke meta alt shift S.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"~S\u00e9lectionner la section", null, null, "meta alt shift S", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Select All uses the same parenthesised-letter label form as Delete Element, and
        // buildSelectAllItem repeats its meta A stroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"S\u00e9lectionner tout (~A)", null, null, "meta A", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Find/Replace carries 0 in the seventh argument and NONE in the eighth slot, the pairing
        // it shares with the bookmark, execute, login and password commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Trouver/Remplacer... (~F)", null, null, "meta F", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Hyperlinks has no key stroke text, and its sixth slot differs from its label. Its
        // builder sets neither a tooltip nor an accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"~Hyperliens...", null, null, null, null, "\u00c9diter l'hyperlien", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Entry Mode is one of two proxies here with 3 as the fourth constructor argument; the
        // other is the startup code region. Both of their builders call the two-label form of
        // createMenuItem. F5 in the fourth slot matches buildEntryModeItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Passer au ~mode Texte", "Changer le mode pour entrer les expressions", "editmode", "F5", null, "Changer le mode d'entr\u00e9e", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Math and Text entry modes have no label in the first slot, only a short word in the
        // fifth. buildEditMenu gives neither of them a menu item. Their names extend
        // Edit.EntryMode with a dotted suffix.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, null, null, null, "Math", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Same shape as the Math mode entry, with Texte in the fifth slot. Keep the two in step if
        // the slot layout changes.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, null, null, null, "Texte", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The tooltip names Majuscules+F5, the French name of the Shift+F5 key combination. It has
        // to track the shift F5 stroke in the fourth slot and in buildToggleExecutableMathItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Math ex\u00e9cutable", "Majuscules+F5 Basculer Math ex\u00e9cutable", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Go to Bookmark has neither stroke text nor a sixth-slot entry, and its builder likewise
        // adds no accelerator or tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Aller au signet... (~K)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The fourth slot lists two strokes separated by a comma, F3 and meta alt K.
        // buildSplitExGroupItem parses only F3, because KeyStroke.getKeyStroke takes a single
        // stroke description and setAccelerator holds one KeyStroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"~Scinder le groupe d'ex\u00e9cution", null, null, "F3, meta alt K", null, "Scinder le groupe d'ex\u00e9cution", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Join mirrors Split with F4 and meta alt J. Again, only the first stroke, F4, reaches the
        // menu accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"~Joindre les groupes d'ex\u00e9cution", null, null, "F4, meta alt J", null, "Joindre les groupes d'ex\u00e9cution", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Section splitting adds shift to the execution group strokes: shift F3 first, then meta
        // alt shift K.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Scinder la section (~P)", null, null, "shift F3, meta alt shift K", null, "Scinder la section", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Joining sections uses shift F4 and meta alt shift J. The tilde in the label sits inside
        // the word rather than in parentheses.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"J~oindre les sections", null, null, "shift F4, meta alt shift J", null, "Joindre les sections", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Create Document Block is the only BlockManagement entry with a sentence in the second
        // slot, and buildCreateDocBlockItem repeats that sentence as its tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Cr\u00e9~er un bloc de document", "Cr\u00e9er un nouveau bloc de document ou joindre la s\u00e9lection actuelle dedans", "insdblock", null, null, "Cr\u00e9er un bloc de document", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Remove Document Block carries no stroke text, and its label places the tilde before the
        // final r.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Enleve~r un bloc de document", null, null, null, null, "Enlever un bloc de document", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Select Execution Group uses meta alt shift E. It differs from the meta shift E of the
        // startup code region only by the alt modifier.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"S\u00e9lectionner le ~groupe d'ex\u00e9cution", null, null, "meta alt shift E", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Select Document Block follows the same four-modifier pattern with D.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"S\u00e9lectionner le ~bloc de document", null, null, "meta alt shift D", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The two expand/collapse entries and the two display toggles after them take 1 as the
        // fourth constructor argument, like the entry mode variants and the executable math
        // toggle. Most other proxies take 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Afficher le groupe d'ex\u00e9cution (~S)", null, null, null, null, "Afficher le groupe d'ex\u00e9cution", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Show Command has no stroke text, and its sixth slot repeats the label without the tilde.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Afficher la ~commande", null, null, null, null, "Afficher la commande", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Inline Output keeps a longer sentence in the sixth slot than in its label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Sortie dans la l~igne", null, null, null, null, "Le r\u00e9sultat de l'\u00e9valuation sort dans la ligne", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // For the input/output display toggle, the label and the sixth slot differ only by the
        // tilde.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Bascule l'affichage de l'entr\u00e9e/s~ortie", null, null, null, null, "Bascule l'affichage de l'entr\u00e9e/sortie", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Execute Selection lists meta typed = and alt ENTER. The same pair also appears for
        // Edit.Evaluate, Edit.EvaluateAndAnswer and Edit.ExecuteCode, so a change to these strokes
        // here should be checked against those three. buildExecuteSelectionItem uses only the
        // first, meta typed =, which is a typed-character stroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"~S\u00e9lection", "Ex\u00e9cuter tous les groupes s\u00e9lectionn\u00e9s", "execute", "meta typed =, alt ENTER", null, "Ex\u00e9cuter la s\u00e9lection", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Execute Worksheet uses meta shift ENTER, and its second slot matches the tooltip set by
        // buildExecuteWorksheetItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Feuille de travail (~W)", "Ex\u00e9cuter enti\u00e8rement la feuille de travail", "execute_worksheet", "meta shift ENTER", null, "Ex\u00e9cuter la feuille de travail", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Removing output from the selection is the only removal entry with FALSE in the
        // thirteenth slot; the worksheet variant leaves that slot null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"De la ~s\u00e9lection", null, null, null, null, "Enlever la sortie", null, "WRITE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);
        // The second slot ends with a period, and the builder's tooltip keeps that period.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"De la feuille de travail (~W)", "Enlever toutes les sorties de la feuille de travail.", null, null, null, "Enlever la sortie", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The startup code region takes 3 as the fourth argument, meta shift E in the fourth slot
        // and startupcode in the fifth. It is the only entry here with both a stroke and a
        // fifth-slot word.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Code de d\u00e9marrage (~S)", "\u00c9diter le code de d\u00e9marrage", null, "meta shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Profil de l'utilisateur", null, null, "meta shift I", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Login uses the NONE pairing and has no stroke text. Its tooltip writes a typographic
        // right single quote as an escape rather than the ASCII apostrophe used elsewhere, and
        // buildLoginItem repeats that escape exactly.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Fournir le mot de passe du cahier de travail", "Fournit le mot de passe permettant d\u2019ouvrir un contenu prot\u00e9g\u00e9 dans le cahier de travail", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Reset Password mirrors Login: 0 in the seventh argument, NONE in the eighth slot and no
        // stroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"D\u00e9finir/r\u00e9initialiser le mot de passe du cahier de travail", "D\u00e9finit ou r\u00e9initialise le mot de passe permettant de prot\u00e9ger du contenu dans le cahier de travail", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Interrupt has no label in the first slot but fills the seventh and twelfth slots, and
        // buildEditMenu builds no item for it. Its stroke text offers F6 and meta PERIOD.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, "Interrompre l'op\u00e9ration courante", "stop", "F6, meta PERIOD", null, null, "Interrompre le noyau...", null, null, "default", null, "Interrompre", "FALSE"});
        WmiCommand.registerCommand(command);
        // Debug repeats Interrupt's layout with the strokes F8 and meta G and FALSE in the last
        // slot.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, "D\u00e9boguer l'op\u00e9ration courante", "debug", "F8, meta G", null, null, "Interrompre le noyau pour d\u00e9boguer...", null, null, "default", null, "D\u00e9boguer", "FALSE"});
        WmiCommand.registerCommand(command);
        // Restart keeps the same layout with its own word in the third slot, no stroke text and a
        // null last slot.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, "Red\u00e9marrer le serveur Maple", "restart", null, null, null, "Red\u00e9marre le serveur Maple...", null, null, "default", null, "Red\u00e9marrer", null});
        WmiCommand.registerCommand(command);
        // Repeat Autoexecute carries READ and a tooltip that buildRepeatAutoexecuteItem repeats.
        // Its item appears in the Execute submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"R\u00e9p\u00e9~ter l'ex\u00e9cution automatique", "R\u00e9p\u00e9ter l'ex\u00e9cution automatique des groupes marqu\u00e9s", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Hyperlink properties and image properties get resources here but no item in
        // buildEditMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Propri\u00e9t\u00e9s des hyperliens...", "\u00c9diter les propri\u00e9t\u00e9s des hyperliens", null, null, null, "\u00c9diter les propri\u00e9t\u00e9s des hyperliens", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Image properties writes its apostrophes with the typographic escape in all three of its
        // text slots.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Propri\u00e9t\u00e9s de l\u2019image...", "\u00c9diter les propri\u00e9t\u00e9s de l\u2019image", null, null, null, "\u00c9diter les propri\u00e9t\u00e9s de l\u2019image", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Evaluate is one of two proxies with true as the fifth constructor argument and false as
        // the last, and its ninth slot holds TRUE; the next entry shares all three. Its stroke
        // text starts with typed ENTER, the text that buildEvaluateItem passes to
        // KeyStroke.getKeyStroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        command.setResources(new String[]{"\u00c9va~luer", null, null, "typed ENTER, meta typed =, alt ENTER", null, "Sortie", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Evaluate and Answer is the only proxy with 64 as the eighth constructor argument. Its
        // strokes omit typed ENTER and begin with meta typed =, which is also the first stroke of
        // Execute Selection.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        command.setResources(new String[]{"\u00c9valuer et afficher dans la ligne (~Y)", null, null, "meta typed =, alt ENTER", null, "Sortie", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Explore is registered here and later reset to an identical array by an override block.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"E~xplorer", "Explorer", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Component Properties pairs 1 with READ and keeps a sentence in the sixth slot that
        // differs from its label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Propri\u00e9t\u00e9s des composa~ntes", null, null, null, null, "\u00c9diter les propri\u00e9t\u00e9s des composantes", null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Execute Code passes false as the last constructor argument, as the two evaluate entries
        // do. It lists meta E before the shared meta typed = and alt ENTER strokes.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        command.setResources(new String[]{"Ex\u00e9cuter le code", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The component code entries start here. All of them use 1 and READ and have only a label.
        // buildComponentCodeMenu adds them in its own order, starting with Position, not in the
        // order of registration here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Cliquer...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Hover registers second here but appears eighth in the component code submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Passer au-dessus...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Start and stop of recording form a pair whose labels differ only in the action name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action D\u00e9but de l'enregistrement...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Fin de l'enregistrement...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Data Available shares the plain label-only array of the other component code entries.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Donn\u00e9es disponibles...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Dragged and DragEnd form a pair; the second label appends fin to the first.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Glisser...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Glisser fin...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Select and Content follow the same layout and keep their relative order in the submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action S\u00e9lectionner...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Contenu chang\u00e9...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Position is labelled with the value-changed action, and buildComponentCodePositionItem
        // passes that same label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'action Valeur chang\u00e9e...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Annotation leaves the eighth slot null while still using 1, as the kernel and video
        // entries do.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9diter l'ann~otation", null, null, null, null, "\u00c9diter l'annotation", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Delete Annotations uses 2 and WRITE. buildDeleteAnnotationItem fetches it by exactly
        // this name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Suppr~imer les annotations", null, null, null, null, "Supprimer les annotations", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Subexpression gets only READ and the tenth slot, with no text, and receives no menu item
        // in this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{null, null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Create Task becomes the last item of the built menu, behind its own separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Cr\u00e9er une t\u00e2che", null, null, null, null, "Cr\u00e9er une t\u00e2che", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The two video player actions carry labels but no eighth-slot value, and no builder in
        // this class uses them. The second name places Delete before VideoPlayer.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"\u00c9dition Action", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]{"Supprimer Action", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        //Change default resources for existing command
        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.Cut");
        // Each override keeps this shape. A proxy found in the local map is treated as new and is
        // registered after its resources change. Otherwise the proxy comes from the registry,
        // newCommand turns false, and only its resources are replaced, so it is not registered a
        // second time.
        boolean newCommand = true;
        if (command == null) {
            // Cut was registered under this name when its placeholder array was attached, so this
            // lookup is what reaches that proxy.
            command = (WmiCommand) WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            newCommand = false;
        }
        
        // If neither source yields a proxy, nothing is changed and the block is skipped.
        if(command != null){
            // Replaces the placeholder array wholesale; the slots are not merged, so any slot left
            // null here stays null.
            command.setResources(new String[]{ "Couper (~T)", "Couper la s\u00e9lection dans le presse-papiers", "cut", "meta X", null, "undo", null, "WRITE", null, "default", null, null, null });

            // Add the command, if necessary 
            if (newCommand) {
                // Runs only for a proxy taken from the local map, because a registry proxy is
                // already registered.
                WmiCommand.registerCommand(command);
            }
        }
        
        //Change default resources for existing command
        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.Copy");
        // The flag is reset to true because the previous block may have left it false. Without the
        // reset, a map hit here would skip registration.
        newCommand = true;
        if (command == null) {
            command = (WmiCommand) WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            newCommand = false;
        }
        
        if(command != null){
            // The full Copy array replaces its placeholder; meta C in the fourth slot matches
            // buildCopyItem.
            command.setResources(new String[]{ "~Copier", "Copier la s\u00e9lection dans le presse-papiers", "copy", "meta C", null, null, null, "READ", null, "default", null, null, null });

            // Add the command, if necessary
            if (newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        //Change default resources for existing command
        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.CopyAsMathML");
        // This method creates no proxy under this name. The block acts only when the registry
        // already holds one, and the null check skips it otherwise.
        newCommand = true;
        if (command == null) {
            command = (WmiCommand) WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            newCommand = false;
        }
        
        // The second slot and meta shift M match the tooltip and accelerator set in
        // buildCopyMathMLItem.
        if(command != null){
            command.setResources(new String[]{ "Copier en tant que MathML", "Copier la s\u00e9lection dans le presse-papiers dans le format Pr\u00e9sentation MathML", null, "meta shift M", null, null, null, "READ", null, "default", null, null, null });

            // Add the command, if necessary
            if (newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Paste follows the same lookup as the clipboard overrides above. No proxy of this name is
        // created in this method, so the registry has to hold it already for anything to change.
        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.Paste");
        newCommand = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            newCommand = false;
        }

        if(command != null){
            // Paste is the only override that fills the seventh slot and puts FALSE in the ninth.
            // Its label keeps the parenthesised letter form.
            command.setResources(new String[]{"Coller (~P)", "Coller le contenu du presse-papiers dans la feuille de travail", "paste", "meta V", null, "Coller", "Coller le contenu du presse-papiers", "WRITE", "FALSE", "default", null, null, null });

            // Add the command, if necessary
            if (newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The array applied here is identical to the one attached when Edit.ExecuteCode was
        // created above, so a change to one must be copied to the other or this later call decides
        // the outcome.
        command = (WmiCommand)registeredCommands.get("Edit.ExecuteCode");
        newCommand = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("Edit.ExecuteCode");
            newCommand = false;
        }

        if(command != null){
            command.setResources(new String[]{ "Ex\u00e9cuter le code", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
            if (newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The Explore array is identical to the one given at creation; as with Execute Code, this
        // later call is the one that sticks.
        command = (WmiCommand)registeredCommands.get("Edit.Explore");
        newCommand = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("Edit.Explore");
            newCommand = false;
        }

        if(command != null){
            command.setResources(new String[]{ "E~xplorer", "Explorer", null, null, null, null, null, "READ", null, "default", null, null, null });
            if (newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)registeredCommands.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        newCommand = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            newCommand = false;
        }
        if(command != null){
            // Blanks every slot except the tenth on whatever proxy the lookup returns.
            command.setResources(new String[]{null,null, null, null, null, null, null, null, null, "default",null,null,null});
            if (newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Turns auto-registration back on for commands created after this loader. No try/finally
        // surrounds the method body, so an exception thrown above leaves it off.
        WmiCommand.setAutoRegister(true);
        // No path returns false; a missing command only skips its override.
        return true;
    }

    /**
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu menu)
    {
        // Delegates to buildEditMenu. The menu passed in receives its title and every item, and
        // items are appended to whatever it already contains.
        this.buildEditMenu(menu);
    }

    /**
     * Fills the menu in a fixed order: undo group, clipboard group, selection, find and navigation
     * with the component code submenu, entry mode, the split/join and document block submenus,
     * evaluation and execution, output removal with the profile, startup code and password items,
     * annotations, and task creation. A builder that returns null just skips its item, but
     * separators are added regardless, so missing commands can leave separators next to each
     * other.
     */
    private void buildEditMenu(JMenu menu)
    {
        // The title carries a trailing space, unlike the submenu titles.
        menu.setText("\u00c9dition ");
        JMenuItem menuItem = null;
        JMenu submenu = null;

        // Each item builder receives the parent menu only so that it can pass it to
        // addMenuListeners. Adding the item stays the caller's job, which is why each call is
        // followed by a null check and menu.add.
        menuItem = this.buildUndoItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildRedoItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        // Separates undo and redo from the clipboard commands.
        menu.addSeparator();
        menuItem = this.buildCutItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildCopyItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        // Copy as MathML sits between Copy and Paste. Its proxy is not created by loadCommands, so
        // this item appears only if the registry already holds that name.
        menuItem = this.buildCopyMathMLItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildPasteItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        // Delete Element closes the clipboard group before the selection separator.
        menuItem = this.buildDeleteElementItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildSelectSectionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildSelectAllItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        // Find/Replace opens the navigation group, which also holds bookmarks, hyperlinks and
        // component properties.
        menuItem = this.buildFindTextItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildGoToBookmarkItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildHyperlinksItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentPropertiesItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        
        // Submenus are added without any check, so if every item builder inside one returns null,
        // an empty submenu with its title still appears.
        submenu = new JMenu();
        this.buildComponentCodeMenu(submenu);
        menu.add(submenu);
        
        menu.addSeparator();
        // Entry mode and the executable math toggle share a group between two separators.
        menuItem = this.buildEntryModeItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildToggleExecutableMathItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        // A fresh JMenu is created for each submenu. Reusing the earlier one would move its items,
        // because Swing allows a component only one parent.
        submenu = new JMenu();
        this.buildSplitJoinMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        this.buildDocBlockMenu(submenu);
        menu.add(submenu);
        menu.addSeparator();
        // Evaluate, Evaluate and Answer, and Explore come first in the evaluation group, followed
        // by the Execute submenu and Execute Code.
        menuItem = this.buildEvaluateItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildEvaluateAndAnswerItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildExploreItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        submenu = new JMenu();
        this.buildExecuteMenu(submenu);
        menu.add(submenu);
        menuItem = this.buildExecuteCodeItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        // Remove Output is followed by profile, startup code, login and password items in the same
        // group, with no separator between them.
        submenu = new JMenu();
        this.buildRemoveOutputMenu(submenu);
        menu.add(submenu);

        menuItem = this.buildUserProfileItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildStartupCodeRegionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildLoginItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildResetPasswordItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        
        menu.addSeparator();
        // Annotation editing and deletion form their own group.
        menuItem = this.buildAnnotationItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildDeleteAnnotationItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        // Create Task ends the menu; no separator follows it.
        menuItem = this.buildCreateTaskItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }
    
    /**
     * Every item builder follows this shape: fetch the proxy by name, create the item from a
     * label, attach the proxy as the ActionListener, set the optional tooltip and accelerator, and
     * hand the parent and item to the proxy. A null from either the registry lookup or
     * createMenuItem is returned as null, which buildEditMenu treats as no item.
     */
    private JMenuItem buildUndoItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (command != null) {
            // The label omits the tilde that the resource label carries.
            menuItem = command.createMenuItem("Annuler");
            if (menuItem != null) {
                // The proxy itself is the listener, so choosing the item calls the command's
                // actionPerformed.
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Annuler la derni\u00e8re op\u00e9ration");

                // KeyStroke.getKeyStroke returns null for text it cannot parse, and setAccelerator
                // accepts null, which leaves the item without an accelerator instead of failing.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Z"));

                // Passes both the parent menu and the new item to the command; this is the only
                // place a builder uses parentMenu.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape as buildUndoItem. The label, tooltip and meta Y repeat the literals set for
     * Edit.Redo in loadCommands.
     */
    private JMenuItem buildRedoItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (command != null) {
            menuItem = command.createMenuItem("Refaire");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Refaire la derni\u00e8re op\u00e9ration annul\u00e9e");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Y"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label keeps the trailing space left by dropping the parenthesised letter from Couper
     * (~T). The tooltip and meta X match the override applied to Cut in loadCommands, not the
     * placeholder array Cut was created with.
     */
    private JMenuItem buildCutItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (command != null) {
            menuItem = command.createMenuItem("Couper ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Couper la s\u00e9lection dans le presse-papiers");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta X"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The Copy literals match the override array, including meta C as the accelerator.
     */
    private JMenuItem buildCopyItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (command != null) {
            menuItem = command.createMenuItem("Copier");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Copier la s\u00e9lection dans le presse-papiers");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta C"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Returns null when no proxy of this name is registered; buildEditMenu then skips the item.
     * The long tooltip matches the second slot of the override.
     */
    private JMenuItem buildCopyMathMLItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (command != null) {
            menuItem = command.createMenuItem("Copier en tant que MathML");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Copier la s\u00e9lection dans le presse-papiers dans le format Pr\u00e9sentation MathML");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label keeps a trailing space after the parenthesised letter is dropped from the
     * override's label.
     */
    private JMenuItem buildPasteItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (command != null) {
            menuItem = command.createMenuItem("Coller ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Coller le contenu du presse-papiers dans la feuille de travail");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta V"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * No tooltip is set, matching the null second slot of Edit.DeleteElement. The item's
     * accelerator is meta BACK_SPACE.
     */
    private JMenuItem buildDeleteElementItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (command != null) {
            menuItem = command.createMenuItem("Supprimer l'\u00e9l\u00e9ment ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * No tooltip; meta alt shift S is the only stroke this item gets.
     */
    private JMenuItem buildSelectSectionItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (command != null) {
            menuItem = command.createMenuItem("S\u00e9lectionner la section");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label with a trailing space and meta A accelerator, no tooltip.
     */
    private JMenuItem buildSelectAllItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (command != null) {
            menuItem = command.createMenuItem("S\u00e9lectionner tout ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta A"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label ends with dots and a space where the resource label has (~F); meta F is repeated
     * from the resource.
     */
    private JMenuItem buildFindTextItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (command != null) {
            menuItem = command.createMenuItem("Trouver/Remplacer... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds only the label and listeners; Edit.GoToBookmark has no stroke text to mirror.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (command != null) {
            menuItem = command.createMenuItem("Aller au signet... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and listeners only, without the tilde of the resource label.
     */
    private JMenuItem buildHyperlinksItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hyperliens...");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and listeners only; the sixth-slot sentence of the resource is not used here.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (command != null) {
            menuItem = command.createMenuItem("Propri\u00e9t\u00e9s des composantes");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the component code submenu in a fixed order that differs from registration order.
     * Each item is added only if its builder returns non-null, and an empty submenu is still added
     * by buildEditMenu.
     */
    private void buildComponentCodeMenu(JMenu menu)
    {
        menu.setText("Code de la composante");

        JMenuItem menuItem = null;

        menuItem = this.buildComponentCodePositionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeClickItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeOnStartItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeOnStopItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeOnDataItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeDraggedItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeDragEndItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeHoverItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeSelectItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildComponentCodeContentItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Position heads the submenu with the value-changed label; none of these component code items
     * set a tooltip or accelerator.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Valeur chang\u00e9e...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Click action item, second in the submenu.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Cliquer...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Recording start action item.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action D\u00e9but de l'enregistrement...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Recording stop action item, directly after the start item.
     */
    private JMenuItem buildComponentCodeOnStopItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Fin de l'enregistrement...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Data available action item.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Donn\u00e9es disponibles...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Drag action item, followed by the drag-end item.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Glisser...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Drag-end action item.
     */
    private JMenuItem buildComponentCodeDragEndItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Glisser fin...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Hover action item, eighth in the submenu although it is registered second.
     */
    private JMenuItem buildComponentCodeHoverItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Passer au-dessus...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Select action item.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action S\u00e9lectionner...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Content changed action item, last in the submenu.
     */
    private JMenuItem buildComponentCodeContentItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'action Contenu chang\u00e9...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * createMenuItem receives both the switch-to-text and switch-to-math labels; this method does
     * not choose between them. The tooltip and F5 repeat the resource array.
     */
    private JMenuItem buildEntryModeItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Passer au mode Texte", "Passer au mode Math");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Changer le mode pour entrer les expressions");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tooltip here ends with a space that the resource's second slot lacks. shift F5 matches
     * the text named in the tooltip.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (command != null) {
            menuItem = command.createMenuItem("Math ex\u00e9cutable");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Majuscules+F5 Basculer Math ex\u00e9cutable ");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the split/join submenu: execution groups first, then sections, each split before
     * join.
     */
    private void buildSplitJoinMenu(JMenu menu)
    {
        menu.setText("Scinder ou Joindre");

        JMenuItem menuItem = null;

        menuItem = this.buildSplitExGroupItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildJoinExGroupsItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildSplitSectionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildJoinSectionsItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Uses F3, the first of the two strokes listed for this command.
     */
    private JMenuItem buildSplitExGroupItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Scinder le groupe d'ex\u00e9cution");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses F4, the first of the two strokes listed for this command.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (command != null) {
            menuItem = command.createMenuItem("Joindre les groupes d'ex\u00e9cution");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses shift F3, and the label keeps a trailing space where (~P) was dropped.
     */
    private JMenuItem buildSplitSectionItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Scinder la section ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses shift F4, the first of its two listed strokes.
     */
    private JMenuItem buildJoinSectionsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Joindre les sections");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the document block submenu in three pairs, create/remove, select group/select block
     * and the two expand/collapse items, followed by the inline output and display toggles.
     */
    private void buildDocBlockMenu(JMenu menu)
    {
        menu.setText("Bloc de document");

        JMenuItem menuItem = null;
        menuItem = this.buildCreateDocBlockItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildRemoveDocBlockItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }

        menuItem = this.buildSelectExecutionGroupItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildSelectDocBlockItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }

        menuItem = this.buildExpandCollapseGroupItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildExpandCollapseBlockItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }

        menuItem = this.buildInlineOutputItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildPresentationDisplayItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * The only builder in this submenu that sets a tooltip, repeating the second slot of the
     * resource.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cr\u00e9er un bloc de document");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Cr\u00e9er un nouveau bloc de document ou joindre la s\u00e9lection actuelle dedans");

                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and listeners only.
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Enlever un bloc de document");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator meta alt shift E, the same text as the resource's fourth slot.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("S\u00e9lectionner le groupe d'ex\u00e9cution");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator meta alt shift D, matching the resource.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("S\u00e9lectionner le bloc de document");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label keeps a trailing space where (~S) was dropped.
     */
    private JMenuItem buildExpandCollapseGroupItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Afficher le groupe d'ex\u00e9cution ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and listeners only.
     */
    private JMenuItem buildExpandCollapseBlockItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Afficher la commande");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and listeners only; the longer sixth-slot sentence is not used.
     */
    private JMenuItem buildInlineOutputItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sortie dans la ligne");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and listeners only.
     */
    private JMenuItem buildPresentationDisplayItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (command != null) {
            menuItem = command.createMenuItem("Bascule l'affichage de l'entr\u00e9e/sortie");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Passes typed ENTER, the first entry of Edit.Evaluate's stroke list, to
     * KeyStroke.getKeyStroke.
     */
    private JMenuItem buildEvaluateItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9valuer");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses meta typed =, the same text used for Execute Selection's accelerator, so both items
     * show the same stroke.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9valuer et afficher dans la ligne ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Passes Explorer as both labels and again as the tooltip, matching the first two resource
     * slots.
     */
    private JMenuItem buildExploreItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (command != null) {
            menuItem = command.createMenuItem("Explorer", "Explorer");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Explorer");

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Execute submenu: selection, whole worksheet, then repeat autoexecute.
     */
    private void buildExecuteMenu(JMenu menu)
    {
        menu.setText("Ex\u00e9cuter");
        JMenuItem menuItem = null;

        menuItem = this.buildExecuteSelectionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildExecuteWorksheetItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }

        menuItem = this.buildRepeatAutoexecuteItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Tooltip and meta typed = repeat the first entries of Edit.Execute.ExecuteSelection's
     * resources.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (command != null) {
            menuItem = command.createMenuItem("S\u00e9lection");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Ex\u00e9cuter tous les groupes s\u00e9lectionn\u00e9s");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label keeps a trailing space where (~W) was dropped, and meta shift ENTER matches the
     * resource.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("Feuille de travail ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Ex\u00e9cuter enti\u00e8rement la feuille de travail");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets a tooltip but no accelerator, since the resource lists no stroke.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (command != null) {
            menuItem = command.createMenuItem("R\u00e9p\u00e9ter l'ex\u00e9cution automatique");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("R\u00e9p\u00e9ter l'ex\u00e9cution automatique des groupes marqu\u00e9s");

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses meta E, the first of the three strokes listed for Edit.ExecuteCode.
     */
    private JMenuItem buildExecuteCodeItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ex\u00e9cuter le code");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta E"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Remove Output submenu from the selection and worksheet variants.
     */
    private void buildRemoveOutputMenu(JMenu menu)
    {
        menu.setText("Enlever la sortie");
        JMenuItem menuItem = null;

        menuItem = this.buildRemoveOutputSelectionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = this.buildRemoveOutputWorksheetItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Label and listeners only; the selection variant has no tooltip in its resources either.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (command != null) {
            menuItem = command.createMenuItem("De la s\u00e9lection");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tooltip keeps the period of the resource's second slot, and the label keeps a trailing
     * space.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("De la feuille de travail ");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Enlever toutes les sorties de la feuille de travail.");

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accelerator meta shift I, matching the resource.
     */
    private JMenuItem buildUserProfileItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (command != null) {
            menuItem = command.createMenuItem("Profil de l'utilisateur");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Passes the label with a trailing space and a second label without it, then sets the tooltip
     * and the meta shift E accelerator.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (command != null) {
            menuItem = command.createMenuItem("Code de d\u00e9marrage ", "Code de d\u00e9marrage");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("\u00c9diter le code de d\u00e9marrage");

                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape as the other builders, with the variable named after the command. The tooltip
     * repeats the typographic apostrophe escape from the resource.
     */
    private JMenuItem buildLoginItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand loginCommand = WmiCommand.getCommandProxy("Edit.Login", true);
        if (loginCommand != null) {
            menuItem = loginCommand.createMenuItem("Fournir le mot de passe du cahier de travail");
            if (menuItem != null) {
                menuItem.addActionListener(loginCommand);

                menuItem.setToolTipText("Fournit le mot de passe permettant d\u2019ouvrir un contenu prot\u00e9g\u00e9 dans le cahier de travail");

                loginCommand.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mirrors buildLoginItem for Edit.ResetPassword.
     */
    private JMenuItem buildResetPasswordItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand resetPasswordCommand = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (resetPasswordCommand != null) {
            menuItem = resetPasswordCommand.createMenuItem("D\u00e9finir/r\u00e9initialiser le mot de passe du cahier de travail");
            if (menuItem != null) {
                menuItem.addActionListener(resetPasswordCommand);

                menuItem.setToolTipText("D\u00e9finit ou r\u00e9initialise le mot de passe permettant de prot\u00e9ger du contenu dans le cahier de travail");

                resetPasswordCommand.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and listeners only.
     */
    private JMenuItem buildAnnotationItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u00c9diter l'annotation");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches Edit.DeleteAnnotation, the name registered for it in loadCommands.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("Supprimer les annotations");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and listeners only for the final menu item.
     */
    private JMenuItem buildCreateTaskItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cr\u00e9er une t\u00e2che");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

}
