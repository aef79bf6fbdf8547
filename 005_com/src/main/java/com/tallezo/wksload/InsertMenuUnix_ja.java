/*
 * Registers the worksheet's Insert commands as WmiCommandProxy objects that carry Japanese display
 * strings, and builds a Japanese Insert menu from those proxies. loadCommands turns
 * auto-registration off, and then, one command at a time, builds a proxy that names its
 * implementing class as a string, attaches a positional array of thirteen display resources and
 * registers it. It turns auto-registration back on at the end. buildMenu later fetches each proxy
 * through WmiCommand.getCommandProxy using the static id constants. It asks the proxy for a
 * JMenuItem, makes the proxy the item's action listener, and copies the mnemonic, tooltip and
 * accelerator onto the item. A null proxy or a null item is left out of the menu.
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
 * Keeps no instance state, because every field is a static final id string. The same builder can
 * therefore be asked for menus again and again, and each buildMenu call goes back to the command
 * registry for its proxies instead of keeping references to them.
 */
public class InsertMenuUnix_ja implements WmiMenuBuilder
{ 

    /**
     * These constants are ids that the builder methods use as lookup keys. Each must match,
     * character for character, the idKey literal passed to the matching proxy constructor in
     * loadCommands; Canvas, for example, matches the "Insert.Canvas" registered for
     * WmiWorksheetInsertCanvas. If the strings drift apart, the lookup returns null and the menu
     * item is dropped.
     */
    private static final String Canvas = "Insert.Canvas";
    /**
     * Read by buildAttachmentItem, which adds a top-level item right after the Image submenu; that
     * item has no mnemonic and no accelerator.
     */
    private static final String Attachment = "Insert.Attachment";
    /**
     * Read by buildReferenceItem. This command's resources store no accelerator, and the builder
     * sets none on the item either.
     */
    private static final String Reference = "Insert.Reference";
    /**
     * The four execution-group ids differ only in their last segment, which picks cursor or table
     * and before or after. Only the two cursor variants get accelerators: ctrl K for BeforeCursor
     * and ctrl J for AfterCursor.
     */
    private static final String ExecutionGroupBC = "Insert.ExecutionGroup.BeforeCursor";
    private static final String ExecutionGroupAC = "Insert.ExecutionGroup.AfterCursor";
    /**
     * In the menu, the two table variants sit below the separator of the execution-group submenu,
     * and neither gets a keyboard accelerator in the resources or from its builder.
     */
    private static final String ExecutionGroupBT = "Insert.ExecutionGroup.BeforeTable";
    private static final String ExecutionGroupAT = "Insert.ExecutionGroup.AfterTable";

    /**
     * Read by buildPageBreakItem, which binds ctrl ENTER, the same text that is stored in this
     * command's keyboardAcceleratorKey slot.
     */
    private static final String PageBreak = "Insert.PageBreak";
    /**
     * The paragraph ids mirror the execution-group ids segment for segment. Their cursor variants
     * use the same letters with shift added: shift ctrl K for before and shift ctrl J for after.
     */
    private static final String ParagBC = "Insert.Paragraph.BeforeCursor";
    private static final String ParagAC = "Insert.Paragraph.AfterCursor";
    private static final String ParagBT = "Insert.Paragraph.BeforeTable";
    private static final String ParagAT = "Insert.Paragraph.AfterTable";
    /**
     * The two image ids fill the Image submenu, with the file item first and the attachment item
     * second.
     */
    private static final String ImageFile = "Insert.Image.FromFile";
    private static final String ImageAtt = "Insert.Image.FromAttachment";
    /**
     * Label is bound to ctrl L, both in its resource array and on the menu item.
     */
    private static final String Label = "Insert.Label";
    /**
     * Bound to ctrl M. In the menu text passed for this command, Swing underlines the first M, the
     * one at the start of the label, because the displayed mnemonic index is the first matching
     * character and not the letter in parentheses.
     */
    private static final String MapleInput = "Insert.MapleInput";
    /**
     * Section and Subsection close the menu after its last separator, with mnemonics S and U.
     */
    private static final String Section = "Insert.Section";
    private static final String Subsection = "Insert.Subsection";
    /**
     * Read by buildTableItem. Its mnemonic A is used by no other top-level Insert item, although
     * both submenus reuse A for their after-cursor entries.
     */
    private static final String Table = "Insert.Table";
    /**
     * Used three times: as the key for buildCodeEditorItem, as the id of the code-editor
     * registration, and as the lookup key of the block that applies resources again near the end
     * of loadCommands.
     */
    private static final String CodeEditor = "Insert.CodeEditor";


    /**
     * Id of the plain-text command. The class registered under it is WmiWorksheetInsertPlainText,
     * so the id and the class name do not line up, and only this string links the builder to that
     * proxy.
     */
    private static final String Text = "Insert.Text";

    /**
     * Because this String field is named Math, the simple name Math inside this class resolves to
     * the field and not to java.lang.Math. A call such as Math.max written here would not compile;
     * write java.lang.Math in full instead.
     */
    private static final String Math = "Insert.2DMath";

    /**
     * The plot ids fill the Plot submenu with mnemonics 2 and 3. Each label starts with that same
     * digit, so the underline falls on the leading digit and not on the one in parentheses.
     */
    private static final String Plot2D = "Insert.Plot.2D";
    private static final String Plot3D = "Insert.Plot.3D";

    /**
     * Id of the first proxy registered in loadCommands. Its resource array leaves the name,
     * description and accelerator null and fills only the tooltip among the display strings.
     */
    private static final String Component = "Insert.Component";

    // hyperlink
    private static final String Hyperlink = "Insert.Hyperlink";
    
