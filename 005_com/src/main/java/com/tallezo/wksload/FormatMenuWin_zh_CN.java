/*
 * Registers the Format commands and builds a localized Format menu with six submenus from them.
 * loadCommands creates one WmiCommandProxy per command from a class name, a dotted command name
 * and flags, then gives it a 13-slot string array and registers it while auto-registration is off.
 * It ends by re-applying resources to six of those commands. buildMenu later fetches each command
 * by the same dotted name and turns it into a JMenuItem with text, mnemonic, tooltip and
 * accelerator. The names are the only link between the two halves, so loading must come first, and
 * a name that finds nothing silently drops its item.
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
 * Implements WmiMenuBuilder through two public methods, loadCommands and buildMenu. The class
 * declares no fields, so all state it depends on lives in the command registry it reaches through
 * WmiCommand's static methods. Calling loadCommands creates a fresh set of proxies each time it
 * runs.
 */
public class FormatMenuWin_zh_CN implements WmiMenuBuilder {

    /**
     * Runs the registration blocks one after another, each with its own braces so the local name
     * command can be reused, and then returns true. No path returns false. An exception thrown by
     * a constructor, setResources or registerCommand escapes instead, and because there is no
     * try/finally it also skips the final setAutoRegister(true), leaving the registry's flag off.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FormatMenuWin_zh_CN.java");

        // Read only by the refresh blocks near the end of this method. When a name is found here,
        // that block updates the command and registers it again. When it is not found, the block
        // falls back to WmiCommand.getCommandProxy and updates the result without registering it.
        HashMap oldCommands = new HashMap();
        // Auto-registration stays off for the whole body, so each proxy reaches the registry only
        // through the explicit registerCommand calls below. The flag is set back to true just
        // before the method returns.
        WmiCommand.setAutoRegister(false);

        {
            // Every block has the same three steps: construct the proxy, fill its resource array,
            // register it. Constructor arguments are the implementation class name, the dotted
            // command name that the buildItem methods later look up, the group "Worksheet", an int
            // flag (0 here), two false flags, the pair 2, 0, a resources path, null and true. Only
            // the class name, the command name, the int flag and, once, the pair vary between
            // blocks.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
                                                     "Format.Bookmarks",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            // Slot 0 is the menu text, with ~ in front of the mnemonic letter. Here ~K matches the
            // "(K)" label and setMnemonic('K') in buildItem7505. Slots 1 to 4 are null for
            // Bookmarks, and its builder likewise sets no tooltip or accelerator. Slot 7 holds
            // "WRITE" and slot 9 holds "default" in every block except TabNavigation, which puts
            // "NONE" in slot 7.
            command
               .setResources(new String[] {
                  "\u4E66\u7B7E(~K)...",
                  null,
                  null,
                  null,
                  null,
                  "\u4E66\u7B7E",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            // Registration comes only after setResources, so the proxy enters the registry with
            // its text already filled in.
            WmiCommand.registerCommand(command);
         }

         {
            // Uses the same flags as Bookmarks. Slot 0 has exactly the same escape sequence as
            // Paragraph.Attributes, including ~A. The two commands differ only in their class name
            // and slot 5. Both builders call setMnemonic('A'), but the items sit in different
            // submenus (character and paragraph), so the letters do not compete.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
                                                     "Format.Character.Attributes",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5C5E\u6027(~A)...",
                  null,
                  null,
                  null,
                  null,
                  "\u5B57\u7B26\u5C5E\u6027",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The int flag is 1 here. Italic, Subscript, Superscript, Underline, the three
            // alignment commands, Justify, the four label view commands, AtomicIdentifier,
            // TabNavigation, Bulleted and Numbered use 1 as well. Slot 3 holds "control B", the
            // same string buildItem7476 passes to KeyStroke.getKeyStroke. The resource text and
            // the menu accelerator therefore name one key, Ctrl plus VK_B.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
                                                     "Format.Character.Bold",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            // Slot 1 holds the same escape sequence that buildItem7476 sets as the tooltip. Slot 2
            // holds the short key "bold", and slot 5 holds a separate string of its own.
            command
               .setResources(new String[] {
                  "\u7C97\u4F53(~B)",
                  "\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u7C97\u4F53\u683C\u5F0F",
                  "bold",
                  "control B",
                  null,
                  "\u7C97\u4F53",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 carries ~C and a trailing "...", as buildItem7481's "(C)..." label does. Slot
            // 1 matches that builder's tooltip and slot 2 holds "fontC". Slot 3 is null, and the
            // builder sets no accelerator.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
                                                     "Format.Character.Color",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u989C\u8272(~C)...",
                  "\u8BBE\u7F6E\u6240\u9009\u5B57\u7B26\u7684\u5B57\u4F53\u989C\u8272",
                  "fontC",
                  null,
                  null,
                  "\u989C\u8272",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // ~H is also the mnemonic of Hyperlink in the ConvertTo submenu. The two items live in
            // different submenus, so setMnemonic('H') in buildItem7482 and in buildItem7510 do not
            // meet in the same menu. Slot 2 holds "highlight".
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
                                                     "Format.Character.HighlightColor",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u9AD8\u4EAE\u663E\u793A\u989C\u8272(~H)...",
                  "\u8BBE\u7F6E\u6240\u9009\u5B57\u7B26\u4E3A\u9AD8\u4EAE\u663E\u793A\u989C\u8272",
                  "highlight",
                  null,
                  null,
                  "\u9AD8\u4EAE\u663E\u793A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
                                                     "Format.Character.Italic",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u659C\u4F53(~I)",
                  "\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u7C97\u4F53\u683C\u5F0F",
                  "ital",
                  "control I",
                  null,
                  "\u659C\u4F53",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Subscript fills only slot 0 and slot 5 among the first six slots. buildItem7480
            // mirrors this: it sets the mnemonic 'S' and adds no tooltip or accelerator. It is
            // registered before Superscript, while buildMenu853 adds Superscript first.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
                                                     "Format.Character.Subscript",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u4E0B\u6807(~S)",
                  null,
                  null,
                  null,
                  null,
                  "\u4E0B\u6807",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Same shape as Subscript, with ~P. The builder buildItem7479 sets setMnemonic('P')
            // and nothing else beyond the listeners.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
                                                     "Format.Character.Superscript",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u4E0A\u6807(~P)",
                  null,
                  null,
                  null,
                  null,
                  "\u4E0A\u6807",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The int flag is 1 and slot 3 is "control U". This is the third command in the
            // character submenu to carry an accelerator, besides Bold and Italic. Slot 2 holds
            // "ul".
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
                                                     "Format.Character.Underline",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u4E0B\u5212\u7EBF(~U)",
                  "\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u4E0B\u5212\u7EBF\u683C\u5F0F",
                  "ul",
                  "control U",
                  null,
                  "\u4E0B\u5212\u7EBF",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Opens the run of eight ConvertTo.* commands, counting AtomicIdentifier. All eight
            // put the identical escape sequence in slot 5, while each keeps its own slot 0 label.
            // Here the mnemonic is ~H, matched by buildItem7510.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
                                                     "Format.ConvertTo.Hyperlink",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u8D85\u94FE\u63A5(~H)",
                  null,
                  null,
                  null,
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 begins with the ASCII text "1-D" followed by escaped text and ~I.
            // buildItem7509 shows the same text with "(I)" and sets mnemonic 'I'.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
                                                     "Format.ConvertTo.MapleInput",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "1-D \u6570\u5B66\u8F93\u5165\u683C\u5F0F(~I)",
                  null,
                  null,
                  null,
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // ConvertTo command with ~P. buildItem7511 places it third in the ConvertTo submenu's
            // second group, after Hyperlink and before ConvertTo.Label.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
                                                     "Format.ConvertTo.PlainText",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u7EAF\u6587\u672C(~P)",
                  null,
                  null,
                  null,
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The mnemonic is the digit 2. buildItem7507 calls setMnemonic('2').
            // AbstractButton.setMnemonic(char) only shifts a to z to upper case, so '2' passes
            // through unchanged and becomes key code 0x32, which is KeyEvent.VK_2.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
                                                     "Format.ConvertTo.StandardMath",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "2-D \u6570\u5B66(~2)",
                  null,
                  null,
                  null,
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 starts with "2-D", like StandardMath, but uses ~M. buildItem7508 follows it
            // with setMnemonic('M'), so the two 2-D items keep distinct mnemonics, '2' and 'M'.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
                                                     "Format.ConvertTo.StandardMathInput",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "2-D \u6570\u5B66\u8F93\u5165\u683C\u5F0F(~M)",
                  null,
                  null,
                  null,
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 has the same escape text as Label.ReferenceView's label but marks ~L instead
            // of ~R. The two commands appear in different submenus, ConvertTo and the
            // equation-label submenu, with mnemonics 'L' and 'R'.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
                                                     "Format.ConvertTo.Label",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6807\u7B7E\u5F15\u7528(~L)",
                  null,
                  null,
                  null,
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Registered here with ~N. Its resources are set again, to an identical array, by the
            // refresh block for "Format.ConvertTo.Inert" near the end of this method.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
                                                     "Format.ConvertTo.Inert",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u60F0\u6027\u5F62\u5F0F(~N)",
                  null,
                  null,
                  null,
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The class name does not follow the FormatConvertTo pattern used by the other seven
            // ConvertTo commands, and the int flag is 1 instead of 0. Slot 3 holds "shift control
            // A", which buildItem7514 parses with KeyStroke.getKeyStroke into Ctrl+Shift plus
            // VK_A. A refresh block near the end re-applies this same array.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
                                                     "Format.ConvertTo.AtomicIdentifier",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u539F\u5B50\u53D8\u91CF\uFF08~A\uFF09",
                  null,
                  null,
                  "shift control A",
                  null,
                  "\u8F6C\u6362\u4E3A",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Same label text and ~A as Character.Attributes, but with its own class, command name
            // and slot 5. buildItem7487 puts it last in the paragraph submenu, after a separator.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
                                                     "Format.Paragraph.Attributes",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5C5E\u6027(~A)...",
                  null,
                  null,
                  null,
                  null,
                  "\u6BB5\u843D\u5C5E\u6027",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The int flag is 1 and slot 2 holds "justc". LeftAlign and RightAlign use the
            // matching keys "justl" and "justr". Slot 1 matches the tooltip set in buildItem7485.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
                                                     "Format.Paragraph.Center",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5C45\u4E2D(~C)",
                  "\u6BB5\u843D\u6587\u672C\u5C45\u4E2D",
                  "justc",
                  null,
                  null,
                  "\u5C45\u4E2D",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The class is named FullJustify, but the command name is Format.Paragraph.Justify.
            // Slot 2 is null, unlike the other three alignment commands. No buildItem method looks
            // this name up, so it is registered but left out of the menu this class builds.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
                                                     "Format.Paragraph.Justify",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u8C03\u6574(~J)",
                  "\u8C03\u6574\u6BB5\u843D\u4F4D\u7F6E",
                  null,
                  null,
                  null,
                  "\u8C03\u6574",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Left alignment, with the int flag 1, ~L and slot 2 "justl". buildItem7484 adds it
            // first in the paragraph submenu with the same tooltip text as slot 1.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
                                                     "Format.Paragraph.LeftAlign",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5DE6\u5BF9\u9F50(~L)",
                  "\u6BB5\u843D\u6587\u672C\u5DE6\u5BF9\u9F50",
                  "justl",
                  null,
                  null,
                  "\u5DE6\u5BF9\u9F50",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Right alignment, with ~R and "justr". Its 'R' mnemonic is also used by the top menu
            // itself, but this item lives in the paragraph submenu, so the two are in different
            // menus.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
                                                     "Format.Paragraph.RightAlign",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u53F3\u5BF9\u9F50(~R)",
                  "\u6BB5\u843D\u6587\u672C\u53F3\u5BF9\u9F50",
                  "justr",
                  null,
                  null,
                  "\u53F3\u5BF9\u9F50",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 3 is "control PERIOD". KeyStroke.getKeyStroke reads the word after the
            // modifiers as a VK_ name, so buildItem7492 gets Ctrl plus VK_PERIOD. Slots 0 and 5
            // are separate strings and slot 2 holds "indent".
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
                                                     "Format.SectionIndent",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u7F6E\u4E8E\u8282\u5185(~D)",
                  "\u7528\u5206\u6BB5\u5C01\u88C5\u9009\u62E9\u90E8\u5206",
                  "indent",
                  "control PERIOD",
                  null,
                  "\u7F6E\u4E8E\u8282\u5185",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The mirror of SectionIndent. It uses ~O, slot 2 "outdent" and slot 3 "control
            // COMMA", which becomes Ctrl plus VK_COMMA in buildItem7493.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
                                                     "Format.SectionOutdent",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u7F6E\u4E8E\u8282\u5916(~O)",
                  "\u5C06\u6240\u9009\u90E8\u5206\u79FB\u5230\u8282\u5916\u9762",
                  "outdent",
                  "control COMMA",
                  null,
                  "\u7F6E\u4E8E\u8282\u5916",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 5 is null here, while most commands fill it. The tooltip in slot 1 is reused
            // verbatim by buildItem7494. A refresh block near the end applies this same array
            // again.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
                                                     "Format.Caption",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6807\u9898(~I)",
                  "\u5B9A\u4E49\u8868\u683C\u3001\u56FE\u5F62\u7B49\u7684\u8BF4\u660E\u3002",
                  null,
                  null,
                  null,
                  null,
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // First of three label view commands: Execution, Selection and Worksheet. All three
            // use the int flag 1 and share one slot 5 string. In buildMenu855 they form the group
            // between the two separators, with mnemonics E, S and W.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
                                                     "Format.Label.Execution",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6267\u884C\u7EC4(~E)",
                  null,
                  null,
                  null,
                  null,
                  "\u6807\u7B7E\u5207\u6362",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Middle label view command, ~S, with the same slot 5 string as Execution and
            // Worksheet.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
                                                     "Format.Label.Selection",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u9009\u62E9(~S)",
                  null,
                  null,
                  null,
                  null,
                  "\u6807\u7B7E\u5207\u6362",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Last of the three label view commands, ~W. buildItem7498 sets mnemonic 'W' and no
            // tooltip, because slot 1 is null.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
                                                     "Format.Label.Worksheet",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5DE5\u4F5C\u8868(~W)",
                  null,
                  null,
                  null,
                  null,
                  "\u6807\u7B7E\u5207\u6362",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Also uses the int flag 1, but slot 5 holds its own string rather than the one the
            // other three label view commands share. buildMenu855 places it after the second
            // separator.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
                                                     "Format.Label.ReferenceView",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6807\u7B7E\u5F15\u7528(~R)",
                  null,
                  null,
                  null,
                  null,
                  "\u6539\u53D8\u6807\u7B7E\u89C6\u56FE",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // One of the commands whose slot 5 is null, along with Caption, Autoexecute.UnmarkAll,
            // Task Description, Numeric and Units. Slot 0 has ~L and a trailing "...". Slot 1 is
            // the tooltip that buildItem7495 copies.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
                                                     "Format.Label.Display",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6807\u7B7E\u663E\u793A(~L)...",
                  "\u4FEE\u6539\u53EF\u89C1\u6807\u7B7E\u7684\u7F16\u53F7\u65B9\u6848",
                  null,
                  null,
                  null,
                  null,
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Styles and StyleSet are the only commands here that fill slot 6, and both put the
            // same escape sequence there. Slot 0 has ~S with "...", which buildItem7490 repeats as
            // "(S)...".
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
                                                     "Format.Styles",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6837\u5F0F(~S)...",
                  "\u8C03\u6574\u6BB5\u843D\u6837\u5F0F",
                  null,
                  null,
                  null,
                  "\u6837\u5F0F",
                  "\u66F4\u65B0\u6837\u5F0F\u4FE1\u606F...",
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Same slot 6 string as Styles. Slot 0 marks ~M, and buildItem7491 uses mnemonic 'M',
            // so it does not clash with Styles' 'S' in the top menu.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
                                                     "Format.StyleSet",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u7BA1\u7406\u6837\u5F0F\u96C6(~M)...",
                  "\u7BA1\u7406\u6837\u5F0F\u96C6",
                  null,
                  null,
                  null,
                  "\u4FEE\u6539\u6837\u5F0F\u96C6",
                  "\u66F4\u65B0\u6837\u5F0F\u4FE1\u606F...",
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The int flag is 2, which only FontSize, FontFamily and CurrentStyle use. The class
            // names of these three lack the "Worksheet" prefix. Slot 0 is null, so there is no
            // menu text. No builder here asks for this name, so the command is only registered.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
                                                     "Format.FontSize",
                                                     "Worksheet",
                                                     2,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  null,
                  "\u9009\u62E9\u5B57\u4F53\u5927\u5C0F",
                  null,
                  null,
                  null,
                  "\u6539\u53D8\u5B57\u4F53\u5927\u5C0F",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Same pattern as FontSize: int flag 2, no slot 0 text, a tooltip in slot 1 and a slot
            // 5 string. It is not placed into the menu by this class.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
                                                     "Format.FontFamily",
                                                     "Worksheet",
                                                     2,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  null,
                  "\u9009\u62E9\u5B57\u4F53\u5E93",
                  null,
                  null,
                  null,
                  "\u6539\u53D8\u5B57\u4F53",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Third int-flag-2 command, again with slot 0 null and absent from the menus built
            // below.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
                                                     "Format.CurrentStyle",
                                                     "Worksheet",
                                                     2,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  null,
                  "\u9009\u62E9\u6BB5\u6837\u5F0F",
                  null,
                  null,
                  null,
                  "\u6539\u53D8\u6837\u5F0F",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // First of the three auto-execute commands. buildMenu858 adds them, in registration
            // order, to the submenu with mnemonic 'A', with mnemonics S, C and A.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
                                                     "Format.Autoexecute.Mark",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u8BBE\u7F6E(~S)",
                  "\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u81EA\u52A8\u6267\u884C",
                  null,
                  null,
                  null,
                  "\u8BBE\u7F6E\u81EA\u52A8\u6267\u884C",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Auto-execute clear command, with ~C and its own tooltip and slot 5 strings.
            // buildItem7516 reuses the slot 1 text as the tooltip.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
                                                     "Format.Autoexecute.Unmark",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6E05\u9664(~C)",
                  "\u5C06\u6240\u9009\u90E8\u5206\u4ECE\u81EA\u52A8\u6267\u884C\u5217\u8868\u4E2D\u6E05\u9664",
                  null,
                  null,
                  null,
                  "\u6E05\u9664\u81EA\u52A8\u6267\u884C",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Fills slot 0 (~A) and slot 1, and leaves slot 5 null. It is the last item of the
            // auto-execute submenu.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
                                                     "Format.Autoexecute.UnmarkAll",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5168\u90E8\u6E05\u9664(~A)",
                  "\u6E05\u9664\u5DE5\u4F5C\u8868\u4E2D\u7684\u81EA\u52A8\u6267\u884C",
                  null,
                  null,
                  null,
                  null,
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Differs from every other block. The constructor pair is 0, 0 instead of 2, 0. Slot 0
            // is null, slot 4 holds "Tabs", slot 7 holds "NONE" instead of "WRITE", and slot 11 is
            // the one non-null entry in that position across the file. No builder here adds it to
            // a menu.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
                                                     "Format.TabNavigation",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     0, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            // Slot 11 carries text that mixes the ASCII word "Tab" with escaped characters. Every
            // other array leaves slot 11 as a null cast to String.
            command
               .setResources(new String[] {
                  null,
                  "\u7528 tab \u952E\u5207\u6362 tab \u5B57\u7B26\u9879",
                  "tabChar",
                  null,
                  "Tabs",
                  null,
                  null,
                  "NONE",
                  null,
                  "default",
                  null,
                  "Tab \u5BFC\u822A", (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // The int flag is 1 and slot 2 holds "bulletList". Bulleted and Numbered are
            // registered but do not appear in any menu built below.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
                                                     "Format.Bulleted",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u9879\u76EE\u7B26\u53F7\u5217\u8868",
                  "\u8BBE\u7F6E\u6BB5\u843D\u4E3A\u9879\u76EE\u7B26\u53F7\u5217\u8868\u9879",
                  "bulletList",
                  null,
                  null,
                  "\u9879\u76EE\u7B26\u53F7\u5217\u8868",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Companion of Bulleted, with slot 2 "numberList" and the int flag 1, also only
            // registered.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
                                                     "Format.Numbered",
                                                     "Worksheet",
                                                     1,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u7F16\u53F7\u5217\u8868",
                  "\u8BBE\u7F6E\u6BB5\u843D\u4E3A\u7F16\u53F7\u5217\u8868\u9879",
                  "numberList",
                  null,
                  null,
                  "\u7F16\u53F7\u5217\u8868",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 has ~D and a trailing "...". buildItem7504 adds it after the separator at the
            // end of the task-authoring submenu.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
                                                     "Format.TaskAuthoring.Description",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u63CF\u8FF0(~D)...",
                  "\u66F4\u65B0\u8BE5\u4EFB\u52A1\u7684\u63CF\u8FF0\u4FE1\u606F",
                  null,
                  null,
                  null,
                  null,
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Mark-as-non-insert, ~N, with its own tooltip. buildItem7502 places it third in the
            // task-authoring submenu, after Placeholder and Optional.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
                                                     "Format.TaskAuthoring.MarkAsNonInsert",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6807\u8BB0\u4E3A\u975E\u63D2\u5165\u5185\u5BB9(~N)",
                  "\u6807\u8BB0\u9009\u62E9\u7684\u6587\u672C\uFF0C\u5F53\u7C98\u8D34\u5230\u5DE5\u4F5C\u8868\u65F6\uFF0C\u4F5C\u4E3A\u975E\u63D2\u5165\u5185\u5BB9",
                  null,
                  null,
                  null,
                  "\u6807\u8BB0\u4E3A\u975E\u63D2\u5165\u5185\u5BB9",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 5 holds exactly the same escape sequence as the NonInsert block's slot 5. Slot
            // 0 (~O) and slot 1 are its own.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
                                                     "Format.TaskAuthoring.MarkAsOptional",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6807\u8BB0\u4E3A\u53EF\u9009\u5185\u5BB9(~O)",
                  "\u6807\u8BB0\u9009\u62E9\u7684\u6587\u672C\uFF0C\u5F53\u7C98\u8D34\u5230\u5DE5\u4F5C\u8868\u65F6\uFF0C\u4F5C\u4E3A\u53EF\u9009\u63D2\u5165\u5185\u5BB9",
                  null,
                  null,
                  null,
                  "\u6807\u8BB0\u4E3A\u975E\u63D2\u5165\u5185\u5BB9",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Placeholder, ~P. Although registered after NonInsert and Optional, it is added first
            // in buildMenu856.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
                                                     "Format.TaskAuthoring.MarkAsPlaceholder",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6807\u8BB0\u4E3A\u5360\u4F4D\u7B26(~P)",
                  "\u6807\u8BB0\u6240\u9009\u6587\u672C\u4F5C\u4E3A\u4E00\u4E2A\u4EFB\u52A1\u5360\u4F4D\u7B26",
                  null,
                  null,
                  null,
                  "\u6807\u8BB0\u4E3A\u5360\u4F4D\u7B26",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Remove-mark, ~V. It is one of the six commands whose resources the refresh blocks
            // below apply again with an identical array.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
                                                     "Format.TaskAuthoring.RemoveMark",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5220\u9664\u6807\u8BB0(~V)",
                  "\u5220\u9664\u6240\u6709\u4EFB\u52A1\u7F16\u8F91\u6807\u8BB0",
                  null,
                  null,
                  null,
                  "\u5220\u9664\u4EFB\u52A1\u7F16\u8F91\u6807\u8BB0",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 is null, so the command has no menu text. Slot 5 holds the same escape text
            // that Format.Annotate uses for both its slot 0 label and its slot 5. No builder
            // requests this name, and a refresh block below re-applies this array.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
                                                     "Format.CreateAnnotation",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  null,
                  null,
                  null,
                  null,
                  null,
                  "\u6CE8\u91CA\u9009\u62E9",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Numeric output format, ~U with "...". It is registered here and refreshed again
            // below. buildItem7488 makes it the first plain item of the top menu after the two
            // submenus.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
                                                     "Format.Numeric",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6570\u5B57\u683C\u5F0F(~U)...",
                  "\u6570\u503C\u8F93\u51FA\u7684\u683C\u5F0F",
                  null,
                  null,
                  null,
                  null,
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 has no ~ marker. Correspondingly, buildItem7489 shows the label without a
            // "(X)" suffix and calls no setMnemonic. This is the only item the top menu adds
            // without a mnemonic.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
                                                     "Format.Units",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u5355\u4F4D\u683C\u5F0F...",
                  "\u5355\u4F4D\u8F93\u51FA\u7684\u683C\u5F0F",
                  null,
                  null,
                  null,
                  null,
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         {
            // Slot 0 is the CreateAnnotation slot 5 text with ~N appended. buildItem7506 adds this
            // command, not CreateAnnotation, to the top menu, right after Bookmarks.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
                                                     "Format.Annotate",
                                                     "Worksheet",
                                                     0,
                                                     false,
                                                     false,
                                                     2, 0,
                                                     "com.tallezo.worksheet.controller.format.resources.Format",
                                                     null,
                                                     true);
            command
               .setResources(new String[] {
                  "\u6CE8\u91CA\u9009\u62E9(~N)",
                  null,
                  null,
                  null,
                  null,
                  "\u6CE8\u91CA\u9009\u62E9",
                  null,
                  "WRITE",
                  null,
                  "default",
                  null, (String)null,
                  (String)null
               });
            WmiCommand.registerCommand(command);
         }

         // Refresh the resources of commands that may already be registered
         {
            // found starts true and turns false only when the name has to come from the registry.
            // Trace: oldCommands.get("Format.Numeric") yields null, so
            // getCommandProxy("Format.Numeric") is asked, found becomes false, and the resources
            // are replaced without a second registerCommand.
            boolean found = true;
            WmiCommand command = (WmiCommand)oldCommands.get("Format.Numeric");
            if (command == null) {
               command = WmiCommand.getCommandProxy("Format.Numeric");
               found = false;
            }
            // When neither source knows the name, the block does nothing, so a missing command
            // never raises an error here.
            if (command != null) {
               // The array is identical, slot for slot, to the one set on Format.Numeric during
               // registration above, so after this step the command's text is the same as before.
               command
                  .setResources(new String[] {
                     "\u6570\u5B57\u683C\u5F0F(~U)...",
                     "\u6570\u503C\u8F93\u51FA\u7684\u683C\u5F0F",
                     null,
                     null,
                     null,
                     null,
                     null,
                     "WRITE",
                     null,
                     "default",
                     null, (String)null,
                     (String)null
                  });
               // Re-registers only a command taken from oldCommands. A proxy fetched with
               // getCommandProxy is changed in place and left registered as it was.
               if (found) {
                  WmiCommand.registerCommand(command);
               }
            }
         }

         {
            boolean found = true;
            // Same lookup-then-fallback sequence, for Format.Caption. Its slot 5 stays null here,
            // as in the registration block.
            WmiCommand command = (WmiCommand)oldCommands.get("Format.Caption");
            if (command == null) {
               command = WmiCommand.getCommandProxy("Format.Caption");
               found = false;
            }
            if (command != null) {
               command
                  .setResources(new String[] {
                     "\u6807\u9898(~I)",
                     "\u5B9A\u4E49\u8868\u683C\u3001\u56FE\u5F62\u7B49\u7684\u8BF4\u660E\u3002",
                     null,
                     null,
                     null,
                     null,
                     null,
                     "WRITE",
                     null,
                     "default",
                     null, (String)null,
                     (String)null
                  });
               if (found) {
                  WmiCommand.registerCommand(command);
               }
            }
         }

         {
            boolean found = true;
            // Refresh for the remove-mark command. The array repeats the one from registration,
            // including the slot 1 tooltip text that buildItem7503 also uses.
            WmiCommand command = (WmiCommand)oldCommands
               .get("Format.TaskAuthoring.RemoveMark");
            if (command == null) {
               command = WmiCommand
                  .getCommandProxy("Format.TaskAuthoring.RemoveMark");
               found = false;
            }
            if (command != null) {
               command
                  .setResources(new String[] {
                     "\u5220\u9664\u6807\u8BB0(~V)",
                     "\u5220\u9664\u6240\u6709\u4EFB\u52A1\u7F16\u8F91\u6807\u8BB0",
                     null,
                     null,
                     null,
                     "\u5220\u9664\u4EFB\u52A1\u7F16\u8F91\u6807\u8BB0",
                     null,
                     "WRITE",
                     null,
                     "default",
                     null, (String)null,
                     (String)null
                  });
               if (found) {
                  WmiCommand.registerCommand(command);
               }
            }
         }

         {
            boolean found = true;
            // Refresh for Format.ConvertTo.Inert. Slot 5 keeps the string shared by all ConvertTo
            // commands.
            WmiCommand command = (WmiCommand)oldCommands
               .get("Format.ConvertTo.Inert");
            if (command == null) {
               command = WmiCommand
                  .getCommandProxy("Format.ConvertTo.Inert");
               found = false;
            }
            if (command != null) {
               command
                  .setResources(new String[] {
                     "\u60F0\u6027\u5F62\u5F0F(~N)",
                     null,
                     null,
                     null,
                     null,
                     "\u8F6C\u6362\u4E3A",
                     null,
                     "WRITE",
                     null,
                     "default",
                     null, (String)null,
                     (String)null
                  });
               if (found) {
                  WmiCommand.registerCommand(command);
               }
            }
         }

         {
            boolean found = true;
            // Refresh for AtomicIdentifier. The array again carries "shift control A" in slot 3,
            // matching the accelerator set in buildItem7514.
            WmiCommand command = (WmiCommand)oldCommands
               .get("Format.ConvertTo.AtomicIdentifier");
            if (command == null) {
               command = WmiCommand
                  .getCommandProxy("Format.ConvertTo.AtomicIdentifier");
               found = false;
            }
            if (command != null) {
               command
                  .setResources(new String[] {
                     "\u539F\u5B50\u53D8\u91CF\uFF08~A\uFF09",
                     null,
                     null,
                     "shift control A",
                     null,
                     "\u8F6C\u6362\u4E3A",
                     null,
                     "WRITE",
                     null,
                     "default",
                     null, (String)null,
                     (String)null
                  });
               if (found) {
                  WmiCommand.registerCommand(command);
               }
            }
         }

         {
            boolean found = true;
            // Refresh for CreateAnnotation. Slot 0 stays null, so this command still has no menu
            // text after the update.
            WmiCommand command = (WmiCommand)oldCommands
               .get("Format.CreateAnnotation");
            if (command == null) {
               command = WmiCommand
                  .getCommandProxy("Format.CreateAnnotation");
               found = false;
            }
            if (command != null) {
               command
                  .setResources(new String[] {
                     null,
                     null,
                     null,
                     null,
                     null,
                     "\u6CE8\u91CA\u9009\u62E9",
                     null,
                     "WRITE",
                     null,
                     "default",
                     null, (String)null,
                     (String)null
                  });
               if (found) {
                  WmiCommand.registerCommand(command);
               }
            }
         }
         // Puts the registry back into auto-register mode once every explicit registration and
         // refresh above has run.
         WmiCommand.setAutoRegister(true);
         return true;
      }

      /**
       * The WmiMenuBuilder entry point. It fills the caller's JMenu in place and creates no menu
       * of its own. It relies on loadCommands having registered the names the buildItem methods
       * ask for, because any name that is not found only leaves out that item.
       */
      public void buildMenu(JMenu menu) {
         buildMenu852(menu);
      }

