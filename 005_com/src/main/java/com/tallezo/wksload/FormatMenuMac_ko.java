/*
 * Registers the Format menu's commands in the shared WmiCommand registry, then builds a Swing menu
 * tree from that registry, with its display strings held as Unicode escapes. loadCommands switches
 * automatic registration off and builds one WmiCommandProxy per id from an implementing class name
 * and a fixed-position resource array. It registers each proxy explicitly, re-applies resource
 * arrays to a few ids, and switches automatic registration back on. buildMenu walks a fixed layout
 * of submenus and separators. Each leaf builder looks its proxy up by the same id string, asks it
 * for a JMenuItem and wires the proxy in as that item's action listener, so the id strings in the
 * two halves have to match.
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
 * Implements WmiMenuBuilder through two public methods: loadCommands fills the command registry
 * and buildMenu reads it back. The class declares no fields, so every piece of state it touches is
 * reached through WmiCommand's static methods rather than held on the instance.
 */
public class FormatMenuMac_ko implements WmiMenuBuilder {

   /**
    * Nothing to set up, since the class has no fields and all of the work happens in loadCommands
    * and buildMenu.
    */
   public FormatMenuMac_ko()
   {
   }


   /**
    * Runs the registration pass and returns true on every path, because nothing inside returns
    * false or catches an exception. Each command block sits in its own braces, so cmdId and
    * command can be declared again in every block. cmdClass is declared once above the blocks and
    * overwritten by each of them.
    */
   public boolean loadCommands()
   {
      // Reports progress to WmiWorksheet with a fixed message naming this class, before any
      // command is created or registered.
      WmiWorksheet.progress("loadCommands in FormatMenuMac_ko.java");

      // Shared by all registration blocks. Each block assigns the fully qualified implementation
      // class name before building its proxy, so after the last block it holds the annotate class
      // name, and nothing reads it after that.
      String cmdClass = null;

      // Raw map consulted only by the re-apply blocks near the end. A command found here gets its
      // resources updated and is registered again. A miss makes the block fall back to the proxy
      // held by the registry. Values are cast to WmiCommand on the way out because the map is
      // untyped.
      Map commands = new HashMap();
      // Turns the registry's automatic registration off for the whole pass, so every proxy below
      // has to be handed to registerCommand explicitly. The matching setAutoRegister(true) sits
      // just before the return. New blocks therefore belong between the two calls, and an early
      // return added in between would leave the flag off for whatever runs next.
      WmiCommand.setAutoRegister(false);

      // Format.Bookmarks
      {
         // Every registration block follows this shape: an id, the implementing class name, a
         // proxy built from both, a 13-slot resource array, then explicit registration. The id is
         // the key the matching build method later passes to getCommandProxy, so renaming it here
         // without changing the builder means the builder no longer finds this proxy.
         String cmdId = "Format.Bookmarks";
         // The implementing class is named only as a string handed to the proxy, so a misspelled
         // name is not caught when this file compiles.
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks";
         // Proxy arguments in order are: implementation class name, id, the string "Worksheet", an
         // int, two false flags, the int 2, the int 0, the resource bundle base name, null and
         // true. In this file the first int is 0 for entries such as this one, 1 for the
         // character-style, alignment, label-view and list entries, and 2 only for the three
         // entries that carry no menu text.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Slots are positional, so each null holds the later entries in their places. Matching
         // against the builders below: slot 0 is the menu text with a tilde-marked letter, slot 1
         // equals the tooltip a builder sets, and slot 3 equals the accelerator string a builder
         // parses. Slot 7 is "WRITE" in every entry except tab navigation, and slot 9 is "default"
         // in every entry.
         command.setResources(new String[] {
               "\uBD81\uB9C8\uD06C(~k)...",
         null,
         null,
         null,
         null,
            "\uBD81\uB9C8\uD06C",
         null,
            "WRITE",
         null,
            "default",
         null,
         null,
         null,
            });
         // Registers the finished proxy explicitly, which is needed because auto-registration was
         // switched off above. setResources runs first, so the proxy already carries its strings
         // when it enters the registry.
         WmiCommand.registerCommand(command);
      }

      // Format.Character.Attributes
      {
         String cmdId = "Format.Character.Attributes";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC18D\uC131(~A)...",
         null,
         null,
         null,
         null,
            "\uAE00\uC790 \uC18D\uC131",
         null,
            "WRITE",
         null,
            "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Character.Bold
      {
         String cmdId = "Format.Character.Bold";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold";
         // Bold passes 1 as the fourth argument where bookmarks passed 0. The same value appears
         // on italic, underline, both script entries, all four alignment entries, atomic
         // identifier, the four label-view entries, bulleted, numbered and tab navigation.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Fills slots 1 to 3 with the tooltip, the short string "bold" and the accelerator "meta
         // B". buildBoldItem repeats the slot 1 text and the slot 3 string as literals, so a
         // change to either must be made in both places to keep the registered command and the
         // menu item in step.
         command.setResources(new String[] {
               "\uAD75\uAC8C(~B)",
               "\uC120\uD0DD\uC758 \uAD75\uAE30 \uC2A4\uD0C0\uC77C \uC18D\uC131 \uD1A0\uAE00",
               "bold",
               "meta B",
         null,
               "\uAD75\uAC8C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Character.Color
      {
         String cmdId = "Format.Character.Color";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Slot 3 is null, and buildColorItem sets no accelerator, so the two agree. Slot 2 holds
         // the short string "fontC". The builder passes the same escaped word followed by "...",
         // leaving out the "(~C)" part of slot 0.
         command.setResources(new String[] {
               "\uC0C9\uC0C1(~C)...",
               "\uAE00\uC790\uC758 \uC120\uD0DD\uB41C \uC601\uC5ED\uC5D0 \uD3F0\uD2B8 \uC0C9 \uC124\uC815",
               "fontC",
         null,
         null,
               "\uC0C9\uC0C1",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Character.HighlightColor
      {
         String cmdId = "Format.Character.HighlightColor";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Same layout as the colour entry: tooltip in slot 1, short string "highlight" in slot 2,
         // and no accelerator. buildHighlightColorItem sets the slot 1 text as its tooltip and no
         // accelerator.
         command.setResources(new String[] {
               "\uD558\uC774\uB77C\uC774\uD2B8 \uC0C9\uC0C1(~H)...",
               "\uAE00\uC790\uC758 \uC120\uD0DD\uB41C \uC601\uC5ED\uC5D0 \uD558\uC774\uB77C\uC774\uD2B8 \uC0C9 \uC124\uC815",
               "highlight",
         null,
         null,
               "\uD558\uC774\uB77C\uC774\uD2B8",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Character.Italic
      {
         String cmdId = "Format.Character.Italic";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uAE30\uC6B8\uC784\uAF34(~I)",
               "\uC120\uD0DD\uC758 \uAE30\uC6B8\uC784\uAF34 \uC2A4\uD0C0\uC77C \uC18D\uC131 \uD1A0\uAE00",
               "ital",
               "meta I",
         null,
               "\uAE30\uC6B8\uC784\uAF34",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Character.Subscript
      {
         String cmdId = "Format.Character.Subscript";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Only slots 0 and 5 carry text apart from the fixed "WRITE" and "default".
         // buildSubscriptItem accordingly sets neither a tooltip nor an accelerator.
         command.setResources(new String[] {
               "\uCCA8\uC790(~S)",
         null,
         null,
         null,
         null,
               "\uCCA8\uC790",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Character.Superscript
      {
         String cmdId = "Format.Character.Superscript";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Superscript mirrors subscript: mode 1, only slot 0 and slot 5 filled. The builder
         // passes the slot 0 word without its "(~p)" suffix.
         command.setResources(new String[] {
               "\uC218\uD37C\uC2A4\uD06C\uB9BD\uD2B8(~p)",
         null,
         null,
         null,
         null,
               "\uC218\uD37C\uC2A4\uD06C\uB9BD\uD2B8",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Character.Underline
      {
         String cmdId = "Format.Character.Underline";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uBC11\uC904(~U)",
               "\uC120\uD0DD\uC758 \uBC11\uC904 \uC2A4\uD0C0\uC77C \uC18D\uC131 \uD1A0\uAE00",
               "ul",
               "meta U",
         null,
               "\uBC11\uC904",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.Hyperlink
      {
         String cmdId = "Format.ConvertTo.Hyperlink";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink";
         // The convert-to blocks from here down to the inert entry differ only in id, class name
         // and slot 0 label. All use mode 0 and leave slots 1 to 3 empty, so none of their menu
         // items gets a tooltip or accelerator.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uD558\uC774\uD37C\uB9C1\uD06C(~H)...",
         null,
         null,
         null,
         null,
               "\uBCC0\uD658",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.MapleInput
      {
         String cmdId = "Format.ConvertTo.MapleInput";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Slot 0 mixes ASCII and escaped text, "1-D Math" plus one escaped word and "(~I)". The
         // builder passes "1-D Math" plus the same word, without the parenthesized tilde letter.
         command.setResources(new String[] {
               "1-D Math \uC785\uB825(~I)",
         null,
         null,
         null,
         null,
               "\uBCC0\uD658",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.PlainText
      {
         String cmdId = "Format.ConvertTo.PlainText";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uD50C\uB808\uC778 \uD14D\uC2A4\uD2B8(~P)",
         null,
         null,
         null,
         null,
               "\uBCC0\uD658",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.StandardMath
      {
         String cmdId = "Format.ConvertTo.StandardMath";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Here the tilde leads the label, "~2-D Math", with no parentheses, and
         // buildStandardMathItem passes "2-D Math", the same text minus the tilde. The next entry
         // places it mid-label, "2-D ~Math", and its builder drops it in the same way.
         command.setResources(new String[] {
               "~2-D Math",
         null,
         null,
         null,
         null,
               "\uBCC0\uD55C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.StandardMathInput
      {
         String cmdId = "Format.ConvertTo.StandardMathInput";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "2-D ~Math \uC785\uB825",
         null,
         null,
         null,
         null,
               "\uBCC0\uD658",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.Label
      {
         String cmdId = "Format.ConvertTo.Label";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Slot 0 here uses the same escaped words as buildLabelReferenceViewItem's label, with a
         // different tilde letter, so the two menu items show the same text under different
         // submenus.
         command.setResources(new String[] {
               "\uB77C\uBCA8 \uCC38\uC870(~L)",
         null,
         null,
         null,
         null,
               "\uBCC0\uD658",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.Inert
      {
         String cmdId = "Format.ConvertTo.Inert";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // This id is also re-applied near the end of the method with an identical array.
         command.setResources(new String[] {
               "\uBE44\uD65C\uC131\uC73C\uB85C \uB9CC\uB4E4\uAE30(~n)",
         null,
         null,
         null,
         null,
               "\uBCC0\uD658",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.ConvertTo.AtomicIdentifier
      {
         String cmdId = "Format.ConvertTo.AtomicIdentifier";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand";
         // Label and slot 5 are plain ASCII, "~Atomic Identifier" and "Convert To", and slot 3
         // holds "shift meta A". KeyStroke.getKeyStroke parses that into the A key with shift and
         // meta modifiers, the same string the builder uses. Its class name does not follow the
         // ConvertTo naming of the neighbouring entries.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "~Atomic Identifier",
         null,
         null,
               "shift meta A",
         null,
               "Convert To",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Paragraph.Attributes
      {
         String cmdId = "Format.Paragraph.Attributes";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Slot 0 here equals slot 0 of the character-attributes entry. Only slot 5 tells the two
         // apart in their resources; their ids and parent submenus tell them apart in the menu.
         command.setResources(new String[] {
               "\uC18D\uC131(~A)...",
         null,
         null,
         null,
         null,
               "\uB2E8\uB77D \uC18D\uC131",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Paragraph.Center
      {
         String cmdId = "Format.Paragraph.Center";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter";
         // The centre, left and right entries fill slots 0, 1, 2 and 5. Their slot 2 short strings
         // are "justc", "justl" and "justr", and each builder repeats its slot 1 text as the
         // tooltip.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC911\uC559\uC73C\uB85C \uC815\uB82C(~C)",
               "\uB2E8\uB77D \uD14D\uC2A4\uD2B8 \uC911\uC559\uC73C\uB85C \uC815\uB82C",
               "justc",
         null,
         null,
               "\uC911\uC559",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Paragraph.Justify
      {
         String cmdId = "Format.Paragraph.Justify";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify";
         // Registered with mode 1 like the other alignment entries, and with a slot 1 tooltip.
         // buildParagraphMenu adds only the left, centre, right and attributes items, so buildMenu
         // creates no item for this id.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC815\uB3C8(~J)",
               "\uB2E8\uB77D \uC815\uB3C8",
         null,
         null,
         null,
               "\uC815\uB3C8",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Paragraph.LeftAlign
      {
         String cmdId = "Format.Paragraph.LeftAlign";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC67C\uCABD\uC73C\uB85C \uC815\uB82C(~L)",
               "\uB2E8\uB77D \uD14D\uC2A4\uD2B8 \uC67C\uCABD\uC73C\uB85C \uC815\uB82C",
               "justl",
         null,
         null,
               "\uC67C\uCABD\uC73C\uB85C \uC815\uB82C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Paragraph.RightAlign
      {
         String cmdId = "Format.Paragraph.RightAlign";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC624\uB978\uCABD\uC73C\uB85C \uC815\uB82C(~R)",
               "\uB2E8\uB77D \uD14D\uC2A4\uD2B8 \uC624\uB978\uCABD\uC73C\uB85C \uC815\uB82C",
               "justr",
         null,
         null,
               "\uC624\uB978\uCABD\uC73C\uB85C \uC815\uB82C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.SectionIndent
      {
         String cmdId = "Format.SectionIndent";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // "shift meta PERIOD" names the key by its KeyEvent constant without the VK_ prefix, the
         // form KeyStroke.getKeyStroke(String) expects for non-letter keys. The outdent entry
         // below uses COMMA in the same way. Both strings are repeated in the builders.
         command.setResources(new String[] {
               "\uB4E4\uC5EC\uC4F0\uAE30(~d)",
               "\uC120\uD0DD\uC744 \uC811\uC5B4\uB123\uAE30",
               "indent",
               "shift meta PERIOD",
         null,
               "\uB4E4\uC5EC\uC4F0\uAE30",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.SectionOutdent
      {
         String cmdId = "Format.SectionOutdent";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uB0B4\uC5B4\uC4F0\uAE30(~O)",
               "\uC811\uD78C \uBD80\uBD84 \uD480\uC5B4\uB193\uAE30",
               "outdent",
               "shift meta COMMA",
         null,
               "\uB0B4\uC5B4\uC4F0\uAE30",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Caption
      {
         String cmdId = "Format.Caption";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Both visible strings are ASCII, and slots 5 and 6 are null, where most entries fill
         // slot 5. This id is re-applied near the end of the method with an identical array.
         // buildCaptionItem passes "Captions...", the slot 0 label without its tilde.
         command.setResources(new String[] {
               "~Captions...",
               "Format captions for tables, figures etc.",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Label.Execution
      {
         String cmdId = "Format.Label.Execution";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution";
         // The execution, selection and worksheet label entries share mode 1 and the same slot 5
         // string. The reference-view entry below also uses mode 1 but a different slot 5 string.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC218\uD589 \uADF8\uB8F9(~E)",
         null,
         null,
         null,
         null,
               "\uB77C\uBCA8 \uBC18\uC804",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Label.Selection
      {
         String cmdId = "Format.Label.Selection";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC120\uD0DD(~S)",
         null,
         null,
         null,
         null,
               "\uB77C\uBCA8 \uBC18\uC804",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Label.Worksheet
      {
         String cmdId = "Format.Label.Worksheet";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC6CC\uD06C\uC2DC\uD2B8(~W)",
         null,
         null,
         null,
         null,
               "\uB77C\uBCA8 \uBC18\uC804",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Label.ReferenceView
      {
         String cmdId = "Format.Label.ReferenceView";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uB77C\uBCA8 \uCC38\uC870(~R)",
         null,
         null,
         null,
         null,
               "\uB77C\uBCA8 \uBCF4\uAE30 \uBCC0\uACBD",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Label.Display
      {
         String cmdId = "Format.Label.Display";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // Mode 0 with a tooltip in slot 1 but nothing in slot 5. buildLabelDisplayItem sets that
         // same tooltip and passes the label without "(~L)".
         command.setResources(new String[] {
               "\uB77C\uBCA8 \uD45C\uC2DC(~L)...",
               "\uBCF4\uC774\uB294 \uB77C\uBCA8\uC758 \uBC88\uD638 \uB9E4\uAE30\uB294 \uBC95 \uBCC0\uACBD",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Styles
      {
         String cmdId = "Format.Styles";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         // The styles and style-set entries are the only ones with slot 6 filled, and both use the
         // same slot 6 string.
         command.setResources(new String[] {
               "\uC2A4\uD0C0\uC77C(~S)...",
               "\uB2E8\uB77D \uC2A4\uD0C0\uC77C \uBCC0\uACBD",
         null,
         null,
         null,
               "\uC2A4\uD0C0\uC77C",
               "\uC2A4\uD0C0\uC77C \uC815\uBCF4 \uAC31\uC2E0...",
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.StyleSet
      {
         String cmdId = "Format.StyleSet";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC2A4\uD0C0\uC77C \uC124\uC815 \uAD00\uB9AC(~M)...",
               "\uC2A4\uD0C0\uC77C \uC124\uC815 \uAD00\uB9AC",
         null,
         null,
         null,
               "\uC2A4\uD0C0\uC77C \uC124\uC815 \uBCC0\uACBD",
               "\uC2A4\uD0C0\uC77C \uC815\uBCF4 \uAC31\uC2E0...",
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.FontSize
      {
         String cmdId = "Format.FontSize";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiFormatFontSize";
         // Font size, font family and current style pass 2 as the fourth argument and leave slot 0
         // null, so they carry no menu text, only a slot 1 tooltip and a slot 5 string. buildMenu
         // creates no item for any of the three.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
         null,
               "\uD3F0\uD2B8 \uD06C\uAE30 \uC120\uD0DD",
         null,
         null,
         null,
               "\uD3F0\uD2B8 \uD06C\uAE30 \uBCC0\uACBD",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.FontFamily
      {
         String cmdId = "Format.FontFamily";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiFormatFontFamily";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
         null,
               "\uD3F0\uD2B8 \uAC00\uC871 \uC120\uD0DD",
         null,
         null,
         null,
               "\uD3F0\uD2B8 \uBCC0\uACBD",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.CurrentStyle
      {
         String cmdId = "Format.CurrentStyle";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
         null,
               "\uB2E8\uB77D \uC2A4\uD0C0\uC77C \uC120\uD0DD",
         null,
         null,
         null,
               "\uC2A4\uD0C0\uC77C \uBCC0\uACBD",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Autoexecute.Mark
      {
         String cmdId = "Format.Autoexecute.Mark";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark";
         // The three autoexecute blocks use mode 0 and tooltips in slot 1. Mark and unmark fill
         // slot 5, while unmark-all leaves it null. Their builders sit under the last submenu that
         // buildFormatMenu adds.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC124\uC815(~S)",
               "\uC120\uD0DD\uC5D0 \uC790\uB3D9 \uC2E4\uD589 \uC124\uC815",
         null,
         null,
         null,
               "\uC790\uB3D9 \uC2E4\uD589 \uC124\uC815",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Autoexecute.Unmark
      {
         String cmdId = "Format.Autoexecute.Unmark";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uD574\uC81C(~C)",
               "\uC790\uB3D9 \uC2E4\uD589 \uBAA9\uB85D\uC5D0\uC11C \uC120\uD0DD \uD574\uC81C",
         null,
         null,
         null,
               "\uC790\uB3D9 \uC2E4\uD589 \uD574\uC81C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Autoexecute.UnmarkAll
      {
         String cmdId = "Format.Autoexecute.UnmarkAll";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uBAA8\uB450 \uD574\uC81C(~A)",
               "\uC6CC\uD06C\uC2DC\uD2B8\uC5D0\uC11C \uC790\uB3D9 \uC2E4\uD589 \uD574\uC81C",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.TabNavigation
      {
         String cmdId = "Format.TabNavigation";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation";
         // Differs from every other entry. The seventh constructor argument is 0 instead of 2,
         // slot 0 is null, slot 4 holds "Tabs", slot 7 is "NONE" instead of "WRITE", and slot 11
         // is filled. buildMenu creates no item for this id.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
         null,
               "\uD0ED \uD0A4\uB85C \uD0ED \uAE00\uC790 \uC785\uB825 \uD1A0\uAE00",
               "tabChar",
         null,
               "Tabs",
         null,
         null,
               "NONE",
         null,
               "default",
         null,
               "\uD0ED \uB124\uBE44\uAC8C\uC774\uC158",
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Bulleted
      {
         String cmdId = "Format.Bulleted";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand";
         // Bulleted and the numbered entry below use mode 1 and fill slots 0, 1, 2 and 5. Their
         // short strings are "bulletList" and "numberList". buildMenu builds no item for either
         // id.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uAE00\uBA38\uB9AC \uAE30\uD638 \uBAA9\uB85D",
               "\uB2E8\uB77D\uC744 \uAE00\uBA38\uB9AC \uAE30\uD638 \uBAA9\uB85D\uC73C\uB85C \uC124\uC815",
               "bulletList",
         null,
         null,
               "\uAE00\uBA38\uB9AC \uAE30\uD638 \uBAA9\uB85D",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Numbered
      {
         String cmdId = "Format.Numbered";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uBC88\uD638 \uB9E4\uAE30\uAE30 \uBAA9\uB85D",
               "\uB2E8\uB77D\uC744 \uBC88\uD638 \uB9E4\uAE30\uAE30 \uBAA9\uB85D\uC73C\uB85C \uC124\uC815",
               "numberList",
         null,
         null,
               "\uBC88\uD638 \uB9E4\uAE30\uAE30 \uBAA9\uB85D",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.TaskAuthoring.Description
      {
         String cmdId = "Format.TaskAuthoring.Description";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription";
         // The five task-authoring blocks all use mode 0. buildDocumentAuthoringMenu places
         // placeholder, optional, non-insert and remove-mark items before a separator and
         // description after it, which is not the order registered here. Menu order comes only
         // from the build methods.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC124\uBA85(~D)...",
               "\uC791\uC5C5 \uC124\uBA85 \uC815\uBCF4 \uAC31\uC2E0.",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.TaskAuthoring.MarkAsNonInsert
      {
         String cmdId = "Format.TaskAuthoring.MarkAsNonInsert";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC0BD\uC785\uD560 \uC218 \uC5C6\uB294 \uAC83\uC73C\uB85C \uB9C8\uD06C(~N)",
               "\uC6CC\uD06C\uC2DC\uD2B8\uC5D0 \uC791\uC5C5\uC774 \uBD19\uC5EC\uC9C8 \uB54C \uC120\uD0DD\uB41C \uD14D\uC2A4\uD2B8\uC5D0 \uC0BD\uC785\uD560 \uC218 \uC5C6\uB294 \uAC83\uC73C\uB85C \uB9C8\uD06C.",
         null,
         null,
         null,
               "\uC0BD\uC785\uD560 \uC218 \uC5C6\uB294 \uAC83\uC73C\uB85C \uB9C8\uD06C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.TaskAuthoring.MarkAsOptional
      {
         String cmdId = "Format.TaskAuthoring.MarkAsOptional";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC635\uC158\uC73C\uB85C \uB9C8\uD06C(~O)",
               "\uC6CC\uD06C\uC2DC\uD2B8\uC5D0 \uC791\uC5C5\uC774 \uBD19\uC5EC\uC9C8 \uB54C \uC120\uD0DD\uB41C \uD14D\uC2A4\uD2B8\uC5D0 \uC635\uC158 \uC0BD\uC785 \uB9C8\uD06C.",
         null,
         null,
         null,
               "\uC0BD\uC785\uD560 \uC218 \uC5C6\uB294 \uAC83\uC73C\uB85C \uB9C8\uD06C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.TaskAuthoring.MarkAsPlaceholder
      {
         String cmdId = "Format.TaskAuthoring.MarkAsPlaceholder";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder";
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uD50C\uB808\uC774\uC2A4\uD640\uB354\uB85C \uB9C8\uD06C(~P)",
               "\uC120\uD0DD\uB41C \uD14D\uC2A4\uD2B8\uB97C \uC791\uC5C5 \uD50C\uB808\uC774\uC2A4\uD640\uB354\uB85C \uB9C8\uD06C.",
         null,
         null,
         null,
               "\uD50C\uB808\uC774\uC2A4\uD640\uB354\uB85C \uB9C8\uD06C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.TaskAuthoring.RemoveMark
      {
         String cmdId = "Format.TaskAuthoring.RemoveMark";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove";
         // This id is also in the re-apply section, which sets an array equal to this one.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uB9C8\uD06C \uC0AD\uC81C(~v)",
               "\uBAA8\uB4E0 \uC791\uC5C5 \uC791\uC131\uC790 \uB9C8\uD06C \uC0AD\uC81C",
         null,
         null,
         null,
               "\uC791\uC5C5 \uC791\uC131\uC790 \uB9C8\uD06C \uC0AD\uC81C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.CreateAnnotation
      {
         String cmdId = "Format.CreateAnnotation";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation";
         // Slots 0 to 4 are all null, so this entry carries no menu text, tooltip or accelerator,
         // and no builder looks up its id. Its slot 5 string equals slot 5 of Format.Annotate, the
         // id that buildAnnotateItem does use. It is one of the ids re-applied at the end.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
         null,
         null,
         null,
         null,
         null,
               "\uC8FC\uC11D \uC120\uD0DD",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Numeric
      {
         String cmdId = "Format.Numeric";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric";
         // Registered here and then given the same array again by the first re-apply block below.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC218\uCE58 \uD3EC\uBA67\uD305(~u)...",
               "\uC2E4\uD589 \uADF8\uB8F9\uC5D0 \uB300\uD55C \uC218\uCE58 \uCD9C\uB825 \uD3EC\uBA67",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Units
      {
         String cmdId = "Format.Units";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits";
         // All strings are ASCII. Slot 0 has no tilde, so buildUnitsItem passes "Units
         // Formatting..." unchanged and sets the slot 1 text as its tooltip.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "Units Formatting...",
               "Format of units output",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Format.Annotate
      {
         String cmdId = "Format.Annotate";
         cmdClass = "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation";
         // Slot 0 ends with "(~e)". buildAnnotateItem passes the two escaped words without it,
         // which is also this entry's slot 5 string.
         WmiCommandProxy command = new WmiCommandProxy(cmdClass, cmdId, "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);

         command.setResources(new String[] {
               "\uC8FC\uC11D \uC120\uD0DD(~e)",
         null,
         null,
         null,
         null,
               "\uC8FC\uC11D \uC120\uD0DD",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
         WmiCommand.registerCommand(command);
      }

      // Re-apply resources to commands that are already registered.

      // Format.Numeric
      {
         // Each re-apply block repeats the array from that id's registration above and works on
         // whichever command object it can find for the id.
         String cmdId = "Format.Numeric";
         // The cast is needed because the raw map returns Object. A value that is not a WmiCommand
         // would throw ClassCastException here.
         WmiCommand cmd = (WmiCommand)commands.get(cmdId);
         // true means the command came from the local map and must go through registerCommand
         // again after its resources change.
         boolean update = true;
         if (cmd == null) {
            // Falls back to the proxy already in the registry under this id. Its resources are
            // updated in place, so update is cleared and no second registration happens.
            cmd = WmiCommand.getCommandProxy(cmdId);
            update = false;
         }
         // A null from both the map and the registry skips the block, so an id missing from both
         // is ignored without error.
         if (cmd != null) {
            cmd.setResources(new String[] {
               "\uC218\uCE58 \uD3EC\uBA67\uD305(~u)...",
               "\uC2E4\uD589 \uADF8\uB8F9\uC5D0 \uB300\uD55C \uC218\uCE58 \uCD9C\uB825 \uD3EC\uBA67",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
            // Registration runs only for commands taken from the local map. A proxy fetched from
            // the registry is already registered and is changed directly.
            if (update) {
               WmiCommand.registerCommand(cmd);
            }
         }
      }

      // Format.Caption
      {
         // Same lookup, update and optional re-registration as the Numeric block, applied to the
         // caption id with its ASCII strings.
         String cmdId = "Format.Caption";
         WmiCommand cmd = (WmiCommand)commands.get(cmdId);
         boolean update = true;
         if (cmd == null) {
            cmd = WmiCommand.getCommandProxy(cmdId);
            update = false;
         }
         if (cmd != null) {
            cmd.setResources(new String[] {
               "~Captions...",
               "Format captions for tables, figures etc.",
         null,
         null,
         null,
         null,
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
            if (update) {
               WmiCommand.registerCommand(cmd);
            }
         }
      }

      // Format.TaskAuthoring.RemoveMark
      {
         // This array carries slot 5 as well as the tooltip, so a proxy found here keeps the slot
         // 5 string after the update.
         String cmdId = "Format.TaskAuthoring.RemoveMark";
         WmiCommand cmd = (WmiCommand)commands.get(cmdId);
         boolean update = true;
         if (cmd == null) {
            cmd = WmiCommand.getCommandProxy(cmdId);
            update = false;
         }
         if (cmd != null) {
            cmd.setResources(new String[] {
               "\uB9C8\uD06C \uC0AD\uC81C(~v)",
               "\uBAA8\uB4E0 \uC791\uC5C5 \uC791\uC131\uC790 \uB9C8\uD06C \uC0AD\uC81C",
         null,
         null,
         null,
               "\uC791\uC5C5 \uC791\uC131\uC790 \uB9C8\uD06C \uC0AD\uC81C",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
            if (update) {
               WmiCommand.registerCommand(cmd);
            }
         }
      }

      // Format.ConvertTo.Inert
      {
         // The inert entry's array sets only slot 0 and slot 5 beyond the fixed strings, like its
         // registration.
         String cmdId = "Format.ConvertTo.Inert";
         WmiCommand cmd = (WmiCommand)commands.get(cmdId);
         boolean update = true;
         if (cmd == null) {
            cmd = WmiCommand.getCommandProxy(cmdId);
            update = false;
         }
         if (cmd != null) {
            cmd.setResources(new String[] {
               "\uBE44\uD65C\uC131\uC73C\uB85C \uB9CC\uB4E4\uAE30(~n)",
         null,
         null,
         null,
         null,
               "\uBCC0\uD658",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
            if (update) {
               WmiCommand.registerCommand(cmd);
            }
         }
      }

      // Format.ConvertTo.AtomicIdentifier
      {
         // Slot 3 is set again to "shift meta A", so the accelerator string held by the proxy
         // stays equal to the one buildAtomicIdentifierItem parses.
         String cmdId = "Format.ConvertTo.AtomicIdentifier";
         WmiCommand cmd = (WmiCommand)commands.get(cmdId);
         boolean update = true;
         if (cmd == null) {
            cmd = WmiCommand.getCommandProxy(cmdId);
            update = false;
         }
         if (cmd != null) {
            cmd.setResources(new String[] {
               "~Atomic Identifier",
         null,
         null,
               "shift meta A",
         null,
               "Convert To",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
            if (update) {
               WmiCommand.registerCommand(cmd);
            }
         }
      }

      // Format.CreateAnnotation
      {
         // Only slot 5 and the fixed strings are set. After this step, as after registration, the
         // proxy for this id still has no menu text.
         String cmdId = "Format.CreateAnnotation";
         WmiCommand cmd = (WmiCommand)commands.get(cmdId);
         boolean update = true;
         if (cmd == null) {
            cmd = WmiCommand.getCommandProxy(cmdId);
            update = false;
         }
         if (cmd != null) {
            cmd.setResources(new String[] {
         null,
         null,
         null,
         null,
         null,
               "\uC8FC\uC11D \uC120\uD0DD",
         null,
               "WRITE",
         null,
               "default",
         null,
         null,
         null,
            });
            if (update) {
               WmiCommand.registerCommand(cmd);
            }
         }
      }


      // Restores automatic registration for later callers. It must remain the last registry call
      // of the pass, after both the registration and re-apply sections.
      WmiCommand.setAutoRegister(true);
      // Reports success unconditionally. A wrong class name string above is not reflected in this
      // result.
      return true;
   }


   /**
    * Entry point from WmiMenuBuilder. It hands the caller's menu to buildFormatMenu, which sets
    * its text and appends to it, so the menu is changed in place and any items it already holds
    * stay ahead of the new ones.
    */
   public void buildMenu(JMenu menu)
   {
      buildFormatMenu(menu);
   }


   // Build the Format menu.
   private void buildFormatMenu(JMenu menu)
   {
      // Reused for every leaf item and every submenu in turn. Each value is added to the menu
      // before the variable is overwritten.
      JMenuItem menuItem = null;
      JMenu subMenu = null;

      // Overwrites whatever title the caller's menu had.
      menu.setText("\uD3EC\uBA67");

      // Character menu
      subMenu = new JMenu();
      // Each submenu is filled before it is attached. The add needs no null check because new
      // JMenu() cannot be null, so a submenu whose items all fail to build still appears, empty.
      buildCharacterMenu(subMenu);
      menu.add(subMenu);
      // Paragraph menu
      subMenu = new JMenu();
      buildParagraphMenu(subMenu);
      menu.add(subMenu);
      // Numeric
      menuItem = buildNumericItem(menu);
      // A leaf builder returns null when the registry yields no command for the id or the command
      // creates no item. Skipping the add leaves the rest of the menu unaffected.
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Units
      menuItem = buildUnitsItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Styles
      menuItem = buildStylesItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // StyleSet
      menuItem = buildStyleSetItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      // Separators are added unconditionally. If every item of a group is skipped, two separators
      // end up next to each other.
      menu.addSeparator();
      // Section Indent
      menuItem = buildSectionIndentItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Section Outdent
      menuItem = buildSectionOutdentItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Captions
      menuItem = buildCaptionItem(menu);
      // The captions item and the label and authoring submenus share one group between separators,
      // followed by bookmarks and annotate.
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Label menu
      subMenu = new JMenu();
      buildLabelMenu(subMenu);
      menu.add(subMenu);
      // Document Authoring menu
      subMenu = new JMenu();
      buildDocumentAuthoringMenu(subMenu);
      menu.add(subMenu);
      // Bookmarks

      menuItem = buildBookmarksItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Annotate
      menuItem = buildAnnotateItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Convert To menu
      subMenu = new JMenu();
      // The convert and autoexecute submenus close the menu. Nothing is added after them, so a new
      // trailing entry goes below these calls.
      buildConvertMenu(subMenu);
      menu.add(subMenu);
      // Autoexecute menu
      subMenu = new JMenu();
      buildAutoexecuteMenu(subMenu);
      menu.add(subMenu);
   }

   // Build the Character menu.
   private void buildCharacterMenu(JMenu menu)
   {
      JMenuItem menuItem = null;

      // Submenu title set here rather than by the caller, matching how buildFormatMenu sets its
      // own title.
      menu.setText("\uAE00\uC790");

      // Bold
      menuItem = buildBoldItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Italic
      menuItem = buildItalicItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Underline
      menuItem = buildUnderlineItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      // Bold, italic and underline form the first group, the two script items the second, the two
      // colour items the third, and attributes the last.
      menu.addSeparator();
      // Superscript
      menuItem = buildSuperscriptItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Subscript
      menuItem = buildSubscriptItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Color
      menuItem = buildColorItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Highlight Color
      menuItem = buildHighlightColorItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Character Attributes
      menuItem = buildCharacterAttributesItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
   }

   // Build the Bold menu item.
   private JMenuItem buildBoldItem(JMenu menu)
   {
      // Every leaf builder follows these steps. It starts from null, fetches the proxy by id, asks
      // it for an item, wires the item and returns it. Null at any step comes back unchanged.
      JMenuItem menuItem = null;
      // Looks the proxy up by the id registered in loadCommands. Every leaf builder in this class
      // passes true as the second argument.
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
      if (command != null) {
         // The label is slot 0 without its parenthesized tilde letter: for bold, slot 0 is the
         // escaped word plus "(~B)", and this call receives the word alone.
         menuItem = command.createMenuItem("\uAD75\uAC8C");
         if (menuItem != null) {
            // The proxy itself is the ActionListener, so choosing the item calls the command's
            // actionPerformed directly, with no separate listener object.
            menuItem.addActionListener(command);
            // Same text as slot 1 of this id's resource array. It is set on the item here because
            // the builder passes only the label to createMenuItem.
            menuItem.setToolTipText("\uC120\uD0DD\uC758 \uAD75\uAE30 \uC2A4\uD0C0\uC77C \uC18D\uC131 \uD1A0\uAE00");
            // KeyStroke.getKeyStroke("meta B") gives the B key with the meta modifier. For a
            // string it cannot parse it returns null, and setAccelerator(null) leaves the item
            // without an accelerator.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta B"));
            // Called last, once the listener, tooltip and accelerator are set, and given both the
            // parent menu and the new item.
            command.addMenuListeners(menu, menuItem);
         }
      }
      // The caller adds the item only when this is non-null, so a missing command silently drops
      // just this entry.
      return menuItem;
   }

   // Build the Italic menu item.
   private JMenuItem buildItalicItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      // Same steps as the bold builder with the italic id. Its accelerator "meta I" matches slot 3
      // of the italic registration.
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uAE30\uC6B8\uC784\uAF34");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC120\uD0DD\uC758 \uAE30\uC6B8\uC784\uAF34 \uC2A4\uD0C0\uC77C \uC18D\uC131 \uD1A0\uAE00");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta I"));
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Underline menu item.
   private JMenuItem buildUnderlineItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      // Same steps with the underline id and "meta U", again copied from slot 3 of that
      // registration.
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uBC11\uC904");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC120\uD0DD\uC758 \uBC11\uC904 \uC2A4\uD0C0\uC77C \uC18D\uC131 \uD1A0\uAE00");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta U"));
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Superscript menu item.
   private JMenuItem buildSuperscriptItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
      if (command != null) {
         // Unlike the first three character items, no tooltip or accelerator is set, since the
         // registration leaves slots 1 and 3 empty.
         menuItem = command.createMenuItem("\uC218\uD37C\uC2A4\uD06C\uB9BD\uD2B8");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Subscript menu item.
   private JMenuItem buildSubscriptItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uCCA8\uC790");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Color menu item.
   private JMenuItem buildColorItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
      if (command != null) {
         // Keeps the "..." suffix of slot 0 and drops only "(~C)". The tooltip comes from slot 1,
         // and no accelerator is set.
         menuItem = command.createMenuItem("\uC0C9\uC0C1...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uAE00\uC790\uC758 \uC120\uD0DD\uB41C \uC601\uC5ED\uC5D0 \uD3F0\uD2B8 \uC0C9 \uC124\uC815");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Highlight Color menu item.
   private JMenuItem buildHighlightColorItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uD558\uC774\uB77C\uC774\uD2B8 \uC0C9\uC0C1...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uAE00\uC790\uC758 \uC120\uD0DD\uB41C \uC601\uC5ED\uC5D0 \uD558\uC774\uB77C\uC774\uD2B8 \uC0C9 \uC124\uC815");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Attributes menu item.
   private JMenuItem buildCharacterAttributesItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
      if (command != null) {
         // Same label as buildParagraphAttributesItem. The two items differ only in id and parent
         // submenu.
         menuItem = command.createMenuItem("\uC18D\uC131...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Paragraph menu.
   private void buildParagraphMenu(JMenu menu)
   {
      JMenuItem menuItem = null;

      // The paragraph submenu holds left, centre and right alignment, then a separator and
      // attributes.
      menu.setText("\uB2E8\uB77D");

      // Align left
      menuItem = buildLeftAlignItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Align center
      menuItem = buildCenterItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Align right
      menuItem = buildRightAlignItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Attributes
      menuItem = buildParagraphAttributesItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
   }

   // Build the Left align menu item.
   private JMenuItem buildLeftAlignItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
      if (command != null) {
         // Sets the slot 1 tooltip of the left-align registration, with no accelerator because
         // slot 3 is empty there.
         menuItem = command.createMenuItem("\uC67C\uCABD\uC73C\uB85C \uC815\uB82C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uB2E8\uB77D \uD14D\uC2A4\uD2B8 \uC67C\uCABD\uC73C\uB85C \uC815\uB82C");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Center align menu item.
   private JMenuItem buildCenterItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC911\uC559\uC73C\uB85C \uC815\uB82C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uB2E8\uB77D \uD14D\uC2A4\uD2B8 \uC911\uC559\uC73C\uB85C \uC815\uB82C");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Right align menu item.
   private JMenuItem buildRightAlignItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC624\uB978\uCABD\uC73C\uB85C \uC815\uB82C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uB2E8\uB77D \uD14D\uC2A4\uD2B8 \uC624\uB978\uCABD\uC73C\uB85C \uC815\uB82C");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Paragraph Attributes menu item.
   private JMenuItem buildParagraphAttributesItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC18D\uC131...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Numeric menu item.
   private JMenuItem buildNumericItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      // The label and tooltip are passed as literals here and are not read back from the array
      // that loadCommands re-applied to this id.
      WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC218\uCE58 \uD3EC\uBA67\uD305...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC2E4\uD589 \uADF8\uB8F9\uC5D0 \uB300\uD55C \uC218\uCE58 \uCD9C\uB825 \uD3EC\uBA67");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Units menu item.
   private JMenuItem buildUnitsItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
      if (command != null) {
         // ASCII label and tooltip, identical to slots 0 and 1 of the units registration.
         menuItem = command.createMenuItem("Units Formatting...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Format of units output");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Styles menu item.
   private JMenuItem buildStylesItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
      if (command != null) {
         // Passes the escaped word plus "..." without "(~S)". The tooltip equals slot 1 of the
         // styles entry.
         menuItem = command.createMenuItem("\uC2A4\uD0C0\uC77C...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uB2E8\uB77D \uC2A4\uD0C0\uC77C \uBCC0\uACBD");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Stylesets menu item.
   private JMenuItem buildStyleSetItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
      if (command != null) {
         // Style-set label without "(~M)". Its tooltip equals slot 1, which is also the label text
         // minus the dots.
         menuItem = command.createMenuItem("\uC2A4\uD0C0\uC77C \uC124\uC815 \uAD00\uB9AC...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC2A4\uD0C0\uC77C \uC124\uC815 \uAD00\uB9AC");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Section Indent menu item.
   private JMenuItem buildSectionIndentItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uB4E4\uC5EC\uC4F0\uAE30");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC120\uD0DD\uC744 \uC811\uC5B4\uB123\uAE30");
            // "shift meta PERIOD" becomes the period key with the shift and meta modifiers, as
            // stored in slot 3 of the indent registration.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Section Outdent menu item.
   private JMenuItem buildSectionOutdentItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uB0B4\uC5B4\uC4F0\uAE30");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC811\uD78C \uBD80\uBD84 \uD480\uC5B4\uB193\uAE30");
            // "shift meta COMMA" becomes the comma key with the shift and meta modifiers, matching
            // slot 3 of the outdent registration.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Captions menu item.
   private JMenuItem buildCaptionItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
      if (command != null) {
         // "Captions..." is the slot 0 label "~Captions..." with the tilde removed. The tooltip is
         // the ASCII slot 1 text.
         menuItem = command.createMenuItem("Captions...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Format captions for tables, figures etc.");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Label menu.
   private void buildLabelMenu(JMenu menu)
   {
      JMenuItem menuItem = null;

      // Label submenu: display item, separator, three view items, separator, reference view.
      menu.setText("\uB77C\uBCA8");

      // Label Display
      menuItem = buildLabelDisplayItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Execution group
      menuItem = buildLabelExecutionItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Selection
      menuItem = buildLabelSelectionItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Worksheet
      menuItem = buildLabelWorksheetItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Reference
      menuItem = buildLabelReferenceViewItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
   }

   // Build the Label Display menu item.
   private JMenuItem buildLabelDisplayItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
      if (command != null) {
         // Keeps "..." and drops "(~L)" from slot 0. The tooltip is the slot 1 text of the display
         // entry.
         menuItem = command.createMenuItem("\uB77C\uBCA8 \uD45C\uC2DC...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uBCF4\uC774\uB294 \uB77C\uBCA8\uC758 \uBC88\uD638 \uB9E4\uAE30\uB294 \uBC95 \uBCC0\uACBD");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Execution item.
   private JMenuItem buildLabelExecutionItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
      if (command != null) {
         // The execution, selection and worksheet items set no tooltip because their registrations
         // leave slot 1 empty.
         menuItem = command.createMenuItem("\uC218\uD589 \uADF8\uB8F9");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Selection item.
   private JMenuItem buildLabelSelectionItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC120\uD0DD");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Worksheet item.
   private JMenuItem buildLabelWorksheetItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC6CC\uD06C\uC2DC\uD2B8");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Label Reference menu item.
   private JMenuItem buildLabelReferenceViewItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
      if (command != null) {
         // Uses the same label string as buildConvertToLabelItem. The two items sit in different
         // submenus and call different ids.
         menuItem = command.createMenuItem("\uB77C\uBCA8 \uCC38\uC870");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Document Authoring menu.
   private void buildDocumentAuthoringMenu(JMenu menu)
   {
      JMenuItem menuItem = null;

      // Document-authoring submenu, whose items all come from the TaskAuthoring ids.
      menu.setText("\uBB38\uC11C \uC791\uC131");

      // Placeholder
      menuItem = buildPlaceholderItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Optional
      menuItem = buildOptionalItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Non Insertable
      menuItem = buildNonInsertItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Remove Mark
      menuItem = buildRemoveMarkItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Task Description
      menuItem = buildTaskDescriptionItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
   }

   // Build the Placeholder menu item.
   private JMenuItem buildPlaceholderItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
      if (command != null) {
         // Label without "(~P)". The tooltip equals slot 1 of the placeholder registration.
         menuItem = command.createMenuItem("\uD50C\uB808\uC774\uC2A4\uD640\uB354\uB85C \uB9C8\uD06C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC120\uD0DD\uB41C \uD14D\uC2A4\uD2B8\uB97C \uC791\uC5C5 \uD50C\uB808\uC774\uC2A4\uD640\uB354\uB85C \uB9C8\uD06C.");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Optional menu item.
   private JMenuItem buildOptionalItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC635\uC158\uC73C\uB85C \uB9C8\uD06C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC6CC\uD06C\uC2DC\uD2B8\uC5D0 \uC791\uC5C5\uC774 \uBD19\uC5EC\uC9C8 \uB54C \uC120\uD0DD\uB41C \uD14D\uC2A4\uD2B8\uC5D0 \uC635\uC158 \uC0BD\uC785 \uB9C8\uD06C.");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Non-Insert menu item.
   private JMenuItem buildNonInsertItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uC0BD\uC785\uD560 \uC218 \uC5C6\uB294 \uAC83\uC73C\uB85C \uB9C8\uD06C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC6CC\uD06C\uC2DC\uD2B8\uC5D0 \uC791\uC5C5\uC774 \uBD19\uC5EC\uC9C8 \uB54C \uC120\uD0DD\uB41C \uD14D\uC2A4\uD2B8\uC5D0 \uC0BD\uC785\uD560 \uC218 \uC5C6\uB294 \uAC83\uC73C\uB85C \uB9C8\uD06C.");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Remove Marks menu item.
   private JMenuItem buildRemoveMarkItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
      if (command != null) {
         // The re-apply step in loadCommands changes the proxy this lookup returns, not the
         // literal label and tooltip passed here.
         menuItem = command.createMenuItem("\uB9C8\uD06C \uC0AD\uC81C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uBAA8\uB4E0 \uC791\uC5C5 \uC791\uC131\uC790 \uB9C8\uD06C \uC0AD\uC81C");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build Task Description menu item.
   private JMenuItem buildTaskDescriptionItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
      if (command != null) {
         // Keeps "..." and drops "(~D)". The tooltip is slot 1 of the description entry.
         menuItem = command.createMenuItem("\uC124\uBA85...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC791\uC5C5 \uC124\uBA85 \uC815\uBCF4 \uAC31\uC2E0.");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build Bookmarks menu item.
   private JMenuItem buildBookmarksItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
      if (command != null) {
         // No tooltip, since slot 1 of the bookmarks registration is null.
         menuItem = command.createMenuItem("\uBD81\uB9C8\uD06C...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build Annotate menu item.
   private JMenuItem buildAnnotateItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
      if (command != null) {
         // Looks up Format.Annotate, not Format.CreateAnnotation, although both share the same
         // slot 5 string.
         menuItem = command.createMenuItem("\uC8FC\uC11D \uC120\uD0DD");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Convert To menu.
   private void buildConvertMenu(JMenu menu)
   {
      JMenuItem menuItem = null;

      // The title string equals slot 5 of the StandardMath registration.
      menu.setText("\uBCC0\uD55C");

      // Standard Math
      menuItem = buildStandardMathItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Standard Math Input
      menuItem = buildStandardMathInputItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // 1-D Math Input
      menuItem = buildMapleInputItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Hyperlink
      menuItem = buildHyperlinkItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Plain Text
      menuItem = buildPlainTextItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Label Reference
      menuItem = buildConvertToLabelItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }

      menu.addSeparator();
      // Inert
      menuItem = buildInertItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Atomic Identifier
      menuItem = buildAtomicIdentifierItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
   }

   // Build the Standard Math menu item.
   private JMenuItem buildStandardMathItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
      if (command != null) {
         // "2-D Math" is slot 0 "~2-D Math" with the tilde removed.
         menuItem = command.createMenuItem("2-D Math");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Standard Input Math menu item.
   private JMenuItem buildStandardMathInputItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
      if (command != null) {
         // "2-D Math" plus the escaped word is slot 0 "2-D ~Math ..." with the mid-label tilde
         // removed.
         menuItem = command.createMenuItem("2-D Math \uC785\uB825");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Maple Input menu item.
   private JMenuItem buildMapleInputItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
      if (command != null) {
         // Label is slot 0 without "(~I)". Like the other convert items, it gets no tooltip.
         menuItem = command.createMenuItem("1-D Math \uC785\uB825");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Hyperlink menu item.
   private JMenuItem buildHyperlinkItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
      if (command != null) {
         // Keeps "..." from slot 0 and drops "(~H)".
         menuItem = command.createMenuItem("\uD558\uC774\uD37C\uB9C1\uD06C...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Plain Text menu item.
   private JMenuItem buildPlainTextItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uD50C\uB808\uC778 \uD14D\uC2A4\uD2B8");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Convert to Label menu item.
   private JMenuItem buildConvertToLabelItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
      if (command != null) {
         menuItem = command.createMenuItem("\uB77C\uBCA8 \uCC38\uC870");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Inert menu item.
   private JMenuItem buildInertItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
      if (command != null) {
         // The label drops "(~n)" from slot 0. This id's resources were also re-applied at the end
         // of loadCommands.
         menuItem = command.createMenuItem("\uBE44\uD65C\uC131\uC73C\uB85C \uB9CC\uB4E4\uAE30");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Atomic Identifier menu item.
   private JMenuItem buildAtomicIdentifierItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
      if (command != null) {
         menuItem = command.createMenuItem("Atomic Identifier");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            // The only convert item with an accelerator: "shift meta A" is the A key with the
            // shift and meta modifiers, as in slot 3.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Autoexecution menu.
   private void buildAutoexecuteMenu(JMenu menu)
   {
      JMenuItem menuItem = null;

      // The last submenu of the Format menu, holding set, unset and unset-all autoexecute items in
      // that order.
      menu.setText("\uC790\uB3D9 \uC2E4\uD589");

      // Autoexecute Mark
      menuItem = buildAutoexecuteMarkItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Autoexecute Unmark
      menuItem = buildAutoexecuteUnmarkItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
      // Autoexecute Unmark All
      menuItem = buildAutoexecuteUnmarkAllItem(menu);
      if (menuItem != null) {
         menu.add(menuItem);
      }
   }

   // Build the Mark menu item.
   private JMenuItem buildAutoexecuteMarkItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
      if (command != null) {
         // Label without "(~S)". The tooltip is slot 1 of the mark registration.
         menuItem = command.createMenuItem("\uC124\uC815");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC120\uD0DD\uC5D0 \uC790\uB3D9 \uC2E4\uD589 \uC124\uC815");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Unmark menu item.
   private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
      if (command != null) {
         // Label without "(~C)". The tooltip is slot 1 of the unmark registration.
         menuItem = command.createMenuItem("\uD574\uC81C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC790\uB3D9 \uC2E4\uD589 \uBAA9\uB85D\uC5D0\uC11C \uC120\uD0DD \uD574\uC81C");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

   // Build the Unmark All menu item.
   private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu)
   {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
      if (command != null) {
         // Label without "(~A)". The tooltip is slot 1 of the unmark-all registration.
         menuItem = command.createMenuItem("\uBAA8\uB450 \uD574\uC81C");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("\uC6CC\uD06C\uC2DC\uD2B8\uC5D0\uC11C \uC790\uB3D9 \uC2E4\uD589 \uD574\uC81C");
            command.addMenuListeners(menu, menuItem);
         }
      }
      return menuItem;
   }

}
