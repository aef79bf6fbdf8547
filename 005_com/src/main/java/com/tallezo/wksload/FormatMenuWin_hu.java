/*
 * Registers the Format commands with Hungarian labels and builds the matching Swing Format menu
 * for the worksheet. loadCommands turns automatic registration off. It then creates one
 * WmiCommandProxy per format action, gives each a 13-slot resource array of labels, tooltips and
 * key strokes, and registers it under a dotted name. It then applies the resources again for six
 * of those names and turns auto-registration back on. buildMenu looks each dotted name up again
 * with getCommandProxy, wraps the proxy in a JMenuItem with the same label, tooltip, mnemonic and
 * accelerator, and nests the items into submenus. The dotted name is the only link between the two
 * halves, so a name changed in one must change in the other.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder in two phases: loadCommands fills the command registry, and buildMenu
 * fills a caller-supplied JMenu from it. The class declares no fields, so all shared state is
 * reached through WmiCommand's static methods, and one instance can serve both calls.
 */
public class FormatMenuWin_hu implements WmiMenuBuilder {

    /**
     * Nothing to initialise, because the instance carries no state of its own.
     */
    public FormatMenuWin_hu()
    {
       
    }

    /**
     * Every block follows the same three steps in the same order: build a proxy, set its
     * resources, register it. Resources are set before registerCommand, so the object handed to
     * the registry already carries its labels. The method ends with a constant true, so the return
     * value only tells a caller that no exception escaped.
     */
    public  boolean loadCommands()
    {
        WmiCommand command;
        // Raw HashMap keyed by dotted command name and read only in the second pass below; its
        // values come back as Object and are cast to WmiCommand at each get.
        HashMap transCmdFinderMap = new HashMap();
        
        // Emits a progress note naming this loader before any command is built.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_hu.java");
        // Auto-registration stays off for the whole method, and each proxy is registered by an
        // explicit registerCommand call instead. The switch back to true happens only on normal
        // completion, so an exception thrown by any step leaves auto-registration off.
        WmiCommand.setAutoRegister(false);

       // All proxies here use the same argument layout. It runs: the implementation's fully
       // qualified class name as a string, the dotted command name that getCommandProxy later
       // looks up, the context "Worksheet", an int, two false flags, the ints 2 and 0, the
       // resource base name, null and true. Between blocks only the class name, the dotted name
       // and the fourth argument change. The one exception is Format.TabNavigation, whose seventh
       // argument is 0.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
             "Format.Bookmarks",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      // The array always has 13 slots, and the positions mean the same thing in every block.
      // Compared with buildMenu, slot 0 is the menu label with a tilde before the mnemonic letter.
      // For example, "Könyv~jelzők..." becomes the item text "Könyvjelzők..." with mnemonic VK_J.
      // Slot 1 is the tooltip, slot 3 is the accelerator string for KeyStroke.getKeyStroke, and
      // slot 7 is "WRITE" in every block except Format.TabNavigation.
      command.setResources(new String[]{"Könyv~jelzők...",
               null,
               null,
               null,
               null,
               "Könyvjelzők",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      // Registers the proxy under "Format.Bookmarks". The local variable is then reused for the
      // next proxy, so after this call the registry holds the only reference this method keeps.
      WmiCommand.registerCommand(command);
      
       // Character attributes and Format.Paragraph.Attributes share the label "~Attribútumok...";
       // only their dotted names and the submenus that hold them tell them apart.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
             "Format.Character.Attributes",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      // Slot 1 is null here, and buildItem7945 sets no tooltip either. Only the label and mnemonic
      // A reach the menu item.
      command.setResources(new String[]{"~Attribútumok...",
               null,
               null,
               null,
               null,
               "Karakter Tulajdonságok",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The fourth argument is 1 here, as for Italic, Underline, Subscript and Superscript, while
       // Attributes, Color and HighlightColor pass 0.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
             "Format.Character.Bold",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      // Slot 3 "control B" is the accelerator. buildItem7938 repeats the same string in
      // KeyStroke.getKeyStroke, so changing the shortcut means editing both literals. Slot 2 holds
      // a short key, "bold" here, that buildMenu never reads.
      command.setResources(new String[]{"~Félkövér",
               "Fékövér stílus választása a kiválasztott részhez",
               "bold",
               "control B",
               null,
               "Félkövér",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "~Szín..." turns into the item text "Szín..." with mnemonic VK_S in buildItem7943; slot 3
       // is null, so no accelerator is set.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
             "Format.Character.Color",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      // The tooltip in slot 1 is repeated verbatim in buildItem7943, so the two copies need to be
      // edited together.
      command.setResources(new String[]{"~Szín...",
               "Betűszín beállítása a kiválasztott területre",
               "fontC",
               null,
               null,
               "Szín",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Same layout as Format.Character.Color. "~Kiemelési Szín..." gives mnemonic VK_K, and the
       // two commands form one separator-bounded group in the Karakter submenu.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
             "Format.Character.HighlightColor",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Kiemelési Szín...",
               "Kiemelési szín beállítása a kiválasztott területre",
               "highlight",
               null,
               null,
               "Kiemelés",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Italic follows the Bold pattern. Its accelerator "control I" is stored in slot 3 and
       // repeated in buildItem7939.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
             "Format.Character.Italic",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Dőlt",
               "Dőlt stílus választása a kiválasztott részhez",
               "ital",
               "control I",
               null,
               "Dőlt",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Subscript and Superscript carry no tooltip or accelerator. Slots 0 and 5 are the only
       // text they set.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
             "Format.Character.Subscript",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Alsó index",
               null,
               null,
               null,
               null,
               "Alsó index",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The tilde sits inside "Felső~index", so the menu text becomes "Felsőindex" with no space
       // and mnemonic I. Slot 5 keeps the spaced form "Felső index".
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
             "Format.Character.Superscript",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Felső~index",
               null,
               null,
               null,
               null,
               "Felső index",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Underline has accelerator "control U", stored here and again in buildItem7940. Its
       // mnemonic A comes from the tilde before "Aláhúzás".
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
             "Format.Character.Underline",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Aláhúzás",
               "Aláhúzott stílus választása a kiválasztott részhez",
               "ul",
               "control U",
               null,
               "Aláhúzás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Each of the eight Format.ConvertTo.* commands puts "Konvertálás" in slot 5. All eight
       // appear in the submenu built by buildMenu934, in an order different from this registration
       // order.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
             "Format.ConvertTo.Hyperlink",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Hiperhivatkozás",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The dotted name and the label differ; buildItem7971 finds this command only by the dotted
       // name, so slot 0 can be relabelled without touching any lookup.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
             "Format.ConvertTo.MapleInput",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"1-D Matematikai ~Input",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "~Egyszerű szöveg" produces mnemonic VK_E in buildItem7973. There is no tooltip, icon key
       // or accelerator.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
             "Format.ConvertTo.PlainText",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Egyszerű szöveg",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The tilde precedes a digit, so the mnemonic becomes VK_2 in buildItem7969; any character
       // after the tilde can serve.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
             "Format.ConvertTo.StandardMath",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~2-D Matematika",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "2-D ~Matematikai Bevitel" places the tilde after the digits, giving mnemonic VK_M rather
       // than VK_2. This keeps it apart from the item above in the same submenu.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
             "Format.ConvertTo.StandardMathInput",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"2-D ~Matematikai Bevitel",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "~Címke Referncia" becomes the item text "Címke Referncia" with mnemonic VK_C in
       // buildItem7974; the two strings must match character for character apart from the tilde.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
             "Format.ConvertTo.Label",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Címke Referncia",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // This array is applied once here and again, unchanged, in the second pass below. An edit
       // to one copy must be made to the other as well.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
             "Format.ConvertTo.Inert",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"P~arányi adatlap",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The dotted name Format.ConvertTo.AtomicIdentifier differs from the class name ending in
       // MakeAtomicCommand; every lookup uses only the dotted name. It is the only ConvertTo
       // command with fourth argument 1.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
             "Format.ConvertTo.AtomicIdentifier",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      // The only ConvertTo command with an accelerator, "shift control A". The same string appears
      // in buildItem7976 and in the second-pass array below.
      command.setResources(new String[]{"~Parányi Azonosító",
               null,
               null,
               "shift control A",
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Paragraph attributes go in the Paragrafus submenu after a separator, built by
       // buildItem7949 with mnemonic A.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
             "Format.Paragraph.Attributes",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Attribútumok...",
               null,
               null,
               null,
               null,
               "Paragrafus Tulajdonságok",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The alignment commands Center, Justify, LeftAlign and RightAlign all pass 1 as the fourth
       // argument.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
             "Format.Paragraph.Center",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Közép",
               "Paragrafus szöveg középre",
               "justc",
               null,
               null,
               "Közép",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Registered as Format.Paragraph.Justify with a class name ending in FullJustify.
       // buildMenu931 builds items only for LeftAlign, Center, RightAlign and Attributes, so this
       // command has no item in the menu built here.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
             "Format.Paragraph.Justify",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Igazítása",
               "Paragrafus igazítása",
               null,
               null,
               null,
               "Igazít,",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "Igazítás ~Balra" places the mnemonic on the second word, giving VK_B in buildItem7946.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
             "Format.Paragraph.LeftAlign",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Igazítás ~Balra",
               "Paragrafus szöveg igazítása balra",
               "justl",
               null,
               null,
               "Balra Igazítás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "Igazítás ~Jobbra" gives VK_J, keeping it distinct from the left-align item, whose label
       // starts with the same word.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
             "Format.Paragraph.RightAlign",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Igazítás ~Jobbra",
               "Paragrafus szöveg igazítása jobbra",
               "justr",
               null,
               null,
               "Jobbra igazítás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "control PERIOD" uses the KeyEvent key name without its VK_ prefix, which is the form
       // KeyStroke.getKeyStroke parses. The same string is repeated in buildItem7954.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
             "Format.SectionIndent",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      // "Be~Vágás" drops the tilde to become "BeVágás" with mnemonic V, while slot 5 holds the
      // lower-case "Bevágás".
      command.setResources(new String[]{"Be~Vágás",
               "Kiválasztás csatolása egy alszekcióba",
               "indent",
               "control PERIOD",
               null,
               "Bevágás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Paired with SectionIndent, using "control COMMA" as its accelerator, parsed the same way
       // as "control PERIOD".
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
             "Format.SectionOutdent",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Kivágás",
               "A kiválasztáshogy csatolt szekciók eltávolítása",
               "outdent",
               "control COMMA",
               null,
               "Kivágás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Slot 5 is null for captions. The same array is applied again in the second pass below.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
             "Format.Caption",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Kép aláírás...",
               "Kép aláírások formázása táblázatokhoz, számokhoz, stb...",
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
               null});
      
      WmiCommand.registerCommand(command);
      
       // The three label-view commands Execution, Selection and Worksheet share slot 5 "Címke
       // Váltás" and the fourth argument 1, and they form one group in the Equation Labels
       // submenu.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
             "Format.Label.Execution",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Végrehajtási Csoport",
               null,
               null,
               null,
               null,
               "Címke Váltás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "~Kiválasztás" yields mnemonic VK_K in buildItem7959; no tooltip is set, because slot 1
       // is null.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
             "Format.Label.Selection",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Kiválasztás",
               null,
               null,
               null,
               null,
               "Címke Váltás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "~Munkafüzet" gives mnemonic VK_M, the last item of the three-item group.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
             "Format.Label.Worksheet",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Munkafüzet",
               null,
               null,
               null,
               null,
               "Címke Váltás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Also passes 1 as the fourth argument, but its slot 5 "Címke Nézet Változtatása" differs
       // from the three view commands above, and its item sits after a separator.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
             "Format.Label.ReferenceView",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Címke ~Referencia",
               null,
               null,
               null,
               null,
               "Címke Nézet Változtatása",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Has a tooltip but a null slot 5. Its item heads the Equation Labels submenu with mnemonic
       // C.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
             "Format.Label.Display",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Címke Megjelenítés...",
               "A számozási séma változtatása látható címkékké",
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
               null});
      
      WmiCommand.registerCommand(command);
      
       // Styles and StyleSet are the only commands here with slot 6 set, both to "Stílus
       // Infromáció Frissítése".
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
             "Format.Styles",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Stílusok...",
               "Paragrafus stílusának változtatása",
               null,
               null,
               null,
               "Stílusok",
               "Stílus Infromáció Frissítése",
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "~Stílus Összeállítások Kezelése..." makes S the mnemonic, the same letter the Styles
       // item above uses in the same menu.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
             "Format.StyleSet",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Stílus Összeállítások Kezelése...",
               "Stílusösszeállítások Kezelése",
               null,
               null,
               null,
               "Stílus Összeállítás Változások",
               "Stílus Infromáció Frissítése",
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The fourth argument is 2 only for FontSize, FontFamily and CurrentStyle. Their slot 0 is
       // null, and buildMenu never looks up any of the three, so none gets an item in this menu.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
             "Format.FontSize",
             "Worksheet",
               2,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{null,
               "Betű Méret Választás",
               null,
               null,
               null,
               "Betű Méret Változtatás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Same layout as Format.FontSize: tooltip and slot 5 only, with no label, icon key or
       // accelerator.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
             "Format.FontFamily",
             "Worksheet",
               2,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{null,
               "Betűtípus Választása",
               null,
               null,
               null,
               "Betű Változtatás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Last of the three commands with fourth argument 2; like the other two, it gets no menu
       // item here.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
             "Format.CurrentStyle",
             "Worksheet",
               2,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{null,
               "Bekezdés Stílusának Választása",
               null,
               null,
               null,
               "Stílus Változtatás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The three Autoexecute commands are registered in the same order in which buildMenu935
       // later adds them.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
             "Format.Autoexecute.Mark",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Beállít",
               "Kiválasztás beállítása automatikus végrehajtásra",
               null,
               null,
               null,
               "Automatikus végrehajtás Beállítása",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "~Tisztáz" gives mnemonic T. Slot 5 here is a different string from Mark's slot 5.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
             "Format.Autoexecute.Unmark",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Tisztáz",
               "Kiválasztás Tisztázása az automatikus végrehajtási listáról",
               null,
               null,
               null,
               "Autómatikus végrehajtás eltávolítása",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Slot 5 is null, as for Caption and Label.Display; only the label and tooltip are set.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
             "Format.Autoexecute.UnmarkAll",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Tisztáz ~Mind",
               "Autómatikus végrehajtás törlése a munkafüzetből",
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
               null});
      
      WmiCommand.registerCommand(command);
      
       // The only proxy whose seventh argument is 0 instead of 2. Its fourth argument is 1.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
             "Format.TabNavigation",
             "Worksheet",
               1,
               false,
               false,
               0,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      // Differs from every other array: slot 0 is null, slot 4 is "Tabs", slot 7 is "NONE" rather
      // than "WRITE", and slot 11 is filled. buildMenu builds no item for it.
      command.setResources(new String[]{null,
               "Fül karakterek bevitelének kiválasztása a fül kulccsal", 
                "tabChar",
                null,  
                "Tabs",
                null,
                null,
                "NONE",
                null,
               "default", 
                null,
                "Lap Navigáció", 
                null});
      
      WmiCommand.registerCommand(command);
      
       // Slot 0 has no tilde, so no mnemonic can be derived from it. Like Format.Numbered, this
       // command gets no item in buildMenu.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
             "Format.Bulleted",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Golyó Lista",
               "Paragrafus beállítása golyó lista elemként",
               "bulletList",
               null,
               null,
               "Golyó Lista",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Mirrors Format.Bulleted, with the icon key "numberList" in slot 2 and the fourth argument
       // 1.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
             "Format.Numbered",
             "Worksheet",
               1,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Számozott Lista",
               "Paragrafus beállítása számozott lista elemként.",
               "numberList",
               null,
               null,
               "Számozott Lista",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The TaskAuthoring dotted names map to classes named WmiWorksheetTask*, without the Format
       // infix; only the dotted name is used for lookups.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
             "Format.TaskAuthoring.Description",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"~Leírás...",
               "Feladat leírás információk frissítése",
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
               null});
      
      WmiCommand.registerCommand(command);
      
       // "Jelölés mint~Nem-Beillesztett" has no space before the tilde, so the item text in
       // buildItem7964 is "Jelölés mintNem-Beillesztett" with mnemonic N.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
             "Format.TaskAuthoring.MarkAsNonInsert",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Jelölés mint~Nem-Beillesztett",
               "Kiválasztott szöveg jelölése Nem-beillesztettként, amikor beillesztésre kerül a munkafüzetbe.",
               null,
               null,
               null,
               "Jelölés mint Nem-Beillesztett",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // "Jelölés mint ~Opcionális" yields mnemonic O. Its slot 5 holds the same text as
       // MarkAsNonInsert's slot 5.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
             "Format.TaskAuthoring.MarkAsOptional",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Jelölés mint ~Opcionális",
               "Kiválasztott szöveg jelölése opcionális bevitelként, amikor a feladatot beillesztjük egy munkalapba",
               null,
               null,
               null,
               "Jelölés mint Nem-Beillesztett",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Its item is added first in the Feladat Szerzés submenu, with mnemonic H.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
             "Format.TaskAuthoring.MarkAsPlaceholder",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Jelöl mint ~Helytulajdonos",
               "Kiválasztott szöveg jelölése mint feladat helyhordozó",
               null,
               null,
               null,
               "Jelölés Helytulajdonosként",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // The tilde before "sa" sets mnemonic S. This array is applied again unchanged in the
       // second pass.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
             "Format.TaskAuthoring.RemoveMark",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Jelölése Eltávolítá~sa",
               "Minden feladat szerzői jelölés eltávolítása",
               null,
               null,
               null,
               "Feladat szerzői jelölés eltávolítása",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // Slot 0 is null and buildMenu never looks up Format.CreateAnnotation, so this command has
       // no menu item here. Its slot 5 text equals that of Format.Annotate.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
             "Format.CreateAnnotation",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{null,
               null,
               null,
               null,
               null,
               "Vélasztás Jegyzetelése",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      
       // This array is applied again in the second pass, and its strings must match the literals
       // in buildItem7950.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
             "Format.Numeric",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"N~umerikus Formázás...",
               "Numerikus output formázása végrehajtási csoportoknak",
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
               null});
      
      WmiCommand.registerCommand(command);
      
       // Slot 0 "Units Formatting..." has no tilde, so buildItem7951 sets no mnemonic.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
             "Format.Units",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"Units Formatting...",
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
               null});
      
      WmiCommand.registerCommand(command);
      
       // The letter after the tilde is "á", which has no KeyEvent VK constant, so buildItem7968
       // passes the char 'á' to setMnemonic instead.
       command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
             "Format.Annotate",
             "Worksheet",
               0,
               false,
               false,
               2,
               0,
               "com.tallezo.worksheet.controller.format.resources.Format",
               null,
               true);
        
       
      command.setResources(new String[]{"V~álasztás jegyzetelése",
               null,
               null,
               null,
               null,
               "Vélasztás Jegyzetelése",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
      WmiCommand.registerCommand(command);
      

   

         
         // Update the resources of these commands again; a command found in the map
         // is registered again, one found through its proxy is only updated.
         boolean restoreCommand = false;
         
         // Each of the six blocks below follows one pattern: look in the map, fall back to
         // getCommandProxy by name, then set an array identical to the one given in the first
         // pass. restoreCommand is assigned in both branches, so its value never carries over from
         // the previous block.
         command = (WmiCommand)transCmdFinderMap.get("Format.Numeric");
         if (command == null)
         {
             // This one-argument form of getCommandProxy differs from the form with true used in
             // the buildItem methods.
             command = WmiCommand.getCommandProxy("Format.Numeric");
             restoreCommand = false;
         }
         else 
         {
             restoreCommand = true;
         }     
         
         // The null check covers both sources: a name the map lacks and the lookup can't resolve
         // is skipped without error, and the next block still runs.
         if (command != null)
         {
              // String for string, the same array as the first-pass Format.Numeric block. A label
              // edited in only one place leaves the two passes setting different values.
              command.setResources(new String[]{"N~umerikus Formázás...",
              "Numerikus output formázása végrehajtási csoportoknak",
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
               null});
      
              // setResources runs before any re-registration, so a command registered again
              // already carries these strings.
              if (restoreCommand)
                  WmiCommand.registerCommand(command);
         }
         
         // Same pattern for Format.Caption, whose first-pass array is also repeated verbatim
         // below.
         command = (WmiCommand)transCmdFinderMap.get("Format.Caption");
         if (command == null)
         {
             command = WmiCommand.getCommandProxy("Format.Caption");
             restoreCommand = false;
         }
         else 
         {
             restoreCommand = true;
         }
         
         if (command != null)
         {
             command.setResources(new String[]{"~Kép aláírás...",
               "Kép aláírások formázása táblázatokhoz, számokhoz, stb...",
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
               null});
      
             if (restoreCommand)
                 WmiCommand.registerCommand(command);
         }
         
         // Repeats the first-pass resources for Format.TaskAuthoring.RemoveMark, including
         // mnemonic position "~sa".
         command = (WmiCommand)transCmdFinderMap.get("Format.TaskAuthoring.RemoveMark");
         if (command == null)
         {
             command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
             restoreCommand = false;
         }
         else
         {
             restoreCommand = true;
         }
         
         
         if (command != null)
         {
             command.setResources(new String[]{"Jelölése Eltávolítá~sa",
               "Minden feladat szerzői jelölés eltávolítása",
               null,
               null,
               null,
               "Feladat szerzői jelölés eltávolítása",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
             if (restoreCommand)
                 WmiCommand.registerCommand(command);
         }
         
         // Repeats the first-pass resources for Format.ConvertTo.Inert; the tilde placement
         // "P~arányi" must stay in step with VK_A in buildItem7975.
         command = (WmiCommand)transCmdFinderMap.get("Format.ConvertTo.Inert");
         if (command == null)
         {
             command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
             restoreCommand = false;
         }
         else
         {
             restoreCommand = true;
         }
         
         if (command != null)
         {
             command.setResources(new String[]{"P~arányi adatlap",
               null,
               null,
               null,
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
             if (restoreCommand)
                 WmiCommand.registerCommand(command);
         }
         
         // This repeated array also carries the accelerator "shift control A", matching the first
         // pass and buildItem7976.
         command = (WmiCommand)transCmdFinderMap.get("Format.ConvertTo.AtomicIdentifier");
         if (command == null)
         {
             command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
             restoreCommand = false;
         }
         else
         {
             restoreCommand = true;
         }
         
         if (command != null)
         {
             command.setResources(new String[]{"~Parányi Azonosító",
               null,
               null,
               "shift control A",
               null,
               "Konvertálás",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
             if (restoreCommand)
                 WmiCommand.registerCommand(command);
         }
         
         // Format.CreateAnnotation gets a label-less array again, with only slot 5 and the shared
         // fixed slots filled.
         command = (WmiCommand)transCmdFinderMap.get("Format.CreateAnnotation");
         if (command == null)
         {
             command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
             restoreCommand = false;
         }
         else
         {
             restoreCommand = true;
         }
         
         if (command != null)
         {
             command.setResources(new String[]{null,
               null,
               null,
               null,
               null,
               "Vélasztás Jegyzetelése",
               null,
               "WRITE",
               null,
               "default",
               null, 
               null,
               null});
      
             if (restoreCommand)
                 WmiCommand.registerCommand(command);
         }
         
         
         
         // Turns automatic registration back on after the last explicit registerCommand call, so
         // every proxy built in this method goes through the hand-registered path.
         WmiCommand.setAutoRegister(true);

         // Constant result: no path in this method returns false.
         return true;
    }
     
    /**
     * WmiMenuBuilder entry point; it fills the given menu in place and returns nothing, delegating
     * all work to buildMenu929.
     */
    public void buildMenu(JMenu menu) {
buildMenu929(menu);
}


/**
 * Builds the top-level menu in this order: Karakter and Paragrafus submenus; Numeric, Units,
 * Styles and StyleSet; a separator; Indent and Outdent; a separator; Caption; the Equation Labels
 * and Feladat Szerzés submenus; Bookmarks and Annotate; a separator; then the Konvertál and
 * Automatikus végrehajtás submenus.
 */
private void buildMenu929(JMenu menu) {
menu.setText("Formátum");
menu.setMnemonic(KeyEvent.VK_R);
// Reused for each item. A null result means the lookup or createMenuItem gave nothing; that item
// is skipped while the rest of the menu is still built.
JMenuItem mnuItem = null;
// Each submenu is a fresh JMenu filled by its own builder before it is added, so it reaches the
// parent already populated.
JMenu generatedMenu930 = new JMenu();
buildMenu930(generatedMenu930);
menu.add(generatedMenu930);
JMenu generatedMenu931 = new JMenu();
buildMenu931(generatedMenu931);
menu.add(generatedMenu931);
mnuItem = buildItem7950(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7951(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7952(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7953(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
// Separators are added unconditionally, so if every item on one side comes back null, two
// separators can end up adjacent or at an edge.
menu.addSeparator();
mnuItem = buildItem7954(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7955(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7956(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
// The Equation Labels submenu sits between the Caption item and the task-authoring submenu.
JMenu generatedMenu932 = new JMenu();
buildMenu932(generatedMenu932);
menu.add(generatedMenu932);
JMenu generatedMenu933 = new JMenu();
buildMenu933(generatedMenu933);
menu.add(generatedMenu933);
mnuItem = buildItem7967(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7968(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
// The two last submenus follow a separator; submenus are never null-checked, because they are
// constructed here rather than looked up.
JMenu generatedMenu934 = new JMenu();
buildMenu934(generatedMenu934);
menu.add(generatedMenu934);
JMenu generatedMenu935 = new JMenu();
buildMenu935(generatedMenu935);
menu.add(generatedMenu935);
}


/**
 * Fills the Karakter submenu in four separator-divided groups: Bold, Italic, Underline;
 * Superscript, Subscript; Color, HighlightColor; Attributes.
 */
private void buildMenu930(JMenu menu) {
menu.setText("Karakter");
menu.setMnemonic(KeyEvent.VK_K);
JMenuItem mnuItem = null;
mnuItem = buildItem7938(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7939(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7940(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7941(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7942(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7943(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7944(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7945(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
}


/**
 * Every buildItem method has this shape: look up the proxy by dotted name, have it create the item
 * from the label text, attach the proxy as its ActionListener, set tooltip, mnemonic and
 * accelerator, and call addMenuListeners last. A null at either step returns null, and nothing is
 * attached.
 */
private JMenuItem buildItem7938(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command06 = WmiCommand.getCommandProxy("Format.Character.Bold", true);
if (command06 != null) {
mnuItem = command06.createMenuItem("Félkövér");
if (mnuItem != null) {
// The proxy itself handles activation: as the item's ActionListener, it receives the ActionEvent
// when the item is chosen.
mnuItem.addActionListener(command06);
mnuItem.setToolTipText("Fékövér stílus választása a kiválasztott részhez");
mnuItem.setMnemonic(KeyEvent.VK_F);
// The same "control B" string stored in slot 3 of the Bold resources.
mnuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
// Called once the item is fully configured, with both the parent submenu and the new item.
command06.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7939(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command07 = WmiCommand.getCommandProxy("Format.Character.Italic", true);
if (command07 != null) {
// "Dőlt" is slot 0 "~Dőlt" with the tilde removed, and VK_D is the letter that followed it.
mnuItem = command07.createMenuItem("Dőlt");
if (mnuItem != null) {
mnuItem.addActionListener(command07);
mnuItem.setToolTipText("Dőlt stílus választása a kiválasztott részhez");
mnuItem.setMnemonic(KeyEvent.VK_D);
mnuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
command07.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7940(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command08 = WmiCommand.getCommandProxy("Format.Character.Underline", true);
if (command08 != null) {
// The tooltip and "control U" duplicate slots 1 and 3 of the Underline resources.
mnuItem = command08.createMenuItem("Aláhúzás");
if (mnuItem != null) {
mnuItem.addActionListener(command08);
mnuItem.setToolTipText("Aláhúzott stílus választása a kiválasztott részhez");
mnuItem.setMnemonic(KeyEvent.VK_A);
mnuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
command08.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7941(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command09 = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
if (command09 != null) {
// Label "Felsőindex" is slot 0 with the tilde removed and nothing else changed; with slot 1 null,
// no tooltip is set.
mnuItem = command09.createMenuItem("Felsőindex");
if (mnuItem != null) {
mnuItem.addActionListener(command09);
mnuItem.setMnemonic(KeyEvent.VK_I);
command09.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7942(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command10 = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
if (command10 != null) {
// No tooltip or accelerator, matching the null slots 1 and 3 of Format.Character.Subscript.
mnuItem = command10.createMenuItem("Alsó index");
if (mnuItem != null) {
mnuItem.addActionListener(command10);
mnuItem.setMnemonic(KeyEvent.VK_A);
command10.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7943(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command11 = WmiCommand.getCommandProxy("Format.Character.Color", true);
if (command11 != null) {
// The three-dot suffix is kept from slot 0.
mnuItem = command11.createMenuItem("Szín...");
if (mnuItem != null) {
mnuItem.addActionListener(command11);
mnuItem.setToolTipText("Betűszín beállítása a kiválasztott területre");
mnuItem.setMnemonic(KeyEvent.VK_S);
command11.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7944(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command12 = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
if (command12 != null) {
// Mnemonic K comes from "~Kiemelési"; the tooltip copies slot 1.
mnuItem = command12.createMenuItem("Kiemelési Szín...");
if (mnuItem != null) {
mnuItem.addActionListener(command12);
mnuItem.setToolTipText("Kiemelési szín beállítása a kiválasztott területre");
mnuItem.setMnemonic(KeyEvent.VK_K);
command12.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7945(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command13 = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
if (command13 != null) {
// Same label as the paragraph Attributes item; each lives in its own submenu.
mnuItem = command13.createMenuItem("Attribútumok...");
if (mnuItem != null) {
mnuItem.addActionListener(command13);
mnuItem.setMnemonic(KeyEvent.VK_A);
command13.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


/**
 * Fills the Paragrafus submenu: LeftAlign, Center and RightAlign, then a separator and Attributes.
 * Format.Paragraph.Justify is not looked up here.
 */
private void buildMenu931(JMenu menu) {
menu.setText("Paragrafus");
menu.setMnemonic(KeyEvent.VK_P);
JMenuItem mnuItem = null;
mnuItem = buildItem7946(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7947(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7948(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7949(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
}


private JMenuItem buildItem7946(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command14 = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
if (command14 != null) {
// "Igazítás Balra" with mnemonic B follows "Igazítás ~Balra" in slot 0.
mnuItem = command14.createMenuItem("Igazítás Balra");
if (mnuItem != null) {
mnuItem.addActionListener(command14);
mnuItem.setToolTipText("Paragrafus szöveg igazítása balra");
mnuItem.setMnemonic(KeyEvent.VK_B);
command14.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7947(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command15 = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
if (command15 != null) {
// "Közép" with mnemonic K follows "~Közép" in slot 0; the tooltip copies slot 1.
mnuItem = command15.createMenuItem("Közép");
if (mnuItem != null) {
mnuItem.addActionListener(command15);
mnuItem.setToolTipText("Paragrafus szöveg középre");
mnuItem.setMnemonic(KeyEvent.VK_K);
command15.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7948(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command16 = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
if (command16 != null) {
// Mnemonic J comes from the tilde before "Jobbra" in slot 0.
mnuItem = command16.createMenuItem("Igazítás Jobbra");
if (mnuItem != null) {
mnuItem.addActionListener(command16);
mnuItem.setToolTipText("Paragrafus szöveg igazítása jobbra");
mnuItem.setMnemonic(KeyEvent.VK_J);
command16.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7949(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command17 = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
if (command17 != null) {
// No tooltip, because the registered resources leave slot 1 null.
mnuItem = command17.createMenuItem("Attribútumok...");
if (mnuItem != null) {
mnuItem.addActionListener(command17);
mnuItem.setMnemonic(KeyEvent.VK_A);
command17.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7950(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command18 = WmiCommand.getCommandProxy("Format.Numeric", true);
if (command18 != null) {
// Mnemonic U comes from "N~umerikus", where the tilde sits after the first letter.
mnuItem = command18.createMenuItem("Numerikus Formázás...");
if (mnuItem != null) {
mnuItem.addActionListener(command18);
mnuItem.setToolTipText("Numerikus output formázása végrehajtási csoportoknak");
mnuItem.setMnemonic(KeyEvent.VK_U);
command18.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7951(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command19 = WmiCommand.getCommandProxy("Format.Units", true);
if (command19 != null) {
// Sets a tooltip but no mnemonic, since slot 0 of Format.Units has no tilde to take one from.
mnuItem = command19.createMenuItem("Units Formatting...");
if (mnuItem != null) {
mnuItem.addActionListener(command19);
mnuItem.setToolTipText("Format of units output");
command19.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7952(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command20 = WmiCommand.getCommandProxy("Format.Styles", true);
if (command20 != null) {
// The tooltip copies slot 1 of Format.Styles, and mnemonic S comes from "~Stílusok...".
mnuItem = command20.createMenuItem("Stílusok...");
if (mnuItem != null) {
mnuItem.addActionListener(command20);
mnuItem.setToolTipText("Paragrafus stílusának változtatása");
mnuItem.setMnemonic(KeyEvent.VK_S);
command20.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7953(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command22 = WmiCommand.getCommandProxy("Format.StyleSet", true);
if (command22 != null) {
// Label and tooltip repeat slots 0 and 1 of Format.StyleSet, with the tilde removed from the
// label.
mnuItem = command22.createMenuItem("Stílus Összeállítások Kezelése...");
if (mnuItem != null) {
mnuItem.addActionListener(command22);
mnuItem.setToolTipText("Stílusösszeállítások Kezelése");
mnuItem.setMnemonic(KeyEvent.VK_S);
command22.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7954(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command23 = WmiCommand.getCommandProxy("Format.SectionIndent", true);
if (command23 != null) {
// "BeVágás" keeps the capital V that followed the tilde, which also becomes the mnemonic.
mnuItem = command23.createMenuItem("BeVágás");
if (mnuItem != null) {
mnuItem.addActionListener(command23);
mnuItem.setToolTipText("Kiválasztás csatolása egy alszekcióba");
mnuItem.setMnemonic(KeyEvent.VK_V);
mnuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
command23.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7955(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command24 = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
if (command24 != null) {
mnuItem = command24.createMenuItem("Kivágás");
if (mnuItem != null) {
mnuItem.addActionListener(command24);
mnuItem.setToolTipText("A kiválasztáshogy csatolt szekciók eltávolítása");
mnuItem.setMnemonic(KeyEvent.VK_K);
// Same accelerator string as slot 3 of Format.SectionOutdent.
mnuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
command24.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7956(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command25 = WmiCommand.getCommandProxy("Format.Caption", true);
if (command25 != null) {
// The label and tooltip match the Caption resources set in both passes of loadCommands.
mnuItem = command25.createMenuItem("Kép aláírás...");
if (mnuItem != null) {
mnuItem.addActionListener(command25);
mnuItem.setToolTipText("Kép aláírások formázása táblázatokhoz, számokhoz, stb...");
mnuItem.setMnemonic(KeyEvent.VK_K);
command25.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


/**
 * Fills the label submenu: Display, then a separator, Execution, Selection and Worksheet, then a
 * separator and ReferenceView.
 */
private void buildMenu932(JMenu menu) {
menu.setText("Equation Labels");
menu.setMnemonic(KeyEvent.VK_L);
JMenuItem mnuItem = null;
mnuItem = buildItem7957(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7958(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7959(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7960(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7961(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
}


private JMenuItem buildItem7957(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command28 = WmiCommand.getCommandProxy("Format.Label.Display", true);
if (command28 != null) {
// The tooltip copies slot 1 of Format.Label.Display; mnemonic C comes from "~Címke".
mnuItem = command28.createMenuItem("Címke Megjelenítés...");
if (mnuItem != null) {
mnuItem.addActionListener(command28);
mnuItem.setToolTipText("A számozási séma változtatása látható címkékké");
mnuItem.setMnemonic(KeyEvent.VK_C);
command28.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7958(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command29 = WmiCommand.getCommandProxy("Format.Label.Execution", true);
if (command29 != null) {
// With slot 1 null in the registered resources, only the label and mnemonic V are set.
mnuItem = command29.createMenuItem("Végrehajtási Csoport");
if (mnuItem != null) {
mnuItem.addActionListener(command29);
mnuItem.setMnemonic(KeyEvent.VK_V);
command29.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7959(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command30 = WmiCommand.getCommandProxy("Format.Label.Selection", true);
if (command30 != null) {
// Mnemonic K comes from "~Kiválasztás" in slot 0.
mnuItem = command30.createMenuItem("Kiválasztás");
if (mnuItem != null) {
mnuItem.addActionListener(command30);
mnuItem.setMnemonic(KeyEvent.VK_K);
command30.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7960(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command31 = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
if (command31 != null) {
// Mnemonic M comes from "~Munkafüzet".
mnuItem = command31.createMenuItem("Munkafüzet");
if (mnuItem != null) {
mnuItem.addActionListener(command31);
mnuItem.setMnemonic(KeyEvent.VK_M);
command31.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7961(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command32 = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
if (command32 != null) {
// Mnemonic R comes from the tilde before "Referencia" in slot 0.
mnuItem = command32.createMenuItem("Címke Referencia");
if (mnuItem != null) {
mnuItem.addActionListener(command32);
mnuItem.setMnemonic(KeyEvent.VK_R);
command32.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


/**
 * Fills the task-authoring submenu: MarkAsPlaceholder, MarkAsOptional, MarkAsNonInsert and
 * RemoveMark, then a separator and Description.
 */
private void buildMenu933(JMenu menu) {
menu.setText("Feladat Szerzés");
menu.setMnemonic(KeyEvent.VK_F);
JMenuItem mnuItem = null;
mnuItem = buildItem7962(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7963(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7964(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7965(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7966(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
}


private JMenuItem buildItem7962(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command35 = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
if (command35 != null) {
// Mnemonic H follows the tilde before "Helytulajdonos".
mnuItem = command35.createMenuItem("Jelöl mint Helytulajdonos");
if (mnuItem != null) {
mnuItem.addActionListener(command35);
mnuItem.setToolTipText("Kiválasztott szöveg jelölése mint feladat helyhordozó");
mnuItem.setMnemonic(KeyEvent.VK_H);
command35.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7963(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command36 = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
if (command36 != null) {
// The tooltip is slot 1 of Format.TaskAuthoring.MarkAsOptional copied word for word.
mnuItem = command36.createMenuItem("Jelölés mint Opcionális");
if (mnuItem != null) {
mnuItem.addActionListener(command36);
mnuItem.setToolTipText("Kiválasztott szöveg jelölése opcionális bevitelként, amikor a feladatot beillesztjük egy munkalapba");
mnuItem.setMnemonic(KeyEvent.VK_O);
command36.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7964(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command37 = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
if (command37 != null) {
// The missing space in "mintNem" mirrors slot 0, where the tilde sat directly after "mint".
mnuItem = command37.createMenuItem("Jelölés mintNem-Beillesztett");
if (mnuItem != null) {
mnuItem.addActionListener(command37);
mnuItem.setToolTipText("Kiválasztott szöveg jelölése Nem-beillesztettként, amikor beillesztésre kerül a munkafüzetbe.");
mnuItem.setMnemonic(KeyEvent.VK_N);
command37.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7965(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command38 = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
if (command38 != null) {
// Mnemonic S comes from "Eltávolítá~sa", a letter inside the word rather than at its start.
mnuItem = command38.createMenuItem("Jelölése Eltávolítása");
if (mnuItem != null) {
mnuItem.addActionListener(command38);
mnuItem.setToolTipText("Minden feladat szerzői jelölés eltávolítása");
mnuItem.setMnemonic(KeyEvent.VK_S);
command38.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7966(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command39 = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
if (command39 != null) {
// Mnemonic L comes from "~Leírás...".
mnuItem = command39.createMenuItem("Leírás...");
if (mnuItem != null) {
mnuItem.addActionListener(command39);
mnuItem.setToolTipText("Feladat leírás információk frissítése");
mnuItem.setMnemonic(KeyEvent.VK_L);
command39.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7967(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command40 = WmiCommand.getCommandProxy("Format.Bookmarks", true);
if (command40 != null) {
// No tooltip, since Format.Bookmarks has a null slot 1.
mnuItem = command40.createMenuItem("Könyvjelzők...");
if (mnuItem != null) {
mnuItem.addActionListener(command40);
mnuItem.setMnemonic(KeyEvent.VK_J);
command40.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7968(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command41 = WmiCommand.getCommandProxy("Format.Annotate", true);
if (command41 != null) {
// The resource label "V~álasztás" puts an accented letter after the tilde, so the mnemonic is set
// with the char overload instead of a VK constant.
mnuItem = command41.createMenuItem("Választás jegyzetelése");
if (mnuItem != null) {
mnuItem.addActionListener(command41);
mnuItem.setMnemonic('á');
command41.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


/**
 * Fills the Konvertál submenu: StandardMath, StandardMathInput and MapleInput; Hyperlink,
 * PlainText and Label; then Inert and AtomicIdentifier. Separators divide the three groups.
 */
private void buildMenu934(JMenu menu) {
menu.setText("Konvertál ");
menu.setMnemonic(KeyEvent.VK_V);
JMenuItem mnuItem = null;
mnuItem = buildItem7969(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7970(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7971(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7972(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7973(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7974(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
menu.addSeparator();
mnuItem = buildItem7975(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7976(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
}


private JMenuItem buildItem7969(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command44 = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
if (command44 != null) {
mnuItem = command44.createMenuItem("2-D Matematika");
if (mnuItem != null) {
mnuItem.addActionListener(command44);
// VK_2 comes from "~2-D" in slot 0, so the digit key selects this item.
mnuItem.setMnemonic(KeyEvent.VK_2);
command44.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7970(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command45 = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
if (command45 != null) {
mnuItem = command45.createMenuItem("2-D Matematikai Bevitel");
if (mnuItem != null) {
mnuItem.addActionListener(command45);
// Mnemonic M keeps this item apart from the "2-D Matematika" item above, whose mnemonic is 2.
mnuItem.setMnemonic(KeyEvent.VK_M);
command45.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7971(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command46 = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
if (command46 != null) {
mnuItem = command46.createMenuItem("1-D Matematikai Input");
if (mnuItem != null) {
mnuItem.addActionListener(command46);
mnuItem.setMnemonic(KeyEvent.VK_I);
command46.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7972(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command47 = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
if (command47 != null) {
mnuItem = command47.createMenuItem("Hiperhivatkozás");
if (mnuItem != null) {
mnuItem.addActionListener(command47);
// Mnemonic H comes from "~Hiperhivatkozás".
mnuItem.setMnemonic(KeyEvent.VK_H);
command47.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7973(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command48 = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
if (command48 != null) {
mnuItem = command48.createMenuItem("Egyszerű szöveg");
if (mnuItem != null) {
mnuItem.addActionListener(command48);
// Mnemonic E comes from "~Egyszerű".
mnuItem.setMnemonic(KeyEvent.VK_E);
command48.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7974(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command49 = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
if (command49 != null) {
mnuItem = command49.createMenuItem("Címke Referncia");
if (mnuItem != null) {
mnuItem.addActionListener(command49);
// The label text matches slot 0 of Format.ConvertTo.Label with the tilde removed, spelling
// included.
mnuItem.setMnemonic(KeyEvent.VK_C);
command49.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7975(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command50 = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
if (command50 != null) {
mnuItem = command50.createMenuItem("Parányi adatlap");
if (mnuItem != null) {
mnuItem.addActionListener(command50);
// Mnemonic A comes from "P~arányi", a letter inside the word.
mnuItem.setMnemonic(KeyEvent.VK_A);
command50.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7976(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command51 = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
if (command51 != null) {
mnuItem = command51.createMenuItem("Parányi Azonosító");
if (mnuItem != null) {
mnuItem.addActionListener(command51);
mnuItem.setMnemonic(KeyEvent.VK_P);
// The only Konvertál item with an accelerator; "shift control A" matches slot 3 of its resources.
mnuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
command51.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


/**
 * Fills the last submenu with Mark, Unmark and UnmarkAll, with no separators between them.
 */
private void buildMenu935(JMenu menu) {
menu.setText("Automatikus végrehajtás");
menu.setMnemonic(KeyEvent.VK_A);
JMenuItem mnuItem = null;
mnuItem = buildItem7977(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7978(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
mnuItem = buildItem7979(menu);
if (mnuItem != null) {
menu.add(mnuItem);
}
}


private JMenuItem buildItem7977(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command54 = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
if (command54 != null) {
// Mnemonic B comes from "~Beállít"; the tooltip copies slot 1.
mnuItem = command54.createMenuItem("Beállít");
if (mnuItem != null) {
mnuItem.addActionListener(command54);
mnuItem.setToolTipText("Kiválasztás beállítása automatikus végrehajtásra");
mnuItem.setMnemonic(KeyEvent.VK_B);
command54.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7978(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command55 = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
if (command55 != null) {
// Mnemonic T comes from "~Tisztáz".
mnuItem = command55.createMenuItem("Tisztáz");
if (mnuItem != null) {
mnuItem.addActionListener(command55);
mnuItem.setToolTipText("Kiválasztás Tisztázása az automatikus végrehajtási listáról");
mnuItem.setMnemonic(KeyEvent.VK_T);
command55.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}


private JMenuItem buildItem7979(JMenu menu) {
JMenuItem mnuItem = null;
WmiCommand command56 = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
if (command56 != null) {
// Mnemonic M comes from the tilde before "Mind", so it differs from the T used by the item above.
mnuItem = command56.createMenuItem("Tisztáz Mind");
if (mnuItem != null) {
mnuItem.addActionListener(command56);
mnuItem.setToolTipText("Autómatikus végrehajtás törlése a munkafüzetből");
mnuItem.setMnemonic(KeyEvent.VK_M);
command56.addMenuListeners(menu, mnuItem);
}
}
return mnuItem;
}



}