    /**
     * Returns true once every registration below has run, and the result does not depend on any
     * lookup. An exception from any constructor, setResources or registerCommand call leaves the
     * method instead of a false result, and in that case the closing setAutoRegister(true) is not
     * reached.
     */
    @Override
    public boolean loadCommands()
    {
        // Passes a fixed description of this step to WmiWorksheet.progress before any command is
        // built.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_ja.java");

        // One variable is reused for every proxy, and each block overwrites it. A block must
        // therefore finish its setResources and registerCommand calls before the next constructor
        // replaces the reference.
        WmiCommand cgen = null;
        // Switched off before the first proxy is constructed and switched back on only at the end
        // of the method. Every construction and every explicit registerCommand call below
        // therefore runs with auto-registration off.
        WmiCommand.setAutoRegister(false);
        // Raw map that is read once, with CodeEditor as the key, near the end of this method. A
        // null result there sends the code to the registry lookup instead.
        HashMap idMap = new HashMap();

        // top level
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",  // Class
                Component,                                          // idKey
                "Worksheet",                                        // parentCommand (root)
                0,                                                  // maxInstances
                false,                                              // requiresPrivateRegisters
                false,                                              // isTransient
                2,                                                  // documentModificationType
                0,                                                  // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",     // resourceBundle
                null,                                               // helpContextKey
                true                                                // separateThread
                );
        // Positional array: index 0 is the name key and index 12 the HTML view factory, in the
        // order the trailing comments list. Entries cannot be reordered or dropped without
        // shifting later values into other slots. For this component command only the tooltip,
        // locking, progress and type slots are filled.
        cgen.setResources(new String[] {
                null,               // nameKey
                null,                         // description
                null,                              // idKey
                null,                         // keyboardAcceleratorKey
                null,  // imageIconKey
                "コンポーネントを挿入",                         // toolTipKey
                null,                         // helpContextKey
                "WRITE",                            // lockingBehavior
                "FALSE",                            // showsProgress
                "default",                        // typeName
                null,               // area
                null,                       // htmlEditorKit
                null                       // htmlViewFactory
        });
        // Explicit registration, needed while auto-registration is off. The next block reassigns
        // cgen, so this call is where this proxy is handed to WmiCommand.
        WmiCommand.registerCommand(cgen);

