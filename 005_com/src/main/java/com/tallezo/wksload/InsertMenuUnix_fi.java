/*
 * Registers the worksheet Insert commands with WmiCommand, then builds the Swing Insert menu from
 * those registered commands. loadCommands first switches automatic registration off. For each
 * command name it then creates a WmiCommandProxy from an implementing class name, the "Worksheet"
 * group and a shared resource bundle name, attaches a positional array of resource strings and
 * registers the proxy explicitly. It switches automatic registration back on at the end. buildMenu
 * relies on that registry: each item builder looks its command up by name and returns null when
 * the lookup or createMenuItem yields nothing, and its caller then skips the item. The class keeps
 * no fields, so the WmiCommand registry is the only state shared between loading and menu
 * building.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands fills the command registry, and
 * buildMenu reads that registry back by command name. The command-name strings in the two halves
 * must match exactly, or the menu item for that command is silently omitted.
 */
public class InsertMenuUnix_fi
  implements WmiMenuBuilder
{
  /**
   * Works through the Insert command names one after another and always returns true. Every block
   * follows the same sequence: assign commandName, construct the proxy, call setResources, then
   * registerCommand. Resources are set before registration, so the proxy is complete when it
   * enters the registry. Each new block overwrites commandProxy, so no earlier proxy is touched
   * after it has been registered.
   */
  public boolean loadCommands()
  {
    // Passes a message naming this method and file to the worksheet progress reporter before any
    // command is built.
    WmiWorksheet.progress("loadCommands in InsertMenuUnix_fi.java");
    WmiCommand commandProxy = null;
    // Looked up once, near the end, for Insert.CodeEditor; nothing in this method puts entries
    // into it.
    HashMap commandProxies = new HashMap();
    // Because auto-registration is off, every proxy below enters the registry only through its
    // explicit registerCommand call. A block that skipped that call would leave its command
    // unregistered, and its menu builder would find nothing.
    WmiCommand.setAutoRegister(false); // do not auto-register commands as they are created
    // Worksheet commands

    String commandName = null;
    // Insert.Component gets no label or accelerator in its resources, and no builder in this class
    // adds a menu item for it. It is registered only so that it can be found by name.
    commandName = "Insert.Component";
    // Every proxy below uses the same constructor shape: implementing class name, command name,
    // the "Worksheet" group, a fixed set of numeric and boolean arguments, and the shared Insert
    // resource bundle name. Only Insert.Attachment differs in those arguments.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);
    // The array is read by position, so every entry, including the nulls, holds its slot.
    // Comparing with the builders further down: slot 0 is the menu label, with a tilde before the
    // mnemonic letter; slot 1 is the tooltip text; slot 3 is the accelerator string. Inserting or
    // dropping a null would shift all later slots.
    commandProxy.setResources(new String[] {
      null, 

      null, 

      null, 

      null, 

      null, 

      "Insert Component", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 

      null });
    // Registers the fully configured proxy; this explicit call is needed because auto-registration
    // was turned off above.
    WmiCommand.registerCommand(commandProxy);


    // The four execution-group commands differ only in class name, label, tooltip and accelerator.
    // Only the cursor variants carry accelerators (ctrl J and ctrl K).
    commandName = "Insert.ExecutionGroup.AfterCursor";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    // Example of the slot mapping: "~After Cursor" becomes the label "After Cursor" with mnemonic
    // 'A', and "ctrl J" is the same accelerator that buildExecutionGroupAfterCursorItem sets. This
    // entry also fills slot 2 with "insertxg" and slot 11 with "Execution Group", which most other
    // entries leave null.
    commandProxy.setResources(new String[] {
      "~After Cursor", 

      "Insert a Maple prompt after the current execution group", 

      "insertxg", 

      "ctrl J", 

      (String)null, "Insert Group", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      "Execution Group", 
      (String)null });
    WmiCommand.registerCommand(commandProxy);

    // Before Cursor carries "ctrl K", paired with ctrl J for After Cursor; the paragraph commands
    // reuse both keys with shift added.
    commandName = "Insert.ExecutionGroup.BeforeCursor";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Before Cursor", 

      "Insert a Maple prompt before the current execution group", 

      null, 

      "ctrl K", 

      null, 

      "Insert Group", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);


    // The tilde sits on the second letter ("A~fter"), giving mnemonic 'f'. That avoids the 'A'
    // already used by After Cursor in the same submenu.
    commandName = "Insert.ExecutionGroup.AfterTable";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "A~fter Table", 

      "Insert a Maple prompt after the current table", 

      null, 

      null, 

      null, 

      "Insert Group", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // "B~efore Table" gives mnemonic 'e', which keeps it apart from 'B' for Before Cursor in the
    // same submenu.
    commandName = "Insert.ExecutionGroup.BeforeTable";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "B~efore Table", 

      "Insert a Maple prompt before the current table", 

      null, 

      null, 

      null, 

      "Insert Group", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // The two Image commands are the only items in the Image submenu that buildImageMenu builds.
    commandName = "Insert.Image.FromFile";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "From F~ile", 

      null, 

      null, 

      null, 

      null, 

      "Insert Image From File", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Its label has no tilde, and its builder sets no mnemonic, so this item is reachable only by
    // mouse or arrow keys.
    commandName = "Insert.Image.FromAttachment";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "From Attachment", 

      null, 

      null, 

      null, 

      null, 

      "Insert Image From Attachment", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Label is one of the top-level items with an accelerator, ctrl L, which its builder also
    // sets.
    commandName = "Insert.Label";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Label...", 

      null, 

      null, 

      "ctrl L", 

      null, 

      "Insert Label", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // "Map~le Input" places the mnemonic on 'l', matching setMnemonic('l') in buildMapleInputItem.
    commandName = "Insert.MapleInput";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "Map~le Input", 

      null, 

      null, 

      "ctrl M", 

      null, 

      "Insert Maple Input", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    commandName = "Insert.Object";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "Ob~ject...", 

      null, 

      null, 

      null, 

      null, 

      "Insert Object", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // The accelerator "ctrl ENTER" is parsed later by KeyStroke.getKeyStroke, where ENTER names
    // the Enter key.
    commandName = "Insert.PageBreak";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "Page ~Break", 

      null, 

      null, 

      "ctrl ENTER", 

      null, 

      "Insert Page Break", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);


    // The paragraph commands mirror the execution-group ones. Their accelerators add shift to the
    // same keys: shift ctrl J and shift ctrl K.
    commandName = "Insert.Paragraph.AfterCursor";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~After Cursor", 

      "Insert a new paragraph after the current paragraph", 

      null, 

      "shift ctrl J", 

      null, 

      "Insert Paragraph", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // The tooltip string in slot 1 is reproduced exactly by buildParagraphBeforeCursorItem.
    commandName = "Insert.Paragraph.BeforeCursor";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Before Cursor", 

      "Inserta new paragraph before the current paragraph", 

      null, 

      "shift ctrl K", 

      null, 

      "InsertParagraph", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // This entry leaves slot 1 empty, and its builder sets no tooltip either.
    commandName = "Insert.Paragraph.AfterTable";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "A~fter Table", 

      null, 

      null, 

      null, 

      null, 

      "Insert Paragraph", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // The slot 1 string here is repeated verbatim as the tooltip in buildParagraphBeforeTableItem,
    // so the two must be edited together.
    commandName = "Insert.Paragraph.BeforeTable";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "B~efore Table", 

      "Insert a  new paragraph before the current table", 

      null, 

      null, 

      null, 

      "Insert Paragraph", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);


    // "Te~xt" gives mnemonic 'x' rather than 'T', matching buildTextItem. Its accelerator is ctrl
    // T.
    commandName = "Insert.Text";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "Te~xt", 

      "Insert Text", 

      null, 

      "ctrl T", 

      null, 

      "Insert Text", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Slot 1 reads "Toggle 1D/2D Math"; buildBuild2DMathItem is not the name, so note that
    // build2DMathItem sets the same string as the tooltip and binds ctrl R.
    commandName = "Insert.2DMath";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "2-~D Math", 

      "Toggle 1D/2D Math", 

      null, 

      "ctrl R", 

      null, 

      "Insert 2-D Math", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);


    // The plot commands use the digits as mnemonics: "~2D" gives '2' and "~3D" gives '3'.
    commandName = "Insert.Plot.2D";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~2D", 

      null, 

      null, 

      null, 

      null, 

      "Insert Plot", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    commandName = "Insert.Plot.3D";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~3D", 

      null, 

      null, 

      null, 

      null, 

      "Insert Plot", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);


    // Section and Subsection are added last in the top-level menu, below the final separator.
    commandName = "Insert.Section";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Section", 

      null, 

      null, 

      null, 

      null, 

      "Insert Section", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);


    // "~Canvas" gives mnemonic 'C', which buildCanvasItem also sets.
    commandName = "Insert.Canvas";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Canvas", 

      null, 

      null, 

      null, 

      null, 

      "Insert Canvas", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    commandName = "Insert.Subsection";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "S~ubsection", 

      null, 

      null, 

      null, 

      null, 

      "Insert Subsection", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);


    // "T~able..." puts the mnemonic on 'a', matching buildTableItem.
    commandName = "Insert.Table";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "T~able...", 

      null, 

      null, 

      null, 

      null, 

      "Insert Table", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Insert.CodeEditor is registered here, and its resources are applied again in the lookup
    // block near the end of this method with identical values.
    commandName = "Insert.CodeEditor";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "Cod~e Edit Region", 

      "Insert Code Edit Region", 

      "cer", 

      null, 

      null, 

      "Insert Code Edit Region", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    commandName = "Insert.Reference";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Reference...", 

      null, 

      null, 

      null, 

      null, 

      "Insert Reference", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Like Insert.Component, this command has no label and no builder here. Its resources fill
    // slot 2 with "input" and slot 11 with "Text Group".
    commandName = "Insert.TextExecutionGroup";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      null, 

      "Insert Plain Text after the current execution group", 

      "input", 

      null, 

      null, 

      "Insert Group", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      "Text Group", 
      null });
    WmiCommand.registerCommand(commandProxy);

    commandName = "Insert.Hyperlink";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Hyperlink...", 

      null, 

      null, 

      null, 

      null, 

      "Insert Hyperlink", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Slot 3 lists two key combinations separated by a comma. No builder in this class reads it,
    // so the string is never passed to KeyStroke.getKeyStroke here.
    commandName = "Insert.Unit";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", commandName, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    commandProxy.setResources(new String[] {
      "~Unit", 

      null, 

      null, 

      "ctrl shift U, alt shift U", 

      null, 

      "Unit", null, 

      "WRITE", 

      "FALSE", 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Unlike every other command in this method, this proxy is constructed with 0 instead of 2 in
    // the first int argument position.
    commandName = "Insert.Attachment";
    commandProxy = 
      new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", commandName, "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", (String)null, true);

    // This array also differs from the others: slot 7 is "NONE" instead of "WRITE", and slot 8 is
    // null instead of "FALSE".
    commandProxy.setResources(new String[] {
      "Attach a File", 

      "Add an attachment to the workbook", 

      null, 

      null, 

      null, 

      "Attach a File", null, 

      "NONE", 

      (String)null, 

      "default", 

      null, 

      null, 
      null });
    WmiCommand.registerCommand(commandProxy);

    // Reapplies the Insert.CodeEditor resources through a lookup. The proxy comes from
    // commandProxies if present, and otherwise from the WmiCommand registry.
    commandName = "Insert.CodeEditor";
    // This method adds nothing to commandProxies, so this get returns null, and the branch below
    // then takes the registry path.
    commandProxy = (WmiCommand)commandProxies.get(commandName);
    boolean reregister = true;
    if (commandProxy == null)
    {
      // Falls back to the proxy registered above under the same name. reregister becomes false
      // because that proxy is already in the registry.
      commandProxy = WmiCommand.getCommandProxy(commandName);
      reregister = false;
    }
    // If neither source yields a proxy, the resources are not applied and the method continues
    // normally.
    if (commandProxy != null)
    {
      // Same thirteen slots as the original registration. Because they are applied to the
      // registered proxy itself, the change takes effect without a new registerCommand call.
      commandProxy.setResources(new String[] {
        "Cod~e Edit Region", 

        "Insert Code Edit Region", 

        "cer", 

        null, 

        null, 

        "Insert Code Edit Region", null, 

        "WRITE", 

        "FALSE", 

        "default", 

        null, 

        null, 

        null });
      // Registration repeats only for a proxy taken from the local map, which would not yet be in
      // the registry.
      if (reregister)
      {
        WmiCommand.registerCommand(commandProxy);
      }
    }

    // Restores the default so that commands created elsewhere register themselves again. There is
    // no finally block, so this line runs only when every step above completes without throwing.
    WmiCommand.setAutoRegister(true);
    // The result is a constant true; no step above reports failure through it.
    return true;
  }

  /**
   * Delegates to buildInsertMenu, which fills the menu passed by the caller. The commands must
   * already be registered by loadCommands, or each lookup fails and the item is left out.
   */
  public void buildMenu(JMenu menu)
  {
    buildInsertMenu(menu);
  }

  /**
   * Fills the top-level Insert menu in display order. Single items come from builders that may
   * return null, and those are skipped. Each submenu is a fresh JMenu that is filled and then
   * added even if none of its items could be built. Three separators split the menu into content
   * items, objects, groups and paragraphs, and sections.
   */
  private void buildInsertMenu(JMenu menu)
  {
    // The top-level menu gets mnemonic 'I'; the Image submenu below also uses 'I', but within this
    // menu rather than on the menu bar.
    menu.setText("Insert");
    menu.setMnemonic('I');

    

    // Each builder receives the menu the item will join, so that addMenuListeners is tied to the
    // correct parent.
    JMenuItem item = buildTextItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildMapleInputItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = build2DMathItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildLabelItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildReferenceItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildHyperlinkItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildPageBreakItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // Separators are added unconditionally, so a group whose items all fail to build still leaves
    // its separator in place.
    menu.addSeparator();
    item = buildCanvasItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // A new JMenu is created for each submenu; reusing subMenu here would add the same component
    // twice.
    JMenu subMenu = new JMenu();
    buildImageMenu(subMenu);
    menu.add(subMenu);
    // Attach a File sits between the Image and Plot submenus; its builder passes the top-level
    // menu as parent.
    item = buildAttachmentItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // subMenu is reassigned, not cleared, so the Image submenu already added keeps its items.
    subMenu = new JMenu();
    buildPlotMenu(subMenu);
    menu.add(subMenu);
    item = buildTableItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildCodeEditorItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    // The execution-group and paragraph submenus are grouped between two separators.
    subMenu = new JMenu();
    buildExecutionGroupMenu(subMenu);
    menu.add(subMenu);
    subMenu = new JMenu();
    buildParagraphMenu(subMenu);
    menu.add(subMenu);
    menu.addSeparator();
    item = buildSectionItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildSubsectionItem(menu);
    if (item != null)
    {
      menu.add(item);
    }

  }

  /**
   * Same pattern as every item builder in this class: look up the command by name, create the item
   * with a plain label, then attach the command as ActionListener, set the tooltip, mnemonic and
   * accelerator, and finally call addMenuListeners. The result is null if either the lookup or
   * createMenuItem gives null.
   */
  private JMenuItem buildTextItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Text";
    // The name must equal the one registered in loadCommands. The null check below covers a failed
    // lookup.
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      // The label here is the slot 0 text without the tilde ("Te~xt" becomes "Text").
      item = command.createMenuItem("Text");
      if (item != null)
      {
        // The command object itself handles the click.
        item.addActionListener(command);
        item.setToolTipText("Insert Text");

        // 'x' is the letter that follows the tilde in the registered label.
        item.setMnemonic('x');
        // KeyStroke.getKeyStroke parses "ctrl T" as the T key with the Control modifier.
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));

        // Called only after the item is fully configured, with the parent menu that
        // buildInsertMenu adds the item to.
        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Sets no tooltip, matching the null slot 1 in the Insert.MapleInput resources.
   */
  private JMenuItem buildMapleInputItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.MapleInput";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Maple Input");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('l');
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * The tooltip and ctrl R accelerator set here match slots 1 and 3 of Insert.2DMath.
   */
  private JMenuItem build2DMathItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.2DMath";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("2-D Math");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Toggle 1D/2D Math");

        item.setMnemonic('D');
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * ctrl L here matches slot 3 of Insert.Label. The label "Label..." keeps the ellipsis present in
   * the registered text.
   */
  private JMenuItem buildLabelItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Label";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Label...");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('L');
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * No accelerator is set, matching the null slot 3 in the Insert.Reference resources.
   */
  private JMenuItem buildReferenceItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Reference";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Reference...");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('R');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildHyperlinkItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Hyperlink";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Hyperlink...");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('H');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Uses mnemonic 'B', which is unique among the top-level items; 'P' is taken by the Paragraph
   * submenu.
   */
  private JMenuItem buildPageBreakItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.PageBreak";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Page Break");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('B');
        // "ctrl ENTER" binds Control+Enter; a string that getKeyStroke cannot parse would yield a
        // null accelerator.
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildCanvasItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Canvas";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Canvas");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('C');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Configures the submenu passed in from buildInsertMenu and adds up to two items to it. The menu
   * text includes an ellipsis even though it opens a submenu.
   */
  private void buildImageMenu(JMenu menu)
  {
    menu.setText("Image...");
    // This mnemonic applies inside the Insert menu, where no other item uses 'I'.
    menu.setMnemonic('I');

    

    JMenuItem item = null;
    item = buildImageFromFileItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildImageFromAttachmentItem(menu);
    if (item != null)
    {
      menu.add(item);
    }

  }

  /**
   * Uses mnemonic 'i', matching "From F~ile". Its parent argument is the Image submenu, not the
   * top-level menu.
   */
  private JMenuItem buildImageFromFileItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Image.FromFile";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("From File");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('i');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * The only item builder here that sets neither a tooltip nor a mnemonic nor an accelerator.
   */
  private JMenuItem buildImageFromAttachmentItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Image.FromAttachment";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("From Attachment");
      if (item != null)
      {
        item.addActionListener(command);

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * The tooltip repeats slot 1 of Insert.Attachment; no mnemonic is set, and the registered label
   * has no tilde.
   */
  private JMenuItem buildAttachmentItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Attachment";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Attach a File");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Add an attachment to the workbook");

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * The Plot submenu uses 'o' because 'P' is taken by the Paragraph submenu in the same parent
   * menu.
   */
  private void buildPlotMenu(JMenu menu)
  {
    menu.setText("Plot");
    menu.setMnemonic('o');

    

    JMenuItem item = null;
    item = buildPlot2DItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildPlot3DItem(menu);
    if (item != null)
    {
      menu.add(item);
    }

  }

  /**
   * The digit mnemonic '2' comes from the "~2D" label.
   */
  private JMenuItem buildPlot2DItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Plot.2D";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("2D");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('2');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildPlot3DItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Plot.3D";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("3D");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('3');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * 'a' matches "T~able...". 'T' is avoided because the Text item already uses a letter from that
   * word.
   */
  private JMenuItem buildTableItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Table";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Table...");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('a');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Mnemonic 'e' comes from "Cod~e Edit Region"; the tooltip repeats slot 1.
   */
  private JMenuItem buildCodeEditorItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.CodeEditor";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Code Edit Region");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Insert Code Edit Region");

        item.setMnemonic('e');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Places the cursor variants first, with Before ahead of After, then a separator, then the table
   * variants. This is the reverse of the order used in loadCommands.
   */
  private void buildExecutionGroupMenu(JMenu menu)
  {
    menu.setText("Execution Group");
    menu.setMnemonic('G');

    

    JMenuItem item = null;
    item = buildExecutionGroupBeforeCursorItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildExecutionGroupAfterCursorItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // Separates the cursor-relative items from the table-relative ones inside the submenu.
    menu.addSeparator();
    item = buildExecutionGroupBeforeTableItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildExecutionGroupAfterTableItem(menu);
    if (item != null)
    {
      menu.add(item);
    }

  }

  /**
   * The tooltip, 'B' mnemonic and ctrl K accelerator all repeat slots of
   * Insert.ExecutionGroup.BeforeCursor.
   */
  private JMenuItem buildExecutionGroupBeforeCursorItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.ExecutionGroup.BeforeCursor";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Before Cursor");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Insert a Maple prompt before the current execution group");

        item.setMnemonic('B');
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Sets the 'A' mnemonic and ctrl J accelerator from "~After Cursor" and slot 3 of its resources.
   */
  private JMenuItem buildExecutionGroupAfterCursorItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.ExecutionGroup.AfterCursor";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("After Cursor");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Insert a Maple prompt after the current execution group");

        item.setMnemonic('A');
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * 'e' comes from "B~efore Table", so it does not clash with 'B' for Before Cursor in this
   * submenu.
   */
  private JMenuItem buildExecutionGroupBeforeTableItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.ExecutionGroup.BeforeTable";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Before Table");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Insert a Maple prompt before the current table");

        item.setMnemonic('e');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * 'f' comes from "A~fter Table", so it does not clash with 'A' for After Cursor.
   */
  private JMenuItem buildExecutionGroupAfterTableItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.ExecutionGroup.AfterTable";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("After Table");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Insert a Maple prompt after the current table");

        item.setMnemonic('f');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Same layout as the execution-group submenu, with the paragraph commands in place of the group
   * commands.
   */
  private void buildParagraphMenu(JMenu menu)
  {
    menu.setText("Paragraph");
    menu.setMnemonic('P');

    

    JMenuItem item = null;
    item = buildParagraphBeforeCursorItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildParagraphAfterCursorItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildParagraphBeforeTableItem(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildParagraphAfterTableItem(menu);
    if (item != null)
    {
      menu.add(item);
    }

  }

  /**
   * The tooltip string is copied from slot 1 of Insert.Paragraph.BeforeCursor; editing one without
   * the other makes them differ.
   */
  private JMenuItem buildParagraphBeforeCursorItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Paragraph.BeforeCursor";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Before Cursor");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Inserta new paragraph before the current paragraph");

        item.setMnemonic('B');
        // Adding shift to ctrl K keeps this binding separate from the execution-group Before
        // Cursor accelerator.
        item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * shift ctrl J pairs with the ctrl J accelerator used for inserting an execution group after the
   * cursor.
   */
  private JMenuItem buildParagraphAfterCursorItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Paragraph.AfterCursor";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("After Cursor");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Insert a new paragraph after the current paragraph");

        item.setMnemonic('A');
        item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * The tooltip repeats slot 1 of Insert.Paragraph.BeforeTable exactly.
   */
  private JMenuItem buildParagraphBeforeTableItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Paragraph.BeforeTable";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Before Table");
      if (item != null)
      {
        item.addActionListener(command);
        item.setToolTipText("Insert a  new paragraph before the current table");

        item.setMnemonic('e');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Sets no tooltip, since Insert.Paragraph.AfterTable has null in slot 1.
   */
  private JMenuItem buildParagraphAfterTableItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Paragraph.AfterTable";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("After Table");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('f');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * 'S' comes from "~Section".
   */
  private JMenuItem buildSectionItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Section";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Section");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('S');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * 'u' comes from "S~ubsection", so it does not clash with 'S' for Section in the same menu.
   */
  private JMenuItem buildSubsectionItem(JMenu menu)
  {
    JMenuItem item = null;
    String commandName = "Insert.Subsection";
    WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
    if (command != null)
    {
      item = command.createMenuItem("Subsection");
      if (item != null)
      {
        item.addActionListener(command);

        item.setMnemonic('u');

        command.addMenuListeners(menu, item);
      }
    }
    return item;
  }

}