      /**
       * Builds the top menu in this order: the character and paragraph submenus, four format
       * items, a separator, indent and outdent, a separator, caption, the equation-label and
       * task-authoring submenus, bookmarks and annotate, a separator, then the ConvertTo and
       * auto-execute submenus.
       */
      private void buildMenu852(JMenu menu) {
         // The label ends in "(R)" and the mnemonic is 'R'. Here the text and the mnemonic are set
         // directly on the JMenu rather than taken from a command resource.
         menu.setText("\u683C\u5F0F(R)");
         menu.setMnemonic('R');
         
         JMenuItem menuItem = null;
         JMenu subMenu = null;
         JMenu subMenu2 = null;
         // Each submenu is a new JMenu filled by its own buildMenu method before it is added. A
         // submenu is added even when none of its items could be built.
         subMenu = new JMenu();
         buildMenu853(subMenu);
         menu.add(subMenu);
         
         // A separate variable holds the paragraph submenu. subMenu itself is reassigned to a new
         // JMenu before each later use, so no JMenu instance is added twice.
         subMenu2 = new JMenu(); 
         buildMenu854(subMenu2);
         menu.add(subMenu2);
         // Each buildItem method returns null when its command cannot be found or createMenuItem
         // yields nothing. The null check keeps such an item out of the menu instead of adding
         // null.
         menuItem = buildItem7488(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7489(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7490(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7491(menu);
         if (menuItem != null)
            menu.add(menuItem);
         // Separators are added unconditionally. If both items on one side are missing, two
         // separators end up next to each other or at an edge of the menu.
         menu.addSeparator();
         menuItem = buildItem7492(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7493(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menu.addSeparator();
         menuItem = buildItem7494(menu);
         if (menuItem != null)
            menu.add(menuItem);
         
         
         // The equation-label submenu ('L') comes first, then task authoring ('T'). Both follow
         // the caption item and sit before the separator that comes ahead of the ConvertTo
         // submenu.
         subMenu = new JMenu();
         buildMenu855(subMenu);
         menu.add(subMenu);
         subMenu = new JMenu();
         buildMenu856(subMenu);
         menu.add(subMenu);
         
         // Bookmarks ('K') and Annotate ('N') are the last plain items of the top menu. After them
         // only a separator and two submenus follow.
         menuItem = buildItem7505(menu);
         if (menuItem != null)
            menu.add(menuItem);
         
         menuItem = buildItem7506(menu);
         if (menuItem != null)
            menu.add(menuItem);
         
         
         // ConvertTo ('V') and auto-execute ('A') close the menu. Their mnemonics differ from
         // every other top-level mnemonic: C, P, U, S, M, D, O, I, L, T, K and N.
         menu.addSeparator();
         subMenu = new JMenu();
         buildMenu857(subMenu);
         menu.add(subMenu);
         subMenu = new JMenu();
         buildMenu858(subMenu);
         menu.add(subMenu);
      }

      /**
       * Character submenu in four groups split by separators: bold, italic and underline;
       * superscript and subscript; text color and highlight color; then attributes. Mnemonics B,
       * I, U, P, S, C, H and A are all distinct within it.
       */
      private void buildMenu853(JMenu menu) {
         menu.setText("\u5B57\u7B26(C)");
         menu.setMnemonic('C');
         
         JMenuItem menuItem = null;
         menuItem = buildItem7476(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7477(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7478(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menu.addSeparator();
         menuItem = buildItem7479(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7480(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menu.addSeparator();
         menuItem = buildItem7481(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menuItem = buildItem7482(menu);
         if (menuItem != null)
            menu.add(menuItem);
         menu.addSeparator();
         menuItem = buildItem7483(menu);
         if (menuItem != null)
            menu.add(menuItem);
      }

      /**
       * Shows the pattern every buildItem method follows. getCommandProxy(name, true) finds the
       * command, and on null the method returns null. createMenuItem makes the item from a label
       * whose "(B)" shows the letter without ~. The command itself is added as the ActionListener,
       * so choosing the item invokes the command. addMenuListeners receives the parent menu and
       * the item.
       */
      private JMenuItem buildItem7476(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7C97\u4F53(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u7C97\u4F53\u683C\u5F0F");
                menuItem.setMnemonic('B');
                // Ctrl plus VK_B, from the same "control B" string stored in slot 3 of the Bold
                // resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Italic item, second in the character submenu. Its tooltip escape sequence is the same one
       * the Bold builder uses. The mnemonic is 'I' and the accelerator is parsed from "control I".
       */
      private JMenuItem buildItem7477(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u659C\u4F53(I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u7C97\u4F53\u683C\u5F0F");
                menuItem.setMnemonic('I');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Underline item, closing the first group of the character submenu. The accelerator is
       * "control U", the third and last accelerator in this submenu.
       */
      private JMenuItem buildItem7478(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4E0B\u5212\u7EBF(U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u4E0B\u5212\u7EBF\u683C\u5F0F");
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Superscript item with mnemonic 'P'. No tooltip or accelerator is set, consistent with
       * slots 1 and 3 being null in its resources.
       */
      private JMenuItem buildItem7479(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Character.Superscript", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4E0A\u6807(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Subscript item with mnemonic 'S' and no tooltip. It follows Superscript, reversing their
       * order of registration.
       */
      private JMenuItem buildItem7480(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Character.Subscript", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4E0B\u6807(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Text color item. The "..." suffix in the label matches slot 0 of its resources. The
       * mnemonic is 'C' and the tooltip is copied from slot 1.
       */
      private JMenuItem buildItem7481(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Character.Color", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u989C\u8272(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8BBE\u7F6E\u6240\u9009\u5B57\u7B26\u7684\u5B57\u4F53\u989C\u8272");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Highlight color item with mnemonic 'H' and a tooltip. Like Color it has no accelerator, so
       * these two only respond to mouse or mnemonic selection.
       */
      private JMenuItem buildItem7482(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Character.HighlightColor", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9AD8\u4EAE\u663E\u793A\u989C\u8272(H)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8BBE\u7F6E\u6240\u9009\u5B57\u7B26\u4E3A\u9AD8\u4EAE\u663E\u793A\u989C\u8272");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Character attributes item, after the last separator. The mnemonic 'A' matches the ~A in
       * its slot 0, and no tooltip is set because slot 1 is null.
       */
      private JMenuItem buildItem7483(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Character.Attributes", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5C5E\u6027(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Paragraph submenu: left, center and right alignment, a separator, then attributes.
       * Format.Paragraph.Justify is registered but is not among these items.
       */
      private void buildMenu854(JMenu menu) {
        menu.setText("\u6BB5\u843D(P)");
        menu.setMnemonic('P');
        
        JMenuItem menuItem = null;
        menuItem = buildItem7484(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7485(menu);
        
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7486(menu);
        
        if (menuItem != null)
           menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem7487(menu);
        
        if (menuItem != null)
           menu.add(menuItem);
        
        
        
      }

      /**
       * Left alignment item with mnemonic 'L' and the slot 1 text as its tooltip. It has no
       * accelerator.
       */
      private JMenuItem buildItem7484(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Paragraph.LeftAlign", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5DE6\u5BF9\u9F50(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6BB5\u843D\u6587\u672C\u5DE6\u5BF9\u9F50");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Center item, mnemonic 'C'. It shares its letter with nothing else in the paragraph
       * submenu, which uses L, C, R and A.
       */
      private JMenuItem buildItem7485(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Paragraph.Center", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5C45\u4E2D(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6BB5\u843D\u6587\u672C\u5C45\u4E2D");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Right alignment item, mnemonic 'R'. It lives inside the paragraph submenu, so it does not
       * compete with the top menu's own 'R'.
       */
      private JMenuItem buildItem7486(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Paragraph.RightAlign", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u53F3\u5BF9\u9F50(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6BB5\u843D\u6587\u672C\u53F3\u5BF9\u9F50");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Paragraph attributes item. The label and mnemonic 'A' are the same as the character
       * attributes item in the other submenu.
       */
      private JMenuItem buildItem7487(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Paragraph.Attributes", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5C5E\u6027(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Numeric format item, first plain item of the top menu. The mnemonic 'U' and the tooltip
       * match slots 0 and 1 of the Format.Numeric resources, which the refresh step applies a
       * second time.
       */
      private JMenuItem buildItem7488(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6570\u5B57\u683C\u5F0F(U)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6570\u503C\u8F93\u51FA\u7684\u683C\u5F0F");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Units item. Its label has no "(X)" suffix and no setMnemonic call follows, so it can be
       * reached from the keyboard only by arrow navigation, not by a letter.
       */
      private JMenuItem buildItem7489(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5355\u4F4D\u683C\u5F0F...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5355\u4F4D\u8F93\u51FA\u7684\u683C\u5F0F");
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Styles item with mnemonic 'S' and a "..." label, as in slot 0 of its resources.
       */
      private JMenuItem buildItem7490(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6837\u5F0F(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8C03\u6574\u6BB5\u843D\u6837\u5F0F");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Style set item with mnemonic 'M'. It is the last item before the first plain separator of
       * the top menu.
       */
      private JMenuItem buildItem7491(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7BA1\u7406\u6837\u5F0F\u96C6(M)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7BA1\u7406\u6837\u5F0F\u96C6");
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Indent item. The accelerator comes from "control PERIOD", so Ctrl plus VK_PERIOD triggers
       * it even while the menu is closed.
       */
      private JMenuItem buildItem7492(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.SectionIndent", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7F6E\u4E8E\u8282\u5185(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7528\u5206\u6BB5\u5C01\u88C5\u9009\u62E9\u90E8\u5206");
                menuItem.setMnemonic('D');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Outdent item, mnemonic 'O', with the accelerator Ctrl plus VK_COMMA parsed from "control
       * COMMA".
       */
      private JMenuItem buildItem7493(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.SectionOutdent", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7F6E\u4E8E\u8282\u5916(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5C06\u6240\u9009\u90E8\u5206\u79FB\u5230\u8282\u5916\u9762");
                menuItem.setMnemonic('O');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Caption item, mnemonic 'I', with the tooltip from slot 1 of Format.Caption. It stands
       * alone between a separator and the equation-label submenu.
       */
      private JMenuItem buildItem7494(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u9898(I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5B9A\u4E49\u8868\u683C\u3001\u56FE\u5F62\u7B49\u7684\u8BF4\u660E\u3002");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Equation-label submenu: the display dialog item, a separator, the three view choices
       * (execution, selection, worksheet), a separator, then the reference view.
       */
      private void buildMenu855(JMenu menu) {
        menu.setText("\u65B9\u7A0B\u6807\u7B7E(L)");
        menu.setMnemonic('L');
        
        JMenuItem menuItem = null;
        menuItem = buildItem7495(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem7496(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7497(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7498(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem7499(menu);
        if (menuItem != null)
           menu.add(menuItem);
      }

      /**
       * Label display item, mnemonic 'L', with a tooltip. It shares its letter with nothing else
       * in this submenu, whose mnemonics are L, E, S, W and R.
       */
      private JMenuItem buildItem7495(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u7B7E\u663E\u793A(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u4FEE\u6539\u53EF\u89C1\u6807\u7B7E\u7684\u7F16\u53F7\u65B9\u6848");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Execution-group view item, mnemonic 'E', with no tooltip because slot 1 of its resources
       * is null.
       */
      private JMenuItem buildItem7496(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6267\u884C\u7EC4(E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Selection view item, mnemonic 'S'. It sits between the execution and worksheet choices.
       */
      private JMenuItem buildItem7497(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9009\u62E9(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Worksheet view item, mnemonic 'W', last in the middle group of the submenu.
       */
      private JMenuItem buildItem7498(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5DE5\u4F5C\u8868(W)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Reference view item, mnemonic 'R', alone after the second separator. Its label text
       * matches the ConvertTo.Label item in the ConvertTo submenu.
       */
      private JMenuItem buildItem7499(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u7B7E\u5F15\u7528(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Task-authoring submenu: placeholder, optional, non-insert and remove-mark, then a
       * separator and the description item. The order differs from the order of registration.
       */
      private void buildMenu856(JMenu menu) {
        menu.setText("\u4EFB\u52A1\u521B\u5EFA(T)");
        menu.setMnemonic('T');
        
        JMenuItem menuItem = null;
        menuItem = buildItem7500(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7501(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7502(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7503(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem7504(menu);
        if (menuItem != null)
           menu.add(menuItem);
      }

      /**
       * Placeholder item, mnemonic 'P', with the tooltip text from slot 1 of its resources.
       */
      private JMenuItem buildItem7500(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
           "Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u8BB0\u4E3A\u5360\u4F4D\u7B26(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6807\u8BB0\u6240\u9009\u6587\u672C\u4F5C\u4E3A\u4E00\u4E2A\u4EFB\u52A1\u5360\u4F4D\u7B26");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Optional item, mnemonic 'O'. The tooltip is the long slot 1 text of
       * Format.TaskAuthoring.MarkAsOptional.
       */
      private JMenuItem buildItem7501(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u8BB0\u4E3A\u53EF\u9009\u5185\u5BB9(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem
                   .setToolTipText("\u6807\u8BB0\u9009\u62E9\u7684\u6587\u672C\uFF0C\u5F53\u7C98\u8D34\u5230\u5DE5\u4F5C\u8868\u65F6\uFF0C\u4F5C\u4E3A\u53EF\u9009\u63D2\u5165\u5185\u5BB9");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Non-insert item, mnemonic 'N'. Its tooltip differs from the Optional item's tooltip even
       * though both commands share one slot 5 string.
       */
      private JMenuItem buildItem7502(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u8BB0\u4E3A\u975E\u63D2\u5165\u5185\u5BB9(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem
                   .setToolTipText("\u6807\u8BB0\u9009\u62E9\u7684\u6587\u672C\uFF0C\u5F53\u7C98\u8D34\u5230\u5DE5\u4F5C\u8868\u65F6\uFF0C\u4F5C\u4E3A\u975E\u63D2\u5165\u5185\u5BB9");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Remove-mark item, mnemonic 'V'. The same tooltip text is written again into the command by
       * the refresh step in loadCommands.
       */
      private JMenuItem buildItem7503(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5220\u9664\u6807\u8BB0(V)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5220\u9664\u6240\u6709\u4EFB\u52A1\u7F16\u8F91\u6807\u8BB0");
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Description item, mnemonic 'D' and a "..." label, alone after the separator at the bottom
       * of the task-authoring submenu.
       */
      private JMenuItem buildItem7504(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.TaskAuthoring.Description", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u63CF\u8FF0(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u66F4\u65B0\u8BE5\u4EFB\u52A1\u7684\u63CF\u8FF0\u4FE1\u606F");
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Bookmarks item, mnemonic 'K'. No tooltip is set, matching the null slot 1 in its
       * resources.
       */
      private JMenuItem buildItem7505(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4E66\u7B7E(K)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Annotate item, mnemonic 'N'. It is built from Format.Annotate. Format.CreateAnnotation has
       * no menu text and no item here.
       */
      private JMenuItem buildItem7506(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.Annotate", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6CE8\u91CA\u9009\u62E9(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * ConvertTo submenu in three groups: the two 2-D conversions and the 1-D one; hyperlink,
       * plain text and label reference; then inert form and atomic identifier. Mnemonics 2, M, I,
       * H, P, L, N and A are distinct.
       */
      private void buildMenu857(JMenu menu) {
        menu.setText("\u8F6C\u6362\u4E3A(V)");
        menu.setMnemonic('V');
        
        JMenuItem menuItem = null;
        menuItem = buildItem7507(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7508(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7509(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem7510(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7511(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7512(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem7513(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7514(menu);
        if (menuItem != null)
           menu.add(menuItem);
      }

      /**
       * The mnemonic is the digit '2', which setMnemonic(char) keeps as VK_2 because only a to z
       * are shifted to upper case.
       */
      private JMenuItem buildItem7507(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (command != null) {
            menuItem = command.createMenuItem("2-D \u6570\u5B66(2)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('2');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Second 2-D conversion, mnemonic 'M'. It comes before the 1-D item that closes the first
       * group.
       */
      private JMenuItem buildItem7508(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
           "Format.ConvertTo.StandardMathInput", true);
        if (command != null) {
            menuItem = command.createMenuItem("2-D \u6570\u5B66\u8F93\u5165\u683C\u5F0F(M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      private JMenuItem buildItem7509(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (command != null) {
            menuItem = command.createMenuItem("1-D \u6570\u5B66\u8F93\u5165\u683C\u5F0F(I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Hyperlink conversion, first after the separator, mnemonic 'H'. No tooltip is set, since
       * slot 1 of its resources is null.
       */
      private JMenuItem buildItem7510(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8D85\u94FE\u63A5(H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Plain-text conversion, mnemonic 'P', middle of the second group.
       */
      private JMenuItem buildItem7511(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.ConvertTo.PlainText", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7EAF\u6587\u672C(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Label reference conversion, mnemonic 'L', closing the second group before the last
       * separator.
       */
      private JMenuItem buildItem7512(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.ConvertTo.Label", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u7B7E\u5F15\u7528(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Inert-form conversion, mnemonic 'N'. Its resources are among those the refresh step in
       * loadCommands re-applies.
       */
      private JMenuItem buildItem7513(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.ConvertTo.Inert", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u60F0\u6027\u5F62\u5F0F(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Atomic identifier conversion, the only ConvertTo item with an accelerator. "shift control
       * A" becomes Ctrl+Shift plus VK_A, the same string held in slot 3 of its resources. The
       * mnemonic is 'A'.
       */
      private JMenuItem buildItem7514(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand
           .getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u539F\u5B50\u53D8\u91CF\uFF08A\uFF09 ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Auto-execute submenu with three items and no separators: set (S), clear (C) and clear all
       * (A), added in the same order they were registered.
       */
      private void buildMenu858(JMenu menu) {
        menu.setText("\u81EA\u52A8\u6267\u884C(A)");
        menu.setMnemonic('A');
        
        JMenuItem menuItem = null;
        menuItem = buildItem7515(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7516(menu);
        if (menuItem != null)
           menu.add(menuItem);
        menuItem = buildItem7517(menu);
        if (menuItem != null)
           menu.add(menuItem);
      }

      /**
       * Set item, mnemonic 'S', with the tooltip taken from slot 1 of Format.Autoexecute.Mark.
       */
      private JMenuItem buildItem7515(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
           "Format.Autoexecute.Mark", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8BBE\u7F6E(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8BBE\u7F6E\u9009\u62E9\u90E8\u5206\u4E3A\u81EA\u52A8\u6267\u884C");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Clear item, mnemonic 'C'. Its tooltip is the slot 1 text of Format.Autoexecute.Unmark.
       */
      private JMenuItem buildItem7516(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
           "Format.Autoexecute.Unmark", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6E05\u9664(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5C06\u6240\u9009\u90E8\u5206\u4ECE\u81EA\u52A8\u6267\u884C\u5217\u8868\u4E2D\u6E05\u9664");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }

      /**
       * Clear-all item, mnemonic 'A', last in the submenu. It has a tooltip even though its slot 5
       * is null.
       */
      private JMenuItem buildItem7517(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
           "Format.Autoexecute.UnmarkAll", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5168\u90E8\u6E05\u9664(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6E05\u9664\u5DE5\u4F5C\u8868\u4E2D\u7684\u81EA\u52A8\u6267\u884C");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
         }

         return menuItem;
      }
}