        // The id literal here equals ExecutionGroupAC, and that is how buildAfterCursorGroupItem
        // finds this proxy later. Like most blocks below, it repeats the parent Worksheet, the
        // Insert resource bundle and the remaining arguments of the first block; only the class
        // name and the id change.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",  // Class
                "Insert.ExecutionGroup.AfterCursor",                // idKey
                "Worksheet",                                        // parentCommand (root)
                0,                                                  // maxInstances
                false,                                              // requiresPrivateRegisters
                false,                                              // isTransient
                2,                                                  // documentModificationType
                0,                                                  // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",     // resourceBundle
                null,                                               // helpContextKey
                true                                                // separateThread
                );
        // Unlike its siblings, this array fills the idKey slot with "insertxg" and the
        // htmlEditorKit slot with a label. Its ctrl J accelerator and its description are also
        // written out literally in buildAfterCursorGroupItem, so the two places must be changed
        // together.
        cgen.setResources(new String[]
        { 
            "カーソルの後(~A)",                                        // nameKey
            "現在の実行グループの後に Maple プロンプトを挿入",  // description
            "insertxg",                                         // idKey
            "ctrl J",                                           // keyboardAcceleratorKey
            null,                                               // imageIconKey
            "グループを挿入",                               // toolTipKey
            null,                                               // helpContextKey
            "WRITE",                                            // lockingBehavior
            "FALSE",                                            // showsProgress
            "default",                                      // typeName
            null,                                               // area
            "実行グループ",                           // htmlEditorKit
            null                                                // htmlViewFactory
        });
        // Must follow setResources, so that the proxy is registered with its strings already
        // attached.
        WmiCommand.registerCommand(cgen);

        // Before-cursor twin of the previous block. Only the class name and the id literal, which
        // matches ExecutionGroupBC, differ in the constructor.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",        // Class
                "Insert.ExecutionGroup.BeforeCursor",               // idKey
                "Worksheet",                                        // parentCommand (root)
                0,                                                  // maxInstances
                false,                                              // requiresPrivateRegisters
                false,                                              // isTransient
                2,                                                  // documentModificationType
                0,                                                  // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",     // resourceBundle
                null,                                               // helpContextKey
                true                                                // separateThread
                );
        // Compared with the after-cursor array, idKey and htmlEditorKit are null here and the
        // accelerator is ctrl K. buildBeforeCursorGroupItem sets that same key on the item.
        cgen.setResources(new String[] 
        { 
            "カーソルの前(~B)",                                        // nameKey
            "現在の実行グループの前に Maple プロンプトを挿入",  // description
            null,                                               // idKey
            "ctrl K",                                           // keyboardAcceleratorKey
            null,                                               // imageIconKey
            "グループを挿入",                               // toolTipKey
            null,                                               // helpContextKey
            "WRITE",                                            // lockingBehavior
            "FALSE",                                            // showsProgress
            "default",                                      // typeName
            null,                                               // area
            null,                                               // htmlEditorKit
            null                                                // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);
        
        // Table-relative variant; the id literal matches ExecutionGroupAT, which
        // buildAfterTableGroupItem looks up.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",  // Class
                "Insert.ExecutionGroup.AfterTable",                 // idKey
                "Worksheet",                                        // parentCommand (root)
                0,                                                  // maxInstances
                false,                                              // requiresPrivateRegisters
                false,                                              // isTransient
                2,                                                  // documentModificationType
                0,                                                  // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",     // resourceBundle
                null,                                               // helpContextKey
                true                                                // separateThread
                );
        // No accelerator is stored, and buildAfterTableGroupItem sets none. The builder passes F,
        // the letter that follows the tilde in this name, as the item's mnemonic.
        cgen.setResources(new String[]
        { 
            "表の後(~F)",                                        // nameKey
            "現在の表の後に Maple プロンプトを挿入",  // description
            null,                                               // idKey
            null,                                               // keyboardAcceleratorKey
            null,                                               // imageIconKey
            "グループを挿入",                               // toolTipKey
            null,                                               // helpContextKey
            "WRITE",                                            // lockingBehavior
            "FALSE",                                            // showsProgress
            "default",                                      // typeName
            null,                                               // area
            null,                                               // htmlEditorKit
            null                                                // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);
        
        // Before-table variant; the id literal matches ExecutionGroupBT.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",  // Class
                "Insert.ExecutionGroup.BeforeTable",                 // idKey
                "Worksheet",                                        // parentCommand (root)
                0,                                                  // maxInstances
                false,                                              // requiresPrivateRegisters
                false,                                              // isTransient
                2,                                                  // documentModificationType
                0,                                                  // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",     // resourceBundle
                null,                                               // helpContextKey
                true                                                // separateThread
                );
        // Shares its tooltip string with the other three execution-group commands, while its
        // description names the insert position. The menu builder copies that description, not the
        // tooltip key, into the item's tooltip.
        cgen.setResources(new String[]
        { 
            "表の前(~E)",                                        // nameKey
            "現在の表の前に Maple プロンプトを挿入",  // description
            null,                                               // idKey
            null,                                               // keyboardAcceleratorKey
            null,                                               // imageIconKey
            "グループを挿入",                               // toolTipKey
            null,                                               // helpContextKey
            "WRITE",                                            // lockingBehavior
            "FALSE",                                            // showsProgress
            "default",                                      // typeName
            null,                                               // area
            null,                                               // htmlEditorKit
            null                                                // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);

        // Image-from-file command. buildImageMenu places its item first in the Image submenu.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",  // Class
                "Insert.Image.FromFile",        // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        cgen.setResources(new String[] 
        { 
           "ファイルから(~I)",            // nameKey
           null,           // description
           null,                                   // idKey
           null,               // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "画像をファイルから挿入",        // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);
        
        // Image-from-attachment command, the second item in the Image submenu.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",  // Class
                "Insert.Image.FromAttachment",        // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );
        // This name has no tilde letter, and buildImageFromAttachmentItem sets no mnemonic to
        // match it.
        cgen.setResources(new String[] 
        { 
           "添付から",             // nameKey
           null,           // description
           null,                                   // idKey
           null,               // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "画像を添付から挿入",        // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);
        
        // Label command; the id literal equals the Label constant.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",        // Class
                "Insert.Label",                     // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // ctrl L here is the same accelerator that buildLabelItem sets on the item. The trailing
        // dots in the name also appear in the menu text.
        cgen.setResources(new String[] 
        { 
           "ラベル(~L)...",               // nameKey
           null,           // description
           null,                                   // idKey
           "ctrl L",                               // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "ラベルを挿入",             // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);
        
        // Input command; the id literal equals the MapleInput constant that buildMapleInputItem
        // reads.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",     // Class
                "Insert.MapleInput",                  // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // The description slot is null, so the builder sets no tooltip. The ctrl M accelerator is
        // repeated literally in buildMapleInputItem.
        cgen.setResources(new String[] 
        { 
           "Maple Input(~M)",             // nameKey
           null,           // description
           null,                                   // idKey
           "ctrl M",                               // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "Maple Input を挿入",             // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);

        // Object command, registered under a literal id that has no matching constant in this
        // class.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", // Class
                "Insert.Object",                      // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // The name carries the letter J after its tilde; description and accelerator are null.
        cgen.setResources(new String[] 
        { 
           "オブジェクト(~J)...",             // nameKey
           null,           // description
           null,                                   // idKey
           null,               // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "オブジェクトを挿入",       // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);

        // Page-break command, registered under the same id as the PageBreak constant.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",    // Class
                "Insert.PageBreak",                 // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // buildPageBreakItem passes this same ctrl ENTER text to KeyStroke.getKeyStroke, which
        // reads it as the Enter key with the control modifier. Keep both copies identical.
        cgen.setResources(new String[] 
        { 
           "改ページ(~B)",                  // nameKey
           null,           // description
           null,                                   // idKey
           "ctrl ENTER",                               // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "改ページを挿入",           // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);
        
        // Paragraph after the cursor; the id matches ParagAC.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",       // Class
                "Insert.Paragraph.AfterCursor",     // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // shift ctrl J adds shift to the execution-group ctrl J, so the two after-cursor commands
        // differ only by that modifier. KeyStroke.getKeyStroke accepts modifier words in any order
        // before the key.
        cgen.setResources(new String[] 
        { 
           "カーソルの後(~A)",            // nameKey
           "現在の段落の後に新規段落を挿入",   // description
           null,                                   // idKey
           "shift ctrl J",                         // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "段落の挿入",                // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);
        
        // Paragraph before the cursor; the id matches ParagBC.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",      // Class
                "Insert.Paragraph.BeforeCursor",    // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // This tooltip text differs slightly from the after-cursor one.
        // buildBeforeCursorParagraphItem uses the description for the item's tooltip, so this slot
        // does not reach that item.
        cgen.setResources(new String[] 
        { 
           "カーソルの前(~B)",                  // nameKey
           "現在の段落の前に新規段落を挿入",   // description
           null,                                   // idKey
           "shift ctrl K",                         // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "段落を挿入",                // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);
        
        // Paragraph after a table; the id matches ParagAT.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",       // Class
                "Insert.Paragraph.AfterTable",     // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // The description is null here, and buildAfterTableParagraphItem sets no tooltip to match,
        // unlike the other three paragraph builders.
        cgen.setResources(new String[] 
        { 
           "表の後(~F)",            // nameKey
           null,   // description
           null,                                   // idKey
           null,                         // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "段落の挿入",                // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);
        
        // Paragraph before a table; the id matches ParagBT.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",      // Class
                "Insert.Paragraph.BeforeTable",    // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // The description here is the string that buildBeforeTableParagraphItem sets as the
        // tooltip.
        cgen.setResources(new String[] 
        { 
           "表の前(~E)",                  // nameKey
           "現在の表の前に新規段落を挿入",   // description
           null,                                   // idKey
           null,                         // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "段落の挿入",                // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);

        // Plain-text command, registered under the id that the Text constant holds.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",     // Class
                "Insert.Text",                  // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // The description and the tooltip hold the same string, which buildTextItem also sets on
        // the item, together with ctrl T.
        cgen.setResources(new String[]
        { 
          "テキスト(~X)",             // nameKey
          "テキストの挿入",                // description
          null,              // idKey
          "ctrl T",                                   // keyboardAcceleratorKey
          null,                                   // imageIconKey
          "テキストの挿入",              // toolTipKey
          null,                                   // helpContextKey
          "WRITE",                                // lockingBehavior
          "FALSE",                                // showsProgress
          "default",                              // typeName
          null,                                   // area
          null,                                   // htmlEditorKit
          null                                    // htmlViewFactory        
        });

        WmiCommand.registerCommand(cgen);

        // 2-D math command, registered under the id that the Math constant holds.
        cgen = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", // Class
               "Insert.2DMath",                // idKey
               "Worksheet",                             // parentCommand (root)
               0,                                       // maxInstances
               false,                                   // requiresPrivateRegisters
               false,                                   // isTransient
               2,                                       // documentModificationType
               0,                                       // undoType
               "com.tallezo.worksheet.controller.insert.resources.Insert",   // resourceBundle
               null,                                    // helpContextKey
               true                                     // separateThread
               );
       // The item tooltip set by build2DMathItem is this description, not the shorter tooltip key.
       // ctrl R is the accelerator in both places.
       cgen.setResources(new String[]
       { 
         "2-D Math(~2)",             // nameKey
         "実行可能な 2D Math の挿入",     // description
         null,               // idKey
         "ctrl R",                 // keyboardAcceleratorKey
         null,                                   // imageIconKey
         "2-D Math の挿入",           // toolTipKey
         null,                                   // helpContextKey
         "WRITE",                                // lockingBehavior
         "FALSE",                                // showsProgress
         "default",                              // typeName
         null,                                   // area
         null,                                   // htmlEditorKit
         null                                    // htmlViewFactory        
       });
       WmiCommand.registerCommand( cgen );

        // 2-D plot command, the first entry of the Plot submenu.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",       // Class
                "Insert.Plot.2D",               // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // Mnemonic 2 is used here and in buildPlot2DItem. The label starts with the digit 2, so
        // Swing underlines that first character rather than the 2 in parentheses.
        cgen.setResources(new String[]
        { 
          "2 次元プロット(~2)",          // nameKey
          null,                 // description
          null,                                   // idKey
          null,                      // keyboardAcceleratorKey
          null,                                   // imageIconKey
          "プロットを挿入",            // toolTipKey
          null,                                   // helpContextKey
          "WRITE",                                // lockingBehavior
          "FALSE",                                // showsProgress
          "default",                              // typeName
          null,                                   // area
          null,                                   // htmlEditorKit
          null                                    // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);
        
        // 3-D plot command, the second entry of the Plot submenu.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",       // Class
                "Insert.Plot.3D",               // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // Same shape as the 2-D array; only the name changes, to the 3 variant, and both keep the
        // same tooltip string.
        cgen.setResources(new String[]
        { 
          "3 次元プロット(~3)",          // nameKey
          null,                 // description
          null,                                   // idKey
          null,                      // keyboardAcceleratorKey
          null,                                   // imageIconKey
          "プロットを挿入",            // toolTipKey
          null,                                   // helpContextKey
          "WRITE",                                // lockingBehavior
          "FALSE",                                // showsProgress
          "default",                              // typeName
          null,                                   // area
          null,                                   // htmlEditorKit
          null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);

        // Section command, placed by buildInsertMenu after the final separator.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",       // Class
                "Insert.Section",               // idKey
                "Worksheet",                          // parentCommand (root)
                0,                                    // maxInstances
                false,                                // requiresPrivateRegisters
                false,                                // isTransient
                2,                                    // documentModificationType
                0,                                    // undoType
                "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                null,                                 // helpContextKey
                true                                  // separateThread
                );

        // Only the name and the tooltip are filled; there is no accelerator here or in
        // buildSectionItem.
        cgen.setResources(new String[]
        { 
          "セクション(~S)",             // nameKey
          null,                                   // description
          null,                                   // idKey
          null,                                   // keyboardAcceleratorKey
          null,                                   // imageIconKey
          "セクションを挿入",                // toolTipKey
          null,                                   // helpContextKey
          "WRITE",                                // lockingBehavior
          "FALSE",                                // showsProgress
          "default",                              // typeName
          null,                                   // area
          null,                                   // htmlEditorKit
          null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);

        // Canvas is registered after Section, yet its item opens the second menu group.
        // Registration order has no effect on menu order, which buildInsertMenu alone sets.
        cgen = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",       // Class
                    "Insert.Canvas",               // idKey
                    "Worksheet",                          // parentCommand (root)
                    0,                                    // maxInstances
                    false,                                // requiresPrivateRegisters
                    false,                                // isTransient
                    2,                                    // documentModificationType
                    0,                                    // undoType
                    "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                    null,                                 // helpContextKey
                    true                                  // separateThread
                    );

        // The name carries D after its tilde, which buildCanvasItem passes as the mnemonic.
        cgen.setResources(new String[] 
        { 
           "描画(~D)",               // nameKey
           null,          // description
           null,                                   // idKey
           null,              // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "描画を挿入",        // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);

        // Subsection command; the id matches the Subsection constant.
        cgen = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",       // Class
                    "Insert.Subsection",               // idKey
                    "Worksheet",                          // parentCommand (root)
                    0,                                    // maxInstances
                    false,                                // requiresPrivateRegisters
                    false,                                // isTransient
                    2,                                    // documentModificationType
                    0,                                    // undoType
                    "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
                    null,                                 // helpContextKey
                    true                                  // separateThread
                    );

        // Only the name and the tooltip are filled; buildSubsectionItem adds the mnemonic U.
        cgen.setResources(new String[]
        { 
          "サブセクション(~U)",              // nameKey
          null,                                   // description
          null,                                   // idKey
          null,                                   // keyboardAcceleratorKey
          null,                                   // imageIconKey
          "サブセクションを挿入",      // toolTipKey
          null,                                   // helpContextKey
          "WRITE",                                // lockingBehavior
          "FALSE",                                // showsProgress
          "default",                              // typeName
          null,                                   // area
          null,                                   // htmlEditorKit
          null                                    // htmlViewFactory
        });

        WmiCommand.registerCommand(cgen);

        // Table command; the id matches the Table constant.
        cgen = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",       // Class
            "Insert.Table",               // idKey
            "Worksheet",                          // parentCommand (root)
            0,                                    // maxInstances
            false,                                // requiresPrivateRegisters
            false,                                // isTransient
            2,                                    // documentModificationType
            0,                                    // undoType
            "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
            null,                                 // helpContextKey
            true                                  // separateThread
            );

        // The trailing dots in the name carry over to the menu text in buildTableItem; no
        // accelerator is stored.
        cgen.setResources(new String[] 
            { 
               "表(~A)...",               // nameKey
               null,          // description
               null,                                   // idKey
               null,                                   // keyboardAcceleratorKey
               null,                                   // imageIconKey
               "表を挿入",             // toolTipKey
               null,                                   // helpContextKey
               "WRITE",                                // lockingBehavior
               "FALSE",                                // showsProgress
               "default",                              // typeName
               null,                                   // area
               null,                                   // htmlEditorKit
               null                                    // htmlViewFactory
            });
        WmiCommand.registerCommand(cgen);
        
        // Code-editor command; the id literal equals the CodeEditor constant used by the block
        // near the end of this method.
        cgen = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",       // Class
            "Insert.CodeEditor",               // idKey
            "Worksheet",                          // parentCommand (root)
            0,                                    // maxInstances
            false,                                // requiresPrivateRegisters
            false,                                // isTransient
            2,                                    // documentModificationType
            0,                                    // undoType
            "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
            null,                                 // helpContextKey
            true                                  // separateThread
            );

        // The idKey slot holds "cer". This same thirteen-entry array is applied again in the block
        // that follows the attachment registration.
        cgen.setResources(new String[] 
            { 
                "コードエディタ(~E)",             // nameKey
                "コードエディタを挿入",// description
                "cer",                                   // idKey
                null,             // keyboardAcceleratorKey
                null,                                   // imageIconKey
                "コードエディタを挿入",            // toolTipKey
                null,                                   // helpContextKey
                "WRITE",                                // lockingBehavior
                "FALSE",                                // showsProgress
                "default",                              // typeName
                null,                                   // area
                null,                                   // htmlEditorKit
                null                                    // htmlViewFactory
            });
        
        WmiCommand.registerCommand(cgen);

        // Reference command, looked up by buildReferenceItem through the Reference constant.
        cgen = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",       // Class
            "Insert.Reference",               // idKey
            "Worksheet",                          // parentCommand (root)
            0,                                    // maxInstances
            false,                                // requiresPrivateRegisters
            false,                                // isTransient
            2,                                    // documentModificationType
            0,                                    // undoType
            "com.tallezo.worksheet.controller.insert.resources.Insert",      // resourceBundle
            null,                                 // helpContextKey
            true                                  // separateThread
            );

        // The name and the tooltip are set. Description and accelerator are null, so the builder
        // sets only a mnemonic.
        cgen.setResources(new String[] 
        { 
           "参照(~R)...",               // nameKey
           null,          // description
           null,                                   // idKey
           null,                                   // keyboardAcceleratorKey
           null,                                   // imageIconKey
           "参照を挿入",             // toolTipKey
           null,                                   // helpContextKey
           "WRITE",                                // lockingBehavior
           "FALSE",                                // showsProgress
           "default",                              // typeName
           null,                                   // area
           null,                                   // htmlEditorKit
           null                                    // htmlViewFactory
        });
        WmiCommand.registerCommand(cgen);

        // Text execution-group command, written without per-argument comments. The arguments sit
        // in the same positions as in the blocks above, with their own class and the literal id
        // Insert.TextExecutionGroup.
        cgen = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
                "Insert.TextExecutionGroup",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.insert.resources.Insert",
                null,
                true
                );
        // The name key is null, idKey holds "input", and the htmlEditorKit slot holds a label.
        // This follows the shape of the after-cursor execution-group array.
        cgen.setResources(new String[] 
        {
         null, // name key
         "現在の実行グループの後にテキストを挿入",
         "input",
         null, // keyboard accelerator
         null, // display icon
         "グループを挿入",
         null, // help context
         "WRITE",
         "FALSE",// show progress
         "default", // type name
         null, // markup area
         "テキストグループ", // html editor kit
         null // html view factory
         });
         // Registered under the literal id above, with the same explicit call as the other blocks.
         WmiCommand.registerCommand( cgen );

        // Hyperlink command; the id matches the Hyperlink constant.
        cgen = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", // Class
               "Insert.Hyperlink",                // idKey
               "Worksheet",                             // parentCommand (root)
               0,                                       // maxInstances
               false,                                   // requiresPrivateRegisters
               false,                                   // isTransient
               2,                                       // documentModificationType
               0,                                       // undoType
               "com.tallezo.worksheet.controller.insert.resources.Insert",   // resourceBundle
               null,                                    // helpContextKey
               true                                     // separateThread
               );
       // Description and accelerator are null, so buildHyperlinkItem sets only the mnemonic H.
       cgen.setResources(new String[]
       { 
         "ハイパーリンク(~H)...",             // nameKey
         null,     // description
         null,               // idKey
         null,                   // keyboardAcceleratorKey
         null,                                   // imageIconKey
         "ハイパーリンクを挿入",       // toolTipKey
         null,                                   // helpContextKey
         "WRITE",                                // lockingBehavior
         "FALSE",                                // showsProgress
         "default",                              // typeName
         null,                                   // area
         null,                                   // htmlEditorKit
         null                                    // htmlViewFactory
       });
       WmiCommand.registerCommand( cgen );

        // Unit command, registered under a literal id that has no matching constant in this class.
        cgen = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", // Class
               "Insert.Unit",                // idKey
               "Worksheet",                             // parentCommand (root)
               0,                                       // maxInstances
               false,                                   // requiresPrivateRegisters
               false,                                   // isTransient
               2,                                       // documentModificationType
               0,                                       // undoType
               "com.tallezo.worksheet.controller.insert.resources.Insert",   // resourceBundle
               null,                                    // helpContextKey
               true                                     // separateThread
               );
       // The accelerator slot lists two key strokes separated by a comma. How that text is split
       // is left to WmiCommand, because no builder here passes it to KeyStroke.
       cgen.setResources(new String[]
       { 
         "単位(~U)",             // nameKey
         null,     // description
         null,               // idKey
         "ctrl shift U, alt shift U",          // keyboardAcceleratorKey
         null,                                   // imageIconKey
         "単位",       // toolTipKey
         null,                                   // helpContextKey
         "WRITE",                                // lockingBehavior
         "FALSE",                                // showsProgress
         "default",                              // typeName
         null,                                   // area
         null,                                   // htmlEditorKit
         null                                    // htmlViewFactory
       });
       WmiCommand.registerCommand( cgen );

        // Attachment command. Unlike every other proxy in this method, its
        // documentModificationType argument is 0 rather than 2. The separateThread argument closes
        // the call on the same line.
        cgen = new WmiCommandProxy(
               "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",       // Class
               "Insert.Attachment",                // idKey
               "Worksheet",                             // parentCommand (root)
               0,                                       // maxInstances
               false,                                   // requiresPrivateRegisters
               false,                                   // isTransient
               0,                                       // documentModificationType
               0,                                       // undoType
               "com.tallezo.worksheet.controller.insert.resources.Insert",     // resourceBundle
               null,                                    // helpContextKey
               true);                                   // separateThread
      // Locking behavior is NONE and showsProgress is null here, where every other array uses
      // WRITE and FALSE. The description is the string that buildAttachmentItem sets as the
      // tooltip.
      cgen.setResources(new String[]
      {
       "ファイルを添付",                // name key
       "添付をワークブックに追加",// description
       null,                                   // id
       null,                         // keyboard accelerator
       null,                                   // icon
       "ファイルを添付",                    // tool tip
       null,                                   // help context key
       "NONE",                                 // locking behavior
       null,                                   // show progress
       "default",                              // type name
       null,                                   // area
       null,                                   // html edit kit
       null                                    // html view factory
      });
      // Last of the explicit registrations; the block after it only reapplies resources to a proxy
      // that already exists.
      WmiCommand.registerCommand(cgen);

      // Fall back to the already registered proxy when the command is not in the local map
      cgen = (WmiCommand) idMap.get(CodeEditor);
      // reregister stays true only when the proxy came from idMap. A proxy taken from the registry
      // is already registered, so it is not passed to registerCommand again.
      boolean reregister = true;
      // When the map has no entry, the proxy is fetched with the one-argument getCommandProxy,
      // unlike the builders, which pass true as a second argument.
      if ( cgen == null )
        {
          cgen = WmiCommand.getCommandProxy( CodeEditor );
          // Marks the proxy as one that is already in the registry, so the registerCommand at the
          // end of this block is skipped.
          reregister = false;
        }
      // If neither lookup returns a proxy, no resources are set and nothing is registered. The
      // method still goes on to restore auto-registration and return true.
      if ( cgen != null )
        {
          // Holds the same thirteen values, in the same positions, as the code-editor array set
          // earlier. A change to one array should be made to the other.
          cgen.setResources(new String[]
          { 
            "コードエディタ(~E)",             // nameKey
            "コードエディタを挿入",// description
            "cer",                                   // idKey
            null,             // keyboardAcceleratorKey
            null,                                   // imageIconKey
            "コードエディタを挿入",            // toolTipKey
            null,                                   // helpContextKey
            "WRITE",                                // lockingBehavior
            "FALSE",                                // showsProgress
            "default",                              // typeName
            null,                                   // area
            null,                                   // htmlEditorKit
            null                                    // htmlViewFactory
          });
          // Runs only for a proxy taken from idMap.
          if ( reregister ) WmiCommand.registerCommand( cgen );
        }

        // Restores auto-registration after every explicit registration above. Proxies created
        // after this method returns are built with the flag on, unless other code turns it off
        // again.
        WmiCommand.setAutoRegister(true);

        // Reached only when every step above returned normally.
        return true; 
    }



    /**
     * Delegates the whole build to buildInsertMenu on the caller's menu. Items are appended after
     * any the menu already holds, and its text and mnemonic are replaced.
     */
    @Override
    public void buildMenu(
            JMenu menu)
    {
        // Every item and submenu is created during this call; nothing is kept in the builder
        // between calls.
        this.buildInsertMenu(menu);
    } // buildMenu




    /**
     * Fills the menu in four groups divided by three separators. The groups are: the text-like
     * items; canvas, Image submenu, attachment, Plot submenu, table and code editor; the Execution
     * Group and Paragraph submenus; and section and subsection. Leaf items are added only when
     * their builder returns non-null, but the four submenus are always added, so a submenu can
     * appear empty.
     */
    private void buildInsertMenu(
            JMenu menu)
    {
        menu.setText("挿入(I)");
        menu.setMnemonic('I');
        
        JMenuItem item;
        JMenu subMenu;

        // Both locals are reset and then reused at each step. item holds only the latest builder
        // result, and subMenu receives a new JMenu for each submenu.
        subMenu = null;
        item = null;

        // Each builder receives the parent menu only to pass it to addMenuListeners. Adding the
        // item to the menu happens here, after the null check.
        item = this.buildTextItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        item = this.buildMapleInputItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        item = this.build2DMathItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        item = this.buildLabelItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        
        item = this.buildReferenceItem(menu);
        
        if(item != null)
        {
            menu.add(item);
        }
        
        item = this.buildHyperlinkItem(menu);
        
        if(item != null)
        {
            menu.add(item);
        }
        
        item = this.buildPageBreakItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        // Separators are added even when every item around them is missing, so a group with no
        // resolved proxies leaves two separators next to each other.
        menu.addSeparator();

        item = this.buildCanvasItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        // The helper sets the text and the items of this new submenu. The submenu is then added
        // here without any check of how many items it holds.
        subMenu = new JMenu();
        this.buildImageMenu(subMenu);
        menu.add(subMenu);

        item = this.buildAttachmentItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        subMenu = new JMenu();
        this.buildPlotMenu(subMenu);
        menu.add(subMenu);

        // The table and code-editor items follow the Plot submenu and end the second group.
        item = this.buildTableItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        
        item = this.buildCodeEditorItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        // The two insert-position submenus form the third group. Each holds cursor variants above
        // its own separator and table variants below it.
        subMenu = new JMenu();
        this.buildExecutionGroupMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildParagraphMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        // Section and subsection items form the last group, after the third separator.
        item = this.buildSectionItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

        item = this.buildSubsectionItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
    } // buildInsertMenu



    /**
     * Pattern shared by every item builder in this class: look up the proxy by id and return null
     * if it is absent. Otherwise ask the proxy for an item with the given text; when the item is
     * non-null, register the proxy as its ActionListener, apply tooltip, mnemonic and accelerator,
     * and call addMenuListeners with the owning menu. The item is returned without being added;
     * the caller adds it.
     */
    private JMenuItem buildTextItem(
            JMenu menu)
    {
        JMenuItem item = null;

        // Passes true as the second argument, as every builder here does. A null result makes the
        // method return null, and the item is left out.
        WmiCommand cmd = WmiCommand.getCommandProxy(Text, true);
        if(cmd != null)
        {
            // The text differs from the resource name only in that it has no tilde; X sits inside
            // the parentheses.
            item = cmd.createMenuItem("テキスト(X)");
            if(item != null)
            {
                // Connects the item's action events to the proxy, which is accepted here as an
                // ActionListener.
                item.addActionListener(cmd);
                // This is the same string as the command's description resource. Throughout the
                // builders, an explicit tooltip is set exactly where that description is non-null.
                item.setToolTipText("テキストの挿入");
                item.setMnemonic('X');
                // KeyStroke.getKeyStroke("ctrl T") returns the T key with the control modifier.
                // For text it cannot parse it returns null, and setAccelerator(null) leaves the
                // item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));

                // Called last, once the item is fully configured, with the menu the item will be
                // added to.
                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildTextItem



    /**
     * Sets no tooltip, matching the null description in this command's resources, but sets
     * mnemonic and accelerator.
     */
    private JMenuItem buildMapleInputItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(MapleInput, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Maple Input(M)");
            if(item != null)
            {
                item.addActionListener(cmd);
                // Given the text passed above, the first M is at index 0, so that is the character
                // that gets underlined.
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildMapleInputItem

    /**
     * Builds the 2-D math item with tooltip, mnemonic 2 and accelerator ctrl R, all copied from
     * this command's resource values.
     */
    private JMenuItem build2DMathItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Math, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("2-D Math(2)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("実行可能な 2D Math の挿入");
                // With mnemonic '2' and text that starts with 2, the underline falls on index 0 of
                // the text, not on the 2 inside the parentheses.
                item.setMnemonic('2');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // build2DMathItem




    /**
     * Builds the label item with mnemonic L and accelerator ctrl L; no tooltip is set, because the
     * description resource is null.
     */
    private JMenuItem buildLabelItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Label, true);
        if(cmd != null)
        {
            // The trailing dots are part of the text passed to createMenuItem, just as they are in
            // the resource name.
            item = cmd.createMenuItem("ラベル(L)...");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildLabelItem



    /**
     * Sets only a mnemonic, because the resources for this id leave both the description and the
     * accelerator null.
     */
    private JMenuItem buildReferenceItem(
            JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(Reference, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("参照(R)...");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('R');

                cmd.addMenuListeners(menu, item);
            }
        }
        return (item);
    } // buildReferenceItem

    /**
     * Same layout as buildReferenceItem: mnemonic H, with no tooltip and no accelerator, matching
     * the null resource slots.
     */
    private JMenuItem buildHyperlinkItem(
            JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(Hyperlink, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("ハイパーリンク(H)...");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('H');

                cmd.addMenuListeners(menu, item);
            }
        }
        return (item);
    } // buildHyperlinkItem

    /**
     * Builds the page-break item, the last one before the first separator of the menu.
     */
    private JMenuItem buildPageBreakItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(PageBreak, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("改ページ(B)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                // ctrl ENTER resolves to the Enter key with the control modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildPageBreakItem

    /**
     * Builds the canvas item that opens the second group, with mnemonic D and nothing else.
     */
    private JMenuItem buildCanvasItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Canvas, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("描画(D)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildCanvasItem




    /**
     * Sets the submenu text without a mnemonic. It then appends the file item and the attachment
     * item, each only if its builder returned one.
     */
    private void buildImageMenu(
            JMenu menu)
    {
        menu.setText("画像");
        
        JMenuItem item = null;

        item = this.buildImageFromFileItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        
        item = this.buildImageFromAttachmentItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
    } // buildImageMenu




    /**
     * Builds the file item of the Image submenu with mnemonic I. The menu passed to
     * addMenuListeners is the submenu, not the top-level menu.
     */
    private JMenuItem buildImageFromFileItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(ImageFile, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("ファイルから(I)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('I');

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildImageFromFileItem




    /**
     * Sets no mnemonic, matching the resource name, which has no letter in parentheses; only the
     * listener wiring is applied.
     */
    private JMenuItem buildImageFromAttachmentItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(ImageAtt, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("添付から");
            if(item != null)
            {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildImageFromAttachmentItem


    /**
     * Top-level item that takes its tooltip from the description, with no mnemonic or accelerator.
     */
    private JMenuItem buildAttachmentItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Attachment, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("ファイルを添付");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("添付をワークブックに追加");

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildAttachmentItem




    /**
     * Sets the text with mnemonic O, then appends the 2-D and the 3-D item in that order.
     */
    private void buildPlotMenu(
            JMenu menu)
    {
        menu.setText("プロット(O)");
        menu.setMnemonic('O');

        JMenuItem item = null;

        item = this.buildPlot2DItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        item = this.buildPlot3DItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
    } // buildPlotMenu



    /**
     * The menu argument is the Plot submenu, which is what addMenuListeners receives.
     */
    private JMenuItem buildPlot2DItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Plot2D, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("2 次元プロット(2)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('2');

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildPlot2DItem



    /**
     * Mirrors buildPlot2DItem with the 3-D id, text and mnemonic '3'; the digit again sits at
     * index 0.
     */
    private JMenuItem buildPlot3DItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Plot3D, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("3 次元プロット(3)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('3');

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildPlot3DItem


    /**
     * Builds the table item with mnemonic A only, since the resource accelerator and description
     * are null.
     */
    private JMenuItem buildTableItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Table, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("表(A)...");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('A');

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildTableItem

    /**
     * Sets a tooltip but no accelerator, because this command's resources hold a description and
     * no key.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(CodeEditor, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("コードエディタ(E)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("コードエディタを挿入");
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    }    
    

    /**
     * Sets the order to before cursor, after cursor, separator, before table, after table. This
     * differs from loadCommands, which registers after-cursor first; menu order depends only on
     * the calls made here.
     */
    private void buildExecutionGroupMenu(
            JMenu menu)
    {
        menu.setText("実行グループ(G)");
        menu.setMnemonic('G');
        
        JMenuItem item = null;

        item = this.buildBeforeCursorGroupItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        
        item = this.buildAfterCursorGroupItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        item = this.buildBeforeTableGroupItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        item = this.buildAfterTableGroupItem(menu);
        if(item != null)
        {
            menu.add(item);
        }

    } // buildExecutionGroupMenu



    /**
     * Before-cursor execution-group item with mnemonic B. It does not clash with the page-break B,
     * because that one lives in the parent menu.
     */
    private JMenuItem buildBeforeCursorGroupItem(
           JMenu menu)
   {
       JMenuItem item = null;

       WmiCommand cmd = WmiCommand.getCommandProxy(ExecutionGroupBC, true);
       if(cmd != null)
       {
           item = cmd.createMenuItem("カーソルの前(B)");
           if(item != null)
           {
               item.addActionListener(cmd);
               item.setToolTipText("現在の実行グループの前に Maple プロンプトを挿入");
               item.setMnemonic('B');
               // ctrl K here and ctrl J in the after-cursor builder. The paragraph builders add
               // shift to the same two letters, so changing one pair affects both submenus.
               item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));

               cmd.addMenuListeners(menu, item);
           }
       }

       return(item);
   } // buildBeforeCursorGroupItem




    /**
     * After-cursor execution-group item, bound to ctrl J with mnemonic A.
     */
    private JMenuItem buildAfterCursorGroupItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(ExecutionGroupAC, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("カーソルの後(A)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("現在の実行グループの後に Maple プロンプトを挿入");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildAfterCursorGroupItem

    
    
    
    /**
     * Table-relative items get a tooltip and a mnemonic but no accelerator, which matches their
     * null resource slots.
     */
    private JMenuItem buildBeforeTableGroupItem(
            JMenu menu)
     {
         JMenuItem item = null;

         WmiCommand cmd = WmiCommand.getCommandProxy(ExecutionGroupBT, true);
         if(cmd != null)
         {
             item = cmd.createMenuItem("表の前(E)");
             if(item != null)
             {
                 item.addActionListener(cmd);
                 item.setToolTipText("現在の表の前に Maple プロンプトを挿入");
                 item.setMnemonic('E');

                 cmd.addMenuListeners(menu, item);
             }
         }
         return(item);

     } // buildBeforeTableGroupItem

    
    
    /**
     * Same as the before-table builder except for the id, the text and mnemonic F.
     */
    private JMenuItem buildAfterTableGroupItem(
           JMenu menu)
    {
       JMenuItem item = null;

       WmiCommand cmd = WmiCommand.getCommandProxy(ExecutionGroupAT, true);
       if(cmd != null)
       {
           item = cmd.createMenuItem("表の後(F)");
           if(item != null)
           {
               item.addActionListener(cmd);
               item.setToolTipText("現在の表の後に Maple プロンプトを挿入");
               item.setMnemonic('F');
               cmd.addMenuListeners(menu, item);
           }
       }

       return(item);
    } // buildAfterTableGroupItem

    
    
    /**
     * Same layout as the execution-group submenu, with mnemonic P and the paragraph variants of
     * each position.
     */
    private void buildParagraphMenu(
            JMenu menu)
    {
        menu.setText("段落(P)");
        menu.setMnemonic('P');
        
        JMenuItem item = null;
        
        item = this.buildBeforeCursorParagraphItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        item = this.buildAfterCursorParagraphItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildBeforeTableParagraphItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
        item = this.buildAfterTableParagraphItem(menu);
        if(item != null)
        {
            menu.add(item);
        }
    } // buildParagraphMenu




    /**
     * Paragraph before the cursor: mnemonic B and accelerator shift ctrl K.
     */
    private JMenuItem buildBeforeCursorParagraphItem(
            JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(ParagBC, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("カーソルの前(B)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("現在の段落の前に新規段落を挿入");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildBeforeCursorParagraphItem



    /**
     * Paragraph after the cursor: mnemonic A and accelerator shift ctrl J.
     */
    private JMenuItem buildAfterCursorParagraphItem(
            JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(ParagAC, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("カーソルの後(A)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("現在の段落の後に新規段落を挿入");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                
                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildAfterCursorParagraphItem
    
    
    /**
     * Sets a tooltip because this command's description is non-null, and no accelerator.
     */
    private JMenuItem buildBeforeTableParagraphItem(
            JMenu menu){
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(ParagBT, true);
        if(cmd != null){
            item = cmd.createMenuItem("表の前(E)");
            if(item != null){  
                item.addActionListener(cmd);
                item.setToolTipText("現在の表の前に新規段落を挿入");
                item.setMnemonic('E');

                cmd.addMenuListeners(menu, item);
            }
        }
        
        return(item);        
    } // buildBeforeTableParagraphItem
    
    
    
    /**
     * Sets no tooltip, because this command's description resource is null; it is the only one of
     * the four paragraph builders without one.
     */
    private JMenuItem buildAfterTableParagraphItem(
            JMenu menu){
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(ParagAT, true);
        if(cmd != null){
            item = cmd.createMenuItem("表の後(F)");
            if(item != null){  
                item.addActionListener(cmd);
                item.setMnemonic('F');

                cmd.addMenuListeners(menu, item);
            }
        }
        
        return(item);        
    } // buildAfterTableParagraphItem    
    


    /**
     * Builds the section item with mnemonic S only; no tooltip or accelerator is stored for this
     * command.
     */
    private JMenuItem buildSectionItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Section, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("セクション(S)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildSectionItem



    /**
     * Builds the subsection item with mnemonic U only; it is the last item appended to the menu.
     */
    private JMenuItem buildSubsectionItem(
            JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy(Subsection, true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("サブセクション(U)");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('U');

                cmd.addMenuListeners(menu, item);
            }
        }

        return(item);
    } // buildSubsectionItem

    
    
    
} // InsertMenuUnix_ja
