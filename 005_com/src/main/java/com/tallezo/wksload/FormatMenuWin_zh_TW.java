/*
 * Defines the Chinese-language Format menu in two phases. The phases share state only through
 * WmiCommand's static registerCommand and getCommandProxy calls. loadCommands switches automatic
 * registration off and builds one WmiCommandProxy per Format action from a controller class name
 * and a dotted command name. It attaches a 13-slot array of display strings to each proxy and
 * registers it, then makes a second pass over six of those names that reapplies their strings.
 * buildMenu later fills a supplied JMenu: submenu builders call small item builders that fetch a
 * proxy by the same dotted name, wrap it in a JMenuItem with label, mnemonic and optional tooltip
 * and accelerator, and return null when no item could be made. Labels, tooltips and key strokes
 * are written twice, once in the resource arrays and once in the item builders, so changing one
 * copy leaves the other as it was.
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
 * This class is in charge of containing all the menu/toolbar commands
 * for the Format menu.
 */
public class FormatMenuWin_zh_TW implements WmiMenuBuilder{

    /**
     * Registers the Format menu commands together with their translated
     * resource strings.
     * 
     * @return always true
     */
    @Override
    public boolean loadCommands(){

        // Emits a progress message naming this loader before any proxy is constructed, so a
        // failure inside the registrations below follows this message.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_zh_TW.java");
        // A single variable is reused for every proxy in this method; each block overwrites it.
        // Every block must therefore reach its registerCommand call before the next constructor
        // replaces the reference.
        WmiCommand command = null;
        // Reused for every resource array, but each block assigns a freshly built array, so no
        // slot value carries over from the previous command.
        String[] xlate = null;
        
        //set the map to empty to insure that we don't get any commands by accident
        HashMap table = new HashMap();
        
        // Turns automatic registration off before the first proxy is constructed. Every block
        // below then registers its own proxy explicitly, after setResources. The flag is set back
        // to true only just before the return, so it stays off for the whole method, the second
        // pass included.
        WmiCommand.setAutoRegister(false);
        
        // Every proxy here is built with one argument pattern: controller class name, dotted
        // command name, the string "Worksheet", a small integer (0, 1 or 2 in this method), false,
        // false, 2, 0, the shared Format resource bundle path, null and true. Across all blocks
        // only the class name, the command name, the fourth argument and the seventh argument
        // change. The seventh argument is 0 only for Format.TabNavigation.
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
        
        // Slot meanings can be read from the values that recur: slot 0 is the menu label with a
        // tilde before the mnemonic character, and slot 1 is tooltip text that the matching item
        // builder also sets. Slot 3 is a key-stroke string that the builder also passes to
        // KeyStroke.getKeyStroke. Slot 7 is "WRITE" in every array except TabNavigation's "NONE",
        // and slot 9 is always "default". Slot 5 is a short phrase shared by related commands.
        xlate = new String[]{"書籤... (~\uFF2B)", null, null, null, null, "書籤", null,
                "WRITE", null, "default", null, null, null};
        // setResources is called before registerCommand in every block, so each proxy already
        // carries its strings when it is registered.
        command.setResources(xlate);    
        // buildBookmarksItem looks this proxy up under the exact string "Format.Bookmarks".
        // Renaming it in only one of the two places makes that lookup miss, and the Bookmarks item
        // is then left out of the menu.
        WmiCommand.registerCommand(command);
        
        // Character attributes uses fourth argument 0, like the other dialog-style commands. Its
        // label matches the paragraph attributes command exactly; only the command name and slot 5
        // (字元屬性 versus 段落屬性) tell the two apart.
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
        
        // No tooltip or key stroke here; buildAttributesItem likewise sets only the label and
        // mnemonic A.
        xlate = new String[]{"屬性... (~A)", null, null, null, null, "字元屬性",
                null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);    
        WmiCommand.registerCommand(command);

        // Bold is the first proxy with fourth argument 1. The same value is used for Italic,
        // Underline, Subscript and Superscript, and for the atomic-identifier conversion. It is
        // also used for the four paragraph alignments, the four label-view commands, tab
        // navigation and the bulleted and numbered list commands.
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
        
        // Slot 1 is the tooltip buildBoldItem sets, and slot 3 "control B" is the accelerator
        // string it passes to KeyStroke.getKeyStroke. Changing the shortcut means editing both
        // this array and that builder.
        xlate = new String[]{"粗體 (~B)", "將選取的內容改為粗體", "bold", "control B", null,
                "粗體", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);
        
        // Color opens a dialog-style action and uses fourth argument 0. Highlight color,
        // attributes, bookmarks and the other "..." labels do the same.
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
        
        // Slot 3 is null, and buildColorItem sets no accelerator either; the tooltip in slot 1 is
        // the same text the builder sets.
        xlate = new String[]{"顏色... (~C)", "更改選取字元的字體顏色", "fontC", null, null,
                "顏色", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);    
        WmiCommand.registerCommand(command);

        // Highlight color uses mnemonic H in the Character submenu. The hyperlink conversion also
        // uses H, but it sits in the Convert To submenu, so the two never compete in one menu.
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
        
        // Slot 2 holds "highlight" and slot 3 is null, consistent with buildHighlightColorItem
        // setting a tooltip but no accelerator.
        xlate = new String[]{"螢光筆色彩... (~H)", "設定使文字更醒目的螢光筆色彩", "highlight",
                null, null, "螢光筆色彩", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);    
        WmiCommand.registerCommand(command);

        // Italic follows the Bold pattern: fourth argument 1, a tooltip in slot 1 and the key
        // stroke "control I" in slot 3, which buildItalicItem repeats.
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
        
        // Slot 2 is "ital". The tooltip and key stroke must stay equal to the strings in
        // buildItalicItem if both paths are to show the same thing.
        xlate = new String[]{"斜體 (~I)", "將選取的內容改為斜體", "ital", "control I", null,
                "斜體", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);            
        WmiCommand.registerCommand(command);

        // Subscript has no tooltip and no key stroke; buildSubscriptItem correspondingly sets only
        // the label and mnemonic S.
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
        
        // Slots 1 to 4 are all null here; slot 5 repeats the label text without the mnemonic part.
        xlate = new String[]{"下標 (~S)", null, null, null, null, "下標", null, "WRITE",
                null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);

        // Superscript's mnemonic is a full-width letter; buildSuperscriptItem uses the same
        // full-width character for its label and mnemonic.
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
        
        // The tilde precedes the full-width mnemonic character, the same character
        // buildSuperscriptItem passes to setMnemonic.
        xlate = new String[]{"上標 (~Ｐ)", null, null, null, null, "上標", null,
                "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);
        
        // Underline is the third character toggle with a shortcut, "control U" in slot 3, matched
        // in buildUnderlineItem.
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
        
        // Slot 2 here is "ul". The tooltip text matches the one buildUnderlineItem sets.
        xlate = new String[]{"底線 (~U)", "將選取的內容加上底線", "ul", "control U", null, "底線",
                null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);            
        WmiCommand.registerCommand(command);

        // First of the Convert To commands. All eight carry 轉換成 in slot 5 and null in slot 1. The
        // atomic-identifier conversion is the only one of them with a key stroke.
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

        // Hyperlink uses mnemonic H, as buildHyperlinkItem sets, inside the Convert To submenu.
        xlate = new String[]{"超連結 (~H)", null, null, null, null, "轉換成",
                null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);   
        WmiCommand.registerCommand(command);
        
        // Class name and command name both end in MapleInput. The item builder is
        // buildMapleInputItem, which labels it as 1D input with mnemonic 1.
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

        // The mnemonic is the digit 1 rather than a letter; buildMapleInputItem passes '1' to
        // setMnemonic.
        xlate = new String[]{"1D數學輸入 (~1)", null, null, null, null,
                "轉換成", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);
        
        // Plain-text conversion uses mnemonic P. That letter is free in the Convert To submenu; P
        // is also the Paragraph submenu's mnemonic in the parent menu.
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

        xlate = new String[]{"純文字 (~P)", null, null, null, null, "轉換成",
                null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);
        WmiCommand.registerCommand(command);
                        
        // Standard math conversion appears first in the Convert To submenu even though it is
        // registered after the hyperlink and plain-text commands; registration order does not
        // decide menu order.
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

        // Mnemonic is the digit 2, as buildStandardMathItem sets.
        xlate = new String[]{"2D數學模式 (~2)", null, null, null, null,
                "轉換成", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);   
        WmiCommand.registerCommand(command);
        
        // Command name Format.ConvertTo.StandardMathInput differs from
        // Format.ConvertTo.StandardMath only by its suffix; each builder must use its own exact
        // string.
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

        xlate = new String[]{"2D數學輸入 (~M)", null, null, null, null,
                "轉換成", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);
        WmiCommand.registerCommand(command);
        
        // This label conversion shows the same text as Format.Label.ReferenceView (參考標籤) but with
        // mnemonic L instead of R, and it lives in a different submenu.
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

        xlate = new String[]{"參考標籤 (~L)", null, null, null, null,
                "轉換成", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);
        
        // Inert conversion is also handled in the second pass below, where the same array is
        // applied again.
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

        // The mnemonic is a full-width letter; buildInertItem uses the same character in its label
        // and setMnemonic.
        xlate = new String[]{"惰性形式 (~Ｎ)", null, null, null, null,
                "轉換成", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);
        WmiCommand.registerCommand(command);
        
        // Unlike the other conversions, the atomic-identifier command uses fourth argument 1. Its
        // class name ends in MakeAtomicCommand while its command name ends in AtomicIdentifier;
        // lookups use the command name.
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
        
       // The tilde stands before the first character, not before a bracketed letter, and
       // buildAtomicItem accordingly uses that first character as the mnemonic. Slot 3 "shift
       // control A" matches its accelerator, the only key stroke among the conversions.
       xlate = new String[]{"~原子變量", null, null, "shift control A", null,
               "轉換成", null, "WRITE", null, "default", null, null, null};
       command.setResources(xlate);         
       WmiCommand.registerCommand(command);      

        // Paragraph attributes shares its label and mnemonic A with character attributes; they
        // differ in command name and in slot 5.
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

        xlate = new String[]{"屬性... (~A)", null, null, null, null, "段落屬性",
                null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);
        WmiCommand.registerCommand(command);

        // Center is one of the four alignment commands with fourth argument 1; slot 2 holds
        // "justc".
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

        // No key stroke in slot 3, and buildCenterItem sets none; the tooltip equals the one in
        // the builder.
        xlate = new String[]{"置中 (~C)", "將段落文字置中", "justc",
                null, null, "置中", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);

        // The class name says FullJustify but the command is registered as
        // "Format.Paragraph.Justify". No item builder in this class looks up that name, so this
        // command gets no entry in the Paragraph submenu built here.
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

        // Slot 2 is null here, while the other three alignments carry a short value in slot 2.
        xlate = new String[]{"自動調整 (~J)", "自動調整段落",
                null, null, null, "自動調整", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                                
        WmiCommand.registerCommand(command);

        // Left alignment uses "justl" in slot 2 and mnemonic L in buildLeftAlignItem.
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

        // The tooltip equals the one set by buildLeftAlignItem.
        xlate = new String[]{"靠左對齊 (~L)", "將段落文字靠左對齊", "justl", null, null,
                "靠左對齊", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);

        // Right alignment uses "justr" in slot 2 and mnemonic R in buildRightAlignItem.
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

        // The tooltip equals the one set by buildRightAlignItem.
        xlate = new String[]{"靠右對齊 (~R)", "將段落文字靠右對齊", "justr", null, null,
                "靠右對齊", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);

        // Section indent and outdent carry the only PERIOD and COMMA key strokes in this file.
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

        // The label and buildSectionIndentItem use the same escape for the mnemonic character.
        // Slot 3 "control PERIOD" is the accelerator string the builder also uses.
        xlate = new String[]{"增加縮排 (~\uFF24)", "將選取部分加入子章節", "indent", "control PERIOD", null,
                "縮排", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                                        
        WmiCommand.registerCommand(command);                
        
        // Outdent pairs with indent; both use fourth argument 0 and appear together in the Format
        // menu between two separators.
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

        // Slot 3 "control COMMA" matches buildSectionOutdentItem's accelerator; slot 2 is
        // "outdent".
        xlate = new String[]{"減少縮排 (~O)", "移除縮排及裡面的內容", "outdent", "control COMMA", null,
                "減少縮排", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                                        
        WmiCommand.registerCommand(command);    
        
        // Caption has null in slot 5, and it is one of the six commands whose strings the second
        // pass applies again.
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
        
        // The tooltip in slot 1 equals the text buildCaptionItem sets.
        xlate = new String[]{"說明文字 (~I)", "格式化表格、圖片等註解", null, null, null, null, null,
                "WRITE", null, "default", null, null, null};
        command.setResources(xlate);     
        WmiCommand.registerCommand(command);    
        
        // The three label-view commands Execution, Selection and Worksheet share 標籤切換 in slot 5
        // and use fourth argument 1.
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

        // Mnemonic E matches buildExecutionItem; no tooltip is given in either place.
        xlate = new String[]{"執行群組 (~E)", null, null, null, null,
                "標籤切換", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);
        
        // Selection view: mnemonic S, no tooltip, same slot 5 as the other label views.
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

        xlate = new String[]{"選取內容 (~S)", null, null, null, null,
                "標籤切換", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);
        
        // Worksheet view: mnemonic W, third of the three label views shown between the two
        // separators of the label submenu.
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

        xlate = new String[]{"工作頁 (~W)", null, null, null, null,
                "標籤切換", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                
        WmiCommand.registerCommand(command);
        
        // Reference view also uses fourth argument 1 but has its own slot 5 text, 變更標籤外觀, unlike
        // the three label views above.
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

        xlate = new String[]{"參考標籤 (~R)", null, null, null, null,
                "變更標籤外觀", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);
        WmiCommand.registerCommand(command);
        
        // Label display is the dialog-style entry at the top of the label submenu and uses fourth
        // argument 0.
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

        // Slot 5 is null; the tooltip matches buildDisplayItem.
        xlate = new String[]{"標籤顯示... (~L)", "變更可見標籤的編碼方式", null, null, null, null, null,
                "WRITE", null, "default", null, null, null};
        command.setResources(xlate);             
        WmiCommand.registerCommand(command); 

        // Styles and StyleSet are the only commands here with a value in slot 6, the same
        // progress-like text for both.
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

        // Slot 6 holds 正在更新樣式訊息..., shared with the style-set array below.
        xlate = new String[]{"樣式... (~S)", "變更段落樣式", null, null,
                null, "樣式", "正在更新樣式訊息...", "WRITE", null, "default",
                null, null, null};
        command.setResources(xlate);            
        WmiCommand.registerCommand(command); 

        // Style set carries 樣式組合變更 in slot 5 and the same slot 6 text as Styles.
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

        // The tooltip matches buildStyleSetItem, whose label uses mnemonic M.
        xlate = new String[]{"管理樣式組合... (~M)", "管理樣式組合", null, null, null, "樣式組合變更",
                "正在更新樣式訊息...", "WRITE", null, "default", null, null, null};
        command.setResources(xlate);            
        WmiCommand.registerCommand(command);    
    
        // Font size, font family and current style are the only proxies with fourth argument 2.
        // Their slot 0 is null, and no item builder in this class looks them up.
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

        // Only slots 1 and 5 carry text besides the fixed WRITE and default values.
        xlate = new String[]{null, "選擇字型大小", null, null, null,
                "變更字型大小", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);

        // Same shape as the font-size proxy: fourth argument 2 and no menu label.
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

        // Slot 1 and slot 5 carry the only translated text; slot 0 stays null.
        xlate = new String[]{null, "選擇字型類別", null, null, null,
                "變更字型", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);

        // Third of the fourth-argument-2 proxies; like the other two, it has no menu label in slot
        // 0.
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

        // Slot 5 differs from the Styles dialog's slot 5, although both commands concern paragraph
        // styles.
        xlate = new String[]{null, "選擇段落樣式", null, null, null,
                "變更樣式", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);

        // First of the three Autoexecute commands, all with fourth argument 0 and no key strokes.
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

        // Mnemonic S and this tooltip match buildMarkItem.
        xlate = new String[]{"設定 (~S)", "將選取內容設成自動執行", null, null, null,
                "設定自動執行", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);            
        WmiCommand.registerCommand(command);  
        
        // Unmark uses mnemonic C in buildUnmarkItem; its tooltip text matches slot 1.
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

        // Slot 5 holds 清除自動執行.
        xlate = new String[]{"清除 (~C)", "將選取部分從自動執行清單中清除", null,
                null, null, "清除自動執行", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);            
        WmiCommand.registerCommand(command); 
        
        // Unmark-all has null in slot 5, unlike the other two Autoexecute commands.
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

        // Mnemonic A and this tooltip match buildUnmarkAllItem.
        xlate = new String[]{"清除全部 (~A)", "清除工作頁中所有自動執行項目", null, null,
                null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);            
        WmiCommand.registerCommand(command);              
        
        // Tab navigation is the only proxy whose seventh constructor argument is 0 instead of 2.
        // No item builder here looks up its name.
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

        // The only array that fills slots 4 and 11, and the only one with "NONE" instead of
        // "WRITE" in slot 7; slot 0 and slot 5 are null.
        xlate = new String[]{null, "利用Tab鍵移至下個輸入欄位", "tabChar", null, "Tabs", null,
                null, "NONE", null, "default", null, "以Tab鍵操作", null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);

        // Bulleted and numbered list commands use fourth argument 1. Neither is looked up by any
        // builder in this class.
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
        
        // The label has no tilde, so no mnemonic character is marked in slot 0.
        xlate = new String[]{"項目列表", "將段落設為項目列表中的項目", "bulletList", null,
                null, "項目列表", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                        
        WmiCommand.registerCommand(command);

        // Same pattern as the bulleted command, with its own class and command name.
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
        
        // Slot 2 is "numberList"; as with the bulleted list, slot 0 has no tilde.
        xlate = new String[]{"編號列表", "將段落設為編號列表中的項目", "numberList", null,
                null, "編號列表", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                        
        WmiCommand.registerCommand(command);
        
        // First of the five task-authoring commands. Its class name lacks the Format prefix the
        // others carry, but it is registered under Format.TaskAuthoring.Description.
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
        
        // Slot 5 is null; the label and tooltip match buildDescriptionItem.
        xlate = new String[]{"描述... (~D)", "更新作業說明資訊",
                null, null, null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                          
        WmiCommand.registerCommand(command);            

        // Non-insert marker: mnemonic N and this tooltip are also set in buildMarkNonInsertItem.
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
        
        xlate = new String[]{"標記為非插入 (~N)",
                "當在工作頁中貼上作業時標記選擇的內容為非插入",
                null, null, null, "標記為非插入", null, "WRITE", null, "default", null, null,
                null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);
        
        // Optional marker: mnemonic O and this tooltip are also set in buildMarkOptionalItem.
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
        
        xlate = new String[]{"標記為選擇性插入 (~O)",
                "當在工作頁中貼上作業時標記選擇的內容供選擇性插入",
                null, null, null, "標記為非插入", null, "WRITE", null, "default", null, null,
                null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);        
        
        // Placeholder marker is registered after the others but is placed first in the
        // task-authoring submenu by buildTaskAuthoringMenu.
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
        
        // Mnemonic P and this tooltip match buildMarkPlaceholderItem.
        xlate = new String[]{"標記為預留位置 (~P)", "標記選擇的內容為作業預留位置", null, null,
                null, "標記為預留位置", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);           
        
        // Remove mark is one of the six commands whose strings the second pass applies again.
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
        
        // Slot 5 holds 移除作業樣板製作標記; mnemonic V matches buildRemoveMarkItem.
        xlate = new String[]{"移除標記 (~V)", "移除所有作業樣板製作標記", null, null, null,
                "移除作業樣板製作標記", null, "WRITE", null, "default", null,
                null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);  
        
        // Create-annotation has no label and no builder here. Its slot 5 text equals the slot 5
        // and label text of Format.Annotate, registered below.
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

        // Only slot 5 and the fixed WRITE and default slots are filled.
        xlate = new String[]{null, null, null, null, null, "註解選擇", null, "WRITE",
                null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);
        
        // Numeric formatting is the first command handled again in the second pass.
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
        
        // The mnemonic is a full-width letter, the same one buildNumericItem uses for its label
        // and setMnemonic.
        xlate = new String[]{"數值格式... (~Ｕ)", "數字輸出格式。", null, null, null, null, null,
                "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                    
        WmiCommand.registerCommand(command); 
        
        // Units formatting has no tilde in slot 0, and buildUnitsItem sets no mnemonic for it.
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

        // The tooltip in slot 1 equals the text buildUnitsItem sets.
        xlate = new String[]{"單元格式化...", "單元輸出格式。", null, null, null, null, null,
                "WRITE", null, "default", null, null, null};
        command.setResources(xlate);                    
        WmiCommand.registerCommand(command);
        
        // Annotate is the item placed after Bookmarks in the Format menu, with mnemonic N.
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

        // Label and slot 5 hold the same phrase, the one also used in slot 5 of the
        // create-annotation command.
        xlate = new String[]{"註解選擇 (~N)", null, null, null, null,
                "註解選擇", null, "WRITE", null, "default", null, null, null};
        command.setResources(xlate);        
        WmiCommand.registerCommand(command);
        
        /* Re-apply the translated strings to the commands below. A command
         * found in the table is registered again; otherwise an existing proxy
         * is looked up and only its resources are updated.
         */
        //here for the NumericCommand proxy
                
        command = (WmiCommand) table.get("Format.Numeric");
        // doSwitch records where the command came from: true means it came from the table and
        // still needs registerCommand, false means it came from getCommandProxy and only its
        // strings are replaced.
        boolean doSwitch = true;
        // Fallback path: with no table entry, the proxy is fetched by name. For "Format.Numeric"
        // that is the name registered earlier in this method.
        if(command == null){
            command = WmiCommand.getCommandProxy("Format.Numeric");
            // Marks the command as fetched, so the registerCommand call below is skipped for it.
            doSwitch = false;
        }
        // If neither the table nor getCommandProxy yields a command, this name is skipped with no
        // error and the pass continues with the next one.
        if(command != null){
            // Identical to the array set on the Numeric proxy in the first pass, so this call
            // writes the same strings again.
            xlate = new String[]{"數值格式... (~Ｕ)", "數字輸出格式。", null, null, null, null, null,
                    "WRITE", null, "default", null, null, null};
            command.setResources(xlate);        
            // Registration is repeated only for commands taken from the table.
            if(doSwitch)
                WmiCommand.registerCommand(command);
        }   
        
        //here for the caption proxy
        command = (WmiCommand) table.get("Format.Caption");
        // The flag is reset before every lookup; otherwise a false left from the previous name
        // would wrongly skip registration for a table hit.
        doSwitch = true;
        if(command == null){
            // Falls back to the registry under the same name used for the Caption proxy above.
            command = WmiCommand.getCommandProxy("Format.Caption");
            doSwitch = false;
        }
        if(command != null){
            // Same values as the Caption array in the first pass.
            xlate = new String[]{"說明文字 (~I)", "格式化表格、圖片等註解", null, null, null, null, null,
                    "WRITE", null, "default", null, null, null};
            command.setResources(xlate);        
            if(doSwitch)
                WmiCommand.registerCommand(command);
        }   
        
        //here for the TaskRemove proxy
        command = (WmiCommand) table.get("Format.TaskAuthoring.RemoveMark");
        // Reset again so that the result for the previous name cannot affect this one.
        doSwitch = true;
        if(command == null){
            // Registry lookup under "Format.TaskAuthoring.RemoveMark", the name the first pass
            // registered.
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            doSwitch = false;
        }
        if(command != null){
            // Same values as the RemoveMark array in the first pass.
            xlate = new String[]{"移除標記 (~V)", "移除所有作業樣板製作標記", null, null, null,
                    "移除作業樣板製作標記", null, "WRITE", null, "default",
                    null, null, null};
            command.setResources(xlate);        
            if(doSwitch)
                WmiCommand.registerCommand(command);
        } 
        
        //here for the Inert proxy
        command = (WmiCommand) table.get("Format.ConvertTo.Inert");
        // Reset for the Inert lookup.
        doSwitch = true;
        if(command == null){
            // Registry lookup under "Format.ConvertTo.Inert".
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            doSwitch = false;
        }
        if(command != null){
            // Same values as the Inert array in the first pass.
            xlate = new String[]{"惰性形式 (~Ｎ)", null, null, null, null,
                    "轉換成", null, "WRITE", null, "default", null, null, null};
            command.setResources(xlate);        
            if(doSwitch)
                WmiCommand.registerCommand(command);
        } 
        
        //here for the makeAtomic proxy
        command = (WmiCommand)table.get("Format.ConvertTo.AtomicIdentifier");
        // Reset for the atomic-identifier lookup.
        doSwitch = true;
        if (command == null) {
            // The lookup uses the command name, not the MakeAtomicCommand class name.
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            doSwitch = false;
        }
        if(command != null){
            //set the resource strings
            xlate = new String[]{"~原子變量", null, null, "shift control A", null,
                    "轉換成", null, "WRITE", null, "default", null, null, null};
            command.setResources(xlate);                  
            if(doSwitch)
                WmiCommand.registerCommand(command);
        } 
        
        //here for the CreateAnnotation proxy
        command = (WmiCommand) table.get("Format.CreateAnnotation");
        // Reset for the last of the six re-applied names.
        doSwitch = true;
        if(command == null){
            // Registry lookup under "Format.CreateAnnotation".
            command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            doSwitch = false;
        }
        if(command != null){
            // Same values as the first-pass array: only slot 5 carries translated text.
            xlate = new String[]{null, null, null, null, null, "註解選擇", null, "WRITE",
                    null, "default", null, null, null};
            command.setResources(xlate);        
            if(doSwitch)
                WmiCommand.registerCommand(command);
        }   
        
        //get the command registration back on as automatic
        WmiCommand.setAutoRegister(true);
        
        // Nothing in the method reports a missing command; a lookup that finds nothing in the
        // second pass is skipped silently and the result is still true.
        return true;
    }
    
    /**
     * Entry point for filling the menu. The item builders find commands only by the names
     * loadCommands registers; when a lookup returns null, that entry is simply left out.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildFormatMenu(menu);
    }


    /**
     * Appends four sections with three separators between them: the Character and Paragraph
     * submenus plus the numeric, units, styles and style-set items; indent and outdent; caption,
     * the label and task-authoring submenus, bookmarks and annotate; then the Convert To and
     * Autoexecute submenus. Nothing is removed first, so calling this twice on the same menu adds
     * every entry twice.
     */
    private void buildFormatMenu(JMenu menu){
        //set it up as the format menu
        menu.setText("格式 (Ｒ)");
        // The mnemonic is the same full-width character shown in the menu text.
        menu.setMnemonic('Ｒ');
        
        // Holds the result of each item builder in turn; it may be null, which is why each add is
        // guarded.
        JMenuItem item = null;
        // Reused for each submenu; every assignment creates a new JMenu, so submenus never share
        // instances.
        JMenu menu2 = null;
        
        
        //set up the Character menu
        menu2 = new JMenu();
        // The submenu is filled before it is attached. It is added even if none of its items could
        // be built, leaving an empty submenu in the Format menu.
        buildCharacterMenu(menu2);
        menu.add(menu2);
        //set up the Paragraph menu
        menu2 = new JMenu();
        buildParagraphMenu(menu2);
        menu.add(menu2);
        //numeric
        item = buildNumericItem(menu);
        if(item != null)
            menu.add(item);
        //units formatting
        item = buildUnitsItem(menu);
        if(item != null)
            menu.add(item);
        //style item
        item = buildStylesItem(menu);
        if(item != null)
            menu.add(item);
        //style sets
        item = buildStyleSetItem(menu);
        if(item != null)
            menu.add(item);
        
        //separate the next section
        menu.addSeparator();
        //indent item
        item = buildSectionIndentItem(menu);
        if(item != null)
            menu.add(item);
        //outdent item
        item = buildSectionOutdentItem(menu);
        if(item != null)
            menu.add(item);    
        
        //separate the next section
        menu.addSeparator();
        //caption item
        item = buildCaptionItem(menu);
        if(item != null)
            menu.add(item);
        //Expression label menu
        menu2 = new JMenu();
        // The label submenu gets its own text and mnemonic L inside buildLabelMenu.
        buildLabelMenu(menu2);
        menu.add(menu2);
        //Task authoring menu
        menu2 = new JMenu();
        // The task-authoring submenu is attached the same way, even when empty.
        buildTaskAuthoringMenu(menu2);
        menu.add(menu2);
        //Bookmarks item
        item = buildBookmarksItem(menu);
        if(item != null)
            menu.add(item);
        //add annotation item
        item = buildAnnotateItem(menu);
        if(item != null)
            menu.add(item);
        
        //separate the next section
        menu.addSeparator();
        //Convert To menu
        menu2 = new JMenu();
        // The last section has only submenus: Convert To and Autoexecute.
        buildConvertMenu(menu2);
        menu.add(menu2);
        //Autoexecute menu
        menu2 = new JMenu();
        buildAutoexecuteMenu(menu2);
        menu.add(menu2);
    }
    
    /**
     * Builds three groups separated by two fixed separators: bold, italic, underline; superscript,
     * subscript; color and highlight color; then attributes last after a third separator.
     */
    private void buildCharacterMenu(JMenu menu){
        //set it up as the character menu
        menu.setText("字元 (C)");
        // Within this submenu the letters B, I, U, S, C, H and A plus one full-width character are
        // all different, so no two items share a mnemonic.
        menu.setMnemonic('C');
            
        JMenuItem item = null;
        
                
        //construct the bold item
        item = buildBoldItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the italic item
        item = buildItalicItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the underline item
        item = buildUnderlineItem(menu);
        if(item != null)
            menu.add(item);
                
        // Separators are added whether or not the items around them exist.
        menu.addSeparator();
        
        //construct the superscript item
        item = buildSuperscriptItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the subscript item
        item = buildSubscriptItem(menu);
        if(item != null)
            menu.add(item);
                
        menu.addSeparator();
        
        //construct the color item
        item = buildColorItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the highlight color item
        item = buildHighlightColorItem(menu);
        if(item != null)
            menu.add(item);
                
        menu.addSeparator();
        
        //construct the attributes item
        item = buildAttributesItem(menu);
        if(item != null)
            menu.add(item);
    }
    
    /**
     * Template for every item builder in this class. It looks up the proxy by the registered name,
     * creates an item with a fixed label, uses the proxy as the click handler, and sets tooltip,
     * mnemonic and, where present, an accelerator. Finally it lets the proxy attach listeners for
     * the parent menu. The result is null when the lookup or createMenuItem gives null.
     */
    private JMenuItem buildBoldItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
            
        // A missing proxy yields a null item, which the caller skips instead of adding an empty
        // entry.
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("粗體 (B)");
            // createMenuItem may itself return null, so every setting below is applied only to a
            // real item.
            if(item != null){
                // The proxy is used directly as the ActionListener, so choosing the item invokes
                // the command with no extra handler.
                item.addActionListener(command);
                item.setToolTipText("將選取的內容改為粗體");
                item.setMnemonic('B');
                // KeyStroke.getKeyStroke(String) parses "control B" into Ctrl+B; the same string
                // is slot 3 of the Bold resources.
                item.setAccelerator(KeyStroke.getKeyStroke("control B"));
                // Called last, once the item is configured. The menu passed is the Character
                // submenu, although the caller adds the item only after this method returns.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItalicItem(JMenu menu){
        JMenuItem item = null;

        //find the action     
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("斜體 (I)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將選取的內容改為斜體");
                item.setMnemonic('I');
                // "control I" matches slot 3 of the Italic resources.
                item.setAccelerator(KeyStroke.getKeyStroke("control I"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Same template with the Underline command, mnemonic U and Ctrl+U.
     */
    private JMenuItem buildUnderlineItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("底線 (U)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將選取的內容加上底線");
                item.setMnemonic('U');
                // "control U" matches slot 3 of the Underline resources.
                item.setAccelerator(KeyStroke.getKeyStroke("control U"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Superscript sets neither tooltip nor accelerator, matching the null slots 1 and 3 of its
     * resources.
     */
    private JMenuItem buildSuperscriptItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("上標 (Ｐ)");
            if(item != null){
                item.addActionListener(command);
                // Same full-width character as in the label, and as the one after the tilde in
                // slot 0.
                item.setMnemonic('Ｐ');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Subscript follows the superscript shape: label and mnemonic S only.
     */
    private JMenuItem buildSubscriptItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("下標 (S)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Color sets a tooltip but no accelerator; the item opens a dialog-style action, hence the
     * "..." label.
     */
    private JMenuItem buildColorItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("顏色... (C)");
            if(item != null){
                item.addActionListener(command);
                // Same text as slot 1 of the Color resources.
                item.setToolTipText("更改選取字元的字體顏色");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }
    
    /**
     * Highlight color: tooltip and mnemonic H, no accelerator.
     */
    private JMenuItem buildHighlightColorItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("螢光筆色彩... (H)");
            if(item != null){
                item.addActionListener(command);
                // Same text as slot 1 of the HighlightColor resources.
                item.setToolTipText("設定使文字更醒目的螢光筆色彩");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }
        
    /**
     * Character attributes: label and mnemonic A only. The paragraph version below uses the same
     * label text but looks up a different command name.
     */
    private JMenuItem buildAttributesItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("屬性... (A)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds left, center and right alignment, then a separator and the paragraph attributes item.
     * Format.Paragraph.Justify is not looked up here.
     */
    private void buildParagraphMenu(JMenu menu){
        menu.setText("段落 (P)");
        // P is this submenu's mnemonic in the Format menu; inside it the items use L, C, R and A.
        menu.setMnemonic('P');
            
        JMenuItem item = null;
                
        //construct the left align item
        item = buildLeftAlignItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the center item
        item = buildCenterItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the right align item
        item = buildRightAlignItem(menu);
        if(item != null)
            menu.add(item);
                
        // Added even if all three alignment items are missing, which would make the separator the
        // first entry.
        menu.addSeparator();
        
        //construct the attributes item
        item = buildParagraphAttributesItem(menu);
        if(item != null)
            menu.add(item);
    }
    
    /**
     * Left alignment: tooltip and mnemonic L, no accelerator, consistent with its null slot 3.
     */
    private JMenuItem buildLeftAlignItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("靠左對齊 (L)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將段落文字靠左對齊");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Center: tooltip and mnemonic C, no accelerator.
     */
    private JMenuItem buildCenterItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("置中 (C)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將段落文字置中");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Right alignment: tooltip and mnemonic R, no accelerator.
     */
    private JMenuItem buildRightAlignItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("靠右對齊 (R)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將段落文字靠右對齊");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    
    /**
     * Same label as buildAttributesItem but bound to "Format.Paragraph.Attributes"; swapping the
     * two names would attach each item to the other command.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menu){  
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("屬性... (A)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Numeric formatting item placed directly under the Paragraph submenu in the Format menu.
     */
    private JMenuItem buildNumericItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("數值格式... (Ｕ)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("數字輸出格式。");
                item.setMnemonic('Ｕ');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Units formatting: tooltip only. Its label has no bracketed letter and no mnemonic is set.
     */
    private JMenuItem buildUnitsItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("單元格式化...");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("單元輸出格式。");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Styles dialog item with mnemonic S and a tooltip matching slot 1 of its resources.
     */
    private JMenuItem buildStylesItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("樣式... (S)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("變更段落樣式");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Style-set item with mnemonic M; its tooltip is the same as the label without the mnemonic.
     */
    private JMenuItem buildStyleSetItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("管理樣式組合... (M)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("管理樣式組合");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Indent item: the only builder that uses a Unicode escape for its mnemonic character, used in
     * both the label and setMnemonic.
     */
    private JMenuItem buildSectionIndentItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("增加縮排 (\uFF24)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將選取部分加入子章節");
                item.setMnemonic('\uFF24');
                // "control PERIOD" gives Ctrl plus the period key, the same string as slot 3 of
                // the indent resources.
                item.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Outdent item: mnemonic O, tooltip, and Ctrl plus comma.
     */
    private JMenuItem buildSectionOutdentItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("減少縮排 (O)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("移除縮排及裡面的內容");
                item.setMnemonic('O');
                // "control COMMA" matches slot 3 of the outdent resources.
                item.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Caption item with mnemonic I. Italic also uses I, but in the Character submenu, not in the
     * Format menu itself.
     */
    private JMenuItem buildCaptionItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("說明文字 (I)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("格式化表格、圖片等註解");
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the display item, a separator, the three view items, a separator, and the reference
     * view item.
     */
    private void buildLabelMenu(JMenu menu){
        menu.setText("方程式標籤 (L)");
        // L is the submenu's mnemonic in the Format menu; inside it the display item also uses L
        // without a clash, since they are on different levels.
        menu.setMnemonic('L');
            
        JMenuItem item = null;
                
        //construct the display item
        item = buildDisplayItem(menu);
        if(item != null)
            menu.add(item);
        
        // Separates the display dialog from the three label-view toggles.
        menu.addSeparator();
        
        //construct the execution item
        item = buildExecutionItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the selection item
        item = buildSelectionItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the worksheet item
        item = buildWorksheetItem(menu);
        if(item != null)
            menu.add(item);
                
        menu.addSeparator();
        
        //construct the reference view item
        item = buildReferenceViewItem(menu);
        if(item != null)
            menu.add(item);
    }
    
    /**
     * Display item with tooltip and mnemonic L.
     */
    private JMenuItem buildDisplayItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("標籤顯示... (L)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("變更可見標籤的編碼方式");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Execution view item: mnemonic E, no tooltip, matching the null slot 1 of its resources.
     */
    private JMenuItem buildExecutionItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("執行群組 (E)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Selection view item: mnemonic S, no tooltip.
     */
    private JMenuItem buildSelectionItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("選取內容 (S)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Worksheet view item: mnemonic W, no tooltip.
     */
    private JMenuItem buildWorksheetItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("工作頁 (W)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Reference view item: mnemonic R. The label text is the same as buildLabelItem's, but this
     * one looks up Format.Label.ReferenceView.
     */
    private JMenuItem buildReferenceViewItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("參考標籤 (R)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Order here is placeholder, optional, non-insert, remove, then description after a separator.
     * It differs from the registration order in loadCommands.
     */
    private void buildTaskAuthoringMenu(JMenu menu){
        menu.setText("製作作業樣版 (T)");
        menu.setMnemonic('T');
            
        JMenuItem item = null;
                
        //construct the mark as placeholder
        item = buildMarkPlaceholderItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the mark as optional
        item = buildMarkOptionalItem(menu);
        if(item != null)
            menu.add(item);
          
        //construct the mark as non-insert
        item = buildMarkNonInsertItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the remove mark
        item = buildRemoveMarkItem(menu);
        if(item != null)
            menu.add(item);
                
        menu.addSeparator();
        
        //construct the description item
        item = buildDescriptionItem(menu);
        if(item != null)
            menu.add(item);
    }
    
    /**
     * Placeholder item: mnemonic P and the tooltip from slot 1 of its resources.
     */
    private JMenuItem buildMarkPlaceholderItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("標記為預留位置 (P)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("標記選擇的內容為作業預留位置");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Optional item: mnemonic O and the tooltip from slot 1 of its resources.
     */
    private JMenuItem buildMarkOptionalItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("標記為選擇性插入 (O)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("當在工作頁中貼上作業時標記選擇的內容供選擇性插入");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Non-insert item: mnemonic N and the tooltip from slot 1 of its resources.
     */
    private JMenuItem buildMarkNonInsertItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("標記為非插入 (N)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("當在工作頁中貼上作業時標記選擇的內容為非插入");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Remove-mark item: mnemonic V. Its resources are also written again in the second pass of
     * loadCommands.
     */
    private JMenuItem buildRemoveMarkItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("移除標記 (V)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("移除所有作業樣板製作標記");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Description item after the separator: mnemonic D and its tooltip.
     */
    private JMenuItem buildDescriptionItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("描述... (D)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("更新作業說明資訊");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Bookmarks item: no tooltip, and the label and mnemonic use the same full-width character.
     */
    private JMenuItem buildBookmarksItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("書籤... (Ｋ)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('Ｋ');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Annotate item: mnemonic N, no tooltip. It uses Format.Annotate, not Format.CreateAnnotation.
     */
    private JMenuItem buildAnnotateItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("註解選擇 (N)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Three groups: the standard math, standard math input and 1D input conversions; hyperlink,
     * plain text and label; then inert and atomic, with fixed separators between them.
     */
    private void buildConvertMenu(JMenu menu){
        menu.setText("轉換成 (Ｖ)");
        // Full-width mnemonic, the same character shown in the submenu text.
        menu.setMnemonic('Ｖ');
        
        JMenuItem item = null;
                
        //construct the standard math item
        item = buildStandardMathItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the StandardMathInputItem
        item = buildStandardMathInputItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the Maple Input item
        item = buildMapleInputItem(menu);
        if(item != null)
            menu.add(item);
        
        // Like every separator here, it is added even when the items on either side are missing.
        menu.addSeparator();
        //construct the hyperlink item
        item = buildHyperlinkItem(menu);
        if(item != null)
            menu.add(item);
            
        //construct the plain text item
        item = buildPlainTextItem(menu);
        if(item != null)
            menu.add(item);
        
        //construct the label item
        item = buildLabelItem(menu);
        if(item != null)
            menu.add(item);
        
        menu.addSeparator();
        
        //add the inert item
        item = buildInertItem(menu);
        if(item != null)
            menu.add(item);  
        //add the atomic item
        item = buildAtomicItem(menu);
        if(item != null)
            menu.add(item);  
         
    }
    
    /**
     * Standard math conversion: label and digit mnemonic 2 only.
     */
    private JMenuItem buildStandardMathItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("2D數學模式 (2)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('2');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Standard math input conversion: label and mnemonic M only.
     */
    private JMenuItem buildStandardMathInputItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("2D數學輸入 (M)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }

    /**
     * 1D input conversion looked up as Format.ConvertTo.MapleInput, with digit mnemonic 1.
     */
    private JMenuItem buildMapleInputItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("1D數學輸入 (1)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('1');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Hyperlink conversion: mnemonic H, unique within this submenu.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("超連結 (H)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Plain-text conversion: mnemonic P.
     */
    private JMenuItem buildPlainTextItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("純文字 (P)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Label conversion: mnemonic L, same label text as the reference view item in the label
     * submenu.
     */
    private JMenuItem buildLabelItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("參考標籤 (L)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Inert conversion: the label and mnemonic use the same full-width character.
     */
    private JMenuItem buildInertItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("惰性形式 (Ｎ)");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('Ｎ');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Atomic conversion is the only item in this submenu with an accelerator.
     */
    private JMenuItem buildAtomicItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("原子變量 ");
            if(item != null){
                item.addActionListener(command);
                item.setMnemonic('原');
                // "shift control A" gives Ctrl+Shift+A, the same string as slot 3 of the atomic
                // resources.
                item.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Three items with no separators: mark, unmark, unmark all.
     */
    private void buildAutoexecuteMenu(JMenu menu){
        menu.setText("自動執行 (A)");
        // A is this submenu's mnemonic in the Format menu; the unmark-all item inside also uses A,
        // on a different level.
        menu.setMnemonic('A');
            
        JMenuItem item = null;

        //set the mark command
        item = buildMarkItem(menu);
        if(item != null)
            menu.add(item);
        
        //set the unmark command
        item = buildUnmarkItem(menu);
        if(item != null)
            menu.add(item);
        //set the unmarkAll command
        item = buildUnmarkAllItem(menu);
        if(item != null)
            menu.add(item);      
    }
    
    /**
     * Mark item: mnemonic S and the tooltip from slot 1 of its resources.
     */
    private JMenuItem buildMarkItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("設定 (S)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將選取內容設成自動執行");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Unmark item: mnemonic C and the tooltip from slot 1 of its resources.
     */
    private JMenuItem buildUnmarkItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("清除 (C)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("將選取部分從自動執行清單中清除");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Unmark-all item: mnemonic A and the tooltip from slot 1 of its resources.
     */
    private JMenuItem buildUnmarkAllItem(JMenu menu){
        JMenuItem item = null;
        //find the action
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
            
        if (command != null ){
            //set the action into the menu
            item = command.createMenuItem("清除全部 (A)");
            if(item != null){
                item.addActionListener(command);
                item.setToolTipText("清除工作頁中所有自動執行項目");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
