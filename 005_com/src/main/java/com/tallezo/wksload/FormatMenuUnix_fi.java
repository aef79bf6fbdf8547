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
 * Builds the Format menu in two steps. loadCommands fills the command registry, and buildMenu
 * creates Swing items that look those commands up by registry name. Labels, tooltips, mnemonics
 * and accelerators are written in both halves, so a change to one half must be copied to the
 * other.
 */
public class FormatMenuUnix_fi
  implements WmiMenuBuilder
{
  /**
   * Registers every command the Format menu uses. It also registers some that get no item here:
   * font size, font family, current style, justify, tab navigation, the two list commands and
   * Format.CreateAnnotation. Every path through the method returns true.
   */
  public boolean loadCommands()
  {
    // Progress marker for this builder. It is issued before any command is created.
    WmiWorksheet.progress("loadCommands in FormatMenuUnix_fi.java");
    // Auto-registration stays off for the whole method, so each WmiCommandProxy enters the
    // registry only through an explicit registerCommand call made after its resources are
    // attached. It is switched back on just before the return. Any new early exit must do the
    // same, or auto-registration stays off for whatever runs next.
    WmiCommand.setAutoRegister(false);

    // The proxy arguments, in order, are: implementing class name, registry name, ditter,
    // statusmodel, toggle flag, immediate-execution flag, command kind, direction, resource bundle
    // name, proxy icon and document-type check. Across this method only the class name, registry
    // name and statusmodel vary, plus the kind for Format.TabNavigation. The registry name is the
    // key every buildItem method looks up.
    WmiCommand cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",                    // command
                                         "Format.Bookmarks",            // name for registry
                                         "Worksheet",                               // ditter
                                         0,   // statusmodel
                                         false,                  // toggle command.
                                         false,                // immediate execution
                                         2,   // compound command rather than singleton
                                         0, // 1-way
                                         "com.tallezo.worksheet.controller.format.resources.Format",// resources
                                         null,                 // proxy icon (so far unused)
                                         true);                                     // check document type yes

    // The array is positional. Its thirteen slots are named by the trailing comments, so a dropped
    // or extra null shifts every later value into the wrong slot. In UI_LABEL the ~ marks the
    // mnemonic letter: "Boo~kmarks..." pairs with setMnemonic('k') in buildItem7043. "WRITE" as
    // UI_ENABLECONTRACT is used by every command in this method except Format.TabNavigation, which
    // uses "NONE".
    cmd.setResources( new String[] {
      "Boo~kmarks...",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Bookmarks",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    // Resources are attached before registration, so the command is complete when it enters the
    // registry. Every command below follows the same order.
    WmiCommand.registerCommand(cmd);

    // Format.Character.Attributes and Format.Paragraph.Attributes share the label "~Attributes..."
    // and mnemonic 'A'. They do not clash because they sit in different submenus, Character and
    // Paragraph.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",                    // command
         "Format.Character.Attributes",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

        cmd.setResources( new String[] {
      "~Attributes...",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Character Attributes",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // statusmodel is 1 here and for the other character style, alignment, justify, label-view,
    // list, atomic-identifier and tab-navigation commands. It is 2 only for the three font and
    // style selectors, and 0 for everything else. When adding a command, copy the value from the
    // most similar one.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",                    // command
         "Format.Character.Bold",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // buildItem7014 repeats this tooltip and the "control B" accelerator itself rather than
    // reading them from this array, so edit both places together.
    cmd.setResources( new String[] {
      "~Bold",           /* UI_LABEL */
      "Toggle the bold style attribute of the selection",                              /* UI_TOOLTIP */
       "bold",                              /* UI_ICON */
      "control B",                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Bold",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // Color and highlight color use statusmodel 0, unlike the style commands around them.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",                    // command
         "Format.Character.Color",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Color...",           /* UI_LABEL */
      "Set the font color for the selected range of characters",                              /* UI_TOOLTIP */
       "fontC",                              /* UI_ICON */
      null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Color",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",                    // command
         "Format.Character.HighlightColor",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Highlight Color...",           /* UI_LABEL */
      "Set the highlight color for the selected range of characters",                              /* UI_TOOLTIP */
       "highlight",                              /* UI_ICON */
      null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Highlight",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",                    // command
         "Format.Character.Italic",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // "control I" is repeated in buildItem7015 and must stay equal to it.
    cmd.setResources( new String[] {
      "~Italic",           /* UI_LABEL */
      "Toggle the italic style attribute of the selection",                              /* UI_TOOLTIP */
       "ital",                              /* UI_ICON */
      "control I",                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Italic",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",                    // command
         "Format.Character.Subscript",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Subscript",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Subscript",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",                    // command
         "Format.Character.Superscript",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // The ~ sits before p, the third letter of "Superscript". That matches setMnemonic('p') in
    // buildItem7017, and since it is the first p in the text the underline lands there.
    cmd.setResources( new String[] {
      "Su~perscript",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Superscript",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",                    // command
         "Format.Character.Underline",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // "control U" and the tooltip are repeated in buildItem7016.
    cmd.setResources( new String[] {
      "~Underline",           /* UI_LABEL */
      "Toggle the underline style attribute of the selection",                              /* UI_TOOLTIP */
       "ul",                              /* UI_ICON */
      "control U",                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Underline",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // All eight Format.ConvertTo commands share the undo name "Convert To". Each has statusmodel 0
    // except the atomic identifier, which uses 1.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",                    // command
         "Format.ConvertTo.Hyperlink",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Hyperlink",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",                    // command
         "Format.ConvertTo.MapleInput",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // The ~ before Input pairs with setMnemonic('I') in buildItem7047. "1-D Math Input" has no
    // earlier i, so the underline falls on Input.
    cmd.setResources( new String[] {
      "1-D Math ~Input",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",                    // command
         "Format.ConvertTo.PlainText",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Plain Text",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",                    // command
         "Format.ConvertTo.StandardMath",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // The label starts with a digit, so the mnemonic in buildItem7045 is the character '2', which
    // setMnemonic maps to VK_2.
    cmd.setResources( new String[] {
      "~2-D Math",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",                    // command
         "Format.ConvertTo.StandardMathInput",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // The ~ before Math pairs with setMnemonic('M') in buildItem7046. The M of Math is the first m
    // in the text.
    cmd.setResources( new String[] {
      "2-D ~Math Input",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",                    // command
         "Format.ConvertTo.Label",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // This label "~Label Reference" matches the text of Format.Label.ReferenceView's item. The two
    // live in different submenus, with mnemonics 'L' here and 'R' there.
    cmd.setResources( new String[] {
      "~Label Reference",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",                    // command
         "Format.ConvertTo.Inert",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // The ~ before n, the second letter, pairs with setMnemonic('n') in buildItem7051.
    cmd.setResources( new String[] {
      "I~nert Form",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // The registry name Format.ConvertTo.AtomicIdentifier does not follow the class name.
    // buildItem7052 and the later resource update look it up by this registry name.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",                    // command
         "Format.ConvertTo.AtomicIdentifier",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // "shift control A" parses to VK_A with both Shift and Ctrl. The same string appears in the
    // later resource update and in buildItem7052.
    cmd.setResources( new String[] {
      "~Atomic Identifier",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
      "shift control A",                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Convert To",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",                    // command
         "Format.Paragraph.Attributes",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Attributes...",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Paragraph Attributes",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // Center, left align and right align carry icons and tooltips and have menu items. Justify,
    // registered next, has a tooltip but no icon and no menu item.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",                    // command
         "Format.Paragraph.Center",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Center",           /* UI_LABEL */
      "Center paragraph text",                              /* UI_TOOLTIP */
       "justc",                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Center",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // The registry name ends in Justify while the class ends in FullJustify. buildMenu adds no
    // item for this command.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",                    // command
         "Format.Paragraph.Justify",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Justify",           /* UI_LABEL */
      "Justify the paragraph",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Justify",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",                    // command
         "Format.Paragraph.LeftAlign",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Align ~Left",           /* UI_LABEL */
      "Align paragraph text left",                              /* UI_TOOLTIP */
       "justl",                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Align Left",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",                    // command
         "Format.Paragraph.RightAlign",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Align ~Right",           /* UI_LABEL */
      "Align paragraph text right",                              /* UI_TOOLTIP */
       "justr",                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Align Right",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // "control PERIOD" and "control COMMA" use the KeyStroke key names for VK_PERIOD and VK_COMMA.
    // buildItem7030 and buildItem7031 set the same strings.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",                    // command
         "Format.SectionIndent",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // The ~ before d, the third letter, pairs with setMnemonic('d') in buildItem7030. It is the
    // first d in "Indent".
    cmd.setResources( new String[] {
      "In~dent",           /* UI_LABEL */
      "Enclose the selection in a subsection",                              /* UI_TOOLTIP */
       "indent",                              /* UI_ICON */
      "control PERIOD",                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Indent",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",                    // command
         "Format.SectionOutdent",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Outdent",           /* UI_LABEL */
      "Remove any section enclosing the selection",                              /* UI_TOOLTIP */
       "outdent",                              /* UI_ICON */
      "control COMMA",                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Outdent",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // Caption, Label Display, the autoexecute clear-all command, the task description, Numeric,
    // Units and TabNavigation carry a null UI_UNDOCOMMAND. Every other command in this method
    // names one.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",                    // command
         "Format.Caption",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Captions...",           /* UI_LABEL */
      "Format captions for tables, figures etc.",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       null,                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // The three label-view commands share the undo name "Label Toggle" and statusmodel 1.
    // Format.Label.ReferenceView, registered after them, uses "Change Label View".
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",                    // command
         "Format.Label.Execution",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Execution Group",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Label Toggle",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",                    // command
         "Format.Label.Selection",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Selection",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Label Toggle",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",                    // command
         "Format.Label.Worksheet",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Worksheet",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Label Toggle",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",                    // command
         "Format.Label.ReferenceView",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Label ~Reference",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Change Label View",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",                    // command
         "Format.Label.Display",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Label Display...",           /* UI_LABEL */
      "Change the Numbering Scheme for visible Labels",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       null,                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",                    // command
         "Format.Styles",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // Styles and StyleSet are the only commands with a UI_PROGRESSMESSAGE, both "Updating Style
    // Information...".
    cmd.setResources( new String[] {
      "~Styles...",           /* UI_LABEL */
      "Change paragraph style",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Styles",                       /* UI_UNDOCOMMAND */
       "Updating Style Information...",                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",                    // command
         "Format.StyleSet",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Manage Style Sets...",           /* UI_LABEL */
      "Manage Style Sets",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Style Set Changes",                       /* UI_UNDOCOMMAND */
       "Updating Style Information...",                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // Font size, font family and current style have a null UI_LABEL, statusmodel 2 and no
    // buildItem method in this class. Only their tooltip and undo text are set.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",                    // command
         "Format.FontSize",            // name for registry
         "Worksheet",                               // ditter
         2,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
       null,           /* UI_LABEL */
      "Select Font Size",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Font Size Change",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",                    // command
         "Format.FontFamily",            // name for registry
         "Worksheet",                               // ditter
         2,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
       null,           /* UI_LABEL */
      "Select Font Family",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Font Change",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",                    // command
         "Format.CurrentStyle",            // name for registry
         "Worksheet",                               // ditter
         2,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
       null,           /* UI_LABEL */
      "Select paragraph style",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Style Change",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // The three autoexecute commands fill the Autoexecute submenu built by buildMenu781, in the
    // order Set, Clear, Clear All.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",                    // command
         "Format.Autoexecute.Mark",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Set",           /* UI_LABEL */
      "Set selection to autoexecute",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Set Autoexecute",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",                    // command
         "Format.Autoexecute.Unmark",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Clear",           /* UI_LABEL */
      "Clear selection from autoexecute list",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Clear Autoexecute",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",                    // command
         "Format.Autoexecute.UnmarkAll",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Clear ~All",           /* UI_LABEL */
      "Clear autoexecute from worksheet",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       null,                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // Format.TabNavigation is the only command whose kind argument is 0 rather than 2. It is also
    // the only one with "NONE" as its enable contract and the only one that fills UI_MATHGLYPH and
    // the lazy load group slot. Copying a neighbouring block over it would lose all of these.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",                    // command
         "Format.TabNavigation",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         0,   // command type
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
       null,           /* UI_LABEL */
      "Toggle entry of tab characters with tab key",                              /* UI_TOOLTIP */
       "tabChar",                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       "Tabs",                              /* UI_MATHGLYPH */
       null,                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "NONE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       "Tab Navigation",  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // The bullet and numbered list labels carry no ~, so no mnemonic letter is marked, and
    // buildMenu adds no item for either command.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",                    // command
         "Format.Bulleted",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Bullet List",           /* UI_LABEL */
      "Set the paragraph to be a bullet list item",                              /* UI_TOOLTIP */
       "bulletList",                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Bullet List",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",                    // command
         "Format.Numbered",            // name for registry
         "Worksheet",                               // ditter
         1,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Numbered List",           /* UI_LABEL */
      "Set the paragraph to be a numbered list item",                              /* UI_TOOLTIP */
       "numberList",                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Numbered List",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // The five task-authoring commands appear in buildMenu779 in a different order: placeholder,
    // optional, non-insert, remove marks, then description after a separator.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",                    // command
         "Format.TaskAuthoring.Description",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "~Description...",           /* UI_LABEL */
      "Update the task description information",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       null,                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",                    // command
         "Format.TaskAuthoring.MarkAsNonInsert",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Mark As ~Non-Insert",           /* UI_LABEL */
      "Mark the selected text for non-insert when task is pasted into worksheet",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Mark As Non-Insert",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",                    // command
         "Format.TaskAuthoring.MarkAsOptional",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Mark As ~Optional",           /* UI_LABEL */
      "Mark the selected text for optional insert when task is pasted into worksheet",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Mark As Non-Insert",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",                    // command
         "Format.TaskAuthoring.MarkAsPlaceholder",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Mark As ~Placeholder",           /* UI_LABEL */
      "Mark the selected text as a task task placeholder",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Mark As Placeholder",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",                    // command
         "Format.TaskAuthoring.RemoveMark",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Remo~ve Marks",           /* UI_LABEL */
      "Remove all task authoring marks",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Remove task authoring marks",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    // Format.CreateAnnotation sets only an undo name, the same "Annotate Selection" that
    // Format.Annotate uses. Only Format.Annotate gets a menu item, in buildItem7044.
    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",                    // command
         "Format.CreateAnnotation",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
       null,           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Annotate Selection",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",                    // command
         "Format.Numeric",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "N~umeric Formatting...",           /* UI_LABEL */
      "Format numerical output for execution groups",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       null,                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",                    // command
         "Format.Units",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    cmd.setResources( new String[] {
      "Units Formatting...",           /* UI_LABEL */
      "Format of units output",                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       null,                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

    cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",                    // command
         "Format.Annotate",            // name for registry
         "Worksheet",                               // ditter
         0,   // statusmodel
         false,                  // toggle command.
         false,                // immediate execution
         2,   // compound command rather than singleton
         0, // 1-way
         "com.tallezo.worksheet.controller.format.resources.Format",// resources
         null,                 // proxy icon (so far unused)
         true);                                     // check document type yes

    // The ~ before e marks the e of Selection, while setMnemonic('e') in buildItem7044 matches the
    // first e in the text, ignoring case.
    cmd.setResources( new String[] {
      "Annotate S~election",           /* UI_LABEL */
       null,                              /* UI_TOOLTIP */
       null,                              /* UI_ICON */
       null,                              /* UI_ACCELERATOR */
       null,                              /* UI_MATHGLYPH */
       "Annotate Selection",                       /* UI_UNDOCOMMAND */
       null,                              /* UI_PROGRESSMESSAGE */
       "WRITE",                           /* UI_ENABLECONTRACT */
       null,                              /* UI_PROPERTYOWNER */
       "default",                                       /* UI_PROPERTYPAGE */
       null,                              /* UI_LAZYLOADCONTEXT */
       null,  // lazy load group
       null  // group display label
      });

    WmiCommand.registerCommand(cmd);

// An entry in conflicts, keyed by registry name, is used instead of the registered proxy for the
// six resource updates below. The map is created empty here and nothing is put into it, so every
// lookup below falls back to WmiCommand.getCommandProxy.
HashMap conflicts = new HashMap();
// given is true only when the command came from conflicts. A command found through getCommandProxy
// was already registered earlier in this method, so only a command taken from conflicts is passed
// to registerCommand again.
boolean given;
    // The HashMap is raw, so get returns Object and the cast to WmiCommand is required. A value of
    // any other type stored under this key would throw ClassCastException here.
    cmd = (WmiCommand)conflicts.get("Format.Numeric");
    given = (cmd != null);
    if(!given)
        cmd = WmiCommand.getCommandProxy("Format.Numeric");

    // The null check covers a name that getCommandProxy cannot resolve. In that case the update is
    // skipped without an error.
    if( cmd != null) {
        // These values repeat the array given when Format.Numeric was registered above. This call
        // runs after that registration, so change both arrays together or the two will disagree.
        cmd.setResources( new String[] {
            "N~umeric Formatting...",           /* UI_LABEL */
            "Format numerical output for execution groups",                  /* UI_TOOLTIP */
             null,      /* UI_ICON */
             null,      /* UI_ACCELERATOR */
             null,      /* UI_MATHGLYPH */
             null,       /* UI_UNDOCOMMAND */
             null,      /* UI_PROGRESSMESSAGE */
             "WRITE",                           /* UI_ENABLECONTRACT */
             null,      /* UI_PROPERTYOWNER */
             "default",               /* UI_PROPERTYPAGE */
             null,      /* UI_LAZYLOADCONTEXT */
           null,            // lazy load group
           null  // group display label
                    });
        // Only a command taken from conflicts is registered here. One found by getCommandProxy is
        // already in the registry under this name.
        if(given)
            WmiCommand.registerCommand(cmd);
    }

    // Same lookup as for Format.Numeric, using the caption command's registry name. An entry in
    // conflicts wins over the registry.
    cmd = (WmiCommand)conflicts.get("Format.Caption");
    given = (cmd != null);
    if(!given)
        cmd = WmiCommand.getCommandProxy("Format.Caption");

    if( cmd != null) {
        // Mirrors the caption array given at registration, including the null UI_UNDOCOMMAND. Keep
        // both arrays in step.
        cmd.setResources( new String[] {
            "~Captions...",           /* UI_LABEL */
            "Format captions for tables, figures etc.",                  /* UI_TOOLTIP */
             null,      /* UI_ICON */
             null,      /* UI_ACCELERATOR */
             null,      /* UI_MATHGLYPH */
             null,       /* UI_UNDOCOMMAND */
             null,      /* UI_PROGRESSMESSAGE */
             "WRITE",                           /* UI_ENABLECONTRACT */
             null,      /* UI_PROPERTYOWNER */
             "default",               /* UI_PROPERTYPAGE */
             null,      /* UI_LAZYLOADCONTEXT */
           null,            // lazy load group
           null  // group display label
                    });
        if(given)
            WmiCommand.registerCommand(cmd);
    }

    // Same lookup pattern for the task-authoring remove command. The key must match the registry
    // name used at registration and in buildItem7041.
    cmd = (WmiCommand)conflicts.get("Format.TaskAuthoring.RemoveMark");
    given = (cmd != null);
    if(!given)
        cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");

    if( cmd != null) {
        // Mirrors the array given at registration, including the undo name "Remove task authoring
        // marks". Edit both arrays together.
        cmd.setResources( new String[] {
            "Remo~ve Marks",           /* UI_LABEL */
            "Remove all task authoring marks",                  /* UI_TOOLTIP */
             null,      /* UI_ICON */
             null,      /* UI_ACCELERATOR */
             null,      /* UI_MATHGLYPH */
             "Remove task authoring marks",       /* UI_UNDOCOMMAND */
             null,      /* UI_PROGRESSMESSAGE */
             "WRITE",                           /* UI_ENABLECONTRACT */
             null,      /* UI_PROPERTYOWNER */
             "default",               /* UI_PROPERTYPAGE */
             null,      /* UI_LAZYLOADCONTEXT */
           null,            // lazy load group
           null  // group display label
                    });
        if(given)
            WmiCommand.registerCommand(cmd);
    }

    // Same lookup pattern for the inert-form command. The key matches the name used by
    // buildItem7051.
    cmd = (WmiCommand)conflicts.get("Format.ConvertTo.Inert");
    given = (cmd != null);
    if(!given)
        cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");

    if( cmd != null) {
        // Mirrors the registration array, which uses the shared "Convert To" undo name. Keep both
        // in step.
        cmd.setResources( new String[] {
            "I~nert Form",           /* UI_LABEL */
             null,      /* UI_TOOLTIP */
             null,      /* UI_ICON */
             null,      /* UI_ACCELERATOR */
             null,      /* UI_MATHGLYPH */
             "Convert To",       /* UI_UNDOCOMMAND */
             null,      /* UI_PROGRESSMESSAGE */
             "WRITE",                           /* UI_ENABLECONTRACT */
             null,      /* UI_PROPERTYOWNER */
             "default",               /* UI_PROPERTYPAGE */
             null,      /* UI_LAZYLOADCONTEXT */
           null,            // lazy load group
           null  // group display label
                    });
        if(given)
            WmiCommand.registerCommand(cmd);
    }

    // Same lookup pattern for the atomic identifier command. The registry name differs from its
    // implementing class name, so look it up by this string only.
    cmd = (WmiCommand)conflicts.get("Format.ConvertTo.AtomicIdentifier");
    given = (cmd != null);
    if(!given)
        cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");

    if( cmd != null) {
        // The accelerator "shift control A" appears here, in the first registration and in
        // buildItem7052. All three must match or the shortcut shown and the one bound can differ.
        cmd.setResources( new String[] {
            "~Atomic Identifier",           /* UI_LABEL */
             null,      /* UI_TOOLTIP */
             null,      /* UI_ICON */
            "shift control A",      /* UI_ACCELERATOR */
             null,      /* UI_MATHGLYPH */
             "Convert To",       /* UI_UNDOCOMMAND */
             null,      /* UI_PROGRESSMESSAGE */
             "WRITE",                           /* UI_ENABLECONTRACT */
             null,      /* UI_PROPERTYOWNER */
             "default",               /* UI_PROPERTYPAGE */
             null,      /* UI_LAZYLOADCONTEXT */
           null,            // lazy load group
           null  // group display label
                    });
        if(given)
            WmiCommand.registerCommand(cmd);
    }

    // Same lookup pattern for Format.CreateAnnotation. This command has no menu item in this
    // class.
    cmd = (WmiCommand)conflicts.get("Format.CreateAnnotation");
    given = (cmd != null);
    if(!given)
        cmd = WmiCommand.getCommandProxy("Format.CreateAnnotation");

    if( cmd != null) {
        // Every visible slot is null here; only the undo name and the enable contract are given,
        // as at registration.
        cmd.setResources( new String[] {
             null,      /* UI_LABEL */
             null,      /* UI_TOOLTIP */
             null,      /* UI_ICON */
             null,      /* UI_ACCELERATOR */
             null,      /* UI_MATHGLYPH */
             "Annotate Selection",       /* UI_UNDOCOMMAND */
             null,      /* UI_PROGRESSMESSAGE */
             "WRITE",                           /* UI_ENABLECONTRACT */
             null,      /* UI_PROPERTYOWNER */
             "default",               /* UI_PROPERTYPAGE */
             null,      /* UI_LAZYLOADCONTEXT */
           null,            // lazy load group
           null  // group display label
                    });
        if(given)
            WmiCommand.registerCommand(cmd);
    }
    // reset so default for the rest is true
    WmiCommand.setAutoRegister(true);

    // Reached only after auto-registration has been restored. No path in this method returns
    // false.
    return true;
  }

  /**
   * The WmiMenuBuilder entry point. Items are looked up by registry name and skipped when absent,
   * so the commands registered by loadCommands must exist before this runs for the menu to be
   * populated.
   */
  public void buildMenu(JMenu menu)
  {
    buildMenu775(menu);
  }

  /**
   * Fills the top-level Format menu in this order: Character and Paragraph submenus; numeric,
   * units, styles and style sets; separator; indent and outdent; separator; captions, the Labels
   * and Task Authoring submenus, bookmarks and annotate; separator; the Convert To and Autoexecute
   * submenus. Items whose command or menu item is null are left out. Separators and submenus are
   * added regardless, so missing commands can leave two separators side by side or an empty
   * submenu.
   */
  private void buildMenu775(JMenu menu)
  {
    // The mnemonic 'r' is the third letter of "Format", its first r.
    menu.setText("Format");
    menu.setMnemonic('r');
    JMenuItem item;
    JMenu submenu;
    // Each submenu is a fresh JMenu filled by its own method before it is added. The submenu
    // variable is reused for the next one.
    submenu = new JMenu();
    buildMenu776(submenu);
    menu.add(submenu);
    submenu = new JMenu();
    buildMenu777(submenu);
    menu.add(submenu);
    // The four items from here up to the first separator are numeric, units, styles and manage
    // style sets. The units item has no mnemonic.
    item = buildItem7026(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7027(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7028(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7029(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // Separates the formatting dialogs from indent and outdent.
    menu.addSeparator();
    item = buildItem7030(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7031(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // Separates indent and outdent from captions and the items after it.
    menu.addSeparator();
    item = buildItem7032(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // The Labels submenu follows the captions item and precedes Task Authoring.
    submenu = new JMenu();
    buildMenu778(submenu);
    menu.add(submenu);
    submenu = new JMenu();
    buildMenu779(submenu);
    menu.add(submenu);
    item = buildItem7043(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7044(menu);
    if (item != null)
    {
      menu.add(item);
    }
    // Separates bookmarks and annotate from the Convert To and Autoexecute submenus.
    menu.addSeparator();
    submenu = new JMenu();
    buildMenu780(submenu);
    menu.add(submenu);
    submenu = new JMenu();
    buildMenu781(submenu);
    menu.add(submenu);
  }

  /**
   * Character submenu, in this order: Bold, Italic, Underline; Superscript, Subscript; Color,
   * Highlight Color; Attributes. The three separators are added even when items around them are
   * missing.
   */
  private void buildMenu776(JMenu menu)
  {
    menu.setText("Character");
    menu.setMnemonic('C');
    JMenuItem item;
    item = buildItem7014(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7015(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7016(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7017(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7018(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7019(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7020(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7021(menu);
    if (item != null)
    {
      menu.add(item);
    }
  }

  /**
   * Every buildItem method follows this pattern. It looks up the command by registry name, lets
   * the command create the item, attaches the command as action listener, copies tooltip, mnemonic
   * and accelerator, and finally adds the menu listeners. It returns null when the command is not
   * found or creates no item, and the caller then adds nothing.
   */
  private JMenuItem buildItem7014(JMenu menu)
  {
    JMenuItem menuItem = null;
    // The name must equal the registry name given to WmiCommandProxy in loadCommands. Otherwise
    // cmd is null and the item is left out of the menu without any error.
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Bold", true);
    if (cmd != null)
    {
      // The text passed is the UI_LABEL without its ~.
      menuItem = cmd.createMenuItem("Bold");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // Same text as the UI_TOOLTIP slot for Format.Character.Bold in loadCommands.
        menuItem.setToolTipText("Toggle the bold style attribute of the selection");
        // AbstractButton.setMnemonic(char) maps 'a' to 'z' onto the uppercase key code, so 'b' and
        // 'B' behave the same. The underline goes on the first matching letter of the item text,
        // ignoring case. Keep this letter equal to the one after ~ in the UI_LABEL given in
        // loadCommands.
        menuItem.setMnemonic('B');
        // KeyStroke.getKeyStroke(String) parses modifiers followed by a key name: "control B"
        // gives VK_B with the Ctrl modifier. An unparsable string yields null, which leaves the
        // item without an accelerator rather than failing.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
        // Called last, once the item has its text, tooltip, mnemonic and accelerator.
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7015(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Italic", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Italic");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Toggle the italic style attribute of the selection");
        menuItem.setMnemonic('I');
        // Ctrl+I, the same string as the UI_ACCELERATOR slot for Format.Character.Italic.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7016(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Underline", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Underline");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Toggle the underline style attribute of the selection");
        menuItem.setMnemonic('U');
        // Ctrl+U, the same string as the UI_ACCELERATOR slot for Format.Character.Underline.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7017(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Superscript");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'p' is the third letter of "Superscript", matching "Su~perscript". The S is left for
        // Subscript in the same submenu.
        menuItem.setMnemonic('p');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7018(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Subscript");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'S' is the first letter of "Subscript". Superscript uses 'p', so the two do not share a
        // letter.
        menuItem.setMnemonic('S');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7019(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Color", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Color...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Set the font color for the selected range of characters");
        // 'C' is the first letter of "Color...". No other item in the Character submenu uses 'C'.
        menuItem.setMnemonic('C');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7020(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Highlight Color...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Set the highlight color for the selected range of characters");
        // 'H' is the first letter of "Highlight Color...". The C of Color is left for the Color
        // item.
        menuItem.setMnemonic('H');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7021(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Attributes...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'A' is the first letter of "Attributes...". The Paragraph submenu's Attributes item uses
        // the same letter in its own menu.
        menuItem.setMnemonic('A');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Paragraph submenu: Align Left, Center, Align Right, a separator, then Attributes. The
   * registered justify command has no item here.
   */
  private void buildMenu777(JMenu menu)
  {
    menu.setText("Paragraph");
    menu.setMnemonic('P');
    JMenuItem item;
    item = buildItem7022(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7023(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7024(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7025(menu);
    if (item != null)
    {
      menu.add(item);
    }
  }

  private JMenuItem buildItem7022(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Align Left");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Align paragraph text left");
        menuItem.setMnemonic('L');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7023(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Center");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Center paragraph text");
        // 'C' is the first letter of "Center".
        menuItem.setMnemonic('C');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7024(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Align Right");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Align paragraph text right");
        // 'R' is the first R in "Align Right", at the start of Right, matching "Align ~Right".
        menuItem.setMnemonic('R');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7025(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Attributes...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'A' is the first letter of "Attributes...".
        menuItem.setMnemonic('A');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7026(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Numeric", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Numeric Formatting...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Format numerical output for execution groups");
        // 'u' is the second letter of "Numeric Formatting...", matching "N~umeric". The N is not
        // used.
        menuItem.setMnemonic('u');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7027(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Units", true);
    if (cmd != null)
    {
      // The units label carries no ~, and this method sets no mnemonic for the item.
      menuItem = cmd.createMenuItem("Units Formatting...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Format of units output");
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7028(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Styles", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Styles...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Change paragraph style");
        // 'S' is the first letter of "Styles...".
        menuItem.setMnemonic('S');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7029(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.StyleSet", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Manage Style Sets...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Manage Style Sets");
        // 'M' is the first letter of "Manage Style Sets...".
        menuItem.setMnemonic('M');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7030(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.SectionIndent", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Indent");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Enclose the selection in a subsection");
        // 'd' is the first d in "Indent", matching "In~dent".
        menuItem.setMnemonic('d');
        // Ctrl+Period. Outdent uses Ctrl+Comma in buildItem7031.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7031(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Outdent");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Remove any section enclosing the selection");
        // 'O' is the first letter of "Outdent".
        menuItem.setMnemonic('O');
        // Ctrl+Comma, the same string as the UI_ACCELERATOR slot for Format.SectionOutdent.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7032(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Caption", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Captions...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Format captions for tables, figures etc.");
        // 'C' is the first letter of "Captions...".
        menuItem.setMnemonic('C');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Labels submenu: Label Display, a separator, the three label-view items (Execution Group,
   * Selection, Worksheet), a separator, then Label Reference.
   */
  private void buildMenu778(JMenu menu)
  {
    menu.setText("Labels");
    menu.setMnemonic('L');
    JMenuItem item;
    item = buildItem7033(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7034(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7035(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7036(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7037(menu);
    if (item != null)
    {
      menu.add(item);
    }
  }

  private JMenuItem buildItem7033(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Display", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Label Display...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Change the Numbering Scheme for visible Labels");
        // 'L' is the first letter of "Label Display...".
        menuItem.setMnemonic('L');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7034(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Execution", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Execution Group");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'E' is the first letter of "Execution Group".
        menuItem.setMnemonic('E');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7035(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Selection", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Selection");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'S' is the first letter of "Selection".
        menuItem.setMnemonic('S');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7036(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Worksheet");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'W' is the first letter of "Worksheet".
        menuItem.setMnemonic('W');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7037(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Label Reference");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'R' is the first r in "Label Reference", matching "Label ~Reference". The L is taken by
        // Label Display in this submenu.
        menuItem.setMnemonic('R');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Task Authoring submenu: Mark As Placeholder, Mark As Optional, Mark As Non-Insert, Remove
   * Marks, a separator, then Description.
   */
  private void buildMenu779(JMenu menu)
  {
    menu.setText("Task Authoring");
    menu.setMnemonic('T');
    JMenuItem item;
    item = buildItem7038(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7039(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7040(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7041(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7042(menu);
    if (item != null)
    {
      menu.add(item);
    }
  }

  private JMenuItem buildItem7038(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Mark As Placeholder");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Mark the selected text as a task task placeholder");
        // 'P' is the first p in "Mark As Placeholder", matching "Mark As ~Placeholder".
        menuItem.setMnemonic('P');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7039(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Mark As Optional");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");
        // 'O' is the first o in "Mark As Optional", matching "Mark As ~Optional".
        menuItem.setMnemonic('O');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7040(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Mark As Non-Insert");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");
        // 'N' is the first n in "Mark As Non-Insert", matching "Mark As ~Non-Insert".
        menuItem.setMnemonic('N');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7041(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Remove Marks");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Remove all task authoring marks");
        // 'v' is the first v in "Remove Marks", matching "Remo~ve Marks". The R, e and M are not
        // used.
        menuItem.setMnemonic('v');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7042(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Description...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Update the task description information");
        // 'D' is the first letter of "Description...".
        menuItem.setMnemonic('D');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7043(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Bookmarks", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Bookmarks...");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'k' is the first k in "Bookmarks...", matching "Boo~kmarks...".
        menuItem.setMnemonic('k');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7044(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Annotate", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Annotate Selection");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setMnemonic('e');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private void buildMenu780(JMenu menu)
  {
    // "Convert To" with mnemonic 'v', its fourth letter and first v.
    menu.setText("Convert To");
    // The submenu holds three math-form items, a separator, three text and reference items,
    // another separator, then Inert Form and Atomic Identifier.
    menu.setMnemonic('v');
    JMenuItem item;
    item = buildItem7045(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7046(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7047(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7048(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7049(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7050(menu);
    if (item != null)
    {
      menu.add(item);
    }
    menu.addSeparator();
    item = buildItem7051(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7052(menu);
    if (item != null)
    {
      menu.add(item);
    }
  }

  private JMenuItem buildItem7045(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("2-D Math");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // '2' is the first character of "2-D Math", matching "~2-D Math". setMnemonic maps it to
        // VK_2.
        menuItem.setMnemonic('2');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7046(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("2-D Math Input");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'M' is the first m in "2-D Math Input", matching "2-D ~Math Input". The '2' is taken by
        // the 2-D Math item.
        menuItem.setMnemonic('M');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7047(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("1-D Math Input");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'I' is the first i in "1-D Math Input", at the start of Input.
        menuItem.setMnemonic('I');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7048(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Hyperlink");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'H' is the first letter of "Hyperlink".
        menuItem.setMnemonic('H');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7049(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Plain Text");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'P' is the first letter of "Plain Text".
        menuItem.setMnemonic('P');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7050(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Label Reference");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'L' is the first letter of "Label Reference". The same text in the Labels submenu uses
        // 'R'.
        menuItem.setMnemonic('L');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7051(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Inert Form");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'n' is the second letter of "Inert Form", matching "I~nert Form".
        menuItem.setMnemonic('n');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7052(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Atomic Identifier");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        // 'A' is the first letter of "Atomic Identifier".
        menuItem.setMnemonic('A');
        // Shift+Ctrl+A, the same string as the UI_ACCELERATOR slot in both resource arrays for
        // this command.
        menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private void buildMenu781(JMenu menu)
  {
    // Autoexecute submenu with mnemonic 'A': Set, Clear and Clear All, with no separators.
    menu.setText("Autoexecute");
    menu.setMnemonic('A');
    JMenuItem item;
    item = buildItem7053(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7054(menu);
    if (item != null)
    {
      menu.add(item);
    }
    item = buildItem7055(menu);
    if (item != null)
    {
      menu.add(item);
    }
  }

  private JMenuItem buildItem7053(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Set");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Set selection to autoexecute");
        // 'S' is the first letter of "Set".
        menuItem.setMnemonic('S');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7054(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Clear");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Clear selection from autoexecute list");
        // 'C' is the first letter of "Clear".
        menuItem.setMnemonic('C');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem7055(JMenu menu)
  {
    JMenuItem menuItem = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
    if (cmd != null)
    {
      menuItem = cmd.createMenuItem("Clear All");
      if (menuItem != null)
      {
        // revisit: doesn't make sense for this to a command listener
        menuItem.addActionListener(cmd);
        menuItem.setToolTipText("Clear autoexecute from worksheet");
        // The label marks the A of All, but the first a in "Clear All" is the fourth letter of
        // Clear.
        menuItem.setMnemonic('A');
        cmd.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

}
